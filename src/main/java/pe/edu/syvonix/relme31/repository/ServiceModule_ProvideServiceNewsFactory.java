/*
 * Hands out the news web-service object. Each get pulls a Retrofit from retrofitProvider and asks
 * ServiceModule.provideServiceNews to build the service from it. create wraps the module and the
 * provider, while proxyProvideServiceNews skips both the provider and the null check.
 */
package pe.edu.syvonix.relme31.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.repository.ws.WebServiceNews;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideServiceNewsFactory implements Factory<WebServiceNews.Service> {

  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideServiceNewsFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WebServiceNews.Service get() {
    // Nothing is cached here, so every get calls the module again, and a null return becomes a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
      this.module.provideServiceNews(this.retrofitProvider.get()),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebServiceNews.Service> create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideServiceNewsFactory(module, retrofitProvider);
  }

  /** Proxies {@link ServiceModule#provideServiceNews(Retrofit)}. */
  public static WebServiceNews.Service proxyProvideServiceNews(ServiceModule instance, Retrofit retrofit) {
    return instance.provideServiceNews(retrofit);
  }
}
