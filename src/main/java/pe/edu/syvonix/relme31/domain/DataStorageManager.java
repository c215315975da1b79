/*
 * Serves the app's locally stored data from one injected Realm instance and a Preferences store.
 * Per-feature queries return Realm results, filtered and sorted. WebServiceUpdated rows record
 * when each service code, optionally with a sub-code, was last refreshed, so callers can ask
 * isTimeToUpdate before refetching. setReload wipes those rows when a stored counter changes,
 * which makes every service due for refresh. Cache files (a schedule JPEG, Glide caches, the whole
 * cache directory) are handled here too, and deleteAll clears preferences, images and every Realm
 * object.
 */
package pe.edu.syvonix.relme31.domain;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.content.FileProvider;
import android.util.Log;

import com.bumptech.glide.Glide;

import io.realm.Realm;
import io.realm.Sort;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.PerApp;
import pe.edu.syvonix.relme31.domain.model.AcademicTerm;
import pe.edu.syvonix.relme31.domain.model.Announcement;
import pe.edu.syvonix.relme31.domain.model.CafeteriaCarta;
import pe.edu.syvonix.relme31.domain.model.CafeteriaItem;
import pe.edu.syvonix.relme31.domain.model.CafeteriaMenu;
import pe.edu.syvonix.relme31.domain.model.Course;
import pe.edu.syvonix.relme31.domain.model.CourseAsesoria;
import pe.edu.syvonix.relme31.domain.model.CourseContact;
import pe.edu.syvonix.relme31.domain.model.CourseExam;
import pe.edu.syvonix.relme31.domain.model.CourseGrade;
import pe.edu.syvonix.relme31.domain.model.CoursePeriod;
import pe.edu.syvonix.relme31.domain.model.Event;
import pe.edu.syvonix.relme31.domain.model.EventItem;
import pe.edu.syvonix.relme31.domain.model.EventLocation;
import pe.edu.syvonix.relme31.domain.model.EventSpeaker;
import pe.edu.syvonix.relme31.domain.model.ImportantDate;
import pe.edu.syvonix.relme31.domain.model.News;
import pe.edu.syvonix.relme31.domain.model.Payment;
import pe.edu.syvonix.relme31.domain.model.Promotion;
import pe.edu.syvonix.relme31.domain.model.TriviaAnswer;
import pe.edu.syvonix.relme31.domain.model.TriviaQuestion;
import pe.edu.syvonix.relme31.domain.model.User;
import pe.edu.syvonix.relme31.domain.model.UserRole;
import pe.edu.syvonix.relme31.domain.model.WebService;
import pe.edu.syvonix.relme31.domain.model.WebServiceUpdated;
import pe.edu.syvonix.relme31.modules.Preferences;
import pe.edu.syvonix.relme31.repository.ServiceCode;
import pe.edu.syvonix.relme31.repository.UpdateTime;
import pe.edu.syvonix.relme31.utils.DateUtils;

@PerApp
public class DataStorageManager {

    /**
     * Every query and transaction in this class goes through this one instance, so the results it
     * hands out are Realm objects tied to it.
     */
    public Realm realm;
    private Preferences pref;
    private Context context;

    @Inject
    public DataStorageManager(Context context, Realm realm, Preferences pref) {
        this.realm = realm;
        this.pref = pref;
        this.context = context;
    }

    /**
     * The stored value defaults to -1, so a first call with -1 does nothing. For example, with 3
     * stored and reload 4, every WebServiceUpdated row is deleted and 4 is stored, so
     * isTimeToUpdate returns true for all services until setLastUpdated runs again.
     */
    public void setReload(int reload) {
        if(reload != pref.getInt("reload", -1)) {
            realm.executeTransaction(transactionRealm -> {
                transactionRealm.delete(WebServiceUpdated.class);
            });
            // Written only after the transaction returns, so if the delete throws, the old value
            // stays and the next call tries again.
            pref.putInt("reload", reload);
        }
    }

    /**
     * Takes the max of the numeric "id" field plus one, or 1 for an empty table; ids 1, 2 and 7
     * give 8.
     */
    public int getNextKey(Class clazz) {
        Number max = realm.where(clazz).max("id");
        if(max != null)
            return max.intValue() + 1;
        else
            return 1;
    }

    /*
     * Metodos, procedimientos y consultas (Web Service)
     */
    public WebService getWebService(ServiceCode sc) {
        // Returns null when no WebService row has this code.
        return realm.where(WebService.class).equalTo("code", sc.getCode()).findFirst();
    }

    /**
     * The service code also serves as its own sub-code, and the one-argument getLastUpdated and
     * isTimeToUpdate use the same pairing.
     */
    public void setLastUpdated(String serviceCode) {
        setLastUpdated(serviceCode, serviceCode);
    }

