/*
 * Dagger factory that calls AppModule.provideGoogleAnalytics on every get and rejects a null
 * result.
 */
package pe.edu.syvonix.relme31;

import com.google.android.gms.analytics.GoogleAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideGoogleAnalyticsFactory implements Factory<GoogleAnalytics> {
  private final AppModule module;

  public AppModule_ProvideGoogleAnalyticsFactory(AppModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override 
  public GoogleAnalytics get() {  
    // Each call re-runs the module method, so the local dispatch period is set again every time
    // this factory is used unscoped.
    return Preconditions.checkNotNull(
        module.provideGoogleAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoogleAnalytics> create(AppModule module) {  
    return new AppModule_ProvideGoogleAnalyticsFactory(module);
  }

  /** Proxies {@link AppModule#provideGoogleAnalytics()}. */
  public static GoogleAnalytics proxyProvideGoogleAnalytics(AppModule instance) {
    return instance.provideGoogleAnalytics();
  }
};
