/*
 * Lists courses from local storage and, on request, refreshes attendance or grades from web
 * services before relisting them. An integer module id picks the action: 0 reads local data, 1
 * attendance, 2 grades. Each remote fetch first gets the initial configuration, then the module's
 * data, and passes the result to process with a callback that reloads the local course list. All
 * subscriptions go into one CompositeDisposable that onDestroy clears.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.domain.model.Course;
import pe.edu.syvonix.relme31.repository.UpdateTime;
import pe.edu.syvonix.relme31.repository.ws.WebServiceAsistencia;
import pe.edu.syvonix.relme31.repository.ws.WebServiceConfigIni;
import pe.edu.syvonix.relme31.repository.ws.WebServiceNota;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.PerActivity;

@PerActivity
public class AulaVirtualPresenter extends BasePresenter<AulaVirtualPresenter.UI> {
    /**
     * Holds the subscriptions made here so onDestroy can dispose them together.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private WebServiceConfigIni configIniService;
    private WebServiceAsistencia asistenciaService;
    private WebServiceNota notasService;
    private DataStorageManager dsm;

    @Inject
    AulaVirtualPresenter(WebServiceConfigIni configIniService, WebServiceAsistencia asistenciaService,
                                WebServiceNota notasService, DataStorageManager dsm) {
        this.configIniService = configIniService;
        this.asistenciaService = asistenciaService;
        this.notasService = notasService;
        this.dsm = dsm;
    }

    /**
     * Only ids 1 and 2 change anything: 1 sets the attendance service's updateTime to
     * UpdateTime.MIN, 2 does the same for the grades service, and any other id is ignored.
     */
    public void setTimeToRefresh(int moduleId) {
        switch (moduleId) {
            case 1: this.asistenciaService.updateTime = UpdateTime.MIN; break;
            case 2: this.notasService.updateTime = UpdateTime.MIN; break;
        }
    }

    public void getData(int moduleId) {
        switch (moduleId) {
            case 0: getCoursesFromLocal(); break;
            case 1: getCourseAsistencia(); break;
            case 2: getCourseGrades(); break;
        }
    }

    /**
     * flatMap makes the attendance request only after getConfigIni emits, once per emitted config;
     * errors from either step go to onError.
     */
    private void getCourseAsistencia() {
        ui.showProgress();
        disposables.add(configIniService.getConfigIni()
                .flatMap(config -> asistenciaService.getAsistencia())
                .subscribe((data) -> process(data, () -> getCoursesFromLocal()), e -> onError(e)));
    }

    private void getCourseGrades() {
        ui.showProgress();
        disposables.add(configIniService.getConfigIni()
                .flatMap(config -> notasService.getNotas())
                .subscribe((data) -> process(data, () -> getCoursesFromLocal()), e -> onError(e)));
    }

    /**
     * fromIterable with no scheduler emits synchronously, so every course is in the adapter before
     * addIfEmpty runs; clearing first keeps repeated calls from duplicating rows.
     */
    public void getCoursesFromLocal() {
        ui.clearAdapter();
        disposables.add(Observable.fromIterable(dsm.getCoursesList())
                .subscribe(course -> { ui.addCourseToAdapter(course); }));
        ui.addIfEmpty("No hay cursos");
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        disposables.clear();
    }

    public interface UI extends BaseUI {
        void addCourseToAdapter(Course course);
        void addIfEmpty(String message);
        void clearAdapter();
    }
}
