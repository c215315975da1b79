/*
 * Shows a course's grades, drawing them from local storage at once and again after a network
 * refresh. getCourseGrades first renders the stored data through getCourseGradesFromLocal. It then
 * chains the config request into the grades request and passes the result to the inherited
 * process, with a callback that re-renders the local data. Failures go to onError. The
 * subscription sits in a CompositeDisposable that onDestroy clears, so it is disposed when the
 * screen is destroyed.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.domain.model.Course;
import pe.edu.syvonix.relme31.domain.model.CourseGrade;
import pe.edu.syvonix.relme31.repository.ServiceCode;
import pe.edu.syvonix.relme31.repository.UpdateTime;
import pe.edu.syvonix.relme31.repository.ws.WebServiceConfigIni;
import pe.edu.syvonix.relme31.repository.ws.WebServiceNota;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.PerActivity;
import pe.edu.syvonix.relme31.utils.callbacks.SimpleCallback;
import pe.edu.syvonix.relme31.utils.tuples.Pair;

@PerActivity
public class CourseNotasPresenter extends BasePresenter<CourseNotasPresenter.UI> {
    /**
     * Holds every network subscription this presenter starts; clear() disposes them but leaves the
     * container usable for new ones.
     */
    private CompositeDisposable cd = new CompositeDisposable();

    private WebServiceConfigIni ws1;
    private WebServiceNota ws2;
    private DataStorageManager dsm;

    @Inject
    CourseNotasPresenter(WebServiceConfigIni ws1, WebServiceNota ws2, DataStorageManager dsm) {
        this.ws1 = ws1;
        this.ws2 = ws2;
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
        cd.clear();
    }

    public void setTimeToRefresh(UpdateTime updateTime) {
        // The value is stored on the injected grades service, not on the presenter.
        this.ws2.updateTime = updateTime;
    }

    public void getCourseGrades(final String courseCode) {
        ui.showProgress();

        /*get grades from local data*/
        this.getCourseGradesFromLocal(courseCode);

        // The config result is ignored; it only gates the grades request, which starts once the
        // config observable emits.
        cd.add(ws1.getConfigIni().flatMap(new Function() {
            @Override
            public Object apply(Object o) throws Exception {
                return ws2.getNotas();
            }
        }).subscribe(new Consumer() {
            @Override
            public void accept(Object object) throws Exception {
                // Raw types force this cast. An emission that is not a Pair throws here, and
                // RxJava hands the exception to the error consumer below.
                process((Pair) object, new SimpleCallback() {
                    @Override
                    public void proceed() {
                        /*get grades from local data after updating*/
                        getCourseGradesFromLocal(courseCode);
                    }
                });
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) {
                onError((Throwable) o);
            }
        }));
    }

    private void getCourseGradesFromLocal(String courseCode) {
        this.ui.clearAdapter();

        /*get last updated time*/
        Date dateUpdated = dsm.getLastUpdated(ServiceCode.GRADE.getCode());
        // A null date means no stored update time, so the row is skipped.
        if (dateUpdated != null)
            this.ui.addUpdatedToAdapter(dateUpdated);

        /*set course info*/
        this.ui.addCourseInfo(dsm.getCourse(courseCode));

        /*get list of grades*/
        List<CourseGrade> gradeList = dsm.getCourseGradeList(courseCode);

        // No scheduler is set, so every grade is already in the adapter by the time addIfEmpty
        // runs. For an empty list no rows are added before that call.
        Observable.fromIterable(gradeList).subscribe(new Consumer<CourseGrade>() {
            @Override
            public void accept(CourseGrade courseGrade) throws Exception {
                ui.addGradeToAdapter(courseGrade);
            }
        });
        this.ui.addIfEmpty("No hay publicaciones");
    }

    public interface UI extends BasePresenter.BaseUI {
        void addCourseInfo(Course course);
        void addUpdatedToAdapter(Date date);
        void addIfEmpty(String message);
        void clearAdapter();
        void addGradeToAdapter(CourseGrade grade);
    }
}
