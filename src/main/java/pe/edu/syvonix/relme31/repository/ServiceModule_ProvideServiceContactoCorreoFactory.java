/*
 * Supplies WebServiceContactoCorreo.Service to the Dagger graph. Each get takes a Retrofit from
 * retrofitProvider, hands it to ServiceModule.provideServiceContactoCorreo, and throws a
 * NullPointerException with the @Provides message when the module gives null. create builds the
 * factory from a module and provider, and the static proxy skips the null check by calling the
 * module directly.
 */
package pe.edu.syvonix.relme31.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.repository.ws.WebServiceContactoCorreo;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideServiceContactoCorreoFactory implements Factory<WebServiceContactoCorreo.Service> {

  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideServiceContactoCorreoFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WebServiceContactoCorreo.Service get() {
    return Preconditions.checkNotNull(
      this.module.provideServiceContactoCorreo(this.retrofitProvider.get()),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebServiceContactoCorreo.Service> create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideServiceContactoCorreoFactory(module, retrofitProvider);
  }

  /** Proxies {@link ServiceModule#provideServiceContactoCorreo(Retrofit)}. */
  public static WebServiceContactoCorreo.Service proxyProvideServiceContactoCorreo(ServiceModule instance, Retrofit retrofit) {
    return instance.provideServiceContactoCorreo(retrofit);
  }
}
