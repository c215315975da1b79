/*
 * Builds PaymentPresenter instances for Dagger. Each call to get pulls one value from each of the
 * seven providers and passes them to the constructor in a fixed order. It then runs the members
 * injector on the new object and returns that object. The static create method only wraps the
 * constructor, so both ways of getting a factory behave the same.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.repository.ws.WebServiceConfigIni;
import pe.edu.syvonix.relme31.repository.ws.WebServiceContabilizarPago;
import pe.edu.syvonix.relme31.repository.ws.WebServiceCuentasCorrientes;
import pe.edu.syvonix.relme31.repository.ws.WebServiceEnvioCorreo;
import pe.edu.syvonix.relme31.repository.ws.WebServiceNumeroPedido;
import pe.edu.syvonix.relme31.repository.ws.WebServiceRegistroPedido;

public final class PaymentPresenter_Factory
    implements Factory<PaymentPresenter> {
  /**
   * Runs after the constructor, so any field or method injection sees a fully built presenter.
   */
  private final MembersInjector<PaymentPresenter> paymentPresenterMembersInjector;

  /**
   * One provider per constructor argument, held so that each get call asks them again instead of
   * reusing values from an earlier call.
   */
  private final Provider<WebServiceConfigIni> ws1Provider;

  private final Provider<WebServiceCuentasCorrientes> ws2Provider;

  private final Provider<WebServiceNumeroPedido> ws3Provider;

  private final Provider<WebServiceRegistroPedido> ws4Provider;

  private final Provider<WebServiceContabilizarPago> ws5Provider;

  private final Provider<WebServiceEnvioCorreo> ws6Provider;

  private final Provider<DataStorageManager> dsmProvider;

  public PaymentPresenter_Factory(
      MembersInjector<PaymentPresenter> paymentPresenterMembersInjector,
      Provider<WebServiceConfigIni> ws1Provider,
      Provider<WebServiceCuentasCorrientes> ws2Provider,
      Provider<WebServiceNumeroPedido> ws3Provider,
      Provider<WebServiceRegistroPedido> ws4Provider,
      Provider<WebServiceContabilizarPago> ws5Provider,
      Provider<WebServiceEnvioCorreo> ws6Provider,
      Provider<DataStorageManager> dsmProvider) {
    // These checks only run when assertions are enabled; otherwise a null provider is stored and
    // only fails at the first get call.
    assert paymentPresenterMembersInjector != null;
    this.paymentPresenterMembersInjector = paymentPresenterMembersInjector;
    assert ws1Provider != null;
    this.ws1Provider = ws1Provider;
    assert ws2Provider != null;
    this.ws2Provider = ws2Provider;
    assert ws3Provider != null;
    this.ws3Provider = ws3Provider;
    assert ws4Provider != null;
    this.ws4Provider = ws4Provider;
    assert ws5Provider != null;
    this.ws5Provider = ws5Provider;
    assert ws6Provider != null;
    this.ws6Provider = ws6Provider;
    assert dsmProvider != null;
    this.dsmProvider = dsmProvider;
  }

  @Override
  public PaymentPresenter get() {
    // Provider calls are made in the constructor's parameter order. Whether each yields a new or a
    // shared instance depends on how that provider was bound.
    return MembersInjectors.injectMembers(
        paymentPresenterMembersInjector,
        new PaymentPresenter(
            ws1Provider.get(),
            ws2Provider.get(),
            ws3Provider.get(),
            ws4Provider.get(),
            ws5Provider.get(),
            ws6Provider.get(),
            dsmProvider.get()));
  }

  /**
   * Takes the same arguments in the same order as the constructor, which keeps positional mixups
   * between the six web service providers from compiling only if their types differ.
   */
  public static Factory<PaymentPresenter> create(
      MembersInjector<PaymentPresenter> paymentPresenterMembersInjector,
      Provider<WebServiceConfigIni> ws1Provider,
      Provider<WebServiceCuentasCorrientes> ws2Provider,
      Provider<WebServiceNumeroPedido> ws3Provider,
      Provider<WebServiceRegistroPedido> ws4Provider,
      Provider<WebServiceContabilizarPago> ws5Provider,
      Provider<WebServiceEnvioCorreo> ws6Provider,
      Provider<DataStorageManager> dsmProvider) {
    return new PaymentPresenter_Factory(
        paymentPresenterMembersInjector,
        ws1Provider,
        ws2Provider,
        ws3Provider,
        ws4Provider,
        ws5Provider,
        ws6Provider,
        dsmProvider);
  }
}
