/*
 * Shows one promotion category as a list, driven by PromoCategoryPresenter through the UI
 * callbacks below. The category comes from the arguments set by newInstance; onViewCreated
 * attaches the injected BinderAdapter, asks the presenter for local data at once and subscribes to
 * the RxBus so later local events repeat that load. The callbacks let the presenter clear the
 * adapter, add an updated-date header, promotion rows or an empty message, toggle the refresh
 * spinner and show dialogs. The bus subscription lives in cd until onDestroy.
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
import pe.edu.syvonix.relme31.domain.model.Promotion;
import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.modules.RxBus;
import pe.edu.syvonix.relme31.ui.ActivityComponent;
import pe.edu.syvonix.relme31.ui.BaseFragment;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.adapters.BinderAdapter;
import pe.edu.syvonix.relme31.ui.adapters.BinderSection;
import pe.edu.syvonix.relme31.ui.adapters.EmptyRecyclerBinder;
import pe.edu.syvonix.relme31.ui.adapters.PromoRecyclerBinder;
import pe.edu.syvonix.relme31.ui.adapters.UpdatedRecyclerBinder;
import pe.edu.syvonix.relme31.ui.presenters.PromoCategoryPresenter;
import pe.edu.syvonix.relme31.utils.AlertUtils;

/**
 * One category tab of PromoFragment, listing the stored promotions of that category. It reloads
 * when PromoFragment reports new data; a pull asks PromoFragment to fetch through the bus.
 */
public class PromoCategoryFragment extends BaseFragment implements PromoCategoryPresenter.UI {

    @Inject Analytics analytics;
    @Inject PromoCategoryPresenter mPresenter;
    @Inject BinderAdapter binderAdapter;
    @Inject RxBus rxBus;

    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.swipeRefresh) SwipeRefreshLayout swipeRefresh;

    /**
     * Holds the bus subscription so it can be dropped in onDestroy; clear, unlike dispose, leaves
     * the container usable for later additions.
     */
    CompositeDisposable cd = new CompositeDisposable();

    /**
     * The category travels as a Serializable argument, so it comes back with the fragment when the
     * system recreates it.
     */
    public static PromoCategoryFragment newInstance(Promotion.Category category) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("category", category);
        PromoCategoryFragment fragment = new PromoCategoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        analytics.trackScreenNameInBackground(R.string.track_promocategory);

        // Captured by both lambdas below, so every reload of this tab asks for the same category.
        Promotion.Category category = (Promotion.Category) getArguments().getSerializable("category");

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter goes in before the first load, so rows the presenter adds during it appear
        // in this list.
        recyclerView.setAdapter(binderAdapter);

        // Loaded here too: the parent's presenter may have reported before this tab subscribed.
        mPresenter.getPromoFromLocal(category);

        // Only events whose isFromLocal holds reload this tab, and each reload reads local data
        // again for the captured category.
        cd.add(rxBus.event(RxBus.PromoEvent.class)
                .filter(RxBus.RefreshEvent::isFromLocal)
                .subscribe(event -> mPresenter.getPromoFromLocal(category)));

        // A pull does not load here: it posts a PromoEvent carrying this tab's SwipeRefreshLayout,
        // the only link the event gives back to this tab.
        swipeRefresh.setOnRefreshListener(() -> rxBus.send(new RxBus.PromoEvent(swipeRefresh)));
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_promo_category;
    }

    @Override
    protected BasePresenter getPresenter() {
        // with(this) passes this fragment as the target of the presenter's UI callbacks before the
        // presenter is handed back.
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
    public void addUpdatedToAdapter(Date updated) {
        // Each call adds another header binder, so a reload depends on clearAdapter having run
        // first to avoid a second date line.
        binderAdapter.add(BinderSection.HEADER, new UpdatedRecyclerBinder(getActivity(), updated));
    }

    @Override
    public void addPromoToAdapter(Promotion p) {
        // Wraps each promotion in its own binder in the DEFAULT section, the section addIfEmpty
        // also checks.
        binderAdapter.add(BinderSection.DEFAULT, new PromoRecyclerBinder(getActivity(), p));
    }

    @Override
    public void addIfEmpty(String message) {
        binderAdapter.addIfEmpty(BinderSection.DEFAULT, new EmptyRecyclerBinder(getActivity(), message));
    }

    @Override
    public void showProgress() {
        // Drives the same spinner the user pulls, so a load started by the presenter and a pull
        // look alike.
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
    public void onDestroy() {
        // Clearing after super drops the bus subscription, so later events stop reloading through
        // this fragment's presenter.
        super.onDestroy();
        cd.clear();
    }
}
