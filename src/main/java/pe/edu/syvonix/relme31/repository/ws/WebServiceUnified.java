/*
 * Refreshes several locally stored data sets from one combined remote call and reports the outcome
 * as a status code paired with a message. getUnified first checks that the service is configured
 * and that the update interval has passed, and otherwise emits a fixed pair without calling the
 * network. When a request is made, the response is applied on the main thread in separate Realm
 * transactions that replace announcements, user photo and calendar entries, access roles, and the
 * weekly schedule. The nested Service interface is the Retrofit endpoint it posts to, and the
 * public updateTime field controls the throttle check.
 */
package pe.edu.syvonix.relme31.repository.ws;

import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.PerApp;
import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.domain.model.AcademicTerm;
import pe.edu.syvonix.relme31.domain.model.Announcement;
import pe.edu.syvonix.relme31.domain.model.Course;
import pe.edu.syvonix.relme31.domain.model.CoursePeriod;
import pe.edu.syvonix.relme31.domain.model.ImportantDate;
import pe.edu.syvonix.relme31.domain.model.User;
import pe.edu.syvonix.relme31.domain.model.UserRole;
import pe.edu.syvonix.relme31.domain.model.WebService;
import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.modules.RxBus;
import pe.edu.syvonix.relme31.repository.ServiceCode;
import pe.edu.syvonix.relme31.repository.UpdateTime;
import pe.edu.syvonix.relme31.repository.model.UnifiedRequest;
import pe.edu.syvonix.relme31.repository.model.UnifiedResponse;
import pe.edu.syvonix.relme31.utils.ColorUtils;
import pe.edu.syvonix.relme31.utils.DateUtils;
import pe.edu.syvonix.relme31.utils.tuples.Pair;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * One instance per application scope, so updateTime is shared by every caller of getUnified.
 */
@PerApp
public class WebServiceUnified {
  //region Constructor
  private Service service;
  /**
   * Storage facade whose Realm instance, current user and last-updated timestamps are read and
   * written throughout getUnified.
   */
  private DataStorageManager dsm;
  /**
   * Gets one success or error event per completed network request, never for the two short-circuit
   * results.
   */
  private Analytics analytics;
  /**
   * Carries the logout event raised when the server answers with status 3.
   */
  private RxBus rxBus;

  /**
   * Injected by the dependency graph; all four collaborators are required and are used without
   * null checks.
   */
  @Inject
  WebServiceUnified(Service service, DataStorageManager dsm, Analytics analytics, RxBus rxBus) {
    this.service = service;
    this.dsm = dsm;
    this.analytics = analytics;
    this.rxBus = rxBus;
  }
  //endregion

  //region Variables
  public UpdateTime updateTime = UpdateTime.AUTOLOW;
  //endregion

