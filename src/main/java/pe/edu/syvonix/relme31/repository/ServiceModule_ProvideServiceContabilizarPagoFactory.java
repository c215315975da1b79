/*
 * Supplies WebServiceContabilizarPago.Service to the Dagger graph. get fetches a Retrofit from
 * retrofitProvider and passes it to ServiceModule.provideServiceContabilizarPago, and a null
 * return throws a NullPointerException with the @Provides message. create makes a factory from a
 * module and a Retrofit provider; the static proxy calls the module with a caller-supplied
 * Retrofit and does no null check.
 */
package pe.edu.syvonix.relme31.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.repository.ws.WebServiceContabilizarPago;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideServiceContabilizarPagoFactory implements Factory<WebServiceContabilizarPago.Service> {

  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideServiceContabilizarPagoFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    // Asserts run only with assertions enabled.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WebServiceContabilizarPago.Service get() {
    return Preconditions.checkNotNull(
      this.module.provideServiceContabilizarPago(this.retrofitProvider.get()),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebServiceContabilizarPago.Service> create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideServiceContabilizarPagoFactory(module, retrofitProvider);
  }

  /** Proxies {@link ServiceModule#provideServiceContabilizarPago(Retrofit)}. */
  public static WebServiceContabilizarPago.Service proxyProvideServiceContabilizarPago(ServiceModule instance, Retrofit retrofit) {
    return instance.provideServiceContabilizarPago(retrofit);
  }
}
