/*
 * Builds the NumeroPedido web-service object on request: get takes a Retrofit from
 * retrofitProvider, hands it to ServiceModule.provideServiceNumeroPedido and rejects a null
 * result. create is the entry point that puts this factory into a component, and the proxy method
 * bypasses the provider.
 */
package pe.edu.syvonix.relme31.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.repository.ws.WebServiceNumeroPedido;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideServiceNumeroPedidoFactory implements Factory<WebServiceNumeroPedido.Service> {

  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideServiceNumeroPedidoFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WebServiceNumeroPedido.Service get() {
    // The Retrofit provider is asked anew on each get, so whether the same Retrofit is reused
    // depends on how that provider is bound.
    return Preconditions.checkNotNull(
      this.module.provideServiceNumeroPedido(this.retrofitProvider.get()),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebServiceNumeroPedido.Service> create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideServiceNumeroPedidoFactory(module, retrofitProvider);
  }

  /** Proxies {@link ServiceModule#provideServiceNumeroPedido(Retrofit)}. */
  public static WebServiceNumeroPedido.Service proxyProvideServiceNumeroPedido(ServiceModule instance, Retrofit retrofit) {
    return instance.provideServiceNumeroPedido(retrofit);
  }
}
