/*
 * Builds NewsPresenter instances for Dagger. Each get call asks the three providers for a
 * config-ini service, a news service and a DataStorageManager, and passes them to the constructor.
 * The members injector then fills any injected fields on the new object. create is the static
 * entry point that wires the providers in.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.repository.ws.WebServiceConfigIni;
import pe.edu.syvonix.relme31.repository.ws.WebServiceNews;

public final class NewsPresenter_Factory implements Factory<NewsPresenter> {
  private final MembersInjector<NewsPresenter> newsPresenterMembersInjector;

  private final Provider<WebServiceConfigIni> configIniProvider;

  private final Provider<WebServiceNews> webServiceNewsProvider;

  private final Provider<DataStorageManager> dsmProvider;

  public NewsPresenter_Factory(
      MembersInjector<NewsPresenter> newsPresenterMembersInjector,
      Provider<WebServiceConfigIni> configIniProvider,
      Provider<WebServiceNews> webServiceNewsProvider,
      Provider<DataStorageManager> dsmProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored as is and fails only when get calls it.
    assert newsPresenterMembersInjector != null;
    this.newsPresenterMembersInjector = newsPresenterMembersInjector;
    assert configIniProvider != null;
    this.configIniProvider = configIniProvider;
    assert webServiceNewsProvider != null;
    this.webServiceNewsProvider = webServiceNewsProvider;
    assert dsmProvider != null;
    this.dsmProvider = dsmProvider;
  }

  @Override
  public NewsPresenter get() {
    // Constructor injection comes first and field injection second, so injected fields are not yet
    // set while the NewsPresenter constructor runs. Nothing is cached, so every get returns a new
    // presenter.
    return MembersInjectors.injectMembers(
        newsPresenterMembersInjector,
        new NewsPresenter(
            configIniProvider.get(), webServiceNewsProvider.get(), dsmProvider.get()));
  }

  public static Factory<NewsPresenter> create(
      MembersInjector<NewsPresenter> newsPresenterMembersInjector,
      Provider<WebServiceConfigIni> configIniProvider,
      Provider<WebServiceNews> webServiceNewsProvider,
      Provider<DataStorageManager> dsmProvider) {
    return new NewsPresenter_Factory(
        newsPresenterMembersInjector, configIniProvider, webServiceNewsProvider, dsmProvider);
  }
}
