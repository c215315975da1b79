/*
 * Builds TriviaPresenter instances for Dagger in two steps. get() first pulls one value from each
 * of the four providers, in the order Context, question web service, answer web service and
 * DataStorageManager, and passes them to the constructor. It then runs the members injector on the
 * new presenter before returning it. Each get() builds a separate presenter, and create() is a
 * static wrapper around the constructor.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.repository.ws.WebServiceTriviaAnswer;
import pe.edu.syvonix.relme31.repository.ws.WebServiceTriviaQuestion;

public final class TriviaPresenter_Factory implements Factory<TriviaPresenter> {
  private final MembersInjector<TriviaPresenter> triviaPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<WebServiceTriviaQuestion> ws1Provider;

  private final Provider<WebServiceTriviaAnswer> ws2Provider;

  private final Provider<DataStorageManager> dsmProvider;

  public TriviaPresenter_Factory(
      MembersInjector<TriviaPresenter> triviaPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<WebServiceTriviaQuestion> ws1Provider,
      Provider<WebServiceTriviaAnswer> ws2Provider,
      Provider<DataStorageManager> dsmProvider) {
    // Each assert runs only when assertions are enabled; otherwise a null is stored and fails at
    // get().
    assert triviaPresenterMembersInjector != null;
    this.triviaPresenterMembersInjector = triviaPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert ws1Provider != null;
    this.ws1Provider = ws1Provider;
    assert ws2Provider != null;
    this.ws2Provider = ws2Provider;
    assert dsmProvider != null;
    this.dsmProvider = dsmProvider;
  }

  @Override
  public TriviaPresenter get() {
    // Member injection runs on the fully constructed presenter, after all four constructor
    // arguments have been supplied.
    return MembersInjectors.injectMembers(
        triviaPresenterMembersInjector,
        new TriviaPresenter(
            contextProvider.get(), ws1Provider.get(), ws2Provider.get(), dsmProvider.get()));
  }

  public static Factory<TriviaPresenter> create(
      MembersInjector<TriviaPresenter> triviaPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<WebServiceTriviaQuestion> ws1Provider,
      Provider<WebServiceTriviaAnswer> ws2Provider,
      Provider<DataStorageManager> dsmProvider) {
    return new TriviaPresenter_Factory(
        triviaPresenterMembersInjector, contextProvider, ws1Provider, ws2Provider, dsmProvider);
  }
}
