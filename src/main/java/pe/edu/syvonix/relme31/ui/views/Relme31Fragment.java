/*
 * Shows event "1" as a tabbed pager whose pages, title and colors come from EventPresenter through
 * the UI callbacks. onViewCreated creates an empty adapter, has the presenter set up the pager for
 * the event, then asks for the event detail. addFragment adds pages to that adapter and
 * setupViewPager attaches it to the pager and tabs. The detail is requested again on each server
 * event from the bus, after the refresh time is set to UpdateTime.MIN, and on a swipe refresh,
 * which leaves the refresh time unchanged. setupView colors the toolbar, the tabs and the status
 * bar.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.modules.RxBus;
import pe.edu.syvonix.relme31.repository.UpdateTime;
import pe.edu.syvonix.relme31.ui.ActivityComponent;
import pe.edu.syvonix.relme31.ui.BaseFragment;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.presenters.EventPresenter;
import pe.edu.syvonix.relme31.ui.presenters.MainPresenter;
import pe.edu.syvonix.relme31.utils.AlertUtils;
import pe.edu.syvonix.relme31.utils.ColorUtils;
import pe.edu.syvonix.relme31.utils.CompatUtils;
import pe.edu.syvonix.relme31.utils.viewpager.SimplePagerAdapter;
import pe.edu.syvonix.relme31.utils.viewpager.TabLayoutHelper;

public class Relme31Fragment extends BaseFragment implements EventPresenter.UI {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tabs) TabLayout tabLayout;
    @BindView(R.id.viewPager) ViewPager viewPager;
    @BindView(R.id.swipeRefresh) SwipeRefreshLayout swipeRefresh;

    @Inject EventPresenter mPresenter;
    @Inject MainPresenter mainPresenter;
    @Inject RxBus rxBus;

    /**
     * Null until onViewCreated; addFragment and setupViewPager both use it, so it must be created
     * before the presenter is asked to set up the pager.
     */
    SimplePagerAdapter pagerAdapter;

    CompositeDisposable cd = new CompositeDisposable();

    public static Relme31Fragment newInstance() {
        return new Relme31Fragment();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mainPresenter.with((MainActivity)getActivity());
        mainPresenter.setupDrawerToggle(toolbar);

        pagerAdapter = new SimplePagerAdapter(getChildFragmentManager());
        // The event id "1" is fixed here and in every getEventDetail call below.
        mPresenter.setupViewPager("1");

        mPresenter.getEventDetail("1");

        cd.add(
                rxBus.event(RxBus.EventEvent.class)
                        .filter(event -> event.isFromServer())
                        .subscribe(event -> {
                            // Show progress on the refresh layout that requested the reload
                            swipeRefresh = event.swipeRefreshLayout;
                            // The refresh time is set before the request, so this reload runs with
                            // UpdateTime.MIN.
                            mPresenter.setTimeToRefresh(UpdateTime.MIN);
                            mPresenter.getEventDetail("1");
                        })
        );

        // A swipe reloads the same event without changing the refresh time, unlike the bus path
        // above.
        swipeRefresh.setOnRefreshListener(() -> {
            mPresenter.getEventDetail("1");
        });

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
    public void setEventName(String name) {
        toolbar.setTitle(name);
    }

    @Override
    public void setupView(String title, @ColorInt int color) {
        // The status bar gets a darker shade of the color, while the toolbar and tabs get the
        // color itself.
        CompatUtils.setStatusBarColor(getActivity().getWindow(), ColorUtils.getDarkColor(color));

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
        // Turns off the pull gesture; the layout is still used as a progress spinner through
        // setRefreshing.
        swipeRefresh.setEnabled(false);

        viewPager.setAdapter(pagerAdapter);
        // Keeps up to three pages on each side of the current one alive; on page 0, pages 1 to 3
        // stay created.
        viewPager.setOffscreenPageLimit(3);
        // Called after setAdapter so the tabs are built from pages already in the adapter.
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
        // Uses the host activity as the dialog's context.
        AlertUtils.dialog(getActivity(), title, message).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops bus events from reaching this fragment once its views are gone.
        cd.clear();
    }
}
