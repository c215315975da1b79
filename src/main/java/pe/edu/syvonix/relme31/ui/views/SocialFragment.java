/*
 * Drawer screen whose onViewCreated connects the toolbar to the host activity's drawer, attaches
 * the injected adapter to the list, and then asks the presenter for the social networks. The
 * presenter answers by calling addSocialNetworkToAdapter once per network. Each call hands the
 * adapter a binder built from that network's name, icon and link. getPresenter gives the presenter
 * this fragment as its UI.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.ui.ActivityComponent;
import pe.edu.syvonix.relme31.ui.BaseFragment;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.adapters.BinderAdapter;
import pe.edu.syvonix.relme31.ui.adapters.BinderSection;
import pe.edu.syvonix.relme31.ui.adapters.SocialRecyclerBinder;
import pe.edu.syvonix.relme31.ui.presenters.SocialPresenter;
import pe.edu.syvonix.relme31.ui.presenters.MainPresenter;
import pe.edu.syvonix.relme31.ui.presenters.TriviaPresenter;

/**
 * Drawer screen listing the institution's social networks.
 */
public class SocialFragment extends BaseFragment implements SocialPresenter.UI {

    @Inject Analytics analytics;
    @Inject MainPresenter mainPresenter;
    @Inject SocialPresenter mPresenter;
    @Inject BinderAdapter binderAdapter;
    @Inject TriviaPresenter tPresenter;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;

    public static SocialFragment newInstance() {
        return new SocialFragment();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        analytics.trackScreenNameInBackground(R.string.track_social);
        // Asks the trivia presenter whether to show the trivia, each time this fragment's view is
        // created.
        tPresenter.checkIfMustShowTrivia();

        // The cast requires the fragment to be hosted by MainActivity; any other host throws
        // ClassCastException here.
        mainPresenter.with((MainActivity) getActivity());
        mainPresenter.setupDrawerToggle(toolbar);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is attached before the request, so rows the presenter delivers go into a
        // list that is already on screen.
        recyclerView.setAdapter(binderAdapter);
        mPresenter.getSocialNetworks(getContext());
    }

    @Override protected int getLayout() { return R.layout.fragment_social; }
    @Override protected BasePresenter getPresenter() { return mPresenter.with(this); }
    @Override protected void setupComponent(ActivityComponent component) { component.inject(this); }

    @Override
    public void addSocialNetworkToAdapter(String name, @DrawableRes int icon, String url) {
        binderAdapter.add(BinderSection.DEFAULT, new SocialRecyclerBinder(getActivity(), name, icon, url));
    }
}
