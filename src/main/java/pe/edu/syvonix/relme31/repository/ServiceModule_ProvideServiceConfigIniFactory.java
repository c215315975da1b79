/*
 * Supplies WebServiceConfigIni.Service to the Dagger graph by passing a Retrofit from
 * retrofitProvider to ServiceModule.provideServiceConfigIni on every get. A null return is turned
 * into a NullPointerException carrying the @Provides message. create wraps a module and provider
 * in a new factory, and the static proxy calls the module with a given Retrofit and no null check.
 */
package pe.edu.syvonix.relme31.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.repository.ws.WebServiceConfigIni;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideServiceConfigIniFactory implements Factory<WebServiceConfigIni.Service> {

  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideServiceConfigIniFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    // Only checked when assertions are enabled.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WebServiceConfigIni.Service get() {
    return Preconditions.checkNotNull(
      this.module.provideServiceConfigIni(this.retrofitProvider.get()),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebServiceConfigIni.Service> create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideServiceConfigIniFactory(module, retrofitProvider);
  }

  /** Proxies {@link ServiceModule#provideServiceConfigIni(Retrofit)}. */
  public static WebServiceConfigIni.Service proxyProvideServiceConfigIni(ServiceModule instance, Retrofit retrofit) {
    return instance.provideServiceConfigIni(retrofit);
  }
}
