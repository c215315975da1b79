/*
 * On view creation it disables its own swipe layout, hooks the drawer toggle and asks
 * IntranetPresenter for the unified data. The presenter then rebuilds the pager through
 * clearAdapter, the add methods, updatePagerAdapter and updateTabLayout, and it may also log out
 * or open an announcement. A bus subscription reloads with UpdateTime.MIN on each server refresh
 * event.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.content.Intent;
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
import pe.edu.syvonix.relme31.modules.RxBus;
import pe.edu.syvonix.relme31.repository.UpdateTime;
import pe.edu.syvonix.relme31.ui.ActivityComponent;
import pe.edu.syvonix.relme31.ui.BaseFragment;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.presenters.IntranetPresenter;
import pe.edu.syvonix.relme31.ui.presenters.MainPresenter;
import pe.edu.syvonix.relme31.ui.presenters.TriviaPresenter;
import pe.edu.syvonix.relme31.utils.AlertUtils;
import pe.edu.syvonix.relme31.utils.viewpager.SimplePagerAdapter;
import pe.edu.syvonix.relme31.utils.viewpager.TabLayoutHelper;

/**
 * Intranet home: its tabs follow the user role, and it runs the unified refresh. A tab's pull
 * sends a UnifiedEvent with its layout, which this fragment adopts as its progress view.
 */
public class IntranetFragment extends BaseFragment implements IntranetPresenter.UI {

    @Inject MainPresenter mainPresenter;
    @Inject IntranetPresenter mPresenter;
    @Inject TriviaPresenter tPresenter;
    @Inject RxBus rxBus;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tabs) TabLayout tabLayout;
    @BindView(R.id.viewPager) ViewPager viewPager;
    @BindView(R.id.swipeRefresh) SwipeRefreshLayout swipeRefresh;

    CompositeDisposable cd = new CompositeDisposable();
    SimplePagerAdapter pagerAdapter;
    /**
     * Counts pager rebuilds, and clearAdapter derives each new adapter's item ids from it.
     */
    int pagerVersion;

    public static IntranetFragment newInstance() {
        return new IntranetFragment();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tPresenter.checkIfMustShowTrivia();
        // Disabled so the fragment's own layout never starts a pull. Refreshes come only from the
        // tabs' bus events.
        swipeRefresh.setEnabled(false);

        mainPresenter.with((MainActivity) getActivity());
        mainPresenter.setupDrawerToggle(toolbar);

        mPresenter.getUnified();

        cd.add(rxBus.event(RxBus.UnifiedEvent.class)
                .filter(RxBus.RefreshEvent::isFromServer)
                .subscribe(event -> {
                    // From here on, showProgress and hideProgress drive the pulling tab's spinner
                    // instead of the bound one, until a later event replaces it again.
                    this.swipeRefresh = event.swipeRefreshLayout;
                    // Set before getUnified so this reload uses the MIN refresh time rather than
                    // the presenter's previous one.
                    mPresenter.setTimeToRefresh(UpdateTime.MIN);
                    mPresenter.getUnified();
                })
        );
    }

    @Override protected int getLayout() {
        return R.layout.fragment_intranet;
    }

    @Override protected BasePresenter getPresenter() {
        return mPresenter.with(this);
    }

    @Override protected void setupComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override public void clearAdapter() {
        // New item ids per rebuild, so the pager does not reattach the tabs of the previous role.
        long base = ++pagerVersion * 10L;
        // Example: the first rebuild takes pagerVersion to 1 and base to 10, giving ids 10, 11 and
        // 12 for three tabs, and the second rebuild gives 20, 21 and 22. The ids stay distinct
        // between rebuilds as long as each rebuild adds at most ten tabs.
        pagerAdapter = new SimplePagerAdapter(getChildFragmentManager()) {
            @Override public long getItemId(int position) {
                return base + position;
            }
        };
    }

    @Override public void addScheduleToAdapter() {
        // Needs a prior clearAdapter call, because pagerAdapter is null before the first one. The
        // same holds for the other two add methods.
        pagerAdapter.addFragment(ScheduleFragment.newInstance(), "Horario", 0);
    }

    @Override public void addAulaVirtualToAdapter() {
        pagerAdapter.addFragment(AulaVirtualFragment.newInstance(), "Aula Virtual", 0);
    }

    @Override public void addProfileToAdapter() {
        pagerAdapter.addFragment(MiSyvoNixFragment.newInstance(), "Mi SyvoNix", 0);
    }

    @Override public void updatePagerAdapter() {
        // Swaps in the adapter built since the last clearAdapter.
        viewPager.setAdapter(pagerAdapter);
        // Keeps all three tabs alive, so their bus subscriptions stay active.
        viewPager.setOffscreenPageLimit(2);
    }

    @Override public void updateTabLayout() {
        TabLayoutHelper.setupWithViewPager(tabLayout, viewPager);
    }

    @Override public void logout(String message) {
        // MainActivity's MainPresenter listens for this event and relaunches to the login screen.
        rxBus.send(new RxBus.LogoutEvent(message));
    }

    @Override public void goToAnnouncementActivity(String code) {
        // The announcement code travels to AnnouncementActivity as the string extra "code".
        startActivity(new Intent(getActivity(), AnnouncementActivity.class).putExtra("code", code));
    }

    @Override public void showProgress() {
        // Uses whichever layout swipeRefresh holds now: the fragment's own on the first load, and
        // a tab's after any refresh event.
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
        // Disposes the bus subscription, so no further refresh events reach this fragment or its
        // presenter.
        cd.clear();
    }
}
