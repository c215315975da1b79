/*
 * Shows one event's information: a backdrop image, a colored collapsing toolbar and a list of
 * paragraph and image rows, all filled in by EventInfoPresenter for the event id taken from the
 * fragment arguments. Pulling to refresh does not reload directly. It sends an EventEvent carrying
 * this fragment's swipe layout over the bus. Events flagged as local trigger a reload here, while
 * the host activity reloads on events flagged as from the server. The bus subscription is tied to
 * the view's lifetime.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.modules.RxBus;
import pe.edu.syvonix.relme31.ui.ActivityComponent;
import pe.edu.syvonix.relme31.ui.BaseFragment;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.adapters.BinderAdapter;
import pe.edu.syvonix.relme31.ui.adapters.BinderSection;
import pe.edu.syvonix.relme31.ui.adapters.EventImageRecyclerBinder;
import pe.edu.syvonix.relme31.ui.adapters.ParagraphRecyclerBinder;
import pe.edu.syvonix.relme31.ui.presenters.EventInfoPresenter;

public class EventInfoFragment extends BaseFragment implements EventInfoPresenter.UI {

    @Inject EventInfoPresenter mPresenter;
    @Inject RxBus rxBus;
    @Inject BinderAdapter binderAdapter;

    @BindView(R.id.swipeRefresh) SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.backdrop) ImageView backdrop;
    @BindView(R.id.collapsingToolbar) CollapsingToolbarLayout collapsingToolbar;

    String eventId;

    CompositeDisposable cd = new CompositeDisposable();

    /**
     * Stores the id in the arguments bundle, which Android keeps when it recreates the fragment,
     * so onViewCreated can read it back.
     */
    public static Fragment newInstance(String eventId) {
        Bundle bundle = new Bundle();
        bundle.putString("eventId", eventId);

        Fragment fragment = new EventInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(binderAdapter);

        // A fragment created without newInstance has no arguments, so this call would throw a
        // NullPointerException.
        eventId = getArguments().getString("eventId");
        mPresenter.loadEvent(eventId);

        // Subscribed on each onViewCreated and cleared in onDestroyView, so a recreated view holds
        // one subscription, not several.
        cd.add(rxBus.event(RxBus.EventEvent.class)
                .filter(event -> event.isFromLocal())
                .subscribe(event -> {
                    mPresenter.loadEvent(eventId);
                }));

        swipeRefresh.setOnRefreshListener(() -> {
            // Sends the layout itself, so whoever handles the refresh can stop this spinner.
            rxBus.send(new RxBus.EventEvent(swipeRefresh));
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_event_info;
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
    public void setColor(@ColorInt int color) {
        collapsingToolbar.setBackgroundColor(color);
        // Uses the same color for the scrim, so the collapsed toolbar matches the expanded one.
        collapsingToolbar.setContentScrimColor(color);
    }

    @Override
    public void clearAdapter() {
        binderAdapter.clear();
    }

    @Override
    public void addMainImage(String imageUrl) {
        // Loads with the host activity's context, so Glide ties the request to that activity's
        // lifecycle.
        Glide.with(getActivity())
                .load(imageUrl)
                .into(backdrop);
    }

    @Override
    public void addParagraphToAdapter(String title, String text, String link) {
        // Paragraphs and images both go into the DEFAULT section, in the order the presenter adds
        // them.
        binderAdapter.add(BinderSection.DEFAULT,
                new ParagraphRecyclerBinder(getActivity(), title, text, link));
    }

    @Override
    public void addImageToAdapter(String title, String imageUrl, float ratio, String link) {
        binderAdapter.add(BinderSection.DEFAULT,
                new EventImageRecyclerBinder(getActivity(), title, imageUrl, ratio, link));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared here rather than in onDestroy because the subscription belongs to the view,
        // which can be destroyed and rebuilt while the fragment lives on.
        cd.clear();
    }
}
