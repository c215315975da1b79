/*
 * Dagger factory for the Credentials string. get() calls ServiceModule.provideCredentials on the
 * stored module each time and rejects a null result through checkNotNull. The proxy method calls
 * the module method directly and skips that check.
 */
package pe.edu.syvonix.relme31.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvideCredentialsFactory implements Factory<String> {

  private final ServiceModule module;

  public ServiceModule_ProvideCredentialsFactory(ServiceModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(
      this.module.provideCredentials(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(ServiceModule module) {
    return new ServiceModule_ProvideCredentialsFactory(module);
  }

  /** Proxies {@link ServiceModule#provideCredentials()}. */
  public static String proxyProvideCredentials(ServiceModule instance) {
    return instance.provideCredentials();
  }
}
