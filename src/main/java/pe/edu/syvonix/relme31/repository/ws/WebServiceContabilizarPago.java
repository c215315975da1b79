/*
 * Posts a payment-accounting request to a path read from the locally stored web-service table and
 * reduces the reply to a status code and message. contabilizarPago looks up the ACCOUNT_PAYMENT
 * entry first. With no entry it emits status 0 and a fixed message without contacting the server.
 * Otherwise it reads the current user, may store the caller's card token on that user in a Realm
 * transaction, and sends the user's token number, token and the caller's map. The call runs on the
 * io scheduler, results arrive on the main thread, and analytics logs success or error.
 */
package pe.edu.syvonix.relme31.repository.ws;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.HashMap;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.PerApp;
import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.domain.model.User;
import pe.edu.syvonix.relme31.domain.model.WebService;
import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.repository.ServiceCode;
import pe.edu.syvonix.relme31.repository.model.ContabilizarPagoRequest;
import pe.edu.syvonix.relme31.repository.model.ContabilizarPagoResponse;
import pe.edu.syvonix.relme31.utils.tuples.Pair;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

@PerApp
public class WebServiceContabilizarPago {

  public interface Service {
    /**
     * The whole endpoint comes from the path argument. encoded = true sends it without escaping,
     * so slashes in a stored path stay as path separators.
     */
    @POST("{path}")
    Observable<ContabilizarPagoResponse> request(@Path(value = "path", encoded = true) String path, @Body ContabilizarPagoRequest body);
  }

  private Service service;

  private DataStorageManager dsm;

  private Analytics analytics;

  @Inject
  WebServiceContabilizarPago(Service service, DataStorageManager dsm, Analytics analytics) {
    this.service = service;
    this.dsm = dsm;
    this.analytics = analytics;
  }

  public Observable<Pair<Integer, String>> contabilizarPago(final HashMap<String, String> data) {
    WebService webService = dsm.getWebService(ServiceCode.ACCOUNT_PAYMENT);

    if (webService == null) {
      return Observable.create(new ObservableOnSubscribe<Pair<Integer, String>>() {
        @Override
        public void subscribe(ObservableEmitter<Pair<Integer, String>> emitter) throws Exception {
          emitter.onNext(new Pair<>(0, "Servicio no disponible"));
          emitter.onComplete();
        }
      });
    }

    final User user = dsm.getCurrentUser();
    // If the map lacks this key, userTokenId is null and the write below leaves the stored token
    // null.
    final String userTokenId = data.get("userTokenUUID");

    // Remember the card token the first time a payment is made
    if (user.realmGet$visaToken() == null) {
      // Only a null token is replaced, so a later call with a different userTokenUUID leaves the
      // first stored value in place. The write runs synchronously, before the request is built or
      // subscribed.
      dsm.realm.executeTransaction(new Realm.Transaction() {
        @Override
        public void execute(Realm realm) {
          user.realmSet$visaToken(userTokenId);
          realm.copyToRealmOrUpdate(user);
        }
      });
    }

    // The caller's map is passed through whole, including the userTokenUUID entry read above,
    // alongside the user's own token number and token.
    return service.request(webService.realmGet$path(), ContabilizarPagoRequest.wrap(user.realmGet$tokenNum(), user.realmGet$token(), data))
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .map(new Function<ContabilizarPagoResponse, Pair<Integer, String>>() {
        @Override
        public Pair<Integer, String> apply(ContabilizarPagoResponse contabilizarPagoResponseEnvelope) throws Exception {
          final ContabilizarPagoResponse.Return contabilizarPagoReturn = contabilizarPagoResponseEnvelope.getReturn();

          return new Pair<>(contabilizarPagoReturn.coEstd, contabilizarPagoReturn.txMsgError);
        }
      })
      .doOnNext(new Consumer<Object>() {
        @Override
        public void accept(@NonNull Object o) throws Exception {
          analytics.trackEventInBackground("Request", "ContabilizarPagoVisaSyvoNixMovil", "Success");
        }
      })
      .doOnError(new Consumer<Object>() {
        @Override
        public void accept(@NonNull Object o) throws Exception {
          analytics.trackEventInBackground("Request", "ContabilizarPagoVisaSyvoNixMovil", "Error");
        }
      });
  }

}
