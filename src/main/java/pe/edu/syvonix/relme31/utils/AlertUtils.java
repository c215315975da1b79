/*
 * Builds ready-made StandardAlert dialogs and returns them to the caller: a normal alert with a
 * title, a message and an OK button, and a progress alert with only a title.
 */
package pe.edu.syvonix.relme31.utils;

import android.content.Context;

import pe.edu.syvonix.app_alerts.AlertType;
import pe.edu.syvonix.app_alerts.StandardAlert;

public class AlertUtils {
    public static StandardAlert dialog(Context context, String title, String message) {
        // The OK handler dismisses the alert itself, so callers need no listener just to close it.
        StandardAlert alertDialog = new StandardAlert(context, AlertType.Normal)
                .setTitleText(title)
                .setContentText(message)
                .setConfirmButton("OK", (alert) -> alert.dismiss());
        return alertDialog;
    }

    public static StandardAlert progressDialog(Context context, String titleText) {
        StandardAlert alertDialog = new StandardAlert(context, AlertType.Progress);
        alertDialog.setTitleText(titleText);
        return alertDialog;
    }
}
