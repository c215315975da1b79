/*
 * Fetches the contact list from the web service stored under ServiceCode.CONTACT and mirrors it
 * into the local Realm store. getContacts answers with a local status pair when the service is
 * missing or no refresh is due. Otherwise it posts the user's token through the Retrofit Service
 * interface. The reply is then mapped into Realm writes, a stored reload flag, an optional logout
 * and a (status code, message) pair, and Analytics logs success or failure for each reply.
 */
package pe.edu.syvonix.relme31.repository.ws;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.PerApp;
import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.domain.model.CourseContact;
import pe.edu.syvonix.relme31.domain.model.User;
import pe.edu.syvonix.relme31.domain.model.WebService;
import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.modules.RxBus;
import pe.edu.syvonix.relme31.repository.ServiceCode;
import pe.edu.syvonix.relme31.repository.UpdateTime;
import pe.edu.syvonix.relme31.repository.model.ContactoRequest;
import pe.edu.syvonix.relme31.repository.model.ContactoResponse;
import pe.edu.syvonix.relme31.utils.tuples.Pair;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

@PerApp
public class WebServiceContacto {
    private Service service;
    private DataStorageManager dsm;
    private Analytics analytics;
    private RxBus rxBus;

    /**
     * Freshness policy passed to isTimeToUpdate; it is public so callers can change it for the
     * next call, and it is reset to AUTOLOW each time a request is actually built.
     */
    public UpdateTime updateTime = UpdateTime.AUTOLOW;
    
    @Inject
    WebServiceContacto(Service service, DataStorageManager dsm, Analytics analytics, RxBus rxBus){
        this.service = service;
        this.dsm = dsm;
        this.analytics = analytics;
        this.rxBus = rxBus;
    }

    /**
     * Returns a one-item Observable of (status code, message); the local answers are 0 with a
     * service-unavailable message when no CONTACT service is stored, and 4 with a no-update-needed
     * message when the refresh interval has not passed, and neither touches the network.
     */
    public Observable<Pair<Integer,String>> getContacts() {
        final Observable<Pair<Integer,String>> rta;
        final WebService webService = dsm.getWebService(ServiceCode.CONTACT);

        if(webService == null){
            rta =  Observable.just(new Pair<>(0,"Servicio no disponible"));
        } else{
            if (!dsm.isTimeToUpdate(ServiceCode.CONTACT.getCode(), updateTime) ){
                rta =  Observable.just(new Pair<>(4,"No es necesario actualizar"));
            } else {
                updateTime = UpdateTime.AUTOLOW;

                // The user must exist here, because its tokenNum and token are read directly to
                // build the request body.
                final User user = dsm.getCurrentUser ();

                final Observable<ContactoResponse> request = service.request(webService.path,
                        ContactoRequest.wrap(user.tokenNum, user.token));

                // observeOn comes before map, so the HTTP call runs on the io scheduler while the
                // Realm transaction and the logout event run on the Android main thread.
                rta = request.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(contactoResponseEnvelope -> {

                            final ContactoResponse.Return retour = contactoResponseEnvelope.getReturn();

                            // The reload flag is stored for every reply, whatever its status code.
                            dsm.setReload(retour.reload);

                            // 1 and 5 carry the contact list, 3 forces a logout
                            switch (retour.coEstd){
                                case 1:
                                case 5:
                                    // Delete and re-insert happen in one transaction, so the table
                                    // is replaced as a whole; if a step throws, Realm cancels the
                                    // transaction and the previous contacts stay.
                                    dsm.realm.executeTransaction(realm -> {
                                        realm.delete(CourseContact.class);

                                        // Rows are flattened per course: two courses with 3 and 2
                                        // contacts give 5 CourseContact rows, each carrying its
                                        // own course's coCurs as courseCode.
                                        for (ContactoResponse.CursoItem ci : retour.cursoItems) {
                                            for (ContactoResponse.Item item : ci.contactoItem) {
                                                final CourseContact contact = new CourseContact();

                                                contact.name = item.SNombre;
                                                contact.code = item.SCodigo;
                                                contact.fotoUrl = item.SFoto;
                                                contact.type = item.SRolSist;
                                                // An empty extra info arrives as null.
                                                contact.extraInfo = item.SInfoAdic != null ? item.SInfoAdic : "";
                                                contact.courseCode = ci.coCurs;

                                                realm.copyToRealm(contact);
                                            }
                                        }
                                    });
                                    // Only codes 1 and 5 record the update time, so other replies
                                    // do not push back the next refresh.
                                    dsm.setLastUpdated(ServiceCode.CONTACT.getCode());
                                    break;
                                case 3:
                                    // Local data is wiped before the logout event is sent, and the
                                    // server's message travels with the event.
                                    dsm.deleteAll();
                                    rxBus .send(new RxBus.LogoutEvent(
                                            retour.txMsgError
                                    ));
                                    break;
                            }

                            // Every code, including ones with no case above, is passed on together
                            // with the server's message.
                            return new Pair<>(retour.coEstd,retour.txMsgError);
                        }).doOnNext(pair -> {
                            // Success is counted for every mapped reply, code 3 included;
                            // exceptions from the call or from the map step skip this and reach
                            // doOnError instead.
                            analytics.trackEventInBackground("Request", "ContactoSyvoNixMovil", "Success");
                        })
                        .doOnError(t -> {
                            analytics.trackEventInBackground("Request", "ContactoSyvoNixMovil", "Error");
                        });
            }
        }

        return rta;
    }
    
    public interface Service {
        /**
         * encoded = true inserts the stored path as given, without escaping slashes, so one value
         * can span several path segments.
         */
        @POST("{path}")
        public Observable<ContactoResponse> request(
                @Path(value = "path", encoded = true) String path,
                @Body ContactoRequest contactoRequest);
    }
}
