/*
 * Fetches the current user's payment records from a remote endpoint and replaces the locally
 * stored Payment rows with them. getCuentasCorrientes asks DataStorageManager for the PAYMENT
 * endpoint and whether a refresh is due, and returns an immediate status pair if either check
 * stops it. Otherwise it posts the user's token through the Retrofit Service interface and maps
 * the reply to a (status, message) pair, writing payments in a Realm transaction only for statuses
 * 1 and 5. Analytics records whether the stream emitted or failed.
 */
package pe.edu.syvonix.relme31.repository.ws;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.PerApp;
import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.domain.model.Payment;
import pe.edu.syvonix.relme31.domain.model.User;
import pe.edu.syvonix.relme31.domain.model.WebService;
import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.repository.ServiceCode;
import pe.edu.syvonix.relme31.repository.UpdateTime;
import pe.edu.syvonix.relme31.repository.model.CuentasCorrientesRequest;
import pe.edu.syvonix.relme31.repository.model.CuentasCorrientesResponse;
import pe.edu.syvonix.relme31.utils.DateUtils;
import pe.edu.syvonix.relme31.utils.tuples.Pair;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

@PerApp
public class WebServiceCuentasCorrientes {
    /**
     * Refresh policy handed to isTimeToUpdate. A caller may set it before calling; it stays in
     * force until a call passes the time check, then goes back to AUTOLOW.
     */
    public UpdateTime updateTime = UpdateTime.AUTOLOW;

    private Service service;
    private DataStorageManager dsm;
    private Analytics analytics;

    @Inject
    WebServiceCuentasCorrientes(Service service, DataStorageManager dsm, Analytics analytics) {
        this.service = service;
        this.dsm = dsm;
        this.analytics  =  analytics;
    }

    public Observable<Pair<Integer, String>> getCuentasCorrientes() {
        // These checks run when the method is called, not when the Observable is subscribed; only
        // the HTTP request waits for subscription.
        WebService webService = dsm.getWebService(ServiceCode.PAYMENT);
        if (webService == null) {
            // With no configured endpoint this emits a status-0 pair without touching the network
            // or logging analytics.
            return Observable.just(new Pair<>(0, "Servicio no disponible"));
        }
        if (!dsm.isTimeToUpdate(ServiceCode.PAYMENT.getCode(), this.updateTime)) {
            return Observable.just(new Pair<>(4, "No es necesario actualizar"));
        }
        this.updateTime = UpdateTime.AUTOLOW;
        User user = dsm.getCurrentUser();
        // observeOn comes before map, so the map step and its Realm transaction on dsm.realm run
        // on the Android main thread, while only the HTTP call runs on the io scheduler.
        return service.request(webService.path,
                          CuentasCorrientesRequest.wrap(user.tokenNum, user.token))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(pagosResponseEnvelope -> {
                            CuentasCorrientesResponse.Return pagosReturn = pagosResponseEnvelope.getReturn();
                            // The reload flag is stored for every response, whatever its status.
                            dsm.setReload(pagosReturn.reload);

                            // Only states 1 and 5 carry data that replaces the stored payments
                            switch (pagosReturn.coEstd) {
                                case 1:
                                case 5:
                                    dsm.realm.executeTransaction(realm -> {
                                        // Every stored Payment is deleted before inserting, so a
                                        // status 1 or 5 reply with no data, or with only zero
                                        // amounts, leaves the table empty.
                                        realm.delete(Payment.class);
                                        CuentasCorrientesResponse.DataResponse dataResponse = pagosReturn.getData();
                                        if (dataResponse != null) {
                                            for (CuentasCorrientesResponse.DataTransaction transaction : dataResponse.transactions) {
                                                CuentasCorrientesResponse.DataReturn pagoResponse = transaction.dataReturn;
                                                // Only an amount that is exactly the string "0" is
                                                // skipped; any other text, such as "0.00", is
                                                // stored.
                                                if (!pagoResponse.monto.equals("0")) {
                                                    Payment payment = new Payment();
                                                    payment.id = dsm.getNextKey(Payment.class);
                                                    payment.name = pagoResponse.getDetalle().toUpperCase();
                                                    payment.academicYear = pagoResponse.acadYear;
                                                    payment.businessUnit = pagoResponse.businessUnit;
                                                    payment.commonId = pagoResponse.commonId;
                                                    payment.accountNumber = pagoResponse.accountNbr;
                                                    payment.adjustedAmount = pagoResponse.lvfItemAmt;
                                                    payment.amount = pagoResponse.monto;
                                                    payment.itemType = pagoResponse.itemType;
                                                    payment.rateDiv = pagoResponse.rateDiv;
                                                    payment.rateMult = pagoResponse.rateMult;
                                                    payment.refundNumber = pagoResponse.refundNbr;
                                                    payment.billDate = DateUtils.parse(DateUtils.F2, pagoResponse.billingDt);
                                                    payment.dueDate = DateUtils.parse(DateUtils.F2, pagoResponse.dueDt);
                                                    payment.associatedCode = pagoResponse.lvfItemRechrg;
                                                    payment.code = pagoResponse.itemNbr;
                                                    // Rows are tagged with the user whose token made the
                                                    // request, read before subscription.
                                                    payment.userCode = user.code;
                                                    realm.copyToRealm(payment);
                                                }
                                            }
                                        }
                                    });
                                    // Only statuses 1 and 5 mark PAYMENT as updated; any other
                                    // status leaves the last-update mark unchanged.
                                    dsm.setLastUpdated(ServiceCode.PAYMENT.getCode());
                                default:
                                    break;
                            }

                            // The server's status and error text reach the caller for every
                            // status, not only those that wrote data.
                            return new Pair<>(pagosReturn.coEstd, pagosReturn.txMsgError);
                        })
                        .doOnNext(pair -> {
                            // Logged as success for any emitted pair, whatever its status; the
                            // early-return pairs never reach this.
                            analytics.trackEventInBackground("Request", "CuentasCorrientesSyvoNixMovil","Success");
                        })
                        .doOnError(throwable -> {
                            // Network failures and exceptions thrown inside map are logged here
                            // and still reach the subscriber as errors.
                            analytics.trackEventInBackground("Request", "CuentasCorrientesSyvoNixMovil","Error");
                        });
    }

    /**
     * The path comes from the stored WebService entry and, being encoded=true, is put into the URL
     * as already encoded.
     */
    public interface Service {
        @POST("{path}")
        Observable<CuentasCorrientesResponse> request(@Path(value="path", encoded=true) String path,
                                                      @Body CuentasCorrientesRequest body);
    }
}
