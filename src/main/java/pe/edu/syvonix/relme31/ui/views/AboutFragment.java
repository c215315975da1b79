/*
 * Shows the about screen hosted by MainActivity. Once the view exists, it tracks the screen,
 * attaches the shared MainPresenter to the host activity and hooks the drawer toggle to this
 * screen's toolbar. Three page rows share one click handler.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.ui.ActivityComponent;
import pe.edu.syvonix.relme31.ui.BaseFragment;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.presenters.MainPresenter;

/**
 * Drawer screen about the institution. Each page row opens AboutDetailActivity with its index
 * (the row's tag) in extra "page".
 */
public class AboutFragment extends BaseFragment {

    @Inject Analytics analytics;
    @Inject MainPresenter mainPresenter;

    @BindView(R.id.toolbar) Toolbar toolbar;

    public static AboutFragment newInstance() {
        return new AboutFragment();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        analytics.trackScreenNameInBackground(R.string.track_about);
        // The host must be a MainActivity, or this cast throws ClassCastException.
        mainPresenter.with((MainActivity) getActivity());
        mainPresenter.setupDrawerToggle(toolbar);
    }

    @Override protected int getLayout() { return R.layout.fragment_about; }
    @Override protected BasePresenter getPresenter() { return null; }
    @Override protected void setupComponent(ActivityComponent component) { component.inject(this); }

    @OnClick({R.id.page1, R.id.page2, R.id.page3})
    void pageOnClick(View view) {
        // The row's tag must be a String holding an integer; for example, "2" opens page 2. Any
        // other tag throws ClassCastException or NumberFormatException.
        startActivity(new Intent(getActivity(), AboutDetailActivity.class)
                .putExtra("page", Integer.parseInt((String) view.getTag())));
    }
}
