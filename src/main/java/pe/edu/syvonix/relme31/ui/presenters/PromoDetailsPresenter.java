/*
 * Shows the promotions of one category in a view pager. getPromoDetails turns the category string
 * into Promotion.Category through Promotion.Category.get, loads that category's promotions from
 * storage and hands the whole list to the view at once. Unlike the other presenters, its UI
 * interface does not extend BaseUI.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import java.util.List;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.domain.model.Promotion;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.PerActivity;

@PerActivity
public class PromoDetailsPresenter extends BasePresenter<PromoDetailsPresenter.UI> {

    private DataStorageManager dsm;


    public interface UI {
        void setupViewPager(List<Promotion> promoList);
    }


    @Inject
    PromoDetailsPresenter(DataStorageManager dsm) {
        this.dsm = dsm;
    }


    public void getPromoDetails(String category) {
        List<Promotion> promoList = dsm.getPromoList(Promotion.Category.get(category));
        ui.setupViewPager(promoList);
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
        // empty
    }
}
