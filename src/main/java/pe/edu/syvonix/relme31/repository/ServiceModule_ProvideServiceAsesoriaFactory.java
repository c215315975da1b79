/*
 * Dagger factory for the WebServiceAsesoria service. get() takes a Retrofit from the provider, has
 * the module create the service interface from it, and throws NullPointerException if that yields
 * null. Which Retrofit the provider supplies is decided where the factory is built, although
 * ServiceModule asks for the Service one. The proxy method skips the null check and uses a
 * Retrofit passed in directly.
 */
package pe.edu.syvonix.relme31.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.repository.ws.WebServiceAsesoria;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideServiceAsesoriaFactory implements Factory<WebServiceAsesoria.Service> {

  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideServiceAsesoriaFactory(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WebServiceAsesoria.Service get() {
    return Preconditions.checkNotNull(
      this.module.provideServiceAsesoria(this.retrofitProvider.get()),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebServiceAsesoria.Service> create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideServiceAsesoriaFactory(module, retrofitProvider);
  }

  /** Proxies {@link ServiceModule#provideServiceAsesoria(Retrofit)}. */
  public static WebServiceAsesoria.Service proxyProvideServiceAsesoria(
      ServiceModule instance, Retrofit retrofit) {
    return instance.provideServiceAsesoria(retrofit);
  }
}
