/*
 * Registers an order with a remote endpoint and reports the outcome as a Triple of status code,
 * message and the caller's receipt data. The endpoint path is looked up at call time under the
 * order-registration service code. The Retrofit Service interface performs the POST, and
 * registroPedido wraps it with thread switching, result mapping and analytics events. When no
 * endpoint is configured, a single (0, "Servicio no disponible", null) Triple is emitted and no
 * request is made.
 */
package pe.edu.syvonix.relme31.repository.ws;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.PerApp;
import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.domain.model.Payment;
import pe.edu.syvonix.relme31.domain.model.User;
import pe.edu.syvonix.relme31.domain.model.WebService;
import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.repository.ServiceCode;
import pe.edu.syvonix.relme31.repository.model.NumeroPedidoResponse;
import pe.edu.syvonix.relme31.repository.model.RegistroPedidoRequest;
import pe.edu.syvonix.relme31.repository.model.RegistroPedidoResponse;
import pe.edu.syvonix.relme31.utils.tuples.Triple;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

@PerApp
public class WebServiceRegistroPedido {

    /**
     * Assigned once by the injected constructor and only read afterwards.
     */
    private Service service;
    private DataStorageManager dsm;
    private Analytics analytics;

    @Inject
    WebServiceRegistroPedido(Service service, DataStorageManager dsm, Analytics analytics) {
        this.service = service;
        this.dsm = dsm;
        this.analytics = analytics;
    }

    /**
     * The request body carries the current user's token number and token, the business unit, a
     * fixed "1", response.lvfNroRecibo and the payment list; the returned Observable is cold, so
     * the request is sent on subscription, on the io scheduler, with results delivered on the
     * Android main thread.
     */
    public Observable<Triple<Integer, String, NumeroPedidoResponse.DataResponse>> registroPedido(String prm_businessUnit,
                                                                                                 NumeroPedidoResponse.DataResponse response, List<Payment> paymentList) {
        WebService webService = this.dsm.getWebService(ServiceCode.ORDER_REGISTRATION);
        if (webService == null) {
            // No endpoint configured for order registration: report the service as unavailable
            return Observable.create(subscriber -> {
                subscriber.onNext(new Triple<>(
                        0,
                        "Servicio no disponible",
                        null));
                subscriber.onComplete();
            });
        }
        User user = this.dsm.getCurrentUser();
        return this.service.request(webService.realmGet$path(), RegistroPedidoRequest.wrap(user.realmGet$tokenNum(), user.realmGet$token(), prm_businessUnit, "1", response.lvfNroRecibo, paymentList))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(registroPedidoResponseEnvelope -> {
                    final RegistroPedidoResponse.Return registroPedidoReturn = registroPedidoResponseEnvelope.getReturn();
                    // The third element is the caller's own response object, not server data, so
                    // subscribers get their receipt data back next to the server's coEstd status
                    // and txMsgError message.
                    return new Triple<>(registroPedidoReturn.coEstd, registroPedidoReturn.txMsgError, response);
                }).doOnNext(pair -> {
                    this.analytics.trackEventInBackground("Request", "RegistroPedidoVisaSyvoNixMovil", "Success");
                }).doOnError(throwable -> {
                    // Only records the failure; the error still reaches the subscriber.
                    this.analytics.trackEventInBackground("Request", "RegistroPedidoVisaSyvoNixMovil", "Error");
                });
    }

    public interface Service {

        /**
         * With encoded = true, the stored path is inserted into the URL as is, so its slashes are
         * not percent-encoded.
         */
        @POST("{path}")
        Observable<RegistroPedidoResponse> request(@Path(value = "path", encoded = true) String path, @Body RegistroPedidoRequest request);

    }

}
