/*
 * Builds a Retrofit through ServiceModule.provideWebServiceRetrofit, passing the OkHttpClient that
 * clientProvider returns each time get runs. This module method is separate from
 * provideWebRetrofit, although both take the same client type. A null module result raises
 * NullPointerException, and create and the proxy are the static entry points.
 */
package pe.edu.syvonix.relme31.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideWebServiceRetrofitFactory implements Factory<Retrofit> {

  private final ServiceModule module;

  private final Provider<OkHttpClient> clientProvider;

  public ServiceModule_ProvideWebServiceRetrofitFactory(ServiceModule module, Provider<OkHttpClient> clientProvider) {
    // These are assertions only; with them disabled, a null argument shows up later as a
    // NullPointerException in get.
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(
      this.module.provideWebServiceRetrofit(this.clientProvider.get()),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(ServiceModule module, Provider<OkHttpClient> clientProvider) {
    return new ServiceModule_ProvideWebServiceRetrofitFactory(module, clientProvider);
  }

  /** Proxies {@link ServiceModule#provideWebServiceRetrofit(OkHttpClient)}. */
  public static Retrofit proxyProvideWebServiceRetrofit(ServiceModule instance, OkHttpClient client) {
    return instance.provideWebServiceRetrofit(client);
  }
}
