/*
 * Builds a HelpPresenter on demand: get() calls the no-argument constructor, runs the members
 * injector on the result and returns it, creating a new object every time.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HelpPresenter_Factory implements Factory<HelpPresenter> {
  private final MembersInjector<HelpPresenter> helpPresenterMembersInjector;

  public HelpPresenter_Factory(MembersInjector<HelpPresenter> helpPresenterMembersInjector) {
    // The injector must be non-null, which the assert checks only when assertions are enabled.
    assert helpPresenterMembersInjector != null;
    this.helpPresenterMembersInjector = helpPresenterMembersInjector;
  }

  @Override
  public HelpPresenter get() {
    return MembersInjectors.injectMembers(helpPresenterMembersInjector, new HelpPresenter());
  }

  public static Factory<HelpPresenter> create(
      MembersInjector<HelpPresenter> helpPresenterMembersInjector) {
    return new HelpPresenter_Factory(helpPresenterMembersInjector);
  }
}
