/*
 * Draws a Code 128 barcode for the stored text. getBitmap calls encode to turn the text into an
 * array of modules, paints the bitmap white, optionally writes the text at the bottom, and spreads
 * the modules plus both quiet zones across the full width. setData and showTag only change state
 * that the next getBitmap reads. The text size uses the density captured at construction.
 */
package pe.edu.syvonix.relme31.utils.barcode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Code 128 barcode bitmaps: code set C for an even count of digits, code set B otherwise, with
 * the mod-103 check symbol and a 10-module quiet zone on each side.
 */
public class Code128 {

    /** Bar and space widths of symbol values 0 to 105; 106 is the stop symbol. */
    private static final String[] PATTERNS = {
            "212222", "222122", "222221", "121223", "121322", "131222", "122213", "122312", "132212", "221213",
            "221312", "231212", "112232", "122132", "122231", "113222", "123122", "123221", "223211", "221132",
            "221231", "213212", "223112", "312131", "311222", "321122", "321221", "312212", "322112", "322211",
            "212123", "212321", "232121", "111323", "131123", "131321", "112313", "132113", "132311", "211313",
            "231113", "231311", "112133", "112331", "132131", "113123", "113321", "133121", "313121", "211331",
            "231131", "213113", "213311", "213131", "311123", "311321", "331121", "312113", "312311", "332111",
            "314111", "221411", "431111", "111224", "111422", "121124", "121421", "141122", "141221", "112214",
            "112412", "122114", "122411", "142112", "142211", "241211", "221114", "413111", "241112", "134111",
            "111242", "121142", "121241", "114212", "124112", "124211", "411212", "421112", "421211", "212141",
            "214121", "412121", "111143", "111341", "131141", "114113", "114311", "411113", "411311", "113141",
            "114131", "311141", "411131", "211412", "211214", "211232", "2331112"};
    private static final int START_B = 104;
    private static final int START_C = 105;
    private static final int STOP = 106;
    private static final int QUIET = 10;

    private final float density;
    /**
     * Starts empty, and empty still encodes: "" does not match as digits, so code set B gives just
     * the start symbol, check value 104 % 103 = 1, and the stop symbol. A null here makes encode
     * throw NullPointerException.
     */
    private String data = "";
    private boolean showTag = true;

    public Code128(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * Whether the data is printed as text under the bars.
     */
    public void showTag(boolean showTag) {
        this.showTag = showTag;
    }

    public Bitmap getBitmap(int width, int height) {
        boolean[] modules = encode(data);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);

        int barHeight = height;
        if (showTag) {
            paint.setAntiAlias(true);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(Math.min(14 * density, height / 4f));
            // With density 2 and height 100, the text size is min(28, 25) = 25, so the bars end at
            // round(100 - 32.5) = 68 px, which leaves room for the text line.
            barHeight = Math.round(height - paint.getTextSize() * 1.3f);
            // The baseline sits at height minus descent, so letters with descenders stay inside
            // the bitmap.
            canvas.drawText(data, width / 2f, height - paint.descent(), paint);
            paint.setAntiAlias(false);
        }

        // For "12" there are 46 modules plus 20 quiet ones; at width 330 each module is 5 px, and
        // module 0 spans x 50 to 55.
        float unit = (float) width / (modules.length + 2 * QUIET);
        for (int i = 0; i < modules.length; i++) {
            if (modules[i]) {
                canvas.drawRect(Math.round((QUIET + i) * unit), 0, Math.round((QUIET + i + 1) * unit), barHeight, paint);
            }
        }
        return bitmap;
    }

    /**
     * One entry per module, true for a bar, from the start symbol to the end of the stop symbol.
     */
    static boolean[] encode(String data) {
        // Code set C needs a non-empty, even-length run of digits; "123" or "A1" fall back to code
        // set B.
        boolean digits = data.length() % 2 == 0 && data.matches("[0-9]+");
        int count = digits ? data.length() / 2 : data.length();
        int[] values = new int[count + 3];
        values[0] = digits ? START_C : START_B;
        int checksum = values[0];
        for (int i = 0; i < count; i++) {
            int value = digits ? Integer.parseInt(data.substring(2 * i, 2 * i + 2)) : data.charAt(i) - 32;
            if (value < 0 || value > 95) {
                throw new IllegalArgumentException("Not encodable in Code 128 B: " + data.charAt(i));
            }
            values[i + 1] = value;
            // The check weights each data value by its position: "12" under code set C gives 105 +
            // 12 * 1 = 117, and 117 % 103 = 14.
            checksum += value * (i + 1);
        }
        values[count + 1] = checksum % 103;
        values[count + 2] = STOP;

        // The size assumes every symbol except the stop spans 11 modules and the stop spans 13, so
        // "12" needs 11 * 3 + 13 = 46.
        boolean[] modules = new boolean[11 * (count + 2) + 13];
        int pos = 0;
        for (int value : values) {
            String pattern = PATTERNS[value];
            for (int j = 0; j < pattern.length(); j++) {
                int w = pattern.charAt(j) - '0';
                for (int k = 0; k < w; k++) {
                    // The digits of a pattern alternate bar and space, starting with a bar, so
                    // even positions are bars.
                    modules[pos++] = j % 2 == 0;
                }
            }
        }
        return modules;
    }
}
