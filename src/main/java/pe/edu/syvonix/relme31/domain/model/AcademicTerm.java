/*
 * Realm model for an academic term: start and end dates, a name, a numeric period and a year kept
 * as text. It declares no primary key, so Realm does not merge or update rows by any field. The
 * realmGet$ and realmSet$ pairs are what Realm's proxy overrides to reach stored values, and
 * getStartDate and getEndDate go through them.
 */
package pe.edu.syvonix.relme31.domain.model;

import io.realm.AcademicTermRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Current academic term; one row, replaced on each Unified refresh.
 */
public class AcademicTerm extends RealmObject implements AcademicTermRealmProxyInterface {

    public Date endDate;
    public String name;
    public int period;
    public Date startDate;
    public String year;

    public AcademicTerm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public Date realmGet$endDate() {
        return endDate;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$period() {
        return period;
    }

    @Override
    public Date realmGet$startDate() {
        return startDate;
    }

    @Override
    public String realmGet$year() {
        return year;
    }

    @Override
    public void realmSet$endDate(Date endDate) {
        this.endDate = endDate;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$period(int period) {
        this.period = period;
    }

    @Override
    public void realmSet$startDate(Date startDate) {
        this.startDate = startDate;
    }

    @Override
    public void realmSet$year(String year) {
        this.year = year;
    }

    public Date getStartDate() {
        // Uses the accessor rather than the field, so a managed copy returns the stored date.
        return realmGet$startDate();
    }

    public Date getEndDate() {
        return realmGet$endDate();
    }
}
