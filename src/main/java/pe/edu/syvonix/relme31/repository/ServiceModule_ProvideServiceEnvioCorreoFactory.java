/*
 * Supplies WebServiceEnvioCorreo.Service to the Dagger graph. get pulls a Retrofit from
 * retrofitProvider and hands it to ServiceModule.provideServiceEnvioCorreo, rejecting a null
 * result with a NullPointerException carrying the @Provides message. create makes a factory from a
 * module and provider; the static proxy calls the module directly with a given Retrofit and skips
 * the check.
 */
package pe.edu.syvonix.relme31.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.repository.ws.WebServiceEnvioCorreo;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideServiceEnvioCorreoFactory implements Factory<WebServiceEnvioCorreo.Service> {

  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideServiceEnvioCorreoFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    // Asserts fire only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WebServiceEnvioCorreo.Service get() {
    return Preconditions.checkNotNull(
      this.module.provideServiceEnvioCorreo(this.retrofitProvider.get()),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebServiceEnvioCorreo.Service> create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideServiceEnvioCorreoFactory(module, retrofitProvider);
  }

  /** Proxies {@link ServiceModule#provideServiceEnvioCorreo(Retrofit)}. */
  public static WebServiceEnvioCorreo.Service proxyProvideServiceEnvioCorreo(ServiceModule instance, Retrofit retrofit) {
    return instance.provideServiceEnvioCorreo(retrofit);
  }
}
