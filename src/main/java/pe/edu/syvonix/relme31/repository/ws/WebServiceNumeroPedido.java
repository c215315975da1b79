/*
 * Requests an order number from a remote endpoint and turns the reply into a triple of status
 * code, message and payload. getNumeroPedido looks up the endpoint path from the data storage
 * manager on each call. If no path is configured, it returns a ready-made failure value. Otherwise
 * it builds a Retrofit POST through the nested Service interface using the current user's
 * credentials. Analytics events are recorded for each emitted result and each error.
 */
package pe.edu.syvonix.relme31.repository.ws;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.PerApp;
import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.domain.model.User;
import pe.edu.syvonix.relme31.domain.model.WebService;
import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.repository.ServiceCode;
import pe.edu.syvonix.relme31.repository.model.NumeroPedidoRequest;
import pe.edu.syvonix.relme31.repository.model.NumeroPedidoResponse;
import pe.edu.syvonix.relme31.utils.tuples.Triple;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

@PerApp
public class WebServiceNumeroPedido {

    private Service service;
    private DataStorageManager dsm;
    private Analytics analytics;

    @Inject
    WebServiceNumeroPedido(Service service, DataStorageManager dsm, Analytics analytics){
        this.service = service;
        this.dsm = dsm;
        this.analytics = analytics;
    }

    public Observable<Triple<Integer,String, NumeroPedidoResponse.DataResponse>> getNumeroPedido(String prm_businessUnit){
        // The endpoint is resolved on every call, so a changed configuration takes effect on the
        // next request without rebuilding this object.
        WebService webService = dsm.getWebService( ServiceCode.ORDER_NUMBER );
        Observable<Triple<Integer, String, NumeroPedidoResponse.DataResponse>> observable;
        if ( webService == null ){
            // Emits once and completes.
            observable = Observable.just(new Triple<>(0, "Servicio no disponible", null ));
        } else {
            User user = dsm.getCurrentUser();
            // Nothing is sent until the returned Observable is subscribed. The network call runs
            // on the io scheduler, while the mapping and both analytics callbacks run on the
            // Android main thread.
            observable = service.request( webService.getPath(), NumeroPedidoRequest.wrap(user.getTokenNum(), user.getToken(), prm_businessUnit , "1"))
                    .subscribeOn( Schedulers.io() )
                    .observeOn( AndroidSchedulers.mainThread() )
                    .map(numeroPedidoResponseEnvelope -> {
                        NumeroPedidoResponse.Return ret = numeroPedidoResponseEnvelope.getReturn();
                        NumeroPedidoResponse.DataResponse data = numeroPedidoResponseEnvelope.getData();
                        // The triple holds the server's status code, its error message and the
                        // payload, in that order.
                        return new Triple<>(ret.coEstd,ret.txMsgError,data);
                    })
                    .doOnNext(numeroPedido -> analytics.trackEventInBackground( "Request", "NumeroPedidoVisaSyvoNixMovil", "Success" ) )
                    .doOnError(e -> analytics.trackEventInBackground( "Request", "NumeroPedidoVisaSyvoNixMovil", "Error" ) );
        }
        return observable;
    }

    public interface Service {

        @POST("{path}")
        Observable<NumeroPedidoResponse> request(@Path(value = "path", encoded = true) String path, @Body NumeroPedidoRequest request);

    }

}
