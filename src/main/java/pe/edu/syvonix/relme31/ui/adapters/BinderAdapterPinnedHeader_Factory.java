/*
 * Dagger factory that builds a BinderAdapterPinnedHeader with its no-argument constructor and then
 * runs the given members injector on it. Each get() call yields a new instance, and create() is
 * the static entry point that wires the injector in.
 */
package pe.edu.syvonix.relme31.ui.adapters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BinderAdapterPinnedHeader_Factory implements Factory<BinderAdapterPinnedHeader> {
  private final MembersInjector<BinderAdapterPinnedHeader> binderAdapterPinnedHeaderMembersInjector;

  public BinderAdapterPinnedHeader_Factory(
      MembersInjector<BinderAdapterPinnedHeader> binderAdapterPinnedHeaderMembersInjector) {
    // A null injector is rejected here only when assertions are enabled.
    assert binderAdapterPinnedHeaderMembersInjector != null;
    this.binderAdapterPinnedHeaderMembersInjector = binderAdapterPinnedHeaderMembersInjector;
  }

  @Override
  public BinderAdapterPinnedHeader get() {
    // The object is constructed first and its fields injected second, so callers never receive an
    // uninjected adapter.
    return MembersInjectors.injectMembers(
        binderAdapterPinnedHeaderMembersInjector, new BinderAdapterPinnedHeader());
  }

  public static Factory<BinderAdapterPinnedHeader> create(
      MembersInjector<BinderAdapterPinnedHeader> binderAdapterPinnedHeaderMembersInjector) {
    return new BinderAdapterPinnedHeader_Factory(binderAdapterPinnedHeaderMembersInjector);
  }
}
