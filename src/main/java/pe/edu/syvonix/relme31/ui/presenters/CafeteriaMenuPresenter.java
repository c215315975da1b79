/*
 * Reads a cafeteria's menus of a given type from storage and hands them to the UI as one
 * SparseArray keyed by day of week.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import android.util.SparseArray;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.domain.model.CafeteriaMenu;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.PerActivity;

@PerActivity
public class CafeteriaMenuPresenter extends BasePresenter<CafeteriaMenuPresenter.UI> {

    private DataStorageManager dsm;

    private CompositeDisposable cd = new CompositeDisposable();

    @Inject
    CafeteriaMenuPresenter(DataStorageManager dsm) {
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
        this.cd.clear();
    }

    /**
     * fromIterable emits synchronously, so the array is complete before addCafeteriaMenu runs. Two
     * menus with the same day of week leave only the later one, because put replaces an existing
     * key.
     */
    public void getCafeteriaMenu(String type) {
        SparseArray<CafeteriaMenu> menu = new SparseArray<>();
        Observable.fromIterable(this.dsm.getCafeteriaMenuList("CH", type)).subscribe(cafeteriaMenu -> {
            menu.put(cafeteriaMenu.realmGet$dayOfWeek(), cafeteriaMenu);
        });
        this.ui.addCafeteriaMenu(menu);
    }

    public interface UI {

        void addCafeteriaMenu(SparseArray<CafeteriaMenu> menu);

    }
}
