// Stands in for the base library com.viterbi.common (not served by any registry): its network
// layer, reduced to the one GET request the app makes.
package com.viterbi.common.api;

import com.google.gson.Gson;
import com.viterbi.common.entitys.APIException;

import io.reactivex.rxjava3.core.Observable;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * GETs JSON with HttpURLConnection. When the system property {@code content.server} is set (a base
 * address such as http://127.0.0.1:43210), a request for the host {@code resource.example} goes to
 * that address instead, with the same path and query.
 */
public class ApiWrapper {
    private final Gson gson = new Gson();

    /**
     * When subscribed, GETs url and emits its JSON body parsed into a Map or a List; a non-2xx
     * status or an IO failure ends in an {@link APIException}.
     */
    public Observable<Object> commonRequest_get_object(String url) {
        return Observable.fromCallable(() -> get(url));
    }

    private Object get(String address) {
        try {
            URL url = new URL(address);
            String server = System.getProperty("content.server");
            if (server != null && "resource.example".equals(url.getHost())) {
                url = new URL(new URL(server), url.getFile());
            }
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            try {
                int code = connection.getResponseCode();
                if (code / 100 != 2) {
                    throw new APIException(code, code + " " + connection.getResponseMessage());
                }
                try (Reader reader = new InputStreamReader(connection.getInputStream(),
                        StandardCharsets.UTF_8)) {
                    return gson.fromJson(reader, Object.class);
                }
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            throw new APIException(-1, e.getMessage());
        }
    }
}
