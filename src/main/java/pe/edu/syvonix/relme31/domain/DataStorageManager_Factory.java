/*
 * Dagger factory that builds a new DataStorageManager on every get(), taking Context, Realm and
 * Preferences from their providers in constructor order. The factory itself keeps no instance, so
 * any sharing of a single manager happens outside this class.
 */
package pe.edu.syvonix.relme31.domain;

import android.content.Context;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.modules.Preferences;

public final class DataStorageManager_Factory implements Factory<DataStorageManager> {
  private final Provider<Context> contextProvider;
  private final Provider<Realm> realmProvider;
  private final Provider<Preferences> prefProvider;

  public DataStorageManager_Factory(
      Provider<Context> contextProvider,
      Provider<Realm> realmProvider,
      Provider<Preferences> prefProvider) {
    // Assertions only run when enabled, so otherwise a null provider gets through here and fails
    // later inside get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert realmProvider != null;
    this.realmProvider = realmProvider;
    assert prefProvider != null;
    this.prefProvider = prefProvider;
  }

  @Override
  public DataStorageManager get() {
    return new DataStorageManager(contextProvider.get(), realmProvider.get(), prefProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<DataStorageManager> create(
      Provider<Context> contextProvider,
      Provider<Realm> realmProvider,
      Provider<Preferences> prefProvider) {
    return new DataStorageManager_Factory(contextProvider, realmProvider, prefProvider);
  }
}
