/*
 * Creates CourseContactsEmailPresenter objects for Dagger: get() takes a WebServiceConfigIni, a
 * WebServiceContactoCorreo and a DataStorageManager from its providers and passes them to the
 * constructor in that order. It then hands the new presenter to the members injector for field and
 * method injection.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.repository.ws.WebServiceConfigIni;
import pe.edu.syvonix.relme31.repository.ws.WebServiceContactoCorreo;

/** This class is used for injecting dependencies(members) into the corresponding constructor properties via field or method */
public final class CourseContactsEmailPresenter_Factory implements Factory<CourseContactsEmailPresenter> {
  /**
   * Runs after construction, so injected members cannot be used inside the presenter's
   * constructor.
   */
  private final MembersInjector<CourseContactsEmailPresenter> courseContactsEmailPresenterMembersInjector;

  private final Provider<WebServiceConfigIni> ws1Provider;

  private final Provider<WebServiceContactoCorreo> ws2Provider;

  private final Provider<DataStorageManager> dsmProvider;

  public CourseContactsEmailPresenter_Factory(
      MembersInjector<CourseContactsEmailPresenter> courseContactsEmailPresenterMembersInjector,
      Provider<WebServiceConfigIni> ws1Provider,
      Provider<WebServiceContactoCorreo> ws2Provider,
      Provider<DataStorageManager> dsmProvider) {
    // These checks only fire with assertions enabled; otherwise a null provider is stored and
    // fails at the first get().
    assert courseContactsEmailPresenterMembersInjector != null;
    this.courseContactsEmailPresenterMembersInjector = courseContactsEmailPresenterMembersInjector;
    assert ws1Provider != null;
    this.ws1Provider = ws1Provider;
    assert ws2Provider != null;
    this.ws2Provider = ws2Provider;
    assert dsmProvider != null;
    this.dsmProvider = dsmProvider;
  }

  @Override
  public CourseContactsEmailPresenter get() {
    // Each call yields a separate presenter and queries all three providers again.
    return MembersInjectors.injectMembers(
        courseContactsEmailPresenterMembersInjector,
        new CourseContactsEmailPresenter(
            ws1Provider.get(), ws2Provider.get(), dsmProvider.get()));
  }

  public static Factory<CourseContactsEmailPresenter> create(
      MembersInjector<CourseContactsEmailPresenter> courseContactsEmailPresenterMembersInjector,
      Provider<WebServiceConfigIni> ws1Provider,
      Provider<WebServiceContactoCorreo> ws2Provider,
      Provider<DataStorageManager> dsmProvider) {
    // Same result as calling the constructor directly, typed as the Factory interface.
    return new CourseContactsEmailPresenter_Factory(
        courseContactsEmailPresenterMembersInjector, ws1Provider, ws2Provider, dsmProvider);
  }
}
