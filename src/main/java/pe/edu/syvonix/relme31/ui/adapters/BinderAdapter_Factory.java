/*
 * Dagger factory for BinderAdapter: each get() builds a new adapter through its no-argument
 * constructor and then applies the given members injector.
 */
package pe.edu.syvonix.relme31.ui.adapters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BinderAdapter_Factory implements Factory<BinderAdapter> {
  private final MembersInjector<BinderAdapter> binderAdapterMembersInjector;

  public BinderAdapter_Factory(MembersInjector<BinderAdapter> binderAdapterMembersInjector) {
    // The injector is checked for null only when assertions are enabled.
    assert binderAdapterMembersInjector != null;
    this.binderAdapterMembersInjector = binderAdapterMembersInjector;
  }

  @Override
  public BinderAdapter get() {
    // Injection runs on the new instance before it is returned.
    return MembersInjectors.injectMembers(binderAdapterMembersInjector, new BinderAdapter());
  }

  public static Factory<BinderAdapter> create(
      MembersInjector<BinderAdapter> binderAdapterMembersInjector) {
    return new BinderAdapter_Factory(binderAdapterMembersInjector);
  }
}
