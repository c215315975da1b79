/*
 * Realm model for an announcement: a unique code, start and end dates, detail text, an image
 * address, a link with its own title, a window title and the seen flag. Fields are reached through
 * the realmGet$/realmSet$ pairs, which a Realm proxy overrides, and getCode() reads through them
 * too.
 */
package pe.edu.syvonix.relme31.domain.model;

import io.realm.AnnouncementRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Announcement shown once in the intranet; seen marks it as shown.
 */
public class Announcement extends RealmObject implements AnnouncementRealmProxyInterface {

    /**
     * Realm keeps code unique within the table, so two rows with the same code cannot exist side
     * by side.
     */
    @PrimaryKey
    public String code;
    public Date dateEnd;
    public Date dateStart;
    public String detail;
    public String imageUrl;
    public String linkTitle;
    public String linkUrl;
    /**
     * A new unmanaged object starts with seen set to false.
     */
    public boolean seen;
    public String title;
    public String titleWindow;

    public Announcement() {
        // Only a Realm proxy subclass passes this test. It then attaches the context Realm
        // prepared for it, while a plain new Announcement() stays an unmanaged holder of its own
        // fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public Date realmGet$dateEnd() {
        return dateEnd;
    }

    @Override
    public Date realmGet$dateStart() {
        return dateStart;
    }

    @Override
    public String realmGet$detail() {
        return detail;
    }

    @Override
    public String realmGet$imageUrl() {
        return imageUrl;
    }

    @Override
    public String realmGet$linkTitle() {
        return linkTitle;
    }

    @Override
    public String realmGet$linkUrl() {
        return linkUrl;
    }

    @Override
    public boolean realmGet$seen() {
        return seen;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$titleWindow() {
        return titleWindow;
    }

    @Override
    public void realmSet$code(String code) {
        this.code = code;
    }

    @Override
    public void realmSet$dateEnd(Date dateEnd) {
        this.dateEnd = dateEnd;
    }

    @Override
    public void realmSet$dateStart(Date dateStart) {
        this.dateStart = dateStart;
    }

    @Override
    public void realmSet$detail(String detail) {
        this.detail = detail;
    }

    @Override
    public void realmSet$imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public void realmSet$linkTitle(String linkTitle) {
        this.linkTitle = linkTitle;
    }

    @Override
    public void realmSet$linkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    @Override
    public void realmSet$seen(boolean seen) {
        this.seen = seen;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$titleWindow(String titleWindow) {
        this.titleWindow = titleWindow;
    }

    public String getCode() {
        // Goes through the accessor so a managed copy returns the stored code.
        return realmGet$code();
    }
}
