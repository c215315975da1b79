/*
 * Gives a ShortcutsActivity its Analytics from a Dagger provider. injectMembers rejects a null
 * activity, while the static injectAnalytics does not check it.
 */
package pe.edu.syvonix.relme31.ui.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.modules.Analytics;

public final class ShortcutsActivity_MembersInjector implements MembersInjector<ShortcutsActivity> {
  private final Provider<Analytics> analyticsProvider;

  public ShortcutsActivity_MembersInjector(Provider<Analytics> analyticsProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider fails later, at the
    // first get.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ShortcutsActivity> create(Provider<Analytics> analyticsProvider) {
    return new ShortcutsActivity_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(ShortcutsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analytics = analyticsProvider.get();
  }

  public static void injectAnalytics(ShortcutsActivity instance, Provider<Analytics> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }
}