    /**
     * Stamps the current time. copyToRealmOrUpdate needs WebServiceUpdated to have a primary key
     * and overwrites the row with the same key rather than adding another.
     */
    public void setLastUpdated(String serviceCode, String code) {
        realm.executeTransaction(transactionRealm -> {
            WebServiceUpdated webServiceUpdated = new WebServiceUpdated();
            webServiceUpdated.setCode(code);
            webServiceUpdated.setDate(new Date());
            webServiceUpdated.setCodeWebService(serviceCode);
            this.realm.copyToRealmOrUpdate(webServiceUpdated);
        });
    }

    public Date getLastUpdated(String serviceCode) {
        return getLastUpdated(serviceCode, serviceCode);
    }

    /**
     * Both the sub-code and the service code must match; returns null when nothing was recorded or
     * after a reset.
     */
    public Date getLastUpdated(String serviceCode, String code) {
        WebServiceUpdated webServiceUpdated =
                realm.where(WebServiceUpdated.class).equalTo("code", code).equalTo("codeWebService", serviceCode).findFirst();
        return webServiceUpdated != null ? webServiceUpdated.getDate() : null;
    }

    public Boolean isTimeToUpdate(String serviceCode, UpdateTime ut) {
        return isTimeToUpdate(serviceCode, serviceCode, ut);
    }

    /**
     * A missing record leaves updatedAt at 0, which counts as due. Otherwise the record's age in
     * seconds is compared with ut.getTime(); with ut at 3600 and a refresh two hours ago, 7200 >
     * 3600 gives true.
     */
    public Boolean isTimeToUpdate(String serviceCode, String code, UpdateTime ut) {
        Date date = getLastUpdated(serviceCode, code);
        long updatedAt = 0;
        if(date != null)
            updatedAt = date.getTime();
        return (updatedAt == 0 || DateUtils.secondsBeforeNow(new Date(updatedAt)) > ut.getTime());
    }

    /**
     * Removes the records for every sub-code of the service at once. deleteAllFromRealm needs an
     * open write transaction, so the caller must already be inside one.
     */
    public void resetLastUpdated(String serviceCode) {
        realm.where(WebServiceUpdated.class).equalTo("codeWebService", serviceCode).findAll().deleteAllFromRealm();
    }

    public List<News> getArticleList(ServiceCode sc) {
        // Only this service's rows, newest date first.
        return realm.where(News.class).equalTo("service", sc.getCode()).findAllSorted("date", Sort.DESCENDING);
    }

    /*
     * Metodos, procedimientos y consultas (Cafeteria)
     */
    public List<CafeteriaMenu> getCafeteriaMenuList(String cafeteriaCode, String menuCode) {
        // Filters on both the cafeteria and the menu code.
        return realm.where(CafeteriaMenu.class).equalTo("cafeteriaCode", cafeteriaCode).equalTo("code", menuCode).findAll();
    }

    public List<CafeteriaCarta> getCafeteriaCartaList(String cafeteriaCode) {
        return realm.where(CafeteriaCarta.class).equalTo("cafeteriaCode", cafeteriaCode).findAll();
    }

    /**
     * Carta items and menu items share the CafeteriaItem table and are told apart by which parent
     * id field they match.
     */
    public List<CafeteriaItem> getCafeteriaCartaItemList(int cafeteriaCartaId) {
        return realm.where(CafeteriaItem.class).equalTo("cafeteriaCartaId", cafeteriaCartaId).findAll();
    }

    public List<CafeteriaItem> getCafeteriaMenuItemList(int cafeteriaMenuId) {
        return realm.where(CafeteriaItem.class).equalTo("cafeteriaMenuId", cafeteriaMenuId).findAll();
    }

    /*
     * Metodos, procedimientos y consultas (Promociones)
     */
    public List<Promotion> getPromoList(Promotion.Category pc) {
        // The category is matched by its name string, and results are sorted by title ascending.
        return realm.where(Promotion.class).equalTo("category", pc.getName()).findAllSorted("title");
    }

    /*
     * Metodos, procedimientos y consultas (Eventos)
     */

    public Event getEvent(String eventId) {
        return realm.where(Event.class).equalTo("_id", eventId).findFirst();
    }

    public EventItem getEventItem(String itemId) {
        return realm.where(EventItem.class).equalTo("_id", itemId).findFirst();
    }

