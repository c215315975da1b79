/*
 * A fragment that only shows a fixed cafeteria layout. It has no presenter, since getPresenter
 * returns null, yet setupComponent still has the activity component inject it.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.support.v4.app.Fragment;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.ui.ActivityComponent;
import pe.edu.syvonix.relme31.ui.BaseFragment;
import pe.edu.syvonix.relme31.ui.BasePresenter;

public class CafeteriaMisturitaFragment extends BaseFragment {

    public static Fragment newInstance() {
        return new CafeteriaMisturitaFragment();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_cafeteria_misturita;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void setupComponent(ActivityComponent comp) {
        comp.inject(this);
    }

}
