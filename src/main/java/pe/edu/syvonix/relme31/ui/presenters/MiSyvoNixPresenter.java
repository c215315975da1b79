/*
 * Drives a profile screen. setupUI shows the current user and picks which buttons to show from the
 * stored role's type code. logout chains a config request into a logout request and tells the UI
 * to log out when the second one emits. Progress is shown before the chain starts and hidden when
 * it completes.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.domain.model.User;
import pe.edu.syvonix.relme31.domain.model.UserRole;
import pe.edu.syvonix.relme31.repository.ws.WebServiceConfigIni;
import pe.edu.syvonix.relme31.repository.ws.WebServiceLogout;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.PerActivity;

@PerActivity
public class MiSyvoNixPresenter extends BasePresenter<MiSyvoNixPresenter.UI> {

    private WebServiceConfigIni configIniService;
    private WebServiceLogout logoutService;
    private CompositeDisposable cd = new CompositeDisposable();
    private DataStorageManager dsm;

    @Inject
    MiSyvoNixPresenter(WebServiceConfigIni configIniService,
                     WebServiceLogout logoutService,
                     DataStorageManager dsm) {
        this.configIniService = configIniService;
        this.logoutService = logoutService;
        this.dsm = dsm;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {

    }

    public void setupUI() {
        ui.addUserInfo(dsm.getCurrentUser());
        UserRole userRole = dsm.getCurrentRole();

        // Codes 001, 021, 022 and 023 show all three buttons, 010 shows only the carnet button,
        // and any other code shows none; a null code makes the switch throw NullPointerException.
        switch (userRole.realmGet$type()) {
            case "001":
            case "021":
            case "022":
            case "023":
                ui.showPaymentButton();
                ui.showScheduleButton();
                ui.showCarnetButton();
                break;
            case "010":
                ui.showCarnetButton();
                break;
        }
    }

    public void logout() {
        // On error the chain goes to onError instead of the completion callback, so the
        // hideProgress passed below runs only after a successful finish.
        ui.showProgress();
        cd.add(configIniService.getConfigIni()
                .flatMap(config -> logoutService.logout())
                .subscribe(deletedRealm -> ui.logout(),
                        this::onError, //error
                        ui::hideProgress));
    }

    public interface UI extends BaseUI {
        void addUserInfo(User user);

        void showPaymentButton();

        void showScheduleButton();

        void showCarnetButton();

        void logout();
    }
}
