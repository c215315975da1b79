package pe.edu.syvonix.relme31.ui.views;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.ui.ActivityComponent;
import pe.edu.syvonix.relme31.ui.BaseActivity;
import pe.edu.syvonix.relme31.ui.BasePresenter;

/**
 * The event map on its own, opened from an activity's place row with that location's marker
 * shown ("eventId", "locationId").
 */
public class EventMapActivity extends BaseActivity {

    @BindView(R.id.toolbar) Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setSupportActionBar(toolbar);
        setDisplayHomeAsUpEnabled(true);

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, EventMapFragment.newInstance(
                            getIntent().getStringExtra("eventId"), getIntent().getStringExtra("locationId")))
                    .commit();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_event_map;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void setupComponent(ActivityComponent component) {
        component.inject(this);
    }

    /**
     * Reached when EventMapFragment, which first collapses its list, leaves the up arrow unhandled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
