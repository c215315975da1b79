/*
 * Builds a weekly timetable for the UI to render and share as an image, and mirrors the timetable
 * and exams into a Google Calendar. prepareToShare reuses a stored schedule image if there is one;
 * otherwise loadWeeklySchedule hands day lists to the UI, whose rendered view comes back through
 * saveSchedule, is stored as a bitmap, and is then shared. startSyncCalendar checks for a stored
 * account and a connection, builds the Calendar service once, then on the io scheduler either
 * creates or clears a calendar and inserts events, or deletes it. The resulting calendar id is
 * written to the current User in a Realm transaction on the main thread, and every failure is
 * routed to onError.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.googleapis.extensions.android.gms.auth.GooglePlayServicesAvailabilityIOException;
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.client.util.DateTime;
import com.google.api.services.calendar.Calendar;
import com.google.api.services.calendar.model.Event;
import com.google.api.services.calendar.model.EventDateTime;
import com.google.api.services.calendar.model.EventReminder;
import com.google.api.services.calendar.model.Events;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.domain.model.AcademicTerm;
import pe.edu.syvonix.relme31.domain.model.CourseExam;
import pe.edu.syvonix.relme31.domain.model.CoursePeriod;
import pe.edu.syvonix.relme31.domain.model.ImportantDate;
import pe.edu.syvonix.relme31.domain.model.User;
import pe.edu.syvonix.relme31.modules.Connectivity;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.PerActivity;
import pe.edu.syvonix.relme31.utils.DateUtils;
import pe.edu.syvonix.relme31.utils.scheduleview.ScheduleItem;

@PerActivity
public class ScheduleOptionsPresenter extends BasePresenter<ScheduleOptionsPresenter.UI> {

    private DataStorageManager dsm;
    private Connectivity connectivity;
    /**
     * Built on the first sync that gets past the account and connectivity checks, with the
     * credential passed then, and reused by every later sync.
     */
    private Calendar mService;
    /**
     * Class intervals of the academic term, computed on the first call to getDateIntervalList and
     * returned unchanged by later calls.
     */
    private List<Pair<Date, Date>> dateIntervalList;

    @Inject
    ScheduleOptionsPresenter(DataStorageManager dsm, Connectivity connectivity) {
        this.dsm = dsm;
        this.connectivity = connectivity;
    }

    /**
     * If no stored image exists, the UI is given the schedule to draw, and saveSchedule later
     * completes the share; otherwise the stored image is shared at once.
     */
    public void prepareToShare() {
        Uri uri = dsm.getScheduleView();
        if (uri == null) {
            loadWeeklySchedule();
        } else {
            ui.shareSchedule(uri);
        }
    }

    private void loadWeeklySchedule() {
        List<List<ScheduleItem>> lstWeek = new ArrayList<>();
        // Day indexes 1 to 6 give six lists, so lstWeek index 0 holds day 1; getEvents walks the
        // same range.
        for (int i = 1;i < 7;i++) {
            List<ScheduleItem> lst = new ArrayList<>();

            // Each period is joined to its course, and periods whose course lookup returns null
            // are dropped. No scheduler is involved, so the subscription runs synchronously and
            // lst is complete before it is added to lstWeek.
            Observable.fromIterable(dsm.getCoursePeriod(i)).map(coursePeriod -> {
                coursePeriod.course = dsm.getCourse(coursePeriod.realmGet$courseCode());
                return coursePeriod;
            }).filter(coursePeriod -> coursePeriod.course != null).subscribe(coursePeriod -> {
                ScheduleItem item = new ScheduleItem();
                item.setId(coursePeriod.realmGet$courseCode());
                item.setSummary(coursePeriod.course.realmGet$nameShort());
                item.setLocation(coursePeriod.realmGet$room());
                item.setStart(coursePeriod.realmGet$time());
                // Times are minutes, as getEvent adds them with dateByAddingMinutes: a period at
                // 480 lasting 90 ends at 570.
                item.setEnd(coursePeriod.realmGet$time() + coursePeriod.realmGet$duration());
                item.setColor(coursePeriod.course.realmGet$color());
                item.setCrossing(ScheduleItem.Crossing.FILL);
                lst.add(item);
            }, throwable -> throwable.printStackTrace());

            lstWeek.add(lst);
        }

        // The term name falls back to an empty string when no academic term is stored.
        ui.showSchedule(lstWeek, dsm.getCurrentUser(), dsm.getAcademicTerm() != null ? dsm.getAcademicTerm().realmGet$name() : "");
    }

    public void saveSchedule(View view) {
        try {
            // The bitmap takes the view's current size, so the view must already be measured; a
            // zero width or height makes createBitmap throw, and the catch below absorbs it.
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            // Laying the view out at its own size places it at the origin, so draw fills the
            // bitmap from the top-left corner.
            view.layout(0, 0, view.getWidth(), view.getHeight());
            view.draw(c);
            dsm.saveScheduleView(bitmap);

            // Reading the stored URI back confirms the save; when it is present, prepareToShare
            // takes the share branch instead of reloading the schedule.
            if (dsm.getScheduleView() != null) {
                this.prepareToShare();
            } else {
                Log.e("Schedule", "No se pudo guardar el horario");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setupCalendar() {
        User user = dsm.getCurrentUser();

        // The switch shows as on exactly when a calendar id is stored for the user.
        ui.switchCalendar(user.realmGet$calendarScheduleId() != null);
        ui.setNotificationMinutes(user.getCalendarNotificationMinutes());
    }

    public void updateAccountName(String accountName) {
        // The change to the current user is made inside a write transaction and then saved with
        // copyToRealmOrUpdate.
        dsm.realm.executeTransaction(realm -> {
            User user = dsm.getCurrentUser();
            user.realmSet$accountName(accountName);
            realm.copyToRealmOrUpdate(user);
        });
    }

    public void updateNotificationMinutes(User.NotificationMinutes notificationMinutes) {
        dsm.realm.executeTransaction(realm -> {
            User user = dsm.getCurrentUser();
            user.setCalendarNotificationMinutes(notificationMinutes);
            realm.copyToRealmOrUpdate(user);
        });
        // The UI is updated only after the transaction has been written.
        ui.setNotificationMinutes(notificationMinutes);
    }

    public void startSyncCalendar(boolean isChecked, GoogleAccountCredential credential) {
        User user = dsm.getCurrentUser();

        // Without a stored account name, the user is asked to choose one and nothing else happens;
        // the chosen name is saved through updateAccountName.
        if (user.realmGet$accountName() == null) {
            ui.chooseAccount();
        } else if (!connectivity.isDeviceOnline()) {
            // While offline, the switch is put back to its state before the user's change, so it
            // does not show a sync that never ran.
            ui.switchCalendar(!isChecked);

            ui.showMessage("Error", "No hay internet");
        } else {
            credential.setSelectedAccountName(user.realmGet$accountName());
            // The selected account is set on the credential on every call, but the service is
            // built only the first time.
            if (mService == null) {
                HttpTransport transport = AndroidHttp.newCompatibleTransport();
                JsonFactory jsonFactory = JacksonFactory.getDefaultInstance();
                mService = new Calendar.Builder(transport, jsonFactory, credential)
                        .setApplicationName("App SyvoNix")
                        .build();
            }
            ui.showProgress();

            if (isChecked) {
                // The events are built here, on the calling thread, before the work moves to the
                // io scheduler, so every dsm read happens outside the background chain.
                List<Event> lstEvents = getEvents();
                // createCalendarIfNeeded emits the calendar id, and createEvents inserts every
                // event and re-emits the same id; that id is stored on the user on the main
                // thread.
                createCalendarIfNeeded(user.realmGet$calendarScheduleId())
                        .flatMap(calId -> createEvents(calId, lstEvents))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(calId -> {
                            ui.hideProgress();
                            dsm.realm.executeTransaction(realm -> {
                                user.realmSet$calendarScheduleId(calId);
                                realm.copyToRealmOrUpdate(user);
                            });
                        }, error -> onError(error));
            } else {
                // Turning sync off deletes the stored calendar, and the stored id is cleared only
                // after the deletion succeeds.
                deleteCalendar(user.realmGet$calendarScheduleId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(calendarId -> {
                            ui.hideProgress();
                            dsm.realm.executeTransaction(realm -> {
                                user.realmSet$calendarScheduleId(null);
                                realm.copyToRealmOrUpdate(user);
                            });
                        }, error -> onError(error));
            }
        }
    }

    // Reuses the existing calendar after clearing its events, or creates a new one
    private Observable<String> createCalendarIfNeeded(final String calendarId) {
        // A lookup failure for a stored id, such as for a calendar that no longer exists, is only
        // logged and leaves calendar null, so a new calendar is created. An existing calendar is
        // emptied so that a new sync does not add duplicate events.
        return Observable.create(subscriber -> {
            com.google.api.services.calendar.model.Calendar calendar = null;
            if (calendarId != null) {
                try {
                    calendar = mService.calendars().get(calendarId).execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            try {
                if (calendar == null) {
                    calendar = new com.google.api.services.calendar.model.Calendar();
                    // You can set more calendar properties here.
                    calendar.setSummary("SyvoNix");
                    // Matches the zone given to every event time in getEvent.
                    calendar.setTimeZone("America/Lima");

                    // Insert the new calendar
                    calendar = mService.calendars().insert(calendar).execute();
                } else {
                    Events events = mService.events().list(calendar.getId()).execute();
                    List<Event> items = events.getItems();
                    for (Event event : items) {
                        mService.events().delete(calendar.getId(), event.getId()).execute();
                    }
                }
                // Emits the id of the new calendar or of the one that was emptied; any API failure
                // goes to onError instead.
                subscriber.onNext(calendar.getId());
            } catch (Exception e) {
                subscriber.onError(e);
            }
        });
    }

    private Observable<String> deleteCalendar(final String calendarId) {
        return Observable.create(subscriber -> {
            try {
                mService.calendars().delete(calendarId).execute();
                // Emits the id that was passed in, which the caller then clears from the user.
                subscriber.onNext(calendarId);
            } catch (Exception e) {
                subscriber.onError(e);
            }
        });
    }

    private Observable<String> createEvents(final String calId, final List<Event> list) {
        return Observable.create(subscriber -> {
            try {
                // Inserts run one at a time, so the first failure stops the loop and reports an
                // error, and events already inserted stay in the calendar.
                for (Event event : list) {
                    mService.events().insert(calId, event).execute();
                }
                subscriber.onNext(calId);
            } catch (Exception e) {
                subscriber.onError(e);
            }
        });
    }

    private List<Event> getEvents() {
        List<Event> list = new ArrayList<>();
        AcademicTerm academicTerm = dsm.getAcademicTerm();

        // Each class period becomes one weekly recurring event per class interval: a term with one
        // break has two intervals, so a period yields two events.
        for (int i = 1; i < 7; i++) {
            List<CoursePeriod> coursePeriodList = new ArrayList<>();
            Observable.fromIterable(dsm.getCoursePeriod(i)).map(coursePeriod -> {
                coursePeriod.course = dsm.getCourse(coursePeriod.realmGet$courseCode());
                return coursePeriod;
            }).filter(coursePeriod -> coursePeriod.course != null).subscribe(coursePeriodList::add);

            for (CoursePeriod coursePeriod : coursePeriodList) {
                for (Pair<Date, Date> datePair : getDateIntervalList(academicTerm)) {
                    Event event = getEvent(
                            coursePeriod,
                            DateUtils.getFirstDayAfterDate(datePair.first, i+1),
                            datePair.second);
                    list.add(event);
                }
            }
        }

        // Exams are added after all class events as one-off events, and exams whose course lookup
        // returns null are skipped.
        Observable.fromIterable(dsm.getCourseExamsList()).map(courseExam -> {
            courseExam.course = dsm.getCourse(courseExam.realmGet$courseCode());
            return courseExam;
        }).filter(courseExam -> courseExam.course != null).subscribe(courseExam -> {
            Event event = getEvent(courseExam);
            list.add(event);
        });

        return list;
    }

    // Splits the term into class periods, leaving out the days without classes
    private List<Pair<Date, Date>> getDateIntervalList(AcademicTerm academicTerm) {
        // Once the cache is filled, the academicTerm argument is ignored.
        if (dateIntervalList == null) {
            dateIntervalList = new ArrayList<>();

            // Term start and end are the outer bounds. Each no-class period adds the day before it
            // as the end of one interval and the day after it as the start of the next.
            List<Date> dateList = new ArrayList<>();
            dateList.add(academicTerm.realmGet$startDate());
            dateList.add(academicTerm.realmGet$endDate());

            for (ImportantDate importantDate : dsm.getImportantDateList(academicTerm)) {
                if (!importantDate.realmGet$hasClasses()) {
                    dateList.add(DateUtils.dateByAddingDays(importantDate.realmGet$startDate(), -1));
                    dateList.add(DateUtils.dateByAddingDays(importantDate.realmGet$endDate(), 1));
                }
            }
            // Example: a term from day S to day E with one break from B1 to B2 sorts to S, B1-1,
            // B2+1, E and pairs into (S, B1-1) and (B2+1, E). The pairing holds only when breaks
            // lie inside the term and do not overlap.
            Collections.sort(dateList);

            // The list always has an even size, two bounds plus two per no-class period, so the
            // i+1 index stays in range.
            for (int i = 0; i < dateList.size(); i+=2) {
                dateIntervalList.add(new Pair<>(dateList.get(i), dateList.get(i+1)));
            }
        }

        return dateIntervalList;
    }

    private Event getEvent(CoursePeriod coursePeriod, Date startDate, Date endDate) {
        // Start and end fall on the same truncated day as startDate; if truncation gives midnight,
        // time 480 and duration 90 give a class from 08:00 to 09:30.
        Date startDateTime = DateUtils.dateByAddingMinutes(DateUtils.truncate(startDate),
                coursePeriod.realmGet$time());
        Date endDateTime = DateUtils.dateByAddingMinutes(DateUtils.truncate(startDate),
                coursePeriod.realmGet$time() + coursePeriod.realmGet$duration());
        assert startDateTime != null;
        DateTime start = new DateTime(startDateTime, TimeZone.getTimeZone("America/Lima"));
        assert endDateTime != null;
        DateTime end = new DateTime(endDateTime, TimeZone.getTimeZone("America/Lima"));

        Event event = new Event();
        event.setColorId("6");
        event.setSummary(coursePeriod.course.realmGet$nameShort());
        event.setLocation(coursePeriod.realmGet$room());
        event.setStart(new EventDateTime().setDateTime(start).setTimeZone("America/Lima"));
        event.setEnd(new EventDateTime().setDateTime(end).setTimeZone("America/Lima"));

        // The event repeats weekly until the interval end, which is written in the DateUtils.F7
        // format.
        String[] recurrence = new String[]{"RRULE:FREQ=WEEKLY;UNTIL=" + DateUtils.format(
                DateUtils.F7, endDate
        )};
        event.setRecurrence(Arrays.asList(recurrence));

        User user = dsm.getCurrentUser();
        // A stored value of -1 means no reminder, and the event is sent without a reminders field.
        if (user.realmGet$calendarNotificationMinutes() != -1) {
            event.setReminders(getReminders(user.realmGet$calendarNotificationMinutes()));
        }

        return event;
    }

    private Event getEvent(CourseExam courseExam) {
        Date startDateTime = DateUtils.dateByAddingMinutes(DateUtils.truncate(courseExam.realmGet$date()),
                courseExam.realmGet$time());
        Date endDateTime = DateUtils.dateByAddingMinutes(DateUtils.truncate(courseExam.realmGet$date()),
                courseExam.realmGet$time() + courseExam.realmGet$duration());
        assert startDateTime != null;
        DateTime start = new DateTime(startDateTime, TimeZone.getTimeZone("America/Lima"));
        assert endDateTime != null;
        DateTime end = new DateTime(endDateTime, TimeZone.getTimeZone("America/Lima"));

        Event event = new Event();
        event.setColorId("6");
        // The summary joins the course short name and the exam type, separated by a colon.
        event.setSummary(courseExam.course.realmGet$nameShort() + ": " + courseExam.realmGet$type());
        event.setLocation(courseExam.realmGet$room());
        event.setStart(new EventDateTime().setDateTime(start).setTimeZone("America/Lima"));
        event.setEnd(new EventDateTime().setDateTime(end).setTimeZone("America/Lima"));

        User user = dsm.getCurrentUser();
        if (user.realmGet$calendarNotificationMinutes() != -1) {
            event.setReminders(getReminders(user.realmGet$calendarNotificationMinutes()));
        }

        return event;
    }

    /**
     * Builds a single popup reminder and turns off the calendar's default reminders so that only
     * this one applies.
     */
    private Event.Reminders getReminders(int minutes) {
        EventReminder eventReminder = new EventReminder();
        eventReminder.setMethod("popup");
        eventReminder.setMinutes(minutes);

        List<EventReminder> overrides = new ArrayList<>();
        overrides.add(eventReminder);

        Event.Reminders reminders = new Event.Reminders();
        reminders.setUseDefault(false);
        reminders.setOverrides(overrides);

        return reminders;
    }

    @Override
    public void onError(Throwable throwable) {
        ui.hideProgress();
        // Progress is hidden first for every error. A recoverable auth error hands its intent to
        // the UI so the user can grant access and retry, while other errors show a message.
        if (throwable instanceof GooglePlayServicesAvailabilityIOException) {
            throwable.printStackTrace();
            ui.showMessage("Aviso", "Google Play Services no disponible");
        } else if (throwable instanceof UserRecoverableAuthIOException) {
            ui.requestUserAuth(((UserRecoverableAuthIOException) throwable).getIntent());
        } else {
            throwable.printStackTrace();
            ui.showMessage("Aviso", "Ha ocurrido un error");
        }
    }

    /**
     * No work is tied to these lifecycle callbacks.
     */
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
     * Contract that the hosting view implements; the presenter calls it to render, share, toggle
     * the sync switch, pick an account and request authorization.
     */
    public interface UI extends BasePresenter.BaseUI {
        void showSchedule(List<List<ScheduleItem>> lstWeek, User user, String termName);

        void shareSchedule(Uri uri);

        void switchCalendar(boolean check);

        void showNotificationOptions(boolean show);

        void setNotificationMinutes(User.NotificationMinutes minutes);

        void chooseAccount();

        void requestUserAuth(Intent intent);
    }
}
