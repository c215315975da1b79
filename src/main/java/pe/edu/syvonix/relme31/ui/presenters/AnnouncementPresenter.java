/*
 * Loads one announcement by id from DataStorageManager and hands it to the attached UI, and
 * records whether an announcement has been seen by rewriting it inside a storage transaction; the
 * lifecycle hooks do nothing.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.domain.model.Announcement;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.PerActivity;

@PerActivity
public class AnnouncementPresenter extends BasePresenter<AnnouncementPresenter.UI> {
    private DataStorageManager dsm;

    public interface UI {
        void showAnnouncementInfo(Announcement announcement);
    }

    @Inject
    AnnouncementPresenter(DataStorageManager dsm) {
        this.dsm = dsm;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * Whatever the id lookup returns is passed straight to the UI.
     */
    public void getAnnouncementInfo(String id) {
        Announcement announcement = dsm.getAnnouncement(id);
        ui.showAnnouncementInfo(announcement);
    }

    /**
     * An id with no stored announcement is skipped; otherwise the seen flag is set and the object
     * written back inside one executeTransaction, so both steps commit together.
     */
    public void updateAnnouncement(boolean seen, String id) {
        Announcement announcement = dsm.getAnnouncement(id);
        if (announcement != null) {
            dsm.realm.executeTransaction(realm -> {
                announcement.realmSet$seen(seen);
                realm.copyToRealmOrUpdate(announcement);
            });
        }
    }
}
