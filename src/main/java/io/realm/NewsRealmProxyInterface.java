/*
 * Declares paired accessors through which Realm reads and writes a news entry's title, content,
 * date, service, image URL and link.
 */
package io.realm;

import java.util.Date;

public interface NewsRealmProxyInterface {
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$content();
    public void realmSet$content(String value);
    public Date realmGet$date();
    public void realmSet$date(Date value);
    /**
     * service is a plain String, so any grouping of news by service is done by comparing its
     * value.
     */
    public String realmGet$service();
    public void realmSet$service(String value);
    public String realmGet$imageUrl();
    public void realmSet$imageUrl(String value);
    public String realmGet$link();
    public void realmSet$link(String value);
}
