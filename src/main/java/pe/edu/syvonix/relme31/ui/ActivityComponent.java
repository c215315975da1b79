/*
 * Declares the Dagger component that performs field injection into the app's activities and
 * fragments. It depends on AppComponent, so its bindings come only from what AppComponent exposes,
 * and objects scoped with PerActivity are kept once per instance of this component. Dagger
 * generates the implementation, and each inject overload assigns values to the @Inject members of
 * the object passed in. An AppComponent instance must be supplied when this component is built,
 * and a screen class is injected only if it has an overload here.
 */
package pe.edu.syvonix.relme31.ui;

import dagger.Component;

import pe.edu.syvonix.relme31.AppComponent;
import pe.edu.syvonix.relme31.ui.views.AboutDetailActivity;
import pe.edu.syvonix.relme31.ui.views.AboutFragment;
import pe.edu.syvonix.relme31.ui.views.AnnouncementActivity;
import pe.edu.syvonix.relme31.ui.views.AulaVirtualFragment;
import pe.edu.syvonix.relme31.ui.views.CafeteriaCartaFragment;
import pe.edu.syvonix.relme31.ui.views.CafeteriaFragment;
import pe.edu.syvonix.relme31.ui.views.CafeteriaMenuDetailActivity;
import pe.edu.syvonix.relme31.ui.views.CafeteriaMenuFragment;
import pe.edu.syvonix.relme31.ui.views.CafeteriaMisturitaFragment;
import pe.edu.syvonix.relme31.ui.views.CarnetActivity;
import pe.edu.syvonix.relme31.ui.views.CourseActivity;
import pe.edu.syvonix.relme31.ui.views.CourseAsesoriaActivity;
import pe.edu.syvonix.relme31.ui.views.CourseContactsActivity;
import pe.edu.syvonix.relme31.ui.views.CourseContactsEmailActivity;
import pe.edu.syvonix.relme31.ui.views.CourseExamsActivity;
import pe.edu.syvonix.relme31.ui.views.CourseNotasActivity;
import pe.edu.syvonix.relme31.ui.views.EventActivity;
import pe.edu.syvonix.relme31.ui.views.EventInfoFragment;
import pe.edu.syvonix.relme31.ui.views.EventItemActivity;
import pe.edu.syvonix.relme31.ui.views.EventItemsFragment;
import pe.edu.syvonix.relme31.ui.views.EventMapActivity;
import pe.edu.syvonix.relme31.ui.views.EventMapFragment;
import pe.edu.syvonix.relme31.ui.views.EventSpeakerActivity;
import pe.edu.syvonix.relme31.ui.views.EventSpeakersFragment;
import pe.edu.syvonix.relme31.ui.views.EventsFragment;
import pe.edu.syvonix.relme31.ui.views.HelpFragment;
import pe.edu.syvonix.relme31.ui.views.ImageFragment;
import pe.edu.syvonix.relme31.ui.views.IntranetFragment;
import pe.edu.syvonix.relme31.ui.views.LoginFragment;
import pe.edu.syvonix.relme31.ui.views.MainActivity;
import pe.edu.syvonix.relme31.ui.views.MapFragment;
import pe.edu.syvonix.relme31.ui.views.MiSyvoNixFragment;
import pe.edu.syvonix.relme31.ui.views.NewsDetailFragment;
import pe.edu.syvonix.relme31.ui.views.NewsDetailsActivity;
import pe.edu.syvonix.relme31.ui.views.NewsFragment;
import pe.edu.syvonix.relme31.ui.views.PaymentActivity;
import pe.edu.syvonix.relme31.ui.views.PaymentMethodActivity;
import pe.edu.syvonix.relme31.ui.views.PaymentReceiptActivity;
import pe.edu.syvonix.relme31.ui.views.PaymentTermsActivity;
import pe.edu.syvonix.relme31.ui.views.PromoCategoryFragment;
import pe.edu.syvonix.relme31.ui.views.PromoDetailFragment;
import pe.edu.syvonix.relme31.ui.views.PromoDetailsActivity;
import pe.edu.syvonix.relme31.ui.views.PromoFragment;
import pe.edu.syvonix.relme31.ui.views.Relme31Fragment;
import pe.edu.syvonix.relme31.ui.views.ScheduleDayFragment;
import pe.edu.syvonix.relme31.ui.views.ScheduleFragment;
import pe.edu.syvonix.relme31.ui.views.ScheduleNotificationsActivity;
import pe.edu.syvonix.relme31.ui.views.ScheduleOptionsActivity;
import pe.edu.syvonix.relme31.ui.views.ScheduleWeekActivity;
import pe.edu.syvonix.relme31.ui.views.ShortcutsActivity;
import pe.edu.syvonix.relme31.ui.views.SocialFragment;
import pe.edu.syvonix.relme31.ui.views.TriviaActivity;

