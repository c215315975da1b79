/*
 * Dagger factory producing WebServiceTriviaAnswer.Service. get pulls a Retrofit from
 * retrofitProvider and passes it to ServiceModule.provideServiceTriviaAnswer. create builds the
 * factory from a module and a provider, and the static proxy invokes the same module method with a
 * Retrofit the caller already has.
 */
package pe.edu.syvonix.relme31.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.repository.ws.WebServiceTriviaAnswer;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideServiceTriviaAnswerFactory
    implements Factory<WebServiceTriviaAnswer.Service> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideServiceTriviaAnswerFactory(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WebServiceTriviaAnswer.Service get() {
    // Preconditions.checkNotNull turns a null service from the module into an immediate exception,
    // so every injected WebServiceTriviaAnswer.Service is non-null; each call fetches a fresh
    // value from the provider.
    return
        Preconditions.checkNotNull(
            module.provideServiceTriviaAnswer(retrofitProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebServiceTriviaAnswer.Service> create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideServiceTriviaAnswerFactory(module, retrofitProvider);
  }

  /**
   * Proxies {@link ServiceModule#provideServiceTriviaAnswer(Retrofit)}.
   */
  public static WebServiceTriviaAnswer.Service proxyProvideServiceTriviaAnswer(
      ServiceModule instance, Retrofit retrofit) {
    return instance.provideServiceTriviaAnswer(retrofit);
  }
}
