/*
 * Lets the user write a subject and body and email the contacts chosen on the course contacts
 * screen. It takes the course code and the selected codes from the launching intent and asks the
 * presenter to list those contacts. A tap on a contact drops it from the list, then either reloads
 * the list or closes the screen when none remain. Send hands everything to the presenter, which
 * reports back through the progress, message and success callbacks. Every finish returns RESULT_OK
 * with the remaining codes and a status, which the calling screen uses to decide whether to end
 * its selection mode.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;

import java.util.ArrayList;

import javax.inject.Inject;

import pe.edu.syvonix.app_alerts.AlertType;
import pe.edu.syvonix.app_alerts.StandardAlert;
import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.domain.model.CourseContact;
import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.ui.ActivityComponent;
import pe.edu.syvonix.relme31.ui.BaseActivity;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.adapters.BinderAdapter;
import pe.edu.syvonix.relme31.ui.adapters.BinderSection;
import pe.edu.syvonix.relme31.ui.adapters.CourseContact2RecyclerBinder;
import pe.edu.syvonix.relme31.ui.presenters.CourseContactsEmailPresenter;
import pe.edu.syvonix.relme31.utils.AlertUtils;

public class CourseContactsEmailActivity extends BaseActivity implements CourseContactsEmailPresenter.UI {

    @Inject Analytics analytics;
    @Inject CourseContactsEmailPresenter mPresenter;
    @Inject BinderAdapter binderAdapter;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.etSubject) EditText etSubject;
    @BindView(R.id.etContent) EditText etContent;

    StandardAlert progressDialog;

    String courseCode;
    ArrayList<String> contactsCodes;
    /**
     * Stays "active" until a send succeeds, then becomes "cancel"; the caller ends its selection
     * mode only on "cancel" with an empty list.
     */
    String status = "active";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        analytics.trackScreenNameInBackground(R.string.track_coursecontactos);

        setSupportActionBar(toolbar);
        setDisplayHomeAsUpEnabled(true);

        // The progress dialog is built once here and reused by showProgress and hideProgress.
        progressDialog = AlertUtils.progressDialog(this, "Enviando correo");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(binderAdapter);

        courseCode = getIntent().getStringExtra("courseCode");
        contactsCodes = getIntent().getStringArrayListExtra("contactsCodes");

        mPresenter.getCourseContacts(courseCode, contactsCodes);
    }

    @Override protected int getLayout() {
        return R.layout.activity_course_contacts_email;
    }

    @Override protected BasePresenter getPresenter() {
        return mPresenter.with(this);
    }

    @Override protected void setupComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_contacts_email, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Home calls finish directly, which still returns the current codes with RESULT_OK.
            case android.R.id.home: finish(); break;
            case R.id.action_send: mPresenter.sendEmail(courseCode, contactsCodes,
                    etSubject.getText().toString(), etContent.getText().toString());
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override public void addContactToAdapter(CourseContact courseContact) {
        // Removes only the first code equal to the tapped row's tag, then closes the screen when
        // none are left or asks the presenter to list the rest. Example: with codes [A, B],
        // tapping B leaves [A] and reloads the list; tapping A next empties the list and finishes.
        binderAdapter.add(BinderSection.DEFAULT, new CourseContact2RecyclerBinder(this, courseContact, view -> {
            for (int i = 0; i < contactsCodes.size(); i++) {
                if (contactsCodes.get(i).equals(view.getTag())) {
                    contactsCodes.remove(i);
                    break;
                }
            }
            if (contactsCodes.isEmpty()) finish();
            else mPresenter.getCourseContacts(courseCode, contactsCodes);
        }));
        // With four contacts, cap the list height at three and a half rows
        if (binderAdapter.getItemCount() == 4) {
            // Posting waits for layout, so the first row has a measured height; a 60-pixel row
            // gives a 210-pixel list. If the first row has no view holder yet, the height is left
            // unchanged.
            recyclerView.post(() -> {
                RecyclerView.ViewHolder vh = recyclerView.findViewHolderForAdapterPosition(0);
                if (vh != null) {
                    ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
                    params.height = (int) Math.round(vh.itemView.getMeasuredHeight() * 3.5);
                    recyclerView.setLayoutParams(params);
                }
            });
        }
    }

    @Override public void clearAdapter() {
        binderAdapter.clear();
    }

    @Override public void showProgress() {
        progressDialog.show();
    }

    @Override public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override public void showMessage(String title, String message) {
        AlertUtils.dialog(this, title, message).show();
    }

    @Override public void showSuccessMessage(String message) {
        new StandardAlert(this, AlertType.Normal)
                .setTitleText("Aviso")
                .setContentText(message)
                .setConfirmButton("OK", alert -> {
                    // Clearing the codes and setting "cancel" before finishing is what makes the
                    // calling screen close its selection mode instead of taking a new selection.
                    contactsCodes.clear();
                    status = "cancel";
                    alert.dismiss();
                    finish();
                })
                .show();
    }

    @Override public void finish() {
        // Every exit runs through here, so the result always carries the current list and status,
        // even when nothing was sent.
        Intent resultIntent = new Intent();
        resultIntent.putStringArrayListExtra("contactsCodes", contactsCodes);
        resultIntent.putExtra("status", status);
        setResult(Activity.RESULT_OK, resultIntent);
        super.finish();
    }
}
