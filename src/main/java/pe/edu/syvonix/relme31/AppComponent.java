/*
 * Declares the app-wide Dagger graph built from AppModule and ServiceModule and exposes its
 * objects through getter methods, so other code can pull them out. Being @PerApp, it creates each
 * @PerApp-scoped binding once per component instance and hands the same object to every later
 * call. The App is passed to inject so that its @Inject fields are filled from this same graph.
 */
package pe.edu.syvonix.relme31;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;

import dagger.Component;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.modules.Connectivity;
import pe.edu.syvonix.relme31.modules.LocationUpdates;
import pe.edu.syvonix.relme31.modules.RxBus;
import pe.edu.syvonix.relme31.repository.ServiceModule;
import pe.edu.syvonix.relme31.repository.ws.WebServiceAsesoria;
import pe.edu.syvonix.relme31.repository.ws.WebServiceAsistencia;
import pe.edu.syvonix.relme31.repository.ws.WebServiceConfigIni;
import pe.edu.syvonix.relme31.repository.ws.WebServiceContabilizarPago;
import pe.edu.syvonix.relme31.repository.ws.WebServiceContacto;
import pe.edu.syvonix.relme31.repository.ws.WebServiceContactoCorreo;
import pe.edu.syvonix.relme31.repository.ws.WebServiceCronoEval;
import pe.edu.syvonix.relme31.repository.ws.WebServiceCuentasCorrientes;
import pe.edu.syvonix.relme31.repository.ws.WebServiceEnvioCorreo;
import pe.edu.syvonix.relme31.repository.ws.WebServiceEventDetail;
import pe.edu.syvonix.relme31.repository.ws.WebServiceEvents;
import pe.edu.syvonix.relme31.repository.ws.WebServiceLogin;
import pe.edu.syvonix.relme31.repository.ws.WebServiceLogout;
import pe.edu.syvonix.relme31.repository.ws.WebServiceNews;
import pe.edu.syvonix.relme31.repository.ws.WebServiceNota;
import pe.edu.syvonix.relme31.repository.ws.WebServiceNumeroPedido;
import pe.edu.syvonix.relme31.repository.ws.WebServicePromo;
import pe.edu.syvonix.relme31.repository.ws.WebServiceRegistroPedido;
import pe.edu.syvonix.relme31.repository.ws.WebServiceServicioNutr;
import pe.edu.syvonix.relme31.repository.ws.WebServiceTriviaAnswer;
import pe.edu.syvonix.relme31.repository.ws.WebServiceTriviaQuestion;
import pe.edu.syvonix.relme31.repository.ws.WebServiceUnified;

@PerApp
@Component(modules = {AppModule.class, ServiceModule.class})
public interface AppComponent {
    // Each getter asks Dagger to expose that binding, and the graph fails to compile if no module
    // or @Inject constructor supplies the type.
    DataStorageManager getDataStorageManager();
    WebServiceConfigIni getWebServiceConfigIni();
    WebServiceLogin getWebServiceLogin();
    WebServiceLogout getWebServiceLogout();
    WebServiceEnvioCorreo getWebServiceEnvioCorreo();
    WebServiceNews getWebServiceNews();
    WebServiceEvents getWebServiceEvents();
    WebServiceEventDetail getWebServiceEventDetail();
    WebServiceTriviaQuestion getWebServiceTriviaQuestion();
    WebServiceTriviaAnswer getWebServiceTriviaAnswer();
    WebServiceRegistroPedido getWebServiceRegistroPedido();
    WebServiceNumeroPedido getWebServiceNumeroPedido();
    WebServiceUnified getWebServiceUnified();
    WebServiceContabilizarPago getWebServiceContabilizarPago();
    WebServicePromo getWebServicePromo();
    WebServiceCuentasCorrientes getWebServiceCuentasCorrientes();
    WebServiceAsesoria getWebServiceAsesoria();
    WebServiceServicioNutr getWebServiceServicioNtr();
    WebServiceAsistencia getWebServiceAsistencia();
    WebServiceCronoEval getWebServiceCronoEval();
    WebServiceNota getWebServiceNota();
    WebServiceContacto getWebServiceContacto();
    WebServiceContactoCorreo getWebServiceContactoCorreo();

    Analytics getAnalyticsProvider();

    // Resources and Context both come from AppModule and are backed by the App passed to its
    // constructor.
    Resources getResources();
    Context getContext();

    // Call this from the App once the component is built, before the App reads any of its @Inject
    // fields.
    void inject(App app);

    // Returns the same App object that AppModule holds, not a new instance.
    App getApplication();

    LocationUpdates getLocationUpdates();

    // SharedPreferences is the app's default preferences file, and GoogleAccountCredential is
    // AppModule's calendar-scoped credential.
    SharedPreferences getSharedPreferences();
    GoogleAccountCredential getGoogleAccountCredential();
    // RxBus is @PerApp, so every caller of this component shares one bus instance.
    RxBus getRxBus();

    Connectivity getConnectivity();
}
