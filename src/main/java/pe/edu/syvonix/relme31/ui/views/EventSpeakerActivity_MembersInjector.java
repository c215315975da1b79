/*
 * Fills the two @Inject fields of EventSpeakerActivity from Dagger Provider objects. create and
 * the constructor only store the providers. injectMembers calls get() once per field and assigns
 * the presenter, then the adapter. Each static inject method writes a single field from a provider
 * passed in by the caller.
 */
package pe.edu.syvonix.relme31.ui.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.ui.adapters.BinderAdapter;
import pe.edu.syvonix.relme31.ui.presenters.EventSpeakerPresenter;

public final class EventSpeakerActivity_MembersInjector implements MembersInjector<EventSpeakerActivity> {
  private final Provider<EventSpeakerPresenter> mPresenterProvider;

  private final Provider<BinderAdapter> binderAdapterProvider;

  public EventSpeakerActivity_MembersInjector(
      Provider<EventSpeakerPresenter> mPresenterProvider,
      Provider<BinderAdapter> binderAdapterProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and throws later, when injectMembers calls get() on it.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert binderAdapterProvider != null;
    this.binderAdapterProvider = binderAdapterProvider;
  }

  public static MembersInjector<EventSpeakerActivity> create(
      Provider<EventSpeakerPresenter> mPresenterProvider,
      Provider<BinderAdapter> binderAdapterProvider) {
    return new EventSpeakerActivity_MembersInjector(mPresenterProvider, binderAdapterProvider);
  }

  @Override
  public void injectMembers(EventSpeakerActivity instance) {
    // A null activity is rejected with NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.binderAdapter = binderAdapterProvider.get();
  }

  /**
   * Unlike injectMembers, these static helpers do no null check on the instance, so a null
   * activity throws only at the field write.
   */
  public static void injectMPresenter(
      EventSpeakerActivity instance, Provider<EventSpeakerPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectBinderAdapter(
      EventSpeakerActivity instance, Provider<BinderAdapter> binderAdapterProvider) {
    instance.binderAdapter = binderAdapterProvider.get();
  }
}