/**
 * A scope {@link Component} to inject Activities.
 *
 * Injections to add:
 * Modules - None.
 * Clients - Activities
 * Singletons - Object Graph singletons, no new singletons.
 */
@PerActivity
@Component(dependencies = AppComponent.class)
public interface ActivityComponent {
    /**
     * Overloads are chosen by the compile-time type of the argument, so injecting through a
     * superclass reference fills only the members that the superclass declares.
     */
    void inject(LoginFragment object);
    void inject(MainActivity object);
    void inject(Relme31Fragment object);
    void inject(MiSyvoNixFragment object);
    void inject(ScheduleFragment object);
    void inject(ScheduleDayFragment object);
    void inject(CourseActivity object);
    void inject(CourseAsesoriaActivity object);
    void inject(CourseContactsActivity object);
    void inject(CourseContactsEmailActivity object);
    void inject(CourseExamsActivity object);
    void inject(CourseNotasActivity object);
    void inject(IntranetFragment object);
    void inject(AulaVirtualFragment object);
    void inject(CarnetActivity object);
    /**
     * Fragments and activities share this component type, but they share PerActivity-scoped
     * objects only when both are injected through the same component instance.
     */
    void inject(EventsFragment object);
    void inject(EventActivity object);
    void inject(EventMapFragment object);
    void inject(EventSpeakersFragment object);
    void inject(EventSpeakerActivity object);
    void inject(EventMapActivity object);
    void inject(EventInfoFragment object);
    void inject(EventItemsFragment object);
    void inject(EventItemActivity object);
    void inject(NewsFragment object);
    void inject(NewsDetailFragment object);
    void inject(NewsDetailsActivity object);
    void inject(SocialFragment object);
    void inject(AboutFragment object);
    void inject(AboutDetailActivity object);
    void inject(HelpFragment object);
    void inject(ImageFragment object);
    void inject(PromoFragment object);
    void inject(PromoCategoryFragment object);
    void inject(PromoDetailFragment object);
    void inject(PromoDetailsActivity object);
    /**
     * Adding a screen means adding an import and an overload here; the order of the list has no
     * effect on the generated code.
     */
    void inject(CafeteriaFragment object);
    void inject(CafeteriaCartaFragment object);
    void inject(CafeteriaMenuFragment object);
    void inject(CafeteriaMenuDetailActivity object);
    void inject(CafeteriaMisturitaFragment object);
    void inject(MapFragment object);
    /**
     * Values are assigned when inject is called, not when the object is constructed, so the
     * members stay null until the screen makes this call.
     */
    void inject(TriviaActivity object);
    void inject(PaymentActivity object);
    void inject(PaymentTermsActivity object);
    void inject(PaymentMethodActivity object);
    void inject(PaymentReceiptActivity object);
    /**
     * Injected members must not be private, because the generated code assigns them directly from
     * outside the class.
     */
    void inject(AnnouncementActivity object);
    void inject(ScheduleOptionsActivity object);
    void inject(ScheduleWeekActivity object);
    void inject(ScheduleNotificationsActivity object);
    /**
     * Calling inject twice on the same object reassigns its members, and for unscoped bindings new
     * instances replace the earlier ones.
     */
    void inject(ShortcutsActivity object);
}
