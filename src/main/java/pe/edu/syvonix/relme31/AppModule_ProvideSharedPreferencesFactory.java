/*
 * Dagger factory for SharedPreferences that delegates each get() to
 * AppModule.provideSharedPreferences() and rejects null with a NullPointerException, because the
 * provider is not @Nullable. create() pairs the factory with a module, and
 * proxyProvideSharedPreferences() reaches the module without the check.
 */
package pe.edu.syvonix.relme31;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.SharedPreferences;

public final class AppModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {

  private final AppModule module;

  public AppModule_ProvideSharedPreferencesFactory(AppModule module) {
    // Active only with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return Preconditions.checkNotNull(
      this.module.provideSharedPreferences(),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(AppModule module) {
    return new AppModule_ProvideSharedPreferencesFactory(module);
  }

  /** Proxies {@link AppModule#provideSharedPreferences()}. */
  public static SharedPreferences proxyProvideSharedPreferences(AppModule instance) {
    return instance.provideSharedPreferences();
  }
}
