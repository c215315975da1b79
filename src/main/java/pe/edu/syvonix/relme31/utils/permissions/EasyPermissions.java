/*
 * Checks, requests and handles runtime permissions for support fragments. requestPermissions asks
 * through the fragment, showing a rationale alert first when any permission needs one. The
 * fragment's onRequestPermissionsResult should forward to the method here, passing itself as
 * receiver. That method calls the receiver's annotated methods for the matching code only when
 * every permission was granted.
 */
package pe.edu.syvonix.relme31.utils.permissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import pe.edu.syvonix.app_alerts.AlertType;
import pe.edu.syvonix.app_alerts.StandardAlert;

/**
 * Runtime permissions for fragments: a full grant runs the receiver's methods annotated with
 * {@link OnPermissionGranted} for the request code.
 */
public class EasyPermissions {

    public static boolean hasPermissions(Context context, String... perms) {
        // Below Android 6.0 permissions are granted at install, so this returns true without
        // checking.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true;
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks through the fragment so the result reaches its onRequestPermissionsResult. When the
     * system says a reason is due, the rationale is shown first and OK asks.
     */
    public static void requestPermissions(Fragment host, String rationale, int requestCode, String... perms) {
        boolean showRationale = false;
        for (String perm : perms) {
            // ORed over all permissions: one that needs a reason is enough to show the alert.
            showRationale |= host.shouldShowRequestPermissionRationale(perm);
        }
        if (showRationale) {
            new StandardAlert(host.getActivity(), AlertType.Normal)
                    .setTitleText("Permiso")
                    .setContentText(rationale)
                    .setConfirmButton("OK", alert -> {
                        alert.dismiss();
                        host.requestPermissions(perms, requestCode);
                    })
                    .show();
        } else {
            host.requestPermissions(perms, requestCode);
        }
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Object receiver) {
        // An empty result, as when the request is interrupted, calls nothing; any single denial
        // also calls nothing.
        if (grantResults.length == 0) return;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) return;
        }
        // Walks the class and every superclass, so annotated private methods declared in a parent
        // class are found too; each match is called with no arguments.
        for (Class<?> c = receiver.getClass(); c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                OnPermissionGranted granted = method.getAnnotation(OnPermissionGranted.class);
                if (granted != null && granted.value() == requestCode) {
                    try {
                        method.setAccessible(true);
                        method.invoke(receiver);
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
    }
}
