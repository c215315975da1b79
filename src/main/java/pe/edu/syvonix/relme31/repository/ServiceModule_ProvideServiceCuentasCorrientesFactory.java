/*
 * Supplies WebServiceCuentasCorrientes.Service to the Dagger graph. Each get obtains a Retrofit
 * from retrofitProvider and passes it to ServiceModule.provideServiceCuentasCorrientes, throwing a
 * NullPointerException with the @Provides message if null comes back. create builds a factory from
 * a module and a Retrofit provider, and the static proxy calls the module with a caller's Retrofit
 * and no null check.
 */
package pe.edu.syvonix.relme31.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.repository.ws.WebServiceCuentasCorrientes;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideServiceCuentasCorrientesFactory implements Factory<WebServiceCuentasCorrientes.Service> {

  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideServiceCuentasCorrientesFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    // These asserts are checked only with assertions enabled.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WebServiceCuentasCorrientes.Service get() {
    return Preconditions.checkNotNull(
      this.module.provideServiceCuentasCorrientes(this.retrofitProvider.get()),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebServiceCuentasCorrientes.Service> create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideServiceCuentasCorrientesFactory(module, retrofitProvider);
  }

  /** Proxies {@link ServiceModule#provideServiceCuentasCorrientes(Retrofit)}. */
  public static WebServiceCuentasCorrientes.Service proxyProvideServiceCuentasCorrientes(ServiceModule instance, Retrofit retrofit) {
    return instance.provideServiceCuentasCorrientes(retrofit);
  }
}
