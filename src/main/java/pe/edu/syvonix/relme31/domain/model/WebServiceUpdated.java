/*
 * Realm-persisted record keyed by its own code that pairs a web service code with a Date. The
 * setters fill the three fields, and getDate reads the date back.
 */
package pe.edu.syvonix.relme31.domain.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class WebServiceUpdated extends RealmObject{

    @PrimaryKey
    public String code;
    public String codeWebService;
    public Date date;

    public Date getDate() {
        return date;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCodeWebService(String codeWebService) {
        this.codeWebService = codeWebService;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
