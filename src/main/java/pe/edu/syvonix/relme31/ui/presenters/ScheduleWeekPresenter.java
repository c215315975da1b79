/*
 * Builds a whole week of class schedules from stored course periods and passes it to the attached
 * UI, together with the current user and the academic term name. Nothing happens until
 * loadSchedule is called, and the lifecycle hooks do no work.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.domain.model.CoursePeriod;
import pe.edu.syvonix.relme31.domain.model.User;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.PerActivity;
import pe.edu.syvonix.relme31.utils.scheduleview.ScheduleItem;

@PerActivity
public class ScheduleWeekPresenter extends BasePresenter<ScheduleWeekPresenter.UI> {

    private DataStorageManager dsm;

    @Inject
    ScheduleWeekPresenter(DataStorageManager dsm) {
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

    public void loadSchedule() {
        // With no stored user the method returns before building anything, and the UI is not
        // called.
        if( dsm.getCurrentUser() == null ) return;

        List<List<ScheduleItem>> weeklySchedule = new ArrayList<>();

        // Reads period keys 1 through 6, giving six inner lists; index 0 of weeklySchedule holds
        // the periods stored under key 1.
        for(int i = 1; i < 7; i++) {
            List<ScheduleItem> scheduleItemList = new ArrayList<>();
            // fromIterable emits synchronously here, so each day's list is filled before it is
            // appended below; periods whose course is not stored are skipped.
            Observable.fromIterable(dsm.getCoursePeriod(i))
                    .map(coursePeriod -> {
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
                        scheduleItem.setEnd(coursePeriod.realmGet$time() + coursePeriod.realmGet$duration());
                        scheduleItem.setColor(coursePeriod.course.realmGet$color());
                        scheduleItemList.add(scheduleItem);
                    }, throwable -> throwable.printStackTrace());
            weeklySchedule.add(scheduleItemList);
        }
        // A missing academic term yields an empty term name instead of null.
        ui.showSchedule(weeklySchedule,
                        dsm.getCurrentUser(),
                        dsm.getAcademicTerm() != null ? dsm.getAcademicTerm().realmGet$name() : "");
    }

    public interface UI {
        void showSchedule(List<List<ScheduleItem>> weeklySchedule, User currentUser, String termName);
    }
}
