package pe.edu.syvonix.relme31.domain.model;

import io.realm.RealmObject;

import java.util.Date;

public class UserRole extends RealmObject {
    public String code;
    public String name;
    public String type;
    public Date expiration;
    public Date reload;
    public String userCode;
}
