/*
 * Produces a fresh NewsDetailsPresenter on each get() by taking a DataStorageManager from its
 * provider, calling the constructor, and passing the result through the members injector before
 * returning it. create() wraps the constructor.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.domain.DataStorageManager;

public final class NewsDetailsPresenter_Factory implements Factory<NewsDetailsPresenter> {
  private final MembersInjector<NewsDetailsPresenter> newsDetailsPresenterMembersInjector;

  private final Provider<DataStorageManager> dsmProvider;

  public NewsDetailsPresenter_Factory(
      MembersInjector<NewsDetailsPresenter> newsDetailsPresenterMembersInjector,
      Provider<DataStorageManager> dsmProvider) {
    // These asserts check for null only when assertions are enabled, so with them off a null
    // provider fails later in get().
    assert newsDetailsPresenterMembersInjector != null;
    this.newsDetailsPresenterMembersInjector = newsDetailsPresenterMembersInjector;
    assert dsmProvider != null;
    this.dsmProvider = dsmProvider;
  }

  @Override
  public NewsDetailsPresenter get() {
    return MembersInjectors.injectMembers(
        newsDetailsPresenterMembersInjector, new NewsDetailsPresenter(dsmProvider.get()));
  }

  public static Factory<NewsDetailsPresenter> create(
      MembersInjector<NewsDetailsPresenter> newsDetailsPresenterMembersInjector,
      Provider<DataStorageManager> dsmProvider) {
    return new NewsDetailsPresenter_Factory(newsDetailsPresenterMembersInjector, dsmProvider);
  }
}