    /**
     * getEventItem runs its query against this.realm inside the transaction; an unknown id changes
     * nothing and reports nothing.
     */
    public void setEventItemToFavorite(String itemId, boolean favorite) {
        realm.executeTransaction(transactionRealm -> {
            EventItem eventItem = getEventItem(itemId);
            if (eventItem != null) {
                eventItem.setFavorite(favorite);
                transactionRealm.copyToRealmOrUpdate(eventItem);
            }
        });
    }

    public List<Event> getEvents() {
        return realm.where(Event.class).findAll();
    }

    public EventLocation getEventLocation(String locationId) {
        return realm.where(EventLocation.class).equalTo("_id", locationId).findFirst();
    }

    public List<EventSpeaker> getEventSpeakers(String[] speakersId) {
        // Matches items whose _id equals any entry of the array.
        return realm.where(EventSpeaker.class).in("_id", speakersId).findAll();
    }

    public EventSpeaker getEventSpeaker(String speakerId) {
        return realm.where(EventSpeaker.class).equalTo("_id", speakerId).findFirst();
    }

    public List<EventItem> getEventItemsBySpeaker(String speakerId) {
        // Link query through the speakers list: returns each item that has at least one speaker
        // with this _id.
        return realm.where(EventItem.class).equalTo("speakers._id", speakerId).findAll();
    }

    public boolean checkIfEventItemIsFavorite(String id) {
        // Matches the "id" field, while checkIfIsFavorite matches "_id"; both return false when no
        // item is found.
        EventItem eventItem = realm.where(EventItem.class).equalTo("id", id).findFirst();
        return eventItem != null && eventItem.isFavorite();
    }

    public boolean checkIfIsFavorite(String eventItemId) {
        EventItem item = realm.where(EventItem.class).equalTo("_id", eventItemId).findFirst();
        return  item != null && item.isFavorite();
    }

    /*
     * Metodos, procedimientos y consultas (Usuario)
     */
    public boolean isUserLogged() {
        // Any User row counts as logged in; getCurrentUser returns the first row in Realm's own
        // order, with no sort.
        return getCurrentUser() != null;
    }

    public User getCurrentUser() {
        return realm.where(User.class).findFirst();
    }

    public List<UserRole> getCarnetList() {
        return realm.where(UserRole.class).findAll();
    }

    public UserRole getCurrentRole() {
        return realm.where(UserRole.class).findFirst();
    }

    public boolean checkRoleAvailability() {
        // True if any stored role has one of these type codes.
        UserRole userRole = realm.where(UserRole.class).in("type", new String[]{"010", "001", "021", "022", "023"}).findFirst();
        return userRole != null;
    }

    public AcademicTerm getAcademicTerm() {
        return realm.where(AcademicTerm.class).findFirst();
    }

    /*
     * Metodos, procedimientos y consultas (Cursos)
     */
    public List<Course> getCoursesList() {
        return realm.where(Course.class).findAllSorted("nameShort");
    }

    public List<CoursePeriod> getCoursePeriod(int dayOfWeek) {
        return realm.where(CoursePeriod.class).equalTo("dayOfWeek", dayOfWeek).findAll();
    }

    public List<CourseExam> getCourseExamsList() {
        // Exams on the same date are ordered by time.
        return realm.where(CourseExam.class).findAllSorted("date", Sort.ASCENDING, "time", Sort.ASCENDING);
    }

    public Course getCourse(String courseCode) {
        return realm.where(Course.class).equalTo("code", courseCode).findFirst();
    }

    public List<CourseAsesoria> getCourseAsesoriasList(String courseCode) {
        // Sorted by day, then by start time within a day.
        return realm.where(CourseAsesoria.class).equalTo("courseCode", courseCode).findAllSorted("dayOfWeek", Sort.ASCENDING, "startTime", Sort.ASCENDING);
    }

    public List<CourseContact> getCourseContactsList(String courseCode, String type) {
        return realm.where(CourseContact.class).equalTo("courseCode", courseCode).equalTo("type", type).findAllSorted("name");
    }

    public List<CourseContact> getCourseContactsList(String courseCode, String[] contactsCodes) {
        return realm.where(CourseContact.class).equalTo("courseCode", courseCode).in("code", contactsCodes).findAll();
    }

    public List<CourseGrade> getCourseGradeList(String courseCode) {
        return realm.where(CourseGrade.class).equalTo("courseCode", courseCode).findAll();
    }

    public List<Payment> getPaymentsList() {
        return realm.where(Payment.class).findAllSorted("billDate");
    }

    public List<Payment> getPaymentsList(List<String> codeList) {
        // Converts the list to an array for in(); ["A", "B"] returns payments coded A or B.
        return realm.where(Payment.class).in("code", codeList.toArray(new String[codeList.size()])).findAll();
    }

