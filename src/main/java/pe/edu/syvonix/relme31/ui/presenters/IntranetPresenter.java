/*
 * Presenter for the intranet screen, which builds its tabs from the stored user role and loads the
 * unified data and the exams. getUnified sets up the tabs and shows progress. It then fetches the
 * config followed by the unified data, and hands the result to process. If a role is available
 * after that, the tabs are rebuilt, any announcement is opened, a ScheduleEvent is published and
 * exams are requested; otherwise the user is logged out. lastUserRole is shared between these
 * steps so the tabs are rebuilt only when the role type changes. Every subscription goes into one
 * CompositeDisposable, which onDestroy clears.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.domain.model.Announcement;
import pe.edu.syvonix.relme31.domain.model.UserRole;
import pe.edu.syvonix.relme31.modules.RxBus;
import pe.edu.syvonix.relme31.repository.UpdateTime;
import pe.edu.syvonix.relme31.repository.ws.WebServiceConfigIni;
import pe.edu.syvonix.relme31.repository.ws.WebServiceCronoEval;
import pe.edu.syvonix.relme31.repository.ws.WebServiceLogout;
import pe.edu.syvonix.relme31.repository.ws.WebServiceUnified;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.PerActivity;

@PerActivity
public class IntranetPresenter extends BasePresenter<IntranetPresenter.UI> {

    public interface UI extends BaseUI{
        void clearAdapter();
        void addScheduleToAdapter();
        void addAulaVirtualToAdapter();
        void addProfileToAdapter();
        void updatePagerAdapter();
        void updateTabLayout();
        void logout(String message);
        void goToAnnouncementActivity(String code);
    }

    /**
     * Starts as null, so the first setupUI call always rebuilds the tabs, because
     * String.equals(null) is false.
     */
    private String lastUserRole;
    /**
     * Holds every request started here so that onDestroy can cancel all of them at once.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private WebServiceConfigIni configIniService;
    private WebServiceUnified unifiedService;
    private WebServiceCronoEval cronoEvalService;
    private WebServiceLogout logoutService;
    private DataStorageManager dataStorage;
    private RxBus rxBus;

    @Inject
    IntranetPresenter(WebServiceConfigIni configIniService,
                      WebServiceUnified unifiedService,
                      WebServiceCronoEval cronoEvalService,
                      WebServiceLogout logoutService,
                      DataStorageManager dataStorage,
                      RxBus rxBus)
    {
        this.configIniService = configIniService;
        this.unifiedService = unifiedService;
        this.cronoEvalService = cronoEvalService;
        this.logoutService = logoutService;
        this.dataStorage = dataStorage;
        this.rxBus = rxBus;
    }

    /**
     * Puts the same UpdateTime object into the public field of both the unified and the exam
     * services.
     */
    public void setTimeToRefresh(UpdateTime updateTime){
        unifiedService.updateTime = updateTime;
        cronoEvalService.updateTime = updateTime;
    }

    /**
     * setupUI runs before the request so the tabs match the role already stored. flatMap starts
     * the unified request only after the config call emits, and an error from either call reaches
     * the same onError handler.
     */
    public void getUnified(){
        setupUI();
        ui.showProgress();
        disposables.add(
                configIniService.getConfigIni()
                        .flatMap(result->unifiedService.getUnified())
                        .subscribe( result-> {
                            process(result,()->{
                                // The role is checked again after process, so a role change in the
                                // new data rebuilds the tabs through setupUI.
                                if (dataStorage.checkRoleAvailability()){
                                    setupUI();
                                    showAnnouncementIfNeeded();
                                    rxBus.send(new RxBus.ScheduleEvent());
                                    getExams();
                                } else {
                                    logout();
                                }
                            });
                            // This runs right after process is called, whatever process does with
                            // its callback, so when a equals 4 the exams are requested here as
                            // well.
                            if(result.a == 4){
                                getExams();
                            }
                        },
                        throwable -> {
                            onError(throwable);
                        })
        );
    }

    /**
     * Errors are only printed and never reach the UI. A success publishes another ScheduleEvent
     * after the one sent in getUnified.
     */
    private void getExams(){
        disposables.add(
                cronoEvalService.getExams()
                        .subscribe(result->{
                            rxBus.send(new RxBus.ScheduleEvent());
                        },
                        throwable->{
                            throwable.printStackTrace();
                        })
        );
    }

    /**
     * The logout call is chained after a fresh config fetch. If either call fails, onError is
     * called and ui.logout is not.
     */
    private void logout(){
        disposables.add(
                configIniService.getConfigIni()
                    .flatMap(result->logoutService.logout())
                    .subscribe(result->{
                        ui.logout("Usuario no tiene acceso a la intranet");
                    },throwable-> onError(throwable))
        );
    }

    /**
     * Example: for type "010" only the profile tab is added. For "001", "021", "022" or "023" the
     * schedule, aula virtual and profile tabs are added in that order. For any other type the
     * adapter stays empty, but the pager and tab layout are still updated. If the type equals
     * lastUserRole, nothing is touched.
     */
    private void setupUI(){
        UserRole userRole = dataStorage.getCurrentRole();
        //Checks if the role of the user was changed.
        if (!userRole.getType().equals(lastUserRole)){
            ui.clearAdapter();
            lastUserRole = userRole.getType();
            switch (userRole.getType()){
                case "001" : case "021" : case "022" : case "023":
                    ui.addScheduleToAdapter();
                    ui.addAulaVirtualToAdapter();
                    ui.addProfileToAdapter();
                    break;
                case "010" :
                    ui.addProfileToAdapter();
                    break;
            }
            ui.updatePagerAdapter();
            ui.updateTabLayout();
        }
    }

    /**
     * Only opens the announcement screen when storage returns a non-null announcement, passing its
     * code along.
     */
    public void showAnnouncementIfNeeded() {
        Announcement announcement;
        if ((announcement = dataStorage.getAnnouncement())!=null){
            ui.goToAnnouncementActivity(announcement.getCode());
        }
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    /**
     * clear disposes every pending request so no callback touches the UI after destruction, and it
     * leaves the container usable for new requests.
     */
    @Override
    public void onDestroy() {
        disposables.clear();
    }

}
