/*
 * Shows one page of the about section. onCreate reads the "page" index from the intent, or 0 when
 * the extra is absent. It takes that entry from the about_titles array for the toolbar title and
 * from the about_contents array for the body text.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.ui.ActivityComponent;
import pe.edu.syvonix.relme31.ui.BaseActivity;
import pe.edu.syvonix.relme31.ui.BasePresenter;

/**
 * One page about the institution; extra "page" indexes about_titles and about_contents.
 */
public class AboutDetailActivity extends BaseActivity {

    @Inject Analytics analytics;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tvDescription) TextView tvDescription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        analytics.trackScreenNameInBackground(R.string.track_aboutdetail);
        // The index must be valid in both arrays, so the two arrays must stay aligned entry for
        // entry.
        int page = getIntent().getIntExtra("page", 0);
        toolbar.setTitle(getResources().getStringArray(R.array.about_titles)[page]);
        setSupportActionBar(toolbar);
        setDisplayHomeAsUpEnabled(true);
        tvDescription.setText(getResources().getStringArray(R.array.about_contents)[page]);
    }

    @Override protected int getLayout() { return R.layout.activity_about_detail; }
    /**
     * No presenter is needed, since the screen only reads string resources.
     */
    @Override protected BasePresenter getPresenter() { return null; }
    @Override protected void setupComponent(ActivityComponent component) { component.inject(this); }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home acts like Back and closes this screen, and the call still falls through to the
        // superclass.
        if (item.getItemId() == android.R.id.home) onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
