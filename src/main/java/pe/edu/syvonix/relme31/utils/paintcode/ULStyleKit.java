/*
 * Draws a map-marker pin icon straight onto a canvas in fixed units: a coloured tail at y 27 to
 * 51, a darker right half of the tail, a 30-unit coloured disc, white text centred in the disc,
 * and a faint highlight ring. The method applies no scaling, so the caller sets up any translation
 * or scale on the canvas beforehand. All Paint, Path, RectF and layout objects come from static
 * fields shared by every call, and each block resets its object before use, so no state carries
 * between drawings.
 */
package pe.edu.syvonix.relme31.utils.paintcode;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.Stack;

public class ULStyleKit {
    /**
     * Static holders reused across calls to avoid allocating per draw; every call mutates these
     * same instances.
     */
    private static class CacheForMarkerIcon {
        private static Paint paint = new Paint();
        private static RectF bezier2Rect = new RectF();
        private static Path bezier2Path = new Path();
        private static RectF bezierRect = new RectF();
        private static Path bezierPath = new Path();
        private static RectF ovalRect = new RectF();
        private static Path ovalPath = new Path();
        private static RectF textRect = new RectF();
        private static TextPaint textTextPaint = new TextPaint();
        private static PaintCodeStaticLayout textStaticLayout = new PaintCodeStaticLayout();
        private static RectF oval3Rect = new RectF();
        private static Path oval3Path = new Path();
    }

    /**
     *
     * @param c Canvas
     * @param markerText Text dentro del marcador
     * @param red 0 to 1
     * @param green 0 to 1
     * @param blue 0 to 1
     */
    public static void drawMarkerIcon(Canvas c, String markerText, float red, float green, float blue) {
        // Holds a matrix that mirrors the canvas transforms applied later for the highlight.
        Stack<Matrix> transformationStack = new Stack<Matrix>();
        transformationStack.push(new Matrix());

        Paint paint = CacheForMarkerIcon.paint;

        // Colors

        int shadow = Color.argb(24, 0, 0, 0);
        // Alpha 34 of 255 is roughly 13% white, and the shadow's 24 is roughly 9% black.
        int highlight = Color.argb(34, 255, 255, 255);

        // Each 0 to 1 channel is scaled and truncated, so 0.5 becomes 127.
        int color = Color.argb(255, (int)(red * 255), (int)(green * 255), (int)(blue * 255));

        // Group_Bezier 3

            // Bezier 2 Drawing

            CacheForMarkerIcon.bezier2Rect.set(7, 27, 23, 51);
            // The tail spans x 7 to 23 at y 27 and narrows along mirrored curves to the tip at
            // (15, 51).
            Path bezier2Path = CacheForMarkerIcon.bezier2Path;
            bezier2Path.reset();
            bezier2Path.moveTo(15, 51);
            bezier2Path.cubicTo(15, 51, 13, 32.33f, 7, 27);
            bezier2Path.lineTo(15, 27);
            bezier2Path.lineTo(23, 27);
            bezier2Path.cubicTo(17, 32.33f, 15, 51, 15, 51);
            bezier2Path.close();

            paint.reset();
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.FILL);
                paint.setColor(color);

            c.drawPath(bezier2Path, paint);

            // Bezier 5 Drawing

            CacheForMarkerIcon.bezierRect.set(15, 27, 23, 51);
            // Covers only the right half of the tail, x 15 to 23, so the translucent shadow
            // darkens that side over the colour fill.
            Path bezierPath = CacheForMarkerIcon.bezierPath;
            bezierPath.reset();
            bezierPath.moveTo(15, 51);
            bezierPath.cubicTo(15, 51, 17, 32.33f, 23, 27);
            bezierPath.lineTo(15, 27);
            bezierPath.lineTo(15, 51);
            bezierPath.close();

            paint.reset();
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.FILL);
                paint.setColor(shadow);

            c.drawPath(bezierPath, paint);

        // Oval Drawing

        CacheForMarkerIcon.ovalRect.set(0, 0, 30, 30);
        // The disc spans 0 to 30 and overlaps the tail's top edge at y 27, hiding the seam.
        Path ovalPath = CacheForMarkerIcon.ovalPath;
        ovalPath.reset();
        ovalPath.addOval(CacheForMarkerIcon.ovalRect, Path.Direction.CW);

        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
            paint.setColor(color);

        c.drawPath(ovalPath, paint);

        // Text Drawing

        RectF textRect = CacheForMarkerIcon.textRect;
        textRect.set(0, 0, 30, 30);

        TextPaint textPaint = CacheForMarkerIcon.textTextPaint;
        textPaint.reset();
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
            textPaint.setColor(Color.WHITE);
            textPaint.setTextSize(15);

        // Wraps the text to the 30-unit width with each line centred.
        StaticLayout textLayout = CacheForMarkerIcon.textStaticLayout.get(
                (int)(textRect.width()),
                Layout.Alignment.ALIGN_CENTER,
                markerText,
                textPaint
        );

        c.save();
        // The clip keeps text taller or wider than the disc square from spilling outside it.
        c.clipRect(textRect);
        // Centres the block vertically: with a layout height of 18, the offset is (30 - 18) / 2 =
        // 6.
        c.translate(textRect.left, textRect.top + (textRect.height() - textLayout.getHeight()) / 2);
        textLayout.draw(c);
        c.restore();

        // Highlight Drawing

        c.save();
        // Moves the origin to the disc centre, because the highlight path is built around (0, 0).
        c.translate(15, 15);
        transformationStack.peek().postTranslate(15, 15);
        // Rotating 90 degrees turns the ring's opening, which the path places on the right, toward
        // the bottom where the tail joins.
        c.rotate(90);
        transformationStack.peek().postRotate(90);

        RectF oval3Rect = CacheForMarkerIcon.oval3Rect;
        oval3Rect.set(-15, -15, 13.42f, 15);

        Path oval3Path = CacheForMarkerIcon.oval3Path;
        oval3Path.reset();
        // The path traces an outer arc of radius 15, then returns along an inner arc of radius 14,
        // making a 1-unit ring with a gap.
        oval3Path.moveTo(13.42f, 6.71f);
        oval3Path.cubicTo(10.96f, 11.63f, 5.87f, 15, 0, 15);
        oval3Path.cubicTo(-8.28f, 15, -15, 8.28f, -15, 0);
        oval3Path.cubicTo(-15, -8.28f, -8.28f, -15, 0, -15);
        oval3Path.cubicTo(5.87f, -15, 10.95f, -11.63f, 13.41f, -6.72f);
        oval3Path.cubicTo(9, -13, 4.89f, -14, 0, -14);
        oval3Path.cubicTo(-7.73f, -14, -14, -7.73f, -14, 0);
        oval3Path.cubicTo(-14, 7.73f, -7.73f, 14, 0, 14);
        oval3Path.cubicTo(4.52f, 14, 9, 13, 13.42f, 6.71f);
        oval3Path.close();

        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
            paint.setColor(highlight);

        c.drawPath(oval3Path, paint);

        // Undoes the translate and rotate, so the caller's canvas state is unchanged afterwards.
        c.restore();
    }
}
