/*
 * Gives subclass fragments one lifecycle order: injection happens before any view exists, views
 * are bound before the presenter is fetched, and the presenter receives resume, pause and destroy.
 * The view binding is undone along with the view, while the presenter lasts until the fragment
 * itself is destroyed.
 */
package pe.edu.syvonix.relme31.ui;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import pe.edu.syvonix.relme31.App;

/**
 * Injects through its own ActivityComponent in onCreate, inflates and binds the layout, and
 * attaches the presenter in onViewCreated before a subclass's code runs. Options menus are on.
 */
public abstract class BaseFragment extends Fragment {

    private Unbinder unbinder;
    private BasePresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // getActivity must be non-null at this point. Each fragment builds its own component from
        // the App's component.
        setupComponent(DaggerActivityComponent.builder()
                .appComponent(((App) getActivity().getApplication()).getComponent())
                .build());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is fetched after binding so it can use the bound views, and this runs
        // again whenever the view is recreated.
        presenter = getPresenter();
    }

    @LayoutRes
    protected abstract int getLayout();

    /**
     * Returns the presenter with this fragment attached as its ui, or null when there is none.
     */
    protected abstract BasePresenter getPresenter();

    protected abstract void setupComponent(ActivityComponent component);

    protected void setTitle(String title) {
        getActivity().setTitle(title);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) presenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) presenter.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are cleared here because the fragment can outlive its view, for example while it
        // is on the back stack.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) presenter.onDestroy();
        super.onDestroy();
    }
}
