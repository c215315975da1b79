/*
 * Lists the asesorías of one course. Setup follows the course screen: it logs the screen view,
 * checks whether trivia is due, wires the toolbar and a list on the injected BinderAdapter, and
 * reads the course code from the Intent before asking CourseAsesoriaPresenter to load. The
 * presenter then calls back to set the title, put the last-updated row in the HEADER section and
 * add one DEFAULT row per asesoría. It can also offer a placeholder message through addIfEmpty.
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
import pe.edu.syvonix.relme31.domain.model.CourseAsesoria;
import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.repository.UpdateTime;
import pe.edu.syvonix.relme31.ui.ActivityComponent;
import pe.edu.syvonix.relme31.ui.BaseActivity;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.adapters.BinderAdapter;
import pe.edu.syvonix.relme31.ui.adapters.BinderSection;
import pe.edu.syvonix.relme31.ui.adapters.CourseAsesoriaRecyclerBinder;
import pe.edu.syvonix.relme31.ui.adapters.EmptyRecyclerBinder;
import pe.edu.syvonix.relme31.ui.adapters.UpdatedRecyclerBinder;
import pe.edu.syvonix.relme31.ui.presenters.CourseAsesoriaPresenter;
import pe.edu.syvonix.relme31.ui.presenters.TriviaPresenter;
import pe.edu.syvonix.relme31.utils.AlertUtils;

public class CourseAsesoriaActivity extends BaseActivity implements CourseAsesoriaPresenter.UI {

    @Inject Analytics analytics;
    @Inject CourseAsesoriaPresenter mPresenter;
    @Inject BinderAdapter binderAdapter;
    @Inject TriviaPresenter tPresenter;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.swipeRefresh) SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        analytics.trackScreenNameInBackground(R.string.track_courseasesoria);
        tPresenter.checkIfMustShowTrivia();

        setSupportActionBar(toolbar);
        setDisplayHomeAsUpEnabled(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(binderAdapter);
        // A final local is enough here because only the two lambdas below need the code, and no
        // row on this screen opens another screen.
        final String courseCode = getIntent().getStringExtra("courseCode");

        // The first load is posted so it runs after onCreate returns. A pull first sets
        // UpdateTime.MIN on the presenter, and that value stays after the pull.
        swipeRefresh.post(() -> mPresenter.getCourseAsesorias(courseCode));
        swipeRefresh.setOnRefreshListener(() -> {
            mPresenter.setTimeToRefresh(UpdateTime.MIN);
            mPresenter.getCourseAsesorias(courseCode);
        });
    }

    @Override protected int getLayout() { return R.layout.activity_course_asesoria; }
    /**
     * Each call binds this activity as the presenter's UI before returning it to BaseActivity.
     */
    @Override protected BasePresenter getPresenter() { return mPresenter.with(this); }
    @Override protected void setupComponent(ActivityComponent component) { component.inject(this); }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void clearAdapter() { binderAdapter.clear(); }

    /**
     * Only the toolbar title changes here; unlike the course screen, no section header row is
     * added.
     */
    @Override public void addCourseInfo(Course course) { toolbar.setTitle(course.realmGet$nameShort()); }

    @Override
    public void addUpdatedToAdapter(Date lastUpdated) {
        // This goes in HEADER, a separate section from the DEFAULT rows of asesorías.
        binderAdapter.add(BinderSection.HEADER, new UpdatedRecyclerBinder(this, lastUpdated));
    }

    @Override
    public void addAsesoriaToAdapter(CourseAsesoria courseAsesoria) {
        binderAdapter.add(BinderSection.DEFAULT, new CourseAsesoriaRecyclerBinder(this, courseAsesoria));
    }

    @Override
    public void addIfEmpty(String message) {
        // The placeholder is handed to the adapter's addIfEmpty for the DEFAULT section, not to
        // add, so it is offered for the same section that holds the asesoría rows.
        binderAdapter.addIfEmpty(BinderSection.DEFAULT, new EmptyRecyclerBinder(this, message));
    }

    @Override public void showProgress() { swipeRefresh.setRefreshing(true); }
    @Override public void hideProgress() { swipeRefresh.setRefreshing(false); }
    @Override
    public void showMessage(String title, String message) {
        AlertUtils.dialog(this, title, message).show();
    }
}
