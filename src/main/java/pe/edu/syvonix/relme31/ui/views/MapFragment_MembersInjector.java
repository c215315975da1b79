/*
 * Fills MapFragment's five injected fields from Dagger providers. create builds the injector with
 * one provider per field. injectMembers then copies one value from every provider into the
 * matching field of each fragment it is given. The static inject methods each set a single field
 * from a provider passed in. Whether fragments share an instance depends only on how each provider
 * is scoped.
 */
package pe.edu.syvonix.relme31.ui.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.modules.LocationUpdates;
import pe.edu.syvonix.relme31.ui.presenters.MainPresenter;
import pe.edu.syvonix.relme31.ui.presenters.MapPresenter;
import pe.edu.syvonix.relme31.ui.presenters.TriviaPresenter;

/**
 * Sets analytics, the two presenters, LocationUpdates and the trivia presenter on the fragment.
 */
public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  /**
   * Providers are held rather than their values, so every injectMembers call asks each provider
   * afresh.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<MainPresenter> mainPresenterProvider;

  private final Provider<MapPresenter> mPresenterProvider;

  private final Provider<LocationUpdates> locationUpdatesProvider;

  private final Provider<TriviaPresenter> tPresenterProvider;

  public MapFragment_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<MainPresenter> mainPresenterProvider,
      Provider<MapPresenter> mPresenterProvider,
      Provider<LocationUpdates> locationUpdatesProvider,
      Provider<TriviaPresenter> tPresenterProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and only throws later, when get is called on it.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert mainPresenterProvider != null;
    this.mainPresenterProvider = mainPresenterProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert locationUpdatesProvider != null;
    this.locationUpdatesProvider = locationUpdatesProvider;
    assert tPresenterProvider != null;
    this.tPresenterProvider = tPresenterProvider;
  }

  public static MembersInjector<MapFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<MainPresenter> mainPresenterProvider,
      Provider<MapPresenter> mPresenterProvider,
      Provider<LocationUpdates> locationUpdatesProvider,
      Provider<TriviaPresenter> tPresenterProvider) {
    return new MapFragment_MembersInjector(
        analyticsProvider,
        mainPresenterProvider,
        mPresenterProvider,
        locationUpdatesProvider,
        tPresenterProvider);
  }

  @Override
  public void injectMembers(MapFragment instance) {
    // A null fragment is rejected with a clear message before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in the order of the constructor's parameters, and each get happens here, at
    // injection time, not when the injector is built.
    instance.analytics = analyticsProvider.get();
    instance.mainPresenter = mainPresenterProvider.get();
    instance.mPresenter = mPresenterProvider.get();
    instance.locationUpdates = locationUpdatesProvider.get();
    instance.tPresenter = tPresenterProvider.get();
  }

  /**
   * Sets one field without the null check injectMembers makes, so a null instance throws on the
   * field write.
   */
  public static void injectAnalytics(MapFragment instance, Provider<Analytics> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }

  public static void injectMainPresenter(
      MapFragment instance, Provider<MainPresenter> mainPresenterProvider) {
    instance.mainPresenter = mainPresenterProvider.get();
  }

  public static void injectMPresenter(
      MapFragment instance, Provider<MapPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectLocationUpdates(
      MapFragment instance, Provider<LocationUpdates> locationUpdatesProvider) {
    instance.locationUpdates = locationUpdatesProvider.get();
  }

  public static void injectTPresenter(
      MapFragment instance, Provider<TriviaPresenter> tPresenterProvider) {
    instance.tPresenter = tPresenterProvider.get();
  }
}
