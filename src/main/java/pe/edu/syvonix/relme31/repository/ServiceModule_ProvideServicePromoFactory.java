/*
 * Makes the promo web-service object available to Dagger: get obtains a Retrofit from
 * retrofitProvider and returns ServiceModule.provideServicePromo of it, failing fast when the
 * module returns null. create and proxyProvideServicePromo are static shortcuts for building the
 * factory and for calling the module directly.
 */
package pe.edu.syvonix.relme31.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.repository.ws.WebServicePromo;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideServicePromoFactory implements Factory<WebServicePromo.Service> {

  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideServicePromoFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WebServicePromo.Service get() {
    // The module is called afresh on every get; this factory keeps no earlier result.
    return Preconditions.checkNotNull(
      this.module.provideServicePromo(this.retrofitProvider.get()),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebServicePromo.Service> create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideServicePromoFactory(module, retrofitProvider);
  }

  /** Proxies {@link ServiceModule#provideServicePromo(Retrofit)}. */
  public static WebServicePromo.Service proxyProvideServicePromo(ServiceModule instance, Retrofit retrofit) {
    // Unlike get, this path does no null check on the module's result.
    return instance.provideServicePromo(retrofit);
  }
}
