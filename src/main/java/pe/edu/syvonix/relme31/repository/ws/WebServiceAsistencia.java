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
import pe.edu.syvonix.relme31.repository.model.AsistenciaRequest;
import pe.edu.syvonix.relme31.repository.model.AsistenciaResponse;
import pe.edu.syvonix.relme31.utils.tuples.Pair;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

@PerApp
public class WebServiceAsistencia {
    private Service service;
    private DataStorageManager dsm;
    private Analytics analytics;
    private RxBus rxBus;

    /**
     * Retrofit interface. The path comes from the stored WebService record and is inserted
     * unencoded.
     */
    public interface Service {
        @POST("{path}")
        Observable<AsistenciaResponse> request(@Path(value = "path", encoded = true) String path,
                                               @Body AsistenciaRequest request);
    }

    @Inject
    WebServiceAsistencia(Service service, DataStorageManager dsm, Analytics analytics, RxBus rxBus) {
        this.service = service;
        this.dsm = dsm;
        this.analytics = analytics;
        this.rxBus = rxBus;
    }

    /** Frecuencia con la que se actualiza la info del servicio.
     *  (Solo se actualiza si es "hora" de actualizar)
     *  Vuelve a AUTOHIGH después de cada llamado al servicio */
    public UpdateTime updateTime = UpdateTime.AUTOHIGH;

    /** Obtener y almacenar las asistencias (ausencias) SyvoNix MOVIL
     *  Todo esto ocurre en la red/BD, al final retornamos el código y mensaje
     */
    public Observable<Pair<Integer, String>> getAsistencia() {
        WebService ws = dsm.getWebService(ServiceCode.ATTENDANCE);
        // A missing service config returns code 0, the same code as a server error, and makes no
        // request.
        if (ws == null)
            return Observable.just(new Pair<>(0, "Servicio no disponible"));

        // Solo si es el tiempo adecuado para actualizar
        if (dsm.isTimeToUpdate(ServiceCode.ATTENDANCE.getCode(), updateTime)) {
            // Reset before the request is built, so a forced interval lasts one call only, even if
            // the request fails.
            updateTime = UpdateTime.AUTOHIGH;    // Volver a la normalidad

            User user = dsm.getCurrentUser();
            // The map step writes through dsm.realm, so it runs on the main thread, not on the io
            // thread used for the request.
            return service
                    .request(ws.path, AsistenciaRequest.wrap(user.tokenNum, user.token))
                    .subscribeOn(Schedulers.io())   // Red
                    .observeOn(AndroidSchedulers.mainThread())  // Almacenar en realm
                    .map(envelope -> {
                        AsistenciaResponse.Return r = envelope.getReturn();
                        // Guardar si necesita reload
                        dsm.setReload(r.reload);
                        // Codes 1 and 5 both carry data. Any code not listed here changes nothing
                        // and is just returned.
                        switch (r.coEstd) {
                            case 1:
                            case 5:
                                // Obtuvimos las asistencias, actualizar los cursos del usuario en la BD
                                dsm.realm.executeTransaction(realm -> {
                                    // No eliminar los cursos, solo actualizar sus asistencias
                                    for (AsistenciaResponse.CursoItem curso : r.asistencias) {
                                        // Buscar la versión actual del curso
                                        Course c = dsm.getCourse(curso.coCurs);
                                        // Attendance never creates courses. Courses missing from
                                        // the response keep their old values.
                                        if (c == null)
                                            continue;   // El curso no existe en la BD

                                        AsistenciaResponse.Item item = curso.item;
                                        c.assistanceHoursAssisted = item.asistencia;
                                        // Everything before the last "h" must parse as an integer:
                                        // "12h" gives 12. Otherwise the exception cancels the
                                        // whole transaction.
                                        c.assistanceHoursMissed = Integer.parseInt(item.inasistencia.substring(0, item.inasistencia.lastIndexOf("h")));
                                        c.assistanceHoursTotal = item.horasProgramadas;
                                        // Writes the changed fields back over the stored course,
                                        // which requires Course to have a primary key.
                                        realm.copyToRealmOrUpdate(c);
                                    }
                                });
                                // Only success codes stamp the update time. After any other code
                                // the next isTimeToUpdate check can still fire.
                                dsm.setLastUpdated(ServiceCode.ATTENDANCE.getCode());
                                break;
                            case 3:
                                // 3: Sesión terminada, eliminar datos de la BD y desconectar
                                dsm.deleteAll();
                                // Data is deleted before the logout event is sent, so listeners
                                // find an empty store.
                                rxBus.send(new RxBus.LogoutEvent(r.txMsgError));
                                break;
                            case 0:
                                // Pasó un error, no hacer nada
                                break;
                            case 4:
                                break;
                        }
                        return new Pair<>(r.coEstd, r.txMsgError);
                    })
                    .doOnNext(x -> {
                        // Fires for any decoded response, including codes 0 and 3.
                        analytics.trackEventInBackground("Request", "AsistenciaSyvoNixMovil", "Success");
                    })
                    .doOnError(err -> {
                        analytics.trackEventInBackground("Request", "AsistenciaSyvoNixMovil", "Error");
                    });
        }

        // Code 4 without contacting the server. Nothing was stored and the reload flag is
        // unchanged.
        return Observable.just(new Pair<>(4, "No es necesario actualizar"));
    }
}
