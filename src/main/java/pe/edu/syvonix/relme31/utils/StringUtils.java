package pe.edu.syvonix.relme31.utils;

public class StringUtils {

    /**
     * Upper-cases the first letter of every word: "juan perez" gives "Juan Perez".
     */
    public static String capitalize(String s) {
        StringBuilder sb = new StringBuilder(s.length());
        boolean start = true;
        for (char c : s.toCharArray()) {
            sb.append(start ? Character.toUpperCase(c) : c);
            start = Character.isWhitespace(c);
        }
        return sb.toString();
    }

    /**
     * Upper-cases only the first character: "lunes 3" gives "Lunes 3".
     */
    public static String capitalizeFirst(String s) {
        return s.isEmpty() ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }

    public static String format(String format, Object... args) {
        return String.format(DateUtils.LOCALE_PERU, format, args);
    }
}
