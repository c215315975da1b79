/*
 * Dagger factory for Preferences. get() wraps the SharedPreferences the provider returns at call
 * time in a new Preferences. newPreferences does the same from a SharedPreferences passed in
 * directly, with no provider involved.
 */
package pe.edu.syvonix.relme31.modules;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Preferences_Factory implements Factory<Preferences> {
  private final Provider<SharedPreferences> prefProvider;

  public Preferences_Factory(Provider<SharedPreferences> prefProvider) {
    assert prefProvider != null;
    this.prefProvider = prefProvider;
  }

  @Override
  public Preferences get() {

    return new Preferences(this.prefProvider.get());
  }

  public static Factory<Preferences> create(Provider<SharedPreferences> prefProvider) {
    return new Preferences_Factory(prefProvider);
  }

  /** Proxies {@link Preferences#Preferences(SharedPreferences)}. */
  public static Preferences newPreferences(SharedPreferences pref) {
    return new Preferences(pref);
  }
}
