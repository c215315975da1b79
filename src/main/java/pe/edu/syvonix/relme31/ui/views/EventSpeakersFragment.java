/*
 * Lists the speakers of one event in a swipe-to-refresh RecyclerView and lets the user filter them
 * with a toolbar SearchView. newInstance puts the event id into the fragment arguments, and
 * onViewCreated reads it back, starts the first load through EventSpeakersPresenter and subscribes
 * to RxBus EventEvent messages that trigger a reload. The presenter drives the screen through the
 * UI callbacks: clearAdapter, addSpeakerToAdapter and addIfEmpty edit the shared BinderAdapter,
 * and showProgress and hideProgress toggle the refresh spinner. Pull-to-refresh does not reload
 * directly; it publishes an EventEvent on the bus, and the subscription, cleared in onDestroyView,
 * turns local events back into a reload.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import butterknife.BindView;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.domain.model.EventSpeaker;
import pe.edu.syvonix.relme31.modules.RxBus;
import pe.edu.syvonix.relme31.ui.ActivityComponent;
import pe.edu.syvonix.relme31.ui.BaseFragment;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.adapters.BinderAdapter;
import pe.edu.syvonix.relme31.ui.adapters.BinderSection;
import pe.edu.syvonix.relme31.ui.adapters.EmptyRecyclerBinder;
import pe.edu.syvonix.relme31.ui.adapters.EventSpeakerRecyclerBinder;
import pe.edu.syvonix.relme31.ui.presenters.EventSpeakersPresenter;
import pe.edu.syvonix.relme31.utils.AlertUtils;
import pe.edu.syvonix.relme31.utils.WindowsUtils;

public class EventSpeakersFragment extends BaseFragment implements EventSpeakersPresenter.UI {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    @Inject
    EventSpeakersPresenter mPresenter;
    @Inject
    BinderAdapter binderAdapter;
    @Inject
    RxBus rxBus;

    /**
     * Holds the bus subscription for the current view. onDestroyView calls clear rather than
     * dispose, so the same container can accept a new subscription when the view is created again.
     */
    CompositeDisposable cd = new CompositeDisposable();
    String eventId;

    /**
     * Stores the event id in the arguments Bundle, which is kept across fragment re-creation, so
     * onViewCreated can read it back.
     */
    public static Fragment newInstance(String eventId) {
        Bundle bundle = new Bundle();
        bundle.putString("eventId", eventId);

        Fragment fragment = new EventSpeakersFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Set at the end of onViewCreated. setUserVisibleHint can be called before the view exists,
     * and this flag keeps it from loading while eventId is still null.
     */
    boolean created;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(binderAdapter);
        eventId = getArguments().getString("eventId");
        mPresenter.getSpeakers(eventId);

        cd.add(rxBus.event(RxBus.EventEvent.class)
                .filter(o -> o.isFromLocal())
                .subscribe(event -> {
                    mPresenter.getSpeakers(eventId);
                }));

        // The refresh layout itself travels in the event, so a handler on the bus can reach this
        // spinner. A reload comes back through the subscription above only if that event reports
        // isFromLocal.
        swipeRefresh.setOnRefreshListener(() -> rxBus.send(new RxBus.EventEvent(swipeRefresh)));

        created = true;
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_event_speakers;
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
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_event_speakers, menu);

        SearchManager manager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);

        final SearchView search = (SearchView) menu.findItem(R.id.action_search).getActionView();
        search.setSearchableInfo(manager.getSearchableInfo(getActivity().getComponentName()));
        // Submitting and every text change both run the filtered getSpeakers overload with the
        // current text. Returning true marks the query as handled, so SearchView does not run its
        // default action.
        search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                mPresenter.getSpeakers(query, eventId);
                // Dropping focus on submit fires the focus listener below, which hides the
                // keyboard.
                search.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                mPresenter.getSpeakers(newText, eventId);
                return true;
            }
        });
        // Pull-to-refresh is turned off while the search view is open, so a refresh gesture cannot
        // start while a filter is shown.
        search.setOnSearchClickListener(v -> {
            swipeRefresh.setEnabled(false);
        });
        // Closing the search turns refresh back on and reloads the unfiltered list. Returning
        // false lets SearchView also carry out its default close behavior.
        search.setOnCloseListener(() -> {
            swipeRefresh.setEnabled(true);
            mPresenter.getSpeakers(eventId);
            return false;
        });
        search.setOnQueryTextFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) WindowsUtils.closeKeyboard(getActivity(), search.getWindowToken());
        });

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads every time the fragment becomes visible after its view was first created;
        // earlier calls are ignored.
        if (created && isVisibleToUser)
            mPresenter.getSpeakers(eventId);
    }

    @Override
    public void clearAdapter() {
        binderAdapter.clear();
    }

    @Override
    public void addSpeakerToAdapter(EventSpeaker speaker) {
        binderAdapter.add(BinderSection.DEFAULT, new EventSpeakerRecyclerBinder(getActivity(), eventId, speaker, false));
    }

    @Override
    public void addIfEmpty(String message) {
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
        AlertUtils.dialog(getContext(), title, message).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the disposables stops bus events from reaching the presenter while the view and
        // its bound widgets are gone.
        cd.clear();
    }
}
