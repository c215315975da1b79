/*
 * Builds CourseContactsPresenter instances for Dagger: each get() pulls the dependencies from the
 * three providers, constructs the presenter, then runs the members injector on it before returning
 * it. create is a static shortcut to the constructor.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.repository.ws.WebServiceConfigIni;
import pe.edu.syvonix.relme31.repository.ws.WebServiceContacto;

public final class CourseContactsPresenter_Factory implements Factory<CourseContactsPresenter> {
  private final MembersInjector<CourseContactsPresenter> courseContactsPresenterMembersInjector;

  private final Provider<WebServiceConfigIni> ws1Provider;

  private final Provider<WebServiceContacto> ws2Provider;

  private final Provider<DataStorageManager> dsmProvider;

  public CourseContactsPresenter_Factory(
      MembersInjector<CourseContactsPresenter> courseContactsPresenterMembersInjector,
      Provider<WebServiceConfigIni> ws1Provider,
      Provider<WebServiceContacto> ws2Provider,
      Provider<DataStorageManager> dsmProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null is stored here
    // and fails later inside get().
    assert courseContactsPresenterMembersInjector != null;
    this.courseContactsPresenterMembersInjector = courseContactsPresenterMembersInjector;
    assert ws1Provider != null;
    this.ws1Provider = ws1Provider;
    assert ws2Provider != null;
    this.ws2Provider = ws2Provider;
    assert dsmProvider != null;
    this.dsmProvider = dsmProvider;
  }

  @Override
  public CourseContactsPresenter get() {
    // Constructor injection happens first, so whatever the members injector injects is applied to
    // an already built presenter, and every call returns a new object.
    return MembersInjectors.injectMembers(
        courseContactsPresenterMembersInjector,
        new CourseContactsPresenter(ws1Provider.get(), ws2Provider.get(), dsmProvider.get()));
  }

  public static Factory<CourseContactsPresenter> create(
      MembersInjector<CourseContactsPresenter> courseContactsPresenterMembersInjector,
      Provider<WebServiceConfigIni> ws1Provider,
      Provider<WebServiceContacto> ws2Provider,
      Provider<DataStorageManager> dsmProvider) {
    return new CourseContactsPresenter_Factory(
        courseContactsPresenterMembersInjector, ws1Provider, ws2Provider, dsmProvider);
  }
}
