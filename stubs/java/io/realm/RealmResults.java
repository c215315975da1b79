package io.realm;

import java.util.ArrayList;

/** Stand-in for Realm: query results, a snapshot taken when the query ran. */
public class RealmResults<E extends RealmObject> extends ArrayList<E> {
    RealmResults() {
    }

    public void deleteAllFromRealm() {
        Realm.removeManaged(this);
        clear();
    }
}
