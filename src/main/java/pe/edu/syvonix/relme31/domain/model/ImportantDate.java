/*
 * Holds one dated calendar entry in Realm: three code strings, a name, start and end Dates, two
 * free-text extras and a hasClasses flag. It declares no primary key, so Realm does not enforce
 * uniqueness and the same entry can be stored more than once. Each field is reached through a
 * realmGet$/realmSet$ pair that a managed proxy subclass overrides to read and write the stored
 * row.
 */
package pe.edu.syvonix.relme31.domain.model;

import io.realm.ImportantDateRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class ImportantDate extends RealmObject implements ImportantDateRealmProxyInterface {

    public String code;
    public String codeType;
    public String codeUni;
    public String name;
    /**
     * Both bounds are java.util.Date values, which Realm stores as points in time. Nothing here
     * checks that endDate falls on or after startDate, or that either is non-null.
     */
    public Date endDate;
    public String extraInfo1;
    public String extraInfo2;
    /**
     * A primitive boolean, so it reads false until set and can never be null.
     */
    public boolean hasClasses;
    public Date startDate;

    public ImportantDate() {
        // Managed Realm proxies need their object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public String realmGet$codeType() {
        return codeType;
    }

    @Override
    public String realmGet$codeUni() {
        return codeUni;
    }

    @Override
    public Date realmGet$endDate() {
        return endDate;
    }

    @Override
    public String realmGet$extraInfo1() {
        return extraInfo1;
    }

    @Override
    public String realmGet$extraInfo2() {
        return extraInfo2;
    }

    @Override
    public boolean realmGet$hasClasses() {
        return hasClasses;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public Date realmGet$startDate() {
        return startDate;
    }

    @Override
    public void realmSet$code(String code) {
        this.code = code;
    }

    @Override
    public void realmSet$codeType(String codeType) {
        this.codeType = codeType;
    }

    @Override
    public void realmSet$codeUni(String codeUni) {
        this.codeUni = codeUni;
    }

    @Override
    public void realmSet$endDate(Date endDate) {
        this.endDate = endDate;
    }

    @Override
    public void realmSet$extraInfo1(String extraInfo1) {
        this.extraInfo1 = extraInfo1;
    }

    @Override
    public void realmSet$extraInfo2(String extraInfo2) {
        this.extraInfo2 = extraInfo2;
    }

    @Override
    public void realmSet$hasClasses(boolean hasClasses) {
        this.hasClasses = hasClasses;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$startDate(Date startDate) {
        this.startDate = startDate;
    }
}
