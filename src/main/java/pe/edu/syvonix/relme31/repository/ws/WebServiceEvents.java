/*
 * Downloads the full event list and makes the stored events match it. getEvents returns a ready
 * status pair when no events service is stored or the list's refresh interval has not passed.
 * Otherwise it requests eventos.json under the service path and, inside one Realm transaction on
 * the main thread, deletes stored events absent from the response and inserts or updates the rest.
 * The list's last-update time is recorded after the commit, and analytics are sent only for
 * requests that reached the network.
 */
package pe.edu.syvonix.relme31.repository.ws;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.domain.model.Event;
import pe.edu.syvonix.relme31.domain.model.WebService;
import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.repository.ServiceCode;
import pe.edu.syvonix.relme31.repository.UpdateTime;
import pe.edu.syvonix.relme31.utils.tuples.Pair;

import retrofit2.http.GET;
import retrofit2.http.Path;

public class WebServiceEvents {

    @Inject
    WebServiceEvents(Service service, DataStorageManager dsm, Analytics analytics) {
        this.service = service;
        this.dsm = dsm;
        this.analytics = analytics;
    }

    /**
     * Read by the freshness check and reset to AUTOLOW whenever a request is built.
     */
    public UpdateTime updateTime = UpdateTime.AUTOLOW;
    private Service service;
    private DataStorageManager dsm;
    private Analytics analytics;

    public interface Service {
        /**
         * The stored service path is placed before eventos.json without escaping, because encoded
         * = true.
         */
        @GET("{path}eventos.json")
        Observable<List<Event>> request(@Path(value = "path", encoded = true) String path);
    }

    /**
     * Status codes match the detail call: 0 means no service, 4 means still fresh and 1 means
     * merged; failures come as errors.
     */
    public Observable<Pair<Integer, String>> getEvents() {
        WebService webService = dsm.getWebService(ServiceCode.EVENTS);
        Observable observable;
        if (webService == null)
            observable =  Observable.just(new Pair<>(0, "Servicio no disponible"));
        else if (!dsm.isTimeToUpdate(ServiceCode.EVENTS.getCode(), updateTime))
            observable =  Observable.just(new Pair<>(4, "No es necesario actualizar"));
        else {
            updateTime = UpdateTime.AUTOLOW;
            observable =  service.request(webService.realmGet$path())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(events -> {
                        dsm.realm.executeTransaction(realm -> {
                            // Remove stored events that are no longer in the response
                            List<Event> eventList = dsm.getEvents();
                            // Each stored event is compared with every response id, so the cost
                            // grows with both list sizes.
                            for (int i = 0; i < eventList.size(); i++) {
                                boolean exist = false;
                                for (int j = 0; j < events.size(); j++) {
                                    if (eventList.get(i)._id.equals(events.get(j)._id))
                                        exist = true;
                                }
                                if (!exist)
                                    eventList.get(i).deleteFromRealm();
                            }
                            realm.copyToRealmOrUpdate(events);
                            // Reset inside the transaction under the events code; the matching set
                            // call follows after the commit.
                            dsm.resetLastUpdated(ServiceCode.EVENTS.getCode());
                        });
                        dsm.setLastUpdated(ServiceCode.EVENTS.getCode());
                        return  new Pair<>(1, "OK");
                    })
                    .doOnNext(s -> analytics.trackEventInBackground("Request", "Events", "Success"))
                    .doOnError(throwable -> analytics.trackEventInBackground("Request", "Events", "Error"));
        }
        return observable;
    }
}
