/*
 * Refreshes the locally stored cafeteria carta and daily menus from a remote endpoint and reports
 * the outcome as a pair of status code and message. getServicioNutr looks up the stored endpoint
 * and asks DataStorageManager whether a refresh is due, and only then builds a request through the
 * Retrofit Service interface. The response is mapped into one Realm transaction that wipes and
 * rebuilds four related tables. After that transaction the last-update time is recorded, and an
 * analytics event is fired for success or error.
 */
package pe.edu.syvonix.relme31.repository.ws;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.PerApp;
import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.domain.model.Cafeteria;
import pe.edu.syvonix.relme31.domain.model.CafeteriaCarta;
import pe.edu.syvonix.relme31.domain.model.CafeteriaItem;
import pe.edu.syvonix.relme31.domain.model.CafeteriaMenu;
import pe.edu.syvonix.relme31.domain.model.WebService;
import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.repository.ServiceCode;
import pe.edu.syvonix.relme31.repository.UpdateTime;
import pe.edu.syvonix.relme31.repository.model.ServicioNutrRequest;
import pe.edu.syvonix.relme31.repository.model.ServicioNutrResponse;
import pe.edu.syvonix.relme31.utils.DateUtils;
import pe.edu.syvonix.relme31.utils.tuples.Pair;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

@PerApp
public class WebServiceServicioNutr {

    /**
     * Refresh policy passed to isTimeToUpdate. It is public so a caller can change it before
     * calling getServicioNutr. It returns to AUTOLOW only when a request is actually built, so a
     * changed value stays in effect across calls that the check turns away.
     */
    public UpdateTime updateTime = UpdateTime.AUTOLOW;

    private Service service;
    private DataStorageManager dsm;
    private Analytics analytics;

    @Inject
    WebServiceServicioNutr(Service service, DataStorageManager dsm, Analytics analytics) {
        this.service = service;
        this.dsm = dsm;
        this.analytics = analytics;
    }

