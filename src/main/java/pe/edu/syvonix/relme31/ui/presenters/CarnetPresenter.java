/*
 * Decides whether the current user's stored carnet can be shown and, if so, sets up the view for
 * it. getUserInfo checks the user, photo, role, expiration and reload date in that order and stops
 * at the first failure. loadUnifiedIfNeeded refreshes the data from the web service and then
 * reruns those checks. The loaded flag links the two methods: the missing-role, expired and reload
 * failures stay silent until a refresh has finished.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Date;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.domain.model.User;
import pe.edu.syvonix.relme31.domain.model.UserRole;
import pe.edu.syvonix.relme31.repository.ws.WebServiceUnified;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.PerActivity;
import pe.edu.syvonix.relme31.utils.DateUtils;

@PerActivity
public class CarnetPresenter extends BasePresenter<CarnetPresenter.UI> {

    private DataStorageManager dsm;
    private WebServiceUnified ws1;

    /**
     * Starts false and becomes true once the first getUnified call ends, whether it succeeds or
     * fails. Nothing resets it.
     */
    private boolean loaded;

    private CompositeDisposable cd = new CompositeDisposable();


    @Inject
    CarnetPresenter(DataStorageManager dsm, WebServiceUnified wsUniversity) {
        this.dsm = dsm;
        this.ws1 = wsUniversity;
    }

    @Override
    public void onResume() {
        // empty
    }

    @Override
    public void onPause() {
        // empty
    }

    @Override
    public void onDestroy() {
        this.cd.clear();
    }

    public void getUserInfo() {
        User user = this.dsm.getCurrentUser();

        if (user == null) {
            ui.showMessageToClose("Aviso", "Usuario no encontrado");
            return;
        }

        if (user.realmGet$imageUrl() == null) {
            ui.showMessageToClose("Aviso", "Usuario no tiene foto");
            return;
        }

        final UserRole role = this.dsm.getCurrentRole();

        // Before any refresh, this and the next two failures return without a message, so a call
        // made before loading ends quietly. A missing user or photo is reported regardless.
        if (role == null) {
            if (this.loaded) {
                ui.showMessageToClose("Aviso", "Usuario no tiene carnet");
            }
            return;
        }

        // Expiration is compared with the current date passed through DateUtils.truncate. The
        // reload check below compares with the untruncated current Date.
        if (DateUtils.isEarlierThanDate(role.realmGet$expiration(), DateUtils.truncate(new Date()))) {
            if (this.loaded) {
                ui.showMessageToClose("Aviso", "El carnet ha expirado");
            }
            return;
        }

        if (DateUtils.isEarlierThanDate(role.realmGet$reload(), new Date())) {
            if (this.loaded) {
                ui.showMessageToClose("Aviso", "El carnet ha vencido, por favor con\u00e9ctate a internet para conseguir uno nuevo");
            }
            return;
        }

        ui.setupBrightness(1.0f);
        ui.setupAnimations();

        ui.addUserInfo(this.dsm.getCurrentUser(), role);

        // Types "001", "021", "022" and "023" get the standard logo on white with 1.0f. "010" gets
        // the alternate logo on gris_oficial with 0.5f. Any other type skips setupCarnetView.
        switch (role.realmGet$type()) {
            case "001":
            case "021":
            case "022":
            case "023":
                ui.setupCarnetView(R.drawable.logo_top_carnet, R.color.white, 1.0f);
                break;
            case "010":
                ui.setupCarnetView(R.drawable.logo_top_carnet_pre, R.color.gris_oficial, 0.5f);
                break;
        }
    }

    /**
     * Always calls getUnified. Success and failure are handled alike: progress is hidden, loaded
     * is set, and getUserInfo runs again so the messages it held back can now appear.
     */
    public void loadUnifiedIfNeeded() {
        this.ui.showProgress();
        cd.add(this.ws1.getUnified()
                .subscribe(x -> {
                    ui.hideProgress();
                    this.loaded = true;
                    getUserInfo();
                }, x -> {
                    ui.hideProgress();
                    this.loaded = true;
                    getUserInfo();
                }));
    }

    public interface UI {
        void setupWindow();
        void setupCarnetView(@DrawableRes int logo, @ColorRes int color, float transp);
        void addUserInfo(User user, UserRole role);
        void setupBrightness(float brightness);
        void optimizeAnimation();
        void setupAnimations();
        void showMessageToClose(String title, String message);
        void showProgress();
        void hideProgress();
    }
}
