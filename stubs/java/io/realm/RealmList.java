package io.realm;

import java.util.ArrayList;
import java.util.Arrays;

/** Stand-in for Realm: a list field of a model, kept by the in-memory store as a plain list. */
public class RealmList<E extends RealmObject> extends ArrayList<E> {
    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super(Arrays.asList(objects));
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(this);
    }

    public void deleteAllFromRealm() {
        Realm.removeManaged(this);
        clear();
    }
}
