/*
 * Shows a course's contact list in a swipe-refreshable RecyclerView and lets the user pick
 * contacts to email. The presenter fills the list through the UI callbacks (clear, updated stamp,
 * headers, contacts, empty message), and each callback turns into a binder added to the shared
 * adapter. The write action opens an action mode whose start and end both reset the selection held
 * in contactsCodes and actionModeEnabled. Sending passes that selection to
 * CourseContactsEmailActivity, and the result it returns either replaces the selection or closes
 * the action mode. Tapping a contact's avatar shows it enlarged in an overlay that a tap or Back
 * hides.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.Date;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.domain.model.CourseContact;
import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.repository.UpdateTime;
import pe.edu.syvonix.relme31.ui.ActivityComponent;
import pe.edu.syvonix.relme31.ui.BaseActivity;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.adapters.BinderAdapter;
import pe.edu.syvonix.relme31.ui.adapters.BinderSection;
import pe.edu.syvonix.relme31.ui.adapters.CourseContact1RecyclerBinder;
import pe.edu.syvonix.relme31.ui.adapters.EmptyRecyclerBinder;
import pe.edu.syvonix.relme31.ui.adapters.Header3RecyclerBinder;
import pe.edu.syvonix.relme31.ui.adapters.UpdatedRecyclerBinder;
import pe.edu.syvonix.relme31.ui.presenters.CourseContactsPresenter;
import pe.edu.syvonix.relme31.ui.presenters.TriviaPresenter;
import pe.edu.syvonix.relme31.utils.AlertUtils;
import pe.edu.syvonix.relme31.utils.CompatUtils;

public class CourseContactsActivity extends BaseActivity implements CourseContactsPresenter.UI, ActionMode.Callback {

    @Inject Analytics analytics;
    @Inject CourseContactsPresenter mPresenter;
    @Inject BinderAdapter binderAdapter;
    @Inject TriviaPresenter tPresenter;
    @BindColor(R.color.grey_700) int actionColor;
    @BindColor(R.color.colorPrimaryDark) int normalColor;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.swipeRefresh) SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.layoutAvatar) View layoutAvatar;
    @BindView(R.id.ivAvatarZoomed) ImageView ivAvatarZoomed;

    String courseCode;

    /**
     * Selection state is kept in public fields, so any code holding this activity can read or
     * change it; whoever changes it must call notifyDataSetChanged on the adapter for the rows to
     * redraw.
     */
    public ActionMode actionMode;
    public boolean actionModeEnabled;
    public ArrayList<String> contactsCodes;
    /**
     * Request code that onActivityResult matches to recognise the answer from the email screen.
     */
    public static int REQUEST_CODE_EMAIL = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        analytics.trackScreenNameInBackground(R.string.track_coursecontactos);
        tPresenter.checkIfMustShowTrivia();

        setSupportActionBar(toolbar);
        setDisplayHomeAsUpEnabled(true);

        contactsCodes = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(binderAdapter);

        courseCode = getIntent().getStringExtra("courseCode");

        // The first load is posted to the refresh view's queue, so it runs after onCreate returns
        // rather than inside it. Pull-to-refresh sets the presenter's refresh time to
        // UpdateTime.MIN before loading again, while the first load keeps whatever setting the
        // presenter already had.
        swipeRefresh.post(() -> mPresenter.getCourseContacts(courseCode));
        swipeRefresh.setOnRefreshListener(() -> {
            mPresenter.setTimeToRefresh(UpdateTime.MIN);
            mPresenter.getCourseContacts(courseCode);
        });
    }

    @Override protected int getLayout() {
        return R.layout.activity_course_contacts;
    }

    @Override protected BasePresenter getPresenter() {
        // Attaches this activity as the presenter's UI and returns the presenter to BaseActivity.
        return mPresenter.with(this);
    }

    @Override protected void setupComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_contacts, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: onBackPressed(); break;
            // The write item starts selection mode on the toolbar, with this class receiving the
            // ActionMode.Callback events.
            case R.id.action_write: toolbar.startActionMode(this); break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returning true lets the action mode start. updateAll(true) turns selection on with an empty
     * list and redraws every row, and the status bar keeps the grey action colour until
     * onDestroyActionMode restores the primary dark one.
     */
    @Override public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        this.actionMode = actionMode;
        CompatUtils.setStatusBarColor(getWindow(), actionColor);
        actionMode.getMenuInflater().inflate(R.menu.menu_contacts_action, menu);
        actionMode.setTitle("Seleccionar");
        updateAll(true);
        return true;
    }

    @Override public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        // Returning false tells the framework the menu was not changed.
        return false;
    }

    @Override public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.action_send: goToContactsEmailActivity(); break;
        }
        // Every item click is reported as handled, including items other than send.
        return true;
    }

    /**
     * Runs however the mode ends, including the actionMode.finish() call in onActivityResult; it
     * turns selection off and empties contactsCodes.
     */
    @Override public void onDestroyActionMode(ActionMode actionMode) {
        CompatUtils.setStatusBarColor(getWindow(), normalColor);
        updateAll(false);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The email screen returns RESULT_OK from every finish, along with its remaining codes and
        // a status. Only an empty list together with status "cancel", which it sends after a
        // successful send, ends selection mode. Any other result becomes the new selection and the
        // rows are redrawn: for example, two of three contacts left after the user removed one.
        if (requestCode == REQUEST_CODE_EMAIL && resultCode == Activity.RESULT_OK) {
            contactsCodes = data.getStringArrayListExtra("contactsCodes");
            if (!(contactsCodes.isEmpty() && data.getStringExtra("status").equals("cancel"))) binderAdapter.notifyDataSetChanged();
            else if (actionMode != null) {
                actionMode.finish();
                actionMode = null;
            }
        }
    }

    @Override public void clearAdapter() {
        binderAdapter.clear();
    }

    @Override public void addUpdatedToAdapter(Date date) {
        // The updated time goes to the header section, while headers, contacts and the empty
        // message go to the default section.
        binderAdapter.add(BinderSection.HEADER, new UpdatedRecyclerBinder(this, date));
    }

    @Override public void addHeaderToAdapter(String header) {
        binderAdapter.add(BinderSection.DEFAULT, new Header3RecyclerBinder(this, header));
    }

    @Override public void addContactToAdapter(CourseContact courseContact) {
        // Each contact row gets a listener that loads the clicked view's tag as the image source
        // into the zoomed avatar, without disk caching, and then shows the overlay.
        binderAdapter.add(BinderSection.DEFAULT, new CourseContact1RecyclerBinder(this, courseContact, view -> {
            Glide.with(this).load(view.getTag()).diskCacheStrategy(DiskCacheStrategy.NONE).into(ivAvatarZoomed);
            layoutAvatar.setVisibility(View.VISIBLE);
        }));
    }

    @Override public void addIfEmpty(String message) {
        binderAdapter.addIfEmpty(BinderSection.DEFAULT, new EmptyRecyclerBinder(this, message));
    }

    @OnClick(R.id.layoutAvatarZoomed) public void layoutAvatarZoomedOnClick() {
        // The drawable is dropped before hiding, so the overlay holds no image while it is hidden.
        ivAvatarZoomed.setImageDrawable(null);
        layoutAvatar.setVisibility(View.GONE);
    }

    /**
     * Used both when the action mode starts and when it ends, so either way the selection starts
     * over empty.
     */
    public void updateAll(boolean actionModeEnabled) {
        this.actionModeEnabled = actionModeEnabled;
        contactsCodes.clear();
        binderAdapter.notifyDataSetChanged();
    }

    public void goToContactsEmailActivity() {
        // Sending with nothing selected shows a warning and keeps the action mode open. Otherwise
        // the course code and the selected codes go to the email screen, and its answer arrives in
        // onActivityResult.
        if (contactsCodes.isEmpty())  {
            showMessage("Aviso", "Debes seleccionar al menos un contacto para enviar correo");
        } else {
            Bundle args = new Bundle();
            args.putString("courseCode", courseCode);
            args.putStringArrayList("contactsCodes", contactsCodes);
            Intent intent = new Intent(this, CourseContactsEmailActivity.class);
            intent.putExtras(args);
            startActivityForResult(intent, REQUEST_CODE_EMAIL);
        }
    }

    @Override public void showProgress() {
        // Progress is shown through the swipe-refresh spinner rather than a dialog.
        swipeRefresh.setRefreshing(true);
    }

    @Override public void hideProgress() {
        swipeRefresh.setRefreshing(false);
    }

    @Override public void showMessage(String title, String message) {
        AlertUtils.dialog(this, title, message).show();
    }

    @Override public void onBackPressed() {
        // Back first closes an open avatar overlay, and it only leaves the screen when the overlay
        // is already hidden.
        if (layoutAvatar.getVisibility() == View.VISIBLE) layoutAvatar.setVisibility(View.GONE);
        else super.onBackPressed();
    }
}
