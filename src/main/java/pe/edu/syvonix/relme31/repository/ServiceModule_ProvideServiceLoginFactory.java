/*
 * Supplies WebServiceLogin.Service to the Dagger graph. Every get fetches a Retrofit from
 * retrofitProvider and passes it to ServiceModule.provideServiceLogin, and a null result becomes a
 * NullPointerException with the @Provides message. create pairs a module with a provider, and the
 * static proxy calls the module with a given Retrofit and no null check.
 */
package pe.edu.syvonix.relme31.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.repository.ws.WebServiceLogin;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideServiceLoginFactory implements Factory<WebServiceLogin.Service> {

  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideServiceLoginFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    // Only checked when assertions are enabled.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WebServiceLogin.Service get() {
    return Preconditions.checkNotNull(
      this.module.provideServiceLogin(this.retrofitProvider.get()),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebServiceLogin.Service> create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideServiceLoginFactory(module, retrofitProvider);
  }

  /** Proxies {@link ServiceModule#provideServiceLogin(Retrofit)}. */
  public static WebServiceLogin.Service proxyProvideServiceLogin(ServiceModule instance, Retrofit retrofit) {
    return instance.provideServiceLogin(retrofit);
  }
}
