/*
 * Shows every User.NotificationMinutes value as a row of one DEFAULT section in an injected
 * BinderAdapter. The rows sit in a vertical list under a toolbar whose up button acts like back.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.domain.model.User;
import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.ui.ActivityComponent;
import pe.edu.syvonix.relme31.ui.BaseActivity;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.adapters.BinderAdapter;
import pe.edu.syvonix.relme31.ui.adapters.BinderSection;
import pe.edu.syvonix.relme31.ui.adapters.ScheduleNotificationRecyclerBinder;

/**
 * Reminder picker: lists every NotificationMinutes, marks the "minutes" extra and returns the
 * tapped one in the same extra.
 */
public class ScheduleNotificationsActivity extends BaseActivity {

    @Inject Analytics analytics;
    @Inject BinderAdapter binderAdapter;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        analytics.trackScreenNameInBackground(R.string.track_schedulenotifications);

        setSupportActionBar(toolbar);
        setDisplayHomeAsUpEnabled(true);

        // The list needs a layout manager; LinearLayoutManager defaults to vertical.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(binderAdapter);

        // Enum constants are single instances, so == matches the passed value. With no extra,
        // current is null and no row is marked, for example when ScheduleOptionsActivity has not
        // set its minutes yet.
        Object current = getIntent().getSerializableExtra("minutes");
        for (User.NotificationMinutes minutes : User.NotificationMinutes.values()) {
            // Rows are added after the adapter is attached, one per constant in declaration order.
            binderAdapter.add(BinderSection.DEFAULT, new ScheduleNotificationRecyclerBinder(this, minutes, minutes == current));
        }
    }

    @Override protected int getLayout() { return R.layout.activity_schedule_notifications; }
    @Override protected BasePresenter getPresenter() { return null; }
    @Override protected void setupComponent(ActivityComponent component) { component.inject(this); }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // ScheduleOptionsActivity reads the reply only on RESULT_OK, so going up changes nothing
        // there unless a result was set before.
        if (item.getItemId() == android.R.id.home) onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
