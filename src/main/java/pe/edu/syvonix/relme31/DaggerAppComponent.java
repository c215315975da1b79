/*
 * Builds the application's object graph by chaining providers. AppModule supplies platform and
 * app-wide objects, ServiceModule supplies HTTP clients, Retrofit instances and service
 * interfaces, and each WebService wrapper is composed from its Retrofit service plus the shared
 * DataStorageManager and Analytics, some also taking RxBus or a GoogleAccountCredential. Callers
 * go through builder(), set an AppModule (a ServiceModule is optional) and call build(), which
 * wires every provider field once in initialize. Nothing is constructed until a getter calls
 * get(); most providers are wrapped in DoubleCheck, so the first get creates the object and later
 * gets return that same instance for the life of the component. Outgoing requests travel through
 * one of three Retrofit instances, one backed by an authenticated OkHttpClient and two backed by a
 * plain client.
 */
package pe.edu.syvonix.relme31;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.domain.DataStorageManager_Factory;
import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.modules.Analytics_Factory;
import pe.edu.syvonix.relme31.modules.Connectivity;
import pe.edu.syvonix.relme31.modules.Connectivity_Factory;
import pe.edu.syvonix.relme31.modules.LocationUpdates;
import pe.edu.syvonix.relme31.modules.LocationUpdates_Factory;
import pe.edu.syvonix.relme31.modules.Preferences;
import pe.edu.syvonix.relme31.modules.Preferences_Factory;
import pe.edu.syvonix.relme31.modules.RxBus;
import pe.edu.syvonix.relme31.repository.ServiceModule;
import pe.edu.syvonix.relme31.repository.ServiceModule_ProvideAuthOkHttpClientFactory;
import pe.edu.syvonix.relme31.repository.ServiceModule_ProvideCredentialsFactory;
import pe.edu.syvonix.relme31.repository.ServiceModule_ProvideOkHttpClientBuilderFactory;
import pe.edu.syvonix.relme31.repository.ServiceModule_ProvideOkHttpClientFactory;
import pe.edu.syvonix.relme31.repository.ServiceModule_ProvideRestRetrofitFactory;
import pe.edu.syvonix.relme31.repository.ServiceModule_ProvideServiceAsesoriaFactory;
import pe.edu.syvonix.relme31.repository.ServiceModule_ProvideServiceAsistenciaFactory;
import pe.edu.syvonix.relme31.repository.ServiceModule_ProvideServiceConfigIniFactory;
import pe.edu.syvonix.relme31.repository.ServiceModule_ProvideServiceContabilizarPagoFactory;
import pe.edu.syvonix.relme31.repository.ServiceModule_ProvideServiceContactoCorreoFactory;
import pe.edu.syvonix.relme31.repository.ServiceModule_ProvideServiceContactoFactory;
import pe.edu.syvonix.relme31.repository.ServiceModule_ProvideServiceCronoEvalFactory;
import pe.edu.syvonix.relme31.repository.ServiceModule_ProvideServiceCuentasCorrientesFactory;
import pe.edu.syvonix.relme31.repository.ServiceModule_ProvideServiceEnvioCorreoFactory;
import pe.edu.syvonix.relme31.repository.ServiceModule_ProvideServiceEventDetailFactory;
import pe.edu.syvonix.relme31.repository.ServiceModule_ProvideServiceEventsFactory;
import pe.edu.syvonix.relme31.repository.ServiceModule_ProvideServiceLoginFactory;
import pe.edu.syvonix.relme31.repository.ServiceModule_ProvideServiceLogoutFactory;
import pe.edu.syvonix.relme31.repository.ServiceModule_ProvideServiceNewsFactory;
import pe.edu.syvonix.relme31.repository.ServiceModule_ProvideServiceNotaFactory;
import pe.edu.syvonix.relme31.repository.ServiceModule_ProvideServiceNumeroPedidoFactory;
import pe.edu.syvonix.relme31.repository.ServiceModule_ProvideServicePromoFactory;
import pe.edu.syvonix.relme31.repository.ServiceModule_ProvideServiceRegistroPedidoFactory;
import pe.edu.syvonix.relme31.repository.ServiceModule_ProvideServiceServicioNtrFactory;
import pe.edu.syvonix.relme31.repository.ServiceModule_ProvideServiceTriviaAnswerFactory;
import pe.edu.syvonix.relme31.repository.ServiceModule_ProvideServiceTriviaQuestionFactory;
import pe.edu.syvonix.relme31.repository.ServiceModule_ProvideServiceUnifiedFactory;
import pe.edu.syvonix.relme31.repository.ServiceModule_ProvideWebRetrofitFactory;
import pe.edu.syvonix.relme31.repository.ServiceModule_ProvideWebServiceRetrofitFactory;
import pe.edu.syvonix.relme31.repository.ws.WebServiceAsesoria;
import pe.edu.syvonix.relme31.repository.ws.WebServiceAsesoria_Factory;
import pe.edu.syvonix.relme31.repository.ws.WebServiceAsistencia;
import pe.edu.syvonix.relme31.repository.ws.WebServiceAsistencia_Factory;
import pe.edu.syvonix.relme31.repository.ws.WebServiceConfigIni;
import pe.edu.syvonix.relme31.repository.ws.WebServiceConfigIni_Factory;
import pe.edu.syvonix.relme31.repository.ws.WebServiceContabilizarPago;
import pe.edu.syvonix.relme31.repository.ws.WebServiceContabilizarPago_Factory;
import pe.edu.syvonix.relme31.repository.ws.WebServiceContacto;
import pe.edu.syvonix.relme31.repository.ws.WebServiceContactoCorreo;
import pe.edu.syvonix.relme31.repository.ws.WebServiceContactoCorreo_Factory;
import pe.edu.syvonix.relme31.repository.ws.WebServiceContacto_Factory;
import pe.edu.syvonix.relme31.repository.ws.WebServiceCronoEval;
import pe.edu.syvonix.relme31.repository.ws.WebServiceCronoEval_Factory;
import pe.edu.syvonix.relme31.repository.ws.WebServiceCuentasCorrientes;
import pe.edu.syvonix.relme31.repository.ws.WebServiceCuentasCorrientes_Factory;
import pe.edu.syvonix.relme31.repository.ws.WebServiceEnvioCorreo;
import pe.edu.syvonix.relme31.repository.ws.WebServiceEnvioCorreo_Factory;
import pe.edu.syvonix.relme31.repository.ws.WebServiceEventDetail;
import pe.edu.syvonix.relme31.repository.ws.WebServiceEventDetail_Factory;
import pe.edu.syvonix.relme31.repository.ws.WebServiceEvents;
import pe.edu.syvonix.relme31.repository.ws.WebServiceEvents_Factory;
import pe.edu.syvonix.relme31.repository.ws.WebServiceLogin;
import pe.edu.syvonix.relme31.repository.ws.WebServiceLogin_Factory;
import pe.edu.syvonix.relme31.repository.ws.WebServiceLogout;
import pe.edu.syvonix.relme31.repository.ws.WebServiceLogout_Factory;
import pe.edu.syvonix.relme31.repository.ws.WebServiceNews;
import pe.edu.syvonix.relme31.repository.ws.WebServiceNews_Factory;
import pe.edu.syvonix.relme31.repository.ws.WebServiceNota;
import pe.edu.syvonix.relme31.repository.ws.WebServiceNota_Factory;
import pe.edu.syvonix.relme31.repository.ws.WebServiceNumeroPedido;
import pe.edu.syvonix.relme31.repository.ws.WebServiceNumeroPedido_Factory;
import pe.edu.syvonix.relme31.repository.ws.WebServicePromo;
import pe.edu.syvonix.relme31.repository.ws.WebServicePromo_Factory;
import pe.edu.syvonix.relme31.repository.ws.WebServiceRegistroPedido;
import pe.edu.syvonix.relme31.repository.ws.WebServiceRegistroPedido_Factory;
import pe.edu.syvonix.relme31.repository.ws.WebServiceServicioNutr;
import pe.edu.syvonix.relme31.repository.ws.WebServiceServicioNutr_Factory;
import pe.edu.syvonix.relme31.repository.ws.WebServiceTriviaAnswer;
import pe.edu.syvonix.relme31.repository.ws.WebServiceTriviaAnswer_Factory;
import pe.edu.syvonix.relme31.repository.ws.WebServiceTriviaQuestion;
import pe.edu.syvonix.relme31.repository.ws.WebServiceTriviaQuestion_Factory;
import pe.edu.syvonix.relme31.repository.ws.WebServiceUnified;
import pe.edu.syvonix.relme31.repository.ws.WebServiceUnified_Factory;

