/*
 * Declares paired accessors through which Realm reads and writes a web service's code and path.
 */
package io.realm;

public interface WebServiceRealmProxyInterface {
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$path();
    public void realmSet$path(String value);
}
