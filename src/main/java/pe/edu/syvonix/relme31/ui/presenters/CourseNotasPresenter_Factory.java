/*
 * Supplies CourseNotasPresenter instances to the dependency graph. A members injector and three
 * providers are kept. Each get() pulls a new WebServiceConfigIni, WebServiceNota and
 * DataStorageManager, constructs the presenter and then injects its members. The static create
 * builds the factory from the same arguments as the constructor.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.repository.ws.WebServiceConfigIni;
import pe.edu.syvonix.relme31.repository.ws.WebServiceNota;

public final class CourseNotasPresenter_Factory implements Factory<CourseNotasPresenter> {
  private final MembersInjector<CourseNotasPresenter> courseNotasPresenterMembersInjector;

  private final Provider<WebServiceConfigIni> ws1Provider;

  private final Provider<WebServiceNota> ws2Provider;

  private final Provider<DataStorageManager> dsmProvider;

  public CourseNotasPresenter_Factory(
      MembersInjector<CourseNotasPresenter> courseNotasPresenterMembersInjector,
      Provider<WebServiceConfigIni> ws1Provider,
      Provider<WebServiceNota> ws2Provider,
      Provider<DataStorageManager> dsmProvider) {
    // These asserts only check anything with assertions enabled; otherwise nulls are stored and
    // fail at the first get().
    assert courseNotasPresenterMembersInjector != null;
    this.courseNotasPresenterMembersInjector = courseNotasPresenterMembersInjector;
    assert ws1Provider != null;
    this.ws1Provider = ws1Provider;
    assert ws2Provider != null;
    this.ws2Provider = ws2Provider;
    assert dsmProvider != null;
    this.dsmProvider = dsmProvider;
  }

  @Override
  public CourseNotasPresenter get() {
    // A new presenter is built on every call: nothing here caches the instance, and member
    // injection follows construction.
    return MembersInjectors.injectMembers(
        courseNotasPresenterMembersInjector,
        new CourseNotasPresenter(ws1Provider.get(), ws2Provider.get(), dsmProvider.get()));
  }

  public static Factory<CourseNotasPresenter> create(
      MembersInjector<CourseNotasPresenter> courseNotasPresenterMembersInjector,
      Provider<WebServiceConfigIni> ws1Provider,
      Provider<WebServiceNota> ws2Provider,
      Provider<DataStorageManager> dsmProvider) {
    return new CourseNotasPresenter_Factory(
        courseNotasPresenterMembersInjector, ws1Provider, ws2Provider, dsmProvider);
  }
}
