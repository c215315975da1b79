/*
 * Shows the events list as a drawer screen. Once the view exists it records the screen, asks for
 * trivia, hooks the drawer toggle to the host MainActivity and has EventsPresenter load the
 * events. The presenter then drives the list through the UI callbacks: it clears the shared
 * BinderAdapter, adds an updated-time header, one row per event or an empty message, and toggles
 * the swipe spinner. A pull sets the refresh time to now before reloading.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import java.util.Date;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.domain.model.Event;
import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.repository.UpdateTime;
import pe.edu.syvonix.relme31.ui.ActivityComponent;
import pe.edu.syvonix.relme31.ui.BaseFragment;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.adapters.BinderAdapter;
import pe.edu.syvonix.relme31.ui.adapters.BinderSection;
import pe.edu.syvonix.relme31.ui.adapters.EmptyRecyclerBinder;
import pe.edu.syvonix.relme31.ui.adapters.EventRecyclerBinder;
import pe.edu.syvonix.relme31.ui.adapters.UpdatedRecyclerBinder;
import pe.edu.syvonix.relme31.ui.presenters.EventsPresenter;
import pe.edu.syvonix.relme31.ui.presenters.MainPresenter;
import pe.edu.syvonix.relme31.ui.presenters.TriviaPresenter;
import pe.edu.syvonix.relme31.utils.AlertUtils;

/**
 * Drawer screen listing the events; a row opens the event's programme. A swipe fetches the list
 * again right away.
 */
public class EventsFragment extends BaseFragment implements EventsPresenter.UI {
    /**
     * Filled by component.inject in setupComponent, and onViewCreated relies on all five being set
     * by then.
     */
    @Inject Analytics analytics;
    @Inject MainPresenter mainPresenter;
    @Inject EventsPresenter mPresenter;
    @Inject BinderAdapter binderAdapter;
    @Inject TriviaPresenter tPresenter;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.swipeRefresh) SwipeRefreshLayout swipeRefresh;

    public static EventsFragment newInstance() {
        return new EventsFragment();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        analytics.trackScreenNameInBackground(R.string.track_events);
        tPresenter.checkIfMustShowTrivia();

        // The cast throws ClassCastException if the fragment is hosted by any activity other than
        // MainActivity.
        mainPresenter.with((MainActivity) getActivity());
        mainPresenter.setupDrawerToggle(toolbar);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(binderAdapter);

        // The first load uses whatever refresh time the presenter already holds. Only a pull sets
        // UpdateTime.NOW first.
        mPresenter.getEvents();
        swipeRefresh.setOnRefreshListener(() -> {
            // Placed before getEvents so the new refresh time applies to this reload.
            mPresenter.setTimeToRefresh(UpdateTime.NOW);
            mPresenter.getEvents();
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_events;
    }

    @Override
    protected BasePresenter getPresenter() {
        // Hands this fragment to the presenter and returns that presenter, so the UI callbacks
        // below reach this instance.
        return mPresenter.with(this);
    }

    @Override
    protected void setupComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public void clearAdapter() {
        binderAdapter.clear();
    }

    /**
     * In HEADER, so that the empty message can still show below it.
     */
    @Override
    public void addUpdatedToAdapter(Date lastUpdated) {
        binderAdapter.add(BinderSection.HEADER, new UpdatedRecyclerBinder(getActivity(), lastUpdated));
    }

    @Override
    public void addEventToAdapter(Event e) {
        binderAdapter.add(BinderSection.DEFAULT, new EventRecyclerBinder(getActivity(), e));
    }

    @Override
    public void addIfEmpty(String message) {
        // Whether the message row appears depends on the adapter's addIfEmpty check of the DEFAULT
        // section, which the event rows also fill.
        binderAdapter.addIfEmpty(BinderSection.DEFAULT, new EmptyRecyclerBinder(getActivity(), message));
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
        // Needs an attached context, because getContext() is null once the fragment is detached.
        AlertUtils.dialog(getContext(), title, message).show();
    }
}
