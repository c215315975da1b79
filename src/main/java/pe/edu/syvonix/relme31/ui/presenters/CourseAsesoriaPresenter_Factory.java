/*
 * Creates CourseAsesoriaPresenter objects for Dagger by pulling a WebServiceConfigIni, a
 * WebServiceAsesoria and a DataStorageManager from its providers and passing them to the
 * constructor in that order. It then runs the members injector on the new presenter.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.repository.ws.WebServiceAsesoria;
import pe.edu.syvonix.relme31.repository.ws.WebServiceConfigIni;

/** This class is used for injecting dependencies(members) into the corresponding constructor properties via field or method */
public final class CourseAsesoriaPresenter_Factory implements Factory<CourseAsesoriaPresenter> {
  /**
   * Applies field and method injection to a presenter after its constructor has run.
   */
  private final MembersInjector<CourseAsesoriaPresenter> courseAsesoriaPresenterMembersInjector;

  private final Provider<WebServiceConfigIni> ws1Provider;

  private final Provider<WebServiceAsesoria> ws2Provider;

  private final Provider<DataStorageManager> dsmProvider;

  public CourseAsesoriaPresenter_Factory(
      MembersInjector<CourseAsesoriaPresenter> courseAsesoriaPresenterMembersInjector,
      Provider<WebServiceConfigIni> ws1Provider,
      Provider<WebServiceAsesoria> ws2Provider,
      Provider<DataStorageManager> dsmProvider) {
    // Null checks here only take effect with assertions enabled; without them a null provider
    // surfaces as an exception on the first get().
    assert courseAsesoriaPresenterMembersInjector != null;
    this.courseAsesoriaPresenterMembersInjector = courseAsesoriaPresenterMembersInjector;
    assert ws1Provider != null;
    this.ws1Provider = ws1Provider;
    assert ws2Provider != null;
    this.ws2Provider = ws2Provider;
    assert dsmProvider != null;
    this.dsmProvider = dsmProvider;
  }

  @Override
  public CourseAsesoriaPresenter get() {
    // Every call builds a new presenter and queries each provider again.
    return MembersInjectors.injectMembers(
        courseAsesoriaPresenterMembersInjector,
        new CourseAsesoriaPresenter(ws1Provider.get(), ws2Provider.get(), dsmProvider.get()));
  }

  public static Factory<CourseAsesoriaPresenter> create(
      MembersInjector<CourseAsesoriaPresenter> courseAsesoriaPresenterMembersInjector,
      Provider<WebServiceConfigIni> ws1Provider,
      Provider<WebServiceAsesoria> ws2Provider,
      Provider<DataStorageManager> dsmProvider) {
    // Static entry point equivalent to the constructor, returning the factory as its interface
    // type.
    return new CourseAsesoriaPresenter_Factory(
        courseAsesoriaPresenterMembersInjector, ws1Provider, ws2Provider, dsmProvider);
  }
}
