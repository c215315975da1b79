/*
 * Fetches one event's detail over HTTP and merges it into the Realm store. getEventDetail first
 * checks that an events web service is stored and that this event's refresh interval has passed;
 * if not, it returns a ready status pair and makes no request. Otherwise the response is mapped on
 * the main thread inside one Realm transaction that keeps favorite flags, strips accents from
 * names and links items to locations and speakers. The event's last-update time is then recorded,
 * and the public updateTime field steers the freshness check.
 */
package pe.edu.syvonix.relme31.repository.ws;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmList;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.domain.model.Event;
import pe.edu.syvonix.relme31.domain.model.EventItem;
import pe.edu.syvonix.relme31.domain.model.EventSpeaker;
import pe.edu.syvonix.relme31.domain.model.WebService;
import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.repository.ServiceCode;
import pe.edu.syvonix.relme31.repository.UpdateTime;
import pe.edu.syvonix.relme31.utils.tuples.Pair;

import retrofit2.http.GET;
import retrofit2.http.Path;

public class WebServiceEventDetail {

    @Inject
    WebServiceEventDetail(Service service, DataStorageManager dsm, Analytics analytics) {
        this.service = service;
        this.dsm = dsm;
        this.analytics = analytics;
    }

    /**
     * Interval mode passed to the freshness check; a caller may change it before calling
     * getEventDetail, which resets it to AUTOLOW once a request is built, so a changed value lasts
     * until the next fetch that actually goes to the network.
     */
    public UpdateTime updateTime = UpdateTime.AUTOLOW;
    private Service service;
    private DataStorageManager dsm;
    private Analytics analytics;

    /**
     * Retrofit endpoint; encoded = true inserts the path as given, so its slashes are not escaped.
     */
    public interface Service {
        @GET("{path}")
        Observable<Event> request(@Path(value = "path", encoded = true) String path);
    }


    /**
     * Emits one pair of status code and message: 0 when no events service is stored, 4 when the
     * interval has not passed, and 1 after a successful merge. Network or storage failures arrive
     * as errors instead.
     */
    public Observable<Pair<Integer, String>> getEventDetail(String id) {
        WebService webService = dsm.getWebService(ServiceCode.EVENTS);
        Observable observable;
        if (webService == null)
            observable = Observable.just(new Pair<>(0, "Servicio no disponible"));
        else if (!dsm.isTimeToUpdate(ServiceCode.EVENTS.getCode(), ServiceCode.EVENTS.getCode() + id, updateTime))
            observable = Observable.just(new Pair<>(4, "No es necesario actualizar"));
        else {
            updateTime = UpdateTime.AUTOLOW;
            // For id "12" the request path is the stored service path followed by
            // eventos/12/evento.json.
            observable = service
                    .request(webService.realmGet$path() + "eventos/" + id + "/evento.json")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(eventDetail -> {
                        dsm.realm.executeTransaction(realm -> {
                            // Keep the favorite marks of the items that are about to be replaced
                            List<String> favoritesItemsId = new ArrayList<>();
                            // Old items are deleted before the new ones are written, so the ids of
                            // those marked favorite are saved first to restore the flag.
                            Event event = dsm.getEvent(eventDetail._id);
                            if (event != null) {
                                RealmList<EventItem> items = dsm.getEvent(eventDetail._id).items;
                                for (EventItem item : items)
                                    if (item.favorite)
                                        favoritesItemsId.add(item._id);
                                items.deleteAllFromRealm();
                            }
                            for (EventSpeaker speaker : eventDetail.speakers) {
                                // Strips accents for matching: NFD splits "José" into J, o, s, e
                                // and a combining accent, and the regex removes the accent, giving
                                // "Jose".
                                speaker.nameNormalized = Normalizer.normalize(speaker.name, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
                            }
                            // The event is copied with its speakers before items are linked; items
                            // are copied again after the loop fills in location, speakers and
                            // flags.
                            realm.copyToRealmOrUpdate(eventDetail);
                            for (EventItem item : eventDetail.items) {
                                item.location = dsm.getEventLocation(item.locationId);
                                // Items with an empty speaker id array keep the speakers value
                                // they were parsed with.
                                if(item.speakerIds.length > 0) {
                                    List<EventSpeaker> speakers =  dsm.getEventSpeakers(item.speakerIds);
                                    item.speakers = new RealmList<>(speakers.toArray(new EventSpeaker[speakers.size()]));
                                }
                                // Example: stored items a (favorite) and b, response items a and
                                // c; after this loop only the new a is favorite.
                                for (String favoriteId : favoritesItemsId)
                                    if (item._id.equals(favoriteId)) {
                                        item.favorite = true;
                                        break;
                                    }
                                item.nameNormalized = Normalizer.normalize(item.name, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
                            }
                            realm.copyToRealmOrUpdate(eventDetail.items);
                        });
                        // Keyed by service code plus event id, the same key checked above, so each
                        // event has its own refresh time; it runs after the transaction has
                        // committed.
                        dsm.setLastUpdated(ServiceCode.EVENTS.getCode(), ServiceCode.EVENTS.getCode() + id);
                        return new Pair<>(1, "OK");
                    })
                    .doOnNext(s -> analytics.trackEventInBackground("Request", "EventDetail", "Success"))
                    .doOnError(throwable -> analytics.trackEventInBackground("Request", "EventDetail", "Error"));
        }
        return observable;
    }
}
