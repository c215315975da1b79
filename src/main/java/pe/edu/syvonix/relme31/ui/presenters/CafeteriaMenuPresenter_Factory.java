/*
 * Dagger factory for CafeteriaMenuPresenter that constructs it with a DataStorageManager from
 * dsmProvider and then applies member injection.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.domain.DataStorageManager;

public final class CafeteriaMenuPresenter_Factory implements Factory<CafeteriaMenuPresenter> {

    private final MembersInjector<CafeteriaMenuPresenter> cafeteriaMenuPresenterMembersInjector;
    private final Provider<DataStorageManager> dsmProvider;

    public CafeteriaMenuPresenter_Factory(MembersInjector<CafeteriaMenuPresenter> cafeteriaMenuPresenterMembersInjector,
                                          Provider<DataStorageManager> dsmProvider) {
        // Checked only when assertions are enabled. Otherwise a null argument is kept and only
        // surfaces when get() runs.
        assert cafeteriaMenuPresenterMembersInjector != null;
        this.cafeteriaMenuPresenterMembersInjector = cafeteriaMenuPresenterMembersInjector;
        assert dsmProvider != null;
        this.dsmProvider = dsmProvider;
    }

    /**
     * Each call builds a separate presenter with its own dsmProvider.get() result and returns it
     * after member injection.
     */
    @Override
    public CafeteriaMenuPresenter get() {
        return MembersInjectors.injectMembers(
                cafeteriaMenuPresenterMembersInjector, new CafeteriaMenuPresenter(dsmProvider.get()));
    }

    /**
     * Static creator that wraps the constructor and keeps its argument order.
     */
    public static Factory<CafeteriaMenuPresenter> create(MembersInjector<CafeteriaMenuPresenter> cafeteriaMenuPresenterMembersInjector,
                                                         Provider<DataStorageManager> dsmProvider) {
        return new CafeteriaMenuPresenter_Factory(cafeteriaMenuPresenterMembersInjector, dsmProvider);
    }
}
