/*
 * Sends GET or POST requests with HttpURLConnection and returns the response body as a UTF-8
 * string. doGet appends URL-encoded query parameters and doPost sends a JSON body; both go through
 * request. request applies the headers and timeouts, reads the stream to its end and disconnects.
 * Any IOException is logged with the URL and turned into null, including an error status, whose
 * body getInputStream refuses.
 */
package com.elvatia.start.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * http请求，返回响应内容，失败时返回null
 */
public class HttpUtil {

    private static final Logger log = LoggerFactory.getLogger(HttpUtil.class);

    public static String doGet(String url, Map<String, String> param, Map<String, String> headers) {
        StringBuilder query = new StringBuilder(url);
        if (param != null) {
            for (Map.Entry<String, String> entry : param.entrySet()) {
                // '?' goes before the first parameter only when the URL has none yet, and the
                // map's iteration order is kept. For example, "/a" with x=1 and y=2 becomes
                // "/a?x=1&y=2", and "/a?z=0" becomes "/a?z=0&x=1&y=2". A null value is sent as the
                // text "null".
                query.append(query.indexOf("?") < 0 ? '?' : '&')
                        .append(URLEncoder.encode(entry.getKey(), StandardCharsets.UTF_8)).append('=')
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), StandardCharsets.UTF_8));
            }
        }
        return request(query.toString(), "GET", null, headers);
    }

    public static String doPost(String url, String json, Map<String, String> headers) {
        return request(url, "POST", json, headers);
    }

    private static String request(String url, String method, String body, Map<String, String> headers) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method);
            // Connecting gives up after 5 s and a stalled read after 10 s; both surface as an
            // IOException and so give null.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10000);
            // headers must not be null here, unlike param in doGet.
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            // Only doPost passes a body. doOutput and the JSON content type are set before
            // getOutputStream because request headers cannot change once the connection is open.
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream data = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // Copies the body in 4 KB chunks until read reports the end of the stream.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    data.write(buffer, 0, n);
                }
                // An empty body, like the test server's 200 with no content, gives "" rather than
                // null.
                return data.toString(StandardCharsets.UTF_8.name());
            }
        } catch (IOException e) {
            log.error("http请求失败, url:{}", url, e);
            return null;
        } finally {
            if (connection != null) {
                // Runs after success and failure alike, so the connection is released once the
                // body has been read or the request has failed.
                connection.disconnect();
            }
        }
    }
}
