/*
 * Ends the current session: it may delete the user's Google Calendar calendar, sends a logout
 * request to the configured endpoint, and clears local storage once the server answers. Checks run
 * in order: a missing endpoint gives (0, message), then a missing user gives (4, message), so if
 * both are missing the result is (0, message). The calendar deletion is started on its own and not
 * awaited, and its outcome never changes the returned pair. The request runs on an I/O thread, and
 * the response is handled on the main thread with success and error tracking as in login.
 */
package pe.edu.syvonix.relme31.repository.ws;

import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.services.calendar.Calendar;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.PerApp;
import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.domain.model.User;
import pe.edu.syvonix.relme31.domain.model.WebService;
import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.repository.ServiceCode;
import pe.edu.syvonix.relme31.repository.model.LogoutRequest;
import pe.edu.syvonix.relme31.repository.model.LogoutResponse;
import pe.edu.syvonix.relme31.utils.tuples.Pair;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

@PerApp
public class WebServiceLogout {

    private Service service;

    private DataStorageManager dsm;

    private Analytics analytics;

    /**
     * Shared with the Calendar client built in deleteCalendar; its selected account decides whose
     * calendar gets deleted.
     */
    private GoogleAccountCredential credential;

    @Inject
    WebServiceLogout(Service service, DataStorageManager dsm,
                     Analytics analytics, GoogleAccountCredential credential) {
        this.service = service;
        this.dsm = dsm;
        this.analytics = analytics;
        this.credential = credential;
    }

    public Observable<Pair<Integer, String>> logout() {
        WebService webService = dsm.getWebService(ServiceCode.LOGOUT);
        if (webService == null)
            return Observable.just(new Pair<>(0, "Servicio no disponible"));

        User currentUser = dsm.getCurrentUser();
        if (currentUser == null)
            return Observable.just(new Pair<>(4, "No hay un sesion activa"));

        // Both values are needed: the account chooses who calls the Calendar API and the id says
        // which calendar to remove.
        if (currentUser.getAccountName() != null && currentUser.getCalendarScheduleId() != null) {
            // Must be set before deleteCalendar builds and runs its request, since that client
            // uses this same credential object.
            credential.setSelectedAccountName(currentUser.getAccountName());
            // Fire-and-forget: errors are only printed, and logout continues even if the deletion
            // fails.
            this.deleteCalendar(currentUser.getCalendarScheduleId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(calendarId -> {
                        // No action
                    }, throwable -> {
                        throwable.printStackTrace();
                    });
        }

        return service.request(webService.getPath(), LogoutRequest.wrap(currentUser.getTokenNum(),
                currentUser.getToken()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(logoutResponseEnvelope -> {
                    // Runs for whatever status the server returns, so local data is wiped even
                    // when coEstd is not a success code; only a failed request skips it.
                    this.dsm.deleteAll();

                    LogoutResponse.Return value = logoutResponseEnvelope.getReturn();
                    return new Pair<>(value.coEstd, value.txMensaje);
                })
                .doOnNext(pair ->
                        analytics.trackEventInBackground("Request", "LogoutSyvoNixMovil", "Success"))
                .doOnError(throwable ->
                        analytics.trackEventInBackground("Request", "LogoutSyvoNixMovil", "Error"));
    }

    /**
     * Nothing executes until subscription; then the delete runs on the subscriber's thread, here
     * the I/O scheduler, and any exception is passed to onError.
     */
    private Observable<String> deleteCalendar(String calendarScheduleId) {
        HttpTransport transport = AndroidHttp.newCompatibleTransport();
        JsonFactory jsonFactory = JacksonFactory.getDefaultInstance();

        com.google.api.services.calendar.Calendar mService = new com.google.api.services.calendar
                .Calendar.Builder(
                transport, jsonFactory, credential)
                .setApplicationName("App SyvoNix")
                .build();

        return Observable.create(s -> {
            try {
                mService.calendars()
                        .delete(calendarScheduleId)
                        .execute();
                s.onNext(calendarScheduleId);
            } catch (Exception e) {
                s.onError(e);
            }
        });
    }

    public interface Service {
        @POST("{path}")
        Observable<LogoutResponse> request(
                @Path(value = "path", encoded = true) String path,
                @Body LogoutRequest dto);
    }

}
