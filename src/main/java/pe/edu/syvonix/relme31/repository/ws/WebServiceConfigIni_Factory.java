/*
 * Supplies WebServiceConfigIni objects to Dagger by calling its package-private constructor with
 * one value from each of three providers per get call. create wraps given providers in a new
 * factory. newWebServiceConfigIni constructs an instance directly from ready values without using
 * providers.
 */
package pe.edu.syvonix.relme31.repository.ws;

import dagger.internal.Factory;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.modules.Analytics;

public final class WebServiceConfigIni_Factory implements Factory<WebServiceConfigIni> {
  private final Provider<WebServiceConfigIni.Service> serviceProvider;

  private final Provider<DataStorageManager> dsmProvider;

  private final Provider<Analytics> analyticsProvider;

  public WebServiceConfigIni_Factory(
      Provider<WebServiceConfigIni.Service> serviceProvider,
      Provider<DataStorageManager> dsmProvider,
      Provider<Analytics> analyticsProvider) {
    // Null checks happen only when assertions are enabled at runtime. With them off, a null
    // provider is kept and fails at the first get.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert dsmProvider != null;
    this.dsmProvider = dsmProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public WebServiceConfigIni get() {
    // A new instance is built on every call, so any single-instance behaviour must come from the
    // scope the providers are bound in.
    return new WebServiceConfigIni(
        serviceProvider.get(), dsmProvider.get(), analyticsProvider.get());
  }

  public static Factory<WebServiceConfigIni> create(
      Provider<WebServiceConfigIni.Service> serviceProvider,
      Provider<DataStorageManager> dsmProvider,
      Provider<Analytics> analyticsProvider) {
    return new WebServiceConfigIni_Factory(serviceProvider, dsmProvider, analyticsProvider);
  }

  /** Proxies a call to {@link WebServiceConfigIni#WebServiceConfigIni}. */
  public static WebServiceConfigIni newWebServiceConfigIni(
      WebServiceConfigIni.Service service, DataStorageManager dsm, Analytics analytics) {
    return new WebServiceConfigIni(service, dsm, analytics);
  }
}
