package io.realm.internal;

/** Stand-in for Realm: the proxy interface. The in-memory store never makes proxies. */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
