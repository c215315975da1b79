/*
 * Screen that asks its presenter for the weekly timetable on creation and renders whatever the
 * presenter passes back through showSchedule. getPresenter hands the activity to the presenter as
 * its UI. The timetable view then gets the items, a footer with the user's name, the user's code
 * and the term name, and becomes visible.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import java.util.List;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.domain.model.User;
import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.ui.ActivityComponent;
import pe.edu.syvonix.relme31.ui.BaseActivity;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.presenters.ScheduleWeekPresenter;
import pe.edu.syvonix.relme31.utils.StringUtils;
import pe.edu.syvonix.relme31.utils.scheduleview.ScheduleItem;
import pe.edu.syvonix.relme31.utils.scheduleview.ScheduleWeekView;

/**
 * Weekly timetable, Monday to Saturday, with the user and the term in the footer.
 */
public class ScheduleWeekActivity extends BaseActivity implements ScheduleWeekPresenter.UI {

    @Inject Analytics analytics;
    @Inject ScheduleWeekPresenter mPresenter;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.scheduleWeekView) ScheduleWeekView scheduleWeekView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which must already have injected analytics and bound toolbar
        // and scheduleWeekView, or these calls fail.
        analytics.trackScreenNameInBackground(R.string.track_scheduleweek);

        setSupportActionBar(toolbar);
        setDisplayHomeAsUpEnabled(true);

        mPresenter.loadSchedule();
    }

    @Override protected int getLayout() { return R.layout.activity_schedule_week; }
    @Override protected BasePresenter getPresenter() { return mPresenter.with(this); }
    @Override protected void setupComponent(ActivityComponent component) { component.inject(this); }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow behaves like back, and the item still goes to the superclass for the return
        // value.
        if (item.getItemId() == android.R.id.home) onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showSchedule(List<List<ScheduleItem>> weeklySchedule, User currentUser, String termName) {
        scheduleWeekView.setItems(weeklySchedule);
        // The name is lower-cased first so capitalize gives title case whatever the stored case:
        // "ABC DEF" becomes "Abc Def".
        scheduleWeekView.setFooterStartText(StringUtils.capitalize(currentUser.realmGet$name().toLowerCase()));
        scheduleWeekView.setFooterMiddleText(currentUser.realmGet$code());
        scheduleWeekView.setFooterEndText(termName);
        // Stays invisible until it has items: it cannot draw without them.
        scheduleWeekView.setVisibility(View.VISIBLE);
        scheduleWeekView.invalidate();
    }
}
