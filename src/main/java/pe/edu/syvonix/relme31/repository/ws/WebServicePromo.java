/*
 * Downloads an RSS feed of promotions and replaces the stored Promotion records with its articles.
 * getPromo first looks up the endpoint path. It then asks the data storage manager whether PROMO
 * is due for refresh under updateTime. Only when it is due does it fetch the feed, rewrite the
 * Realm table in one transaction and stamp the update time. Results come back as a code and
 * message pair: 0 when no endpoint is configured, 4 when no refresh is due, and 1 after a
 * successful rewrite.
 */
package pe.edu.syvonix.relme31.repository.ws;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.PerApp;
import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.domain.model.Promotion;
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
public class WebServicePromo {

    private Service service;
    private DataStorageManager dsm;
    private Analytics analytics;

    /**
     * Public so that callers can change the refresh policy used by the next getPromo check.
     */
    public UpdateTime updateTime = UpdateTime.AUTOMED;

    @Inject
    WebServicePromo(Service service, DataStorageManager dsm, Analytics analytics){
        this.service = service;
        this.dsm = dsm;
        this.analytics = analytics;
    }

    public Observable<Pair<Integer, String>> getPromo(){
        WebService webService = dsm.getWebService( ServiceCode.PROMO );
        Observable<Pair<Integer, String>> observable;
        if (webService == null) {
            observable = Observable.just(new Pair<>(0, "Servicio no disponible"));
        } else {
            if ( !dsm.isTimeToUpdate( ServiceCode.PROMO.getCode(), updateTime ) ) {
                observable = Observable.just(new Pair<>(4, "No es necesario actualizar"));
            } else {
                // Restores the default policy once a fetch is chosen, so a policy set from outside
                // applies to this one request only.
                updateTime = UpdateTime.AUTOMED;
                // Because observeOn comes before map, the Realm transaction below runs on the
                // Android main thread; only the HTTP call uses the io scheduler.
                observable = service.request( webService.getPath() )
                        .subscribeOn( Schedulers.io() )
                        .observeOn( AndroidSchedulers.mainThread() )
                        .map( rss -> {
                            // Replace all stored promotions with the feed's articles
                            dsm.realm.executeTransaction( realm -> {
                                // The delete and the inserts share one transaction, so an
                                // exception inside it cancels both and the old promotions remain.
                                realm.delete(Promotion.class);
                                for ( RSS.Article article :rss.channel.articles ) {
                                    Promotion promo = new Promotion();
                                    promo.setContent( article.description );
                                    promo.setDate( DateUtils.parse( DateUtils.F5, article.pubDate ) );
                                    promo.setLink( article.link );
                                    promo.setTitle( article.title );
                                    promo.setCategory( article.category );
                                    // The default image is set first and is overwritten only when
                                    // the article carries an image element.
                                    promo.setImageUrl( "http://www.university.example/nohayimagen.jpg" );
                                    if ( article.image != null ){
                                        promo.setImageUrl( article.image.url );
                                    }
                                    realm.copyToRealm(promo);
                                }
                            } );
                            // The update time is stamped only after the transaction returns. If
                            // the write fails, the refresh is still due on the next call.
                            dsm.setLastUpdated( ServiceCode.PROMO.getCode() );
                            return new Pair<>(1, "OK");
                        } )
                        .doOnNext( pair -> analytics.trackEventInBackground("Request", "Promotion", "Success") )
                        .doOnError( e -> analytics.trackEventInBackground("Request", "Promotion", "Error") );
            }
        }

        return observable;

    }

    public interface Service {

        @GET("{path}")
        Observable<RSS> request(@Path(value = "path", encoded = true) String path);

    }

}
