/*
 * Fetches the app's startup configuration from a fixed remote endpoint through a Retrofit
 * interface, stores the listed web-service paths in Realm and reports the outcome as a status code
 * and message pair. getConfigIni first asks the DataStorageManager whether the configuration entry
 * is due for refresh under the current updateTime. If not, it returns a one-item observable with
 * status 4 and makes no network call. Otherwise the request runs on the io scheduler and the reply
 * is mapped on the main thread, where the reload flag is written and, for status 1 or 5, the
 * service table and last-update stamp are also written. Analytics records success or error for
 * each attempt.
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

import javax.inject.Inject;

import pe.edu.syvonix.relme31.PerApp;
import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.domain.model.WebService;
import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.repository.ServiceCode;
import pe.edu.syvonix.relme31.repository.UpdateTime;
import pe.edu.syvonix.relme31.repository.model.ConfigIniRequest;
import pe.edu.syvonix.relme31.repository.model.ConfigIniResponse;
import pe.edu.syvonix.relme31.utils.tuples.Pair;

import retrofit2.http.Body;
import retrofit2.http.POST;

@PerApp
public class WebServiceConfigIni {

  public interface Service {
    /**
     * The URL is absolute, so Retrofit ignores whatever base URL the interface was built with.
     */
    @POST("https://ws.campus.example/axis/services/WsConfigIniSyvoNixMovil")
    Observable<ConfigIniResponse> request(@Body ConfigIniRequest body);
  }

  /**
   * This field is public and mutable, so a caller can change it before calling getConfigIni to
   * pick another refresh policy for the due check.
   */
  public UpdateTime updateTime = UpdateTime.AUTOLOW;

  private Service service;

  private DataStorageManager dsm;

  private Analytics analytics;

  @Inject
  WebServiceConfigIni(Service service, DataStorageManager dsm, Analytics analytics) {
    this.service = service;
    this.dsm = dsm;
    this.analytics = analytics;
  }

  public Observable<Pair<Integer, String>> getConfigIni() {
    if (!dsm.isTimeToUpdate(ServiceCode.CONFIG.getCode(), updateTime)) {
      return Observable.create(new ObservableOnSubscribe<Pair<Integer, String>>() {
        @Override
        public void subscribe(ObservableEmitter<Pair<Integer, String>> emitter) throws Exception {
          emitter.onNext(new Pair<>(4, "No es necesario actualizar"));
          emitter.onComplete();
        }
      });
    }
    // The reset happens before the request is subscribed, so a policy chosen by a caller applies
    // to one fetch attempt only, whether that attempt succeeds or fails.
    updateTime = UpdateTime.AUTOLOW;

    return service.request(ConfigIniRequest.wrap())
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .map(new Function<ConfigIniResponse, Pair<Integer, String>>() {
        @Override
        public Pair<Integer, String> apply(ConfigIniResponse configResponseEnvelope) throws Exception {
          final ConfigIniResponse.Return configIniReturn = configResponseEnvelope.getReturn();

          dsm.setReload(configIniReturn.reload);

          switch (configIniReturn.coEstd) {
            case 1:
            case 5:
              dsm.realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                  // Only services whose code starts with "UL" or mentions RSS/JSON are stored
                  for (ConfigIniResponse.Item item : configIniReturn.webServiceItemList) {
                    // For example, a code "ULX" is kept, "ABC_JSON" is kept and "ABC" is skipped.
                    // Every "?wsdl" occurrence is stripped from a kept description before it is
                    // stored as the path.
                    if (!item.SCodigo.startsWith("UL") && !item.SCodigo.contains("RSS") &&
                        !item.SCodigo.contains("JSON")) {
                      continue;
                    }
                    WebService newWebService = new WebService();
                    newWebService.realmSet$code(item.SCodigo);
                    newWebService.realmSet$path(item.SDescripcion.replace("?wsdl", ""));
                    realm.copyToRealmOrUpdate(newWebService);
                  }

                  // This entry is written on every status 1 or 5 reply, even when the list has no
                  // kept items, so the events path is always present after a successful refresh.
                  WebService newWebService = new WebService();
                  newWebService.realmSet$code(ServiceCode.EVENTS.getCode());
                  newWebService.realmSet$path("http://content.campus.example/www/relme31/");
                  realm.copyToRealmOrUpdate(newWebService);
                }
              });

              dsm.setLastUpdated(ServiceCode.CONFIG.getCode());
              break;
            default:
              break;
          }

          // The pair is returned for any status, including ones that leave Realm untouched, so
          // callers must check the first element themselves.
          return new Pair<>(configIniReturn.coEstd, configIniReturn.txMsgError);
        }
      })
      .doOnNext(new Consumer<Object>() {
        @Override
        public void accept(@NonNull Object o) throws Exception {
          analytics.trackEventInBackground("Request", "ConfigIniSyvoNixMovil", "Success");
        }
      })
      .doOnError(new Consumer<Object>() {
        @Override
        public void accept(@NonNull Object o) throws Exception {
          analytics.trackEventInBackground("Request", "ConfigIniSyvoNixMovil", "Error");
        }
      });
  }

}
