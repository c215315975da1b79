/*
 * Wires the screens of the app to their dependencies: a Builder takes an AppComponent, the
 * constructor fills one Provider or MembersInjector field per binding, and each inject method
 * fills the injected fields of one Activity or Fragment. Services such as the event bus, storage
 * manager, Context, Resources and the web-service clients come from the AppComponent through small
 * adapter providers that call one getter per request. Presenters and the two list adapters are
 * wrapped with DoubleCheck, so one component instance builds at most one of each and shares it
 * with every screen that asks. The two initialize methods must run in order.
 */
package pe.edu.syvonix.relme31.ui;

import android.content.Context;
import android.content.res.Resources;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.AppComponent;
import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.modules.Connectivity;
import pe.edu.syvonix.relme31.modules.LocationUpdates;
import pe.edu.syvonix.relme31.modules.RxBus;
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
import pe.edu.syvonix.relme31.ui.adapters.BinderAdapter;
import pe.edu.syvonix.relme31.ui.adapters.BinderAdapterPinnedHeader;
import pe.edu.syvonix.relme31.ui.adapters.BinderAdapterPinnedHeader_Factory;
import pe.edu.syvonix.relme31.ui.adapters.BinderAdapter_Factory;
import pe.edu.syvonix.relme31.ui.presenters.AnnouncementPresenter;
import pe.edu.syvonix.relme31.ui.presenters.AnnouncementPresenter_Factory;
import pe.edu.syvonix.relme31.ui.presenters.AulaVirtualPresenter;
import pe.edu.syvonix.relme31.ui.presenters.AulaVirtualPresenter_Factory;
import pe.edu.syvonix.relme31.ui.presenters.CafeteriaCartaPresenter;
import pe.edu.syvonix.relme31.ui.presenters.CafeteriaCartaPresenter_Factory;
import pe.edu.syvonix.relme31.ui.presenters.CafeteriaMenuDetailPresenter;
import pe.edu.syvonix.relme31.ui.presenters.CafeteriaMenuDetailPresenter_Factory;
import pe.edu.syvonix.relme31.ui.presenters.CafeteriaMenuPresenter;
import pe.edu.syvonix.relme31.ui.presenters.CafeteriaMenuPresenter_Factory;
import pe.edu.syvonix.relme31.ui.presenters.CafeteriaPresenter;
import pe.edu.syvonix.relme31.ui.presenters.CafeteriaPresenter_Factory;
import pe.edu.syvonix.relme31.ui.presenters.CarnetPresenter;
import pe.edu.syvonix.relme31.ui.presenters.CarnetPresenter_Factory;
import pe.edu.syvonix.relme31.ui.presenters.CourseAsesoriaPresenter;
import pe.edu.syvonix.relme31.ui.presenters.CourseAsesoriaPresenter_Factory;
import pe.edu.syvonix.relme31.ui.presenters.CourseContactsEmailPresenter;
import pe.edu.syvonix.relme31.ui.presenters.CourseContactsEmailPresenter_Factory;
import pe.edu.syvonix.relme31.ui.presenters.CourseContactsPresenter;
import pe.edu.syvonix.relme31.ui.presenters.CourseContactsPresenter_Factory;
import pe.edu.syvonix.relme31.ui.presenters.CourseExamsPresenter;
import pe.edu.syvonix.relme31.ui.presenters.CourseExamsPresenter_Factory;
import pe.edu.syvonix.relme31.ui.presenters.CourseNotasPresenter;
import pe.edu.syvonix.relme31.ui.presenters.CourseNotasPresenter_Factory;
import pe.edu.syvonix.relme31.ui.presenters.CoursePresenter;
import pe.edu.syvonix.relme31.ui.presenters.CoursePresenter_Factory;
import pe.edu.syvonix.relme31.ui.presenters.EventInfoPresenter;
import pe.edu.syvonix.relme31.ui.presenters.EventInfoPresenter_Factory;
import pe.edu.syvonix.relme31.ui.presenters.EventItemPresenter;
import pe.edu.syvonix.relme31.ui.presenters.EventItemPresenter_Factory;
import pe.edu.syvonix.relme31.ui.presenters.EventItemsPresenter;
import pe.edu.syvonix.relme31.ui.presenters.EventItemsPresenter_Factory;
import pe.edu.syvonix.relme31.ui.presenters.EventMapPresenter;
import pe.edu.syvonix.relme31.ui.presenters.EventMapPresenter_Factory;
import pe.edu.syvonix.relme31.ui.presenters.EventPresenter;
import pe.edu.syvonix.relme31.ui.presenters.EventPresenter_Factory;
import pe.edu.syvonix.relme31.ui.presenters.EventSpeakerPresenter;
import pe.edu.syvonix.relme31.ui.presenters.EventSpeakerPresenter_Factory;
import pe.edu.syvonix.relme31.ui.presenters.EventSpeakersPresenter;
import pe.edu.syvonix.relme31.ui.presenters.EventSpeakersPresenter_Factory;
import pe.edu.syvonix.relme31.ui.presenters.EventsPresenter;
import pe.edu.syvonix.relme31.ui.presenters.EventsPresenter_Factory;
import pe.edu.syvonix.relme31.ui.presenters.HelpPresenter;
import pe.edu.syvonix.relme31.ui.presenters.HelpPresenter_Factory;
import pe.edu.syvonix.relme31.ui.presenters.IntranetPresenter;
import pe.edu.syvonix.relme31.ui.presenters.IntranetPresenter_Factory;
import pe.edu.syvonix.relme31.ui.presenters.LoginPresenter;
import pe.edu.syvonix.relme31.ui.presenters.LoginPresenter_Factory;
import pe.edu.syvonix.relme31.ui.presenters.MainPresenter;
import pe.edu.syvonix.relme31.ui.presenters.MainPresenter_Factory;
import pe.edu.syvonix.relme31.ui.presenters.MapPresenter;
import pe.edu.syvonix.relme31.ui.presenters.MapPresenter_Factory;
import pe.edu.syvonix.relme31.ui.presenters.MiSyvoNixPresenter;
import pe.edu.syvonix.relme31.ui.presenters.MiSyvoNixPresenter_Factory;
import pe.edu.syvonix.relme31.ui.presenters.NewsDetailsPresenter;
import pe.edu.syvonix.relme31.ui.presenters.NewsDetailsPresenter_Factory;
import pe.edu.syvonix.relme31.ui.presenters.NewsPresenter;
import pe.edu.syvonix.relme31.ui.presenters.NewsPresenter_Factory;
import pe.edu.syvonix.relme31.ui.presenters.PaymentPresenter;
import pe.edu.syvonix.relme31.ui.presenters.PaymentPresenter_Factory;
import pe.edu.syvonix.relme31.ui.presenters.PromoCategoryPresenter;
import pe.edu.syvonix.relme31.ui.presenters.PromoCategoryPresenter_Factory;
import pe.edu.syvonix.relme31.ui.presenters.PromoDetailsPresenter;
import pe.edu.syvonix.relme31.ui.presenters.PromoDetailsPresenter_Factory;
import pe.edu.syvonix.relme31.ui.presenters.PromoPresenter;
import pe.edu.syvonix.relme31.ui.presenters.PromoPresenter_Factory;
import pe.edu.syvonix.relme31.ui.presenters.ScheduleDayPresenter;
import pe.edu.syvonix.relme31.ui.presenters.ScheduleDayPresenter_Factory;
import pe.edu.syvonix.relme31.ui.presenters.ScheduleOptionsPresenter;
import pe.edu.syvonix.relme31.ui.presenters.ScheduleOptionsPresenter_Factory;
import pe.edu.syvonix.relme31.ui.presenters.ScheduleWeekPresenter;
import pe.edu.syvonix.relme31.ui.presenters.ScheduleWeekPresenter_Factory;
import pe.edu.syvonix.relme31.ui.presenters.SocialPresenter;
import pe.edu.syvonix.relme31.ui.presenters.SocialPresenter_Factory;
import pe.edu.syvonix.relme31.ui.presenters.TriviaPresenter;
import pe.edu.syvonix.relme31.ui.presenters.TriviaPresenter_Factory;
import pe.edu.syvonix.relme31.ui.views.AboutDetailActivity;
import pe.edu.syvonix.relme31.ui.views.AboutDetailActivity_MembersInjector;
import pe.edu.syvonix.relme31.ui.views.AboutFragment;
import pe.edu.syvonix.relme31.ui.views.AboutFragment_MembersInjector;
import pe.edu.syvonix.relme31.ui.views.AnnouncementActivity;
import pe.edu.syvonix.relme31.ui.views.AnnouncementActivity_MembersInjector;
import pe.edu.syvonix.relme31.ui.views.AulaVirtualFragment;
import pe.edu.syvonix.relme31.ui.views.AulaVirtualFragment_MembersInjector;
import pe.edu.syvonix.relme31.ui.views.CafeteriaCartaFragment;
import pe.edu.syvonix.relme31.ui.views.CafeteriaCartaFragment_MembersInjector;
import pe.edu.syvonix.relme31.ui.views.CafeteriaFragment;
import pe.edu.syvonix.relme31.ui.views.CafeteriaFragment_MembersInjector;
import pe.edu.syvonix.relme31.ui.views.CafeteriaMenuDetailActivity;
import pe.edu.syvonix.relme31.ui.views.CafeteriaMenuDetailActivity_MembersInjector;
import pe.edu.syvonix.relme31.ui.views.CafeteriaMenuFragment;
import pe.edu.syvonix.relme31.ui.views.CafeteriaMenuFragment_MembersInjector;
import pe.edu.syvonix.relme31.ui.views.CafeteriaMisturitaFragment;
import pe.edu.syvonix.relme31.ui.views.CarnetActivity;
import pe.edu.syvonix.relme31.ui.views.CarnetActivity_MembersInjector;
import pe.edu.syvonix.relme31.ui.views.CourseActivity;
import pe.edu.syvonix.relme31.ui.views.CourseActivity_MembersInjector;
import pe.edu.syvonix.relme31.ui.views.CourseAsesoriaActivity;
import pe.edu.syvonix.relme31.ui.views.CourseAsesoriaActivity_MembersInjector;
import pe.edu.syvonix.relme31.ui.views.CourseContactsActivity;
import pe.edu.syvonix.relme31.ui.views.CourseContactsActivity_MembersInjector;
import pe.edu.syvonix.relme31.ui.views.CourseContactsEmailActivity;
import pe.edu.syvonix.relme31.ui.views.CourseContactsEmailActivity_MembersInjector;
import pe.edu.syvonix.relme31.ui.views.CourseExamsActivity;
import pe.edu.syvonix.relme31.ui.views.CourseExamsActivity_MembersInjector;
import pe.edu.syvonix.relme31.ui.views.CourseNotasActivity;
import pe.edu.syvonix.relme31.ui.views.CourseNotasActivity_MembersInjector;
import pe.edu.syvonix.relme31.ui.views.EventActivity;
import pe.edu.syvonix.relme31.ui.views.EventActivity_MembersInjector;
import pe.edu.syvonix.relme31.ui.views.EventInfoFragment;
import pe.edu.syvonix.relme31.ui.views.EventInfoFragment_MembersInjector;
import pe.edu.syvonix.relme31.ui.views.EventItemActivity;
import pe.edu.syvonix.relme31.ui.views.EventItemActivity_MembersInjector;
import pe.edu.syvonix.relme31.ui.views.EventItemsFragment;
import pe.edu.syvonix.relme31.ui.views.EventItemsFragment_MembersInjector;
import pe.edu.syvonix.relme31.ui.views.EventMapActivity;
import pe.edu.syvonix.relme31.ui.views.EventMapFragment;
import pe.edu.syvonix.relme31.ui.views.EventMapFragment_MembersInjector;
import pe.edu.syvonix.relme31.ui.views.EventSpeakerActivity;
import pe.edu.syvonix.relme31.ui.views.EventSpeakerActivity_MembersInjector;
import pe.edu.syvonix.relme31.ui.views.EventSpeakersFragment;
import pe.edu.syvonix.relme31.ui.views.EventSpeakersFragment_MembersInjector;
import pe.edu.syvonix.relme31.ui.views.EventsFragment;
import pe.edu.syvonix.relme31.ui.views.EventsFragment_MembersInjector;
import pe.edu.syvonix.relme31.ui.views.HelpFragment;
import pe.edu.syvonix.relme31.ui.views.HelpFragment_MembersInjector;
import pe.edu.syvonix.relme31.ui.views.ImageFragment;
import pe.edu.syvonix.relme31.ui.views.IntranetFragment;
import pe.edu.syvonix.relme31.ui.views.IntranetFragment_MembersInjector;
import pe.edu.syvonix.relme31.ui.views.LoginFragment;
import pe.edu.syvonix.relme31.ui.views.LoginFragment_MembersInjector;
import pe.edu.syvonix.relme31.ui.views.MainActivity;
import pe.edu.syvonix.relme31.ui.views.MainActivity_MembersInjector;
import pe.edu.syvonix.relme31.ui.views.MapFragment;
import pe.edu.syvonix.relme31.ui.views.MapFragment_MembersInjector;
import pe.edu.syvonix.relme31.ui.views.MiSyvoNixFragment;
import pe.edu.syvonix.relme31.ui.views.MiSyvoNixFragment_MembersInjector;
import pe.edu.syvonix.relme31.ui.views.NewsDetailFragment;
import pe.edu.syvonix.relme31.ui.views.NewsDetailFragment_MembersInjector;
import pe.edu.syvonix.relme31.ui.views.NewsDetailsActivity;
import pe.edu.syvonix.relme31.ui.views.NewsDetailsActivity_MembersInjector;
import pe.edu.syvonix.relme31.ui.views.NewsFragment;
import pe.edu.syvonix.relme31.ui.views.NewsFragment_MembersInjector;
import pe.edu.syvonix.relme31.ui.views.PaymentActivity;
import pe.edu.syvonix.relme31.ui.views.PaymentActivity_MembersInjector;
import pe.edu.syvonix.relme31.ui.views.PaymentMethodActivity;
import pe.edu.syvonix.relme31.ui.views.PaymentReceiptActivity;
import pe.edu.syvonix.relme31.ui.views.PaymentReceiptActivity_MembersInjector;
import pe.edu.syvonix.relme31.ui.views.PaymentTermsActivity;
import pe.edu.syvonix.relme31.ui.views.PromoCategoryFragment;
import pe.edu.syvonix.relme31.ui.views.PromoCategoryFragment_MembersInjector;
import pe.edu.syvonix.relme31.ui.views.PromoDetailFragment;
import pe.edu.syvonix.relme31.ui.views.PromoDetailFragment_MembersInjector;
import pe.edu.syvonix.relme31.ui.views.PromoDetailsActivity;
import pe.edu.syvonix.relme31.ui.views.PromoDetailsActivity_MembersInjector;
import pe.edu.syvonix.relme31.ui.views.PromoFragment;
import pe.edu.syvonix.relme31.ui.views.PromoFragment_MembersInjector;
import pe.edu.syvonix.relme31.ui.views.Relme31Fragment;
import pe.edu.syvonix.relme31.ui.views.Relme31Fragment_MembersInjector;
import pe.edu.syvonix.relme31.ui.views.ScheduleDayFragment;
import pe.edu.syvonix.relme31.ui.views.ScheduleDayFragment_MembersInjector;
import pe.edu.syvonix.relme31.ui.views.ScheduleFragment;
import pe.edu.syvonix.relme31.ui.views.ScheduleFragment_MembersInjector;
import pe.edu.syvonix.relme31.ui.views.ScheduleNotificationsActivity;
import pe.edu.syvonix.relme31.ui.views.ScheduleNotificationsActivity_MembersInjector;
import pe.edu.syvonix.relme31.ui.views.ScheduleOptionsActivity;
import pe.edu.syvonix.relme31.ui.views.ScheduleOptionsActivity_MembersInjector;
import pe.edu.syvonix.relme31.ui.views.ScheduleWeekActivity;
import pe.edu.syvonix.relme31.ui.views.ScheduleWeekActivity_MembersInjector;
import pe.edu.syvonix.relme31.ui.views.ShortcutsActivity;
import pe.edu.syvonix.relme31.ui.views.ShortcutsActivity_MembersInjector;
import pe.edu.syvonix.relme31.ui.views.SocialFragment;
import pe.edu.syvonix.relme31.ui.views.SocialFragment_MembersInjector;
import pe.edu.syvonix.relme31.ui.views.TriviaActivity;
import pe.edu.syvonix.relme31.ui.views.TriviaActivity_MembersInjector;

