package io.realm;

/**
 * Stand-in for Realm: base of the stored models. Its only field is transient, so Gson and the
 * store's reflection skip it; it is the store holding the object, null while unmanaged.
 */
public abstract class RealmObject {
    transient Realm realm;

    public final void deleteFromRealm() {
        if (realm == null) throw new IllegalStateException("Object is not managed by a Realm");
        realm.remove(java.util.Collections.singleton(this));
    }
}
