package io.realm;

/** Stand-in for Realm: case sensitivity of RealmQuery.contains. */
public enum Case {
    SENSITIVE, INSENSITIVE
}
