/*
 * Supplies a Realm by calling AppModule.provideRealm() on every get(), so whether callers share
 * one instance is decided by the module or the component's scoping, not here. A null result throws
 * a NullPointerException.
 */
package pe.edu.syvonix.relme31;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

public final class AppModule_ProvideRealmFactory implements Factory<Realm> {

  private final AppModule module;

  public AppModule_ProvideRealmFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Realm get() {
    return Preconditions.checkNotNull(
      this.module.provideRealm(),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Realm> create(AppModule module) {
    return new AppModule_ProvideRealmFactory(module);
  }

  /** Proxies {@link AppModule#provideRealm()}. */
  public static Realm proxyProvideRealm(AppModule instance) {
    return instance.provideRealm();
  }
}