/**
 * Implements ActivityComponent only by filling existing objects: apart from builder(), every
 * public method is an inject call that pushes values into a screen and returns nothing. One
 * instance keeps one set of scoped presenters and adapters, so screens share those objects only
 * when they are injected through the same component instance. Building a second component gives a
 * fresh, unrelated set.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Bus adapter over the AppComponent. It is not wrapped in DoubleCheck, so which bus object comes
   * back is decided by the AppComponent on each request. It reaches six presenters (Main, Event,
   * Intranet, ScheduleDay, Promo, Cafeteria) and many fragments and activities directly.
   */
  private Provider<RxBus> getRxBusProvider;

  /**
   * Storage manager adapter, consumed by more presenters than any other provider here, and passed
   * directly to the EventItemsFragment injector. Like the other AppComponent adapters it is
   * unscoped, so each get() calls the AppComponent getter again.
   */
  private Provider<DataStorageManager> getDataStorageManagerProvider;

  /**
   * Scoped provider: the first get() constructs a MainPresenter from the bus and storage
   * providers, and every later get() returns that same object. MainActivity, Relme31Fragment and
   * the About, Help, Login, Intranet, Map, Social, News, Promo, Cafeteria and Events fragments all
   * receive it, so state held in that presenter is visible across all of those screens.
   */
  private Provider<MainPresenter> mainPresenterProvider;

  /**
   * Only TriviaPresenter takes the Context. No view injector in this class receives it directly.
   */
  private Provider<Context> getContextProvider;

  private Provider<WebServiceTriviaQuestion> getWebServiceTriviaQuestionProvider;

  private Provider<WebServiceTriviaAnswer> getWebServiceTriviaAnswerProvider;

  /**
   * Shared trivia presenter. It is the point where the trivia question and answer clients meet the
   * Context and the storage manager, and many unrelated screens receive this one object.
   */
  private Provider<TriviaPresenter> triviaPresenterProvider;

  /**
   * Holds the injector for MainActivity's fields. It reads only the two presenter providers it was
   * given in initialize.
   */
  private MembersInjector<MainActivity> mainActivityMembersInjector;

  /**
   * ConfigIni client adapter, consumed by most network-backed presenters. Those are Event, the
   * four course presenters, Payment, Login, Intranet, AulaVirtual, MiSyvoNix, News, Promo,
   * Cafeteria, Events and the two contacts presenters. No view injector receives it directly.
   */
  private Provider<WebServiceConfigIni> getWebServiceConfigIniProvider;

  private Provider<WebServiceEventDetail> getWebServiceEventDetailProvider;

  private Provider<EventPresenter> eventPresenterProvider;

  private MembersInjector<Relme31Fragment> relme31FragmentMembersInjector;

  /**
   * Analytics reaches views through their injectors. LoginPresenter is the only presenter that
   * also takes it as a constructor input.
   */
  private Provider<Analytics> getAnalyticsProvider;

  private Provider<WebServiceAsistencia> getWebServiceAsistenciaProvider;

  private Provider<CoursePresenter> coursePresenterProvider;

  /**
   * Scoped, so the component builds a single BinderAdapter and hands that same object to every
   * screen that asks. Those are the course screens, schedule notifications, payment, help, aula
   * virtual, social, news, promo category, cafeteria carta and menu detail, events, and the event
   * detail screens. Any two of them alive together under one component hold one shared adapter
   * instance.
   */
  private Provider<BinderAdapter> binderAdapterProvider;

  private MembersInjector<CourseActivity> courseActivityMembersInjector;

  private Provider<WebServiceAsesoria> getWebServiceAsesoriaProvider;

  private Provider<CourseAsesoriaPresenter> courseAsesoriaPresenterProvider;

  private MembersInjector<CourseAsesoriaActivity> courseAsesoriaActivityMembersInjector;

  private Provider<WebServiceNota> getWebServiceNotaProvider;

  private Provider<CourseNotasPresenter> courseNotasPresenterProvider;

  private MembersInjector<CourseNotasActivity> courseNotasActivityMembersInjector;

  private Provider<WebServiceCronoEval> getWebServiceCronoEvalProvider;

  private Provider<CourseExamsPresenter> courseExamsPresenterProvider;

  private MembersInjector<CourseExamsActivity> courseExamsActivityMembersInjector;

  private MembersInjector<AboutDetailActivity> aboutDetailActivityMembersInjector;

  private Provider<NewsDetailsPresenter> newsDetailsPresenterProvider;

  private MembersInjector<NewsDetailsActivity> newsDetailsActivityMembersInjector;

  private MembersInjector<NewsDetailFragment> newsDetailFragmentMembersInjector;

  /**
   * Unified client adapter, shared by CarnetPresenter, LoginPresenter and IntranetPresenter.
   */
  private Provider<WebServiceUnified> getWebServiceUnifiedProvider;

  private Provider<CarnetPresenter> carnetPresenterProvider;

  private MembersInjector<CarnetActivity> carnetActivityMembersInjector;

  private Provider<Connectivity> getConnectivityProvider;

  private Provider<ScheduleOptionsPresenter> scheduleOptionsPresenterProvider;

  /**
   * Received only by ScheduleOptionsActivity. No presenter takes it.
   */
  private Provider<GoogleAccountCredential> getGoogleAccountCredentialProvider;

  private MembersInjector<ScheduleOptionsActivity> scheduleOptionsActivityMembersInjector;

  private MembersInjector<ScheduleNotificationsActivity> scheduleNotificationsActivityMembersInjector;

  private Provider<WebServiceCuentasCorrientes> getWebServiceCuentasCorrientesProvider;

  private Provider<WebServiceNumeroPedido> getWebServiceNumeroPedidoProvider;

  private Provider<WebServiceRegistroPedido> getWebServiceRegistroPedidoProvider;

  private Provider<WebServiceContabilizarPago> getWebServiceContabilizarPagoProvider;

  private Provider<WebServiceEnvioCorreo> getWebServiceEnvioCorreoProvider;

  /**
   * PaymentPresenter has the widest factory call here, with seven inputs after the no-op injector.
   * They are the ConfigIni, CuentasCorrientes, NumeroPedido, RegistroPedido, ContabilizarPago and
   * EnvioCorreo clients plus storage.
   */
  private Provider<PaymentPresenter> paymentPresenterProvider;

  private MembersInjector<PaymentActivity> paymentActivityMembersInjector;

  private MembersInjector<PaymentReceiptActivity> paymentReceiptActivityMembersInjector;

  private MembersInjector<ShortcutsActivity> shortcutsActivityMembersInjector;

  private MembersInjector<AboutFragment> aboutFragmentMembersInjector;

  private Provider<HelpPresenter> helpPresenterProvider;

  private MembersInjector<HelpFragment> helpFragmentMembersInjector;

  private Provider<WebServiceLogin> getWebServiceLoginProvider;

  private Provider<WebServiceLogout> getWebServiceLogoutProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<LoginFragment> loginFragmentMembersInjector;

  private Provider<IntranetPresenter> intranetPresenterProvider;

  private MembersInjector<IntranetFragment> intranetFragmentMembersInjector;

  private MembersInjector<ScheduleFragment> scheduleFragmentMembersInjector;

  private Provider<ScheduleDayPresenter> scheduleDayPresenterProvider;

  private MembersInjector<ScheduleDayFragment> scheduleDayFragmentMembersInjector;

  private Provider<AulaVirtualPresenter> aulaVirtualPresenterProvider;

  private MembersInjector<AulaVirtualFragment> aulaVirtualFragmentMembersInjector;

  private Provider<MiSyvoNixPresenter> miSyvoNixPresenterProvider;

  private MembersInjector<MiSyvoNixFragment> miSyvoNixFragmentMembersInjector;

  /**
   * Resources is read by two presenters: MapPresenter in initialize and EventMapPresenter in
   * initialize2. The second relies on this field already being set.
   */
  private Provider<Resources> getResourcesProvider;

  private Provider<MapPresenter> mapPresenterProvider;

  /**
   * Location source handed straight to MapFragment rather than through a presenter. It is not
   * scoped here.
   */
  private Provider<LocationUpdates> getLocationUpdatesProvider;

  private MembersInjector<MapFragment> mapFragmentMembersInjector;

  private Provider<SocialPresenter> socialPresenterProvider;

  private MembersInjector<SocialFragment> socialFragmentMembersInjector;

  private Provider<WebServiceNews> getWebServiceNewsProvider;

  private Provider<NewsPresenter> newsPresenterProvider;

  private MembersInjector<NewsFragment> newsFragmentMembersInjector;

  private Provider<WebServicePromo> getWebServicePromoProvider;

  private Provider<PromoPresenter> promoPresenterProvider;

  private MembersInjector<PromoFragment> promoFragmentMembersInjector;

  private Provider<PromoCategoryPresenter> promoCategoryPresenterProvider;

  private MembersInjector<PromoCategoryFragment> promoCategoryFragmentMembersInjector;

  private MembersInjector<PromoDetailFragment> promoDetailFragmentMembersInjector;

  private Provider<PromoDetailsPresenter> promoDetailsPresenterProvider;

  private MembersInjector<PromoDetailsActivity> promoDetailsActivityMembersInjector;

  private Provider<CafeteriaCartaPresenter> cafeteriaCartaPresenterProvider;

  private MembersInjector<CafeteriaCartaFragment> cafeteriaCartaFragmentMembersInjector;

  /**
   * Feeds CafeteriaPresenter only.
   */
  private Provider<WebServiceServicioNutr> getWebServiceServicioNtrProvider;

  private Provider<CafeteriaPresenter> cafeteriaPresenterProvider;

  private MembersInjector<CafeteriaFragment> cafeteriaFragmentMembersInjector;

  private Provider<CafeteriaMenuPresenter> cafeteriaMenuPresenterProvider;

  private MembersInjector<CafeteriaMenuFragment> cafeteriaMenuFragmentMembersInjector;

  private Provider<CafeteriaMenuDetailPresenter> cafeteriaMenuDetailPresenterProvider;

  private MembersInjector<CafeteriaMenuDetailActivity> cafeteriaMenuDetailActivityMembersInjector;

  private Provider<ScheduleWeekPresenter> scheduleWeekPresenterProvider;

  private MembersInjector<ScheduleWeekActivity> scheduleWeekActivityMembersInjector;

  private Provider<AnnouncementPresenter> announcementPresenterProvider;

  private MembersInjector<AnnouncementActivity> announcementActivityMembersInjector;

  private MembersInjector<TriviaActivity> triviaActivityMembersInjector;

  private Provider<WebServiceEvents> getWebServiceEventsProvider;

  private Provider<EventsPresenter> eventsPresenterProvider;

  private MembersInjector<EventsFragment> eventsFragmentMembersInjector;

  private MembersInjector<EventActivity> eventActivityMembersInjector;

  private Provider<EventItemsPresenter> eventItemsPresenterProvider;

  /**
   * Scoped pinned-header adapter, received only by EventItemsFragment. It is assigned at the very
   * end of initialize because initialize2 passes it on.
   */
  private Provider<BinderAdapterPinnedHeader> binderAdapterPinnedHeaderProvider;

  private MembersInjector<EventItemsFragment> eventItemsFragmentMembersInjector;

  private Provider<EventSpeakersPresenter> eventSpeakersPresenterProvider;

  private MembersInjector<EventSpeakersFragment> eventSpeakersFragmentMembersInjector;

  private Provider<EventItemPresenter> eventItemPresenterProvider;

  private MembersInjector<EventItemActivity> eventItemActivityMembersInjector;

  private Provider<EventInfoPresenter> eventInfoPresenterProvider;

  private MembersInjector<EventInfoFragment> eventInfoFragmentMembersInjector;

  private Provider<EventMapPresenter> eventMapPresenterProvider;

  private MembersInjector<EventMapFragment> eventMapFragmentMembersInjector;

  private Provider<EventSpeakerPresenter> eventSpeakerPresenterProvider;

  private MembersInjector<EventSpeakerActivity> eventSpeakerActivityMembersInjector;

  private Provider<WebServiceContacto> getWebServiceContactoProvider;

  private Provider<CourseContactsPresenter> courseContactsPresenterProvider;

  private MembersInjector<CourseContactsActivity> courseContactsActivityMembersInjector;

  private Provider<WebServiceContactoCorreo> getWebServiceContactoCorreoProvider;

  private Provider<CourseContactsEmailPresenter> courseContactsEmailPresenterProvider;

  private MembersInjector<CourseContactsEmailActivity> courseContactsEmailActivityMembersInjector;

  /**
   * Private: instances come only from Builder.build(), which has already checked that an
   * AppComponent is present. Every field of this class is assigned before the constructor returns,
   * so no inject method can see a null injector.
   */
  private DaggerActivityComponent(Builder builder) {
    // Java assert statements run only when assertions are enabled, so this line may not execute at
    // all. build() always passes its own Builder, so builder is non-null on that path anyway.
    assert builder != null;
    // initialize must come first. initialize2 passes on providers that only initialize assigns,
    // among them the event-items presenter, the pinned-header adapter, Resources, ConfigIni,
    // Analytics and the trivia presenter. Reversed, those arguments would be null when the later
    // injectors are created.
    initialize(builder);
    initialize2(builder);
  }

  /**
   * Entry point for callers: get a Builder, set appComponent, then call build(). Each build()
   * yields a separate component.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns fields in dependency order. Each factory or injector create call receives the value
   * its named provider fields hold at that moment. So a provider must be assigned on an earlier
   * line than its first use; moving an assignment below a consumer would pass null into that
   * consumer. No line in this method calls get() itself.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Bus adapter assigned first because MainPresenter, two statements down, already needs it.
    this.getRxBusProvider = new RxBusProvider(builder.appComponent);

    this.getDataStorageManagerProvider = new DataStorageManagerProvider(builder.appComponent);

    // DoubleCheck.provider memoizes. The first get() runs the factory under a lock and caches the
    // presenter, and later calls from any thread return the cached one. The noOp members injector
    // means no extra field injection runs on the new presenter, so only the providers listed in
    // this call feed it from this component.
    this.mainPresenterProvider =
        DoubleCheck.provider(
            MainPresenter_Factory.create(
                MembersInjectors.<MainPresenter>noOp(),
                getRxBusProvider,
                getDataStorageManagerProvider));

    // Context adapter, needed only by the trivia presenter built a few lines below.
    this.getContextProvider = new ContextProvider(builder.appComponent);

    // The two trivia clients are fetched from the AppComponent on demand. TriviaPresenter receives
    // these providers, not instances, so nothing is fetched until the presenter is first built.
    this.getWebServiceTriviaQuestionProvider =
        new WebServiceTriviaQuestionProvider(builder.appComponent);

    this.getWebServiceTriviaAnswerProvider =
        new WebServiceTriviaAnswerProvider(builder.appComponent);

    // Scoped trivia presenter built from Context, question client, answer client and storage.
    // MainActivity, TriviaActivity, the four course screens, and the help, intranet, schedule,
    // map, social, news, promo, cafeteria and events fragments all see this one instance. The
    // course contacts screen sees it too.
    this.triviaPresenterProvider =
        DoubleCheck.provider(
            TriviaPresenter_Factory.create(
                MembersInjectors.<TriviaPresenter>noOp(),
                getContextProvider,
                getWebServiceTriviaQuestionProvider,
                getWebServiceTriviaAnswerProvider,
                getDataStorageManagerProvider));

    // MainActivity gets both the main and trivia presenters. Both are scoped, so they are the same
    // objects that fragments injected through this component receive.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(mainPresenterProvider, triviaPresenterProvider);

    // Assigned here, before its first consumer EventPresenter, and reused by most presenters
    // below.
    this.getWebServiceConfigIniProvider = new WebServiceConfigIniProvider(builder.appComponent);

    this.getWebServiceEventDetailProvider =
        new WebServiceEventDetailProvider(builder.appComponent);

    // Event presenter built from config, the event detail client, storage and the bus.
    // Relme31Fragment and EventActivity both receive this one scoped instance.
    this.eventPresenterProvider =
        DoubleCheck.provider(
            EventPresenter_Factory.create(
                MembersInjectors.<EventPresenter>noOp(),
                getWebServiceConfigIniProvider,
                getWebServiceEventDetailProvider,
                getDataStorageManagerProvider,
                getRxBusProvider));

    // Relme31Fragment receives the event presenter, the main presenter and the bus, but no
    // Analytics.
    this.relme31FragmentMembersInjector =
        Relme31Fragment_MembersInjector.create(
            eventPresenterProvider, mainPresenterProvider, getRxBusProvider);

    // From here on, most view injectors take Analytics as their first argument.
    this.getAnalyticsProvider = new AnalyticsProvider(builder.appComponent);

    this.getWebServiceAsistenciaProvider =
        new WebServiceAsistenciaProvider(builder.appComponent);

    // Course presenter: config, the Asistencia client and storage. The Asistencia provider is
    // reused later by AulaVirtualPresenter.
    this.coursePresenterProvider =
        DoubleCheck.provider(
            CoursePresenter_Factory.create(
                MembersInjectors.<CoursePresenter>noOp(),
                getWebServiceConfigIniProvider,
                getWebServiceAsistenciaProvider,
                getDataStorageManagerProvider));

    // Adapter factory with no inputs, wrapped in DoubleCheck. The first screen to ask creates the
    // adapter, and every later screen injected through this component receives that same object.
    this.binderAdapterProvider =
        DoubleCheck.provider(BinderAdapter_Factory.create(MembersInjectors.<BinderAdapter>noOp()));

    // CourseActivity and its three sibling course screens below share one shape: analytics, their
    // own scoped presenter, the shared BinderAdapter and the trivia presenter.
    this.courseActivityMembersInjector =
        CourseActivity_MembersInjector.create(
            getAnalyticsProvider,
            coursePresenterProvider,
            binderAdapterProvider,
            triviaPresenterProvider);

    // Asesoria client, consumed by CourseAsesoriaPresenter only.
    this.getWebServiceAsesoriaProvider = new WebServiceAsesoriaProvider(builder.appComponent);

    // Same three-input pattern as CoursePresenter, with the Asesoria client in the middle slot.
    this.courseAsesoriaPresenterProvider =
        DoubleCheck.provider(
            CourseAsesoriaPresenter_Factory.create(
                MembersInjectors.<CourseAsesoriaPresenter>noOp(),
                getWebServiceConfigIniProvider,
                getWebServiceAsesoriaProvider,
                getDataStorageManagerProvider));

    this.courseAsesoriaActivityMembersInjector =
        CourseAsesoriaActivity_MembersInjector.create(
            getAnalyticsProvider,
            courseAsesoriaPresenterProvider,
            binderAdapterProvider,
            triviaPresenterProvider);

    // Nota client, consumed by CourseNotasPresenter here and by AulaVirtualPresenter later.
    this.getWebServiceNotaProvider = new WebServiceNotaProvider(builder.appComponent);

    this.courseNotasPresenterProvider =
        DoubleCheck.provider(
            CourseNotasPresenter_Factory.create(
                MembersInjectors.<CourseNotasPresenter>noOp(),
                getWebServiceConfigIniProvider,
                getWebServiceNotaProvider,
                getDataStorageManagerProvider));

    this.courseNotasActivityMembersInjector =
        CourseNotasActivity_MembersInjector.create(
            getAnalyticsProvider,
            courseNotasPresenterProvider,
            binderAdapterProvider,
            triviaPresenterProvider);

    // CronoEval client, assigned ahead of CourseExamsPresenter, its first consumer.
    this.getWebServiceCronoEvalProvider = new WebServiceCronoEvalProvider(builder.appComponent);

    // Course exams presenter follows the same config, client, storage order as the other course
    // presenters.
    this.courseExamsPresenterProvider =
        DoubleCheck.provider(
            CourseExamsPresenter_Factory.create(
                MembersInjectors.<CourseExamsPresenter>noOp(),
                getWebServiceConfigIniProvider,
                getWebServiceCronoEvalProvider,
                getDataStorageManagerProvider));

    this.courseExamsActivityMembersInjector =
        CourseExamsActivity_MembersInjector.create(
            getAnalyticsProvider,
            courseExamsPresenterProvider,
            binderAdapterProvider,
            triviaPresenterProvider);

    // AboutDetailActivity needs nothing but Analytics.
    this.aboutDetailActivityMembersInjector =
        AboutDetailActivity_MembersInjector.create(getAnalyticsProvider);

    // News detail presenter reads only from storage. No web-service client reaches it.
    this.newsDetailsPresenterProvider =
        DoubleCheck.provider(
            NewsDetailsPresenter_Factory.create(
                MembersInjectors.<NewsDetailsPresenter>noOp(), getDataStorageManagerProvider));

    // NewsDetailsActivity takes the presenter but no Analytics. NewsDetailFragment below takes
    // Analytics but no presenter.
    this.newsDetailsActivityMembersInjector =
        NewsDetailsActivity_MembersInjector.create(newsDetailsPresenterProvider);

    this.newsDetailFragmentMembersInjector =
        NewsDetailFragment_MembersInjector.create(getAnalyticsProvider);

    this.getWebServiceUnifiedProvider = new WebServiceUnifiedProvider(builder.appComponent);

    // Carnet presenter takes storage first and the unified client second. This order follows the
    // factory's create signature, unlike the config-first order most presenters use.
    this.carnetPresenterProvider =
        DoubleCheck.provider(
            CarnetPresenter_Factory.create(
                MembersInjectors.<CarnetPresenter>noOp(),
                getDataStorageManagerProvider,
                getWebServiceUnifiedProvider));

    this.carnetActivityMembersInjector =
        CarnetActivity_MembersInjector.create(getAnalyticsProvider, carnetPresenterProvider);

    // Connectivity adapter, used only by ScheduleOptionsPresenter.
    this.getConnectivityProvider = new ConnectivityProvider(builder.appComponent);

    // Schedule options presenter gets no web-service client, only storage and connectivity.
    this.scheduleOptionsPresenterProvider =
        DoubleCheck.provider(
            ScheduleOptionsPresenter_Factory.create(
                MembersInjectors.<ScheduleOptionsPresenter>noOp(),
                getDataStorageManagerProvider,
                getConnectivityProvider));

    this.getGoogleAccountCredentialProvider =
        new GoogleAccountCredentialProvider(builder.appComponent);

    // ScheduleOptionsActivity is the one consumer of the Google account credential. The credential
    // provider is unscoped here, so each request goes back to the AppComponent.
    this.scheduleOptionsActivityMembersInjector =
        ScheduleOptionsActivity_MembersInjector.create(
            getAnalyticsProvider,
            scheduleOptionsPresenterProvider,
            getGoogleAccountCredentialProvider);

    // ScheduleNotificationsActivity has no presenter: just Analytics and the shared BinderAdapter.
    this.scheduleNotificationsActivityMembersInjector =
        ScheduleNotificationsActivity_MembersInjector.create(
            getAnalyticsProvider, binderAdapterProvider);

    // The five payment-side clients are assigned back to back. PaymentPresenter, the next
    // statement, is their only consumer and must find them all set.
    this.getWebServiceCuentasCorrientesProvider =
        new WebServiceCuentasCorrientesProvider(builder.appComponent);

    this.getWebServiceNumeroPedidoProvider =
        new WebServiceNumeroPedidoProvider(builder.appComponent);

    this.getWebServiceRegistroPedidoProvider =
        new WebServiceRegistroPedidoProvider(builder.appComponent);

    this.getWebServiceContabilizarPagoProvider =
        new WebServiceContabilizarPagoProvider(builder.appComponent);

    this.getWebServiceEnvioCorreoProvider = new WebServiceEnvioCorreoProvider(builder.appComponent);

    this.paymentPresenterProvider =
        DoubleCheck.provider(
            PaymentPresenter_Factory.create(
                MembersInjectors.<PaymentPresenter>noOp(),
                getWebServiceConfigIniProvider,
                getWebServiceCuentasCorrientesProvider,
                getWebServiceNumeroPedidoProvider,
                getWebServiceRegistroPedidoProvider,
                getWebServiceContabilizarPagoProvider,
                getWebServiceEnvioCorreoProvider,
                getDataStorageManagerProvider));

    // PaymentActivity gets Analytics, the payment presenter and the shared adapter.
    // PaymentReceiptActivity below gets Analytics only.
    this.paymentActivityMembersInjector =
        PaymentActivity_MembersInjector.create(
            getAnalyticsProvider, paymentPresenterProvider, binderAdapterProvider);

    this.paymentReceiptActivityMembersInjector =
        PaymentReceiptActivity_MembersInjector.create(getAnalyticsProvider);

    // ShortcutsActivity receives Analytics only.
    this.shortcutsActivityMembersInjector =
        ShortcutsActivity_MembersInjector.create(getAnalyticsProvider);

    // AboutFragment shares the scoped MainPresenter with the other main-screen fragments.
    this.aboutFragmentMembersInjector =
        AboutFragment_MembersInjector.create(getAnalyticsProvider, mainPresenterProvider);

    // Help presenter has no inputs, yet it is still scoped, so every HelpFragment injected by this
    // component receives the same instance.
    this.helpPresenterProvider =
        DoubleCheck.provider(HelpPresenter_Factory.create(MembersInjectors.<HelpPresenter>noOp()));

    // HelpFragment takes five providers: Analytics, the main, help and trivia presenters, and the
    // shared adapter.
    this.helpFragmentMembersInjector =
        HelpFragment_MembersInjector.create(
            getAnalyticsProvider,
            mainPresenterProvider,
            helpPresenterProvider,
            binderAdapterProvider,
            triviaPresenterProvider);

    // The login and logout clients both feed LoginPresenter. The logout provider is reused further
    // down.
    this.getWebServiceLoginProvider = new WebServiceLoginProvider(builder.appComponent);

    this.getWebServiceLogoutProvider = new WebServiceLogoutProvider(builder.appComponent);

    // Login presenter is the only presenter here that takes Analytics, and one of three that take
    // the unified client.
    this.loginPresenterProvider =
        DoubleCheck.provider(
            LoginPresenter_Factory.create(
                MembersInjectors.<LoginPresenter>noOp(),
                getWebServiceConfigIniProvider,
                getWebServiceLoginProvider,
                getWebServiceUnifiedProvider,
                getWebServiceLogoutProvider,
                getDataStorageManagerProvider,
                getAnalyticsProvider));

    // LoginFragment gets Analytics plus the main and login presenters.
    this.loginFragmentMembersInjector =
        LoginFragment_MembersInjector.create(
            getAnalyticsProvider, mainPresenterProvider, loginPresenterProvider);

    // IntranetPresenter reuses the CronoEval provider from CourseExamsPresenter. It also shares
    // the Logout provider with LoginPresenter and MiSyvoNixPresenter.
    this.intranetPresenterProvider =
        DoubleCheck.provider(
            IntranetPresenter_Factory.create(
                MembersInjectors.<IntranetPresenter>noOp(),
                getWebServiceConfigIniProvider,
                getWebServiceUnifiedProvider,
                getWebServiceCronoEvalProvider,
                getWebServiceLogoutProvider,
                getDataStorageManagerProvider,
                getRxBusProvider));

    // IntranetFragment, unlike most fragments here, receives no Analytics. It gets the main,
    // intranet and trivia presenters plus the bus.
    this.intranetFragmentMembersInjector =
        IntranetFragment_MembersInjector.create(
            mainPresenterProvider,
            intranetPresenterProvider,
            triviaPresenterProvider,
            getRxBusProvider);

    // ScheduleFragment has no presenter of its own, only Analytics and trivia. The day view below
    // has its own presenter.
    this.scheduleFragmentMembersInjector =
        ScheduleFragment_MembersInjector.create(getAnalyticsProvider, triviaPresenterProvider);

    // Day presenter takes only the bus and storage.
    this.scheduleDayPresenterProvider =
        DoubleCheck.provider(
            ScheduleDayPresenter_Factory.create(
                MembersInjectors.<ScheduleDayPresenter>noOp(),
                getRxBusProvider,
                getDataStorageManagerProvider));

    // ScheduleDayFragment receives nothing but its presenter.
    this.scheduleDayFragmentMembersInjector =
        ScheduleDayFragment_MembersInjector.create(scheduleDayPresenterProvider);

    // Aula virtual presenter reuses both the Asistencia and Nota clients already created for the
    // course screens, plus config and storage.
    this.aulaVirtualPresenterProvider =
        DoubleCheck.provider(
            AulaVirtualPresenter_Factory.create(
                MembersInjectors.<AulaVirtualPresenter>noOp(),
                getWebServiceConfigIniProvider,
                getWebServiceAsistenciaProvider,
                getWebServiceNotaProvider,
                getDataStorageManagerProvider));

    // The aula virtual screen gets the bus directly in addition to its presenter.
    this.aulaVirtualFragmentMembersInjector =
        AulaVirtualFragment_MembersInjector.create(
            getAnalyticsProvider,
            aulaVirtualPresenterProvider,
            binderAdapterProvider,
            getRxBusProvider);

    this.miSyvoNixPresenterProvider =
        DoubleCheck.provider(
            MiSyvoNixPresenter_Factory.create(
                MembersInjectors.<MiSyvoNixPresenter>noOp(),
                getWebServiceConfigIniProvider,
                getWebServiceLogoutProvider,
                getDataStorageManagerProvider));

    this.miSyvoNixFragmentMembersInjector =
        MiSyvoNixFragment_MembersInjector.create(
            getAnalyticsProvider, miSyvoNixPresenterProvider, getRxBusProvider);

    // Resources adapter assigned in initialize because both MapPresenter here and
    // EventMapPresenter in initialize2 read it.
    this.getResourcesProvider = new ResourcesProvider(builder.appComponent);

    // MapPresenter's only input is Resources.
    this.mapPresenterProvider =
        DoubleCheck.provider(
            MapPresenter_Factory.create(MembersInjectors.<MapPresenter>noOp(), getResourcesProvider));

    this.getLocationUpdatesProvider = new LocationUpdatesProvider(builder.appComponent);

    // MapFragment takes five providers, including the location source that no presenter receives.
    this.mapFragmentMembersInjector =
        MapFragment_MembersInjector.create(
            getAnalyticsProvider,
            mainPresenterProvider,
            mapPresenterProvider,
            getLocationUpdatesProvider,
            triviaPresenterProvider);

    // Social presenter has no inputs and is scoped like the rest.
    this.socialPresenterProvider =
        DoubleCheck.provider(
            SocialPresenter_Factory.create(MembersInjectors.<SocialPresenter>noOp()));

    this.socialFragmentMembersInjector =
        SocialFragment_MembersInjector.create(
            getAnalyticsProvider,
            mainPresenterProvider,
            socialPresenterProvider,
            binderAdapterProvider,
            triviaPresenterProvider);

    // News client, used by NewsPresenter only.
    this.getWebServiceNewsProvider = new WebServiceNewsProvider(builder.appComponent);

    this.newsPresenterProvider =
        DoubleCheck.provider(
            NewsPresenter_Factory.create(
                MembersInjectors.<NewsPresenter>noOp(),
                getWebServiceConfigIniProvider,
                getWebServiceNewsProvider,
                getDataStorageManagerProvider));

    this.newsFragmentMembersInjector =
        NewsFragment_MembersInjector.create(
            getAnalyticsProvider,
            mainPresenterProvider,
            newsPresenterProvider,
            binderAdapterProvider,
            triviaPresenterProvider);

    this.getWebServicePromoProvider = new WebServicePromoProvider(builder.appComponent);

    // Promo presenter takes the bus instead of storage. PromoCategoryPresenter and
    // PromoDetailsPresenter below take storage only.
    this.promoPresenterProvider =
        DoubleCheck.provider(
            PromoPresenter_Factory.create(
                MembersInjectors.<PromoPresenter>noOp(),
                getWebServiceConfigIniProvider,
                getWebServicePromoProvider,
                getRxBusProvider));

    this.promoFragmentMembersInjector =
        PromoFragment_MembersInjector.create(
            getAnalyticsProvider,
            mainPresenterProvider,
            promoPresenterProvider,
            triviaPresenterProvider,
            getRxBusProvider);

    this.promoCategoryPresenterProvider =
        DoubleCheck.provider(
            PromoCategoryPresenter_Factory.create(
                MembersInjectors.<PromoCategoryPresenter>noOp(), getDataStorageManagerProvider));

    this.promoCategoryFragmentMembersInjector =
        PromoCategoryFragment_MembersInjector.create(
            getAnalyticsProvider,
            promoCategoryPresenterProvider,
            binderAdapterProvider,
            getRxBusProvider);

    // PromoDetailFragment gets Analytics only, while PromoDetailsActivity below gets only its
    // presenter.
    this.promoDetailFragmentMembersInjector =
        PromoDetailFragment_MembersInjector.create(getAnalyticsProvider);

    this.promoDetailsPresenterProvider =
        DoubleCheck.provider(
            PromoDetailsPresenter_Factory.create(
                MembersInjectors.<PromoDetailsPresenter>noOp(), getDataStorageManagerProvider));

    this.promoDetailsActivityMembersInjector =
        PromoDetailsActivity_MembersInjector.create(promoDetailsPresenterProvider);

    // Cafeteria carta presenter reads from storage only.
    this.cafeteriaCartaPresenterProvider =
        DoubleCheck.provider(
            CafeteriaCartaPresenter_Factory.create(
                MembersInjectors.<CafeteriaCartaPresenter>noOp(), getDataStorageManagerProvider));

    this.cafeteriaCartaFragmentMembersInjector =
        CafeteriaCartaFragment_MembersInjector.create(
            getAnalyticsProvider,
            cafeteriaCartaPresenterProvider,
            binderAdapterProvider,
            getRxBusProvider);

    this.getWebServiceServicioNtrProvider = new WebServiceServicioNtrProvider(builder.appComponent);

    // Cafeteria presenter: config, the client above and the bus, with no storage.
    this.cafeteriaPresenterProvider =
        DoubleCheck.provider(
            CafeteriaPresenter_Factory.create(
                MembersInjectors.<CafeteriaPresenter>noOp(),
                getWebServiceConfigIniProvider,
                getWebServiceServicioNtrProvider,
                getRxBusProvider));

    this.cafeteriaFragmentMembersInjector =
        CafeteriaFragment_MembersInjector.create(
            getAnalyticsProvider,
            mainPresenterProvider,
            cafeteriaPresenterProvider,
            triviaPresenterProvider,
            getRxBusProvider);

    // Menu and menu-detail presenters are storage-only and scoped separately. So the list screen
    // and the detail screen hold different presenter objects.
    this.cafeteriaMenuPresenterProvider =
        DoubleCheck.provider(
            CafeteriaMenuPresenter_Factory.create(
                MembersInjectors.<CafeteriaMenuPresenter>noOp(), getDataStorageManagerProvider));

    this.cafeteriaMenuFragmentMembersInjector =
        CafeteriaMenuFragment_MembersInjector.create(
            getAnalyticsProvider, cafeteriaMenuPresenterProvider, getRxBusProvider);

    this.cafeteriaMenuDetailPresenterProvider =
        DoubleCheck.provider(
            CafeteriaMenuDetailPresenter_Factory.create(
                MembersInjectors.<CafeteriaMenuDetailPresenter>noOp(), getDataStorageManagerProvider));

    this.cafeteriaMenuDetailActivityMembersInjector =
        CafeteriaMenuDetailActivity_MembersInjector.create(
            getAnalyticsProvider, cafeteriaMenuDetailPresenterProvider, binderAdapterProvider);

    // Week and announcement presenters are storage-only as well.
    this.scheduleWeekPresenterProvider =
        DoubleCheck.provider(
            ScheduleWeekPresenter_Factory.create(
                MembersInjectors.<ScheduleWeekPresenter>noOp(), getDataStorageManagerProvider));

    this.scheduleWeekActivityMembersInjector =
        ScheduleWeekActivity_MembersInjector.create(
            getAnalyticsProvider, scheduleWeekPresenterProvider);

    this.announcementPresenterProvider =
        DoubleCheck.provider(
            AnnouncementPresenter_Factory.create(
                MembersInjectors.<AnnouncementPresenter>noOp(), getDataStorageManagerProvider));

    this.announcementActivityMembersInjector =
        AnnouncementActivity_MembersInjector.create(
            getAnalyticsProvider, announcementPresenterProvider);

    // TriviaActivity receives only the trivia presenter, the same scoped instance MainActivity and
    // the course screens get.
    this.triviaActivityMembersInjector = TriviaActivity_MembersInjector.create(triviaPresenterProvider);

    // Events list client feeds EventsPresenter only. The single-event detail client went to
    // EventPresenter earlier.
    this.getWebServiceEventsProvider = new WebServiceEventsProvider(builder.appComponent);

    this.eventsPresenterProvider =
        DoubleCheck.provider(
            EventsPresenter_Factory.create(
                MembersInjectors.<EventsPresenter>noOp(),
                getWebServiceConfigIniProvider,
                getWebServiceEventsProvider,
                getDataStorageManagerProvider));

    this.eventsFragmentMembersInjector =
        EventsFragment_MembersInjector.create(
            getAnalyticsProvider, mainPresenterProvider, eventsPresenterProvider, binderAdapterProvider, triviaPresenterProvider);

    // EventActivity shares the scoped EventPresenter with Relme31Fragment, and also receives the
    // bus.
    this.eventActivityMembersInjector =
        EventActivity_MembersInjector.create(eventPresenterProvider, getRxBusProvider);

    // Event items presenter, storage-only. It is assigned here in initialize, although its one
    // consumer is built in initialize2.
    this.eventItemsPresenterProvider =
        DoubleCheck.provider(
            EventItemsPresenter_Factory.create(
                MembersInjectors.<EventItemsPresenter>noOp(), getDataStorageManagerProvider));

    // Last assignment of initialize. EventItemsFragment in initialize2 is its only consumer.
    this.binderAdapterPinnedHeaderProvider =
        DoubleCheck.provider(
            BinderAdapterPinnedHeader_Factory.create(
                MembersInjectors.<BinderAdapterPinnedHeader>noOp()));
  }

  /**
   * Second half of the wiring. It reads fields set by initialize and assigns the event detail and
   * course contacts parts of the graph, so it may run only after initialize.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {

    // EventItemsFragment is the only view that takes the pinned-header adapter and the storage
    // manager directly.
    this.eventItemsFragmentMembersInjector =
        EventItemsFragment_MembersInjector.create(
            eventItemsPresenterProvider,
            binderAdapterPinnedHeaderProvider,
            getRxBusProvider,
            getDataStorageManagerProvider);

    // The speaker list, single item, info, map and speaker presenters are each scoped separately,
    // and all read storage.
    this.eventSpeakersPresenterProvider =
        DoubleCheck.provider(
            EventSpeakersPresenter_Factory.create(
                MembersInjectors.<EventSpeakersPresenter>noOp(), getDataStorageManagerProvider));

    // The event sub-screens put the shared BinderAdapter early in their argument lists. Each order
    // follows that injector's create signature.
    this.eventSpeakersFragmentMembersInjector =
        EventSpeakersFragment_MembersInjector.create(
            binderAdapterProvider, eventSpeakersPresenterProvider, getRxBusProvider);

    this.eventItemPresenterProvider =
        DoubleCheck.provider(
            EventItemPresenter_Factory.create(
                MembersInjectors.<EventItemPresenter>noOp(), getDataStorageManagerProvider));

    this.eventItemActivityMembersInjector =
        EventItemActivity_MembersInjector.create(eventItemPresenterProvider, binderAdapterProvider);

    this.eventInfoPresenterProvider =
        DoubleCheck.provider(
            EventInfoPresenter_Factory.create(
                MembersInjectors.<EventInfoPresenter>noOp(), getDataStorageManagerProvider));

    this.eventInfoFragmentMembersInjector =
        EventInfoFragment_MembersInjector.create(
            eventInfoPresenterProvider, binderAdapterProvider, getRxBusProvider);

    // EventMapPresenter is the second Resources consumer, so that provider had to be assigned in
    // initialize.
    this.eventMapPresenterProvider =
        DoubleCheck.provider(
            EventMapPresenter_Factory.create(
                MembersInjectors.<EventMapPresenter>noOp(),
                getDataStorageManagerProvider,
                getResourcesProvider));

    this.eventMapFragmentMembersInjector =
        EventMapFragment_MembersInjector.create(
            binderAdapterProvider, eventMapPresenterProvider, getRxBusProvider);

    this.eventSpeakerPresenterProvider =
        DoubleCheck.provider(
            EventSpeakerPresenter_Factory.create(
                MembersInjectors.<EventSpeakerPresenter>noOp(), getDataStorageManagerProvider));

    this.eventSpeakerActivityMembersInjector =
        EventSpeakerActivity_MembersInjector.create(
            eventSpeakerPresenterProvider, binderAdapterProvider);

    // Contacto client for CourseContactsPresenter only.
    this.getWebServiceContactoProvider = new WebServiceContactoProvider(builder.appComponent);

    this.courseContactsPresenterProvider =
        DoubleCheck.provider(
            CourseContactsPresenter_Factory.create(
                MembersInjectors.<CourseContactsPresenter>noOp(),
                getWebServiceConfigIniProvider,
                getWebServiceContactoProvider,
                getDataStorageManagerProvider));

    // Same four-provider shape as CourseActivity.
    this.courseContactsActivityMembersInjector =
        CourseContactsActivity_MembersInjector.create(
            getAnalyticsProvider,
            courseContactsPresenterProvider,
            binderAdapterProvider,
            triviaPresenterProvider);

    // ContactoCorreo client for the email contacts presenter only.
    this.getWebServiceContactoCorreoProvider =
        new WebServiceContactoCorreoProvider(builder.appComponent);

    this.courseContactsEmailPresenterProvider =
        DoubleCheck.provider(
            CourseContactsEmailPresenter_Factory.create(
                MembersInjectors.<CourseContactsEmailPresenter>noOp(),
                getWebServiceConfigIniProvider,
                getWebServiceContactoCorreoProvider,
                getDataStorageManagerProvider));

    // The email contacts screen takes the adapter before its presenter and, unlike
    // CourseContactsActivity, gets no trivia presenter.
    this.courseContactsEmailActivityMembersInjector =
        CourseContactsEmailActivity_MembersInjector.create(
            getAnalyticsProvider, binderAdapterProvider, courseContactsEmailPresenterProvider);
  }

  /**
   * Fills MainActivity's injected fields. Within one component, every call resolves the scoped
   * presenters to the same objects.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(Relme31Fragment relme31Fragment) {
    relme31FragmentMembersInjector.injectMembers(relme31Fragment);
  }

  /**
   * Uses the library's no-op injector, which leaves the fragment untouched. The call is accepted
   * but sets nothing.
   */
  @Override
  public void inject(CafeteriaMisturitaFragment cafeteriaMisturitaFragment) {
    MembersInjectors.<CafeteriaMisturitaFragment>noOp().injectMembers(cafeteriaMisturitaFragment);
  }

  @Override
  public void inject(CourseActivity courseActivity) {
    courseActivityMembersInjector.injectMembers(courseActivity);
  }

  @Override
  public void inject(CourseAsesoriaActivity courseAsesoriaActivity) {
    courseAsesoriaActivityMembersInjector.injectMembers(courseAsesoriaActivity);
  }

  @Override
  public void inject(CourseNotasActivity courseNotasActivity) {
    courseNotasActivityMembersInjector.injectMembers(courseNotasActivity);
  }

  @Override
  public void inject(CourseExamsActivity courseExamsActivity) {
    courseExamsActivityMembersInjector.injectMembers(courseExamsActivity);
  }

  @Override
  public void inject(AboutDetailActivity aboutDetailActivity) {
    aboutDetailActivityMembersInjector.injectMembers(aboutDetailActivity);
  }

  @Override
  public void inject(NewsDetailsActivity newsDetailsActivity) {
    newsDetailsActivityMembersInjector.injectMembers(newsDetailsActivity);
  }

  @Override
  public void inject(NewsDetailFragment newsDetailFragment) {
    newsDetailFragmentMembersInjector.injectMembers(newsDetailFragment);
  }

  @Override
  public void inject(CarnetActivity carnetActivity) {
    carnetActivityMembersInjector.injectMembers(carnetActivity);
  }

  @Override
  public void inject(ScheduleOptionsActivity scheduleOptionsActivity) {
    scheduleOptionsActivityMembersInjector.injectMembers(scheduleOptionsActivity);
  }

  @Override
  public void inject(ScheduleNotificationsActivity scheduleNotificationsActivity) {
    scheduleNotificationsActivityMembersInjector.injectMembers(scheduleNotificationsActivity);
  }

  /**
   * Payment screen injection. The scoped payment presenter it receives is built on the first
   * request and reused afterwards.
   */
  @Override
  public void inject(PaymentActivity paymentActivity) {
    paymentActivityMembersInjector.injectMembers(paymentActivity);
  }

  @Override
  public void inject(PaymentReceiptActivity paymentReceiptActivity) {
    paymentReceiptActivityMembersInjector.injectMembers(paymentReceiptActivity);
  }

  /**
   * No-op as well: PaymentTermsActivity receives nothing from this component.
   */
  @Override
  public void inject(PaymentTermsActivity paymentTermsActivity) {
    MembersInjectors.<PaymentTermsActivity>noOp().injectMembers(paymentTermsActivity);
  }

  @Override
  public void inject(ShortcutsActivity shortcutsActivity) {
    shortcutsActivityMembersInjector.injectMembers(shortcutsActivity);
  }

  @Override
  public void inject(AboutFragment aboutFragment) {
    aboutFragmentMembersInjector.injectMembers(aboutFragment);
  }

  @Override
  public void inject(HelpFragment helpFragment) {
    helpFragmentMembersInjector.injectMembers(helpFragment);
  }

  @Override
  public void inject(LoginFragment loginFragment) {
    loginFragmentMembersInjector.injectMembers(loginFragment);
  }

  @Override
  public void inject(IntranetFragment intranetFragment) {
    intranetFragmentMembersInjector.injectMembers(intranetFragment);
  }

  @Override
  public void inject(ScheduleFragment scheduleFragment) {
    scheduleFragmentMembersInjector.injectMembers(scheduleFragment);
  }

  @Override
  public void inject(ScheduleDayFragment scheduleDayFragment) {
    scheduleDayFragmentMembersInjector.injectMembers(scheduleDayFragment);
  }

  @Override
  public void inject(AulaVirtualFragment aulaVirtualFragment) {
    aulaVirtualFragmentMembersInjector.injectMembers(aulaVirtualFragment);
  }

  @Override
  public void inject(MiSyvoNixFragment miSyvoNixFragment) {
    miSyvoNixFragmentMembersInjector.injectMembers(miSyvoNixFragment);
  }

  @Override
  public void inject(MapFragment mapFragment) {
    mapFragmentMembersInjector.injectMembers(mapFragment);
  }

  @Override
  public void inject(SocialFragment socialFragment) {
    socialFragmentMembersInjector.injectMembers(socialFragment);
  }

  @Override
  public void inject(NewsFragment newsFragment) {
    newsFragmentMembersInjector.injectMembers(newsFragment);
  }

  @Override
  public void inject(PromoFragment promoFragment) {
    promoFragmentMembersInjector.injectMembers(promoFragment);
  }

  @Override
  public void inject(PromoCategoryFragment promoCategoryFragment) {
    promoCategoryFragmentMembersInjector.injectMembers(promoCategoryFragment);
  }

  @Override
  public void inject(PromoDetailFragment promoDetailFragment) {
    promoDetailFragmentMembersInjector.injectMembers(promoDetailFragment);
  }

  /**
   * ImageFragment gets no-op injection, so nothing is set.
   */
  @Override
  public void inject(ImageFragment imageFragment) {
    MembersInjectors.<ImageFragment>noOp().injectMembers(imageFragment);
  }

  @Override
  public void inject(PromoDetailsActivity promoDetailsActivity) {
    promoDetailsActivityMembersInjector.injectMembers(promoDetailsActivity);
  }

  @Override
  public void inject(CafeteriaCartaFragment cafeteriaCartaFragment) {
    cafeteriaCartaFragmentMembersInjector.injectMembers(cafeteriaCartaFragment);
  }

  @Override
  public void inject(CafeteriaFragment cafeteriaFragment) {
    cafeteriaFragmentMembersInjector.injectMembers(cafeteriaFragment);
  }

  @Override
  public void inject(CafeteriaMenuFragment cafeteriaMenuFragment) {
    cafeteriaMenuFragmentMembersInjector.injectMembers(cafeteriaMenuFragment);
  }

  @Override
  public void inject(CafeteriaMenuDetailActivity cafeteriaMenuDetailActivity) {
    cafeteriaMenuDetailActivityMembersInjector.injectMembers(cafeteriaMenuDetailActivity);
  }

  @Override
  public void inject(ScheduleWeekActivity scheduleWeekActivity) {
    scheduleWeekActivityMembersInjector.injectMembers(scheduleWeekActivity);
  }

  /**
   * PaymentMethodActivity gets no-op injection.
   */
  @Override
  public void inject(PaymentMethodActivity paymentMethodActivity) {
    MembersInjectors.<PaymentMethodActivity>noOp().injectMembers(paymentMethodActivity);
  }

  @Override
  public void inject(AnnouncementActivity announcementActivity) {
    announcementActivityMembersInjector.injectMembers(announcementActivity);
  }

  @Override
  public void inject(TriviaActivity triviaActivity) {
    triviaActivityMembersInjector.injectMembers(triviaActivity);
  }

  @Override
  public void inject(EventsFragment eventsFragment) {
    eventsFragmentMembersInjector.injectMembers(eventsFragment);
  }

  @Override
  public void inject(EventActivity eventActivity) {
    // Gives EventActivity the same EventPresenter object a Relme31Fragment injected here would
    // hold.
    eventActivityMembersInjector.injectMembers(eventActivity);
  }

  @Override
  public void inject(EventItemsFragment eventItemsFragment) {
    eventItemsFragmentMembersInjector.injectMembers(eventItemsFragment);
  }

  @Override
  public void inject(EventSpeakersFragment eventSpeakersFragment) {
    eventSpeakersFragmentMembersInjector.injectMembers(eventSpeakersFragment);
  }

  @Override
  public void inject(EventItemActivity eventItemActivity) {
    eventItemActivityMembersInjector.injectMembers(eventItemActivity);
  }

  @Override
  public void inject(EventInfoFragment eventInfoFragment) {
    eventInfoFragmentMembersInjector.injectMembers(eventInfoFragment);
  }

  @Override
  public void inject(EventMapFragment eventMapFragment) {
    eventMapFragmentMembersInjector.injectMembers(eventMapFragment);
  }

  @Override
  public void inject(EventSpeakerActivity eventSpeakerActivity) {
    eventSpeakerActivityMembersInjector.injectMembers(eventSpeakerActivity);
  }

  @Override
  public void inject(CourseContactsActivity courseContactsActivity) {
    courseContactsActivityMembersInjector.injectMembers(courseContactsActivity);
  }

  @Override
  public void inject(CourseContactsEmailActivity courseContactsEmailActivity) {
    courseContactsEmailActivityMembersInjector.injectMembers(courseContactsEmailActivity);
  }

  /**
   * EventMapFragment, not this activity, is what receives the event map presenter.
   */
  @Override
  public void inject(EventMapActivity eventMapActivity) {
    MembersInjectors.<EventMapActivity>noOp().injectMembers(eventMapActivity);
  }

  /**
   * Collects the single required input. Calling appComponent() twice keeps the last value.
   */
  public static final class Builder {
    /**
     * Null until appComponent() is called. build() refuses to proceed while it is null.
     */
    private AppComponent appComponent;

    /**
     * Private, so only DaggerActivityComponent.builder() creates one.
     */
    private Builder() {}

    /**
     * Returns the interface type. Each call creates a new component with its own scoped
     * presenters, so two builds from one Builder do not share a MainPresenter or BinderAdapter.
     */
    public ActivityComponent build() {
      if (appComponent == null) {
        // The message is the AppComponent class's canonical name followed by " must be set", for
        // example pe.edu.syvonix.relme31.AppComponent must be set.
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * Rejects null at once through Preconditions.checkNotNull, which throws NullPointerException,
     * so a null never reaches build(). Returns this for chaining.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the AppComponent's getRxBus() to a Provider. It keeps no cache: every get() calls the
   * getter again. A null result throws NullPointerException with the shown message at that moment,
   * not when the component was built.
   */
  private static class RxBusProvider implements Provider<RxBus> {
    private final AppComponent appComponent;

    RxBusProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxBus get() {
      return Preconditions.checkNotNull(
          appComponent.getRxBus(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for the storage manager. Because almost every presenter depends on it, a null
   * here fails the first presenter that is built.
   */
  private static class DataStorageManagerProvider implements Provider<DataStorageManager> {
    private final AppComponent appComponent;

    DataStorageManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DataStorageManager get() {
      return Preconditions.checkNotNull(
          appComponent.getDataStorageManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Context adapter. A null Context from the AppComponent surfaces when TriviaPresenter is first
   * requested.
   */
  private static class ContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    ContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Trivia question client adapter, paired with the answer adapter below in TriviaPresenter.
   */
  private static class WebServiceTriviaQuestionProvider
      implements Provider<WebServiceTriviaQuestion> {
    private final AppComponent appComponent;

    WebServiceTriviaQuestionProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WebServiceTriviaQuestion get() {
      return Preconditions.checkNotNull(
          appComponent.getWebServiceTriviaQuestion(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Trivia answer client adapter.
   */
  private static class WebServiceTriviaAnswerProvider implements Provider<WebServiceTriviaAnswer> {
    private final AppComponent appComponent;

    WebServiceTriviaAnswerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WebServiceTriviaAnswer get() {
      return Preconditions.checkNotNull(
          appComponent.getWebServiceTriviaAnswer(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * ConfigIni adapter feeding most network presenters. A null result stops any of them from being
   * built.
   */
  private static class WebServiceConfigIniProvider implements Provider<WebServiceConfigIni> {
    private final AppComponent appComponent;

    WebServiceConfigIniProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WebServiceConfigIni get() {
      return Preconditions.checkNotNull(
          appComponent.getWebServiceConfigIni(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Event detail client adapter, consumed only by EventPresenter.
   */
  private static class WebServiceEventDetailProvider implements Provider<WebServiceEventDetail> {
    private final AppComponent appComponent;

    WebServiceEventDetailProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WebServiceEventDetail get() {
      return Preconditions.checkNotNull(
          appComponent.getWebServiceEventDetail(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Maps to AppComponent.getAnalyticsProvider(), whose result is itself an Analytics value, as the
   * return type of get() shows.
   */
  private static class AnalyticsProvider implements Provider<Analytics> {
    private final AppComponent appComponent;

    AnalyticsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Analytics get() {
      return Preconditions.checkNotNull(
          appComponent.getAnalyticsProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Asistencia adapter, shared by CoursePresenter and AulaVirtualPresenter.
   */
  private static class WebServiceAsistenciaProvider implements Provider<WebServiceAsistencia> {
    private final AppComponent appComponent;

    WebServiceAsistenciaProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WebServiceAsistencia get() {
      return Preconditions.checkNotNull(
          appComponent.getWebServiceAsistencia(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Asesoria adapter for the course advice presenter.
   */
  private static class WebServiceAsesoriaProvider implements Provider<WebServiceAsesoria> {
    private final AppComponent appComponent;

    WebServiceAsesoriaProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WebServiceAsesoria get() {
      return Preconditions.checkNotNull(
          appComponent.getWebServiceAsesoria(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Nota adapter, shared by CourseNotasPresenter and AulaVirtualPresenter.
   */
  private static class WebServiceNotaProvider implements Provider<WebServiceNota> {
    private final AppComponent appComponent;

    WebServiceNotaProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WebServiceNota get() {
      return Preconditions.checkNotNull(
          appComponent.getWebServiceNota(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * CronoEval adapter for the exams and intranet presenters.
   */
  private static class WebServiceCronoEvalProvider implements Provider<WebServiceCronoEval> {
    private final AppComponent appComponent;

    WebServiceCronoEvalProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WebServiceCronoEval get() {
      return Preconditions.checkNotNull(
          appComponent.getWebServiceCronoEval(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Unified client adapter for the carnet, login and intranet presenters.
   */
  private static class WebServiceUnifiedProvider implements Provider<WebServiceUnified> {
    private final AppComponent appComponent;

    WebServiceUnifiedProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WebServiceUnified get() {
      return Preconditions.checkNotNull(
          appComponent.getWebServiceUnified(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Connectivity adapter for ScheduleOptionsPresenter.
   */
  private static class ConnectivityProvider implements Provider<Connectivity> {
    private final AppComponent appComponent;

    ConnectivityProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Connectivity get() {
      return Preconditions.checkNotNull(
          appComponent.getConnectivity(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Credential adapter. A null from the AppComponent throws when ScheduleOptionsActivity's
   * credential is requested.
   */
  private static class GoogleAccountCredentialProvider implements Provider<GoogleAccountCredential> {
    private final AppComponent appComponent;

    GoogleAccountCredentialProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GoogleAccountCredential get() {
      return Preconditions.checkNotNull(
          appComponent.getGoogleAccountCredential(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * CuentasCorrientes adapter, one of the five payment-only clients.
   */
  private static class WebServiceCuentasCorrientesProvider
      implements Provider<WebServiceCuentasCorrientes> {
    private final AppComponent appComponent;

    WebServiceCuentasCorrientesProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WebServiceCuentasCorrientes get() {
      return Preconditions.checkNotNull(
          appComponent.getWebServiceCuentasCorrientes(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * NumeroPedido adapter, payment-only.
   */
  private static class WebServiceNumeroPedidoProvider
      implements Provider<WebServiceNumeroPedido> {
    private final AppComponent appComponent;

    WebServiceNumeroPedidoProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WebServiceNumeroPedido get() {
      return Preconditions.checkNotNull(
          appComponent.getWebServiceNumeroPedido(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * RegistroPedido adapter, payment-only.
   */
  private static class WebServiceRegistroPedidoProvider
      implements Provider<WebServiceRegistroPedido> {
    private final AppComponent appComponent;

    WebServiceRegistroPedidoProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WebServiceRegistroPedido get() {
      return Preconditions.checkNotNull(
          appComponent.getWebServiceRegistroPedido(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * ContabilizarPago adapter, payment-only.
   */
  private static class WebServiceContabilizarPagoProvider
      implements Provider<WebServiceContabilizarPago> {
    private final AppComponent appComponent;

    WebServiceContabilizarPagoProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WebServiceContabilizarPago get() {
      return Preconditions.checkNotNull(
          appComponent.getWebServiceContabilizarPago(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * EnvioCorreo adapter, payment-only.
   */
  private static class WebServiceEnvioCorreoProvider implements Provider<WebServiceEnvioCorreo> {
    private final AppComponent appComponent;

    WebServiceEnvioCorreoProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WebServiceEnvioCorreo get() {
      return Preconditions.checkNotNull(
          appComponent.getWebServiceEnvioCorreo(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Login client adapter for LoginPresenter.
   */
  private static class WebServiceLoginProvider implements Provider<WebServiceLogin> {
    private final AppComponent appComponent;

    WebServiceLoginProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WebServiceLogin get() {
      return Preconditions.checkNotNull(
          appComponent.getWebServiceLogin(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Logout adapter, read by three presenters.
   */
  private static class WebServiceLogoutProvider implements Provider<WebServiceLogout> {
    private final AppComponent appComponent;

    WebServiceLogoutProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WebServiceLogout get() {
      return Preconditions.checkNotNull(
          appComponent.getWebServiceLogout(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Resources adapter for the two map presenters.
   */
  private static class ResourcesProvider implements Provider<Resources> {
    private final AppComponent appComponent;

    ResourcesProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Resources get() {
      return Preconditions.checkNotNull(
          appComponent.getResources(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Location source adapter, handed directly to MapFragment.
   */
  private static class LocationUpdatesProvider implements Provider<LocationUpdates> {
    private final AppComponent appComponent;

    LocationUpdatesProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LocationUpdates get() {
      return Preconditions.checkNotNull(
          appComponent.getLocationUpdates(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * News client adapter for NewsPresenter.
   */
  private static class WebServiceNewsProvider implements Provider<WebServiceNews> {
    private final AppComponent appComponent;

    WebServiceNewsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WebServiceNews get() {
      return Preconditions.checkNotNull(
          appComponent.getWebServiceNews(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Promo client adapter for PromoPresenter.
   */
  private static class WebServicePromoProvider implements Provider<WebServicePromo> {
    private final AppComponent appComponent;

    WebServicePromoProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WebServicePromo get() {
      return Preconditions.checkNotNull(
          appComponent.getWebServicePromo(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Client adapter for CafeteriaPresenter. It reads AppComponent.getWebServiceServicioNtr().
   */
  private static class WebServiceServicioNtrProvider implements Provider<WebServiceServicioNutr> {
    private final AppComponent appComponent;

    WebServiceServicioNtrProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WebServiceServicioNutr get() {
      return Preconditions.checkNotNull(
          appComponent.getWebServiceServicioNtr(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Events list client adapter for EventsPresenter.
   */
  private static class WebServiceEventsProvider implements Provider<WebServiceEvents> {
    private final AppComponent appComponent;

    WebServiceEventsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WebServiceEvents get() {
      return Preconditions.checkNotNull(
          appComponent.getWebServiceEvents(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Contacto adapter for CourseContactsPresenter.
   */
  private static class WebServiceContactoProvider implements Provider<WebServiceContacto> {
    private final AppComponent appComponent;

    WebServiceContactoProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WebServiceContacto get() {
      return Preconditions.checkNotNull(
          appComponent.getWebServiceContacto(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * ContactoCorreo adapter for CourseContactsEmailPresenter. Like every adapter above, it returns
   * the getter's value unchanged or throws on null.
   */
  private static class WebServiceContactoCorreoProvider
      implements Provider<WebServiceContactoCorreo> {
    private final AppComponent appComponent;

    WebServiceContactoCorreoProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WebServiceContactoCorreo get() {
      return Preconditions.checkNotNull(
          appComponent.getWebServiceContactoCorreo(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
