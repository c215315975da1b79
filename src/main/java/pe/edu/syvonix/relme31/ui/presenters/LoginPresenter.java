/*
 * Runs the login screen. It checks the two inputs, requests the config and then the login, then
 * loads the unified data, and sends the user to the intranet only if dsm reports an available
 * role. If the role check fails, the unified call fails, or process runs its second callback, it
 * logs out, which also requests the config first. Every error goes through onError, which also
 * wipes dsm. The login and logout requests are held in cd so that onDestroy can cancel them.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.repository.ws.WebServiceConfigIni;
import pe.edu.syvonix.relme31.repository.ws.WebServiceLogin;
import pe.edu.syvonix.relme31.repository.ws.WebServiceLogout;
import pe.edu.syvonix.relme31.repository.ws.WebServiceUnified;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.PerActivity;

@PerActivity
public class LoginPresenter extends BasePresenter<LoginPresenter.UI> {

    private WebServiceConfigIni configIniService;
    private WebServiceLogin loginService;
    private WebServiceUnified unifiedService;
    private WebServiceLogout logoutService;
    private DataStorageManager dsm;
    private Analytics analytics;
    private CompositeDisposable cd;

    public interface UI extends BaseUI {
        void goToIntranet();
        void clearFields();
    }

    @Inject
    LoginPresenter(WebServiceConfigIni configIniService, WebServiceLogin loginService, WebServiceUnified unifiedService, WebServiceLogout logoutService, DataStorageManager dsm, Analytics analytics) {
        this.cd = new CompositeDisposable();
        this.configIniService = configIniService;
        this.loginService = loginService;
        this.unifiedService = unifiedService;
        this.logoutService = logoutService;
        this.dsm = dsm;
        this.analytics = analytics;
    }

    /**
     * Both arguments must be non-null, since isEmpty is called on them directly. The user is
     * checked first, so if both are empty only the user message is shown and no progress or
     * request starts.
     */
    public void login(String user, String password){
        
        if (user.isEmpty()) {
            ui.showMessage("Aviso", "Por favor ingresar un asuario válido");
            return;
        }
        else if (password.isEmpty()) {
            ui.showMessage("Aviso", "Por favor ingresar una contraseña");
            return;
        }

        ui.showProgress();
        // The login call only starts after the config request emits, so a config failure goes
        // straight to the error handler without attempting login. Tracked in cd, so onDestroy
        // cancels it if it is still pending.
        cd.add(configIniService.getConfigIni()
            .flatMap(m -> loginService.login(user,password))
            .subscribe(m -> {
                ui.clearFields();
                // The unified step is passed to process as a continuation, so it runs only if
                // process invokes it for this response.
                process(m, () -> unified(user) );
            },
            t -> {
                ui.clearFields();
                onError(t);
            }));
    }

    /**
     * The user name is carried through only so analytics can record it once access is confirmed.
     */
    private void unified(String user){
        ui.showProgress();
        unifiedService.getUnified()
                .subscribe(m -> {
                    process(m,
                        () -> {
                            ui.clearFields();
                            // Analytics and navigation happen only for users that dsm reports as
                            // having a role; everyone else is logged out again.
                            if(dsm.checkRoleAvailability()){
                                analytics.signUpInBackground(user);
                                ui.goToIntranet();
                            } else {
                                ui.showMessage("Aviso","Usuario no tiene acceso a la intranet");
                                // Ends the session that login just opened, since this user cannot
                                // enter the intranet.
                                logout();
                            }
                        },
                        ()-> logout());
                },
                t -> {
                    ui.clearFields();
                    onError(t);
                    // onError runs first and already clears dsm; logout then repeats the
                    // config-then-logout chain and reports its own failure through onError again.
                    logout();
                });
    }

    final void logout(){
        ui.showProgress();
        // Requesting the config before logout mirrors login, so a config failure skips the logout
        // call and goes to onError.
        cd.add(configIniService.getConfigIni()
                .flatMap(m -> logoutService.logout())
                .subscribe(m -> ui.hideProgress(),
                        t -> onError(t)));
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        // Any failure in login, unified or logout wipes stored data, so a half-finished login
        // leaves no user behind.
        dsm.deleteAll();
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        // clear disposes every pending request but, unlike dispose, leaves cd usable for later
        // adds.
        cd.clear();
    }
}
