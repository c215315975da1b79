/*
 * Dagger factory whose get() returns AppModule.provideResources(), throwing a NullPointerException
 * if the module yields null. create() wraps a module, and proxyProvideResources() calls it without
 * that check.
 */
package pe.edu.syvonix.relme31;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.res.Resources;

public final class AppModule_ProvideResourcesFactory implements Factory<Resources> {

  private final AppModule module;

  public AppModule_ProvideResourcesFactory(AppModule module) {
    // A null module fails here only when assertions are enabled; otherwise get() fails later.
    assert module != null;
    this.module = module;
  }

  @Override
  public Resources get() {
    return Preconditions.checkNotNull(
      this.module.provideResources(),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Resources> create(AppModule module) {
    return new AppModule_ProvideResourcesFactory(module);
  }

  /** Proxies {@link AppModule#provideResources()}. */
  public static Resources proxyProvideResources(AppModule instance) {
    return instance.provideResources();
  }
}
