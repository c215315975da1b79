/*
 * Sends the user's answer to a trivia question to a remote endpoint and turns the reply into a
 * pair of a status number and a message for the caller. checkAnswer looks up the endpoint path in
 * DataStorageManager, posts the current user's token values with the question and answer codes
 * through the Retrofit Service, and maps the reply on the main thread. Depending on the reply's
 * status it clears the stored trivia question and answers, may save a date on the user, or wipes
 * all local data and sends a logout event on RxBus. Each mapped reply or error is also reported to
 * Analytics.
 */
package pe.edu.syvonix.relme31.repository.ws;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.PerApp;
import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.domain.model.ImportantDate;
import pe.edu.syvonix.relme31.domain.model.TriviaAnswer;
import pe.edu.syvonix.relme31.domain.model.TriviaQuestion;
import pe.edu.syvonix.relme31.domain.model.User;
import pe.edu.syvonix.relme31.domain.model.WebService;
import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.modules.RxBus;
import pe.edu.syvonix.relme31.repository.ServiceCode;
import pe.edu.syvonix.relme31.repository.model.TriviaRespuestaRequest;
import pe.edu.syvonix.relme31.repository.model.TriviaRespuestaResponse;
import pe.edu.syvonix.relme31.utils.tuples.Pair;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

@PerApp
public class WebServiceTriviaAnswer {

    /**
     * Retrofit endpoint; because the path is marked as already encoded, Retrofit inserts it
     * without escaping, so a stored path containing slashes keeps them.
     */
    public interface Service {
        @POST("{path}")
        Observable<TriviaRespuestaResponse> request(@Path(value = "path", encoded = true) String servicePath,
                                                    @Body TriviaRespuestaRequest request);
    }

    private Service service;
    private DataStorageManager dsm;
    private Analytics analytics;
    private RxBus rxBus;

    @Inject
    WebServiceTriviaAnswer(Service service, DataStorageManager dsm,  Analytics analytics,RxBus rxBus) {
        this.service = service;
        this.dsm = dsm;
        this.analytics = analytics;
        this.rxBus = rxBus;
    }

    /**
     * The request is built at call time but sent only on subscription, on the io scheduler. A
     * current user must exist, because its token fields are read before the request is built.
     */
    public Observable<Pair<Integer,String>> checkAnswer(String coPrgta, String coRpta) {
        WebService webService = dsm.getWebService(ServiceCode.TRIVIA_ANSWER);
        // With no stored endpoint the result is (0, message) at once: no request is sent and no
        // analytics event is tracked, since this Observable skips the chain below.
        if (webService == null) return Observable.just(new Pair<>(0,"Servicio no disponible"));
        User user = dsm.getCurrentUser();
        return service.request(webService.path,
                TriviaRespuestaRequest.wrap(user.tokenNum, user.token, coPrgta, coRpta))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(triviaResponseEnvelope -> {
                    // The map runs on the main thread because of observeOn, so the Realm
                    // transactions below run there too.
                    TriviaRespuestaResponse.Return ret = triviaResponseEnvelope.getReturn();
                    // Statuses 1 and 5 share one branch and status 3 has its own; any other status
                    // skips the switch and is returned as (coEstd, txMsgError).
                    switch (ret.coEstd) {
                        case 1:
                        case 5:
                            String sTxEstd = ret.sTxEstd;
                            // The answered question is no longer needed locally
                            dsm.realm.executeTransaction(realm -> {
                                realm.delete(TriviaQuestion.class);
                                realm.delete(TriviaAnswer.class);
                            });
                            // For a state outside this list, break reaches the final return with
                            // the server's own status. For a listed state the status becomes 5:
                            // for example coEstd 1 with state "011" yields (5, sMensaje).
                            if (!(
                                    sTxEstd.equals("010") || sTxEstd.equals("011") ||
                                            sTxEstd.equals("012") || sTxEstd.equals("013") ||
                                            sTxEstd.equals("005")
                            )) break;
                            // These states block new trivia until the end of the current trivia period
                            if (sTxEstd.equals("012") || sTxEstd.equals("013")) {
                                // The date record is read before the transaction, and its endDate
                                // is copied onto the user inside it.
                                ImportantDate importantDate = dsm.getImportantDateForTrivia("TRIVIA",new Date());
                                dsm.realm.executeTransaction(realm -> {
                                    user.triviaDontUpdateUntilDate = importantDate.endDate;
                                    realm.copyToRealmOrUpdate(user);
                                });
                            }
                            return new Pair<>(5,ret.sMensaje);
                        // This last case has no break, so after the logout it ends at the final
                        // return as (3, txMsgError).
                        case 3:
                            // Invalid session: wipe local data and log out
                            dsm.deleteAll();
                            rxBus.send(new RxBus.LogoutEvent(ret.txMsgError));
                    }
                    return new Pair<>(ret.coEstd,ret.txMsgError);
                })
                .doOnNext(pair -> analytics.trackEventInBackground("Request", "TriviaRespuestaSyvoNixMovil", "Success"))
                .doOnError(throwable -> analytics.trackEventInBackground("Request", "TriviaRespuestaSyvoNixMovil", "Error"));

    }
}
