/*
 * Requests the current user's grades with a POST and stores them on Course rows and CourseGrade
 * rows in Realm. getNotas applies the same availability and due checks as the news fetch and
 * returns a status pair early when either fails. Otherwise it sends the user's token pair, and on
 * the main thread saves the reload flag and acts on the server status. Statuses 1 and 5 rewrite
 * the grades, and 3 erases stored data and posts a logout event. Each status is returned with the
 * server message.
 */
package pe.edu.syvonix.relme31.repository.ws;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.domain.model.Course;
import pe.edu.syvonix.relme31.domain.model.CourseGrade;
import pe.edu.syvonix.relme31.domain.model.User;
import pe.edu.syvonix.relme31.domain.model.WebService;
import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.modules.RxBus;
import pe.edu.syvonix.relme31.repository.ServiceCode;
import pe.edu.syvonix.relme31.repository.UpdateTime;
import pe.edu.syvonix.relme31.repository.model.NotaRequest;
import pe.edu.syvonix.relme31.repository.model.NotaResponse;
import pe.edu.syvonix.relme31.utils.tuples.Pair;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class WebServiceNota {

    /**
     * Read by the due check and reset to AUTOMED only when a request is made, so an override
     * persists across calls that return early.
     */
    public UpdateTime updateTime = UpdateTime.AUTOMED;
    private Service service;
    private DataStorageManager dsm;
    private Analytics analytics;
    private RxBus rxBus;

    @Inject
    WebServiceNota(Service service, DataStorageManager dsm, Analytics analytics, RxBus rxBus) {
        this.service = service;
        this.dsm = dsm;
        this.analytics = analytics;
        this.rxBus = rxBus;
    }

    /**
     * Emits 0 or 4 without a request; otherwise emits the server's coEstd and txMsgError
     * unchanged, whatever their values.
     */
    public Observable<Pair<Integer, String>> getNotas() {
        final WebService ws = dsm.getWebService(ServiceCode.GRADE);

        if(ws == null) {
            return Observable.just(new Pair<>(0, "Servicio no disponible"));
        }

        if(!dsm.isTimeToUpdate(ServiceCode.GRADE.getCode(), updateTime)) {
            return Observable.just(new Pair<>(4, "No es necesario actualizar"));
        }

        // Set default update time
        updateTime = UpdateTime.AUTOMED;

        // The user and its tokens are read when getNotas is called, not when the returned
        // Observable is subscribed.
        final User user = dsm.getCurrentUser();
        return service.request(ws.realmGet$path(), NotaRequest.wrap(user.realmGet$tokenNum(), user.realmGet$token()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(notasResponseEnvelope -> {

                    final NotaResponse.Return notasReturn = notasResponseEnvelope.getReturn();

                    // Saved before the status is examined, so every response status records it.
                    dsm.setReload(notasReturn.reload);

                    // Statuses other than 1, 3 and 5 change nothing but the reload flag and do not
                    // stamp the update time.
                    switch (notasReturn.coEstd) {

                        case 1:
                        case 5:
                            // Every CourseGrade row is removed, not just those of returned
                            // courses, while Course grade fields are only overwritten when a
                            // matching item arrives.
                            dsm.realm.executeTransaction(realm -> {
                                realm.delete(CourseGrade.class);

                                for (NotaResponse.CursoItem cursoItem : notasReturn.notas) {
                                    // Grades for course codes with no stored Course are dropped.
                                    final Course course = dsm.getCourse(cursoItem.coCurs);

                                    if(course == null)
                                        continue;

                                    for (NotaResponse.Item notaItem : cursoItem.notaItem) {

                                        // Items without a grade name are skipped, which also keeps
                                        // trim() below from failing.
                                        if(notaItem.NNoCalif == null)
                                            continue;

                                        // The trimmed name is matched against four fixed labels
                                        // that fill Course fields. Any other label, e.g.
                                        // "LABORATORIO 1", becomes a CourseGrade linked by course
                                        // code and keeps the untrimmed name.
                                        switch (notaItem.NNoCalif.trim()) {
                                            case "PARCIAL":
                                                course.realmSet$gradeParcial(notaItem.getNota());
                                                // copyToRealmOrUpdate writes the changed course back
                                                // and, by Realm's rule, needs Course to have a
                                                // primary key.
                                                realm.copyToRealmOrUpdate(course);
                                                break;
                                            case "FINAL":
                                                course.realmSet$gradeFinal(notaItem.getNota());
                                                realm.copyToRealmOrUpdate(course);
                                                break;
                                            case "TAREA ACADEMICA":
                                                course.realmSet$gradeTareaAcademica(notaItem.getNota());
                                                realm.copyToRealmOrUpdate(course);
                                                break;
                                            case "PROMEDIO FINAL":
                                                course.realmSet$gradeAverage(notaItem.getNota());
                                                realm.copyToRealmOrUpdate(course);
                                                break;
                                            default:
                                                final CourseGrade cg = new CourseGrade();
                                                cg.realmSet$name(notaItem.NNoCalif);
                                                cg.realmSet$value(notaItem.getNota());
                                                cg.realmSet$courseCode(course.realmGet$code());
                                                realm.copyToRealm(cg);
                                                break;
                                        }
                                    }

                                }
                            });

                            // Stamped only for statuses 1 and 5, after the transaction commits.
                            dsm.setLastUpdated(ServiceCode.GRADE.getCode());
                            break;

                        case 3:
                            // Status 3 wipes stored data, then notifies RxBus subscribers with the
                            // server's message.
                            dsm.deleteAll();
                            rxBus.send(new RxBus.LogoutEvent(notasReturn.txMsgError));
                            break;
                    }
                    return new Pair<>(notasReturn.coEstd, notasReturn.txMsgError);
                })
                .doOnNext(pair ->
                        analytics.trackEventInBackground("Request", "NotaSyvoNixMovil", "Success"))
                .doOnError(throwable ->
                        analytics.trackEventInBackground("Request", "NotaSyvoNixMovil", "Error"));
    }

    /**
     * The request body is serialized by whichever converter the Retrofit instance uses; the path
     * is inserted unescaped.
     */
    public interface Service {

        @POST("{path}")
        Observable<NotaResponse> request(@Path(value = "path", encoded = true) String path,
                                         @Body NotaRequest request);

    }
}
