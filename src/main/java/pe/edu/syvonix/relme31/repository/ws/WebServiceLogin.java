/*
 * Sends a login request to a server endpoint whose path is looked up by service code, and turns
 * the response into a pair of status code and message. The request goes through the Service
 * interface on an I/O thread. The response is handled on the main thread, where a User is written
 * to Realm for status 1 or 5. Analytics record each emitted result and each error. When no
 * endpoint is configured, a fixed (0, message) pair is returned, and no request or tracking
 * happens.
 */
package pe.edu.syvonix.relme31.repository.ws;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.PerApp;
import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.domain.model.User;
import pe.edu.syvonix.relme31.domain.model.WebService;
import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.repository.ServiceCode;
import pe.edu.syvonix.relme31.repository.model.LoginRequest;
import pe.edu.syvonix.relme31.repository.model.LoginResponse;
import pe.edu.syvonix.relme31.utils.tuples.Pair;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

@PerApp
public class WebServiceLogin {

    /**
     * Issues the HTTP call; the endpoint path is supplied per call from dsm rather than fixed in
     * the annotation.
     */
    private Service service;

    private DataStorageManager dsm;

    private Analytics analytics;

    @Inject
    WebServiceLogin(Service service, DataStorageManager dsm,
                    Analytics analytics) {
        this.service = service;
        this.dsm = dsm;
        this.analytics = analytics;
    }

    public Observable<Pair<Integer, String>> login(String code, String password) {
        // Looked up on every call, so a change in the stored service configuration applies to the
        // next login.
        WebService webService = dsm.getWebService(ServiceCode.LOGIN);
        // This fallback emits once and completes.
        return webService == null ? Observable.just(new Pair<>(0, "Servicio no disponible")) :
                service
                        .request(webService.getPath(), LoginRequest.wrap(code, password))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(loginResponseEnvelope -> {
                            LoginResponse.Return value = loginResponseEnvelope.getReturn();
                            // Only statuses 1 and 5 store a user; any other code, for example 2,
                            // skips storage and still emits (2, txMsgError).
                            switch (value.coEstd) {
                                case 1:
                                case 5:
                                    // Runs on the main thread because observeOn comes before map;
                                    // an exception thrown here reaches doOnError and is tracked as
                                    // "Error".
                                    dsm.realm.executeTransaction(realm -> {
                                        User user = new User();
                                        user.setName(value.txAlumno);
                                        user.setCode(value.coUser);
                                        user.setToken(value.txTknSesn);
                                        user.setTokenNum(value.txRpta);
                                        // Every newly stored session starts with calendar
                                        // notifications disabled.
                                        user.setCalendarNotificationMinutes(User.NotificationMinutes.DISABLE);
                                        realm.copyToRealm(user);
                                    });
                                    break;
                            }

                            return new Pair<>(value.coEstd, value.txMsgError);
                        })
                        .doOnNext(pair ->
                                analytics.trackEventInBackground("Request", "LoginSyvoNixMovil", "Success"))
                        .doOnError(throwable ->
                                analytics.trackEventInBackground("Request", "LoginSyvoNixMovil", "Error"));
    }

    /**
     * The path is inserted unescaped (encoded = true), so a stored value containing slashes keeps
     * them.
     */
    public interface Service {
        @POST("{path}")
        Observable<LoginResponse> request(
                @Path(value = "path", encoded = true) String path,
                @Body LoginRequest dto);
    }

}
