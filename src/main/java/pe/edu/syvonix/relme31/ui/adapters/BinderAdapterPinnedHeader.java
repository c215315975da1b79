/*
 * Specializes the activity-scoped binder adapter so PinnedHeaderItemDecoration can ask, per view
 * type, whether that row kind is pinned.
 */
package pe.edu.syvonix.relme31.ui.adapters;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.ui.PerActivity;
import pe.edu.syvonix.relme31.utils.recyclerview.PinnedHeaderItemDecoration;

@PerActivity
public class BinderAdapterPinnedHeader extends BinderAdapter implements PinnedHeaderItemDecoration.PinnedHeaderAdapter {

    @Inject
    BinderAdapterPinnedHeader() {
        super();
    }

    @Override
    public boolean isPinnedViewType(int viewType) {
        // viewType is a BinderViewType ordinal; only HEADER_1 and DATE rows return true, and an
        // int outside the enum's range throws ArrayIndexOutOfBoundsException.
        switch (BinderViewType.vals[viewType]) {
            case HEADER_1:
            case DATE:
                return true;
            default:
                return false;
        }
    }

}
