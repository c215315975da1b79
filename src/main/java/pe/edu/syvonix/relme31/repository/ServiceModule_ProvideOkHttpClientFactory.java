/*
 * Supplies the OkHttpClient to the Dagger graph. On each get it first asks builderProvider for a
 * builder, then passes it to ServiceModule.provideOkHttpClient and rejects a null result with a
 * NullPointerException. create pairs a module with a builder provider, while the static proxy
 * takes the builder from the caller instead.
 */
package pe.edu.syvonix.relme31.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ServiceModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {

  private final ServiceModule module;

  private final Provider<OkHttpClient.Builder> builderProvider;

  public ServiceModule_ProvideOkHttpClientFactory(ServiceModule module, Provider<OkHttpClient.Builder> builderProvider) {
    // These asserts run only with assertions enabled; otherwise null arguments are stored as
    // given.
    assert module != null;
    this.module = module;
    assert builderProvider != null;
    this.builderProvider = builderProvider;
  }

  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
      this.module.provideOkHttpClient(this.builderProvider.get()),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(ServiceModule module, Provider<OkHttpClient.Builder> builderProvider) {
    return new ServiceModule_ProvideOkHttpClientFactory(module, builderProvider);
  }

  /** Proxies {@link ServiceModule#provideOkHttpClient(OkHttpClient.Builder)}. */
  public static OkHttpClient proxyProvideOkHttpClient(ServiceModule instance, OkHttpClient.Builder builder) {
    return instance.provideOkHttpClient(builder);
  }
}
