/*
 * Dagger factory supplying WebServiceUnified.Service: get takes a Retrofit from retrofitProvider
 * and passes it to ServiceModule.provideServiceUnified. create makes the factory, and
 * proxyProvideServiceUnified calls the module method directly.
 */
package pe.edu.syvonix.relme31.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.repository.ws.WebServiceUnified;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideServiceUnifiedFactory
    implements Factory<WebServiceUnified.Service> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideServiceUnifiedFactory(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WebServiceUnified.Service get() {
    // The module method must not return null; if it does, checkNotNull throws with the message
    // below instead of handing null to the dependent class.
    return
        Preconditions.checkNotNull(
            module.provideServiceUnified(retrofitProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebServiceUnified.Service> create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideServiceUnifiedFactory(module, retrofitProvider);
  }

  /**
   * Proxies {@link ServiceModule#provideServiceUnified(Retrofit)}.
   */
  public static WebServiceUnified.Service proxyProvideServiceUnified(
      ServiceModule instance, Retrofit retrofit) {
    return instance.provideServiceUnified(retrofit);
  }
}
