/*
 * Supplies WebServiceContacto.Service to the Dagger graph. Every get pulls a Retrofit from
 * retrofitProvider and passes it to ServiceModule.provideServiceContacto; if the module returns
 * null, a NullPointerException with the @Provides message is thrown. create pairs a module with a
 * provider, while the static proxy calls the module with a given Retrofit and no check.
 */
package pe.edu.syvonix.relme31.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.repository.ws.WebServiceContacto;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideServiceContactoFactory implements Factory<WebServiceContacto.Service> {

  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideServiceContactoFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    // Asserts apply only with assertions enabled.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WebServiceContacto.Service get() {
    return Preconditions.checkNotNull(
      this.module.provideServiceContacto(this.retrofitProvider.get()),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebServiceContacto.Service> create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideServiceContactoFactory(module, retrofitProvider);
  }

  /** Proxies {@link ServiceModule#provideServiceContacto(Retrofit)}. */
  public static WebServiceContacto.Service proxyProvideServiceContacto(ServiceModule instance, Retrofit retrofit) {
    return instance.provideServiceContacto(retrofit);
  }
}
