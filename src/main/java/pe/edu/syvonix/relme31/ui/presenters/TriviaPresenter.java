/*
 * Runs the trivia feature: it decides whether trivia may run today, may open TriviaActivity at
 * random, hands the stored question and two answers to the UI, and sends a chosen answer to a web
 * service. isTriviaAvailable gates both loadTriviaIfNeeded and checkIfMustShowTrivia.
 * loadTriviaIfNeeded only logs the fetched question, so the question and answers that getQuestion
 * reads must already be in the DataStorageManager. Both web service calls are added to one
 * CompositeDisposable, which onDestroy clears, dropping any pending results.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Date;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.domain.model.ImportantDate;
import pe.edu.syvonix.relme31.domain.model.TriviaAnswer;
import pe.edu.syvonix.relme31.domain.model.TriviaQuestion;
import pe.edu.syvonix.relme31.repository.ws.WebServiceTriviaAnswer;
import pe.edu.syvonix.relme31.repository.ws.WebServiceTriviaQuestion;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.PerActivity;
import pe.edu.syvonix.relme31.ui.views.TriviaActivity;
import pe.edu.syvonix.relme31.utils.DateUtils;

@PerActivity
public class TriviaPresenter extends BasePresenter<TriviaPresenter.UI> {
    private Context context;
    private WebServiceTriviaQuestion ws1;
    private WebServiceTriviaAnswer ws2;
    private DataStorageManager dsm;

    /**
     * Holds the subscriptions from both web service calls so that they can be disposed together.
     */
    private CompositeDisposable cd = new CompositeDisposable();

    @Inject
    TriviaPresenter(Context context,
                    WebServiceTriviaQuestion ws1,
                    WebServiceTriviaAnswer ws2,
                    DataStorageManager dsm) {
        this.context = context;
        this.ws1 = ws1;
        this.ws2 = ws2;
        this.dsm = dsm;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        // clear() disposes pending calls but leaves the container usable, so subscriptions added
        // afterwards still work.
        cd.clear();
    }

    /**
     * True only when a current user exists, a TRIVIA important date matches today, and the user's
     * postpone date is either unset or later than today with the time truncated.
     */
    private boolean isTriviaAvailable() {
        // Validamos que haya un usuario guardado en el DSM
        if (dsm.getCurrentUser() == null)
            return false;
        // Validamos que exista una ImportantDate tipo TRIVIA para la fecha actual
        if (dsm.getImportantDateForTrivia("TRIVIA", new Date())==null)
            return false;
        // Validamos la fecha de postergación de la pregunta
        if (dsm.getCurrentUser().realmGet$triviaDontUpdateUntilDate() == null)
            return true;
        if (!DateUtils.isLaterThanDate(dsm.getCurrentUser().realmGet$triviaDontUpdateUntilDate(),
                DateUtils.truncate(new Date())))
            return false;
        return true;
    }

    public void loadTriviaIfNeeded() {
        if (!isTriviaAvailable())
            return;

        // The result is only logged through value.b, and errors are printed rather than sent to
        // onError.
        cd.add(ws1.getQuestion()
                .subscribe(value -> {
                            Log.i("Trivia", value.b);
                        },
                        throwable -> {
                            throwable.printStackTrace();
                        }));
    }

    public void checkIfMustShowTrivia() {
        // A stored question is needed as well, because getQuestion dereferences it without a null
        // check.
        if (!isTriviaAvailable() || dsm.getTriviaQuestion() == null)
            return;
        // isTriviaAvailable has already found a TRIVIA date for today, so extraInfo1 is read below
        // without a null check.
        ImportantDate importantDate = dsm.getImportantDateForTrivia("TRIVIA", new Date());
        // nextInt(100) gives 0 to 99 and the check uses <, so extraInfo1 "30" shows on 30 of 100
        // draws. "0" never shows, and 100 or more always shows. A non-numeric extraInfo1 makes
        // parseInt throw.
        int porcentaje = new Random().nextInt(100);
        if (porcentaje < Integer.parseInt(importantDate.realmGet$extraInfo1())) {
            Intent intent = new Intent(context, TriviaActivity.class);
            // NEW_TASK is needed to start an activity from a Context that is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

    }

    public void getQuestion() {
        // Expects a stored question and at least two answers for its code; with fewer answers,
        // get(1) throws.
        TriviaQuestion triviaQuestion = dsm.getTriviaQuestion();
        List<TriviaAnswer> triviaAnswerList = dsm.getTriviaAnswers(triviaQuestion.realmGet$code());
        ui.setQuestion(triviaQuestion, triviaAnswerList.get(0), triviaAnswerList.get(1));
    }

    public void checkAnswer(TriviaAnswer triviaAnswer) {
        // The server's reply code picks the message: 0 and 5 both show value.b under the title
        // Aviso, and any other code shows nothing. Failures go to onError.
        cd.add(ws2.checkAnswer(triviaAnswer.realmGet$questionCode(), triviaAnswer.realmGet$code())
                .subscribe(value -> {
                            int code = value.a;
                            if (code == 0)
                                ui.showMessage("Aviso", value.b);
                            if (code == 5)
                                ui.showMessage("Aviso", value.b);
                        },
                        throwable -> {
                            onError(throwable);
                        }));
    }

    /**
     * showMessage, used in checkAnswer, comes from BaseUI, since this interface adds only
     * setQuestion.
     */
    public interface UI extends BasePresenter.BaseUI {
        void setQuestion(TriviaQuestion triviaQuestion, TriviaAnswer triviaAnswer1, TriviaAnswer triviaAnswer2);
    }
}
