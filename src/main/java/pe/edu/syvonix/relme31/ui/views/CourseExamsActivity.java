/*
 * Shows a course's exam list in a RecyclerView inside a pull-to-refresh layout and acts as the UI
 * side of CourseExamsPresenter. onCreate wires the toolbar, list and adapter, then schedules the
 * first getCourseExams call. The presenter reports back through the UI methods, which clear the
 * shared BinderAdapter, put an updated-time row in the HEADER section, and put headers, exam rows
 * or an empty-state row in the DEFAULT section. showProgress and hideProgress drive the swipe
 * spinner, and showMessage opens an alert dialog.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;

import java.util.Date;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.domain.model.CourseExam;
import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.repository.UpdateTime;
import pe.edu.syvonix.relme31.ui.ActivityComponent;
import pe.edu.syvonix.relme31.ui.BaseActivity;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.adapters.BinderAdapter;
import pe.edu.syvonix.relme31.ui.adapters.BinderSection;
import pe.edu.syvonix.relme31.ui.adapters.CourseExamRecyclerBinder;
import pe.edu.syvonix.relme31.ui.adapters.EmptyRecyclerBinder;
import pe.edu.syvonix.relme31.ui.adapters.Header1RecyclerBinder;
import pe.edu.syvonix.relme31.ui.adapters.UpdatedRecyclerBinder;
import pe.edu.syvonix.relme31.ui.presenters.CourseExamsPresenter;
import pe.edu.syvonix.relme31.ui.presenters.TriviaPresenter;
import pe.edu.syvonix.relme31.utils.AlertUtils;

public class CourseExamsActivity extends BaseActivity implements CourseExamsPresenter.UI {

    @Inject
    CourseExamsPresenter mPresenter;
    @Inject
    BinderAdapter binderAdapter;
    @Inject
    TriviaPresenter tPresenter;
    @Inject
    Analytics analytics;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected int getLayout() {
        return R.layout.activity_course_exams;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter.with(this);
    }

    @Override
    protected void setupComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // analytics, tPresenter, binderAdapter and the bound views are all used right after this
        // call, so injection and view binding must be finished by the time it returns.
        super.onCreate(savedInstanceState);

        analytics.trackScreenNameInBackground(R.string.track_courseexams);

        tPresenter.checkIfMustShowTrivia();
        
        setSupportActionBar(toolbar);
        setDisplayHomeAsUpEnabled(true);

        // The adapter is attached while still empty; rows arrive later only through the
        // presenter's UI callbacks.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(binderAdapter);

        // Posting puts the first load on the refresh layout's message queue, so it runs after
        // onCreate returns and showProgress acts on an attached view. This first load keeps the
        // presenter's current refresh time.
        swipeRefresh.post(() -> mPresenter.getCourseExams());

        // A manual pull first sets the presenter's refresh time to UpdateTime.MIN and then
        // reloads, unlike the initial post, which leaves the refresh time as it is.
        swipeRefresh.setOnRefreshListener(() -> {
            mPresenter.setTimeToRefresh(UpdateTime.MIN);
            mPresenter.getCourseExams();
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow maps to onBackPressed, but the call still falls through to super, so the
        // return value is whatever the base class gives for this item.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void clearAdapter() {
        binderAdapter.clear();
    }

    /**
     * The updated-time row goes in HEADER while headers and exams go in DEFAULT, so the timestamp
     * sits in its own section apart from the list.
     */
    @Override
    public void addUpdatedToAdapter(Date updatedDate) {
        binderAdapter.add(BinderSection.HEADER, new UpdatedRecyclerBinder(this, updatedDate));
    }

    @Override
    public void addHeaderToAdapter(String header) {
        binderAdapter.add(BinderSection.DEFAULT, new Header1RecyclerBinder(this, header));
    }

    @Override
    public void addExamToAdapter(CourseExam courseExam) {
        binderAdapter.add(BinderSection.DEFAULT, new CourseExamRecyclerBinder(this, courseExam));
    }

    /**
     * The message is wrapped in an EmptyRecyclerBinder and handed to the adapter's addIfEmpty for
     * DEFAULT; whether it is shown is decided there.
     */
    @Override
    public void addIfEmpty(String message) {
        binderAdapter.addIfEmpty(BinderSection.DEFAULT, new EmptyRecyclerBinder(this, message));
    }

    @Override
    public void showProgress() {
        swipeRefresh.setRefreshing(true);
    }

    /**
     * This stops the swipe spinner whether it was started by showProgress or by the user's pull
     * gesture.
     */
    @Override
    public void hideProgress() {
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showMessage(String title, String message) {
        AlertUtils.dialog(this, title, message).show();
    }

}
