/*
 * Presenter for one speaker's screen. loadTheme sets the title and colour from the stored event.
 * getSpeakerInfo sends the speaker, with a computed image path, and then its detail text to the
 * adapter. getEventItems lists that speaker's items in time order. Every lookup goes through the
 * injected DataStorageManager, and each method runs synchronously on the calling thread.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import android.graphics.Color;
import android.support.annotation.ColorInt;

import io.reactivex.Observable;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.domain.model.Event;
import pe.edu.syvonix.relme31.domain.model.EventItem;
import pe.edu.syvonix.relme31.domain.model.EventSpeaker;
import pe.edu.syvonix.relme31.domain.model.WebService;
import pe.edu.syvonix.relme31.repository.ServiceCode;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.PerActivity;

@PerActivity
public class EventSpeakerPresenter extends BasePresenter<EventSpeakerPresenter.UI> {
    private DataStorageManager dsm;

    @Inject
    EventSpeakerPresenter(
            DataStorageManager dsm
    ) {
        this.dsm = dsm;
    }

    @Override public void onResume() {}
    @Override public void onPause() {}
    @Override public void onDestroy() {}

    public interface UI {
        void setTitle(String title);

        void setColor(@ColorInt int color);

        void addSpeakerToAdapter(EventSpeaker eventSpeaker);

        void addSpeakerDetailToAdapter(String detail);

        void addItemToAdapter(EventItem eventItem);
    }

    public void loadTheme(String eventId) {
        Event event = dsm.getEvent(eventId);
        // Nothing is sent to the UI when the event is missing. A null colour uses the same orange
        // fallback as the event screen.
        if (event != null) {
            ui.setTitle(event.realmGet$name());
            ui.setColor(
                    Color.parseColor(
                            event.realmGet$colorHex() != null ?
                                    event.realmGet$colorHex() :
                                    "#FF8000"
                    )
            );
        }
    }

    public void getSpeakerInfo(String eventId, String speakerId) {
        EventSpeaker eventSpeaker = dsm.getEventSpeaker(speakerId);
        if (eventSpeaker != null) {
            WebService ws = dsm.getWebService(ServiceCode.EVENTS);
            // The path is plain concatenation, so the base path must end with a separator. For
            // example, base "api/", event "7" and image "a.jpg" give
            // "api/eventos/7/imagenes/a.jpg". The result is null when no events web service is
            // stored.
            eventSpeaker.imageFullPath =
                    ws != null ? ws.realmGet$path() + "eventos/" + eventId + "/imagenes/" + eventSpeaker.realmGet$imagePath() : null;
            ui.addSpeakerToAdapter(eventSpeaker);
            // The detail row is added only when text exists, and always after the speaker row.
            if (eventSpeaker.realmGet$detail() != null)
                ui.addSpeakerDetailToAdapter(eventSpeaker.realmGet$detail());
        }
    }

    public void getEventItems(String speakerId) {
        // Unlike the map presenter's list, there is no filter by event or by end time here. Every
        // item returned for the speaker is sorted by start, then end, then name ignoring case.
        Observable.fromIterable(dsm.getEventItemsBySpeaker(speakerId))
                .sorted((o1, o2) -> {
                    int order = o1.realmGet$dateStart().compareTo(o2.realmGet$dateStart());
                    if (order == 0)
                        order = o1.realmGet$dateEnd().compareTo(o2.realmGet$dateEnd());

                    if (order == 0)
                        order = o1.realmGet$name().compareToIgnoreCase(o2.realmGet$name());

                    return order;
                })
                .subscribe(
                        eventItem -> ui.addItemToAdapter(eventItem.cloneRealmObject())
                );
    }

}
