package com.soltanex.middleware;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns TSC-encoded Tamil, as the database and the book-name array hold it, into Unicode Tamil.
 * It is the inverse of UnicodeUtil's table: every Tamil letter, vowel sign combination and digit
 * is run through UnicodeUtil.unicode2tsc once, and the glyph codes it gives are read back by
 * longest match.
 */
public class myUnicodeUtil {

    private static final Map<String, String> TABLE = new HashMap<>();
    private static int longest;

    static {
        String signs = "\u0bbe\u0bbf\u0bc0\u0bc1\u0bc2\u0bc6\u0bc7\u0bc8\u0bca\u0bcb\u0bcc\u0bcd";
        for (char c = '\u0b95'; c <= '\u0bb9'; c++) {
            for (int i = 0; i < signs.length(); i++)
                add(c + signs.substring(i, i + 1));
            add(String.valueOf(c));
        }
        for (char c = '\u0b83'; c <= '\u0b94'; c++)
            add(String.valueOf(c));
        for (char c = '\u0be6'; c <= '\u0bf2'; c++)
            add(String.valueOf(c));
        add("\u0bb8\u0bcd\u0bb0\u0bc0");
    }

    private static void add(String unicode) {
        String tsc = UnicodeUtil.unicode2tsc(unicode);
        if (!tsc.equals(unicode) && !TABLE.containsKey(tsc)) {
            TABLE.put(tsc, unicode);
            longest = Math.max(longest, tsc.length());
        }
    }

    public static String tsc2unicode(String s) {
        StringBuilder out = new StringBuilder(s.length());
        int i = 0;
        while (i < s.length()) {
            int n = Math.min(longest, s.length() - i);
            for (; n > 0; n--) {
                String unicode = TABLE.get(s.substring(i, i + n));
                if (unicode != null) {
                    out.append(unicode);
                    break;
                }
            }
            if (n == 0) {
                out.append(s.charAt(i));
                n = 1;
            }
            i += n;
        }
        return out.toString();
    }
}
