/*
 * Derives display colors: a darker shade by lowering the HSV value, a fixed palette sized by item
 * count, and an RGB int from HSV fractions. getDarkColor and getColorPalette share the same
 * clamp-then-darken steps.
 */
package pe.edu.syvonix.relme31.utils;

import android.graphics.Color;

import pe.edu.syvonix.relme31.utils.tuples.Pair;

public class ColorUtils {

    public static int getDarkColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Value is raised to at least 0.2 so the 0.2 drop below never goes negative; 0.9 ends at
        // 0.7, while 0.1 becomes 0.2 and ends at 0.
        float[] hsvPrimary = {
                hsv[0],
                hsv[1],
                hsv[2] < 0.2f ? 0.2f : hsv[2]
        };
        float[] hsvPrimaryDark = {
                hsvPrimary[0],
                hsvPrimary[1],
                hsvPrimary[2] - 0.2f
        };
        return Color.HSVToColor(hsvPrimaryDark);
    }

    public static int[] getColorArray(int size) {
        int c1 = Color.parseColor("#f5684c");
        int c2 = Color.parseColor("#ff912b");
        int c3 = Color.parseColor("#f6c700");
        int c4 = Color.parseColor("#46d15d");
        int c5 = Color.parseColor("#00c7dc");
        int c6 = Color.parseColor("#4ba2e2");
        int c7 = Color.parseColor("#cc73e1");
        int c8 = Color.parseColor("#e858a6");
        int c9 = Color.parseColor("#9e9e9e");
        // Sizes 0 to 6 get exactly that many colors; any other size, negative or 7 and up, gets
        // the same 12 entries ending in four grays.
        switch (size) {
            case 0:
                return new int[] {};
            case 1:
                return new int[] { c1 };
            case 2:
                return new int[] { c1, c6 };
            case 3:
                return new int[] { c1, c4, c6 };
            case 4:
                return new int[] { c1, c3, c4, c6 };
            case 5:
                return new int[] { c1, c3, c4, c6, c7 };
            case 6:
                return new int[] { c1, c3, c4, c5, c6, c7 };
            default:
               return new int[] { c1, c2, c3, c4, c5, c6, c7, c8, c9, c9, c9, c9};
        }
    }

    /**
     * Hue, saturation and value are fractions in 0..1, with hue not in degrees. For h=0.5, s=1,
     * v=1: i=3, f=0, p=0, q=1, giving rgb(0,255,255).
     */
    public static int hsvToRgb(float h, float s, float v) {
        int i = (int) (h * 6);
        float f = h * 6 - i;
        float p = v * (1 - s);
        float q = v * (1 - f * s);
        float t = v * (1 - (1 - f) * s);

        // h=1 yields sector 6, folded into 5; a hue well outside 0..1, such as 1.5 giving 9,
        // reaches the exception.
        switch (i == 6 ? i - 1 : i) {
            case 0: return rgbColor(v, t, p);
            case 1: return rgbColor(q, v, p);
            case 2: return rgbColor(p, v, t);
            case 3: return rgbColor(p, q, v);
            case 4: return rgbColor(t, p, v);
            case 5: return rgbColor(v, p, q);
            default:
                throw new RuntimeException("Something went wrong when converting from HSV to RGB. Input was " + h + ", " + s + ", " + v);
        }
    }

    /**
     * Casting truncates, so 0.5 becomes 127, not 128.
     */
    private static int rgbColor(float r, float g, float b) {
        return Color.rgb((int) (r * 255), (int) (g * 255), (int) (b * 255));
    }

    /**
     * The first color is the clamped base rather than the input, and both come back opaque from
     * HSVToColor.
     */
    public static Pair<Integer, Integer> getColorPalette(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        float[] hsvPrimary = {
                hsv[0],
                hsv[1],
                hsv[2] < 0.2f ? 0.2f : hsv[2]
        };
        float[] hsvPrimaryDark = {
                hsvPrimary[0],
                hsvPrimary[1],
                hsvPrimary[2] - 0.2f
        };
        return new Pair<>(Color.HSVToColor(hsvPrimary),Color.HSVToColor(hsvPrimaryDark));
    }
}
