/*
 * Supplies WebServiceNews instances to the injection graph by pulling the Service,
 * DataStorageManager and Analytics from their providers each time get() is called. create wraps
 * three providers into a factory. newWebServiceNews builds an instance from ready objects through
 * the package-private constructor.
 */
package pe.edu.syvonix.relme31.repository.ws;

import dagger.internal.Factory;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.modules.Analytics;

public final class WebServiceNews_Factory implements Factory<WebServiceNews> {
  private final Provider<WebServiceNews.Service> serviceProvider;

  private final Provider<DataStorageManager> dsmProvider;

  private final Provider<Analytics> analyticsProvider;

  public WebServiceNews_Factory(
      Provider<WebServiceNews.Service> serviceProvider,
      Provider<DataStorageManager> dsmProvider,
      Provider<Analytics> analyticsProvider) {
    // These asserts only run when JVM assertions are enabled; otherwise a null provider shows up
    // as a NullPointerException at get().
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert dsmProvider != null;
    this.dsmProvider = dsmProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public WebServiceNews get() {
    // Each call asks every provider anew and builds a new object; this factory keeps no instance.
    return new WebServiceNews(serviceProvider.get(), dsmProvider.get(), analyticsProvider.get());
  }

  public static Factory<WebServiceNews> create(
      Provider<WebServiceNews.Service> serviceProvider,
      Provider<DataStorageManager> dsmProvider,
      Provider<Analytics> analyticsProvider) {
    return new WebServiceNews_Factory(serviceProvider, dsmProvider, analyticsProvider);
  }

  /**
   * Gives code outside this package a way to build the class despite its package-private
   * constructor.
   */
  public static WebServiceNews newWebServiceNews(
      WebServiceNews.Service service, DataStorageManager dsm, Analytics analytics) {
    return new WebServiceNews(service, dsm, analytics);
  }
}
