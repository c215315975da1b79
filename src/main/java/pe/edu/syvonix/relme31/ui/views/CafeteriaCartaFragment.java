/*
 * Shows the cafeteria carta as a vertical list: the presenter pushes rows through the UI
 * callbacks, and each callback wraps its data in a binder and adds it to the DEFAULT section of
 * the injected adapter. A load starts once when the view is created and again for each
 * CafeteriaEvent on the RxBus whose isFromLocal holds. Pulling the list down does not reload
 * directly; it posts a CafeteriaEvent that carries this fragment's SwipeRefreshLayout, so whoever
 * answers that event can drive this spinner.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Date;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.domain.model.CafeteriaItem;
import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.modules.RxBus;
import pe.edu.syvonix.relme31.ui.ActivityComponent;
import pe.edu.syvonix.relme31.ui.BaseFragment;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.adapters.BinderAdapter;
import pe.edu.syvonix.relme31.ui.adapters.BinderSection;
import pe.edu.syvonix.relme31.ui.adapters.CafeteriaCartaRecyclerBinder;
import pe.edu.syvonix.relme31.ui.adapters.EmptyRecyclerBinder;
import pe.edu.syvonix.relme31.ui.adapters.Header1RecyclerBinder;
import pe.edu.syvonix.relme31.ui.adapters.UpdatedRecyclerBinder;
import pe.edu.syvonix.relme31.ui.presenters.CafeteriaCartaPresenter;

public class CafeteriaCartaFragment extends BaseFragment implements CafeteriaCartaPresenter.UI {

    @Inject Analytics analytics;
    @Inject BinderAdapter binderAdapter;
    @Inject CafeteriaCartaPresenter mPresenter;
    @Inject RxBus rxBus;

    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.swipeRefresh) SwipeRefreshLayout swipeRefresh;

    /**
     * Holds the bus subscription made in onViewCreated; it is cleared in onDestroy so later events
     * stop reaching the presenter.
     */
    CompositeDisposable cd = new CompositeDisposable();

    public static CafeteriaCartaFragment newInstance() {
        return new CafeteriaCartaFragment();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        analytics.trackScreenNameInBackground(R.string.track_cafeteriacarta);

        // The layout manager and adapter are attached before the first load, so binders the
        // presenter adds during that load have a list to show in.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(binderAdapter);

        mPresenter.getCafeteriaCarta();

        // The method reference compiles only because CafeteriaEvent is a RefreshEvent; events for
        // which isFromLocal is false are ignored here.
        cd.add(rxBus.event(RxBus.CafeteriaEvent.class)
                .filter(RxBus.RefreshEvent::isFromLocal)
                .subscribe(event -> mPresenter.getCafeteriaCarta())
        );

        // The event is built around this fragment's SwipeRefreshLayout so its receiver can stop
        // the spinner the gesture started.
        swipeRefresh.setOnRefreshListener(() -> rxBus.send(new RxBus.CafeteriaEvent(swipeRefresh)));
    }

    @Override protected int getLayout() {
        return R.layout.fragment_cafeteria_carta;
    }

    @Override protected BasePresenter getPresenter() {
        // Binds this fragment as the presenter's UI and hands the presenter to the base class.
        return mPresenter.with(this);
    }

    @Override protected void setupComponent(ActivityComponent component) {
        // Fills the four @Inject fields; until this runs they are null and onViewCreated would
        // fail on analytics.
        component.inject(this);
    }

    @Override public void clearAdapter() {
        binderAdapter.clear();
    }

    @Override public void addUpdatedToAdapter(Date lastUpdated) {
        // Each binder gets the hosting activity as its context, so these callbacks expect the
        // fragment to be attached.
        binderAdapter.add(BinderSection.DEFAULT, new UpdatedRecyclerBinder(getActivity(), lastUpdated));
    }

    @Override public void addHeaderCartaToAdapter(String title) {
        binderAdapter.add(BinderSection.DEFAULT, new Header1RecyclerBinder(getActivity(), title));
    }

    @Override public void addCafeteriaItemToAdapter(CafeteriaItem cafeteriaItem) {
        binderAdapter.add(BinderSection.DEFAULT, new CafeteriaCartaRecyclerBinder(getActivity(), cafeteriaItem));
    }

    @Override public void addIfEmpty(String message) {
        binderAdapter.addIfEmpty(BinderSection.DEFAULT, new EmptyRecyclerBinder(getActivity(), message));
    }

    @Override public void showProgress() {
        swipeRefresh.setRefreshing(true);
    }

    @Override public void hideProgress() {
        swipeRefresh.setRefreshing(false);
    }

    @Override public void showMessage(String title, String message) {

    }

    @Override public void onDestroy() {
        super.onDestroy();
        cd.clear();
    }
}
