package io.realm;

import java.util.Date;

/**
 * Declares paired accessors that Realm uses for a record pairing a code and a codeWebService with
 * a Date.
 */
public interface WebServiceUpdatedRealmProxyInterface {
    public String realmGet$code();
    public void realmSet$code(String value);
    /**
     * codeWebService is a plain String, so it is tied to a web service by matching value.
     */
    public String realmGet$codeWebService();
    public void realmSet$codeWebService(String value);
    public Date realmGet$date();
    public void realmSet$date(Date value);
}
