/*
 * Shows one course and lets the user open its grades, asesorías and contacts screens. On creation
 * it logs the screen view, asks TriviaPresenter whether trivia is due, and sets up the toolbar and
 * a list backed by the injected BinderAdapter. It then reads the course code from the launching
 * Intent and asks CoursePresenter for the course's attendance. The presenter fills the screen
 * through the UI callbacks below: clearAdapter, then the add* methods, each adding one row to the
 * DEFAULT section, while showProgress and hideProgress turn the pull-to-refresh spinner on and
 * off. The course code is kept in a field because the option rows' click handlers pass it on to
 * child screens.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.content.Intent;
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
import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.repository.UpdateTime;
import pe.edu.syvonix.relme31.ui.ActivityComponent;
import pe.edu.syvonix.relme31.ui.BaseActivity;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.adapters.BinderAdapter;
import pe.edu.syvonix.relme31.ui.adapters.BinderSection;
import pe.edu.syvonix.relme31.ui.adapters.CourseAsistenciaRecyclerBinder;
import pe.edu.syvonix.relme31.ui.adapters.CourseOptionsRecyclerBinder;
import pe.edu.syvonix.relme31.ui.adapters.Header2RecyclerBinder;
import pe.edu.syvonix.relme31.ui.adapters.UpdatedRecyclerBinder;
import pe.edu.syvonix.relme31.ui.presenters.CoursePresenter;
import pe.edu.syvonix.relme31.ui.presenters.TriviaPresenter;
import pe.edu.syvonix.relme31.utils.AlertUtils;
import pe.edu.syvonix.relme31.utils.tuples.Pair;

public class CourseActivity extends BaseActivity implements CoursePresenter.UI {

    @Inject Analytics analytics;
    @Inject CoursePresenter mPresenter;
    @Inject BinderAdapter binderAdapter;
    @Inject TriviaPresenter tPresenter;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.swipeRefresh) SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    /**
     * Set once in onCreate. It is null if the Intent has no "courseCode" extra, and that null then
     * goes both to the presenter and to every child screen opened from here.
     */
    String courseCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The injected fields are used right after super.onCreate, so injection must have filled
        // them by then or these calls throw NullPointerException.
        analytics.trackScreenNameInBackground(R.string.track_course);
        tPresenter.checkIfMustShowTrivia();

        setSupportActionBar(toolbar);
        setDisplayHomeAsUpEnabled(true);
        // RecyclerView lays out no rows without a layout manager, so it is set before the adapter
        // is attached.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(binderAdapter);
        courseCode = getIntent().getStringExtra("courseCode");

        // Posting the first load runs it later on the main thread, after onCreate returns, rather
        // than in the middle of view setup.
        swipeRefresh.post(() -> mPresenter.getCourseAsistencia(courseCode));
        swipeRefresh.setOnRefreshListener(() -> {
            // A manual pull sets the presenter's refresh time to UpdateTime.MIN before reloading.
            // Nothing here sets it back, so the value stays on the presenter after the pull.
            mPresenter.setTimeToRefresh(UpdateTime.MIN);
            mPresenter.getCourseAsistencia(courseCode);
        });
    }

    @Override protected int getLayout() { return R.layout.activity_course; }
    /**
     * Binds this activity as the presenter's UI through with(this) each time BaseActivity asks for
     * the presenter.
     */
    @Override protected BasePresenter getPresenter() { return mPresenter.with(this); }
    @Override protected void setupComponent(ActivityComponent component) { component.inject(this); }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow enabled in onCreate acts like the back button. The result of super is
            // still returned after the break.
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override public void clearAdapter() { binderAdapter.clear(); }

    @Override
    public void addCourseInfo(Course course) {
        toolbar.setTitle(course.realmGet$nameShort());
        // The toolbar gets the short course name, and a header row shows the section, e.g. section
        // "B" gives "Sección: B".
        binderAdapter.add(BinderSection.DEFAULT, new Header2RecyclerBinder(this, "Sección: " + course.realmGet$section()));
    }

    @Override
    public void addCourseAsistenciaToAdapter(Course course) {
        binderAdapter.add(BinderSection.DEFAULT, new CourseAsistenciaRecyclerBinder(this, course));
    }

    @Override
    public void addUpdatedToAdapter(Date lastUpdated) {
        binderAdapter.add(BinderSection.DEFAULT, new UpdatedRecyclerBinder(this, lastUpdated));
    }

    @Override
    public void addGradesOptionToAdapter() {
        // Each option row pairs a label with an icon and a click listener. The lambda reads the
        // courseCode field when the row is clicked, not when the row is built.
        binderAdapter.add(BinderSection.DEFAULT, new CourseOptionsRecyclerBinder(
                this, new Pair<>("Notas", R.drawable.ic_grades),
                view -> {
                    Intent intent = new Intent(this, CourseNotasActivity.class);
                    // Child screens read the code under the same "courseCode" key this screen
                    // reads it from.
                    intent.putExtra("courseCode", courseCode);
                    startActivity(intent);
                }
        ));
    }

    @Override public void addAsesoriasOptionToAdapter() {
        binderAdapter.add(BinderSection.DEFAULT, new CourseOptionsRecyclerBinder(
                this, new Pair<>("Asesorías", R.drawable.ic_asesorias),
                view -> {
                    Intent intent = new Intent(this, CourseAsesoriaActivity.class);
                    intent.putExtra("courseCode", courseCode);
                    startActivity(intent);
                }
        ));
    }

    @Override
    public void addContactsOptionToAdapter() {
        binderAdapter.add(BinderSection.DEFAULT, new CourseOptionsRecyclerBinder(
                this, new Pair<>("Contactos", R.drawable.ic_contacts),
                view -> {
                    Intent intent = new Intent(this, CourseContactsActivity.class);
                    intent.putExtra("courseCode", courseCode);
                    startActivity(intent);
                }
        ));
    }

    /**
     * The SwipeRefreshLayout spinner serves as the progress indicator for both the first load and
     * manual pulls.
     */
    @Override public void showProgress() { swipeRefresh.setRefreshing(true); }
    @Override public void hideProgress() { swipeRefresh.setRefreshing(false); }
    @Override public void showMessage(String title, String message) {
        // Opens a modal dialog over the list for each call. Showing two messages in a row stacks
        // two dialogs.
        AlertUtils.dialog(this, title, message).show();
    }
}
