/*
 * Dagger factory that returns AppModule.provideApp() on each get(), turning a null result into a
 * NullPointerException because that method is not marked @Nullable.
 */
package pe.edu.syvonix.relme31;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAppFactory implements Factory<App> {

  private final AppModule module;

  public AppModule_ProvideAppFactory(AppModule module) {
    // Checked only when the JVM runs with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public App get() {
    return Preconditions.checkNotNull(
      this.module.provideApp(),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<App> create(AppModule module) {
    return new AppModule_ProvideAppFactory(module);
  }

  /** Proxies {@link AppModule#provideApp()}. */
  public static App proxyProvideApp(AppModule instance) {
    return instance.provideApp();
  }
}
