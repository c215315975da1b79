/*
 * Holds a view reference and turns (status, message) results into UI feedback and callbacks. A
 * subclass sets ui through with() before calling process or onError. If ui does not implement
 * BaseUI, the feedback is skipped, but the callbacks still follow the status.
 */
package pe.edu.syvonix.relme31.ui;

import java.io.IOException;

import pe.edu.syvonix.relme31.utils.callbacks.SimpleCallback;
import pe.edu.syvonix.relme31.utils.tuples.Pair;

public abstract class BasePresenter<T> {
    public T ui;

    public BasePresenter with(T ui) {
        this.ui = ui;
        return this;
    }

    public abstract void onResume();
    public abstract void onPause();
    public abstract void onDestroy();

    public void process(Pair<Integer, String> result, SimpleCallback callback) {
        int status = result.a;
        if (ui instanceof BaseUI) {
            ((BaseUI) ui).hideProgress();
            // Status 5 shows the message and proceeds, 2 and 0 only show it, 1 proceeds without a
            // message, and any other value does nothing.
            if (status == 5 || status == 2 || status == 0) {
                ((BaseUI) ui).showMessage("Aviso", result.b);
            }
        }
        if (status == 5 || status == 1) {
            callback.proceed();
        }
    }
    public void process(Pair<Integer, String> result, SimpleCallback callbackData, SimpleCallback callbackNoData) {
        int status = result.a;
        if (ui instanceof BaseUI) {
            ((BaseUI) ui).hideProgress();
            if (status == 5 || status == 2 || status == 0) {
                ((BaseUI) ui).showMessage("Aviso", result.b);
                // With status 5 this runs before callbackData, so both callbacks fire in that
                // order.
                callbackNoData.proceed();
            }

        }
        if (status == 5 || status == 1) {
            callbackData.proceed();
        }
    }
    public void onError(Throwable t) {
        if (ui instanceof BaseUI) {
            // The stack trace is printed only when ui is a BaseUI, and subclasses of IOException
            // also get the connectivity message.
            t.printStackTrace();
            ((BaseUI) ui).hideProgress();
            if (t instanceof IOException) {
                ((BaseUI) ui).showMessage("Error", "No hay internet");
            } else {
                ((BaseUI) ui).showMessage("Error", "Ha ocurrido un error");
            }
        }
    }

    public interface BaseUI {
        public void showProgress();
        public void hideProgress();
        public void showMessage(String title, String msg);
    }
}
