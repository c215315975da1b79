/*
 * Shows promotions as a tabbed pager with one page per promotion category, and loads them through
 * the injected PromoPresenter, which reports back through showProgress, hideProgress and
 * showMessage. When the view is created it records the screen, checks for trivia, connects the
 * drawer toggle to the toolbar, builds the pager and asks for promotions once. It then listens on
 * the bus for promotion events from the server: each one replaces the refresh layout used for
 * progress, sets the refresh time to UpdateTime.MIN and asks for promotions again. That
 * subscription is held in a container that is cleared when the view is destroyed.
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
import pe.edu.syvonix.relme31.domain.model.Promotion;
import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.modules.RxBus;
import pe.edu.syvonix.relme31.repository.UpdateTime;
import pe.edu.syvonix.relme31.ui.ActivityComponent;
import pe.edu.syvonix.relme31.ui.BaseFragment;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.presenters.MainPresenter;
import pe.edu.syvonix.relme31.ui.presenters.PromoPresenter;
import pe.edu.syvonix.relme31.ui.presenters.TriviaPresenter;
import pe.edu.syvonix.relme31.utils.AlertUtils;
import pe.edu.syvonix.relme31.utils.viewpager.SimplePagerAdapter;
import pe.edu.syvonix.relme31.utils.viewpager.TabLayoutHelper;

public class PromoFragment extends BaseFragment implements PromoPresenter.UI {
    /**
     * The injected fields are set by PromoFragment_MembersInjector through setupComponent, and
     * onViewCreated dereferences all five, so injection must already have run.
     */
    @Inject Analytics analytics;
    @Inject PromoPresenter mPresenter;
    @Inject TriviaPresenter tPresenter;
    @Inject MainPresenter mainPresenter;
    @Inject RxBus rxBus;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tabs) TabLayout tabLayout;
    @BindView(R.id.viewPager) ViewPager viewPager;
    @BindView(R.id.swipeRefresh) SwipeRefreshLayout swipeRefresh;

    /**
     * Holds the bus subscription. onDestroyView clears it rather than disposing it, so the same
     * container can take a new subscription if the view is created again.
     */
    CompositeDisposable cd = new CompositeDisposable();

    public static PromoFragment newInstance() {
        return new PromoFragment();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        analytics.trackScreenNameInBackground(R.string.track_promo);

        tPresenter.checkIfMustShowTrivia();

        // The pull gesture is turned off; the layout is still used as a progress spinner through
        // setRefreshing.
        swipeRefresh.setEnabled(false);

        // The cast requires the host activity to be a MainActivity; any other host throws
        // ClassCastException here.
        mainPresenter.with((MainActivity)getActivity());
        mainPresenter.setupDrawerToggle(toolbar);

        setupViewPager();

        // This first load does not touch the refresh time; only a server event from the bus sets
        // it to UpdateTime.MIN.
        mPresenter.getPromo();

        // The filter drops events that are not from the server, so those neither move the progress
        // layout nor reload.
        cd.add(
                rxBus.event(RxBus.PromoEvent.class)
                    .filter(event -> event.isFromServer())
                    .subscribe(promoEvent -> {
                        // Show progress on the refresh layout that requested the reload
                        swipeRefresh = promoEvent.swipeRefreshLayout;
                        // The refresh time is set before getPromo, so the request that follows
                        // runs with UpdateTime.MIN.
                        mPresenter.setTimeToRefresh(UpdateTime.MIN);
                        mPresenter.getPromo();
                    })
        );

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_promo;
    }

    @Override
    protected BasePresenter getPresenter() {
        // Hands this fragment to the presenter as its UI and returns what with gives back.
        return mPresenter.with(this);
    }

    @Override
    protected void setupComponent(ActivityComponent component) {
        component.inject(this);
    }

    public void setupViewPager() {
        // Uses the child fragment manager because the category pages are nested inside this
        // fragment.
        SimplePagerAdapter pagerAdapter = new SimplePagerAdapter(getChildFragmentManager());
        // The order of the addFragment calls is the tab order: Culture is the first tab (index 0)
        // and Others the eighth (index 7).
        pagerAdapter.addFragment(PromoCategoryFragment.newInstance(Promotion.Category.Culture), "Cultura", R.drawable.ic_culture);
        pagerAdapter.addFragment(PromoCategoryFragment.newInstance(Promotion.Category.Sports), "Deportes", R.drawable.ic_sports);
        pagerAdapter.addFragment(PromoCategoryFragment.newInstance(Promotion.Category.Language), "Idiomas", R.drawable.ic_languages);
        pagerAdapter.addFragment(PromoCategoryFragment.newInstance(Promotion.Category.Restaurants), "Restaurantes", R.drawable.ic_restaurants);
        pagerAdapter.addFragment(PromoCategoryFragment.newInstance(Promotion.Category.Clothes), "Ropa", R.drawable.ic_clothes);
        pagerAdapter.addFragment(PromoCategoryFragment.newInstance(Promotion.Category.Health), "Salud", R.drawable.ic_health);
        pagerAdapter.addFragment(PromoCategoryFragment.newInstance(Promotion.Category.Tourism), "Turismo", R.drawable.ic_travel);
        pagerAdapter.addFragment(PromoCategoryFragment.newInstance(Promotion.Category.Others), "Otros", R.drawable.ic_others);

        viewPager.setAdapter(pagerAdapter);
        // Runs after setAdapter so the helper can build the tabs from the pager's pages.
        TabLayoutHelper.setupWithViewPager(tabLayout, viewPager);
    }

    @Override
    public void showProgress() {
        // Shows the spinner on whichever layout swipeRefresh points to now; after a bus event that
        // is the layout the event carried.
        swipeRefresh.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showMessage(String title, String message) {
        AlertUtils.dialog(getContext(), title, message).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops bus events from reaching this fragment once its views are gone.
        cd.clear();
    }
}
