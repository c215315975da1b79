/*
 * A thin wrapper over an injected SharedPreferences for int values. Puts and clear use apply, so
 * memory changes at once while the disk write happens asynchronously.
 */
package pe.edu.syvonix.relme31.modules;

import android.content.SharedPreferences;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.PerApp;

@PerApp
public class Preferences {

    private SharedPreferences pref;

    @Inject
    Preferences(SharedPreferences pref) {
        this.pref = pref;
    }

    public int getInt(String key, int defValue) {
        return pref.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        pref.edit().putInt(key, value).apply();
    }

    public void clear() {
        pref.edit().clear().apply();
    }
}
