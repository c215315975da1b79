package pe.edu.syvonix.relme31.ui;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import pe.edu.syvonix.relme31.App;

/**
 * Sets the layout, binds the views, injects through a new ActivityComponent and attaches the
 * presenter before a subclass's onCreate code runs; forwards resume, pause and destroy to it.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private Unbinder unbinder;
    private BasePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        unbinder = ButterKnife.bind(this);
        setupComponent(DaggerActivityComponent.builder()
                .appComponent(((App) getApplication()).getComponent())
                .build());
        presenter = getPresenter();
    }

    @LayoutRes
    protected abstract int getLayout();

    /**
     * Returns the presenter with this activity attached as its ui, or null when there is none.
     */
    protected abstract BasePresenter getPresenter();

    protected abstract void setupComponent(ActivityComponent component);

    protected void setDisplayHomeAsUpEnabled(boolean enabled) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(enabled);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) presenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (presenter != null) presenter.onPause();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) presenter.onDestroy();
        unbinder.unbind();
        super.onDestroy();
    }
}
