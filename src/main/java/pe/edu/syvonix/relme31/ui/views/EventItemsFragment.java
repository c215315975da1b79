/*
 * Shows one event's items in a RecyclerView with pinned date headers, filled by
 * EventItemsPresenter through the UI callbacks this class implements. Each reload passes the
 * eventId argument and the favorites flag to the presenter. Reloads are started by view creation,
 * local refresh events on the RxBus, search text, the favorite toggle, becoming visible, and
 * resume with favorites on. Groups expand inline through GroupStatusListener, which keeps at most
 * one group open and remembers its row and children in previusData; reloads reset that record.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.domain.model.EventItem;
import pe.edu.syvonix.relme31.modules.RxBus;
import pe.edu.syvonix.relme31.ui.ActivityComponent;
import pe.edu.syvonix.relme31.ui.BaseFragment;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.adapters.BinderAdapterPinnedHeader;
import pe.edu.syvonix.relme31.ui.adapters.BinderSection;
import pe.edu.syvonix.relme31.ui.adapters.DateRecyclerBinder;
import pe.edu.syvonix.relme31.ui.adapters.EmptyRecyclerBinder;
import pe.edu.syvonix.relme31.ui.adapters.EventItemGroupRecyclerBinder;
import pe.edu.syvonix.relme31.ui.adapters.EventItemRecyclerBinder;
import pe.edu.syvonix.relme31.ui.presenters.EventItemsPresenter;
import pe.edu.syvonix.relme31.utils.WindowsUtils;
import pe.edu.syvonix.relme31.utils.recyclerview.LinearLayoutManagerWithSmoothScroller;
import pe.edu.syvonix.relme31.utils.recyclerview.PinnedHeaderItemDecoration;
import pe.edu.syvonix.relme31.utils.tuples.Pair;

public class EventItemsFragment extends BaseFragment implements EventItemsPresenter.UI {

    /**
     * Stores eventId in the arguments bundle under "eventId", where onViewCreated reads it back;
     * arguments survive fragment re-creation, unlike constructor parameters.
     */
    public static Fragment newInstance(String eventId) {
        Bundle bundle = new Bundle();
        bundle.putString("eventId", eventId);
        Fragment fragment = new EventItemsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Inject BinderAdapterPinnedHeader binderAdapter;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.swipeRefresh) SwipeRefreshLayout swipeRefresh;
    @Inject EventItemsPresenter mPresenter;
    PinnedHeaderItemDecoration pinnedHeaderItemDecoration;
    /**
     * When true, each reload asks the presenter for favorites only; toggled from the options menu
     * and shown by the star icon.
     */
    boolean favorites;
    /**
     * Holds the RxBus subscription made in onViewCreated; cleared in onDestroyView so a re-created
     * view does not leave an old subscriber reloading alongside the new one.
     */
    CompositeDisposable cd = new CompositeDisposable();
    LinearLayoutManagerWithSmoothScroller layoutManager;
    String eventId;
    @Inject RxBus rxBus;
    @Inject DataStorageManager dsm;
    /**
     * Set at the end of onViewCreated; setUserVisibleHint can run before the view exists, and this
     * flag holds off reloads until then.
     */
    boolean created;
    /**
     * Adapter position of the currently expanded group row and the child binders inserted right
     * after it, or null when no group is open.
     */
    private Pair<Integer, List<EventItemRecyclerBinder>> previusData;

    private GroupStatusListener listener = new GroupStatusListener() {
        @Override
        public int getPreviusPosition() {
            // -1 means no group is currently expanded.
            return previusData != null ? previusData.a : -1;
        }

        @Override
        public void setItemList(int position, List<EventItemRecyclerBinder> eventItems) {
            // No group open: the children go directly below the clicked row, starting at
            // position+1.
            if(previusData == null) {
                binderAdapter.insertAll(BinderSection.DEFAULT, eventItems, position+1);
                binderAdapter.notifyItemRangeInserted(position+1, eventItems.size());
                binderAdapter.notifyItemRangeChanged(position+1, eventItems.size());
                previusData = new Pair<>(position, eventItems);
            } else {
                //Quiere decir que se expando un grupo y ya existe un grupo expandido
                if(previusData.a == position) {
                    // Same row clicked again: collapse it by removing its children, which sat from
                    // position+1 onward.
                    binderAdapter.removeAll(BinderSection.DEFAULT, previusData.b);
                    binderAdapter.notifyItemRangeRemoved(previusData.a+1, previusData.b.size());
                    binderAdapter.notifyItemRangeChanged(previusData.a+1, previusData.b.size());
                    previusData = null;
                } else {
                    //Hay otro grupo expandido distinto al que se abre: se cierra y se ajusta la posicion
                    binderAdapter.removeAll(BinderSection.DEFAULT, previusData.b);
                    binderAdapter.notifyItemRangeRemoved(previusData.a+1, previusData.b.size());
                    binderAdapter.notifyItemRangeChanged(previusData.a+1, previusData.b.size());
                    int newPosition = position;
                    // The old children only sat above the clicked row if that row came later, so
                    // its index shrinks by their count; e.g. old group at 2 with 3 children, click
                    // at 7: the row moves to 4, new children go in at 5, and (4, items) is stored.
                    if(position > previusData.a) {
                        newPosition = position - previusData.b.size();
                    }
                    binderAdapter.insertAll(BinderSection.DEFAULT, eventItems, newPosition+1);
                    binderAdapter.notifyItemRangeInserted(newPosition+1, eventItems.size());
                    binderAdapter.notifyItemRangeChanged(newPosition+1, eventItems.size());
                    previusData = new Pair<>(newPosition, eventItems);
                }
            }
        }
    };

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        layoutManager = new LinearLayoutManagerWithSmoothScroller(getContext());
        recyclerView.setLayoutManager(layoutManager);
        pinnedHeaderItemDecoration = new PinnedHeaderItemDecoration();
        recyclerView.addItemDecoration(pinnedHeaderItemDecoration);
        // Notify-on-change is turned off on the adapter; the expand/collapse code above and
        // notifyDataChanged issue their own notifications.
        binderAdapter.setNotifyOnChange(false);
        recyclerView.setAdapter(binderAdapter);
        eventId = getArguments().getString("eventId");
        // Reloads only for EventEvents that pass the isFromLocal filter, reading eventId and
        // favorites when the event arrives so the current filter is used.
        cd.add(rxBus.event(RxBus.EventEvent.class)
                .filter(RxBus.RefreshEvent::isFromLocal)
                .subscribe(event -> mPresenter.getEventItems(
                        eventId,
                        favorites
                        )));
        // Pull-to-refresh does not call the presenter directly; it posts an EventEvent carrying
        // the SwipeRefreshLayout, and the subscription above reloads if the event passes its
        // filter.
        swipeRefresh.setOnRefreshListener(() -> rxBus.send(new RxBus.EventEvent(swipeRefresh)));
        mPresenter.getEventItems(eventId, favorites);
        created = true;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_event_items;
    }

    @Override
    protected BasePresenter getPresenter() {
        // Attaches this fragment as the presenter's UI and hands the result to the base class.
        return mPresenter.with(this);
    }

    @Override
    protected void setupComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_event_items, menu);
        SearchManager manager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        SearchView search = (SearchView) menu.findItem(R.id.action_search).getActionView();
        search.setSearchableInfo(manager.getSearchableInfo(getActivity().getComponentName()));
        // Every keystroke and every submit reload with the query text; submit also clears focus,
        // which makes the focus listener below hide the keyboard.
        search.setOnQueryTextListener(new android.support.v7.widget.SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                mPresenter.getEventItems(eventId, query, favorites);
                search.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                mPresenter.getEventItems(eventId, newText, favorites);
                return true;
            }
        });

        // Pull-to-refresh is disabled while search is open, since a refresh reloads without the
        // query; closing re-enables it and reloads unfiltered, and returning false lets SearchView
        // run its default close handling.
        search.setOnSearchClickListener(v -> swipeRefresh.setEnabled(false));
        search.setOnCloseListener(() -> {
            swipeRefresh.setEnabled(true);
            mPresenter.getEventItems(eventId, favorites);
            return false;
        });

        search.setOnQueryTextFocusChangeListener((view, hasFocus) -> {
            if(!hasFocus) {
                WindowsUtils.closeKeyboard(getActivity(), search.getWindowToken());
            }
        });
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Runs again after invalidateOptionsMenu, so the star icon follows the current favorites
        // flag.
        menu.findItem(R.id.action_favorite).setIcon(favorites ? R.drawable.ic_star_selected : R.drawable.ic_star);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_favorite:
                favorites = !favorites;
                // Forces onPrepareOptionsMenu to swap the star icon before the reload with the new
                // filter.
                getActivity().invalidateOptionsMenu();
                mPresenter.getEventItems(eventId, favorites);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads only once the view exists and the fragment becomes visible; hiding it does
        // nothing.
        if(created) {
            if(isVisibleToUser) {
                mPresenter.getEventItems(eventId, favorites);
                // The list is being rebuilt, so the remembered expanded group no longer matches
                // any rows.
                previusData = null;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // With the favorites filter on, the list is reloaded; otherwise the existing rows are only
        // rebound.
        if(favorites) {
            mPresenter.getEventItems(eventId, true);
        } else {
            binderAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void clearAdapter() {
        binderAdapter.clear();
        pinnedHeaderItemDecoration.disableCache();
    }

    @Override
    public void addDateToAdapter(String date) {
        binderAdapter.add(BinderSection.DEFAULT,  new DateRecyclerBinder(
                getActivity(),
                date
        ));
    }

    @Override
    public void addItemToAdapter(String eventId, EventItem item) {
        binderAdapter.add(BinderSection.DEFAULT, new EventItemRecyclerBinder(
                getActivity(),
                eventId,
                item,
                true,
                false,
                dsm
        ));
    }

    @Override
    public void addGroupToAdapter(String eventId, String groupName, String timeInterval, String colorHex, List<EventItem> items) {
        // Passing the listener lets the group row expand and collapse its children through
        // setItemList.
        binderAdapter.add(BinderSection.DEFAULT, new EventItemGroupRecyclerBinder(
                getActivity(),
                eventId,
                groupName,
                timeInterval,
                colorHex,
                items,
                dsm,
                listener
        ));
    }

    @Override
    public void goToToday(int position) {
        // Delays the scroll by 100 ms on a Handler for the calling thread's looper, queuing it
        // behind pending layout of the rows just added.
        new Handler().postDelayed(() -> recyclerView.smoothScrollToPosition(position), 100);
    }

    @Override
    public void addIfEmpty(String message) {
        binderAdapter.addIfEmpty(BinderSection.DEFAULT, new EmptyRecyclerBinder(getActivity(), message));
    }

    @Override
    public void notifyDataChanged() {
        binderAdapter.notifyDataSetChanged();
        // A full data change invalidates the expanded-group record, since positions may no longer
        // match.
        previusData = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes the bus subscription while keeping cd usable for the next onViewCreated.
        cd.clear();
    }

    /**
     * Callback from group rows: the current expanded position, and a request to show or hide a
     * group's children below a given row.
     */
    public interface GroupStatusListener {
        int getPreviusPosition();
        void setItemList(int position, List<EventItemRecyclerBinder> eventItems);
    }
}
