/*
 * Dagger factory that obtains the calendar credential by calling
 * AppModule.provideCalendarCredential on every get. It keeps no cached instance, so any scoping
 * must come from whoever holds it.
 */
package pe.edu.syvonix.relme31;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideCalendarCredentialFactory implements Factory<GoogleAccountCredential> {
  private final AppModule module;

  public AppModule_ProvideCalendarCredentialFactory(AppModule module) {  
    // This check runs only when Java assertions are enabled; otherwise a null module fails at the
    // first get.
    assert module != null;
    this.module = module;
  }

  @Override 
  public GoogleAccountCredential get() {  
    // A null from the module raises NullPointerException with this message, since the provider is
    // not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideCalendarCredential(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoogleAccountCredential> create(AppModule module) {  
    return new AppModule_ProvideCalendarCredentialFactory(module);
  }

  /** Proxies {@link AppModule#provideCalendarCredential()}. */
  public static GoogleAccountCredential proxyProvideCalendarCredential(AppModule instance) {
    // Calls the module directly and skips the null check that get performs.
    return instance.provideCalendarCredential();
  }
};
