/*
 * Loads the dishes of one cafeteria from the DataStorageManager and passes them one by one to the
 * bound UI, each paired with a drawable chosen by its type name. The work runs on the calling
 * thread, and none of the lifecycle hooks keep or release any state.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import android.support.annotation.DrawableRes;

import io.reactivex.Observable;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.domain.model.CafeteriaItem;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.PerActivity;

@PerActivity
public class CafeteriaMenuDetailPresenter extends BasePresenter<CafeteriaMenuDetailPresenter.UI> {

    private DataStorageManager dsm;

    @Inject
    CafeteriaMenuDetailPresenter(DataStorageManager dsm) {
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

    /**
     * fromIterable without a scheduler emits synchronously, so every addCafeteriaMenuItem call has
     * already run when this method returns.
     */
    public void getCafeteriaMenuItemList(int cafeteriaId) {
        Observable.fromIterable(this.dsm.getCafeteriaMenuItemList(cafeteriaId)).subscribe(cafeteriaItem -> {
            ui.addCafeteriaMenuItem(getIconRes(cafeteriaItem.realmGet$typeName()), cafeteriaItem);
        });
    }

    private @DrawableRes int getIconRes(String typeName) {
        int res = R.drawable.ic_cafeteria_dish;

        // A null type becomes "ANY" because a switch on a null String throws. "ANY", "FONDO" and
        // any unlisted name keep the dish icon. For example, "SOPA" replaces it with the soup
        // icon.
        switch (typeName != null ? typeName : "ANY") {
            case "FONDO":
                break;
            case "SOPA":
                res = R.drawable.ic_cafeteria_soup;
                break;
            case "ENTRADA":
                res = R.drawable.ic_cafeteria_entree;
                break;
            case "POSTRE":
                res = R.drawable.ic_cafeteria_dessert;
                break;
            case "REFRESCO":
                res = R.drawable.ic_cafeteria_drink;
                break;
        }
        return res;
    }

    public interface UI {

        void addCafeteriaMenuItem(int resIcon, CafeteriaItem cafeteriaItem);

    }
}
