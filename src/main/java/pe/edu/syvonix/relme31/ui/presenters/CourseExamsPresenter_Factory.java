/*
 * Supplies CourseExamsPresenter instances to the dependency graph. The constructor keeps a members
 * injector and one Provider per constructor argument. Each get() takes a fresh value from every
 * provider, builds a new presenter from the three of them, then runs member injection on it before
 * returning it. The static create takes the same four arguments and just calls the constructor.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.repository.ws.WebServiceConfigIni;
import pe.edu.syvonix.relme31.repository.ws.WebServiceCronoEval;

public final class CourseExamsPresenter_Factory implements Factory<CourseExamsPresenter> {
  private final MembersInjector<CourseExamsPresenter> courseExamsPresenterMembersInjector;

  private final Provider<WebServiceConfigIni> ws1Provider;

  private final Provider<WebServiceCronoEval> ws2Provider;

  private final Provider<DataStorageManager> dsmProvider;

  public CourseExamsPresenter_Factory(
      MembersInjector<CourseExamsPresenter> courseExamsPresenterMembersInjector,
      Provider<WebServiceConfigIni> ws1Provider,
      Provider<WebServiceCronoEval> ws2Provider,
      Provider<DataStorageManager> dsmProvider) {
    // These checks run only when assertions are enabled. Without them a null argument is stored,
    // and the failure shows up at the first get().
    assert courseExamsPresenterMembersInjector != null;
    this.courseExamsPresenterMembersInjector = courseExamsPresenterMembersInjector;
    assert ws1Provider != null;
    this.ws1Provider = ws1Provider;
    assert ws2Provider != null;
    this.ws2Provider = ws2Provider;
    assert dsmProvider != null;
    this.dsmProvider = dsmProvider;
  }

  @Override
  public CourseExamsPresenter get() {
    // Providers are read in argument order (ws1, ws2, then dsm), and member injection runs only
    // after the constructor has finished.
    return MembersInjectors.injectMembers(
        courseExamsPresenterMembersInjector,
        new CourseExamsPresenter(ws1Provider.get(), ws2Provider.get(), dsmProvider.get()));
  }

  public static Factory<CourseExamsPresenter> create(
      MembersInjector<CourseExamsPresenter> courseExamsPresenterMembersInjector,
      Provider<WebServiceConfigIni> ws1Provider,
      Provider<WebServiceCronoEval> ws2Provider,
      Provider<DataStorageManager> dsmProvider) {
    return new CourseExamsPresenter_Factory(
        courseExamsPresenterMembersInjector, ws1Provider, ws2Provider, dsmProvider);
  }
}
