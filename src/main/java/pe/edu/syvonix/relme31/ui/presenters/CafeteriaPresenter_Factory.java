/*
 * Dagger factory for CafeteriaPresenter that holds a members injector plus providers for both web
 * services and the RxBus.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.modules.RxBus;
import pe.edu.syvonix.relme31.repository.ws.WebServiceConfigIni;
import pe.edu.syvonix.relme31.repository.ws.WebServiceServicioNutr;

public final class CafeteriaPresenter_Factory implements Factory<CafeteriaPresenter> {

    private final MembersInjector<CafeteriaPresenter> cafeteriaPresenterMembersInjector;
    private final Provider<WebServiceConfigIni> ws1Provider;
    private final Provider<WebServiceServicioNutr> ws2Provider;
    private final Provider<RxBus> rxBusProvider;

    public CafeteriaPresenter_Factory(MembersInjector<CafeteriaPresenter> cafeteriaPresenterMembersInjector,
                                      Provider<WebServiceConfigIni> ws1Provider,
                                      Provider<WebServiceServicioNutr> ws2Provider,
                                      Provider<RxBus> rxBusProvider) {
        // Each assert checks its argument only when assertions are enabled. With them off, a null
        // provider is stored silently and the failure moves to the first get() call.
        assert cafeteriaPresenterMembersInjector != null;
        this.cafeteriaPresenterMembersInjector = cafeteriaPresenterMembersInjector;
        assert ws1Provider != null;
        this.ws1Provider = ws1Provider;
        assert ws2Provider != null;
        this.ws2Provider = ws2Provider;
        assert rxBusProvider != null;
        this.rxBusProvider = rxBusProvider;
    }

    /**
     * Builds a new presenter on every call. It queries the providers in ws1, ws2, rxBus order and
     * passes whatever instances they return straight into the constructor. The presenter is
     * returned only after the members injector has processed it, so any injected members are set
     * before the caller sees it.
     */
    @Override
    public CafeteriaPresenter get() {
        return MembersInjectors.injectMembers(
                cafeteriaPresenterMembersInjector,
                new CafeteriaPresenter(ws1Provider.get(), ws2Provider.get(), rxBusProvider.get()));
    }

    /**
     * Static creator that takes the same four arguments in the same order as the constructor.
     * Swapping ws1Provider and ws2Provider is rejected at compile time because their types differ.
     */
    public static Factory<CafeteriaPresenter> create(MembersInjector<CafeteriaPresenter> cafeteriaPresenterMembersInjector,
                                                     Provider<WebServiceConfigIni> ws1Provider,
                                                     Provider<WebServiceServicioNutr> ws2Provider,
                                                     Provider<RxBus> rxBusProvider) {
        return new CafeteriaPresenter_Factory(cafeteriaPresenterMembersInjector, ws1Provider, ws2Provider, rxBusProvider);
    }
}
