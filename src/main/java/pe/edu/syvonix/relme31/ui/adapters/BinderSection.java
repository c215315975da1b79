/*
 * Sections of a binder adapter. Each position is its ordinal (HEADER 0, CONTENT 1, DEFAULT 2), so
 * reordering constants reorders sections.
 */
package pe.edu.syvonix.relme31.ui.adapters;

import jp.eldenix.binder.Section;

public enum BinderSection implements Section {

    HEADER,
    CONTENT,
    DEFAULT,
    ;

    @Override
    public int position() {
        return this.ordinal();
    }

}
