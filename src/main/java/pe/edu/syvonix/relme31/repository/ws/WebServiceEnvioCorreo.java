/*
 * Posts a request carrying the current user's token, the fixed value "1", a prm_nroRecibo value
 * and an email address to the configured SEND_MAIL endpoint, and reports back the server's
 * (status, message) pair. envioCorreo looks up the endpoint in DataStorageManager, sends through
 * the Retrofit Service interface and maps the response envelope to the pair. Nothing is stored
 * locally, and Analytics records whether the stream emitted or failed.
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
import pe.edu.syvonix.relme31.repository.UpdateTime;
import pe.edu.syvonix.relme31.repository.model.EnvioCorreoRequest;
import pe.edu.syvonix.relme31.repository.model.EnvioCorreoResponse;
import pe.edu.syvonix.relme31.utils.tuples.Pair;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

@PerApp
public class WebServiceEnvioCorreo {
    public UpdateTime updateTime = UpdateTime.AUTOLOW;

    private Service service;
    private DataStorageManager dsm;
    private Analytics analytics;

    @Inject
    WebServiceEnvioCorreo(Service service, DataStorageManager dsm, Analytics analytics) {
        this.service = service;
        this.dsm = dsm;
        this.analytics  =  analytics;
    }

    public Observable<Pair<Integer, String>> envioCorreo(String prm_nroRecibo, String email) {
        // There is no update-time check here, so every call with a configured endpoint sends a
        // request once subscribed.
        WebService webService = dsm.getWebService(ServiceCode.SEND_MAIL);
        if (webService == null) {
            // With no configured endpoint this emits a status-0 pair at once, with no request and
            // no analytics event.
            return Observable.just(new Pair<>(0, "Servicio no disponible"));
        }
        this.updateTime = UpdateTime.AUTOLOW;
        User user = dsm.getCurrentUser();
        // Nothing is sent until subscription; the request runs on the io scheduler, while the
        // mapping and analytics callbacks run on the main thread.
        return service.request(webService.path,
                	          EnvioCorreoRequest.wrap(user.tokenNum,
                                   user.token,
                                   "1", prm_nroRecibo, email))
                	        .subscribeOn(Schedulers.io())
                	        .observeOn(AndroidSchedulers.mainThread())
                            .map(envioCorreoResponseEnvelope -> {
                                EnvioCorreoResponse.Return envioCorreoReturn = envioCorreoResponseEnvelope.getReturn();
                                return new Pair<>(envioCorreoReturn.coEstd, envioCorreoReturn.txMsgError);
                            })
                    .doOnNext(pair -> {
                        // Counted as success for any emitted pair, even when its status reports a
                        // server-side error.
                        analytics.trackEventInBackground("Request", "EnvioCorreoVisaSyvoNixMovil","Success");
                    })
                    .doOnError(throwable -> {
                        // Transport or mapping failures are logged here, then still reach the
                        // subscriber as errors.
                        analytics.trackEventInBackground("Request", "EnvioCorreoVisaSyvoNixMovil","Error");
                    });
    }

    public interface Service {
        /**
         * encoded=true puts the configured path into the URL as already encoded.
         */
        @POST("{path}")
        Observable<EnvioCorreoResponse> request(@Path(value="path", encoded=true) String path,
                                                @Body EnvioCorreoRequest body);
    }
}
