/*
 * Builds the list of schedule items for one chosen day and hands it to the attached UI. The list
 * is rebuilt on every onResume, and on every RxBus ScheduleEvent once
 * subscribeScheduleUpdatedEvent has been called, so setDate must run before either. Weekly course
 * periods are added only when the day lies within the stored academic term and is not marked as
 * having no classes. Exams on that day are always looked up, and onDestroy clears the one
 * CompositeDisposable that holds every subscription.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.domain.model.AcademicTerm;
import pe.edu.syvonix.relme31.domain.model.CourseExam;
import pe.edu.syvonix.relme31.domain.model.CoursePeriod;
import pe.edu.syvonix.relme31.domain.model.ImportantDate;
import pe.edu.syvonix.relme31.modules.RxBus;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.PerActivity;
import pe.edu.syvonix.relme31.utils.DateUtils;
import pe.edu.syvonix.relme31.utils.scheduleview.ScheduleItem;

@PerActivity
public class ScheduleDayPresenter extends BasePresenter<ScheduleDayPresenter.UI> {

    private RxBus rxBus;
    private DataStorageManager dsm;

    /**
     * Read at each reload rather than captured, so a later setDate changes what the next resume or
     * bus event loads.
     */
    private Date date;
    private CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    ScheduleDayPresenter(RxBus rxBus, DataStorageManager dsm) {
        this.rxBus = rxBus;
        this.dsm = dsm;
    }

    @Override
    public void onResume() {
        getDailySchedule(this.date);
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        disposables.clear();
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void subscribeScheduleUpdatedEvent() {
        // The event payload is ignored; any ScheduleEvent just triggers a rebuild for the current
        // date.
        disposables.add( rxBus.event(RxBus.ScheduleEvent.class).subscribe(scheduleEvent -> {
            getDailySchedule(this.date);
        }) );
    }

    private void getDailySchedule(Date date) {
        // Filled from inside the subscribers below; fromIterable with no scheduler emits
        // synchronously, so the list is complete before it is passed to the UI at the end.
        List<ScheduleItem> scheduleItemList = new ArrayList<>();
        AcademicTerm academicTerm = dsm.getAcademicTerm();

        if( academicTerm != null && DateUtils.isBetweenDates(date, academicTerm.realmGet$startDate(), academicTerm.realmGet$endDate(), true) ) {
            ImportantDate importantDate = dsm.getImportantDate(date);
            if( importantDate == null || importantDate.realmGet$hasClasses() ) {
                // Weekly periods are keyed by dayOfWeek minus one, so a dayOfWeek of 3 reads the
                // periods stored under key 2.
                disposables.add(Observable.fromIterable(dsm.getCoursePeriod(DateUtils.getComponents(date).dayOfWeek - 1))
                        .map(coursePeriod -> {
                            // Attaches the course to each period; the filter then drops periods
                            // whose course code has no stored course.
                            coursePeriod.course = dsm.getCourse(coursePeriod.realmGet$courseCode());
                            return coursePeriod;
                        })
                        .filter(coursePeriod -> coursePeriod.course != null)
                        .subscribe(coursePeriod -> {
                            ScheduleItem scheduleItem = new ScheduleItem();
                            scheduleItem.setId(coursePeriod.realmGet$courseCode());
                            scheduleItem.setSummary(coursePeriod.course.realmGet$nameShort());
                            scheduleItem.setLocation(coursePeriod.realmGet$room());
                            scheduleItem.setStart(coursePeriod.realmGet$time());
                            // End is start plus duration in the same units, e.g. time 480 and
                            // duration 90 give an end of 570.
                            scheduleItem.setEnd(coursePeriod.realmGet$time() + coursePeriod.realmGet$duration());
                            scheduleItem.setColor(coursePeriod.course.realmGet$color());
                            scheduleItemList.add(scheduleItem);
                        }, throwable -> {
                            throwable.printStackTrace();
                        })
                );
            }
        }

        // Exams are added whether or not the day is in the term or has classes; the whole exam
        // list is scanned and each exam is kept only when it falls on the same day.
        disposables.add(Observable.fromIterable(dsm.getCourseExamsList())
                .filter( courseExam -> DateUtils.isSameDayAsDate(date, courseExam.realmGet$date()) )
                .map( courseExam -> {
                    courseExam.course = dsm.getCourse(courseExam.realmGet$courseCode());
                    return courseExam;
                } )
                .filter( courseExam -> courseExam.course != null )
                .subscribe( courseExam -> {
                    ScheduleItem scheduleItem = new ScheduleItem();
                    scheduleItem.setId(courseExam.realmGet$courseCode());
                    // Exam items read as the short course name, a colon and the exam type, which
                    // sets them apart from class items.
                    scheduleItem.setSummary(courseExam.course.realmGet$nameShort() + ": " + courseExam.realmGet$type() );
                    scheduleItem.setLocation(courseExam.realmGet$room());
                    scheduleItem.setStart(courseExam.realmGet$time());
                    scheduleItem.setEnd(courseExam.realmGet$time() + courseExam.realmGet$duration());
                    scheduleItem.setColor(courseExam.course.realmGet$color());
                    scheduleItemList.add(scheduleItem);
                })
        );

        // Called even when neither source adds anything, so the UI can receive an empty list.
        ui.addDailySchedule(scheduleItemList);
    }

    public interface UI {
        void addDailySchedule(List<ScheduleItem> scheduleItemList);
    }
}
