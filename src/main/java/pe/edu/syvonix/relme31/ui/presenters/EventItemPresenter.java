/*
 * Fills the detail screen of one event item through UI callbacks. loadTheme shows the event's name
 * and color, and toFavorite writes the favorite flag back. getItem reads the item and the EVENTS
 * web service from DataStorageManager, then sends the view a header, location, detail, speakers
 * and typed extra rows in that order. Every image URL is the service path, then an eventos
 * segment, the event id, an imagenes segment and the file name.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import android.graphics.Color;
import android.support.annotation.ColorInt;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.domain.model.Event;
import pe.edu.syvonix.relme31.domain.model.EventItem;
import pe.edu.syvonix.relme31.domain.model.EventItemExtra;
import pe.edu.syvonix.relme31.domain.model.EventLocation;
import pe.edu.syvonix.relme31.domain.model.EventSpeaker;
import pe.edu.syvonix.relme31.domain.model.WebService;
import pe.edu.syvonix.relme31.repository.ServiceCode;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.PerActivity;

@PerActivity
public class EventItemPresenter extends BasePresenter<EventItemPresenter.UI> {

    /**
     * Source of events, items, the web service record and favorite writes; it is set once by the
     * injected constructor.
     */
    private DataStorageManager dsm;

    @Inject
    EventItemPresenter(DataStorageManager dsm) {
        this.dsm = dsm;
    }

    /**
     * Does nothing when no event matches the id. Otherwise a null colorHex falls back to a fixed
     * hex value, and an unparseable one makes Color.parseColor throw IllegalArgumentException.
     */
    public void loadTheme(String eventId) {
        Event event = dsm.getEvent(eventId);

        if (event != null) {
            ui.setEventName(event.realmGet$name());
            ui.setColor(Color.parseColor(event.realmGet$colorHex() != null ? event.realmGet$colorHex() : "#FF8000"));
        }
    }

    /**
     * Looks the item up by itemId alone; eventId only picks the fallback event image and the
     * folder in each URL. With base path P and eventId e1, the image a.jpg becomes P +
     * eventos/e1/imagenes/a.jpg. Without an EVENTS web service, every URL passed on is null.
     */
    public void getItem(String eventId, String itemId) {
        EventItem item = dsm.getEventItem(itemId);

        if (item != null) {
            WebService ws = dsm.getWebService(ServiceCode.EVENTS);

            ui.setupShare(item);
            ui.setAsFavorite(item.realmGet$favorite());

            // An item with no image of its own shows its event's image instead.
            if (item.realmGet$imagePath() == null) {
                Event event = dsm.getEvent(eventId);

                ui.setMainImage(ws != null ? ws.realmGet$path() + "eventos/" +
                        eventId + "/imagenes/" + event.realmGet$imagePath() : null);
            }
            else {
                ui.setMainImage(ws != null ? ws.realmGet$path() + "eventos/" +
                        eventId + "/imagenes/" + item.realmGet$imagePath() : null);
            }

            ui.addHeaderToAdapter(item);

            // The map row and the detail paragraph are added only when their source fields are
            // set.
            if (item.realmGet$location() != null) {
                ui.addMapToAdapter("Lugar:", item.realmGet$room(), item.realmGet$location());
            }

            if (item.realmGet$detail() != null) {
                ui.addParagraphToAdapter("Detalle:", item.realmGet$detail(), null);
            }

            if (!item.realmGet$speakers().isEmpty()) {
                // One speaker gets the singular heading, and two or more get the plural.
                ui.addSubtitleToAdapter(item.realmGet$speakers().size() == 1 ? "Expositor" : "Expositores");

                for (EventSpeaker speaker : item.realmGet$speakers()) {
                    // The full image URL is stored on the speaker object itself before the view
                    // receives it.
                    speaker.imageFullPath = ws != null ? ws.realmGet$path() + "eventos/" +
                            eventId + "/imagenes/" + speaker.realmGet$imagePath() : null;

                    ui.addSpeakerToAdapter(speaker);
                }
            }

            for (EventItemExtra itemExtra : item.realmGet$extras()) {
                // Types outside the five cases are skipped. A null type throws
                // NullPointerException, because the switch is on a String.
                switch (itemExtra.realmGet$type()) {
                    case "paragraph":
                        ui.addParagraphToAdapter(itemExtra.realmGet$title(), itemExtra
                                .realmGet$content(), itemExtra.realmGet$link());
                        break;
                    case "text":
                        ui.addTextToAdapter(itemExtra.realmGet$title(), itemExtra.realmGet$content(),
                                itemExtra.realmGet$link());
                        break;
                    case "picture":
                        // metadata is parsed as the image's float factor, and text that is not a
                        // number throws NumberFormatException.
                        ui.addImageToAdapter(itemExtra.realmGet$title(), ws != null ? ws.realmGet$path()
                                + "eventos/" + eventId + "/imagenes/" + itemExtra.realmGet$content()
                                : null, Float.parseFloat(itemExtra.realmGet$metadata()), itemExtra.realmGet$link());
                        break;
                    case "rating":
                        // content must hold an integer, or Integer.parseInt throws
                        // NumberFormatException.
                        ui.addRatingToAdapter(itemExtra.realmGet$title(), Integer.parseInt(itemExtra.realmGet$content()));
                        break;
                    case "youtube":
                        ui.addVideoToAdapter(itemExtra.realmGet$title(), itemExtra.realmGet$content());
                        break;
                }
            }
        }
    }

    /**
     * Only persists the flag; the view's favorite state is not refreshed here.
     */
    public void toFavorite(String itemId, boolean favorites) {
        dsm.setEventItemToFavorite(itemId, favorites);
    }

    /**
     * The lifecycle hooks are empty because the presenter keeps nothing to start, pause or
     * release.
     */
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
     * Callbacks the view implements. getItem calls the set methods first and then the add methods,
     * in the row order it builds.
     */
    public interface UI {
        void setMainImage(String imagePath);
        void setAsFavorite(boolean favorite);
        void setEventName(String eventName);
        void setColor(@ColorInt int color);
        void setupShare(EventItem item);

        void addHeaderToAdapter(EventItem item);
        void addMapToAdapter(String title, String roomName, EventLocation location);
        void addParagraphToAdapter(String title, String content, String link);
        void addTextToAdapter(String title, String content, String link);
        void addImageToAdapter(String title, String imagePath, float factor, String link);
        void addVideoToAdapter(String title, String videoCode);
        void addSpeakerToAdapter(EventSpeaker speaker);
        void addSubtitleToAdapter(String text);
        void addRatingToAdapter(String text, int rating);
    }
}
