/*
 * Acts as the view for ScheduleOptionsPresenter: clicks and activity results become presenter
 * calls, and the presenter updates the screen through the UI callbacks. Three request codes route
 * each startActivityForResult to its branch in onActivityResult. Every sync request sends the
 * switch's checked state, and a failed account pick or authorization flips it back.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.accounts.AccountManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;

import java.util.List;

import javax.inject.Inject;

import pe.edu.syvonix.app_alerts.StandardAlert;
import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.domain.model.User;
import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.ui.ActivityComponent;
import pe.edu.syvonix.relme31.ui.BaseActivity;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.presenters.ScheduleOptionsPresenter;
import pe.edu.syvonix.relme31.utils.AlertUtils;
import pe.edu.syvonix.relme31.utils.StringUtils;
import pe.edu.syvonix.relme31.utils.scheduleview.ScheduleItem;
import pe.edu.syvonix.relme31.utils.scheduleview.ScheduleWeekView;

/**
 * Schedule options: share the timetable as an image, sync it to Google Calendar and choose the
 * reminder minutes (picked in ScheduleNotificationsActivity).
 */
public class ScheduleOptionsActivity extends BaseActivity implements ScheduleOptionsPresenter.UI {

    /**
     * Each code selects one branch in onActivityResult, so they must stay distinct.
     */
    static final int REQUEST_ACCOUNT_PICKER = 1001;
    static final int REQUEST_AUTHORIZATION = 1002;
    static final int REQUEST_NOTIFICATIONS = 1003;

    @Inject Analytics analytics;
    @Inject ScheduleOptionsPresenter mPresenter;
    /**
     * Passed to every sync request and used to build the account chooser intent.
     */
    @Inject GoogleAccountCredential credential;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.swCalendar) SwitchCompat swCalendar;
    @BindView(R.id.layoutNotifications) View layoutNotifications;
    @BindView(R.id.tvNotificationMinutes) TextView tvNotificationMinutes;

    /**
     * One dialog for the whole screen, made in onCreate and reused by showProgress and
     * hideProgress.
     */
    StandardAlert progressDialog;
    /**
     * Null until the presenter calls setNotificationMinutes; after that it is sent as the picker's
     * "minutes" extra.
     */
    User.NotificationMinutes notificationMinutes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        analytics.trackScreenNameInBackground(R.string.track_scheduleoptions);

        setSupportActionBar(toolbar);
        setDisplayHomeAsUpEnabled(true);

        progressDialog = AlertUtils.progressDialog(this, "Sincronizando calendario");
        // A click, unlike a checked-change listener, is not fired by the presenter's switchCalendar.
        swCalendar.setOnClickListener(v -> mPresenter.startSyncCalendar(swCalendar.isChecked(), credential));

        // Called last, after the dialog and the click listener exist, so any UI callback it leads
        // to finds them ready.
        mPresenter.setupCalendar();
    }

    @Override protected int getLayout() { return R.layout.activity_schedule_options; }
    @Override protected BasePresenter getPresenter() { return mPresenter.with(this); }
    @Override protected void setupComponent(ActivityComponent component) { component.inject(this); }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sharing goes through the presenter; showSchedule and shareSchedule are the callbacks that
     * draw the image and send its Uri.
     */
    @OnClick(R.id.btnShare) void btnShareOnClick() {
        mPresenter.prepareToShare();
    }

    @OnClick(R.id.layoutNotifications) void layoutNotificationsOnClick() {
        startActivityForResult(new Intent(this, ScheduleNotificationsActivity.class)
                .putExtra("minutes", notificationMinutes), REQUEST_NOTIFICATIONS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_ACCOUNT_PICKER:
                // A name counts only on RESULT_OK with data and a non-null name extra.
                String accountName = resultCode == RESULT_OK && data != null
                        ? data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME) : null;
                if (accountName != null) {
                    mPresenter.updateAccountName(accountName);
                    // The chosen name is handed over first, then the sync is retried with the
                    // switch as the user left it.
                    mPresenter.startSyncCalendar(swCalendar.isChecked(), credential);
                } else {
                    // Undoes the user's toggle: a switch turned on whose pick was cancelled goes
                    // back to off. setChecked fires no click, so no new sync starts.
                    swCalendar.setChecked(!swCalendar.isChecked());
                }
                break;
            case REQUEST_AUTHORIZATION:
                if (resultCode == RESULT_OK) mPresenter.startSyncCalendar(swCalendar.isChecked(), credential);
                else swCalendar.setChecked(!swCalendar.isChecked());
                break;
            case REQUEST_NOTIFICATIONS:
                // Only a RESULT_OK reply is read, and its extra is cast back to the enum.
                if (resultCode == RESULT_OK) mPresenter.updateNotificationMinutes(
                        (User.NotificationMinutes) data.getSerializableExtra("minutes"));
                break;
        }
    }

    @Override
    public void showSchedule(List<List<ScheduleItem>> lstWeek, User user, String termName) {
        // Drawn off screen at a fixed landscape size; the presenter captures it as the image.
        ScheduleWeekView view = new ScheduleWeekView(this, null);
        view.setMinHour(7);
        view.setMaxHour(22);
        // Start offset of 60 dp in pixels; at a density of 2.0 it is 120 px, with any fraction
        // dropped by the cast.
        view.setOffsetStart((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics()));
        view.setItems(lstWeek);
        // Lowercased first so capitalize works from a lower-case name.
        view.setFooterStartText(StringUtils.capitalize(user.realmGet$name().toLowerCase()));
        view.setFooterMiddleText(user.realmGet$code());
        view.setFooterEndText(termName);
        // Exact measure and layout to 1920 by 1080 give the detached view a size, which it never
        // gets from a window.
        view.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1920, 1080);
        mPresenter.saveSchedule(view);
    }

    @Override
    public void shareSchedule(Uri uri) {
        // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the content at uri; the
        // chooser appears on every share.
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("image/jpeg")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, "Compartir horario"));
    }

    @Override public void switchCalendar(boolean check) {
        swCalendar.setChecked(check);
    }

    @Override public void showNotificationOptions(boolean show) {
        layoutNotifications.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override public void setNotificationMinutes(User.NotificationMinutes minutes) {
        notificationMinutes = minutes;
        // minutes must be non-null here because getName is called on it.
        tvNotificationMinutes.setText(minutes.getName());
    }

    @Override public void chooseAccount() {
        // The picked account returns under REQUEST_ACCOUNT_PICKER.
        startActivityForResult(credential.newChooseAccountIntent(), REQUEST_ACCOUNT_PICKER);
    }

    @Override public void requestUserAuth(Intent intent) {
        // Its outcome returns under REQUEST_AUTHORIZATION, where success retries the sync.
        startActivityForResult(intent, REQUEST_AUTHORIZATION);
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
}
