/*
 * Shows the grades of one course, chosen by the "courseCode" intent extra, in a pull-to-refresh
 * RecyclerView and serves as the UI for CourseNotasPresenter. onCreate wires the toolbar and
 * adapter, then posts the first getCourseGrades call. The presenter answers through the UI
 * callbacks, which put the updated time and a course summary in the HEADER section and grade rows
 * or an empty-state row in CONTENT. The course summary also sets the toolbar title.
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
import pe.edu.syvonix.relme31.domain.model.Course;
import pe.edu.syvonix.relme31.domain.model.CourseGrade;
import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.repository.UpdateTime;
import pe.edu.syvonix.relme31.ui.ActivityComponent;
import pe.edu.syvonix.relme31.ui.BaseActivity;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.adapters.BinderAdapter;
import pe.edu.syvonix.relme31.ui.adapters.BinderSection;
import pe.edu.syvonix.relme31.ui.adapters.CourseNotaDetailRecyclerBinder;
import pe.edu.syvonix.relme31.ui.adapters.CourseNotasRecyclerBinder;
import pe.edu.syvonix.relme31.ui.adapters.EmptyRecyclerBinder;
import pe.edu.syvonix.relme31.ui.adapters.UpdatedRecyclerBinder;
import pe.edu.syvonix.relme31.ui.presenters.CourseNotasPresenter;
import pe.edu.syvonix.relme31.ui.presenters.TriviaPresenter;
import pe.edu.syvonix.relme31.utils.AlertUtils;

public class CourseNotasActivity extends BaseActivity implements CourseNotasPresenter.UI {

    @Inject
    CourseNotasPresenter mPresenter;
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
        return R.layout.activity_course_notas;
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
        // Injected fields and bound views are used as soon as this returns, so injection and
        // binding must be complete by then.
        super.onCreate(savedInstanceState);

        analytics.trackScreenNameInBackground(R.string.track_coursenotas);

        tPresenter.checkIfMustShowTrivia();

        setSupportActionBar(toolbar);
        setDisplayHomeAsUpEnabled(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(binderAdapter);

        // The extra is read once and captured by both lambdas, so the initial load and every
        // refresh ask for the same code. getStringExtra yields null when the extra is missing, and
        // that null is passed to the presenter as is.
        String courseCode = getIntent().getStringExtra("courseCode");

        // Posting defers the first load to the view's message queue on the main thread, after
        // onCreate ends, and keeps the presenter's current refresh time.
        swipeRefresh.post(() -> mPresenter.getCourseGrades(courseCode));

        // A swipe first drops the refresh time to UpdateTime.MIN, then reloads the same courseCode
        // captured above.
        swipeRefresh.setOnRefreshListener(() -> {
            mPresenter.setTimeToRefresh(UpdateTime.MIN);
            mPresenter.getCourseGrades(courseCode);
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home triggers onBackPressed, and the method still returns the base class's result for
        // the item.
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

    @Override
    public void addUpdatedToAdapter(Date updatedDate) {
        binderAdapter.add(BinderSection.HEADER, new UpdatedRecyclerBinder(this, updatedDate));
    }

    /**
     * Besides adding the summary row to HEADER, this renames the toolbar with the course's short
     * name, so the title follows the course info the presenter last delivered.
     */
    @Override
    public void addCourseInfo(Course course) {
        toolbar.setTitle(course.realmGet$nameShort());
        binderAdapter.add(BinderSection.HEADER, new CourseNotasRecyclerBinder(this, course));
    }

    @Override
    public void addGradeToAdapter(CourseGrade courseGrade) {
        // Grades go to CONTENT, the same section addIfEmpty is given below, while the updated time
        // and course info stay in HEADER.
        binderAdapter.add(BinderSection.CONTENT, new CourseNotaDetailRecyclerBinder(this, courseGrade));
    }

    @Override
    public void addIfEmpty(String message) {
        binderAdapter.addIfEmpty(BinderSection.CONTENT, new EmptyRecyclerBinder(this, message));
    }

    @Override
    public void showProgress() {
        swipeRefresh.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showMessage(String title, String message) {
        // The dialog is built and shown at once; no reference is kept, so it cannot be dismissed
        // from this class later.
        AlertUtils.dialog(this, title, message).show();
    }

}
