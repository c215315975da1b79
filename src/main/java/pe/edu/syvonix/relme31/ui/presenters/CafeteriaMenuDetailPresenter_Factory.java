/*
 * Dagger factory that builds a CafeteriaMenuDetailPresenter from a provided DataStorageManager and
 * then runs member injection on the new instance.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.domain.DataStorageManager;

public final class CafeteriaMenuDetailPresenter_Factory implements Factory<CafeteriaMenuDetailPresenter> {

    private final MembersInjector<CafeteriaMenuDetailPresenter> cafeteriaMenuDetailPresenterMembersInjector;
    private final Provider<DataStorageManager> dsmProvider;

    public CafeteriaMenuDetailPresenter_Factory(MembersInjector<CafeteriaMenuDetailPresenter> cafeteriaMenuDetailPresenterMembersInjector,
                                                Provider<DataStorageManager> dsmProvider) {
        // These asserts run only when the JVM has assertions enabled. With them off, a null
        // argument is stored and fails later in get().
        assert cafeteriaMenuDetailPresenterMembersInjector != null;
        this.cafeteriaMenuDetailPresenterMembersInjector = cafeteriaMenuDetailPresenterMembersInjector;
        assert dsmProvider != null;
        this.dsmProvider = dsmProvider;
    }

    /**
     * Builds a new presenter on every call, taking a fresh dsmProvider.get() result each time, and
     * returns it after the members injector has processed it.
     */
    @Override
    public CafeteriaMenuDetailPresenter get() {
        return MembersInjectors.injectMembers(
                cafeteriaMenuDetailPresenterMembersInjector, new CafeteriaMenuDetailPresenter(dsmProvider.get()));
    }

    /**
     * Static creator that only wraps the constructor, so the same checks apply.
     */
    public static Factory<CafeteriaMenuDetailPresenter> create(MembersInjector<CafeteriaMenuDetailPresenter> cafeteriaMenuDetailPresenterMembersInjector,
                                                               Provider<DataStorageManager> dsmProvider) {
        return new CafeteriaMenuDetailPresenter_Factory(cafeteriaMenuDetailPresenterMembersInjector, dsmProvider);
    }
}
