/*
 * Reports whether the device has a connected network. It asks the injected ConnectivityManager for
 * the active network on every call, so the answer reflects the moment of the call rather than any
 * cached state.
 */
package pe.edu.syvonix.relme31.modules;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.PerApp;

@PerApp
public class Connectivity {

    private ConnectivityManager manager;

    @Inject
    Connectivity(ConnectivityManager manager) {
        this.manager = manager;
    }

    public boolean isDeviceOnline() {
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // null when no network is active
        return (networkInfo != null && networkInfo.isConnected());
    }

}
