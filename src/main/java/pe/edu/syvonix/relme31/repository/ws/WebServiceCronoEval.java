/*
 * Fetches the user's exam schedule from a remote endpoint, stores it in Realm as CourseExam rows,
 * and reports a status code with a message. getExams first checks that the exam service is
 * configured and due for an update, and otherwise emits a status pair at once. When an update is
 * due, it posts the user's tokens through the Retrofit Service interface, replaces the stored
 * exams on success codes, records the update time, and tracks the outcome in analytics. The public
 * updateTime field is shared state: the update check reads it, and getExams resets it before each
 * request.
 */
package pe.edu.syvonix.relme31.repository.ws;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmResults;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.PerApp;
import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.domain.model.CourseExam;
import pe.edu.syvonix.relme31.domain.model.User;
import pe.edu.syvonix.relme31.domain.model.WebService;
import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.repository.ServiceCode;
import pe.edu.syvonix.relme31.repository.UpdateTime;
import pe.edu.syvonix.relme31.repository.model.CronoEvalRequest;
import pe.edu.syvonix.relme31.repository.model.CronoEvalResponse;
import pe.edu.syvonix.relme31.utils.DateUtils;
import pe.edu.syvonix.relme31.utils.tuples.Pair;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

@PerApp
public class WebServiceCronoEval {

    /**
     * Retrofit endpoint that receives the request; the path comes from the stored WebService
     * configuration rather than being fixed.
     */
    private Service service;
    private DataStorageManager dsm;
    private Analytics analytics;
    /**
     * Callers may set this to change the policy for the next update check; it stays in effect
     * until a request is actually issued.
     */
    public UpdateTime updateTime = UpdateTime.AUTOMED;

    @Inject
    WebServiceCronoEval(Service service, DataStorageManager dsm, Analytics analytics) {
        this.service = service;
        this.dsm = dsm;
        this.analytics = analytics;
    }

    /**
     * Code 0 means no exam service is configured and code 4 means no update is due; both are
     * emitted without any network call. Otherwise the pair holds the server's status code and its
     * error text.
     */
    public Observable<Pair<Integer, String>> getExams() {
        Observable<Pair<Integer, String>> obs;
        WebService webService = dsm.getWebService(ServiceCode.EXAM);
        if(webService == null) {
            // Emits a single pair and completes.
            obs = Observable.just(new Pair<>(0, "Servicio no disponible"));
        } else if(!dsm.isTimeToUpdate(ServiceCode.EXAM.getCode(), this.updateTime)) {
            obs = Observable.just(new Pair<>(4, "No es necesario actualizar"));
        } else {
            // Reset before the request, so a one-off policy set by a caller does not carry into
            // later checks.
            this.updateTime = UpdateTime.AUTOMED;
            User user = dsm.getCurrentUser();
            // The call runs on an IO thread, but observeOn moves the map step to the main thread,
            // so the Realm transaction below runs there on dsm.realm.
            obs = service
                    .request(webService.getPath(), CronoEvalRequest.wrap(user.getTokenNum(), user.getToken()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(examenesResponseEnvelope -> {
                        CronoEvalResponse.Return ret = examenesResponseEnvelope.getReturn();
                        // The reload flag is saved whatever the status code is.
                        dsm.setReload(ret.reload);
                        switch(ret.coEstd){
                            // Case 1 has no break, so codes 1 and 5 share the storing branch; any
                            // other code leaves the stored exams and the last-update time
                            // untouched.
                            case 1:

                            case 5:
                                // Deletion and inserts share one transaction; if parsing throws,
                                // Realm cancels it, the old rows remain, and the error reaches
                                // doOnError.
                                dsm.realm.executeTransaction(realm -> {
                                    realm.delete(CourseExam.class);
                                    for(CronoEvalResponse.CursoItem c : ret.examenes) {
                                        for(CronoEvalResponse.Item e : c.items) {
                                            // Only items with a concrete date reach the parsing
                                            // below.
                                            if(!e.SFecha.equals("Por publicar")) {
                                                CourseExam courseExam = new CourseExam();
                                                courseExam.setType(e.SNomEval);
                                                courseExam.setRoom(e.SNoAmb != null ? e.SNoAmb : "Por publicar");
                                                courseExam.setRoomReference(e.SRefAmb);
                                                courseExam.setDate(DateUtils.parse(DateUtils.F1, e.SFecha));
                                                // Start time in minutes of the day, with a missing
                                                // start treated as 00:00, which gives 0.
                                                courseExam.setTime(DateUtils.getComponents(DateUtils.parse(DateUtils.F10, e.SHrIni != null ? e.SHrIni : "00:00")).minutesOfDay);
                                                // Duration is end minus start, so 08:00 to 10:00
                                                // gives 600 - 480 = 120. A missing end counts as 0,
                                                // so a start at 08:00 yields -480.
                                                courseExam.setDuration(DateUtils.getComponents(DateUtils.parse(DateUtils.F10, e.SHrFin != null ? e.SHrFin : "00:00")).minutesOfDay - courseExam.getTime());
                                                courseExam.setCourseCode(c.coCurs);

                                                // Matches on every stored field except duration, so
                                                // a repeated item is stored only once.
                                                RealmResults<CourseExam> res = realm.where(CourseExam.class)
                                                        .equalTo("courseCode", courseExam.getCourseCode())
                                                        .equalTo("date", courseExam.getDate())
                                                        .equalTo("time", courseExam.getTime())
                                                        .equalTo("room", courseExam.getRoom())
                                                        .equalTo("roomReference", courseExam.getRoomReference())
                                                        .equalTo("type", courseExam.getType())
                                                        .findAll();

                                                // skip exams already stored from this response
                                                if (res.isEmpty()) {
                                                    realm.copyToRealm(courseExam);
                                                }
                                            }
                                        }
                                    }
                                });
                                // Reached only after the transaction completes, so a failed write
                                // leaves the service due for another attempt.
                                dsm.setLastUpdated(ServiceCode.EXAM.getCode());
                                break;
                            default:
                                break;
                        }
                        return new Pair<>(ret.coEstd, ret.txMsgError);
                    })
                    .doOnNext(pair -> analytics.trackEventInBackground("Request", "CronoEvalSyvoNixMovil", "Success"))
                    .doOnError(throwable -> analytics.trackEventInBackground("Request", "CronoEvalSyvoNixMovil", "Error"));
        }
        return obs;
    }

    public interface Service {
        /**
         * With encoded set to true, the configured path is inserted as-is, so its slashes are not
         * escaped.
         */
        @POST("{path}")
        Observable<CronoEvalResponse> request(
                @Path(value = "path", encoded = true) String path,
                @Body CronoEvalRequest body
        );
    }

}
