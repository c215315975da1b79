/*
 * Turns an OkHttpClient from clientProvider into a Retrofit by calling
 * ServiceModule.provideWebRetrofit on every get, and throws NullPointerException if the module
 * returns null. create wraps the module and the provider, and proxyProvideWebRetrofit calls the
 * module with a given client and skips the check.
 */
package pe.edu.syvonix.relme31.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideWebRetrofitFactory implements Factory<Retrofit> {

  private final ServiceModule module;

  private final Provider<OkHttpClient> clientProvider;

  public ServiceModule_ProvideWebRetrofitFactory(ServiceModule module, Provider<OkHttpClient> clientProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is fetched before the module call, so a failing client provider stops the
    // Retrofit from being built.
    return Preconditions.checkNotNull(
      this.module.provideWebRetrofit(this.clientProvider.get()),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(ServiceModule module, Provider<OkHttpClient> clientProvider) {
    return new ServiceModule_ProvideWebRetrofitFactory(module, clientProvider);
  }

  /** Proxies {@link ServiceModule#provideWebRetrofit(OkHttpClient)}. */
  public static Retrofit proxyProvideWebRetrofit(ServiceModule instance, OkHttpClient client) {
    return instance.provideWebRetrofit(client);
  }
}
