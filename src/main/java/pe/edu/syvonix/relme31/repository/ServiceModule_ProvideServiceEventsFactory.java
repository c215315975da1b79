/*
 * Supplies WebServiceEvents.Service to the Dagger graph. Each get takes a Retrofit from
 * retrofitProvider and hands it to ServiceModule.provideServiceEvents, throwing a
 * NullPointerException with the @Provides message when the module returns null. create wraps a
 * module and provider in a factory; the static proxy calls the module directly and does no check.
 */
package pe.edu.syvonix.relme31.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.repository.ws.WebServiceEvents;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideServiceEventsFactory implements Factory<WebServiceEvents.Service> {

  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideServiceEventsFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    // Asserts run only with assertions enabled.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WebServiceEvents.Service get() {
    return Preconditions.checkNotNull(
      this.module.provideServiceEvents(this.retrofitProvider.get()),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebServiceEvents.Service> create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideServiceEventsFactory(module, retrofitProvider);
  }

  /** Proxies {@link ServiceModule#provideServiceEvents(Retrofit)}. */
  public static WebServiceEvents.Service proxyProvideServiceEvents(ServiceModule instance, Retrofit retrofit) {
    return instance.provideServiceEvents(retrofit);
  }
}
