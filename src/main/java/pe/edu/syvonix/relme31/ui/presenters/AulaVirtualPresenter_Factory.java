/*
 * Builds AulaVirtualPresenter instances from four providers: the configuration, attendance and
 * grades web services and DataStorageManager. Each get() asks every provider for a value, passes
 * them to the constructor in that order, then runs the members injector on the new presenter
 * before returning it; create wraps the constructor.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.repository.ws.WebServiceAsistencia;
import pe.edu.syvonix.relme31.repository.ws.WebServiceConfigIni;
import pe.edu.syvonix.relme31.repository.ws.WebServiceNota;

public final class AulaVirtualPresenter_Factory implements Factory<AulaVirtualPresenter> {
  /**
   * Runs after construction to fill any injected fields of the presenter.
   */
  private final MembersInjector<AulaVirtualPresenter> aulaVirtualPresenterMembersInjector;
  private final Provider<WebServiceConfigIni> configIniServiceProvider;
  private final Provider<WebServiceAsistencia> asistenciaServiceProvider;
  private final Provider<WebServiceNota> notasServiceProvider;
  private final Provider<DataStorageManager> dsmProvider;

  public AulaVirtualPresenter_Factory(
      MembersInjector<AulaVirtualPresenter> aulaVirtualPresenterMembersInjector,
      Provider<WebServiceConfigIni> configIniServiceProvider,
      Provider<WebServiceAsistencia> asistenciaServiceProvider,
      Provider<WebServiceNota> notasServiceProvider,
      Provider<DataStorageManager> dsmProvider) {
    // Null checks apply only with assertions enabled; without them a null provider is stored and
    // only fails once get() calls it.
    assert aulaVirtualPresenterMembersInjector != null;
    this.aulaVirtualPresenterMembersInjector = aulaVirtualPresenterMembersInjector;
    assert configIniServiceProvider != null;
    this.configIniServiceProvider = configIniServiceProvider;
    assert asistenciaServiceProvider != null;
    this.asistenciaServiceProvider = asistenciaServiceProvider;
    assert notasServiceProvider != null;
    this.notasServiceProvider = notasServiceProvider;
    assert dsmProvider != null;
    this.dsmProvider = dsmProvider;
  }

  @Override
  public AulaVirtualPresenter get() {
    // Argument order must match the constructor: config service, attendance service, grades
    // service, storage manager; every call yields a new presenter.
    return MembersInjectors.injectMembers(
        aulaVirtualPresenterMembersInjector,
        new AulaVirtualPresenter(
            configIniServiceProvider.get(),
            asistenciaServiceProvider.get(),
            notasServiceProvider.get(),
            dsmProvider.get()));
  }

  public static Factory<AulaVirtualPresenter> create(
      MembersInjector<AulaVirtualPresenter> aulaVirtualPresenterMembersInjector,
      Provider<WebServiceConfigIni> configIniServiceProvider,
      Provider<WebServiceAsistencia> asistenciaServiceProvider,
      Provider<WebServiceNota> notasServiceProvider,
      Provider<DataStorageManager> dsmProvider) {
    // Static entry point that forwards its arguments unchanged to the constructor.
    return new AulaVirtualPresenter_Factory(
        aulaVirtualPresenterMembersInjector,
        configIniServiceProvider,
        asistenciaServiceProvider,
        notasServiceProvider,
        dsmProvider);
  }
}