    /*
     * Metodos, procedimientos y consultas (Varios)
     */
    public Announcement getAnnouncement() {
        // Returns the first announcement not yet seen, or null when all are seen.
        return realm.where(Announcement.class).equalTo("seen", false).findFirst();
    }

    public Announcement getAnnouncement(String code) {
        return realm.where(Announcement.class).equalTo("code", code).findFirst();
    }

    public List<ImportantDate> getImportantDateList(AcademicTerm academicTerm) {
        // Keeps only dates that lie wholly inside the term: startDate >= term start and endDate <=
        // term end, so a range that crosses a term boundary is left out.
        return realm.where(ImportantDate.class)
                .greaterThanOrEqualTo("startDate", academicTerm.getStartDate())
                .lessThanOrEqualTo("endDate", academicTerm.getEndDate())
                .findAll();
    }

    public ImportantDate getImportantDate(Date date) {
        // Finds a range that contains the truncated date (startDate <= day <= endDate); if several
        // overlap, only the first is returned.
        return realm.where(ImportantDate.class)
                .lessThanOrEqualTo("startDate", DateUtils.truncate(date))
                .greaterThanOrEqualTo("endDate", DateUtils.truncate(date))
                .findFirst();
    }

    public ImportantDate getImportantDateForTrivia(String codeUni, Date date) {
        // The same containment test, restricted to rows with this codeUni.
        return realm.where(ImportantDate.class)
                .equalTo("codeUni", codeUni)
                .lessThanOrEqualTo("startDate", DateUtils.truncate(date))
                .greaterThanOrEqualTo("endDate", DateUtils.truncate(date))
                .findFirst();
    }

    public TriviaQuestion getTriviaQuestion() {
        return realm.where(TriviaQuestion.class).findFirst();
    }

    public List<TriviaAnswer> getTriviaAnswers(String questionCode) {
        return realm.where(TriviaAnswer.class).equalTo("questionCode", questionCode).findAll();
    }

    public Uri getScheduleView() {
        File imagePath = new File(context.getCacheDir(), "images");
        File newFile = new File(imagePath, "schedule.jpg");

        // The authority is packageName + ".fileprovider", which must match a FileProvider declared
        // in the manifest. Returns null when no image has been saved.
        return newFile.exists() ? FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", newFile) : null;
    }

    /**
     * Writes to the same cache path that getScheduleView and deleteScheduleView read, at JPEG
     * quality 100. Any failure, including a failed mkdirs that shows up as a
     * FileNotFoundException, is printed and swallowed, so callers cannot tell whether the save
     * worked.
     */
    public void saveScheduleView(Bitmap image) {
        try {
            File cachePath = new File(context.getCacheDir(), "images");
            cachePath.mkdirs(); // don't forget to make the directory
            FileOutputStream stream = new FileOutputStream(cachePath + "/schedule.jpg"); // overwrites this image every time
            try {
                image.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            } finally {
                // Runs even if compress throws, so the stream is never left open.
                stream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteScheduleView() {
        File imagePath = new File(context.getCacheDir(), "images");
        File newFile = new File(imagePath, "schedule.jpg");

        // Nothing is logged when the file is absent or the delete fails.
        if(newFile.exists()) {
            if (newFile.delete()) {
                Log.i("Schedule", "deleted");
            }
        }
    }

    public void deleteGlideCache() {
        // Returns right away; both caches are cleared later, so a caller cannot rely on them being
        // empty when this returns.
        new Thread(() ->  {
            // Clear disk cache must be executed on a background thread
            Glide.get(context).clearDiskCache();

            new Handler(context.getMainLooper()).post(() -> {
                // Clear memory cache must be executed on the UI thread
                Glide.get(context).clearMemory();
            });
        }).start();
    }

    public void deleteCache() {
        try {
            // Deletes everything under the cache directory, the schedule image included, and then
            // the directory itself; the boolean from deleteDir is ignored.
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) { e.printStackTrace();}
    }

    //This recursively delete the cache, here you will get all the folders and files in the cache
    public boolean deleteDir(File dir) {
        // Deletes depth-first, because File.delete fails on a non-empty directory. The first child
        // that fails stops the walk and returns false, leaving later entries in place.
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }

            // Delete all the files and folders from the cache
            return dir.delete();

        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            // A null or nonexistent path gives false.
            return false;
        }
    }

    public void deleteAll() {
        // Clearing preferences also drops the stored reload value. The Glide clearing started on
        // the next line may still be running when the Realm transaction completes.
        pref.clear();
        deleteGlideCache();
        deleteScheduleView();

        realm.executeTransaction(transactionRealm -> {
            transactionRealm.deleteAll();
        });
    }
}
