/*
 * Loads articles for one ServiceCode into a list UI. getArticles first renders what the
 * DataStorageManager already holds, then fetches the config and the news from the web services and
 * re-renders from storage once the fetch emits. Each render clears the adapter and adds an
 * optional last-updated entry, the articles and an empty-list message. The refresh interval is
 * written straight into the news service, and the subscriptions live in a CompositeDisposable
 * cleared in onDestroy.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.domain.model.News;
import pe.edu.syvonix.relme31.repository.ServiceCode;
import pe.edu.syvonix.relme31.repository.UpdateTime;
import pe.edu.syvonix.relme31.repository.ws.WebServiceConfigIni;
import pe.edu.syvonix.relme31.repository.ws.WebServiceNews;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.PerActivity;

@PerActivity
public class NewsPresenter extends BasePresenter<NewsPresenter.UI> {

    private WebServiceConfigIni configIniService;
    private WebServiceNews newsService;
    private CompositeDisposable cd = new CompositeDisposable();
    private DataStorageManager dsm;

    @Inject
    NewsPresenter(WebServiceConfigIni configIniService,
                  WebServiceNews newsService,
                  DataStorageManager dsm) {
        this.configIniService = configIniService;
        this.newsService = newsService;
        this.dsm = dsm;
    }


    /**
     * Codes other than NEWS, INTERVIEWS and AGENDA get an empty title.
     */
    public String getTitle(ServiceCode ns) {
        switch (ns) {
            case NEWS:
                return "Noticias";
            case INTERVIEWS:
                return "Entrevistas";
            case AGENDA:
                return "Agenda";
            default:
                return "";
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
        // Clearing disposes any fetch still running, so its callbacks stop reaching the UI after
        // destruction.
        cd.clear();
    }

    public void setTimeToRefresh(UpdateTime ut) {
        newsService.updateTime = ut;
    }

    public void getArticles(ServiceCode ns) {
        ui.showProgress();
        getArticlesFromLocal(ns);
        cd.add(configIniService.getConfigIni()
                .flatMap(config -> newsService.getNews(ns))
                .subscribe(articles -> {
                    ui.hideProgress();
                    getArticlesFromLocal(ns);
                }, this::onError));
    }

    private void getArticlesFromLocal(ServiceCode ns) {
        ui.clearAdapter();

        Date lastUpdated = dsm.getLastUpdated(ns.getCode());
        if (lastUpdated != null) {
            ui.addUpdatedToAdapter(lastUpdated);
        }

        List<News> articleList = dsm.getArticleList(ns);
        // With no scheduler this runs synchronously, adding articles in list order before
        // addIfEmpty is called; an empty list adds none.
        Observable.fromIterable(articleList).subscribe(news -> ui.addArticleToAdapter(news));
        ui.addIfEmpty("No hay artículos disponibles");
    }

    public interface UI extends BaseUI {
        void addArticleToAdapter(News article);

        void clearAdapter();

        void addUpdatedToAdapter(Date lastUpdated);

        void addIfEmpty(String ifEmpty);
    }
}
