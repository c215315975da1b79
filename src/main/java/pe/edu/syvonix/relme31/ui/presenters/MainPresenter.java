/*
 * Runs the main screen's navigation drawer. It maps menu items to fragments and records the
 * current item in idSelected, so tapping the item already shown builds nothing new. It picks the
 * first fragment from the launch extras and the stored login state, and fills the drawer header
 * from the stored user. It listens for logout events on RxBus through cd, which onDestroy clears.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.domain.model.User;
import pe.edu.syvonix.relme31.modules.RxBus;
import pe.edu.syvonix.relme31.repository.ServiceCode;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.PerActivity;
import pe.edu.syvonix.relme31.ui.views.AboutFragment;
import pe.edu.syvonix.relme31.ui.views.CafeteriaFragment;
import pe.edu.syvonix.relme31.ui.views.EventsFragment;
import pe.edu.syvonix.relme31.ui.views.HelpFragment;
import pe.edu.syvonix.relme31.ui.views.IntranetFragment;
import pe.edu.syvonix.relme31.ui.views.LoginFragment;
import pe.edu.syvonix.relme31.ui.views.MapFragment;
import pe.edu.syvonix.relme31.ui.views.NewsFragment;
import pe.edu.syvonix.relme31.ui.views.PromoFragment;
import pe.edu.syvonix.relme31.ui.views.Relme31Fragment;
import pe.edu.syvonix.relme31.ui.views.SocialFragment;
import pe.edu.syvonix.relme31.utils.StringUtils;

@PerActivity
public class MainPresenter extends BasePresenter<MainPresenter.UI> {

    private RxBus rxBus;
    private DataStorageManager dsm;
    private CompositeDisposable cd;
    /**
     * Menu id of the item whose fragment is currently shown. Both the login and intranet fragments
     * count as nav_intranet.
     */
    private int idSelected;

    public interface UI{

        void syncStateToggle(Toolbar toolbar);
        void showFragmentView(Fragment fragment);
        void updateNavHeader(String name, String code);
        void showMessage(String title, String msg);
        void logout(String msg);
        void closeDrawer(int gravity);
    }

    @Inject
    public MainPresenter(RxBus rxBus, DataStorageManager dsm) {
        this.cd = new CompositeDisposable();
        this.idSelected = R.id.nav_about;
        this.rxBus = rxBus;
        this.dsm = dsm;
    }

    /**
     * Each call adds its own subscription to cd, so calling it twice would deliver every logout
     * event to ui.logout twice.
     */
    public void subscribeUserLogoutEvent(){
        cd.add(rxBus.event(RxBus.LogoutEvent.class)
                .subscribe(m -> {
                            ui.logout(m.message);
                        }));
    }

    public void setupDrawerToggle(Toolbar toolbar){
        ui.syncStateToggle(toolbar);
    }

    public boolean openDrawerItemView(MenuItem item) {

        // The drawer closes even when the tapped item is already selected.
        ui.closeDrawer(Gravity.START);

        // Example: with idSelected at nav_about, tapping About shows nothing new, while tapping
        // News shows NewsFragment for NEWS and sets idSelected to nav_news.
        if(idSelected != item.getItemId()){
            switch (item.getItemId()) {
                case R.id.nav_agenda:
                    ui.showFragmentView(NewsFragment.newInstance(ServiceCode.AGENDA));
                    break;
                case R.id.nav_about:
                    ui.showFragmentView(AboutFragment.newInstance());
                    break;
                case R.id.nav_programa:
                    ui.showFragmentView(Relme31Fragment.newInstance());
                    break;
                case R.id.nav_events:
                    ui.showFragmentView(EventsFragment.newInstance());
                    break;
                case R.id.nav_help:
                    ui.showFragmentView(HelpFragment.newInstance());
                    break;
                case R.id.nav_interviews:
                    ui.showFragmentView(NewsFragment.newInstance(ServiceCode.INTERVIEWS));
                    break;
                case R.id.nav_intranet:
                    // The same menu item leads to the intranet or the login screen, depending on
                    // the stored login state at tap time.
                    if(dsm.isUserLogged())
                        ui.showFragmentView(IntranetFragment.newInstance());
                    else
                        ui.showFragmentView(LoginFragment.newInstance());
                    break;
                case R.id.nav_map:
                    ui.showFragmentView(MapFragment.newInstance());
                    break;
                case R.id.nav_news:
                    ui.showFragmentView(NewsFragment.newInstance(ServiceCode.NEWS));
                    break;
                case R.id.nav_promo:
                    ui.showFragmentView(PromoFragment.newInstance());
                    break;
                case R.id.nav_restaurant:
                    ui.showFragmentView(CafeteriaFragment.newInstance());
                    break;
                case R.id.nav_social:
                    ui.showFragmentView(SocialFragment.newInstance());
                    break;
            }
            // This runs even for an id that matches no case, so no fragment is shown and later
            // taps on that id are also ignored.
            idSelected = item.getItemId();
        }

        // Always reports the selection as handled.
        return true;
    }

    /**
     * Sets idSelected together with the fragment, so a later tap on the same drawer item does not
     * rebuild it.
     */
    private void checkIfUserIsLogged(){
        if(dsm.isUserLogged()){
            idSelected = R.id.nav_intranet;
            ui.showFragmentView(IntranetFragment.newInstance());
        } else {
            idSelected = R.id.nav_about;
            ui.showFragmentView(AboutFragment.newInstance());
        }
    }

    public void goToIntranet(){
        updatedNavHeader();
        idSelected = R.id.nav_intranet;
        ui.showFragmentView(IntranetFragment.newInstance());
    }

    private void goToLogin(){
        updatedNavHeader();
        // The login screen is recorded as nav_intranet, so tapping Intranet while it is shown does
        // not replace it.
        idSelected = R.id.nav_intranet;
        ui.showFragmentView(LoginFragment.newInstance());
    }

    public void updatedNavHeader() {
        if(dsm.isUserLogged()){
            User u = dsm.getCurrentUser();
            // The name is lowercased before capitalize is applied, and the code is shown with a
            // fixed "Código: " prefix.
            ui.updateNavHeader(StringUtils.capitalize(u.getName().toLowerCase()), "Código: " + u.getCode());
        } else {
            // When no user is logged in, the header shows a fixed institution name and an empty
            // code line.
            ui.updateNavHeader("Instituto Ejemplo", "");
        }
    }

    /**
     * With no extras, only the login state decides the first screen. With extras, any message is
     * shown before the action is handled.
     */
    public void checkExtras(Bundle extras) {
        if(extras == null){
            checkIfUserIsLogged();
        } else {
            String msg = extras.getString("message");
            if(msg != null){
                ui.showMessage("Aviso",msg);
            }

            // A missing action defaults to an empty string, which falls to the default branch, the
            // same as having no extras.
            String action = extras.getString("action","");
            switch (action){
                case "goToLogin":
                    goToLogin();
                    break;
                default:
                    checkIfUserIsLogged();
                    break;
            }
        }
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        // Removes the logout-event subscription so that no UI callbacks arrive after the screen is
        // destroyed.
        cd.clear();
    }
}
