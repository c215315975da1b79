/*
 * Builds WebServiceTriviaAnswer objects from four Providers, one for each constructor argument.
 * Each get() call asks every Provider for a value and constructs a new instance. The static create
 * method returns the same factory as the constructor, and newWebServiceTriviaAnswer builds an
 * instance from values passed in directly.
 */
package pe.edu.syvonix.relme31.repository.ws;

import dagger.internal.Factory;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.modules.RxBus;

public final class WebServiceTriviaAnswer_Factory implements Factory<WebServiceTriviaAnswer> {
  private final Provider<WebServiceTriviaAnswer.Service> serviceProvider;

  private final Provider<DataStorageManager> dsmProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<RxBus> rxBusProvider;

  public WebServiceTriviaAnswer_Factory(
      Provider<WebServiceTriviaAnswer.Service> serviceProvider,
      Provider<DataStorageManager> dsmProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RxBus> rxBusProvider) {
    // These asserts run only when assertions are enabled; otherwise a null Provider is accepted
    // here and fails only when get() calls it.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert dsmProvider != null;
    this.dsmProvider = dsmProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public WebServiceTriviaAnswer get() {
    // The Providers are called in constructor parameter order, once per get().
    return new WebServiceTriviaAnswer(
        serviceProvider.get(), dsmProvider.get(), analyticsProvider.get(), rxBusProvider.get());
  }

  /**
   * Gives the same result as the constructor, typed as the Factory interface.
   */
  public static Factory<WebServiceTriviaAnswer> create(
      Provider<WebServiceTriviaAnswer.Service> serviceProvider,
      Provider<DataStorageManager> dsmProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RxBus> rxBusProvider) {
    return new WebServiceTriviaAnswer_Factory(serviceProvider, dsmProvider, analyticsProvider, rxBusProvider);
  }

  /** Proxies {@link WebServiceTriviaAnswer}'s constructor. */
  public static WebServiceTriviaAnswer newWebServiceTriviaAnswer(
      WebServiceTriviaAnswer.Service service, DataStorageManager dsm, Analytics analytics, RxBus rxBus) {
    return new WebServiceTriviaAnswer(service, dsm, analytics, rxBus);
  }
}
