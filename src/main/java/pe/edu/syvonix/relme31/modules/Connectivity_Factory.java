/*
 * Dagger factory for Connectivity. get() builds a new Connectivity around whatever
 * ConnectivityManager the provider yields at that moment. newConnectivity does the same from a
 * manager passed in directly, for callers that already hold one and need no provider.
 */
package pe.edu.syvonix.relme31.modules;

import android.net.ConnectivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Connectivity_Factory implements Factory<Connectivity> {
  private final Provider<ConnectivityManager> managerProvider;

  public Connectivity_Factory(Provider<ConnectivityManager> managerProvider) {
    assert managerProvider != null;
    this.managerProvider = managerProvider;
  }

  @Override
  public Connectivity get() {

    return new Connectivity(this.managerProvider.get());
  }

  public static Factory<Connectivity> create(Provider<ConnectivityManager> managerProvider) {
    return new Connectivity_Factory(managerProvider);
  }

  /** Proxies {@link Connectivity#Connectivity(ConnectivityManager)}. */
  public static Connectivity newConnectivity(ConnectivityManager manager) {
    return new Connectivity(manager);
  }
}
