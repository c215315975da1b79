/*
 * Sends an email to chosen contacts of a course through the web service stored under
 * ServiceCode.CONTACT_EMAIL. sendEmail reads the current user and the course from
 * DataStorageManager, then posts them with the recipients, subject and body through the Retrofit
 * Service interface. The reply is mapped on the main thread into a (status code, message) pair.
 * There is no freshness check, so every call with a configured service builds a request. A status
 * of 3 wipes local data and sends a logout event.
 */
package pe.edu.syvonix.relme31.repository.ws;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.PerApp;
import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.domain.model.Course;
import pe.edu.syvonix.relme31.domain.model.User;
import pe.edu.syvonix.relme31.domain.model.WebService;
import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.modules.RxBus;
import pe.edu.syvonix.relme31.repository.ServiceCode;
import pe.edu.syvonix.relme31.repository.UpdateTime;
import pe.edu.syvonix.relme31.repository.model.ContactoCorreoRequest;
import pe.edu.syvonix.relme31.repository.model.ContactoCorreoResponse;
import pe.edu.syvonix.relme31.utils.tuples.Pair;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

@PerApp
public class WebServiceContactoCorreo {
    private Service service;
    private DataStorageManager dsm;
    private Analytics analytics;
    private RxBus rxBus;
    public UpdateTime updateTime = UpdateTime.AUTOLOW;

    @Inject
    WebServiceContactoCorreo(Service service, DataStorageManager dsm, Analytics analytics, RxBus rxBus) {
        this.service = service;
        this.dsm = dsm;
        this.analytics = analytics;
        this.rxBus = rxBus;
    }

    /**
     * Returns 0 with a service-unavailable message when no CONTACT_EMAIL service is stored;
     * otherwise it passes on the server's coEstd and txMsgError.
     */
    public Observable<Pair<Integer,String>> sendEmail(String courseCode, String[] contactsCodes, String subject, String content) {
        final Observable<Pair<Integer,String>> rta;
        final WebService webService = dsm.getWebService(ServiceCode.CONTACT_EMAIL);

        if(webService == null){
            rta =  Observable.just(new Pair<>(0,"Servicio no disponible"));
        } else{
            // Reset to AUTOLOW whenever a request is built; it plays no part in deciding whether
            // to send.
            updateTime = UpdateTime.AUTOLOW;

            // Both lookups must succeed: the user's token fields and code, and the course's code
            // and section, are read directly into the request.
            final User user = dsm.getCurrentUser ();
            final Course course = dsm.getCourse(courseCode);

            final Observable<ContactoCorreoResponse> request = service.request(webService.path,
                    ContactoCorreoRequest.wrap(user.tokenNum, user.token, course.code, course.section, user.code,
                            contactsCodes, subject, content));

            // The network call runs on the io scheduler, while the map step and its logout side
            // effects run on the Android main thread.
            rta = request.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(contactoCorreoResponseEnvelope -> {

                        final ContactoCorreoResponse.Return retour = contactoCorreoResponseEnvelope.getReturn();

                        // The reload flag is stored for every reply, before the status code is
                        // looked at.
                        dsm.setReload(retour.reload);

                        // 3 forces a logout
                        switch (retour.coEstd){
                            case 3:
                                dsm.deleteAll();
                                rxBus .send(new RxBus.LogoutEvent(
                                        retour.txMsgError
                                ));
                                break;
                        }

                        // Codes other than 3 have no local effect and are only passed on to the
                        // subscriber.
                        return new Pair<>(retour.coEstd,retour.txMsgError);
                    }).doOnNext(pair -> {
                        // Success is logged for each mapped reply, code 3 included; failures of
                        // the call or of the mapping are logged as Error and still reach the
                        // subscriber.
                        analytics.trackEventInBackground("Request", "ContactoCorreoSyvoNixMovil", "Success");
                    }).doOnError(t -> {
                        analytics.trackEventInBackground("Request", "ContactoCorreoSyvoNixMovil", "Error");
                    });
        }

        return rta;
    }

    public interface Service {
        /**
         * encoded = true inserts the stored path without escaping slashes.
         */
        @POST("{path}")
        Observable<ContactoCorreoResponse> request(
                @Path(value = "path", encoded = true) String path,
                @Body ContactoCorreoRequest contactoCorreoRequest);
    }
}
