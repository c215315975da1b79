/*
 * Builds the day pager each time the view is created, after tracking the screen and asking
 * TriviaPresenter whether trivia must appear. It has no presenter of its own: getPresenter returns
 * null, while the injected analytics and trivia presenter do the side work.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import java.util.Date;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.ui.ActivityComponent;
import pe.edu.syvonix.relme31.ui.BaseFragment;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.presenters.TriviaPresenter;
import pe.edu.syvonix.relme31.utils.DateUtils;
import pe.edu.syvonix.relme31.utils.viewpager.SimplePagerAdapter;

/**
 * Schedule tab of the intranet: one page per day, from a week before today to four weeks after,
 * opening on today. Its menu leads to the week view, the exams and the schedule options.
 */
public class ScheduleFragment extends BaseFragment {

    /**
     * With DAYS_AFTER this sets the page count: 7 + 28 + 1 = 36 pages, and DAYS_BEFORE is also the
     * index of today.
     */
    static final int DAYS_BEFORE = 7;
    static final int DAYS_AFTER = 28;

    @Inject Analytics analytics;
    @Inject TriviaPresenter tPresenter;

    @BindView(R.id.viewPager) ViewPager viewPager;

    public static ScheduleFragment newInstance() {
        return new ScheduleFragment();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        analytics.trackScreenNameInBackground(R.string.track_schedule);
        tPresenter.checkIfMustShowTrivia();

        // Pages are child fragments of this one, and a fresh adapter with fresh pages is made on
        // every view creation.
        SimplePagerAdapter pagerAdapter = new SimplePagerAdapter(getChildFragmentManager());
        // All page dates come from this one value plus i days, so page 0 is seven days before it
        // and page 35 is 28 days after.
        Date today = DateUtils.truncate(new Date());
        for (int i = -DAYS_BEFORE; i <= DAYS_AFTER; i++) {
            pagerAdapter.addFragment(ScheduleDayFragment.newInstance(DateUtils.dateByAddingDays(today, i)));
        }
        viewPager.setAdapter(pagerAdapter);
        // Index 7 is i = 0, the today page; false skips the scroll animation.
        viewPager.setCurrentItem(DAYS_BEFORE, false);
    }

    @Override protected int getLayout() {
        return R.layout.fragment_schedule;
    }

    @Override protected BasePresenter getPresenter() {
        return null;
    }

    @Override protected void setupComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_schedule, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Each of the three menu actions opens its activity and consumes the event; other
            // items go to super.
            case R.id.action_week: startActivity(new Intent(getActivity(), ScheduleWeekActivity.class)); return true;
            case R.id.action_exams: startActivity(new Intent(getActivity(), CourseExamsActivity.class)); return true;
            case R.id.action_options: startActivity(new Intent(getActivity(), ScheduleOptionsActivity.class)); return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
