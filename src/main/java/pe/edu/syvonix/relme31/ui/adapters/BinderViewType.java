/*
 * Every row kind a binder adapter can show. viewType() returns the ordinal, and vals maps an
 * ordinal back to its constant.
 */
package pe.edu.syvonix.relme31.ui.adapters;

import jp.eldenix.binder.ViewType;

public enum BinderViewType implements ViewType {
    HELP,
    SOCIAL,
    UPDATED,
    HEADER_1,
    HEADER_2,
    HEADER_3,
    HEADER_4,
    COURSE_OPTIONS,
    COURSE_CONTACT,
    COURSE_ASISTENCIA,
    COURSE_ASESORIA,
    COURSE_NOTA_DETAIL,
    COURSE_NOTAS,
    COURSE_EXAM,
    PAYMENT,
    SCHEDULE_NOTIFICATION,
    NEWS,
    PROMO,
    EMPTY,
    EVENT,
    HEADER,
    CAFETERIA_CARTA,
    CAFETERIA_MENU,
    COURSE,
    DATE,
    ITEM,
    ITEM_GROUP,
    IMAGE,
    RATING,
    ITEM_HEADER,
    MAP,
    PARAGRAPH,
    SPEAKER_DETAIL,
    SPEAKER,
    TEXT,
    VIDEO,

    ;

    /**
     * values() is cached once because it returns a new array on each call. It is indexed by the
     * int from viewType(), so inserting or reordering constants shifts every view-type id.
     */
    public static final BinderViewType[] vals = BinderViewType.values();

    @Override
    public int viewType() {
        return this.ordinal();
    }

}
