/*
 * Supplies the logout web-service object to Dagger by passing a Retrofit, pulled from
 * retrofitProvider on each call, to ServiceModule.provideServiceLogout. create builds the factory
 * that a component holds, and proxyProvideServiceLogout calls the module directly with a Retrofit
 * the caller supplies.
 */
package pe.edu.syvonix.relme31.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.repository.ws.WebServiceLogout;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideServiceLogoutFactory implements Factory<WebServiceLogout.Service> {

  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideServiceLogoutFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    // These asserts run only when Java assertions are enabled. Without them, null arguments are
    // stored and fail later in get.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WebServiceLogout.Service get() {
    // A null result from the module throws NullPointerException here, so it never reaches an
    // injection site.
    return Preconditions.checkNotNull(
      this.module.provideServiceLogout(this.retrofitProvider.get()),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebServiceLogout.Service> create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideServiceLogoutFactory(module, retrofitProvider);
  }

  /** Proxies {@link ServiceModule#provideServiceLogout(Retrofit)}. */
  public static WebServiceLogout.Service proxyProvideServiceLogout(ServiceModule instance, Retrofit retrofit) {
    return instance.provideServiceLogout(retrofit);
  }
}
