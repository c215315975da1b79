/*
 * Builds WebServiceEventDetail instances for Dagger from three providers, one per constructor
 * argument. get() asks each provider for a value on every call and passes the values to the
 * constructor, so it returns a new instance each time. create wraps the providers, and
 * newWebServiceEventDetail calls the constructor directly with ready values.
 */
package pe.edu.syvonix.relme31.repository.ws;

import dagger.internal.Factory;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.modules.Analytics;

public final class WebServiceEventDetail_Factory implements Factory<WebServiceEventDetail> {
  private final Provider<WebServiceEventDetail.Service> serviceProvider;

  private final Provider<DataStorageManager> dsmProvider;

  private final Provider<Analytics> analyticsProvider;

  public WebServiceEventDetail_Factory(
      Provider<WebServiceEventDetail.Service> serviceProvider,
      Provider<DataStorageManager> dsmProvider,
      Provider<Analytics> analyticsProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, in get().
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert dsmProvider != null;
    this.dsmProvider = dsmProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public WebServiceEventDetail get() {
    return new WebServiceEventDetail(
        serviceProvider.get(), dsmProvider.get(), analyticsProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static Factory<WebServiceEventDetail> create(
      Provider<WebServiceEventDetail.Service> serviceProvider,
      Provider<DataStorageManager> dsmProvider,
      Provider<Analytics> analyticsProvider) {
    return new WebServiceEventDetail_Factory(serviceProvider, dsmProvider, analyticsProvider);
  }

  /** Proxies {@link WebServiceEventDetail#WebServiceEventDetail}. */
  public static WebServiceEventDetail newWebServiceEventDetail(
      WebServiceEventDetail.Service service, DataStorageManager dsm, Analytics analytics) {
    // Public route to the package-private constructor for code outside this package.
    return new WebServiceEventDetail(service, dsm, analytics);
  }
}
