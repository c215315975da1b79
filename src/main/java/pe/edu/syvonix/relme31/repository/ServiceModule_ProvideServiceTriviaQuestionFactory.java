/*
 * Dagger factory that yields WebServiceTriviaQuestion.Service. Each get takes a Retrofit from
 * retrofitProvider, calls ServiceModule.provideServiceTriviaQuestion with it and checks the result
 * is not null. create constructs the factory, and the static proxy forwards a caller-supplied
 * Retrofit straight to the module method.
 */
package pe.edu.syvonix.relme31.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.repository.ws.WebServiceTriviaQuestion;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideServiceTriviaQuestionFactory
    implements Factory<WebServiceTriviaQuestion.Service> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideServiceTriviaQuestionFactory(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    // Checked only under enabled assertions; without them a null argument is accepted here and the
    // failure appears as a NullPointerException when get first dereferences the field.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WebServiceTriviaQuestion.Service get() {
    return
        Preconditions.checkNotNull(
            module.provideServiceTriviaQuestion(retrofitProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebServiceTriviaQuestion.Service> create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideServiceTriviaQuestionFactory(module, retrofitProvider);
  }

  /**
   * Proxies {@link ServiceModule#provideServiceTriviaQuestion(Retrofit)}.
   */
  public static WebServiceTriviaQuestion.Service proxyProvideServiceTriviaQuestion(
      ServiceModule instance, Retrofit retrofit) {
    return instance.provideServiceTriviaQuestion(retrofit);
  }
}
