package pe.edu.syvonix.relme31.domain.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class WebService extends RealmObject{
    /**
     * Primary key, so each code maps to at most one path.
     */
    @PrimaryKey
    public String code;
    public String path;
}
