/*
 * Fills a promotion list screen for one category from local storage. getPromoFromLocal clears the
 * view first, adds a last-updated marker when storage has a timestamp for the promo service, then
 * pushes each stored promotion. It finishes by handing the view an empty-state message. The view
 * field comes from BasePresenter and must be attached before this call.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.domain.model.Promotion;
import pe.edu.syvonix.relme31.repository.ServiceCode;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.PerActivity;

@PerActivity
public class PromoCategoryPresenter extends BasePresenter<PromoCategoryPresenter.UI> {

    /**
     * Cleared in onDestroy so subscriptions held here end with the screen.
     */
    private CompositeDisposable cd = new CompositeDisposable();
    private DataStorageManager dsm;


    public interface UI extends BaseUI {
        void addIfEmpty(String s);
        void clearAdapter();
        void addUpdatedToAdapter(Date updated);
        void addPromoToAdapter(Promotion p);
    }


    @Inject
    PromoCategoryPresenter(DataStorageManager dsm) {
        this.dsm = dsm;
    }


    public void getPromoFromLocal(Promotion.Category pc) {
        ui.clearAdapter();
        // A null date means storage has no recorded update, so the marker is skipped and the list
        // starts with promotions.
        Date lastUpdated = dsm.getLastUpdated(ServiceCode.PROMO.getCode());
        if (lastUpdated != null) {
            ui.addUpdatedToAdapter(lastUpdated);
        }

        List<Promotion> promoList = dsm.getPromoList(pc);
        // fromIterable emits the stored list in order on the calling thread, so every promotion is
        // added before the next line runs.
        Observable.fromIterable(promoList)
                .subscribe(ui::addPromoToAdapter);
        // Called after all adds so the view judges emptiness on the finished list, for example
        // zero promotions gives only the message.
        ui.addIfEmpty("No hay promociones disponibles");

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
        cd.clear();
    }
}
