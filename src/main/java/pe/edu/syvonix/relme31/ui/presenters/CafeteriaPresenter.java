/*
 * Fetches cafeteria data through two chained web calls and announces completion on the RxBus.
 * Because flatMap subscribes to getServicioNutr only for each emission of getConfigIni, the second
 * call never starts before the first emits.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.modules.RxBus;
import pe.edu.syvonix.relme31.repository.UpdateTime;
import pe.edu.syvonix.relme31.repository.ws.WebServiceConfigIni;
import pe.edu.syvonix.relme31.repository.ws.WebServiceServicioNutr;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.PerActivity;

@PerActivity
public class CafeteriaPresenter extends BasePresenter<CafeteriaPresenter.UI> {

    private WebServiceConfigIni ws1;
    private WebServiceServicioNutr ws2;
    private RxBus rxBus;

    /**
     * Holds the getCafeteria chain, so onDestroy's clear disposes a request still in flight.
     */
    private CompositeDisposable cd = new CompositeDisposable();

    @Inject
    CafeteriaPresenter(WebServiceConfigIni ws1, WebServiceServicioNutr ws2, RxBus rxBus) {
        this.ws1 = ws1;
        this.ws2 = ws2;
        this.rxBus = rxBus;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        this.cd.clear();
    }

    /**
     * Writes directly into the public updateTime field of ws2, and the value stays there for later
     * calls.
     */
    public void setTimeToRefresh(UpdateTime time) {
        this.ws2.updateTime = time;
    }

    public void getCafeteria() {
        ui.showProgress();
        // The config pair is discarded. The data goes to the inherited process along with a
        // callback that sends a CafeteriaEvent, and errors go to onError.
        cd.add(this.ws1.getConfigIni()
                .flatMap(pair -> this.ws2.getServicioNutr())
                .subscribe(data -> process(data, () -> this.rxBus.send(new RxBus.CafeteriaEvent())), this::onError));
    }

    public interface UI extends BasePresenter.BaseUI {

    }
}
