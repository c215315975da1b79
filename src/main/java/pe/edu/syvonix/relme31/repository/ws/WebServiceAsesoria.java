/*
 * Fetches the tutoring (asesoría) schedule from a POST endpoint whose path is read from the stored
 * service config, and only when the storage manager says it is time to update. When the server
 * reports success (codes 1 or 5), the stored CourseAsesoria rows are replaced in a single Realm
 * transaction. Code 3 wipes all data and posts a logout event. Every outcome reaches the caller as
 * a (status code, message) pair, and the analytics hooks record whether the request emitted a
 * result or failed.
 */
package pe.edu.syvonix.relme31.repository.ws;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.PerApp;
import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.domain.model.CourseAsesoria;
import pe.edu.syvonix.relme31.domain.model.User;
import pe.edu.syvonix.relme31.domain.model.WebService;
import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.modules.RxBus;
import pe.edu.syvonix.relme31.repository.ServiceCode;
import pe.edu.syvonix.relme31.repository.UpdateTime;
import pe.edu.syvonix.relme31.repository.model.AsesoriaRequest;
import pe.edu.syvonix.relme31.repository.model.AsesoriaResponse;
import pe.edu.syvonix.relme31.utils.DateUtils;
import pe.edu.syvonix.relme31.utils.tuples.Pair;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * updateTime is mutable instance state: a caller can set a different frequency before calling
 * getAsesorias, and it reverts to AUTOLOW as soon as an update goes ahead.
 */
@PerApp
public class WebServiceAsesoria {
    private Service service;
    private DataStorageManager dsm;
    private Analytics analytics;
    private RxBus rxBus;

    public interface Service {
        /**
         * encoded = true makes Retrofit insert ws.path as given, so slashes in a multi-segment
         * path are not percent-encoded.
         */
        @POST("{path}")
        Observable<AsesoriaResponse> request(@Path(value = "path", encoded = true) String path,
                                             @Body AsesoriaRequest request);
    }

    @Inject
    WebServiceAsesoria(Service service, DataStorageManager dsm, Analytics analytics, RxBus rxBus) {
        this.service = service;
        this.dsm = dsm;
        this.analytics = analytics;
        this.rxBus = rxBus;
    }

    /** Frecuencia con la que se actualiza la info del servicio.
     *  (Solo se actualiza si es "hora" de actualizar)
     *  Vuelve a AUTOLOW después de cada llamado al servicio */
    public UpdateTime updateTime = UpdateTime.AUTOLOW;

    /** Obtener y almacenar las asesorias
     *  Todo esto ocurre en la red/BD, al final retornamos el código y mensaje
     */
    public Observable<Pair<Integer, String>> getAsesorias() {
        WebService ws = dsm.getWebService(ServiceCode.ASESORIA);
        // Without a stored service entry, code 0 is returned at once and no network call is made.
        if (ws == null)
            return Observable.just(new Pair<>(0, "Servicio no disponible"));

        // Solo si es el tiempo adecuado para actualizar
        if (dsm.isTimeToUpdate(ServiceCode.ASESORIA.getCode(), updateTime)) {
            // The reset happens before the request is sent, so a failed request still leaves the
            // frequency at AUTOLOW.
            updateTime = UpdateTime.AUTOLOW;    // Volver a la normalidad

            // This needs a logged-in user, because its tokenNum and token form the request body.
            User user = dsm.getCurrentUser();
            // The network call runs on the io scheduler, while map runs on the main thread because
            // it writes through dsm.realm, and a Realm instance is bound to its thread.
            return service
                    .request(ws.path, AsesoriaRequest.wrap(user.tokenNum, user.token))
                    .subscribeOn(Schedulers.io())   // Red
                    .observeOn(AndroidSchedulers.mainThread())  // Almacenar en realm
                    .map(envelope -> {
                        AsesoriaResponse.Return r = envelope.getReturn();
                        // The reload flag is saved for every status code, before the switch.
                        dsm.setReload(r.reload);
                        // Codes 1 and 5 store data and 3 logs out. Codes 0 and 4, and any code not
                        // listed, change nothing here.
                        switch (r.coEstd) {
                            case 1:
                            case 5:
                                // Obtuvimos las asesorías, almacenarlas en la BD
                                dsm.realm.executeTransaction(realm -> {
                                    // Primero eliminar asesorías almacenadas (serán reemplazadas por las actuales)
                                    realm.delete(CourseAsesoria.class);

                                    // Each item of each course becomes one row. Because the delete
                                    // runs first, an empty list leaves the table empty, and an
                                    // exception here cancels the transaction and keeps the old
                                    // rows.
                                    for (AsesoriaResponse.CursoItem asesoria : r.asesorias)
                                        for (AsesoriaResponse.Item item : asesoria.asesoriaItem) {
                                            // Almacenar cada asesoría (para cada asesoría de cada curso)
                                            CourseAsesoria c = new CourseAsesoria();
                                            // Whitespace runs collapse to single spaces: "Aula
                                            // 2\n" becomes "Aula 2 ".
                                            c.room = item.SCmtHrrAses == null ? "No disponible" : item.SCmtHrrAses.replaceAll("\\s+", " ");

                                            // A missing start time is parsed as "00:00" with
                                            // format F10 and stored as minutes of the day.
                                            c.startTime = DateUtils.getComponents(DateUtils.parse(
                                                    DateUtils.F10,
                                                    item.SHrIniActv == null ? "00:00" : item.SHrIniActv)).minutesOfDay;

                                            c.endTime = DateUtils.getComponents(DateUtils.parse(
                                                    DateUtils.F10,
                                                    item.SHrFinActv == null ? "00:00" : item.SHrFinActv)).minutesOfDay;

                                            c.dayOfWeekString = item.SNoDia;
                                            // The raw day name is kept next to its numeric day of
                                            // week.
                                            c.dayOfWeek = DateUtils.getDayOfWeek(item.SNoDia);
                                            c.courseCode = asesoria.coCurs;
                                            realm.copyToRealm(c);
                                        }
                                });
                                // The last-update stamp is set only for codes 1 and 5.
                                dsm.setLastUpdated(ServiceCode.ASESORIA.getCode());
                                break;
                            case 3:
                                // 3: Sesión terminada, eliminar datos de la BD y desconectar
                                dsm.deleteAll();
                                rxBus.send(new RxBus.LogoutEvent(r.txMsgError));
                                break;
                            case 0:
                                // Pasó un error, no hacer nada
                                break;
                            case 4:
                                break;
                        }
                        // The server's code and message are returned on every branch, including
                        // the logout branch.
                        return new Pair<>(r.coEstd, r.txMsgError);
                    })
                    .doOnNext(x -> {
                        // This counts as success for every emitted pair, even codes 0 and 3,
                        // because map does not throw for them.
                        analytics.trackEventInBackground("Request", "AsesoriaSyvoNixMovil", "Success");
                    })
                    .doOnError(err -> {
                        // This catches network errors and exceptions thrown in map, such as a
                        // parse failure, and the error still reaches the subscriber.
                        analytics.trackEventInBackground("Request", "AsesoriaSyvoNixMovil", "Error");
                    });
        }

        // Skipping the update reuses code 4, the same no-op code the server can send.
        return Observable.just(new Pair<>(4, "No es necesario actualizar"));
    }
}
