/*
 * Fills ScheduleNotificationsActivity's analytics and adapter fields from two Providers stored at
 * construction. injectMembers sets both, and each static method sets one.
 */
package pe.edu.syvonix.relme31.ui.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.ui.adapters.BinderAdapter;

public final class ScheduleNotificationsActivity_MembersInjector implements MembersInjector<ScheduleNotificationsActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<BinderAdapter> binderAdapterProvider;

  /**
   * The asserts check the providers only when assertions are enabled.
   */
  public ScheduleNotificationsActivity_MembersInjector(Provider<Analytics> analyticsProvider, Provider<BinderAdapter> binderAdapterProvider) {
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert binderAdapterProvider != null;
    this.binderAdapterProvider = binderAdapterProvider;
  }

  public static MembersInjector<ScheduleNotificationsActivity> create(Provider<Analytics> analyticsProvider, Provider<BinderAdapter> binderAdapterProvider) {
    return new ScheduleNotificationsActivity_MembersInjector(analyticsProvider, binderAdapterProvider);
  }

  @Override
  public void injectMembers(ScheduleNotificationsActivity instance) {
    // A null activity throws before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analytics = analyticsProvider.get();
    // The activity adds its rows to this adapter in onCreate, so injection has to happen before
    // those rows are added.
    instance.binderAdapter = binderAdapterProvider.get();
  }

  public static void injectAnalytics(ScheduleNotificationsActivity instance, Provider<Analytics> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }

  /**
   * Replaces only the adapter field; rows already added to the old adapter are not carried over.
   */
  public static void injectBinderAdapter(ScheduleNotificationsActivity instance, Provider<BinderAdapter> binderAdapterProvider) {
    instance.binderAdapter = binderAdapterProvider.get();
  }
}
