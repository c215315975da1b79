/*
 * Wraps the map's view in a frame layout that calls the listener on each down and move event, then
 * passes the event on unchanged, so the map still gets every touch. The wrapper reads the listener
 * field on each event, so it can be set or changed at any time; with none set, touches just pass
 * through.
 */
package pe.edu.syvonix.relme31.utils.mapview;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.SupportMapFragment;

/**
 * A map fragment that reports every touch on the map to its listener before the map handles it,
 * so a scrolling parent can stop intercepting map drags.
 */
public class ScrollMapFragment extends SupportMapFragment {

    private OnTouchListener listener;

    public void setListener(OnTouchListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TouchableWrapper wrapper = new TouchableWrapper(inflater.getContext());
        // The map view is inflated with the wrapper as container and added as its only child, so
        // the wrapper sees each event first.
        wrapper.addView(super.onCreateView(inflater, wrapper, savedInstanceState));
        return wrapper;
    }

    public interface OnTouchListener {
        void onTouch();
    }

    private class TouchableWrapper extends FrameLayout {

        TouchableWrapper(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            int action = event.getActionMasked();
            if (listener != null && (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE)) {
                listener.onTouch();
            }
            return super.dispatchTouchEvent(event);
        }
    }
}
