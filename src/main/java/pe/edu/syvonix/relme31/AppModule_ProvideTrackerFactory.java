/*
 * Builds a Tracker by first asking analyticsProvider for a GoogleAnalytics and then passing it to
 * AppModule.provideTracker. Holding a Provider instead of an instance defers building the
 * analytics object until get is called.
 */
package pe.edu.syvonix.relme31;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTrackerFactory implements Factory<Tracker> {
  private final AppModule module;
  /**
   * Resolved again on each get; whether the same GoogleAnalytics comes back depends on how this
   * provider is scoped.
   */
  private final Provider<GoogleAnalytics> analyticsProvider;

  public AppModule_ProvideTrackerFactory(AppModule module, Provider<GoogleAnalytics> analyticsProvider) {  
    assert module != null;
    this.module = module;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  @Override 
  public Tracker get() {  
    // The analytics instance is fetched before the module runs, and a null Tracker is rejected
    // with this message.
    return Preconditions.checkNotNull(
        module.provideTracker(analyticsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Tracker> create(AppModule module, Provider<GoogleAnalytics> analyticsProvider) {  
    return new AppModule_ProvideTrackerFactory(module, analyticsProvider);
  }

  /** Proxies {@link AppModule#provideTracker(GoogleAnalytics)}. */
  public static Tracker proxyProvideTracker(AppModule instance, GoogleAnalytics analyticsInstance) {
    // Takes the analytics instance from the caller instead of from the provider, and skips the
    // null check.
    return instance.provideTracker(analyticsInstance);
  }
}