  //region Pull
  public Observable<Pair<Integer, String>> getUnified() {
    // The endpoint path comes from stored configuration; without that record the method emits
    // status 0 and never touches the network.
    WebService webService = dsm.getWebService(ServiceCode.UNIFIED);
    Observable observable;

    if (webService == null) {
      observable = Observable.just(new Pair<>(0, "Servicio no disponible"));
    } else {
      // The throttle depends on updateTime, so a caller that sets a different value before calling
      // can change whether this check passes; if it fails, status 4 is emitted.
      if (!dsm.isTimeToUpdate(ServiceCode.UNIFIED.getCode(), updateTime)) {
        observable = Observable.just(new Pair<>(4, "No es necesario actualizar"));
      } else {
        // Resets the mode once a request is actually made, so any non-default mode applies to a
        // single refresh only.
        updateTime = UpdateTime.AUTOLOW;
        final User user = dsm.getCurrentUser();

        // Sends the current user's two token values in the body; observeOn is placed before map,
        // so the response handling and every Realm transaction below run on the main thread.
        observable = service.request(webService.realmGet$path(), UnifiedRequest.wrap(user.realmGet$tokenNum(), user.realmGet$token()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(unifiedResponseEnvelope -> {
              final UnifiedResponse.Return unifiedReturn = unifiedResponseEnvelope.getReturn();

              // Stored for every status code, before the switch, so it is updated even on logout
              // or unknown codes.
              dsm.setReload(unifiedReturn.reload);

              // Statuses 1 and 5 apply the payload, 3 wipes local data and signals logout, and any
              // other value only refreshes the timestamp and is passed back to the caller.
              switch (unifiedReturn.coEstd) {
                case 1:
                case 5: {
                  // Each section is optional; a null section leaves the matching local data
                  // untouched instead of clearing it.
                  final UnifiedResponse.AvisoReturn avisoReturn = unifiedReturn.avisoReturn;
                  final UnifiedResponse.ConfigIniReturn configIniReturn = unifiedReturn.configIniReturn;
                  final UnifiedResponse.CarnetReturn carnetReturn = unifiedReturn.carnetReturn;
                  final UnifiedResponse.HorarioReturn horarioReturn = unifiedReturn.horarioReturn;


                  //[ANNOUNCEMENTS]//
                  if (avisoReturn != null) {
                    dsm.realm.executeTransaction(realm -> {
                      // Starts from every stored announcement; each received item adds a filter
                      // removing its code, so after the loop only stale records remain.
                      Observable<Announcement> ob1 = Observable.fromIterable(realm.where(Announcement.class).findAll());

                      for (UnifiedResponse.AvisoItem avisoItem : avisoReturn.avisoItemList) {
                        // Reuses the stored record for that code when present, so existing
                        // announcements are updated rather than duplicated.
                        Announcement announcement = dsm.getAnnouncement(avisoItem.codigo);

                        if (announcement == null) {
                          announcement = new Announcement();
                          announcement.realmSet$code(avisoItem.codigo);
                        }

                        announcement.realmSet$dateEnd(DateUtils.parse(DateUtils.F6, avisoItem.fechaFin));
                        announcement.realmSet$dateStart(DateUtils.parse(DateUtils.F6, avisoItem.fechaInicio));
                        announcement.realmSet$detail(avisoItem.detalle);
                        announcement.realmSet$imageUrl(avisoItem.urlImagen);
                        announcement.realmSet$linkUrl(avisoItem.lnkVerMas);
                        announcement.realmSet$title(avisoItem.tituloAviso);
                        announcement.realmSet$titleWindow(avisoItem.tituloVentana);
                        // Falls back to a fixed link label when the server sends none.
                        announcement.realmSet$linkTitle(avisoItem.txVerMas != null ? avisoItem.txVerMas : "Ver más");
                        realm.copyToRealmOrUpdate(announcement);

                        // The filter is lazy and is evaluated only at subscribe; for stored A, B,
                        // C and received B, D, D is created, B updated, and A and C deleted.
                        ob1 = ob1.filter(a -> !a.realmGet$code().equals(avisoItem.codigo));
                      }

                      // Subscribing inside the transaction makes the deletions part of the same
                      // write as the upserts.
                      ob1.subscribe(announcement -> announcement.deleteFromRealm());
                    });
                  }
                  //[ANNOUNCEMENTS]//


                  //[USER DATA]//
                  if (configIniReturn != null) {
                    dsm.realm.executeTransaction(realm -> {
                      // Only the photo URL is taken from this section; the user object is then
                      // written back.
                      user.realmSet$imageUrl(configIniReturn.urlFoto);
                      realm.copyToRealmOrUpdate(user);

                      // Calendar tables are cleared and fully rebuilt, so entries absent from the
                      // response disappear.
                      realm.delete(ImportantDate.class);
                      realm.delete(AcademicTerm.class);

                      for (UnifiedResponse.PeriodoItem periodoItem : configIniReturn.periodoItemList) {
                        // Type "1" becomes the academic term, types "2" and "10" become identical
                        // ImportantDate records keeping their type code, and any other type is
                        // ignored.
                        switch (periodoItem.SCoTipoActv) {
                          case "1": { //PERIODO ACADÉMICO
                            final AcademicTerm academicTerm = new AcademicTerm();
                            academicTerm.realmSet$startDate(DateUtils.parse(DateUtils.F1, periodoItem.SFechaIni));
                            academicTerm.realmSet$endDate(DateUtils.parse(DateUtils.F1, periodoItem.SFechaFin));
                            academicTerm.realmSet$period(configIniReturn.nuCiclo);
                            academicTerm.realmSet$year(configIniReturn.aaCiclo);
                            // The term name joins the cycle year and number with a dash, for
                            // example year "X" and number "Y" give "X-Y", while the item only
                            // supplies the start and end dates.
                            academicTerm.realmSet$name(configIniReturn.aaCiclo + "-" + configIniReturn.nuCiclo);
                            realm.copyToRealm(academicTerm);
                            break;
                          }

                          case "2": { //EVENTOS
                            final ImportantDate importantDate = new ImportantDate();
                            importantDate.realmSet$codeType(periodoItem.SCoTipoActv);
                            importantDate.realmSet$codeUni(periodoItem.SCoUniActv);
                            importantDate.realmSet$startDate(DateUtils.parse(DateUtils.F1, periodoItem.SFechaIni));
                            importantDate.realmSet$endDate(DateUtils.parse(DateUtils.F1, periodoItem.SFechaFin));
                            importantDate.realmSet$name(periodoItem.SNoActv);
                            importantDate.realmSet$code(periodoItem.SCoActv);
                            // hasClasses is true only when the flag is exactly "1".
                            importantDate.realmSet$hasClasses(periodoItem.SFgClase.equals("1"));
                            importantDate.realmSet$extraInfo1(periodoItem.SInfoAdic1);
                            importantDate.realmSet$extraInfo2(periodoItem.SInfoAdic2);
                            realm.copyToRealm(importantDate);
                            break;
                          }

                          case "10": { //HITOS PERIODO ACADÉMICO
                            final ImportantDate importantDate = new ImportantDate();
                            importantDate.realmSet$codeType(periodoItem.SCoTipoActv);
                            importantDate.realmSet$codeUni(periodoItem.SCoUniActv);
                            importantDate.realmSet$startDate(DateUtils.parse(DateUtils.F1, periodoItem.SFechaIni));
                            importantDate.realmSet$endDate(DateUtils.parse(DateUtils.F1, periodoItem.SFechaFin));
                            importantDate.realmSet$name(periodoItem.SNoActv);
                            importantDate.realmSet$code(periodoItem.SCoActv);
                            importantDate.realmSet$hasClasses(periodoItem.SFgClase.equals("1"));
                            importantDate.realmSet$extraInfo1(periodoItem.SInfoAdic1);
                            importantDate.realmSet$extraInfo2(periodoItem.SInfoAdic2);
                            realm.copyToRealm(importantDate);
                            break;
                          }
                        }
                      }
                    });
                  }
                  //[USER DATA]//


                  //[ACCESSES]//
                  if (carnetReturn != null) {
                    dsm.realm.executeTransaction(realm -> {
                      // Roles are replaced wholesale on every refresh that carries this section.
                      realm.delete(UserRole.class);

                      for (final UnifiedResponse.CarnetItem carnetItem : carnetReturn.carnetItemList) {
                        UserRole userRole = new UserRole();
                        userRole.realmSet$code(carnetItem.codigo);
                        userRole.realmSet$type(carnetItem.tipo);
                        userRole.realmSet$name(carnetItem.name);
                        // A missing validity value is replaced by a fixed fallback string before
                        // parsing, so expiration is always parsed from some string.
                        userRole.realmSet$expiration(DateUtils.parse(DateUtils.F1, carnetItem.vigencia != null ? carnetItem.vigencia : "10/10/2020"));
                        userRole.realmSet$reload(DateUtils.parse(DateUtils.F6, carnetItem.vigenciaReload));
                        // Roles are tied to the current user's code rather than a code from the
                        // response item.
                        userRole.realmSet$userCode(dsm.getCurrentUser().realmGet$code());
                        realm.copyToRealm(userRole);
                      }
                    });
                  }
                  //[ACCESSES]//


                  //[SCHEDULE]//
                  if (horarioReturn != null) {
                    dsm.realm.executeTransaction(realm -> {
                      // Clears the schedule and resets the attendance and grade timestamps, so
                      // those services refresh on their next check against the new course list.
                      realm.delete(Course.class);
                      realm.delete(CoursePeriod.class);

                      dsm.resetLastUpdated(ServiceCode.ATTENDANCE.getCode());
                      dsm.resetLastUpdated(ServiceCode.GRADE.getCode());

                      // The loop below mutates the received list in place and collects the final
                      // periods in the second list.
                      List<UnifiedResponse.HorarioItem> horarioItemList = horarioReturn.horarioItems, newHorarioItemList = new ArrayList<>();

                      // Only neighbouring items are compared, so merging depends on the server
                      // sending blocks of the same course, day and room next to each other.
                      for (int i = 0; i < horarioItemList.size(); i++) {
                        if (i < horarioItemList.size() - 1) {
                          final String coCurs1 = horarioItemList.get(i).coCurs;
                          final int nuDiaSem1 = horarioItemList.get(i).nuDiaSem;
                          final String noAmbi1 = horarioItemList.get(i).noAmbi;

                          final String coCurs2 = horarioItemList.get(i + 1).coCurs;
                          final int nuDiaSem2 = horarioItemList.get(i + 1).nuDiaSem;
                          final String noAmbi2 = horarioItemList.get(i + 1).noAmbi;

                          // A different course or weekday ends the run and keeps the current item
                          // unchanged.
                          if (!coCurs1.equals(coCurs2) || nuDiaSem1 != nuDiaSem2) {
                            newHorarioItemList.add(horarioItemList.get(i));
                            continue;
                          }

                          final String hrIni1 = horarioItemList.get(i).hrIni;
                          final String hrFin1 = horarioItemList.get(i).hrFin;

                          final String hrIni2 = horarioItemList.get(i + 1).hrIni;
                          final String hrFin2 = horarioItemList.get(i + 1).hrFin;

                          // TextUtils.equals treats two null rooms as equal, so items without a
                          // room can still merge.
                          if(!TextUtils.equals(noAmbi1, noAmbi2)) {
                            newHorarioItemList.add(horarioItemList.get(i));
                            continue;
                          }

                          // Contiguous blocks merge: for 08:00-09:00 then 09:00-10:00 the first
                          // becomes 08:00-10:00, the second is removed, and i-- plus the loop's
                          // i++ compares the grown item with its new neighbour, so a third block
                          // 10:00-11:00 yields one 08:00-11:00 period.
                          if (TextUtils.equals(hrFin1, hrIni2)) {
                            horarioItemList.get(i).hrFin = hrFin2;
                            horarioItemList.remove(i + 1);
                            i--; //reprocesar el anterior item
                          } else {
                            // An exact duplicate is dropped and the current item is compared
                            // again.
                            if (TextUtils.equals(hrIni1, hrIni2) && TextUtils.equals(hrFin1, hrFin2)) {
                              horarioItemList.remove(i + 1);
                              i--; //reprocesar el anterior item
                            } else if (TextUtils.equals(hrFin1, hrFin2)) {
                              horarioItemList.remove(i + 1);
                              i--; //reprocesar el anterior item
                            } else {
                              // Overlapping or separated blocks with different ends are both kept
                              // as separate periods.
                              newHorarioItemList.add(horarioItemList.get(i));
                            }
                          }
                        } else {
                          // The last item has no neighbour and is always kept.
                          newHorarioItemList.add(horarioItemList.get(i));
                        }
                      }

                      for (final UnifiedResponse.HorarioItem horarioItem : newHorarioItemList) {
                        Course course = new Course();
                        course.realmSet$code(horarioItem.coCurs);
                        course.realmSet$nameShort(horarioItem.noAbrCurs);
                        course.realmSet$section(horarioItem.coSecc);
                        course.realmSet$userCode(dsm.getCurrentUser().realmGet$code());
                        // A course appearing in several periods is written once per period through
                        // copyToRealmOrUpdate.
                        realm.copyToRealmOrUpdate(course);

                        CoursePeriod coursePeriod = new CoursePeriod();
                        coursePeriod.realmSet$dayOfWeek(horarioItem.nuDiaSem);
                        // A missing room is stored as a fixed placeholder text.
                        coursePeriod.realmSet$room(horarioItem.noAmbi != null ? horarioItem.noAmbi : "Por publicar");
                        // Times are stored as minutes of the day and duration as end minus start,
                        // so 08:00-09:30 gives time 480 and duration 90; a missing time is read as
                        // 00:00.
                        coursePeriod.realmSet$time(DateUtils.getComponents(DateUtils.parse(DateUtils.F10, horarioItem.hrIni != null ? horarioItem.hrIni : "00:00")).minutesOfDay);
                        coursePeriod.realmSet$duration(DateUtils.getComponents(DateUtils.parse(DateUtils.F10, horarioItem.hrFin != null ? horarioItem.hrFin : "00:00")).minutesOfDay - coursePeriod.realmGet$time());
                        coursePeriod.realmSet$courseCode(course.realmGet$code());
                        realm.copyToRealm(coursePeriod);
                      }

                      // Colours are assigned after all courses are saved, one array entry per
                      // stored course, taken by list index.
                      List<Course> coursesList = dsm.getCoursesList();
                      int[] colorArray = ColorUtils.getColorArray(coursesList.size());

                      for (int i = 0; i < coursesList.size(); i++) {
                        Course course = coursesList.get(i);
                        course.realmSet$color(colorArray[i]);
                        realm.copyToRealmOrUpdate(course);
                      }
                    });

                    // Runs after the transaction commits, so the cached schedule view is dropped
                    // only once the new courses and periods are stored.
                    dsm.deleteScheduleView();
                  }
                  //[SCHEDULE]//

                  dsm.setLastUpdated(ServiceCode.UNIFIED.getCode());
                  break;
                }

                case 3: { //Error de cierre de sesión
                  // Clears all local data before the logout event is sent, so listeners see an
                  // empty store.
                  dsm.deleteAll();
                  rxBus.send(new RxBus.LogoutEvent(unifiedReturn.txMsgError));
                }
              }

              // Runs for every status code, so the throttle restarts even after an error or logout
              // response.
              dsm.setLastUpdated(ServiceCode.UNIFIED.getCode());

              // Returns the server's own status and message, which the caller compares with the 0
              // and 4 emitted locally.
              return new Pair<>(unifiedReturn.coEstd, unifiedReturn.txMsgError);
            }).doOnNext(pair -> {
              // Tracked once per emitted pair, including error statuses returned by the server.
              analytics.trackEventInBackground("Request", "UnifiedSyvoNixMovil", "Success");
            }).doOnError(throwable -> {
              // Fires for network or parsing failures and for exceptions thrown inside map; the
              // error still reaches the subscriber.
              analytics.trackEventInBackground("Request", "UnifiedSyvoNixMovil", "Error");
            });
      }
    }

    return observable;
  }
  //endregion

  //region Interface
  public interface Service {
    /**
     * UnifiedSyvoNixMovil
     */
    @POST("{path}")
    Observable<UnifiedResponse> request(@Path(value = "path", encoded = true) String path, @Body UnifiedRequest body);
  }
  //endregion
}
