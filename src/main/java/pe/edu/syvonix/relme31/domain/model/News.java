/*
 * Holds one news entry in Realm: title, content, date, image URL, link and service. There is no
 * primary key, so Realm keeps duplicate entries as separate records. Each field goes through a
 * realmGet$/realmSet$ pair for a managed proxy subclass to override.
 */
package pe.edu.syvonix.relme31.domain.model;

import io.realm.NewsRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Clase empleada para la representación de las noticias individualmente.
 */
public class News extends RealmObject implements NewsRealmProxyInterface {
    public String content;
    public Date date;
    /**
     * imageUrl and link are plain Strings, and nothing in this class checks that they hold a
     * well-formed address.
     */
    public String imageUrl;
    public String link;
    public String service;
    public String title;

    public News() {
        // Managed Realm proxies need their object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public Date realmGet$date() {
        return date;
    }

    @Override
    public String realmGet$imageUrl() {
        return imageUrl;
    }

    @Override
    public String realmGet$link() {
        return link;
    }

    @Override
    public String realmGet$service() {
        return service;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    @Override
    public void realmSet$date(Date date) {
        this.date = date;
    }

    @Override
    public void realmSet$imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public void realmSet$link(String link) {
        this.link = link;
    }

    @Override
    public void realmSet$service(String service) {
        this.service = service;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }
}
