/*
 * Builds WebServiceLogout instances for Dagger from four providers, pulling a value from each on
 * every get(). create only wraps the providers in a new factory. newWebServiceLogout builds an
 * instance directly from given values. The credential provider supplies the
 * GoogleAccountCredential whose selected account logout later sets before deleting a calendar.
 */
package pe.edu.syvonix.relme31.repository.ws;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;

import dagger.internal.Factory;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.modules.Analytics;

public final class WebServiceLogout_Factory implements Factory<WebServiceLogout> {
  private final Provider<WebServiceLogout.Service> serviceProvider;

  private final Provider<DataStorageManager> dsmProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<GoogleAccountCredential> credentialProvider;

  public WebServiceLogout_Factory(
      Provider<WebServiceLogout.Service> serviceProvider,
      Provider<DataStorageManager> dsmProvider,
      Provider<Analytics> analyticsProvider,
      Provider<GoogleAccountCredential> credentialProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider surfaces as a
    // NullPointerException at get().
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert dsmProvider != null;
    this.dsmProvider = dsmProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert credentialProvider != null;
    this.credentialProvider = credentialProvider;
  }

  @Override
  public WebServiceLogout get() {
    // Argument order must match the constructor: service, storage manager, analytics, then
    // credential.
    return new WebServiceLogout(
        serviceProvider.get(),
        dsmProvider.get(),
        analyticsProvider.get(),
        credentialProvider.get());
  }

  public static Factory<WebServiceLogout> create(
      Provider<WebServiceLogout.Service> serviceProvider,
      Provider<DataStorageManager> dsmProvider,
      Provider<Analytics> analyticsProvider,
      Provider<GoogleAccountCredential> credentialProvider) {
    return new WebServiceLogout_Factory(
        serviceProvider, dsmProvider, analyticsProvider, credentialProvider);
  }

  /** Proxies {@link WebServiceLogout#WebServiceLogout} which is inaccessible. */
  public static WebServiceLogout newWebServiceLogout(
      WebServiceLogout.Service service,
      DataStorageManager dsm,
      Analytics analytics,
      GoogleAccountCredential credential) {
    return new WebServiceLogout(service, dsm, analytics, credential);
  }
}
