/*
 * Builds PromoPresenter instances for Dagger. Each get call takes one value from each of the three
 * providers, passes them to the constructor in the order config service, promo service, event bus,
 * then applies the members injector before returning the presenter. create returns a factory built
 * from the same arguments and behaves the same as calling the constructor.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.modules.RxBus;
import pe.edu.syvonix.relme31.repository.ws.WebServiceConfigIni;
import pe.edu.syvonix.relme31.repository.ws.WebServicePromo;

public final class PromoPresenter_Factory implements Factory<PromoPresenter> {
  private final MembersInjector<PromoPresenter> promoPresenterMembersInjector;

  private final Provider<WebServiceConfigIni> ws1Provider;

  private final Provider<WebServicePromo> ws2Provider;

  private final Provider<RxBus> rxBusProvider;

  public PromoPresenter_Factory(
      MembersInjector<PromoPresenter> promoPresenterMembersInjector,
      Provider<WebServiceConfigIni> ws1Provider,
      Provider<WebServicePromo> ws2Provider,
      Provider<RxBus> rxBusProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider is stored and
    // the failure shows at the first get call.
    assert promoPresenterMembersInjector != null;
    this.promoPresenterMembersInjector = promoPresenterMembersInjector;
    assert ws1Provider != null;
    this.ws1Provider = ws1Provider;
    assert ws2Provider != null;
    this.ws2Provider = ws2Provider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public PromoPresenter get() {
    // Providers are asked in constructor order each time; a provider bound as a shared instance,
    // such as a bus, returns the same object on every call.
    return MembersInjectors.injectMembers(
        promoPresenterMembersInjector,
        new PromoPresenter(ws1Provider.get(), ws2Provider.get(), rxBusProvider.get()));
  }

  /**
   * Argument order matches the constructor.
   */
  public static Factory<PromoPresenter> create(
      MembersInjector<PromoPresenter> promoPresenterMembersInjector,
      Provider<WebServiceConfigIni> ws1Provider,
      Provider<WebServicePromo> ws2Provider,
      Provider<RxBus> rxBusProvider) {
    return new PromoPresenter_Factory(
        promoPresenterMembersInjector, ws1Provider, ws2Provider, rxBusProvider);
  }
}
