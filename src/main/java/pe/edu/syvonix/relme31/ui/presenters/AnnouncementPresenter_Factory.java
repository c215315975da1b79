/*
 * Builds AnnouncementPresenter instances: each get() pulls a DataStorageManager from its provider,
 * constructs a new presenter with it, then runs the members injector on that presenter before
 * returning it; create is a static shorthand for the constructor.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.domain.DataStorageManager;

public final class AnnouncementPresenter_Factory implements Factory<AnnouncementPresenter> {
  private final MembersInjector<AnnouncementPresenter> announcementPresenterMembersInjector;
  private final Provider<DataStorageManager> dsmProvider;

  public AnnouncementPresenter_Factory(
      MembersInjector<AnnouncementPresenter> announcementPresenterMembersInjector,
      Provider<DataStorageManager> dsmProvider) {
    // These asserts reject null arguments only when the JVM runs with assertions enabled;
    // otherwise nulls are stored as given.
    assert announcementPresenterMembersInjector != null;
    this.announcementPresenterMembersInjector = announcementPresenterMembersInjector;
    assert dsmProvider != null;
    this.dsmProvider = dsmProvider;
  }

  @Override
  public AnnouncementPresenter get() {
    // A fresh presenter is created on every call, and the injector fills any injected fields after
    // the constructor has run.
    return MembersInjectors.injectMembers(
        announcementPresenterMembersInjector, new AnnouncementPresenter(dsmProvider.get()));
  }

  public static Factory<AnnouncementPresenter> create(
      MembersInjector<AnnouncementPresenter> announcementPresenterMembersInjector,
      Provider<DataStorageManager> dsmProvider) {
    return new AnnouncementPresenter_Factory(announcementPresenterMembersInjector, dsmProvider);
  }
}
