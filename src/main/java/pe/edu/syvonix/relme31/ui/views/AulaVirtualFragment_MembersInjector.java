/*
 * Fills the four injectable fields of an AulaVirtualFragment from Dagger providers that are held
 * from construction onward. A component gets an instance through create and calls injectMembers on
 * a fragment. That call pulls one value from each provider and writes it straight into the
 * fragment's fields, so those fields must stay non-private and visible from this package. The
 * static inject methods each set a single field, for callers that inject one dependency at a time.
 */
package pe.edu.syvonix.relme31.ui.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.modules.RxBus;
import pe.edu.syvonix.relme31.ui.adapters.BinderAdapter;
import pe.edu.syvonix.relme31.ui.presenters.AulaVirtualPresenter;

public final class AulaVirtualFragment_MembersInjector implements MembersInjector<AulaVirtualFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<AulaVirtualPresenter> mPresenterProvider;

  private final Provider<BinderAdapter> binderAdapterProvider;

  private final Provider<RxBus> rxBusProvider;

  public AulaVirtualFragment_MembersInjector(Provider<Analytics> analyticsProvider, Provider<AulaVirtualPresenter> mPresenterProvider, Provider<BinderAdapter> binderAdapterProvider, Provider<RxBus> rxBusProvider) {
    // These checks run only when assertions are enabled. When they are off, a null provider is not
    // caught here and shows up later as a NullPointerException on the first injection.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert binderAdapterProvider != null;
    this.binderAdapterProvider = binderAdapterProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  public static MembersInjector<AulaVirtualFragment> create(Provider<Analytics> analyticsProvider, Provider<AulaVirtualPresenter> mPresenterProvider, Provider<BinderAdapter> binderAdapterProvider, Provider<RxBus> rxBusProvider) {
    return new AulaVirtualFragment_MembersInjector(analyticsProvider, mPresenterProvider, binderAdapterProvider, rxBusProvider);
  }

  @Override
  public void injectMembers(AulaVirtualFragment instance) {
    // Rejects a null fragment with a descriptive message before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call asks each provider again, so injecting the same fragment twice may or may not
    // give the same objects, depending on how each provider is bound.
    instance.analytics = analyticsProvider.get();
    instance.mPresenter = mPresenterProvider.get();
    instance.binderAdapter = binderAdapterProvider.get();
    instance.rxBus = rxBusProvider.get();
  }

  /**
   * Unlike injectMembers, these static setters do not check instance for null before writing the
   * field.
   */
  public static void injectAnalytics(AulaVirtualFragment instance, Provider<Analytics> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }

  public static void injectMPresenter(AulaVirtualFragment instance, Provider<AulaVirtualPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectBinderAdapter(AulaVirtualFragment instance, Provider<BinderAdapter> binderAdapterProvider) {
    instance.binderAdapter = binderAdapterProvider.get();
  }

  public static void injectRxBus(AulaVirtualFragment instance, Provider<RxBus> rxBusProvider) {
    instance.rxBus = rxBusProvider.get();
  }
}
