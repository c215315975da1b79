/*
 * Builds WebServiceLogin instances for Dagger from three providers, asking each provider again on
 * every get(). The constructor and create only store the providers. newWebServiceLogin builds an
 * instance from plain values with no providers involved.
 */
package pe.edu.syvonix.relme31.repository.ws;

import dagger.internal.Factory;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.modules.Analytics;

public final class WebServiceLogin_Factory implements Factory<WebServiceLogin> {
  private final Provider<WebServiceLogin.Service> serviceProvider;

  private final Provider<DataStorageManager> dsmProvider;

  private final Provider<Analytics> analyticsProvider;

  public WebServiceLogin_Factory(
      Provider<WebServiceLogin.Service> serviceProvider,
      Provider<DataStorageManager> dsmProvider,
      Provider<Analytics> analyticsProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, at get().
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert dsmProvider != null;
    this.dsmProvider = dsmProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public WebServiceLogin get() {
    // Each call creates a new instance, and whether one is shared depends on how the component
    // scopes it.
    return new WebServiceLogin(serviceProvider.get(), dsmProvider.get(), analyticsProvider.get());
  }

  public static Factory<WebServiceLogin> create(
      Provider<WebServiceLogin.Service> serviceProvider,
      Provider<DataStorageManager> dsmProvider,
      Provider<Analytics> analyticsProvider) {
    return new WebServiceLogin_Factory(serviceProvider, dsmProvider, analyticsProvider);
  }

  /** Proxies {@link WebServiceLogin#WebServiceLogin} which is inaccessible. */
  public static WebServiceLogin newWebServiceLogin(
      WebServiceLogin.Service service, DataStorageManager dsm, Analytics analytics) {
    return new WebServiceLogin(service, dsm, analytics);
  }
}
