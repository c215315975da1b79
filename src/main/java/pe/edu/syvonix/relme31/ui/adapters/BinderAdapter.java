/*
 * Activity-scoped recycler adapter that groups rows by BinderSection and picks row layouts by
 * BinderViewType, built through an injectable no-argument constructor.
 */
package pe.edu.syvonix.relme31.ui.adapters;

import javax.inject.Inject;

import jp.eldenix.binder.recycler.RecyclerBinderAdapter;

import pe.edu.syvonix.relme31.ui.PerActivity;

@PerActivity
public class BinderAdapter extends RecyclerBinderAdapter<BinderSection, BinderViewType> {

    @Inject
    public BinderAdapter() {
        super();
    }
}
