/*
 * Produces the Nota web-service object for injection by feeding the Retrofit from retrofitProvider
 * into ServiceModule.provideServiceNota on every get. The static create returns a new factory on
 * each call, and the proxy method invokes the module with a caller-given Retrofit and no null
 * check.
 */
package pe.edu.syvonix.relme31.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.repository.ws.WebServiceNota;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideServiceNotaFactory implements Factory<WebServiceNota.Service> {

  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideServiceNotaFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    // Checked only when assertions are enabled; without them, a null module fails at the first
    // get.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WebServiceNota.Service get() {
    return Preconditions.checkNotNull(
      this.module.provideServiceNota(this.retrofitProvider.get()),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebServiceNota.Service> create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideServiceNotaFactory(module, retrofitProvider);
  }

  /** Proxies {@link ServiceModule#provideServiceNota(Retrofit)}. */
  public static WebServiceNota.Service proxyProvideServiceNota(ServiceModule instance, Retrofit retrofit) {
    // Returns whatever the module gives, null included.
    return instance.provideServiceNota(retrofit);
  }
}
