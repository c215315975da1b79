/*
 * Hands out the RxBus from AppModule.provideRxBus() on each get(); one bus is shared only if the
 * module or component keeps one. A null from the module becomes a NullPointerException.
 */
package pe.edu.syvonix.relme31;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pe.edu.syvonix.relme31.modules.RxBus;

public final class AppModule_ProvideRxBusFactory implements Factory<RxBus> {

  private final AppModule module;

  public AppModule_ProvideRxBusFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RxBus get() {
    return Preconditions.checkNotNull(
      this.module.provideRxBus(),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxBus> create(AppModule module) {
    return new AppModule_ProvideRxBusFactory(module);
  }

  /** Proxies {@link AppModule#provideRxBus()}. */
  public static RxBus proxyProvideRxBus(AppModule instance) {
    // Skips the null check that get() performs.
    return instance.provideRxBus();
  }
}
