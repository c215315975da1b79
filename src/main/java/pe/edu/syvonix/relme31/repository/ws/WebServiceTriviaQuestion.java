/*
 * Fetches the current trivia question from a remote endpoint, stores it and its answer choices in
 * Realm, and reports a status number and message to the caller. getQuestion looks up the endpoint
 * path in DataStorageManager, posts the current user's token values through the Retrofit Service,
 * and maps the reply on the main thread. For statuses 1 and 5 the state code decides whether the
 * user gets a date saved, whether the stored trivia is replaced, or whether a fixed error pair is
 * returned. Status 3 wipes all local data and sends a logout event on RxBus, and each mapped reply
 * or error is reported to Analytics.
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
import pe.edu.syvonix.relme31.repository.model.TriviaPreguntaRequest;
import pe.edu.syvonix.relme31.repository.model.TriviaPreguntaResponse;
import pe.edu.syvonix.relme31.utils.tuples.Pair;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

@PerApp
public class WebServiceTriviaQuestion {

    /**
     * Same endpoint shape as the answer service: the stored path is inserted without escaping.
     */
    public interface Service {
        @POST("{path}")
        Observable<TriviaPreguntaResponse> request(@Path(value = "path", encoded = true) String servicePath,
                                                   @Body TriviaPreguntaRequest request);
    }

    private Service service;
    private DataStorageManager dsm;
    private Analytics analytics;
    private RxBus rxBus;

    @Inject
    WebServiceTriviaQuestion(Service service, DataStorageManager dsm, Analytics analytics,RxBus rxBus) {
        this.service = service;
        this.dsm = dsm;
        this.analytics = analytics;
        this.rxBus = rxBus;
    }

    /**
     * Only the token pair is sent. A current user must exist, because its fields are read before
     * the request is built. The request runs on the io scheduler once subscribed.
     */
    public Observable<Pair<Integer,String>> getQuestion() {
        WebService webService = dsm.getWebService(ServiceCode.TRIVIA_QUESTION);
        // With no stored endpoint the result is (0, message) with no request and no analytics
        // event.
        if (webService == null) return Observable.just(new Pair<>(0,"Servicio no disponible"));
        User user = dsm.getCurrentUser();
        return service.request(webService.path,
                TriviaPreguntaRequest.wrap(user.tokenNum, user.token))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(triviaResponseEnvelope -> {
                    // Runs on the main thread because of observeOn, so the Realm writes below
                    // happen there.
                    TriviaPreguntaResponse.Return ret = triviaResponseEnvelope.getReturn();
                    switch (ret.coEstd) {
                        case 1:
                        case 5:
                            // Only "003" returns early. "001", "002" and any state not listed go
                            // on to replace the stored question; "002" also saves a date on the
                            // user first.
                            switch (ret.sTxEstd) {
                                case "001":
                                    break;
                                case "002":
                                    // Block new trivia until the end of the current trivia period
                                    ImportantDate importantDate = dsm.getImportantDateForTrivia("TRIVIA",new Date());
                                    dsm.realm.executeTransaction(realm -> {
                                        user.triviaDontUpdateUntilDate = importantDate.endDate;
                                        realm.copyToRealmOrUpdate(user);
                                    });
                                    break;
                                // This returns status 4 with a fixed message and leaves the stored
                                // question and answers as they were.
                                case "003": return new Pair<>(4,"Error en Trivia");
                            }
                            // Replace the stored question and its answers with the received ones
                            dsm.realm.executeTransaction(realm -> {
                                realm.delete(TriviaQuestion.class);
                                realm.delete(TriviaAnswer.class);
                                TriviaQuestion question = new TriviaQuestion();
                                question.code = ret.sCoPrgta;
                                question.content = ret.pregunta;
                                // Tags the stored question with the code of the user who fetched
                                // it.
                                question.userCode = user.code;
                                realm.copyToRealm(question);
                                // Answers are stored only when exactly two items arrive; with any
                                // other count the question is stored with no answers.
                                if (ret.items.size() == 2) {
                                    for (TriviaPreguntaResponse.Item respuesta : ret.items) {
                                        TriviaAnswer answer = new TriviaAnswer();
                                        answer.code = respuesta.sCoAlter;
                                        answer.content = respuesta.respuesta;
                                        // Links each answer to its question through the question's
                                        // code.
                                        answer.questionCode = question.code;
                                        realm.copyToRealm(answer);
                                    }
                                }
                            });
                            // After storing, the result is the server's own (coEstd, txMsgError),
                            // for example (1, txMsgError).
                            break;
                        // The last case needs no break; after the logout it ends at the final
                        // return as (3, txMsgError).
                        case 3:
                            // Invalid session: wipe local data and log out
                            dsm.deleteAll();
                            rxBus.send(new RxBus.LogoutEvent(ret.txMsgError));
                    }
                    return new Pair<>(ret.coEstd,ret.txMsgError);
                })
                .doOnNext(pair -> analytics.trackEventInBackground("Request", "TriviaPreguntaSyvoNixMovil", "Success"))
                .doOnError(throwable -> analytics.trackEventInBackground("Request", "TriviaPreguntaSyvoNixMovil", "Error"));
    }
}
