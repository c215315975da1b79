/*
 * Keeps the app shortcut with id shorcutCarnet enabled while a current user is stored, and
 * disabled otherwise.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import android.content.Context;
import android.content.pm.ShortcutManager;
import android.os.Build;

import java.util.Collections;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.ui.PerActivity;

@PerActivity
public class ShortcutsPresenter {

    private Context context;
    private DataStorageManager dsm;

    @Inject
    ShortcutsPresenter(Context context, DataStorageManager dsm) {
        this.context = context;
        this.dsm = dsm;
    }

    public void checkCarnetShorcutAvailability() {
        // ShortcutManager exists from API level 25 (N_MR1), so on older devices the method does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 ) {
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
            // Both branches pass the same single id, so calling this again after the user changes
            // flips that one shortcut.
            if (dsm.getCurrentUser() != null ) {
                shortcutManager.enableShortcuts(Collections.singletonList("shorcutCarnet"));
            } else {
                shortcutManager.disableShortcuts(Collections.singletonList("shorcutCarnet"));
            }
        }
    }
}
