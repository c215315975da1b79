/*
 * Supplies WebServiceAsistencia.Service to the Dagger graph. Each get pulls a Retrofit from
 * retrofitProvider and hands it to ServiceModule.provideServiceAsistencia, throwing a
 * NullPointerException with the @Provides message if the module returns null. create builds a
 * factory from a module and a provider, while the static proxy calls the module directly with a
 * caller's Retrofit and skips the null check.
 */
package pe.edu.syvonix.relme31.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.repository.ws.WebServiceAsistencia;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideServiceAsistenciaFactory implements Factory<WebServiceAsistencia.Service> {

  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideServiceAsistenciaFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    // These asserts fire only with assertions enabled.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WebServiceAsistencia.Service get() {
    return Preconditions.checkNotNull(
      this.module.provideServiceAsistencia(this.retrofitProvider.get()),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebServiceAsistencia.Service> create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideServiceAsistenciaFactory(module, retrofitProvider);
  }

  /** Proxies {@link ServiceModule#provideServiceAsistencia(Retrofit)}. */
  public static WebServiceAsistencia.Service proxyProvideServiceAsistencia(ServiceModule instance, Retrofit retrofit) {
    return instance.provideServiceAsistencia(retrofit);
  }
}
