/*
 * Moves the card with the finger once the drag passes the touch slop, tilting it up to 15 degrees
 * with horizontal progress and reporting x and y progress on each move. On release, a touch that
 * never became a drag is a click. A drag that reached a full half-width or half-height in either
 * direction flies off. Any other drag, like a cancelled one, springs back to the position read
 * when this listener was made.
 */
package pe.edu.syvonix.relme31.utils.swipecards;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.OvershootInterpolator;

/**
 * Lets a card be dragged. Released past half its width (or height) it flies off screen along the
 * drag; otherwise it springs back. A touch without a drag is a click. Progress is reported to
 * onScroll as x and y fractions of those distances, each within -1 to 1.
 */
public class FlingCardListener implements View.OnTouchListener {

    private static final int DURATION = 250;
    private static final float MAX_ROTATION = 15;

    private final View frame;
    private final FlingListener listener;
    /**
     * The home position is read once, in the constructor, so the card must already be placed when
     * this listener is created.
     */
    private final float originX;
    private final float originY;
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;

    public FlingCardListener(View frame, FlingListener listener) {
        this.frame = frame;
        this.listener = listener;
        this.originX = frame.getX();
        this.originY = frame.getY();
        this.touchSlop = ViewConfiguration.get(frame.getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        float dx = event.getRawX() - downX;
        float dy = event.getRawY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                frame.animate().cancel();
                downX = event.getRawX();
                downY = event.getRawY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moves are swallowed until the finger is the slop distance from the start; once
                // dragging starts, it stays on until the next down.
                if (!dragging && Math.hypot(dx, dy) < touchSlop) return true;
                dragging = true;
                frame.setX(originX + dx);
                frame.setY(originY + dy);
                frame.setRotation(MAX_ROTATION * progressX(dx));
                listener.onScroll(progressX(dx), progressY(dy));
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    listener.onClick(frame);
                } else if (Math.abs(progressX(dx)) >= 1 || Math.abs(progressY(dy)) >= 1) {
                    flyOff(dx, dy);
                } else {
                    springBack();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) springBack();
                return true;
            default:
                return false;
        }
    }

    private float progressX(float dx) {
        // Progress is the drag over half the width, clamped: 150 px on a 200 px wide card is 1.5,
        // clamped to 1, enough to fly off.
        return clamp(dx / (frame.getWidth() / 2f));
    }

    private float progressY(float dy) {
        return clamp(dy / (frame.getHeight() / 2f));
    }

    private static float clamp(float value) {
        return Math.max(-1, Math.min(1, value));
    }

    private void flyOff(float dx, float dy) {
        // Only a horizontal fly-off reports leftExit or rightExit; one where just the vertical
        // progress reached 1 reports neither, but still animates away and calls onCardExited.
        if (Math.abs(progressX(dx)) >= 1) {
            if (dx < 0) listener.leftExit(frame);
            else listener.rightExit(frame);
        }
        View root = frame.getRootView();
        // Scales the drag so its larger component reaches twice the root's larger side: a 100 px
        // drag on a 1920 px root is scaled by 38.4, carrying the card off screen in the same
        // direction.
        float scale = 2f * Math.max(root.getWidth(), root.getHeight()) / Math.max(1, Math.max(Math.abs(dx), Math.abs(dy)));
        frame.animate()
                .x(originX + dx * scale)
                .y(originY + dy * scale)
                .setDuration(DURATION)
                .setInterpolator(new AccelerateInterpolator())
                .withEndAction(listener::onCardExited);
    }

    private void springBack() {
        frame.animate()
                .x(originX)
                .y(originY)
                .rotation(0)
                .setDuration(DURATION)
                .setInterpolator(new OvershootInterpolator(1.5f));
        listener.onScroll(0, 0);
    }

    public interface FlingListener {
        void onCardExited();

        void leftExit(Object dataObject);

        void rightExit(Object dataObject);

        void onClick(Object dataObject);

        void onScroll(float scrollProgressX, float scrollProgressY);
    }
}
