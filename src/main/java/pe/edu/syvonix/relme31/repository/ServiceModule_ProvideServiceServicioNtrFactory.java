/*
 * Dagger factory for WebServiceServicioNutr.Service whose get asks retrofitProvider for a
 * Retrofit, hands it to ServiceModule.provideServiceServicioNtr and rejects a null result. create
 * wraps a module and provider in a new factory. proxyProvideServiceServicioNtr skips the provider
 * and calls the module method with the given Retrofit.
 */
package pe.edu.syvonix.relme31.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.repository.ws.WebServiceServicioNutr;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideServiceServicioNtrFactory
    implements Factory<WebServiceServicioNutr.Service> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideServiceServicioNtrFactory(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null module or
    // provider is stored and only fails later, at the first get.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WebServiceServicioNutr.Service get() {
    return
        Preconditions.checkNotNull(
            module.provideServiceServicioNtr(retrofitProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebServiceServicioNutr.Service> create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideServiceServicioNtrFactory(module, retrofitProvider);
  }

  /**
   * Proxies {@link ServiceModule#provideServiceServicioNtr(Retrofit)}.
   */
  public static WebServiceServicioNutr.Service proxyProvideServiceServicioNtr(
      ServiceModule instance, Retrofit retrofit) {
    return instance.provideServiceServicioNtr(retrofit);
  }
}
