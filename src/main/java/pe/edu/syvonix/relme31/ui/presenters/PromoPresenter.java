/*
 * Refreshes promotions from the network. getPromo shows progress, requests the initial config, and
 * only after that emits starts the promo request. On success it hides progress and sends a
 * PromoEvent on the RxBus so listeners can react. Failures go to the inherited onError.
 * setTimeToRefresh writes straight into a field of the promo service, so it must run before
 * getPromo to be in place for the request.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.modules.RxBus;
import pe.edu.syvonix.relme31.repository.UpdateTime;
import pe.edu.syvonix.relme31.repository.ws.WebServiceConfigIni;
import pe.edu.syvonix.relme31.repository.ws.WebServicePromo;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.PerActivity;

@PerActivity
public class PromoPresenter extends BasePresenter<PromoPresenter.UI> {

    @SuppressWarnings("unused")
    public interface UI extends BaseUI {
        // empty
    }

    private CompositeDisposable cd = new CompositeDisposable();
    private WebServiceConfigIni ws1;
    private WebServicePromo ws2;
    private RxBus rxBus;


    @Inject
    PromoPresenter(WebServiceConfigIni ws1, WebServicePromo ws2, RxBus rxBus) {
        this.ws1 = ws1;
        this.ws2 = ws2;
        this.rxBus = rxBus;
    }


    public void setTimeToRefresh(UpdateTime updateTime) {
        // Writes a public field on the injected service instance, so anything else holding the
        // same instance sees this value too.
        ws2.updateTime = updateTime;
    }


    public void getPromo() {
        ui.showProgress();
        // Added to the composite so onDestroy can dispose the request if the screen ends first.
        cd.add(ws1.getConfigIni()
                .flatMap(pair -> ws2.getPromo())
                .subscribe(pair -> {
                    // Hides progress only on success; the error path relies on onError for any
                    // cleanup.
                    ui.hideProgress();
                    rxBus.send(new RxBus.PromoEvent());
                }, this::onError));
    }



    @Override
    public void onResume() {
        // empty
    }

    @Override
    public void onPause() {
        // empty
    }

    @Override
    public void onDestroy() {
        cd.clear();
    }
}
