/*
 * Fills a menu list from local storage: it clears the adapter, shows the cafeteria's last-update
 * date when one exists, then for each menu stored under the "CH" key adds a header with the menu
 * name followed by that menu's items, and finally lets the UI add an empty-state message.
 * Subscriptions go into a CompositeDisposable that onDestroy clears.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Date;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.domain.model.CafeteriaCarta;
import pe.edu.syvonix.relme31.domain.model.CafeteriaItem;
import pe.edu.syvonix.relme31.repository.ServiceCode;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.PerActivity;

@PerActivity
public class CafeteriaCartaPresenter extends BasePresenter<CafeteriaCartaPresenter.UI> {
    private CompositeDisposable disposables = new CompositeDisposable();
    private DataStorageManager dsm;

    public interface UI extends BaseUI {
        void addHeaderCartaToAdapter(String description);
        void addCafeteriaItemToAdapter(CafeteriaItem item);
        void addIfEmpty(String message);
        void addUpdatedToAdapter(Date updated);
        void clearAdapter();
    }

    @Inject
    CafeteriaCartaPresenter(DataStorageManager dsm) {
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
        disposables.clear();
    }

    public void getCafeteriaCarta() {
        ui.clearAdapter();
        Date updated = dsm.getLastUpdated(ServiceCode.CAFETERIA.getCode());
        if (updated != null) {
            ui.addUpdatedToAdapter(updated);
        }
        // Both the outer and the nested fromIterable emit synchronously, so each menu's items land
        // directly after its header and everything is in place before addIfEmpty runs.
        disposables.add(Observable.fromIterable(dsm.getCafeteriaCartaList("CH"))
                .subscribe((CafeteriaCarta cafeteriaCarta) -> {
                    ui.addHeaderCartaToAdapter(cafeteriaCarta.realmGet$name());
                    Observable.fromIterable(dsm.getCafeteriaCartaItemList(cafeteriaCarta.realmGet$id()))
                            .subscribe(cafeteriaItem -> ui.addCafeteriaItemToAdapter(cafeteriaItem));
                }));
        ui.addIfEmpty("Carta no disponible");
    }
}
