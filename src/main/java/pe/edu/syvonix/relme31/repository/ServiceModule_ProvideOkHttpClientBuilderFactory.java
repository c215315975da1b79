/*
 * Supplies an OkHttpClient.Builder to the Dagger graph by calling
 * ServiceModule.provideOkHttpClientBuilder on each get. A null result becomes a
 * NullPointerException with the given message. The static proxy calls the module without that
 * check.
 */
package pe.edu.syvonix.relme31.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ServiceModule_ProvideOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {

  private final ServiceModule module;

  public ServiceModule_ProvideOkHttpClientBuilderFactory(ServiceModule module) {
    // Checked only when assertions are enabled; otherwise a null module fails later, at get.
    assert module != null;
    this.module = module;
  }

  @Override
  public OkHttpClient.Builder get() {
    return Preconditions.checkNotNull(
      this.module.provideOkHttpClientBuilder(),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient.Builder> create(ServiceModule module) {
    return new ServiceModule_ProvideOkHttpClientBuilderFactory(module);
  }

  /** Proxies {@link ServiceModule#provideOkHttpClientBuilder()}. */
  public static OkHttpClient.Builder proxyProvideOkHttpClientBuilder(ServiceModule instance) {
    return instance.provideOkHttpClientBuilder();
  }
}
