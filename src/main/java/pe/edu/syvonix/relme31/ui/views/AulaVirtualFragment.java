/*
 * Shows courses in a list fed by AulaVirtualPresenter. The presenter calls back through
 * clearAdapter, addCourseToAdapter, addIfEmpty and the progress and message methods. The radio
 * group sets module, which decides both the panel each new course row opens and what a refresh
 * fetches. Loading starts with getData(0) once the view exists. A ScheduleEvent on the bus redraws
 * the list from local storage until onDestroy drops the subscription.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.BindView;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.domain.model.Course;
import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.modules.RxBus;
import pe.edu.syvonix.relme31.ui.ActivityComponent;
import pe.edu.syvonix.relme31.ui.BaseFragment;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.adapters.BinderAdapter;
import pe.edu.syvonix.relme31.ui.adapters.BinderSection;
import pe.edu.syvonix.relme31.ui.adapters.CourseRecyclerBinder;
import pe.edu.syvonix.relme31.ui.adapters.EmptyRecyclerBinder;
import pe.edu.syvonix.relme31.ui.presenters.AulaVirtualPresenter;
import pe.edu.syvonix.relme31.utils.AlertUtils;

/**
 * Aula virtual tab: the courses, with the attendance (module 1) or grades (module 2) panel open.
 * A pull refreshes that module, or the unified data through IntranetFragment for the plain list.
 */
public class AulaVirtualFragment extends BaseFragment implements AulaVirtualPresenter.UI {

    @Inject Analytics analytics;
    @Inject AulaVirtualPresenter mPresenter;
    /**
     * Every row, the empty placeholder included, goes into its DEFAULT section.
     */
    @Inject BinderAdapter binderAdapter;
    @Inject RxBus rxBus;

    @BindView(R.id.rgModule) RadioGroup rgModule;
    @BindView(R.id.swipeRefresh) SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;

    /**
     * Holds the bus subscription so onDestroy can drop it.
     */
    CompositeDisposable cd = new CompositeDisposable();
    /**
     * 0 means the plain list, 1 attendance and 2 grades. As an int field it starts at 0. It is
     * read on each refresh and whenever a course row is built.
     */
    int module;

    public static AulaVirtualFragment newInstance() {
        return new AulaVirtualFragment();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        analytics.trackScreenNameInBackground(R.string.track_aulavirtual);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(binderAdapter);

        rgModule.setOnCheckedChangeListener((group, checkedId) -> {
            // Maps the checked button to a module: rbAttendance gives 1, rbGrades gives 2 and any
            // other id gives 0. It is set before the presenter calls so the rows built next use
            // it.
            module = checkedId == R.id.rbAttendance ? 1 : checkedId == R.id.rbGrades ? 2 : 0;
            // Redraws at once with the chosen panel, then fetches that module if it has one.
            mPresenter.getCoursesFromLocal();
            if (module != 0) mPresenter.getData(module);
        });

        swipeRefresh.setOnRefreshListener(() -> {
            // Module 0 has no fetch of its own, so the refresh goes out on the bus, and the event
            // carries the SwipeRefreshLayout to its receiver.
            if (module == 0) {
                rxBus.send(new RxBus.UnifiedEvent(swipeRefresh));
            } else {
                // Only a pull calls setTimeToRefresh before fetching, while a radio change fetches
                // without it.
                mPresenter.setTimeToRefresh(module);
                mPresenter.getData(module);
            }
        });

        // IntranetPresenter sends it after the unified data, courses included, is stored.
        cd.add(rxBus.event(RxBus.ScheduleEvent.class).subscribe(event -> mPresenter.getCoursesFromLocal()));

        // The first load is for module 0, matching the field's starting value.
        mPresenter.getData(0);
    }

    @Override protected int getLayout() {
        return R.layout.fragment_aula_virtual;
    }

    @Override protected BasePresenter getPresenter() {
        return mPresenter.with(this);
    }

    @Override protected void setupComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override public void addCourseToAdapter(Course course) {
        // CourseRecyclerBinder opens the grades panel for status 1 and attendance for status 2.
        int status = module == 1 ? 2 : module == 2 ? 1 : 0;
        // For example, module 1 gives status 2, so each row opens attendance as the checked radio
        // shows, and module 0 gives status 0.
        binderAdapter.add(BinderSection.DEFAULT, new CourseRecyclerBinder(getActivity(), course, status));
    }

    @Override public void addIfEmpty(String message) {
        binderAdapter.addIfEmpty(BinderSection.DEFAULT, new EmptyRecyclerBinder(getActivity(), message));
    }

    @Override public void clearAdapter() {
        binderAdapter.clear();
    }

    @Override public void showProgress() {
        swipeRefresh.setRefreshing(true);
    }

    @Override public void hideProgress() {
        swipeRefresh.setRefreshing(false);
    }

    @Override public void showMessage(String title, String message) {
        AlertUtils.dialog(getContext(), title, message).show();
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // clear disposes the bus subscription but leaves the CompositeDisposable usable. Without
        // it the bus would keep calling into a destroyed fragment.
        cd.clear();
    }
}