    /**
     * The two local outcomes emit their pair at once. The network branch is cold, so nothing is
     * sent or stored until something subscribes.
     */
    public Observable<Pair<Integer, String>> getServicioNutr() {
        WebService webService = dsm.getWebService(ServiceCode.CAFETERIA);
        Observable<Pair<Integer, String>> response;

        // Code 0: no endpoint is stored for the cafeteria service, so no request is attempted.
        if (webService == null) {
            response = Observable.just(new Pair<>(0, "Servicio no disponible"));
        } else if (!dsm.isTimeToUpdate(ServiceCode.CAFETERIA.getCode(), updateTime)) {
            // Code 4: no refresh is due under the current updateTime, and local data is left as
            // is.
            response = Observable.just(new Pair<>(4, "No es necesario actualizar"));
        } else {
            updateTime = UpdateTime.AUTOLOW;

            // The network call runs on the io scheduler. The mapping below, including the Realm
            // writes, runs on the Android main thread.
            response = service.request(webService.realmGet$path(), ServicioNutrRequest.wrap())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(data -> {
                        ServicioNutrResponse.Return sReturn = data.getReturn();
                        // The reload flag is stored for every response code, not only the
                        // successful ones.
                        dsm.setReload(sReturn.reload);
                        // Only codes 1 and 5 replace stored data. Any other code leaves the tables
                        // untouched and is passed back with the server message.
                        switch (sReturn.coEstd) {
                            case 1:
                            case 5:
                                // Deleting and rebuilding share one transaction. If any step below
                                // throws, Realm cancels it, the previous cafeteria data survives,
                                // and the exception reaches doOnError.
                                dsm.realm.executeTransaction(realm -> {
                                    realm.delete(Cafeteria.class);
                                    realm.delete(CafeteriaCarta.class);
                                    realm.delete(CafeteriaMenu.class);
                                    realm.delete(CafeteriaItem.class);

                                    for (ServicioNutrResponse.CartaItem item : sReturn.cartaItemList) {
                                        Cafeteria cafeteria = new Cafeteria();
                                        cafeteria.realmSet$code(item.SCoCaft);
                                        cafeteria.realmSet$name(item.SNoCaft);
                                        cafeteria.realmSet$number(item.SNuCaft);
                                        // Uses insert-or-update because the same cafeteria can
                                        // appear again in the menu list below, and a plain insert
                                        // would clash on its primary key.
                                        realm.copyToRealmOrUpdate(cafeteria);

                                        for (ServicioNutrResponse.CartaTipoAlimentoItem sub1 : item.cartaTipoAlimentoList) {
                                            CafeteriaCarta cafeteriaCarta = new CafeteriaCarta();
                                            // Each carta row gets a fresh key from getNextKey. Its
                                            // items then store that key as cafeteriaCartaId.
                                            cafeteriaCarta.realmSet$id(dsm.getNextKey(CafeteriaCarta.class));
                                            cafeteriaCarta.realmSet$code(sub1.SCoTipAlim);
                                            cafeteriaCarta.realmSet$name(sub1.SNoTipAlim);
                                            cafeteriaCarta.realmSet$number(sub1.SNuTipAlim);
                                            cafeteriaCarta.realmSet$cafeteriaCode(cafeteria.realmGet$code());
                                            realm.copyToRealm(cafeteriaCarta);

                                            for (ServicioNutrResponse.CartaAlimentoItem sub2 : sub1.cartaAlimentoItemList) {
                                                CafeteriaItem cafeteriaItem = new CafeteriaItem();
                                                cafeteriaItem.realmSet$calories(sub2.SQtCalr);
                                                cafeteriaItem.realmSet$details(sub2.STxDesAlim);
                                                cafeteriaItem.realmSet$imageUrl(sub2.STxRutaFoto);
                                                cafeteriaItem.realmSet$name(sub2.SNoCmpAlim);
                                                cafeteriaItem.realmSet$nameShort(sub2.SNoAbrAlim);
                                                // Price is kept as display text, e.g. a value of
                                                // 8.50 becomes "S/.8.50".
                                                cafeteriaItem.realmSet$price("S/." + sub2.SPrecioCarta);
                                                cafeteriaItem.realmSet$sortNumber(sub2.NNuOrd);
                                                cafeteriaItem.realmSet$cafeteriaCartaId(cafeteriaCarta.realmGet$id());
                                                realm.copyToRealm(cafeteriaItem);
                                            }

                                        }

                                    }

                                    // Menu branch: cafeteria, then dates, then menu types, with
                                    // each menu type becoming one CafeteriaMenu row. Carta items
                                    // and menu items share the CafeteriaItem table and differ only
                                    // in which link id is set.
                                    for (ServicioNutrResponse.MenuItem item : sReturn.menuItemList) {
                                        Cafeteria cafeteria = new Cafeteria();
                                        cafeteria.realmSet$code(item.SCoCaft);
                                        cafeteria.realmSet$name(item.SNoCaft);
                                        cafeteria.realmSet$number(item.SNuCaft);
                                        realm.copyToRealmOrUpdate(cafeteria);

                                        for (ServicioNutrResponse.MenuFechaItem sub1 : item.menuFechaItemList) {

                                            for (ServicioNutrResponse.MenuTipoAlimentoItem sub2 : sub1.menuTipoAlimentoItemList) {
                                                CafeteriaMenu cafeteriaMenu = new CafeteriaMenu();
                                                cafeteriaMenu.realmSet$id(dsm.getNextKey(CafeteriaMenu.class));
                                                // The date is read with the F1 pattern and the day
                                                // number with parseInt. A non-numeric day throws and
                                                // aborts the whole transaction.
                                                cafeteriaMenu.realmSet$date(DateUtils.parse(DateUtils.F1, sub1.SFhMenu));
                                                cafeteriaMenu.realmSet$dayOfWeek(Integer.parseInt(sub1.SNuDia));
                                                cafeteriaMenu.realmSet$code(sub2.SCoTipMenu);
                                                cafeteriaMenu.realmSet$name(sub2.SNoTipMenu);
                                                cafeteriaMenu.realmSet$caloriesTotal(sub2.SQtCalr);
                                                cafeteriaMenu.realmSet$price("S/." + sub2.SPrecio);
                                                cafeteriaMenu.realmSet$imageUrl(sub2.STxRutaFoto);
                                                cafeteriaMenu.realmSet$cafeteriaCode(cafeteria.realmGet$code());
                                                realm.copyToRealm(cafeteriaMenu);

                                                for (ServicioNutrResponse.MenuAlimentoItem sub3 : sub2.menuAlimentoItemList) {
                                                    CafeteriaItem cafeteriaItem = new CafeteriaItem();
                                                    cafeteriaItem.realmSet$calories(sub3.SQtCalr);
                                                    cafeteriaItem.realmSet$details(sub3.STxDesAlim);
                                                    cafeteriaItem.realmSet$name(sub3.SNoCmpAlim);
                                                    cafeteriaItem.realmSet$nameShort(sub3.SNoAbrAlim);
                                                    cafeteriaItem.realmSet$sortNumber(sub3.NNuOrd);
                                                    cafeteriaItem.realmSet$typeName(sub3.SNoTipAlim);
                                                    cafeteriaItem.realmSet$typeNumber(sub3.SNuTipAlim);
                                                    cafeteriaItem.realmSet$cafeteriaMenuId(cafeteriaMenu.realmGet$id());
                                                    realm.copyToRealm(cafeteriaItem);
                                                }

                                            }

                                        }
                                    }

                                });
                                // Set only after a committed replacement, so failed or non-success
                                // responses do not move the last-update time.
                                dsm.setLastUpdated(ServiceCode.CAFETERIA.getCode());
                                break;
                        }
                        // The server's own code and message are returned for every code, including
                        // 1 and 5.
                        return new Pair<>(sReturn.coEstd, sReturn.txMsgError);
                    })
                    .doOnNext(pair -> analytics.trackEventInBackground("Request", "ServicioNutrSyvoNixMovil", "Success"))
                    .doOnError(throwable -> analytics.trackEventInBackground("Request", "ServicioNutrSyvoNixMovil", "Error"));
        }

        return response;
    }

    /**
     * Retrofit contract that POSTs the wrapped request body to the stored path. encoded = true
     * keeps slashes in the path from being escaped.
     */
    public interface Service {
        @POST("{path}")
        Observable<ServicioNutrResponse> request(
                @Path(value = "path", encoded = true) String path,
                @Body ServicioNutrRequest requestEnvelope
        );
    }

}
