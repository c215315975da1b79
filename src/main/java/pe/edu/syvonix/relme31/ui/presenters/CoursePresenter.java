/*
 * Renders a course's detail screen from local storage, then redraws it after a network round trip.
 * getCourseAsistencia draws the stored course immediately and chains the config request into the
 * attendance request. It passes the result to the inherited process with a callback that redraws
 * from storage, and sends errors to onError. Network subscriptions sit in a CompositeDisposable
 * that onDestroy clears.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Date;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.domain.model.Course;
import pe.edu.syvonix.relme31.repository.ServiceCode;
import pe.edu.syvonix.relme31.repository.UpdateTime;
import pe.edu.syvonix.relme31.repository.ws.WebServiceAsistencia;
import pe.edu.syvonix.relme31.repository.ws.WebServiceConfigIni;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.PerActivity;
import pe.edu.syvonix.relme31.utils.callbacks.SimpleCallback;
import pe.edu.syvonix.relme31.utils.tuples.Pair;

@PerActivity
public class CoursePresenter extends BasePresenter<CoursePresenter.UI> {
    /**
     * Collects the subscriptions made by getCourseAsistencia; clear() disposes all of them and
     * keeps the container reusable.
     */
    private CompositeDisposable cd = new CompositeDisposable();

    private WebServiceConfigIni ws1;
    private WebServiceAsistencia ws2;
    private DataStorageManager dsm;

    @Inject
    CoursePresenter(WebServiceConfigIni ws1, WebServiceAsistencia ws2, DataStorageManager dsm) {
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
        // The value is kept on the injected attendance service object, not on the presenter.
        this.ws2.updateTime = updateTime;
    }

    public void getCourseAsistencia(final String courseCode) {
        ui.showProgress();

        /*get asistencia from local data*/
        this.getCourseAsistenciaFromLocal(courseCode);

        // Whatever getConfigIni emits is discarded; it only orders the attendance request after
        // the config request.
        cd.add(ws1.getConfigIni().flatMap(new Function() {
            @Override
            public Object apply(Object o) throws Exception {
                return ws2.getAsistencia();
            }
        }).subscribe(new Consumer() {
            @Override
            public void accept(Object object) throws Exception {
                // The raw-typed value is cast to Pair. Any other type throws inside onNext, which
                // RxJava forwards to the error consumer.
                process((Pair) object, new SimpleCallback() {
                    @Override
                    public void proceed() {
                        /*get asistencia from local data after updating*/
                        getCourseAsistenciaFromLocal(courseCode);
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

    private void getCourseAsistenciaFromLocal(String courseCode) {
        this.ui.clearAdapter();

        // For a missing course the adapter has already been cleared and no rows are added. Only
        // the notice is shown.
        Course course = dsm.getCourse(courseCode);

        /*set course info*/
        if (course != null) {
            this.ui.addCourseInfo(course);
            // Rows go in a fixed order: header, attendance, the optional update time, then the
            // three option rows.
            this.ui.addCourseAsistenciaToAdapter(course);

            /*get last updated time*/
            Date dateUpdated = dsm.getLastUpdated(ServiceCode.ATTENDANCE.getCode());
            // The update time is read only for an existing course, and a null date adds no row.
            if (dateUpdated != null)
                this.ui.addUpdatedToAdapter(dateUpdated);

            this.ui.addGradesOptionToAdapter();
            this.ui.addAsesoriasOptionToAdapter();
            this.ui.addContactsOptionToAdapter();
        } else {
            this.ui.showMessage("Aviso", "El curso no existe");
        }
    }

    public interface UI extends BasePresenter.BaseUI {
        void addCourseInfo(Course course);
        void addUpdatedToAdapter(Date date);
        void addGradesOptionToAdapter();
        void addAsesoriasOptionToAdapter();
        void addContactsOptionToAdapter();
        void clearAdapter();
        void addCourseAsistenciaToAdapter(Course course);
    }
}
