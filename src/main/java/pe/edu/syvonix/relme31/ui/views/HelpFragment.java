/*
 * Shows the help contacts as a drawer screen. Once the view exists it records the screen, asks for
 * trivia, hooks the drawer toggle to the host MainActivity and asks HelpPresenter for the
 * contacts. The contacts come back one by one through addContactToAdapter into the shared
 * BinderAdapter. Unlike the events list it has no pull to refresh, implements no progress or
 * message callbacks and never clears the adapter.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.os.Bundle;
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
import pe.edu.syvonix.relme31.ui.adapters.HelpRecyclerBinder;
import pe.edu.syvonix.relme31.ui.presenters.HelpPresenter;
import pe.edu.syvonix.relme31.ui.presenters.MainPresenter;
import pe.edu.syvonix.relme31.ui.presenters.TriviaPresenter;
import pe.edu.syvonix.relme31.utils.tuples.Triple;

/**
 * Drawer screen listing the help and emergency contacts.
 */
public class HelpFragment extends BaseFragment implements HelpPresenter.UI {

    @Inject Analytics analytics;
    @Inject MainPresenter mainPresenter;
    @Inject HelpPresenter mPresenter;
    @Inject BinderAdapter binderAdapter;
    @Inject TriviaPresenter tPresenter;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;

    public static HelpFragment newInstance() {
        return new HelpFragment();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        analytics.trackScreenNameInBackground(R.string.track_help);
        tPresenter.checkIfMustShowTrivia();

        // Throws ClassCastException when the fragment is hosted by an activity other than
        // MainActivity.
        mainPresenter.with((MainActivity) getActivity());
        mainPresenter.setupDrawerToggle(toolbar);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(binderAdapter);
        // Runs after the adapter is attached, so contacts the presenter adds right away appear in
        // the list.
        mPresenter.getContacts();
    }

    @Override protected int getLayout() { return R.layout.fragment_help; }
    @Override protected BasePresenter getPresenter() { return mPresenter.with(this); }
    @Override protected void setupComponent(ActivityComponent component) { component.inject(this); }

    @Override
    public void addContactToAdapter(Triple<String, String, String> item) {
        // The Triple is passed whole to the binder, which decides how its three strings are shown.
        binderAdapter.add(BinderSection.DEFAULT, new HelpRecyclerBinder(getActivity(), item));
    }
}
