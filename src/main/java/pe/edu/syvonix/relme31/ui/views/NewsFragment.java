/*
 * Shows a pull-to-refresh list of news articles for one service code. newInstance stores the code
 * in the fragment arguments, and onViewCreated reads it back to set the title, connect the drawer
 * toggle, attach the injected adapter and request the articles. The presenter then fills the list
 * through the UI methods. It can clear the list, add an update-time row, add article rows, add an
 * empty-state row, or show and hide the refresh spinner.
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
import pe.edu.syvonix.relme31.domain.model.News;
import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.repository.ServiceCode;
import pe.edu.syvonix.relme31.repository.UpdateTime;
import pe.edu.syvonix.relme31.ui.ActivityComponent;
import pe.edu.syvonix.relme31.ui.BaseFragment;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.adapters.BinderAdapter;
import pe.edu.syvonix.relme31.ui.adapters.BinderSection;
import pe.edu.syvonix.relme31.ui.adapters.EmptyRecyclerBinder;
import pe.edu.syvonix.relme31.ui.adapters.NewsRecyclerBinder;
import pe.edu.syvonix.relme31.ui.adapters.UpdatedRecyclerBinder;
import pe.edu.syvonix.relme31.ui.presenters.MainPresenter;
import pe.edu.syvonix.relme31.ui.presenters.NewsPresenter;
import pe.edu.syvonix.relme31.ui.presenters.TriviaPresenter;
import pe.edu.syvonix.relme31.utils.AlertUtils;

public class NewsFragment extends BaseFragment implements NewsPresenter.UI {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    @Inject
    NewsPresenter mPresenter;

    @Inject
    BinderAdapter binderAdapter;

    @Inject
    MainPresenter mainPresenter;

    @Inject
    Analytics analytics;

    @Inject
    TriviaPresenter tPresenter;

    /**
     * The service code is stored in the arguments under "sc". That key must match the one read in
     * onViewCreated, and storing it there keeps it available when the fragment is recreated.
     */
    public static NewsFragment newInstance(ServiceCode sc) {
        NewsFragment fragment = new NewsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("sc", sc);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        analytics.trackScreenNameInBackground(R.string.track_news);
        tPresenter.checkIfMustShowTrivia();

        ServiceCode sc = (ServiceCode) getArguments().getSerializable("sc");
        toolbar.setTitle(mPresenter.getTitle(sc));

        // The host activity must be a MainActivity, otherwise this cast throws. with must run
        // before setupDrawerToggle so the presenter has an activity to work with.
        mainPresenter.with((MainActivity) getActivity());
        mainPresenter.setupDrawerToggle(toolbar);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(binderAdapter);

        mPresenter.getArticles(sc);
        // A pull-down sets the presenter's refresh time to NOW before asking again for the same
        // service code. The lambda captures the sc read when this view was created.
        swipeRefresh.setOnRefreshListener(() -> {
            mPresenter.setTimeToRefresh(UpdateTime.NOW);
            mPresenter.getArticles(sc);
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_news;
    }

    @Override
    protected BasePresenter getPresenter() {
        // Attaches this fragment to the presenter with with(this), so the presenter's callbacks
        // drive this list.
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

    @Override
    public void addUpdatedToAdapter(Date lastUpdated) {
        // Each row is wrapped in a binder and added to the adapter's single default section, in
        // the order the presenter calls these methods.
        binderAdapter.add(BinderSection.DEFAULT, new UpdatedRecyclerBinder(getActivity(), lastUpdated));
    }

    @Override
    public void addArticleToAdapter(News news) {
        binderAdapter.add(BinderSection.DEFAULT, new NewsRecyclerBinder(getActivity(), news));
    }

    @Override
    public void addIfEmpty(String message) {
        // The adapter decides whether this empty-state row is actually added, based on the current
        // contents of the default section.
        binderAdapter.addIfEmpty(BinderSection.DEFAULT,
                new EmptyRecyclerBinder(getActivity(), message));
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
        // The alert dialog is built and shown right away, using the fragment's current context.
        AlertUtils.dialog(getContext(), title, message).show();
    }
}
