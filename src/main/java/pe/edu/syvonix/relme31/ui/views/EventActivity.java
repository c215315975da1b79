/*
 * Runs the detail screen for one event: a toolbar, a tab strip, a pager and a swipe-refresh
 * layout, all driven by EventPresenter through the UI callbacks below. In onCreate the pager
 * adapter is built first, then the presenter is asked to set up the pages and load the detail for
 * the "eventId" intent extra. The presenter fills the adapter through addFragment and attaches it
 * with setupViewPager. A bus subscription reloads the detail whenever an event flagged as from the
 * server arrives, and onDestroy clears it.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.modules.RxBus;
import pe.edu.syvonix.relme31.repository.UpdateTime;
import pe.edu.syvonix.relme31.ui.ActivityComponent;
import pe.edu.syvonix.relme31.ui.BaseActivity;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.presenters.EventPresenter;
import pe.edu.syvonix.relme31.utils.AlertUtils;
import pe.edu.syvonix.relme31.utils.ColorUtils;
import pe.edu.syvonix.relme31.utils.CompatUtils;
import pe.edu.syvonix.relme31.utils.viewpager.SimplePagerAdapter;
import pe.edu.syvonix.relme31.utils.viewpager.TabLayoutHelper;

public class EventActivity extends BaseActivity implements EventPresenter.UI {

    @Inject EventPresenter mPresenter;

    @Inject RxBus rxBus;

    SimplePagerAdapter pagerAdapter;

    @BindView(R.id.swipeRefresh) SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.viewPager) ViewPager viewPager;
    @BindView(R.id.tabs) TabLayout tabLayout;

    CompositeDisposable cd = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(toolbar);
        setDisplayHomeAsUpEnabled(true);
        // Turns off the pull gesture on this activity's own layout; refreshes start from a
        // fragment's layout sent over the bus instead.
        swipeRefresh.setEnabled(false);

        // Must exist before the presenter calls below, because addFragment writes into this
        // adapter.
        pagerAdapter = new SimplePagerAdapter(getSupportFragmentManager());

        mPresenter.setupViewPager(getIntent().getStringExtra("eventId"));
        mPresenter.getEventDetail(getIntent().getStringExtra("eventId"));

        cd.add(rxBus.event(RxBus.EventEvent.class)
                .filter(event -> event.isFromServer())
                .subscribe(event -> {
                    // Swaps in the sender's layout, so later showProgress and hideProgress calls
                    // drive the spinner the user actually pulled, not this activity's disabled
                    // one.
                    swipeRefresh = event.swipeRefreshLayout;
                    // Sets the presenter's refresh time to UpdateTime.MIN before reloading, for
                    // the same event id read from the intent again.
                    mPresenter.setTimeToRefresh(UpdateTime.MIN);
                    mPresenter.getEventDetail(getIntent().getStringExtra("eventId"));
                }));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_event;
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
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Toolbar home acts as back, and the item still falls through to super afterwards.
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setEventName(String name) {
        toolbar.setTitle(name);
    }

    @Override
    public void setupView(String title, @ColorInt int color) {
        CompatUtils.setStatusBarColor(getWindow(), ColorUtils.getDarkColor(color));

        toolbar.setBackgroundColor(color);
        tabLayout.setBackgroundColor(color);
        setTitle(title);
    }

    @Override
    public void addFragment(Fragment fragment, String title, @DrawableRes int drawable) {
        pagerAdapter.addFragment(fragment, title, drawable);
    }

    @Override
    public void setupViewPager() {
        viewPager.setAdapter(pagerAdapter);
        // Keeps up to three pages on each side of the current one alive, so their fragments are
        // not rebuilt while swiping between tabs.
        viewPager.setOffscreenPageLimit(3);
        TabLayoutHelper.setupWithViewPager(tabLayout, viewPager);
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
        AlertUtils.dialog(this, title, message).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the bus subscription so events sent after destruction no longer touch this
        // activity or its presenter.
        cd.clear();
    }
}
