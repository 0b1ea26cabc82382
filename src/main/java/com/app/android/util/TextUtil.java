package com.app.android.util;

/**
 * Text helpers shared by the app.
 */
public final class TextUtil {

    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    private TextUtil() {
    }

    /**
     * True for null or a zero-length text; whitespace counts as text.
     */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * Joins the parts with the separator, e.g. {"arm64-v8a", "armeabi"} and ',' give
     * "arm64-v8a,armeabi".
     */
    public static String join(String[] parts, char separator) {
        final StringBuilder builder = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) {
                builder.append(separator);
            }
            builder.append(parts[i]);
        }
        return builder.toString();
    }

    /**
     * Two lower-case hex digits per byte.
     */
    public static String toHexString(byte[] bytes) {
        final char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            chars[2 * i] = HEX_DIGITS[(bytes[i] >> 4) & 0xf];
            chars[2 * i + 1] = HEX_DIGITS[bytes[i] & 0xf];
        }
        return new String(chars);
    }
}
