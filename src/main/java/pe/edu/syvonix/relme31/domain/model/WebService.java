package pe.edu.syvonix.relme31.domain.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm-persisted record mapping a code, its primary key, to a path string, readable through
 * realmGet$path or getPath.
 */
public class WebService extends RealmObject{
    @PrimaryKey
    public String code;
    public String path;

    public String realmGet$path() {
        return path;
    }

    public void realmSet$code(String code) {
        this.code = code;
    }

    public void realmSet$path(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
