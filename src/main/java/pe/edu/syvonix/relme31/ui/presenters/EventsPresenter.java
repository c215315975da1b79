/*
 * Loads the event list in two passes. getEvents() first renders what DataStorageManager already
 * holds, then calls the config and events web services in sequence. On success it re-reads the
 * store and renders again, ignoring the value the network call emitted. The subscription lives in
 * a CompositeDisposable that onDestroy() clears.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.domain.model.Event;
import pe.edu.syvonix.relme31.domain.model.WebService;
import pe.edu.syvonix.relme31.repository.ServiceCode;
import pe.edu.syvonix.relme31.repository.UpdateTime;
import pe.edu.syvonix.relme31.repository.ws.WebServiceConfigIni;
import pe.edu.syvonix.relme31.repository.ws.WebServiceEvents;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.PerActivity;

@PerActivity
public class EventsPresenter extends BasePresenter<EventsPresenter.UI> {

    private CompositeDisposable cd = new CompositeDisposable();
    private WebServiceConfigIni ws1;
    private WebServiceEvents ws2;

    private DataStorageManager dsm;

    @Inject
    EventsPresenter(WebServiceConfigIni ws1,
                    WebServiceEvents ws2,
                    DataStorageManager dsm) {
        this.ws1 = ws1;
        this.ws2 = ws2;

        this.dsm = dsm;
    }

    /**
     * Sets updateTime on the injected WebServiceEvents object itself rather than on this
     * presenter.
     */
    public void setTimeToRefresh(UpdateTime updateTime) {
        this.ws2.updateTime = updateTime;
    }

    public void getEvents() {

        ui.showProgress();
        getEventsFromLocal();

        // flatMap starts the events request only after the config request emits, and the config
        // value is discarded. An error in either request skips the success branch and goes to
        // onError.
        cd.add(
                ws1.getConfigIni()
                        .flatMap(pair -> ws2.getEvents())
                .subscribe(
                        pair -> {
                            ui.hideProgress();
                            getEventsFromLocal();
                        },
                        throwable -> onError(throwable))
        );
    }

    private void getEventsFromLocal() {

        // Clearing first keeps a second render from appending duplicates after the first pass.
        ui.clearAdapter();

        Date lastUpdated = dsm.getLastUpdated(ServiceCode.EVENTS.getCode());

        // The last-updated entry, when known, goes in ahead of the events.
        if(lastUpdated != null) {
            ui.addUpdatedToAdapter(lastUpdated);
        }

        WebService ws = dsm.getWebService(ServiceCode.EVENTS);

        List<Event> eventList = dsm.getEvents();

        for (Event e : eventList) {
            e.imageFullPath = (ws != null)?
                    ws.path + "eventos/" + e._id + "/imagenes/" + e.imagePath: null;
            ui.addEventToAdapter(e);
        }

        ui.addIfEmpty("No hay eventos disponibles");
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        // clear() disposes the pending web service chain but leaves the CompositeDisposable
        // usable.
        cd.clear();
    }

    public interface UI extends BasePresenter.BaseUI {
        void addEventToAdapter(Event e);
        void addIfEmpty(String message);
        void addUpdatedToAdapter(Date lastUpdated);
        void clearAdapter();
    }

}
