/*
 * Map screen that shows a Google map with markers built from a string array, two buttons that move
 * the camera to places supplied by MapPresenter, and the device location once access is granted.
 * The map arrives later through onMapReady, so googleMap stays null until then, and the methods
 * that touch the map assume it is already set. Each resume tries to start location updates, with a
 * permission request made at most once, and each pause disconnects them. Every new fix is stored
 * on the presenter, and the markers are reloaded.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.content.IntentSender;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.modules.LocationUpdates;
import pe.edu.syvonix.relme31.ui.ActivityComponent;
import pe.edu.syvonix.relme31.ui.BaseFragment;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.presenters.MainPresenter;
import pe.edu.syvonix.relme31.ui.presenters.MapPresenter;
import pe.edu.syvonix.relme31.ui.presenters.TriviaPresenter;
import pe.edu.syvonix.relme31.utils.permissions.EasyPermissions;
import pe.edu.syvonix.relme31.utils.permissions.OnPermissionGranted;

public class MapFragment extends BaseFragment
    implements OnMapReadyCallback, MapPresenter.UI, LocationUpdates.Listener {

  private static final int LOCATION_PERMISSION = 1000;
  private static final int LOCATION_REQUEST = 2000;
  private GoogleMap googleMap;
  /**
   * Set to true when the permission dialog is shown and never set back within this instance, so
   * later resumes without permission do nothing.
   */
  private boolean permissionAsked;

  @Inject
  MapPresenter mPresenter;

  @Inject
  LocationUpdates locationUpdates;

  @Inject
  MainPresenter mainPresenter;

  @Inject
  TriviaPresenter tPresenter;

  @Inject
  Analytics analytics;

  @BindArray(R.array.markers)
  String[] markers;

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  @BindView(R.id.layoutFooter)
  View layoutFooter;
  @BindView(R.id.btnUni)
  FrameLayout frameLayout;

  public static MapFragment newInstance() {
    return new MapFragment();
  }

  @Override
  protected int getLayout() {
    return R.layout.fragment_map;
  }

  @Override
  protected BasePresenter getPresenter() {
    return mPresenter.with(this);
  }

  @Override
  protected void setupComponent(ActivityComponent component) {
    component.inject(this);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    analytics.trackScreenNameInBackground(R.string.track_map);
    tPresenter.checkIfMustShowTrivia();

    // The same cast as on the login screen: this throws ClassCastException unless the host is
    // MainActivity.
    mainPresenter.with((MainActivity) getActivity());
    mainPresenter.setupDrawerToggle(toolbar);

    // locationUpdates gets this fragment as its Listener here. Connecting happens later, from
    // onResume through startLocationUpdates, and onResume runs after onViewCreated.
    locationUpdates.with(this).build();

    SupportMapFragment mapFragment =
        (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
    mapFragment.getMapAsync(this);

  }

  @Override
  public void onMapReady(GoogleMap googleMap) {
    this.googleMap = googleMap;
    // Bottom padding equal to the footer's height keeps the map controls and the camera target
    // clear of the footer. For example, a 180 px footer moves the visible centre up by 90 px.
    this.googleMap.setPadding(0, 0, 0, layoutFooter.getHeight());
    mPresenter.moveToUniLocation();
    mPresenter.loadMarkers(markers);
    setMyLocationEnabled();
  }

  @OnClick(R.id.btnUni)
  public void btnUniOnClick() {
    mPresenter.animToUniLocation();
  }

  @OnClick(R.id.btnPre)
  public void btnPreOnClick() {
    mPresenter.animToPreLocation();
  }

  @Override
  public void addMarkerToMap(MarkerOptions markerOptions) {
    googleMap.addMarker(markerOptions);
  }

  @Override
  public void moveToLocation(LatLng latLng) {
    // Both camera methods use zoom 16.5. moveCamera jumps with no animation, while animateCamera
    // in animToLocation glides to the same zoom.
    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16.5f));
  }

  @Override
  public void animToLocation(LatLng latLng) {
    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16.5f));
  }

  @Override
  public void clearMap() {
    googleMap.clear();
  }

  @Override
  public void requestLocationService(Status status) throws IntentSender.SendIntentException {
    // The Status passed in carries the resolution that opens the system prompt to turn location
    // on. Its outcome comes back to this fragment under request code 2000.
    startIntentSenderForResult(status.getResolution().getIntentSender(), LOCATION_REQUEST, null, 0,
        0, 0, null);
  }

  //  Cuando carga esta función debe actualizarse el mapa
  @Override
  public void handleNewLocation(Location location) {
    // myLocation is written on the presenter before loadMarkers, so the reload uses the new fix.
    mPresenter.myLocation = location;
    mPresenter.loadMarkers(markers);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // The result is handed to EasyPermissions together with this fragment, which carries the
    // method marked @OnPermissionGranted for code 1000.
    EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
  }

  //  =======================================================================================
  //  Inicio: GPS
  //  =======================================================================================

  @OnPermissionGranted(LOCATION_PERMISSION)
  public void startLocationUpdates() {

    String[] perms = {android.Manifest.permission.ACCESS_FINE_LOCATION};

    // Without permission, this only asks for it with the rationale text, the first time. Connecting
    // waits for a later call once access is granted.
    if (EasyPermissions.hasPermissions(getActivity(), perms)) {
      // Connecting and enabling the my-location layer happen only on this branch, after the
      // fine-location check has passed.
      locationUpdates.connect();
      setMyLocationEnabled();
    } else if (!permissionAsked) {
      // Asked once while this screen lives, so a denial is not met by the same prompt on every
      // resume.
      permissionAsked = true;
      EasyPermissions.requestPermissions(this, "Se requiere acceder a su ubicaci\u00f3n",
          LOCATION_PERMISSION, perms);
    }

  }

  /**
   * This is called from both onMapReady and startLocationUpdates, because either the map or the
   * permission can be ready last. The layer turns on only when both are present.
   */
  public void setMyLocationEnabled() {
    String[] perms = {android.Manifest.permission.ACCESS_FINE_LOCATION};
    if (EasyPermissions.hasPermissions(getActivity(), perms) && googleMap != null) {
      googleMap.setMyLocationEnabled(true);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // This runs on every resume, so coming back from the permission dialog or settings retries the
    // connection. The permission itself is asked for only once.
    startLocationUpdates();
  }

  @Override
  public void onPause() {
    super.onPause();
    // Disconnecting on every pause stops location updates while the screen is hidden. onResume
    // connects again through startLocationUpdates.
    locationUpdates.disconnect();
  }

  //  =======================================================================================
  //  Final: GPS
  //  =======================================================================================

}
