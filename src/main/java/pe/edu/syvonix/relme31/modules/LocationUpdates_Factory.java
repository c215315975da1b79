/*
 * Dagger factory for LocationUpdates. get() builds a new instance around the Context the provider
 * returns at call time. newLocationUpdates builds one from a Context passed in directly and
 * bypasses any provider.
 */
package pe.edu.syvonix.relme31.modules;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationUpdates_Factory implements Factory<LocationUpdates> {
  private final Provider<Context> contextProvider;

  public LocationUpdates_Factory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationUpdates get() {

    return new LocationUpdates(this.contextProvider.get());
  }

  public static Factory<LocationUpdates> create(Provider<Context> contextProvider) {
    return new LocationUpdates_Factory(contextProvider);
  }

  /**
   * Proxies {@link LocationUpdates#LocationUpdates(Context)}.
   */
  public static LocationUpdates newLocationUpdates(Context context) {
    return new LocationUpdates(context);
  }
}
