/*
 * Drives the event screen. It refreshes data from two web services, announces the refresh on
 * RxBus, and builds the tab pager from the stored event. getEventDetail shows progress and
 * requests the configuration, then the event detail. On success it posts an EventEvent, hides
 * progress and, on the first success only, calls setupViewPager. The loaded flag stops later
 * refreshes from adding duplicate tabs. Subscriptions are collected in cd and disposed in
 * onDestroy.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.v4.app.Fragment;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.domain.model.Event;
import pe.edu.syvonix.relme31.modules.RxBus;
import pe.edu.syvonix.relme31.repository.UpdateTime;
import pe.edu.syvonix.relme31.repository.ws.WebServiceConfigIni;
import pe.edu.syvonix.relme31.repository.ws.WebServiceEventDetail;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.PerActivity;
import pe.edu.syvonix.relme31.ui.views.EventInfoFragment;
import pe.edu.syvonix.relme31.ui.views.EventItemsFragment;
import pe.edu.syvonix.relme31.ui.views.EventMapFragment;
import pe.edu.syvonix.relme31.ui.views.EventSpeakersFragment;

@PerActivity
public class EventPresenter extends BasePresenter<EventPresenter.UI> {
    private DataStorageManager dsm;
    private WebServiceConfigIni webServiceConfigIni;
    private WebServiceEventDetail webServiceEventDetail;
    private RxBus rxBus;

    /**
     * Set only when setupViewPager finds the event. If the event is missing, a later successful
     * refresh tries to build the tabs again.
     */
    private boolean loaded;

    /**
     * clear() disposes the held subscriptions but leaves the composite usable for new ones.
     */
    private CompositeDisposable cd = new CompositeDisposable();

    @Inject
    EventPresenter(
            WebServiceConfigIni webServiceConfigIni,
            WebServiceEventDetail webServiceEventDetail,
            DataStorageManager dsm,
            RxBus rxBus
    ) {
        this.webServiceConfigIni = webServiceConfigIni;
        this.webServiceEventDetail = webServiceEventDetail;
        this.dsm = dsm;
        this.rxBus = rxBus;
    }

    public void setTimeToRefresh(UpdateTime updateTime) {
        // Writes straight into the injected WebServiceEventDetail's public updateTime field.
        webServiceEventDetail.updateTime = updateTime;
    }

    @Override public void onResume() {}
    @Override public void onPause() {}
    @Override public void onDestroy() {
        cd.clear();
    }

    public interface UI extends BasePresenter.BaseUI {
        void setEventName(String name);

        void setupView(String title, @ColorInt int color);

        void addFragment(Fragment fragment, String title, @DrawableRes int iconRes);

        void setupViewPager();

    }

    public void getEventDetail(String eventoId) {
        ui.showProgress();
        // flatMap starts the detail request only after the configuration request emits. A failure
        // in either request goes to onError, and the success callback is skipped.
        cd.add(webServiceConfigIni.getConfigIni()
                .flatMap(
                        o -> webServiceEventDetail.getEventDetail(eventoId)
                )
                .subscribe(
                        o -> {
                            // The bus event is sent before the progress is hidden and before the
                            // tabs are built.
                            rxBus.send(new RxBus.EventEvent());
                            ui.hideProgress();
                            if (!loaded)
                                setupViewPager(eventoId);
                        },
                        this::onError
                )
        );
    }

    public void setupViewPager(String eventoId) {
        Event event = dsm.getEvent(eventoId);
        if (event != null) {
            loaded = true;
            ui.setEventName(event.realmGet$name());
            ui.setupView(
                    event.realmGet$name(),
                    Color.parseColor(
                            event.realmGet$colorHex() != null ?
                                    event.realmGet$colorHex() :
                                    "#FF8000"
                    )
            );
            String tabs = event.realmGet$tabs();
            // The pipe is escaped because split takes a regex. For example, "items|map|info" adds
            // three tabs in that order, and the pager is set up only after all of them are added.
            for (String tab : tabs.split("\\|"))
                addFragment(tab, eventoId);
            ui.setupViewPager();
        }
    }

    private void addFragment(String tab, String eventoId) {
        // Matching is exact and case-sensitive. An unrecognised tab name adds no fragment.
        switch (tab) {
            case "items":
                ui.addFragment(EventItemsFragment.newInstance(eventoId), "Actividades", R.drawable.ic_tab_activities);
                break;
            case "map":
                ui.addFragment(EventMapFragment.newInstance(eventoId), "Mapa", R.drawable.ic_tab_map);
                break;
            case "speakers":
                ui.addFragment(EventSpeakersFragment.newInstance(eventoId), "Expositores", R.drawable.ic_tab_speakers);
                break;
            case "info":
                ui.addFragment(EventInfoFragment.newInstance(eventoId), "Información", R.drawable.ic_tab_info);
                break;
        }
    }
}
