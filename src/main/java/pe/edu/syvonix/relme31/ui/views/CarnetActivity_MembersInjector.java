/*
 * Fills a CarnetActivity's analytics and presenter fields from two Dagger providers. The
 * constructor stores the providers and create wraps it. injectMembers asks each provider once per
 * call and assigns the results directly to the activity's fields. The static inject methods set
 * one field each.
 */
package pe.edu.syvonix.relme31.ui.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.ui.presenters.CarnetPresenter;

public final class CarnetActivity_MembersInjector implements MembersInjector<CarnetActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<CarnetPresenter> mPresenterProvider;

  public CarnetActivity_MembersInjector(Provider<Analytics> analyticsProvider, Provider<CarnetPresenter> mPresenterProvider) {  
    // These asserts only check when assertions are enabled, so a null provider would otherwise
    // fail later, at get().
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarnetActivity> create(Provider<Analytics> analyticsProvider, Provider<CarnetPresenter> mPresenterProvider) {  
      return new CarnetActivity_MembersInjector(analyticsProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(CarnetActivity instance) {  
    // A null activity is rejected before either provider is asked for a value.
    if (instance == null) {      
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analytics = analyticsProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectAnalytics(CarnetActivity instance, Provider<Analytics> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }

  public static void injectMPresenter(CarnetActivity instance, Provider<CarnetPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
