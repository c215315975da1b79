/*
 * Shows a course's advising sessions by first rendering whatever DataStorageManager already holds.
 * It then loads the config through WebServiceConfigIni, chains into WebServiceAsesoria to fetch
 * sessions, and on a result redraws from local storage. The network chain is held in a
 * CompositeDisposable that onDestroy clears, and the inherited ui must be attached before
 * getCourseAsesorias runs.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.domain.model.Course;
import pe.edu.syvonix.relme31.domain.model.CourseAsesoria;
import pe.edu.syvonix.relme31.repository.ServiceCode;
import pe.edu.syvonix.relme31.repository.UpdateTime;
import pe.edu.syvonix.relme31.repository.ws.WebServiceAsesoria;
import pe.edu.syvonix.relme31.repository.ws.WebServiceConfigIni;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.PerActivity;

@PerActivity
public class CourseAsesoriaPresenter extends BasePresenter<CourseAsesoriaPresenter.UI> {

    public interface UI extends BasePresenter.BaseUI {

        void clearAdapter();
        void addCourseInfo(Course course);
        void addAsesoriaToAdapter(CourseAsesoria asesoria);
        void addUpdatedToAdapter(Date updatedDate);
        void addIfEmpty(String message);

    }

    private CompositeDisposable cd = new CompositeDisposable();
    private WebServiceConfigIni ws1;
    private WebServiceAsesoria ws2;
    private DataStorageManager dsm;

    @Inject
    CourseAsesoriaPresenter(WebServiceConfigIni ws1, WebServiceAsesoria ws2, DataStorageManager dsm) {
        this.ws1 = ws1;
        this.ws2 = ws2;
        this.dsm = dsm;
    }

    /**
     * Writes straight into a public field of the injected WebServiceAsesoria rather than keeping a
     * copy here.
     */
    public void setTimeToRefresh(UpdateTime timeToRefresh) {
        this.ws2.updateTime = timeToRefresh;
    }

    public void getCourseAsesorias(String courseCode) {

        ui.showProgress();

        // Local data is drawn before the request, so the screen is filled while the network call
        // is pending.
        this.getCourseAsesoriasFromLocal(courseCode);

        // The sessions request starts only after getConfigIni emits; errors from either step reach
        // onError, and a result goes to the inherited process with a callback that re-reads local
        // storage.
        this.cd.add(ws1.getConfigIni()
                .flatMap(config -> this.ws2.getAsesorias())
                .subscribe(result -> this.process(result, () -> this.getCourseAsesoriasFromLocal(courseCode)),
                        error -> onError(error) ));
    }

    private void getCourseAsesoriasFromLocal(String courseCode) {

        // Clearing first keeps repeated calls, such as the redraw after a fetch, from duplicating
        // rows.
        ui.clearAdapter();

        Date updated = this.dsm.getLastUpdated(ServiceCode.ASESORIA.getCode());
        if (updated != null) {  // If it's null, there is no data in local and the adapter has been cleared
            ui.addUpdatedToAdapter(updated);
        }

        Course course = this.dsm.getCourse(courseCode);
        if (course != null) {
            ui.addCourseInfo(course);
        }

        List<CourseAsesoria> courseAsesorias = this.dsm.getCourseAsesoriasList(courseCode);
        // With no scheduler, fromIterable emits synchronously, so every row is added before
        // addIfEmpty runs; a null list would make it throw.
        Observable.fromIterable(courseAsesorias)
                .subscribe(asesoria -> ui.addAsesoriaToAdapter(asesoria));

        ui.addIfEmpty("No hay asesor\u00edas");
    }

    @Override
    public void onResume() { }

    @Override
    public void onPause() { }

    @Override
    public void onDestroy() {
        cd.clear();
    }
}
