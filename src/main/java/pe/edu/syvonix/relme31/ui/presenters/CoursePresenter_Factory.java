/*
 * Supplies CoursePresenter instances to the dependency graph. It stores a members injector plus
 * providers for the config service, the attendance service and the storage manager. Every get()
 * builds a new presenter from fresh provider values, then applies member injection. create is a
 * static shortcut to the constructor.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.repository.ws.WebServiceAsistencia;
import pe.edu.syvonix.relme31.repository.ws.WebServiceConfigIni;

public final class CoursePresenter_Factory implements Factory<CoursePresenter> {
  private final MembersInjector<CoursePresenter> coursePresenterMembersInjector;

  private final Provider<WebServiceConfigIni> ws1Provider;

  private final Provider<WebServiceAsistencia> ws2Provider;

  private final Provider<DataStorageManager> dsmProvider;

  public CoursePresenter_Factory(
      MembersInjector<CoursePresenter> coursePresenterMembersInjector,
      Provider<WebServiceConfigIni> ws1Provider,
      Provider<WebServiceAsistencia> ws2Provider,
      Provider<DataStorageManager> dsmProvider) {
    // These checks only run with assertions enabled; otherwise a null is kept and fails later
    // inside get().
    assert coursePresenterMembersInjector != null;
    this.coursePresenterMembersInjector = coursePresenterMembersInjector;
    assert ws1Provider != null;
    this.ws1Provider = ws1Provider;
    assert ws2Provider != null;
    this.ws2Provider = ws2Provider;
    assert dsmProvider != null;
    this.dsmProvider = dsmProvider;
  }

  @Override
  public CoursePresenter get() {
    // The constructor arguments come from ws1, ws2 and dsm in that order, and member injection
    // runs after construction.
    return MembersInjectors.injectMembers(
        coursePresenterMembersInjector,
        new CoursePresenter(ws1Provider.get(), ws2Provider.get(), dsmProvider.get()));
  }

  public static Factory<CoursePresenter> create(
      MembersInjector<CoursePresenter> coursePresenterMembersInjector,
      Provider<WebServiceConfigIni> ws1Provider,
      Provider<WebServiceAsistencia> ws2Provider,
      Provider<DataStorageManager> dsmProvider) {
    return new CoursePresenter_Factory(
        coursePresenterMembersInjector, ws1Provider, ws2Provider, dsmProvider);
  }
}
