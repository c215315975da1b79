/*
 * Creates SocialPresenter instances for Dagger: get() calls the no-argument constructor, runs the
 * stored members injector on the new object and returns it. create() only wraps the injector in a
 * new factory.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SocialPresenter_Factory implements Factory<SocialPresenter> {
  private final MembersInjector<SocialPresenter> socialPresenterMembersInjector;

  public SocialPresenter_Factory(MembersInjector<SocialPresenter> socialPresenterMembersInjector) {
    // Checked only when assertions are enabled.
    assert socialPresenterMembersInjector != null;
    this.socialPresenterMembersInjector = socialPresenterMembersInjector;
  }

  @Override
  public SocialPresenter get() {
    return MembersInjectors.injectMembers(socialPresenterMembersInjector, new SocialPresenter());
  }

  public static Factory<SocialPresenter> create(
      MembersInjector<SocialPresenter> socialPresenterMembersInjector) {
    return new SocialPresenter_Factory(socialPresenterMembersInjector);
  }
}
