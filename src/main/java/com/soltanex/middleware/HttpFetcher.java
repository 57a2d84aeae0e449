/*
 * Opens the address, reads the whole body in 4 KB chunks and decodes it as UTF-8. Any exception,
 * including an HTTP error status thrown by getInputStream, is printed and turns into null.
 */
package com.soltanex.middleware;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Reads a page from the server: its body, or null when it can't be had. */
public class HttpFetcher {

    public String fetch(String url) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // The loop stops when read returns -1 at the end of the stream.
                for (int n; (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
                return body.toString("UTF-8");
            } finally {
                // Runs after the stream has closed, on every path.
                conn.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
