/*
 * Fills the speaker list of one event. It looks the event up in DataStorageManager, filters its
 * speakers by an accent-stripped text, gives each speaker a full image path built from the EVENTS
 * web service path, and pushes the speakers one by one to the UI.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import java.text.Normalizer;
import java.util.List;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.domain.model.Event;
import pe.edu.syvonix.relme31.domain.model.EventSpeaker;
import pe.edu.syvonix.relme31.domain.model.WebService;
import pe.edu.syvonix.relme31.repository.ServiceCode;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.PerActivity;

@PerActivity
public class EventSpeakersPresenter extends BasePresenter<EventSpeakersPresenter.UI> {

    private DataStorageManager dsm;

    @Inject
    EventSpeakersPresenter(DataStorageManager dsm) {
        this.dsm = dsm;
    }


    /**
     * Same as the two-argument form with an empty filter.
     */
    public void getSpeakers(String eventId) {
        getSpeakers("", eventId);
    }

    /**
     * The filter must not be null, because Normalizer.normalize throws on null. After the accent
     * stripping, a filter of "Peña" reaches filterSpeakers as "Pena".
     */
    public void getSpeakers(String filter, String eventId) {

        Event e = dsm.getEvent(eventId);

        // An unknown eventId returns early without clearing the adapter, so the previous list
        // stays on screen.
        if(e != null) {
            ui.clearAdapter();

            WebService ws = dsm.getWebService(ServiceCode.EVENTS);

            // strip accents so the filter ignores diacritics
            List<EventSpeaker> speakers = e.filterSpeakers(Normalizer.normalize(filter, Normalizer.Form.NFD)
                    .replaceAll("\\p{InCombiningDiacriticalMarks}+", ""));

            for(EventSpeaker speaker : speakers) {
                // With ws.path "P/", eventId "7" and imagePath "a.png" this gives
                // "P/eventos/7/imagenes/a.png". When no EVENTS web service is stored, the path is
                // null.
                speaker.imageFullPath =
                        (ws != null)?
                                ws.path + "eventos/" + eventId + "/imagenes/" + speaker.imagePath
                                : null;
                ui.addSpeakerToAdapter(speaker);
            }

            // Called after every pass, including when speakers were added.
            ui.addIfEmpty("No se econtraron resultados");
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

    }

    public interface UI extends BasePresenter.BaseUI  {
        void addSpeakerToAdapter(EventSpeaker speaker);
        void addIfEmpty(String message);
        void clearAdapter();
    }

}
