/*
 * Dagger factory returning the ConnectivityManager from AppModule on each get, with a null check
 * and no caching of its own.
 */
package pe.edu.syvonix.relme31;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final AppModule module;

  public AppModule_ProvideConnectivityManagerFactory(AppModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override 
  public ConnectivityManager get() {  
    // If getSystemService yields null, this throws here instead of passing null to a consumer.
    return Preconditions.checkNotNull(
        module.provideConnectivityManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConnectivityManager> create(AppModule module) {  
    return new AppModule_ProvideConnectivityManagerFactory(module);
  }

  /** Proxies {@link AppModule#provideConnectivityManager()}. */
  public static ConnectivityManager proxyProvideConnectivityManager(AppModule instance) {
    // Unlike get, this returns whatever the module gives, including null.
    return instance.provideConnectivityManager();
  }
};
