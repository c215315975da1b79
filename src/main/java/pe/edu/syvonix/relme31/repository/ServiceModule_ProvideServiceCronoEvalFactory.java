/*
 * Supplies WebServiceCronoEval.Service to the Dagger graph. On each get a Retrofit comes from
 * retrofitProvider and goes to ServiceModule.provideServiceCronoEval, and a null result becomes a
 * NullPointerException with the @Provides message. create wraps a module and provider in a
 * factory; the static proxy calls the module directly and skips the null check.
 */
package pe.edu.syvonix.relme31.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.repository.ws.WebServiceCronoEval;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideServiceCronoEvalFactory implements Factory<WebServiceCronoEval.Service> {

  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideServiceCronoEvalFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    // Only active when assertions are enabled.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WebServiceCronoEval.Service get() {
    return Preconditions.checkNotNull(
      this.module.provideServiceCronoEval(this.retrofitProvider.get()),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebServiceCronoEval.Service> create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideServiceCronoEvalFactory(module, retrofitProvider);
  }

  /** Proxies {@link ServiceModule#provideServiceCronoEval(Retrofit)}. */
  public static WebServiceCronoEval.Service proxyProvideServiceCronoEval(ServiceModule instance, Retrofit retrofit) {
    return instance.provideServiceCronoEval(retrofit);
  }
}
