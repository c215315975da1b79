/*
 * Shows event locations as markers on a Google map, with a list below for the items of a tapped
 * marker's location, and resizes the app bar to make room for that list. onViewCreated gives the
 * presenter the event and location ids, starts loading the map and subscribes to the bus. Once the
 * map is ready, setupMap asks the presenter for locations and wires the click handlers. The
 * presenter fills the map and adapter back through the UI methods. The marker-to-location map
 * links marker taps to presenter queries, and setSate animates the app bar height.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.Manifest;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.domain.model.EventItem;
import pe.edu.syvonix.relme31.domain.model.EventLocation;
import pe.edu.syvonix.relme31.modules.RxBus;
import pe.edu.syvonix.relme31.ui.ActivityComponent;
import pe.edu.syvonix.relme31.ui.BaseFragment;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.adapters.BinderAdapter;
import pe.edu.syvonix.relme31.ui.adapters.BinderSection;
import pe.edu.syvonix.relme31.ui.adapters.EventItemRecyclerBinder;
import pe.edu.syvonix.relme31.ui.presenters.EventMapPresenter;
import pe.edu.syvonix.relme31.utils.mapview.ScrollMapFragment;
import pe.edu.syvonix.relme31.utils.permissions.EasyPermissions;
import pe.edu.syvonix.relme31.utils.permissions.OnPermissionGranted;

public class EventMapFragment extends BaseFragment implements OnMapReadyCallback,
        EventMapPresenter.UI {

    private static final int LOCATION_PERMISSION = 1000;

    /**
     * Panel states kept in mState: expanded shrinks the app bar to show list rows, and collapsed
     * restores appbarStartHeight.
     */
    public static final int STATE_EXPANDED = 1;
    public static final int STATE_COLLAPSED = 2;
    /**
     * Measured after the first layout pass in onViewCreated and zero before then; setSate uses it
     * as the full, collapsed height.
     */
    public int appbarStartHeight;

    @Inject
    EventMapPresenter mPresenter;

    @Inject
    RxBus rxBus;

    @Inject
    BinderAdapter binderAdapter;

    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;

    @BindView(R.id.appbar)
    View appbar;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private GoogleMap googleMap;
    /**
     * Filled by addMarkerToMap and emptied with the map in clearMap, so a marker tap can find its
     * location's _id.
     */
    private Map<Marker, EventLocation> markers = new HashMap<>();
    /**
     * Holds the bus subscription made in onViewCreated so onDestroyView can dispose it; clear
     * leaves the container usable for the next view.
     */
    CompositeDisposable cd = new CompositeDisposable();
    /**
     * Starts at 0, which matches neither state, so the home button goes to the base class until a
     * panel has been expanded.
     */
    private int mState;

    /**
     * Without a location id, the presenter gets null from getArguments for locationId.
     */
    public static Fragment newInstance(String eventId) {

        Bundle bundle = new Bundle();
        bundle.putString("eventId", eventId);

        Fragment fragment = new EventMapFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Also passes a location id through to the presenter.
     */
    public static Fragment newInstance(String eventId, String locationId) {

        Bundle bundle = new Bundle();
        bundle.putString("eventId", eventId);
        bundle.putString("locationId", locationId);

        Fragment fragment = new EventMapFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ScrollMapFragment mapFragment = (ScrollMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.map);
        // When ScrollMapFragment fires its listener, the coordinator layout stops intercepting
        // that touch stream, leaving the gesture to the map.
        mapFragment.setListener(() -> coordinatorLayout.requestDisallowInterceptTouchEvent(true));
        // Loading is asynchronous: googleMap stays null until onMapReady, and setupMap does
        // nothing before then.
        mapFragment.getMapAsync(this);

        // The ids must be on the presenter before setupMap calls getLocations.
        mPresenter.eventId = getArguments().getString("eventId");
        mPresenter.locationId = getArguments().getString("locationId");

        // Posting defers the read until after layout, when getHeight returns the real height
        // rather than 0.
        appbar.post(() -> appbarStartHeight = appbar.getHeight());

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(binderAdapter);

        // Each EventEvent that passes isFromLocal reruns setupMap, which reloads locations and
        // resets the camera.
        cd.add(rxBus.event(RxBus.EventEvent.class).filter(RxBus.RefreshEvent::isFromLocal).subscribe(event -> setupMap()));
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_event_map;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter.with(this);
    }

    @Override
    protected void setupComponent(ActivityComponent component) {
        // The @Inject fields stay null until this runs.
        component.inject(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Home only collapses an expanded panel; otherwise the case falls through to
                // default.
                if (mState == STATE_EXPANDED) {
                    setSate(STATE_COLLAPSED);
                    return true;
                }

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void clearAdapter() {
        binderAdapter.clear();
    }

    @Override
    public void addItemToAdapter(String eventId, EventItem eventItem) {
        // Rows are added in call order, and setSate measures the first one or two of them.
        binderAdapter.add(BinderSection.DEFAULT, new EventItemRecyclerBinder(getActivity(), eventId, eventItem, true, true, null));
    }

    @Override
    public void addMarkerToMap(MarkerOptions markerOptions, EventLocation eventLocation, boolean showInfoDialog) {
        // Relies on onMapReady having already set googleMap.
        Marker marker = googleMap.addMarker(markerOptions);

        if (showInfoDialog) {
            marker.showInfoWindow();
        }

        // The Marker instance is the key, so the click listener finds the location through the
        // exact object the map passes back.
        markers.put(marker, eventLocation);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;

        setupMap();
    }

    @Override
    public void clearMap() {
        // Both are cleared together so no removed marker stays as a key.
        googleMap.clear();
        markers.clear();
    }

    @Override
    public void setupMap() {
        // Bus refreshes before the map is ready are dropped, which is harmless because onMapReady
        // calls this method anyway.
        if (googleMap != null) {
            mPresenter.getLocations();

            LatLng syvonix = new LatLng(-12.084741, -76.971279);
            // The camera is reset to this fixed point at zoom 16.5 on every call.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(syvonix, 16.5f));
            // Loads the tapped location's items and expands the panel; returning false keeps the
            // map's default marker handling, which centers the marker and shows its info window.
            googleMap.setOnMarkerClickListener(marker -> {
                mPresenter.getItemsByLocation(markers.get(marker).realmGet$_id());
                setSate(STATE_EXPANDED);

                return false;
            });
            // A tap on the map itself collapses the panel.
            googleMap.setOnMapClickListener(lng -> {
                setSate(STATE_COLLAPSED);
            });

            setMyLocationEnabled();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so EasyPermissions can call the method annotated with the matching
        // request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @OnPermissionGranted(LOCATION_PERMISSION)
    public void setMyLocationEnabled() {
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION};
        // Enables the my-location layer only when fine location is granted and the map exists;
        // otherwise it asks for the permission with a rationale message.
        if (EasyPermissions.hasPermissions(getActivity(), perms) && googleMap != null) {
            //noinspection MissingPermission
            googleMap.setMyLocationEnabled(true);
        } else {
            EasyPermissions.requestPermissions(
                    this,
                    "Se requiere acceder a su ubicaci\u00f3n",
                    LOCATION_PERMISSION,
                    perms);
        }
    }

    /**
     * Animates the app bar over 500 ms. When expanding, the target is appbarStartHeight minus the
     * height of the first row, or of the first two rows when there are two or more. When
     * collapsing, the target is appbarStartHeight, and the list is emptied afterwards.
     */
    public void setSate(int state) {
        if (state == STATE_EXPANDED) {
            // Posted so the rows are measured after the next layout pass.
            recyclerView.post(() -> {
                if (binderAdapter.getItemCount() == 1) {
                    RecyclerView.ViewHolder vh = recyclerView.findViewHolderForAdapterPosition(0);

                    // Without a view holder for row 0, the app bar keeps its current height.
                    if (vh != null) {
                        // Example: a start height of 800 and a row of 200 give a target of 600, so
                        // the animation runs from the current height to 600.
                        ValueAnimator animator = ValueAnimator.ofInt(appbar.getHeight(), appbarStartHeight - vh.itemView.getMeasuredHeight());
                        animator.setDuration(500);
                        animator.addUpdateListener(animation -> {
                            // Each frame sets new params with a matching-parent width and the
                            // animated value as the height.
                            CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT, (int) animation.getAnimatedValue());
                            appbar.setLayoutParams(params);
                        });
                        animator.start();
                    }
                } else if (binderAdapter.getItemCount() >= 2) {
                    RecyclerView.ViewHolder vh1 = recyclerView.findViewHolderForAdapterPosition(0);
                    RecyclerView.ViewHolder vh2 = recyclerView.findViewHolderForAdapterPosition(1);

                    // Both rows need view holders; otherwise nothing animates.
                    if (vh1 != null && vh2 != null) {
                        ValueAnimator animator = ValueAnimator.ofInt(appbar.getHeight(), appbarStartHeight - (vh1.itemView.getMeasuredHeight() + vh2.itemView.getMeasuredHeight()));
                        animator.setDuration(500);
                        animator.addUpdateListener(animation -> {
                            CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT, (int) animation.getAnimatedValue());
                            appbar.setLayoutParams(params);
                        });
                        animator.start();
                    }
                }
            });
        } else if (state == STATE_COLLAPSED) {
            recyclerView.post(() -> {
                ValueAnimator animator = ValueAnimator.ofInt(appbar.getHeight(), appbarStartHeight);
                animator.setDuration(500);
                animator.addUpdateListener(animation -> {
                    CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, (int) animation.getAnimatedValue());
                    appbar.setLayoutParams(params);
                });
                animator.start();

                // The delay matches the 500 ms animation, so the rows stay visible while the app
                // bar grows back.
                new Handler().postDelayed(() -> {
                    binderAdapter.clear();
                    binderAdapter.notifyDataSetChanged();
                }, 500);
            });
        }

        // The state is recorded at once, before the posted animation runs.
        this.mState = state;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Disposing here stops bus events from calling setupMap after the views are gone.
        cd.clear();
    }
}
