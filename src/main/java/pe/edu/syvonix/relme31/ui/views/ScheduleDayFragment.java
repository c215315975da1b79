package pe.edu.syvonix.relme31.ui.views;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.ui.ActivityComponent;
import pe.edu.syvonix.relme31.ui.BaseFragment;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.presenters.ScheduleDayPresenter;
import pe.edu.syvonix.relme31.utils.scheduleview.ScheduleDayView;
import pe.edu.syvonix.relme31.utils.scheduleview.ScheduleItem;

/**
 * One day of the schedule pager. The presenter reloads the day on every resume and on each
 * ScheduleEvent; a tap on a class or exam opens its course.
 */
public class ScheduleDayFragment extends BaseFragment implements ScheduleDayPresenter.UI {

    @Inject ScheduleDayPresenter mPresenter;

    @BindView(R.id.scheduleDayView) ScheduleDayView scheduleDayView;

    Date date;

    public static ScheduleDayFragment newInstance(Date date) {
        Bundle args = new Bundle();
        args.putLong("date", date.getTime());
        ScheduleDayFragment fragment = new ScheduleDayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        date = new Date(getArguments().getLong("date"));
        mPresenter.setDate(date);
        // Once per fragment, not per view: the pager destroys and recreates the views of far pages.
        mPresenter.subscribeScheduleUpdatedEvent();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        scheduleDayView.setDate(date);
        scheduleDayView.setScheduleTapEvent(courseCode ->
                startActivity(new Intent(getActivity(), CourseActivity.class).putExtra("courseCode", courseCode)));
    }

    @Override protected int getLayout() {
        return R.layout.fragment_schedule_day;
    }

    @Override protected BasePresenter getPresenter() {
        return mPresenter.with(this);
    }

    @Override protected void setupComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override public void addDailySchedule(List<ScheduleItem> scheduleItemList) {
        // A ScheduleEvent can arrive while this page has no view.
        if (scheduleDayView == null) return;
        scheduleDayView.setItems(scheduleItemList);
        scheduleDayView.invalidate();
    }
}
