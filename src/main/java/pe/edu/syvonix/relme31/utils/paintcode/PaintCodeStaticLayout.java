package pe.edu.syvonix.relme31.utils.paintcode;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * Reuses one StaticLayout while the width, alignment, text, paint object and text size stay the
 * same; the layout draws with the paint's state at draw time.
 */
public class PaintCodeStaticLayout {

    private StaticLayout layout;
    private int width;
    private Layout.Alignment alignment;
    private CharSequence text;
    private TextPaint paint;
    private float textSize;

    public StaticLayout get(int width, Layout.Alignment alignment, CharSequence text, TextPaint paint) {
        if (layout == null || this.width != width || this.alignment != alignment
                || !text.equals(this.text) || paint != this.paint || paint.getTextSize() != textSize) {
            this.width = width;
            this.alignment = alignment;
            this.text = text;
            this.paint = paint;
            this.textSize = paint.getTextSize();
            layout = new StaticLayout(text, paint, width, alignment, 1, 0, false);
        }
        return layout;
    }
}
