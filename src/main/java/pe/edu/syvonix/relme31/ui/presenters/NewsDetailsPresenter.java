/*
 * Feeds the details screen a stored article list chosen by a direction string, reading it from the
 * DataStorageManager and handing it to the UI's view pager.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import java.util.List;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.domain.model.News;
import pe.edu.syvonix.relme31.repository.ServiceCode;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.PerActivity;

@PerActivity
public class NewsDetailsPresenter extends BasePresenter<NewsDetailsPresenter.UI> {

    private DataStorageManager dsm;

    @Inject
    NewsDetailsPresenter(DataStorageManager dsm) {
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
     * Only the three known strings act; for example, "ENTRE_RSS_ULMOVIL" loads the INTERVIEWS
     * list. Any other value leaves the UI untouched, and null throws NullPointerException from the
     * switch.
     */
    public void getNewsDetails(String direccion) {
        switch (direccion) {
            case "NOTI_RSS_ULMOVIL":
                ui.setupViewPager(dsm.getArticleList(ServiceCode.NEWS));
                break;
            case "ENTRE_RSS_ULMOVIL":
                ui.setupViewPager(dsm.getArticleList(ServiceCode.INTERVIEWS));
                break;
            case "AGEND_RSS_ULMOVIL":
                ui.setupViewPager(dsm.getArticleList(ServiceCode.AGENDA));
                break;
        }
    }

    public interface UI {
        void setupViewPager(List<News> articleList);
    }
}
