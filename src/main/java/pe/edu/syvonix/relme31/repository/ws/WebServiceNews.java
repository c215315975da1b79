/*
 * Fetches an RSS feed for one service code and replaces the stored News rows for that code with
 * the feed's articles. getNews first looks up the service's stored path through
 * DataStorageManager. When the service is missing or not yet due, it returns a one-item status
 * pair without any request. Otherwise it runs the GET on an IO thread, then on the main thread
 * rewrites the rows in one Realm transaction, stamps the update time and reports the outcome to
 * analytics.
 */
package pe.edu.syvonix.relme31.repository.ws;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.PerApp;
import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.domain.model.News;
import pe.edu.syvonix.relme31.domain.model.WebService;
import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.repository.ServiceCode;
import pe.edu.syvonix.relme31.repository.UpdateTime;
import pe.edu.syvonix.relme31.repository.model.RSS;
import pe.edu.syvonix.relme31.utils.DateUtils;
import pe.edu.syvonix.relme31.utils.tuples.Pair;

import retrofit2.http.GET;
import retrofit2.http.Path;

@PerApp
public class WebServiceNews {

    /**
     * Policy handed to isTimeToUpdate; getNews resets it to AUTOMED only when it goes on to
     * request, so a caller's override lasts until a call actually reaches the network.
     */
    public UpdateTime updateTime = UpdateTime.AUTOMED;
    private Service service;
    private DataStorageManager dsm;
    private Analytics analytics;

    @Inject
    WebServiceNews(Service service,
                   DataStorageManager dsm,
                   Analytics analytics) {
        this.service = service;
        this.dsm = dsm;
        this.analytics = analytics;
    }

    /**
     * Emits a pair of status code and message: 0 when no WebService is stored for sc, 4 when not
     * due, 1 after a committed refresh; request or mapping failures reach the subscriber as
     * onError instead.
     */
    public Observable<Pair<Integer, String>> getNews(ServiceCode sc) {

        final WebService ws = dsm.getWebService(sc);

        if(ws == null) {
            return Observable.just(new Pair<>(0, "Servicio no disponible"));
        }

        if(!dsm.isTimeToUpdate(sc.getCode(), updateTime)) {
            return Observable.just(new Pair<>(4, "No es necesario actualizar"));
        }

        // Set default update time
        updateTime = UpdateTime.AUTOMED;

        // The map runs after observeOn, so the Realm write and setLastUpdated execute on the
        // Android main thread, not the IO thread.
        return service.request(ws.realmGet$path()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(rss -> {
                    // Deleting and inserting in one transaction commits both together; an
                    // exception inside cancels the whole transaction, leaving the old rows and
                    // skipping setLastUpdated.
                    dsm.realm.executeTransaction(realm -> {
                        //delete old data
                        realm.where(News.class).equalTo("service", sc.getCode()).findAll()
                                .deleteAllFromRealm();

                        //insert new data
                        for (RSS.Article aux : rss.channel.articles) {

                            final News news = new News();
                            news.realmSet$content(aux.description);
                            news.realmSet$date(DateUtils.parse(DateUtils.F5, aux.pubDate));
                            news.realmSet$link(aux.link);
                            news.realmSet$service(sc.getCode());
                            news.realmSet$title(aux.title);
                            // Fallback image kept for articles whose image element is absent.
                            news.realmSet$imageUrl("http://www.campus.example/nohayimagen.jpg");

                            // The size segment is rewritten textually, e.g. ".../a_100x75.jpg"
                            // becomes ".../a_600x300.jpg"; URLs without either segment pass
                            // through unchanged.
                            if (aux.image != null) {
                                news.realmSet$imageUrl(aux.image.url);
                                news.realmSet$imageUrl(news.realmGet$imageUrl().replaceAll("100x75", "600x300"));
                                news.realmSet$imageUrl(news.realmGet$imageUrl().replaceAll("100x50", "600x300"));
                            }

                            realm.copyToRealm(news);

                        }
                    });
                    // Stamped only after the commit succeeds, so a failed write leaves the service
                    // due on the next call.
                    dsm.setLastUpdated(sc.getCode());
                    return new Pair<>(1, "OK");
                })
                .doOnNext(pair ->
                        analytics.trackEventInBackground("Request", "RSS", "Success"))
                .doOnError(throwable ->
                        analytics.trackEventInBackground("Request", "RSS", "Error"));
    }

    /**
     * encoded = true inserts the stored path as-is, so slashes and query characters in it are not
     * escaped.
     */
    public interface Service {

        @GET("{path}")
        Observable<RSS> request(@Path(value = "path", encoded = true) String path);

    }
}
