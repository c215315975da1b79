/*
 * Divides px by display density to get dp: 300 px at 2.0 gives 150.
 */
package pe.edu.syvonix.relme31.utils;

import android.content.res.Resources;

public class ResourcesUtils {

    public static float pxToDp(Resources resources, int px) {
        return px / resources.getDisplayMetrics().density;
    }
}
