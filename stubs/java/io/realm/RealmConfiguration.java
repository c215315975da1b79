package io.realm;

/**
 * Stand-in for Realm: a configuration owns one in-memory store. Migration and schema settings have
 * nothing to act on in memory, so the builder accepts them without effect.
 */
public class RealmConfiguration {
    final Realm realm = new Realm();

    private RealmConfiguration() {
    }

    public static class Builder {
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration();
        }
    }
}
