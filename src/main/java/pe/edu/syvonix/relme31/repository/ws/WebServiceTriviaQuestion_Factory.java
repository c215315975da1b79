/*
 * Builds WebServiceTriviaQuestion instances for Dagger by taking one value from each of four
 * stored providers and passing them to its constructor in a fixed order. get() asks the providers
 * again on every call, so the factory caches nothing itself, and any sharing of instances comes
 * from the providers it was given. create() and the constructor wrap providers, while
 * newWebServiceTriviaQuestion builds an instance directly from values the caller already holds.
 */
package pe.edu.syvonix.relme31.repository.ws;

import dagger.internal.Factory;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.modules.RxBus;

public final class WebServiceTriviaQuestion_Factory implements Factory<WebServiceTriviaQuestion> {
  private final Provider<WebServiceTriviaQuestion.Service> serviceProvider;
  private final Provider<DataStorageManager> dsmProvider;
  private final Provider<Analytics> analyticsProvider;
  private final Provider<RxBus> rxBusProvider;

  public WebServiceTriviaQuestion_Factory(
      Provider<WebServiceTriviaQuestion.Service> serviceProvider,
      Provider<DataStorageManager> dsmProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RxBus> rxBusProvider) {
    // The asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored silently and fails later inside get().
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
  public WebServiceTriviaQuestion get() {
    // The argument order must match the WebServiceTriviaQuestion constructor, and the providers
    // are queried left to right, so a provider that throws stops construction before the later
    // ones are asked.
    return new WebServiceTriviaQuestion(
        serviceProvider.get(), dsmProvider.get(), analyticsProvider.get(), rxBusProvider.get());
  }

  public static Factory<WebServiceTriviaQuestion> create(
      Provider<WebServiceTriviaQuestion.Service> serviceProvider,
      Provider<DataStorageManager> dsmProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RxBus> rxBusProvider) {
    return new WebServiceTriviaQuestion_Factory(
        serviceProvider, dsmProvider, analyticsProvider, rxBusProvider);
  }

  /** Proxies {@link WebServiceTriviaQuestion#WebServiceTriviaQuestion}. */
  public static WebServiceTriviaQuestion newWebServiceTriviaQuestion(
      WebServiceTriviaQuestion.Service service,
      DataStorageManager dsm,
      Analytics analytics,
      RxBus rxBus) {
    return new WebServiceTriviaQuestion(service, dsm, analytics, rxBus);
  }
}
