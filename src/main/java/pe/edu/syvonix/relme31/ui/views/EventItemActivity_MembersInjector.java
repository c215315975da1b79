/*
 * Fills the two @Inject fields of EventItemActivity, the presenter and the adapter, from the
 * Provider objects given to the constructor or to create. injectMembers sets both fields at once,
 * while the two static methods each set a single field from a provider passed in.
 */
package pe.edu.syvonix.relme31.ui.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.ui.adapters.BinderAdapter;
import pe.edu.syvonix.relme31.ui.presenters.EventItemPresenter;

public final class EventItemActivity_MembersInjector implements MembersInjector<EventItemActivity> {
    private final Provider<EventItemPresenter> mPresenterProvider;
    private final Provider<BinderAdapter> binderAdapterProvider;

    public EventItemActivity_MembersInjector(Provider<EventItemPresenter> mPresenterProvider, Provider<BinderAdapter> binderAdapterProvider) {
        // These asserts only run when assertions are enabled; otherwise a null provider is kept
        // and fails later in get().
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
        assert binderAdapterProvider != null;
        this.binderAdapterProvider = binderAdapterProvider;
    }

    public static MembersInjector<EventItemActivity> create(Provider<EventItemPresenter> mPresenterProvider, Provider<BinderAdapter> binderAdapterProvider) {
        return new EventItemActivity_MembersInjector(mPresenterProvider, binderAdapterProvider);
    }

    @Override
    public void injectMembers(EventItemActivity instance) {
        // A null activity is rejected up front instead of failing midway through the field
        // assignments.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // get() is called on every injection, so each field receives whatever object its
            // provider returns at that moment.
            instance.mPresenter = mPresenterProvider.get();
            instance.binderAdapter = binderAdapterProvider.get();
        }
    }

    public static void injectMPresenter(EventItemActivity instance, Provider<EventItemPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }

    public static void injectBinderAdapter(EventItemActivity instance, Provider<BinderAdapter> binderAdapterProvider) {
        instance.binderAdapter = binderAdapterProvider.get();
    }
}
