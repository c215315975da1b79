/*
 * Dagger factory behind the Authorization OkHttpClient binding. Each get() takes a builder from
 * the builder provider and the header string from the credentials provider, passes both to
 * ServiceModule.provideAuthOkHttpClient and returns the resulting client. The static create builds
 * the factory from the module and the two providers. The proxy method calls the module directly
 * with values the caller supplies, without the null check.
 */
package pe.edu.syvonix.relme31.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ServiceModule_ProvideAuthOkHttpClientFactory implements Factory<OkHttpClient> {

  private final ServiceModule module;

  private final Provider<OkHttpClient.Builder> builderProvider;

  private final Provider<String> credentialsProvider;

  public ServiceModule_ProvideAuthOkHttpClientFactory(
      ServiceModule module,
      Provider<OkHttpClient.Builder> builderProvider,
      Provider<String> credentialsProvider) {
    assert module != null;
    this.module = module;
    assert builderProvider != null;

    this.builderProvider = builderProvider;
    assert credentialsProvider != null;

    this.credentialsProvider = credentialsProvider;
  }

  @Override
  public OkHttpClient get() {
    // checkNotNull throws a NullPointerException carrying this message if the module method
    // returns null, so a null never reaches whatever asked for the client.
    return Preconditions.checkNotNull(
      this.module.provideAuthOkHttpClient(
          this.builderProvider.get(), this.credentialsProvider.get()),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      ServiceModule module,
      Provider<OkHttpClient.Builder> builderProvider,
      Provider<String> credentialsProvider) {
    return new ServiceModule_ProvideAuthOkHttpClientFactory(
        module, builderProvider, credentialsProvider);
  }

  /** Proxies {@link ServiceModule#provideAuthOkHttpClient(OkHttpClient.Builder, String)}. */
  public static OkHttpClient proxyProvideAuthOkHttpClient(
      ServiceModule instance, OkHttpClient.Builder builder, String credentials) {
    return instance.provideAuthOkHttpClient(builder, credentials);
  }
}
