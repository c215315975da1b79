/*
 * Fills an event detail screen from locally stored data. loadEvent looks up the event and builds
 * its image URL from the events web service path. It formats the start and end dates, then pushes
 * a main image, two paragraphs and a sponsors image to the UI in that order. The presenter holds
 * no subscriptions, so its lifecycle hooks do nothing.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import android.support.annotation.ColorInt;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.domain.model.Event;
import pe.edu.syvonix.relme31.domain.model.WebService;
import pe.edu.syvonix.relme31.repository.ServiceCode;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.PerActivity;
import pe.edu.syvonix.relme31.utils.DateUtils;

@PerActivity
public class EventInfoPresenter extends BasePresenter<EventInfoPresenter.UI> {
    private DataStorageManager dsm;

    @Inject
    EventInfoPresenter(DataStorageManager dsm) {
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

    public void loadEvent(String idEvent) {
        Event event = dsm.getEvent(idEvent);

        // An unknown id leaves the screen untouched, because the adapter is cleared only when an
        // event exists.
        if (event != null) {
            ui.clearAdapter();
            
            WebService service = dsm.getWebService(ServiceCode.EVENTS);
            // With service.path P, _id 12 and imagePath a.jpg, this gives P followed by
            // eventos/12/imagenes/a.jpg. With no stored events service the value is null. The
            // result is written back onto the event object.
            event.imageFullPath = service != null ? service.path + "eventos/" + event._id + "/imagenes/" + event.imagePath : null;

            // Both dates use the same F15 pattern and are joined as "start - end".
            String startDate = DateUtils.format(DateUtils.F15, event.dateStart);
            String endDate = DateUtils.format(DateUtils.F15, event.dateEnd);

            this.ui.addMainImage(event.imageFullPath);
            this.ui.addParagraphToAdapter("Fecha", startDate + " - " + endDate, null);
            this.ui.addParagraphToAdapter("Detalle", event.detail, null);
            this.ui.addImageToAdapter("Auspiciadores", "sponsors", 4.2F, null);
        }
    }

    public interface UI {
        void setColor(@ColorInt int color);
        void clearAdapter();
        void addMainImage(String url);
        void addParagraphToAdapter(String header, String body, String time);
        void addImageToAdapter(String title, String path, float ratio, String time);
    }
}
