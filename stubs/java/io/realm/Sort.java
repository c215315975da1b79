package io.realm;

/** Stand-in for Realm: sort order of RealmQuery.findAllSorted. */
public enum Sort {
    ASCENDING, DESCENDING
}
