/*
 * Hosts the cafeteria screen: a toolbar wired to the main drawer and a three-tab pager with menu,
 * carta and feria pages. It handles the server-side refresh: on a CafeteriaEvent whose
 * isFromServer holds, it adopts the event's SwipeRefreshLayout as its own spinner, sets the
 * presenter's refresh time to UpdateTime.MIN and reloads. Its own SwipeRefreshLayout is disabled,
 * so refresh gestures come in over the RxBus from child pages such as the carta page.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.modules.RxBus;
import pe.edu.syvonix.relme31.repository.UpdateTime;
import pe.edu.syvonix.relme31.ui.ActivityComponent;
import pe.edu.syvonix.relme31.ui.BaseFragment;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.presenters.CafeteriaPresenter;
import pe.edu.syvonix.relme31.ui.presenters.MainPresenter;
import pe.edu.syvonix.relme31.ui.presenters.TriviaPresenter;
import pe.edu.syvonix.relme31.utils.AlertUtils;
import pe.edu.syvonix.relme31.utils.viewpager.SimplePagerAdapter;
import pe.edu.syvonix.relme31.utils.viewpager.TabLayoutHelper;

public class CafeteriaFragment extends BaseFragment implements CafeteriaPresenter.UI {

    @Inject Analytics analytics;
    @Inject MainPresenter mainPresenter;
    @Inject CafeteriaPresenter mPresenter;
    @Inject TriviaPresenter tPresenter;
    @Inject RxBus rxBus;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tabs) TabLayout tabLayout;
    @BindView(R.id.viewPager) ViewPager viewPager;
    @BindView(R.id.swipeRefresh) SwipeRefreshLayout swipeRefresh;

    CompositeDisposable cd = new CompositeDisposable();

    public static CafeteriaFragment newInstance() {
        return new CafeteriaFragment();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        analytics.trackScreenNameInBackground(R.string.track_cafeteria);

        tPresenter.checkIfMustShowTrivia();

        // Disabled so this outer layout never starts a gesture of its own; showProgress and
        // hideProgress still toggle it until an event replaces the field.
        swipeRefresh.setEnabled(false);

        // The cast throws ClassCastException unless the host activity is a MainActivity, and the
        // presenter must be bound before setupDrawerToggle uses it.
        mainPresenter.with((MainActivity) getActivity());
        mainPresenter.setupDrawerToggle(toolbar);

        setupViewPager();

        mPresenter.getCafeteria();

        cd.add(rxBus.event(RxBus.CafeteriaEvent.class)
                .filter(RxBus.RefreshEvent::isFromServer)
                .subscribe(cafeteriaEvent -> {
                    // Swapping the field makes showProgress and hideProgress spin the layout of
                    // the page that sent the event rather than this fragment's disabled one.
                    this.swipeRefresh = cafeteriaEvent.swipeRefreshLayout;
                    // Set before getCafeteria so the reload it triggers already runs with the MIN
                    // value.
                    mPresenter.setTimeToRefresh(UpdateTime.MIN);
                    mPresenter.getCafeteria();
                })
        );
    }

    @Override protected int getLayout() {
        return R.layout.fragment_cafeteria;
    }

    @Override protected BasePresenter getPresenter() {
        return mPresenter.with(this);
    }

    @Override protected void setupComponent(ActivityComponent component) {
        component.inject(this);
    }

    public void setupViewPager() {
        SimplePagerAdapter pagerAdapter = new SimplePagerAdapter(getChildFragmentManager());
        // Tab order follows the add order: index 0 is the menu, 1 the carta and 2 the feria.
        pagerAdapter.addFragment(CafeteriaMenuFragment.newInstance("ADM"), "Menú", R.drawable.ic_cafeteria_menu);
        pagerAdapter.addFragment(CafeteriaCartaFragment.newInstance(), "Carta", R.drawable.ic_cafeteria_carta);
        pagerAdapter.addFragment(CafeteriaMisturitaFragment.newInstance(), "Feria", R.drawable.ic_cafeteria_stand);

        viewPager.setAdapter(pagerAdapter);
        // With three pages a limit of 2 keeps every page alive: while tab 0 shows, tabs 1 and 2
        // stay created, so the carta page keeps its bus subscription while hidden.
        viewPager.setOffscreenPageLimit(2);

        TabLayoutHelper.setupWithViewPager(tabLayout, viewPager);
    }

    @Override public void showProgress() {
        swipeRefresh.setRefreshing(true);
    }

    @Override public void hideProgress() {
        swipeRefresh.setRefreshing(false);
    }

    @Override public void showMessage(String title, String message) {
        AlertUtils.dialog(getContext(), title, message).show();
    }

    @Override public void onDestroy() {
        super.onDestroy();
        cd.clear();
    }
}
