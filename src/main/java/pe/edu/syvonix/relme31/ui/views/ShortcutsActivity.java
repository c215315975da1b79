/*
 * Pass-through screen: on creation it records a screen view, starts CarnetActivity and finishes
 * itself, so the shortcut lands on the carnet with nothing of its own left behind.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.content.Intent;
import android.os.Bundle;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.ui.ActivityComponent;
import pe.edu.syvonix.relme31.ui.BaseActivity;
import pe.edu.syvonix.relme31.ui.BasePresenter;

/**
 * Target of the launcher shortcut "shorcutCarnet": opens the carnet and closes itself.
 */
public class ShortcutsActivity extends BaseActivity {

    @Inject Analytics analytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        analytics.trackScreenNameInBackground(R.string.track_shortcuts);
        // finish comes after startActivity, so pressing back from the carnet does not return to
        // this screen.
        startActivity(new Intent(this, CarnetActivity.class));
        finish();
    }

    @Override protected int getLayout() { return R.layout.activity_shortcuts; }
    @Override protected BasePresenter getPresenter() { return null; }
    @Override protected void setupComponent(ActivityComponent component) { component.inject(this); }
}
