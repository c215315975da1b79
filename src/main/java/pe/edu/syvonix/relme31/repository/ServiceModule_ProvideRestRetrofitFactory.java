/*
 * Supplies the REST Retrofit to the Dagger graph by taking an OkHttpClient from clientProvider on
 * each get and passing it to ServiceModule.provideRestRetrofit. A null result throws a
 * NullPointerException. It sits between the client factory and the service factories, which each
 * take a Retrofit provider.
 */
package pe.edu.syvonix.relme31.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideRestRetrofitFactory implements Factory<Retrofit> {

  private final ServiceModule module;

  private final Provider<OkHttpClient> clientProvider;

  public ServiceModule_ProvideRestRetrofitFactory(ServiceModule module, Provider<OkHttpClient> clientProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // clientProvider.get runs before the module call, so a failing client binding surfaces here.
    return Preconditions.checkNotNull(
      this.module.provideRestRetrofit(this.clientProvider.get()),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(ServiceModule module, Provider<OkHttpClient> clientProvider) {
    return new ServiceModule_ProvideRestRetrofitFactory(module, clientProvider);
  }

  /** Proxies {@link ServiceModule#provideRestRetrofit(OkHttpClient)}. */
  public static Retrofit proxyProvideRestRetrofit(ServiceModule instance, OkHttpClient client) {
    return instance.provideRestRetrofit(client);
  }
}
