package com.soltanex.middleware;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/** Text helpers of the church screens' form posts. */
public class StringUtils {

    public static String concat(Object... parts) {
        StringBuilder text = new StringBuilder();
        for (Object part : parts) text.append(part);
        return text.toString();
    }

    /**
     * One form field, "key=value" with the value URL-encoded, for the caller to append to the body
     * it builds (the body itself is left as it is).
     */
    public static String appendPair(StringBuilder body, String key, char separator, Map.Entry<String, String> entry) {
        try {
            return key + separator + URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Logs the post ("Posting '<body>' to <url>") and gives the body's bytes. */
    public static byte[] formatLogBytes(String before, String body, String middle, Object url, String tag) {
        Log.v(tag, before + body + middle + url);
        return body.getBytes();
    }
}
