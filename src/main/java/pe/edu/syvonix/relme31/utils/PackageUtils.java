/*
 * Reports whether a package with the given name is installed by asking PackageManager for its info
 * and treating NameNotFoundException as not installed.
 */
package pe.edu.syvonix.relme31.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class PackageUtils {

    public static boolean isAppInstalled(Context ctx, String uri) {
        PackageManager pm = ctx.getPackageManager();
        boolean app_installed = false;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        }
        catch (PackageManager.NameNotFoundException e) { }
        return app_installed;
    }
}
