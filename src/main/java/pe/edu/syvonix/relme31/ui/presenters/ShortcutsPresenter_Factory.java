/*
 * Builds ShortcutsPresenter instances for Dagger. The factory keeps a provider for a Context and
 * one for a DataStorageManager, and each get() call pulls a value from both and passes them to the
 * presenter constructor. create() wraps the same two providers in a new factory, while
 * newShortcutsPresenter() skips the providers and takes ready values.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.domain.DataStorageManager;

public final class ShortcutsPresenter_Factory implements Factory<ShortcutsPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<DataStorageManager> dsmProvider;

  public ShortcutsPresenter_Factory(
      Provider<Context> contextProvider, Provider<DataStorageManager> dsmProvider) {
    // The asserts only run when the JVM enables assertions; otherwise a null provider is stored
    // and fails later, at get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert dsmProvider != null;
    this.dsmProvider = dsmProvider;
  }

  @Override
  public ShortcutsPresenter get() {
    return new ShortcutsPresenter(contextProvider.get(), dsmProvider.get());
  }

  public static Factory<ShortcutsPresenter> create(
      Provider<Context> contextProvider, Provider<DataStorageManager> dsmProvider) {
    return new ShortcutsPresenter_Factory(contextProvider, dsmProvider);
  }

  /** Proxies {@link ShortcutsPresenter#ShortcutsPresenter(Context, DataStorageManager)}. */
  public static ShortcutsPresenter newShortcutsPresenter(Context context, DataStorageManager dsm) {
    return new ShortcutsPresenter(context, dsm);
  }
}