import retrofit2.Retrofit;

/**
 * Implements AppComponent with one Provider field per binding. Every field is assigned only inside
 * initialize, which runs only from the constructor, so a component is fully wired once
 * construction returns and the fields are not reassigned afterwards.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Cached App binding from AppModule; getApplication returns whatever this provider produced on
   * its first get.
   */
  private Provider<App> provideAppProvider;

  private Provider<Context> provideContextProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<GoogleAnalytics> provideGoogleAnalyticsProvider;

  /**
   * Derived from provideGoogleAnalyticsProvider, so the first request for a Tracker also creates
   * the GoogleAnalytics object if it does not exist yet.
   */
  private Provider<Tracker> provideTrackerProvider;

  /**
   * Shared by every WebService wrapper in this component and by getAnalyticsProvider, so all of
   * them report through one Analytics instance.
   */
  private Provider<Analytics> analyticsProvider;

  private Provider<ConnectivityManager> provideConnectivityManagerProvider;

  private Provider<Connectivity> connectivityProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<Realm> provideRealmProvider;

  private Provider<Preferences> preferencesProvider;

  /**
   * One DataStorageManager for the whole component; each WebService wrapper receives this same
   * provider, so they all read and write through the same instance.
   */
  private Provider<DataStorageManager> dataStorageManagerProvider;

  /**
   * The same cached credential is returned by getGoogleAccountCredential and handed to
   * WebServiceLogout.
   */
  private Provider<GoogleAccountCredential> provideCalendarCredentialProvider;

  private Provider<LocationUpdates> locationUpdatesProvider;

  private Provider<RxBus> provideRxBusProvider;

  /**
   * Not wrapped in DoubleCheck, so each get asks ServiceModule for a fresh OkHttpClient.Builder
   * rather than returning a stored one.
   */
  private Provider<OkHttpClient.Builder> provideOkHttpClientBuilderProvider;

  /**
   * Credentials string used only when building the authenticated client; it is cached, so
   * ServiceModule produces it at most once per component.
   */
  private Provider<String> provideCredentialsProvider;

  private Provider<OkHttpClient> provideAuthOkHttpClientProvider;

  /**
   * Retrofit over the authenticated client. Eighteen of the twenty-two service interfaces are
   * created from it; only News, Promo, Events and EventDetail use the plain-client Retrofits.
   */
  private Provider<Retrofit> provideWebServiceRetrofitProvider;

  private Provider<WebServiceAsesoria.Service> provideServiceAsesoriaProvider;

  private Provider<WebServiceAsesoria> webServiceAsesoriaProvider;

  private Provider<WebServiceAsistencia.Service> provideServiceAsistenciaProvider;

  private Provider<WebServiceAsistencia> webServiceAsistenciaProvider;

  private Provider<WebServiceContacto.Service> provideServiceContactoProvider;

  private Provider<WebServiceContacto> webServiceContactoProvider;

  private Provider<WebServiceContactoCorreo.Service> provideServiceContactoCorreoProvider;

  private Provider<WebServiceContactoCorreo> webServiceContactoCorreoProvider;

  private Provider<WebServiceConfigIni.Service> provideServiceConfigIniProvider;

  private Provider<WebServiceConfigIni> webServiceConfigIniProvider;

  private Provider<WebServiceContabilizarPago.Service> provideServiceContabilizarPagoProvider;

  private Provider<WebServiceContabilizarPago> webServiceContabilizarPagoProvider;

  private Provider<WebServiceCronoEval.Service> provideServiceCronoEvalProvider;

  private Provider<WebServiceCronoEval> webServiceCronoEvalProvider;

  private Provider<WebServiceCuentasCorrientes.Service> provideServiceCuentasCorrientesProvider;

  private Provider<WebServiceCuentasCorrientes> webServiceCuentasCorrientesProvider;

  private Provider<WebServiceEnvioCorreo.Service> provideServiceEnvioCorreoProvider;

  private Provider<WebServiceEnvioCorreo> webServiceEnvioCorreoProvider;

  private Provider<WebServiceLogin.Service> provideServiceLoginProvider;

  private Provider<WebServiceLogin> webServiceLoginProvider;

  private Provider<WebServiceLogout.Service> provideServiceLogoutProvider;

  private Provider<WebServiceLogout> webServiceLogoutProvider;

  /**
   * Plain client without credentials. Because it is cached, provideWebRetrofitProvider and
   * provideRestRetrofitProvider end up sharing one OkHttpClient instance.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Retrofit over the plain client; the News and Promo services are created from it.
   */
  private Provider<Retrofit> provideWebRetrofitProvider;

  private Provider<WebServiceNews.Service> provideServiceNewsProvider;

  private Provider<WebServiceNews> webServiceNewsProvider;

  private Provider<WebServicePromo.Service> provideServicePromoProvider;

  private Provider<WebServicePromo> webServicePromoProvider;

  private Provider<WebServiceNota.Service> provideServiceNotaProvider;

  private Provider<WebServiceNota> webServiceNotaProvider;

  private Provider<WebServiceNumeroPedido.Service> provideServiceNumeroPedidoProvider;

  private Provider<WebServiceNumeroPedido> webServiceNumeroPedidoProvider;

  private Provider<WebServiceRegistroPedido.Service> provideServiceRegistroPedidoProvider;

  private Provider<WebServiceRegistroPedido> webServiceRegistroPedidoProvider;

  private Provider<WebServiceServicioNutr.Service> provideServiceServicioNtrProvider;

  private Provider<WebServiceServicioNutr> webServiceServicioNutrProvider;

  private Provider<WebServiceTriviaAnswer.Service> provideServiceTriviaAnswerProvider;

  private Provider<WebServiceTriviaAnswer> webServiceTriviaAnswerProvider;

  private Provider<WebServiceTriviaQuestion.Service> provideServiceTriviaQuestionProvider;

  private Provider<WebServiceTriviaQuestion> webServiceTriviaQuestionProvider;

  private Provider<WebServiceUnified.Service> provideServiceUnifiedProvider;

  private Provider<WebServiceUnified> webServiceUnifiedProvider;

  /**
   * A second Retrofit over the same cached plain client; the Events and EventDetail services are
   * created from it.
   */
  private Provider<Retrofit> provideRestRetrofitProvider;

  private Provider<WebServiceEvents.Service> provideServiceEventsProvider;

  private Provider<WebServiceEvents> webServiceEventsProvider;

  private Provider<WebServiceEventDetail.Service> provideServiceEventDetailProvider;

  private Provider<WebServiceEventDetail> webServiceEventDetailProvider;

  /**
   * Private so a component can only come from Builder.build, which has already made sure both
   * module fields hold non-null objects.
   */
  private DaggerAppComponent(Builder builder) {
    // Evaluated only when the JVM runs with assertions enabled; otherwise a null builder surfaces
    // as a NullPointerException at the first builder field read in initialize.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Starting point for callers: builder().appModule(...).build(), with serviceModule(...) optional
   * in between.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory receives the value a provider field holds at the moment of
   * the call, so a field has to be assigned before any later line passes it on. Moving, for
   * example, the analyticsProvider assignment below the wrappers would hand them a null provider.
   * No module method runs in this method; only provider objects are created.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck wraps the factory so the first get() calls the module method and stores the
    // result, and every later get() returns the stored object; the check is done under
    // double-checked locking, so concurrent first calls still yield one instance.
    this.provideAppProvider =
        DoubleCheck.provider(AppModule_ProvideAppFactory.create(builder.appModule));
    this.provideContextProvider =
        DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));
    this.provideResourcesProvider =
        DoubleCheck.provider(AppModule_ProvideResourcesFactory.create(builder.appModule));
    this.provideGoogleAnalyticsProvider =
        DoubleCheck.provider(AppModule_ProvideGoogleAnalyticsFactory.create(builder.appModule));
    // The Tracker factory holds the GoogleAnalytics provider, not an instance, so creating the
    // tracker is what triggers GoogleAnalytics creation.
    this.provideTrackerProvider =
        DoubleCheck.provider(
            AppModule_ProvideTrackerFactory.create(
                builder.appModule, provideGoogleAnalyticsProvider));
    // Worked trace of a first getAnalyticsProvider call: get on this provider asks
    // provideTrackerProvider, which asks provideGoogleAnalyticsProvider, then
    // provideResourcesProvider is asked too. Four objects are created and cached, and a second
    // call creates none.
    this.analyticsProvider =
        DoubleCheck.provider(
            Analytics_Factory.create(provideTrackerProvider, provideResourcesProvider));
    this.provideConnectivityManagerProvider =
        DoubleCheck.provider(AppModule_ProvideConnectivityManagerFactory.create(builder.appModule));
    // Connectivity depends only on the ConnectivityManager binding, which is itself cached.
    this.connectivityProvider =
        DoubleCheck.provider(Connectivity_Factory.create(provideConnectivityManagerProvider));
    this.provideSharedPreferencesProvider =
        DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(builder.appModule));
    this.provideRealmProvider =
        DoubleCheck.provider(AppModule_ProvideRealmFactory.create(builder.appModule));
    this.preferencesProvider =
        DoubleCheck.provider(Preferences_Factory.create(provideSharedPreferencesProvider));
    // DataStorageManager combines Context, Realm and Preferences, and Preferences needs
    // SharedPreferences. A first get can therefore create up to five objects, each cached and
    // reused, for example by getContext and getSharedPreferences.
    this.dataStorageManagerProvider =
        DoubleCheck.provider(
            DataStorageManager_Factory.create(
                provideContextProvider, provideRealmProvider, preferencesProvider));
    this.provideCalendarCredentialProvider =
        DoubleCheck.provider(AppModule_ProvideCalendarCredentialFactory.create(builder.appModule));
    // LocationUpdates depends only on the Context binding, so it shares the Context instance with
    // DataStorageManager.
    this.locationUpdatesProvider =
        DoubleCheck.provider(LocationUpdates_Factory.create(provideContextProvider));
    this.provideRxBusProvider =
        DoubleCheck.provider(AppModule_ProvideRxBusFactory.create(builder.appModule));
    // Both OkHttpClient providers (the authenticated one below and the plain one further down)
    // take this unscoped builder provider, so each receives an OkHttpClient.Builder of its own.
    this.provideOkHttpClientBuilderProvider =
        ServiceModule_ProvideOkHttpClientBuilderFactory.create(builder.serviceModule);
    this.provideCredentialsProvider =
        DoubleCheck.provider(ServiceModule_ProvideCredentialsFactory.create(builder.serviceModule));
    // Authenticated client built from its own builder plus the credentials string. Any service
    // created through provideWebServiceRetrofitProvider goes through this client.
    this.provideAuthOkHttpClientProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideAuthOkHttpClientFactory.create(
                builder.serviceModule,
                provideOkHttpClientBuilderProvider,
                provideCredentialsProvider));
    // Every service interface bound to this Retrofit shares the single authenticated client, and
    // with it the credentials string.
    this.provideWebServiceRetrofitProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideWebServiceRetrofitFactory.create(
                builder.serviceModule, provideAuthOkHttpClientProvider));
    // The pattern repeated below: a cached Service interface is created from a Retrofit, then a
    // cached wrapper combines that Service with DataStorageManager, Analytics and, for some
    // wrappers, RxBus.
    this.provideServiceAsesoriaProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideServiceAsesoriaFactory.create(
                builder.serviceModule, provideWebServiceRetrofitProvider));
    // Asesoria, Asistencia, Contacto, ContactoCorreo, TriviaAnswer, TriviaQuestion, Unified and
    // Nota are the wrappers that also receive the RxBus provider.
    this.webServiceAsesoriaProvider =
        DoubleCheck.provider(
            WebServiceAsesoria_Factory.create(
                provideServiceAsesoriaProvider,
                dataStorageManagerProvider,
                analyticsProvider,
                provideRxBusProvider));
    this.provideServiceAsistenciaProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideServiceAsistenciaFactory.create(
                builder.serviceModule, provideWebServiceRetrofitProvider));
    this.webServiceAsistenciaProvider =
        DoubleCheck.provider(
            WebServiceAsistencia_Factory.create(
                provideServiceAsistenciaProvider,
                dataStorageManagerProvider,
                analyticsProvider,
                provideRxBusProvider));
    this.provideServiceContactoProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideServiceContactoFactory.create(
                builder.serviceModule, provideWebServiceRetrofitProvider));
    this.webServiceContactoProvider =
        DoubleCheck.provider(
            WebServiceContacto_Factory.create(
                provideServiceContactoProvider,
                dataStorageManagerProvider,
                analyticsProvider,
                provideRxBusProvider));
    this.provideServiceContactoCorreoProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideServiceContactoCorreoFactory.create(
                builder.serviceModule, provideWebServiceRetrofitProvider));
    this.webServiceContactoCorreoProvider =
        DoubleCheck.provider(
            WebServiceContactoCorreo_Factory.create(
                provideServiceContactoCorreoProvider,
                dataStorageManagerProvider,
                analyticsProvider,
                provideRxBusProvider));
    this.provideServiceConfigIniProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideServiceConfigIniFactory.create(
                builder.serviceModule, provideWebServiceRetrofitProvider));
    // ConfigIni takes three dependencies and no RxBus; the same holds for ContabilizarPago,
    // CronoEval, CuentasCorrientes, EnvioCorreo, Login, News, Promo, NumeroPedido, RegistroPedido,
    // ServicioNutr, Events and EventDetail.
    this.webServiceConfigIniProvider =
        DoubleCheck.provider(
            WebServiceConfigIni_Factory.create(
                provideServiceConfigIniProvider, dataStorageManagerProvider, analyticsProvider));
    this.provideServiceContabilizarPagoProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideServiceContabilizarPagoFactory.create(
                builder.serviceModule, provideWebServiceRetrofitProvider));
    this.webServiceContabilizarPagoProvider =
        DoubleCheck.provider(
            WebServiceContabilizarPago_Factory.create(
                provideServiceContabilizarPagoProvider,
                dataStorageManagerProvider,
                analyticsProvider));
    this.provideServiceCronoEvalProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideServiceCronoEvalFactory.create(
                builder.serviceModule, provideWebServiceRetrofitProvider));
    this.webServiceCronoEvalProvider =
        DoubleCheck.provider(
            WebServiceCronoEval_Factory.create(
                provideServiceCronoEvalProvider, dataStorageManagerProvider, analyticsProvider));
    this.provideServiceCuentasCorrientesProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideServiceCuentasCorrientesFactory.create(
                builder.serviceModule, provideWebServiceRetrofitProvider));
    this.webServiceCuentasCorrientesProvider =
        DoubleCheck.provider(
            WebServiceCuentasCorrientes_Factory.create(
                provideServiceCuentasCorrientesProvider,
                dataStorageManagerProvider,
                analyticsProvider));
    this.provideServiceEnvioCorreoProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideServiceEnvioCorreoFactory.create(
                builder.serviceModule, provideWebServiceRetrofitProvider));
    this.webServiceEnvioCorreoProvider =
        DoubleCheck.provider(
            WebServiceEnvioCorreo_Factory.create(
                provideServiceEnvioCorreoProvider, dataStorageManagerProvider, analyticsProvider));
    this.provideServiceLoginProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideServiceLoginFactory.create(
                builder.serviceModule, provideWebServiceRetrofitProvider));
    this.webServiceLoginProvider =
        DoubleCheck.provider(
            WebServiceLogin_Factory.create(
                provideServiceLoginProvider, dataStorageManagerProvider, analyticsProvider));
    this.provideServiceLogoutProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideServiceLogoutFactory.create(
                builder.serviceModule, provideWebServiceRetrofitProvider));
    // Logout is the only wrapper that also receives the calendar credential provider, so
    // requesting it can create the GoogleAccountCredential as well.
    this.webServiceLogoutProvider =
        DoubleCheck.provider(
            WebServiceLogout_Factory.create(
                provideServiceLogoutProvider,
                dataStorageManagerProvider,
                analyticsProvider,
                provideCalendarCredentialProvider));
    // Plain client, built from an OkHttpClient.Builder of its own, without the credentials
    // provider.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideOkHttpClientFactory.create(
                builder.serviceModule, provideOkHttpClientBuilderProvider));
    this.provideWebRetrofitProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideWebRetrofitFactory.create(
                builder.serviceModule, provideOkHttpClientProvider));
    this.provideServiceNewsProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideServiceNewsFactory.create(
                builder.serviceModule, provideWebRetrofitProvider));
    this.webServiceNewsProvider =
        DoubleCheck.provider(
            WebServiceNews_Factory.create(
                provideServiceNewsProvider, dataStorageManagerProvider, analyticsProvider));
    this.provideServicePromoProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideServicePromoFactory.create(
                builder.serviceModule, provideWebRetrofitProvider));
    this.webServicePromoProvider =
        DoubleCheck.provider(
            WebServicePromo_Factory.create(
                provideServicePromoProvider, dataStorageManagerProvider, analyticsProvider));
    // Nota's Service comes from the authenticated Retrofit, while its wrapper is assembled on
    // every call in getWebServiceNota.
    this.provideServiceNotaProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideServiceNotaFactory.create(
                builder.serviceModule, provideWebServiceRetrofitProvider));
    this.webServiceNotaProvider =
        WebServiceNota_Factory.create(
            provideServiceNotaProvider,
            dataStorageManagerProvider,
            analyticsProvider,
            provideRxBusProvider);
    this.provideServiceNumeroPedidoProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideServiceNumeroPedidoFactory.create(
                builder.serviceModule, provideWebServiceRetrofitProvider));
    this.webServiceNumeroPedidoProvider =
        DoubleCheck.provider(
            WebServiceNumeroPedido_Factory.create(
                provideServiceNumeroPedidoProvider, dataStorageManagerProvider, analyticsProvider));
    this.provideServiceRegistroPedidoProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideServiceRegistroPedidoFactory.create(
                builder.serviceModule, provideWebServiceRetrofitProvider));
    this.webServiceRegistroPedidoProvider =
        DoubleCheck.provider(
            WebServiceRegistroPedido_Factory.create(
                provideServiceRegistroPedidoProvider,
                dataStorageManagerProvider,
                analyticsProvider));
    this.provideServiceServicioNtrProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideServiceServicioNtrFactory.create(
                builder.serviceModule, provideWebServiceRetrofitProvider));
    this.webServiceServicioNutrProvider =
        DoubleCheck.provider(
            WebServiceServicioNutr_Factory.create(
                provideServiceServicioNtrProvider, dataStorageManagerProvider, analyticsProvider));
    this.provideServiceTriviaAnswerProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideServiceTriviaAnswerFactory.create(
                builder.serviceModule, provideWebServiceRetrofitProvider));
    this.webServiceTriviaAnswerProvider =
        DoubleCheck.provider(
            WebServiceTriviaAnswer_Factory.create(
                provideServiceTriviaAnswerProvider,
                dataStorageManagerProvider,
                analyticsProvider,
                provideRxBusProvider));
    this.provideServiceTriviaQuestionProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideServiceTriviaQuestionFactory.create(
                builder.serviceModule, provideWebServiceRetrofitProvider));
    this.webServiceTriviaQuestionProvider =
        DoubleCheck.provider(
            WebServiceTriviaQuestion_Factory.create(
                provideServiceTriviaQuestionProvider,
                dataStorageManagerProvider,
                analyticsProvider,
                provideRxBusProvider));
    this.provideServiceUnifiedProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideServiceUnifiedFactory.create(
                builder.serviceModule, provideWebServiceRetrofitProvider));
    this.webServiceUnifiedProvider =
        DoubleCheck.provider(
            WebServiceUnified_Factory.create(
                provideServiceUnifiedProvider,
                dataStorageManagerProvider,
                analyticsProvider,
                provideRxBusProvider));
    // Must come after provideOkHttpClientProvider, since it captures that provider; both
    // plain-client Retrofits are built on the same client object.
    this.provideRestRetrofitProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideRestRetrofitFactory.create(
                builder.serviceModule, provideOkHttpClientProvider));
    // The Events Service is cached even though getWebServiceEvents builds a new wrapper on each
    // call, so every such wrapper talks through this one Service.
    this.provideServiceEventsProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideServiceEventsFactory.create(
                builder.serviceModule, provideRestRetrofitProvider));
    this.webServiceEventsProvider =
        WebServiceEvents_Factory.create(
            provideServiceEventsProvider, dataStorageManagerProvider, analyticsProvider);
    this.provideServiceEventDetailProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideServiceEventDetailFactory.create(
                builder.serviceModule, provideRestRetrofitProvider));
    this.webServiceEventDetailProvider =
        WebServiceEventDetail_Factory.create(
            provideServiceEventDetailProvider, dataStorageManagerProvider, analyticsProvider);
  }

  @Override
  public void inject(App app) {
    // Uses the no-op members injector from the Dagger library, so no field of app is assigned; the
    // component exposes its objects only through the getters below.
    MembersInjectors.<App>noOp().injectMembers(app);
  }

  @Override
  public App getApplication() {
    // Like the other plain getters, returns the object cached by its DoubleCheck provider; two
    // calls return the same instance.
    return provideAppProvider.get();
  }

  @Override
  public Context getContext() {
    return provideContextProvider.get();
  }

  @Override
  public Resources getResources() {
    return provideResourcesProvider.get();
  }

  @Override
  public Analytics getAnalyticsProvider() {
    return analyticsProvider.get();
  }

  @Override
  public Connectivity getConnectivity() {
    return connectivityProvider.get();
  }

  @Override
  public SharedPreferences getSharedPreferences() {
    // The same SharedPreferences instance that Preferences wraps, since both read the one cached
    // provider.
    return provideSharedPreferencesProvider.get();
  }

  @Override
  public DataStorageManager getDataStorageManager() {
    // The first call may create Context, Realm, SharedPreferences and Preferences; later calls
    // return the same DataStorageManager.
    return dataStorageManagerProvider.get();
  }

  @Override
  public GoogleAccountCredential getGoogleAccountCredential() {
    // The same credential instance that WebServiceLogout holds, once either has been requested.
    return provideCalendarCredentialProvider.get();
  }

  @Override
  public LocationUpdates getLocationUpdates() {
    return locationUpdatesProvider.get();
  }

  @Override
  public RxBus getRxBus() {
    // The same RxBus instance that the RxBus-taking wrappers receive.
    return provideRxBusProvider.get();
  }

  @Override
  public WebServiceAsesoria getWebServiceAsesoria() {
    // Worked trace of a first call: the wrapper provider asks for the Asesoria Service, which
    // needs the authenticated Retrofit, its client, a fresh OkHttpClient.Builder and the
    // credentials; then DataStorageManager, Analytics and RxBus are fetched or created. A second
    // call returns the stored wrapper with no further work.
    return webServiceAsesoriaProvider.get();
  }

  @Override
  public WebServiceAsistencia getWebServiceAsistencia() {
    return webServiceAsistenciaProvider.get();
  }

  @Override
  public WebServiceContacto getWebServiceContacto() {
    return webServiceContactoProvider.get();
  }

  @Override
  public WebServiceContactoCorreo getWebServiceContactoCorreo() {
    return webServiceContactoCorreoProvider.get();
  }

  @Override
  public WebServiceConfigIni getWebServiceConfigIni() {
    return webServiceConfigIniProvider.get();
  }

  @Override
  public WebServiceContabilizarPago getWebServiceContabilizarPago() {
    return webServiceContabilizarPagoProvider.get();
  }

  @Override
  public WebServiceCronoEval getWebServiceCronoEval() {
    return webServiceCronoEvalProvider.get();
  }

  @Override
  public WebServiceCuentasCorrientes getWebServiceCuentasCorrientes() {
    return webServiceCuentasCorrientesProvider.get();
  }

  @Override
  public WebServiceEnvioCorreo getWebServiceEnvioCorreo() {
    return webServiceEnvioCorreoProvider.get();
  }

  @Override
  public WebServiceLogin getWebServiceLogin() {
    // Login goes through the authenticated Retrofit, so after this call the authenticated client
    // and credentials are cached for every other authenticated service.
    return webServiceLoginProvider.get();
  }

  @Override
  public WebServiceLogout getWebServiceLogout() {
    // Besides Service, DataStorageManager and Analytics, this may also create the
    // GoogleAccountCredential on its first call.
    return webServiceLogoutProvider.get();
  }

  @Override
  public WebServiceNews getWebServiceNews() {
    // Worked example: if getWebServiceLogin ran first, this call builds the plain client and asks
    // ServiceModule for an OkHttpClient.Builder a second time, because that provider is not
    // cached. DataStorageManager and Analytics are reused rather than rebuilt.
    return webServiceNewsProvider.get();
  }

  @Override
  public WebServicePromo getWebServicePromo() {
    return webServicePromoProvider.get();
  }

  @Override
  public WebServiceNota getWebServiceNota() {
    // Calls the factory's static constructor method directly with the cached dependencies, so each
    // call returns a new WebServiceNota. Two calls give two distinct wrappers that share the same
    // Service, DataStorageManager, Analytics and RxBus.
    return WebServiceNota_Factory.newWebServiceNota(
        provideServiceNotaProvider.get(),
        dataStorageManagerProvider.get(),
        analyticsProvider.get(),
        provideRxBusProvider.get());
  }

  @Override
  public WebServiceNumeroPedido getWebServiceNumeroPedido() {
    return webServiceNumeroPedidoProvider.get();
  }

  @Override
  public WebServiceRegistroPedido getWebServiceRegistroPedido() {
    return webServiceRegistroPedidoProvider.get();
  }

  @Override
  public WebServiceServicioNutr getWebServiceServicioNtr() {
    return webServiceServicioNutrProvider.get();
  }

  @Override
  public WebServiceTriviaAnswer getWebServiceTriviaAnswer() {
    return webServiceTriviaAnswerProvider.get();
  }

  @Override
  public WebServiceTriviaQuestion getWebServiceTriviaQuestion() {
    return webServiceTriviaQuestionProvider.get();
  }

  @Override
  public WebServiceUnified getWebServiceUnified() {
    return webServiceUnifiedProvider.get();
  }

  @Override
  public WebServiceEvents getWebServiceEvents() {
    // Builds a new WebServiceEvents on each call; the wrappers share the cached Events Service
    // from the REST Retrofit plus the shared DataStorageManager and Analytics.
    return WebServiceEvents_Factory.newWebServiceEvents(
        provideServiceEventsProvider.get(), dataStorageManagerProvider.get(), analyticsProvider.get());
  }

  @Override
  public WebServiceEventDetail getWebServiceEventDetail() {
    // Same approach as getWebServiceEvents: a new wrapper on every call, built around the cached
    // EventDetail Service and the shared DataStorageManager and Analytics.
    return WebServiceEventDetail_Factory.newWebServiceEventDetail(
        provideServiceEventDetailProvider.get(), dataStorageManagerProvider.get(), analyticsProvider.get());
  }

  /**
   * Collects the two modules before construction. Both fields stay null until set, and each setter
   * replaces any earlier value.
   */
  public static final class Builder {
    private AppModule appModule;

    private ServiceModule serviceModule;

    private Builder() {}

    /**
     * Each call creates a separate component with its own provider caches. Two components built
     * from one Builder share only the module objects, not the instances those modules produce.
     */
    public AppComponent build() {
      // AppModule has no fallback, so leaving it unset fails here with an IllegalStateException
      // naming the class, before any provider is wired.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // The default ServiceModule is stored on this Builder, so a later build on the same Builder
      // passes that same module object to the next component.
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // A null argument throws NullPointerException from Preconditions.checkNotNull at once
      // instead of failing later inside build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Optional. Setting it replaces the default that build would otherwise create, and a null
     * argument is rejected with NullPointerException.
     */
    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }
  }
}
