/*
 * Trivia screen driven by its presenter. onCreate requests the question, and the presenter fills
 * it in through setQuestion. A tap on either answer locks both buttons, shows progress and sends
 * that answer to checkAnswer. hideProgress unlocks the buttons again. showMessage opens a dialog
 * that finishes the activity when dismissed.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import pe.edu.syvonix.app_alerts.StandardAlert;
import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.domain.model.TriviaAnswer;
import pe.edu.syvonix.relme31.domain.model.TriviaQuestion;
import pe.edu.syvonix.relme31.ui.ActivityComponent;
import pe.edu.syvonix.relme31.ui.BaseActivity;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.presenters.TriviaPresenter;
import pe.edu.syvonix.relme31.utils.AlertUtils;

/**
 * Shows the stored trivia question with its two answers and sends the chosen one. The screen
 * closes when the answer's message is dismissed, or with the close button.
 */
public class TriviaActivity extends BaseActivity implements TriviaPresenter.UI {

    @Inject TriviaPresenter mPresenter;

    @BindView(R.id.tvQuestion) TextView tvQuestion;
    @BindView(R.id.btnAnswer1) Button btnAnswer1;
    @BindView(R.id.btnAnswer2) Button btnAnswer2;
    @BindView(R.id.progressBar) ProgressBar progressBar;

    /**
     * Null until setQuestion runs; each click handler passes whichever answer is stored for its
     * button.
     */
    TriviaAnswer answer1;
    TriviaAnswer answer2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which must already have bound the views and injected
        // mPresenter.
        mPresenter.getQuestion();
    }

    @Override protected int getLayout() { return R.layout.activity_trivia; }
    @Override protected BasePresenter getPresenter() { return mPresenter.with(this); }
    @Override protected void setupComponent(ActivityComponent component) { component.inject(this); }

    @Override
    public void setQuestion(TriviaQuestion triviaQuestion, TriviaAnswer triviaAnswer1, TriviaAnswer triviaAnswer2) {
        answer1 = triviaAnswer1;
        answer2 = triviaAnswer2;
        tvQuestion.setText(triviaQuestion.content);
        btnAnswer1.setText(triviaAnswer1.content);
        btnAnswer2.setText(triviaAnswer2.content);
    }

    @OnClick(R.id.btnAnswer1)
    void btnAnswer1OnClick() {
        // Locking both buttons first stops a second tap from sending another answer while the
        // check runs.
        showProgress();
        mPresenter.checkAnswer(answer1);
    }

    @OnClick(R.id.btnAnswer2)
    void btnAnswer2OnClick() {
        showProgress();
        mPresenter.checkAnswer(answer2);
    }

    @OnClick(R.id.btnClose)
    void btnCloseOnClick() {
        finish();
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
        btnAnswer1.setEnabled(false);
        btnAnswer2.setEnabled(false);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
        btnAnswer1.setEnabled(true);
        btnAnswer2.setEnabled(true);
    }

    @Override
    public void showMessage(String title, String message) {
        // Only the spinner is hidden and the buttons stay disabled, so nothing more can be sent
        // while the dialog is up and before the screen closes.
        progressBar.setVisibility(View.GONE);
        StandardAlert alert = AlertUtils.dialog(this, title, message);
        alert.setOnDismissListener(dialog -> finish());
        alert.show();
    }
}
