/*
 * Dagger factory that supplies a WebServiceRegistroPedido.Service by passing the Retrofit from
 * retrofitProvider to ServiceModule.provideServiceRegistroPedido each time get is called. The
 * static create method builds the factory from a module and a provider. The proxy method calls the
 * module directly with a Retrofit the caller already holds.
 */
package pe.edu.syvonix.relme31.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.repository.ws.WebServiceRegistroPedido;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideServiceRegistroPedidoFactory
    implements Factory<WebServiceRegistroPedido.Service> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideServiceRegistroPedidoFactory(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WebServiceRegistroPedido.Service get() {
    // A null result from the module method raises an exception here instead of being injected, and
    // the Retrofit provider is asked again on every call, so any reuse of instances comes from
    // that provider.
    return
        Preconditions.checkNotNull(
            module.provideServiceRegistroPedido(retrofitProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebServiceRegistroPedido.Service> create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideServiceRegistroPedidoFactory(module, retrofitProvider);
  }

  /** Proxies {@link ServiceModule#provideServiceRegistroPedido(Retrofit)}. */
  public static WebServiceRegistroPedido.Service proxyProvideServiceRegistroPedido(
      ServiceModule instance, Retrofit retrofit) {
    return instance.provideServiceRegistroPedido(retrofit);
  }
}
