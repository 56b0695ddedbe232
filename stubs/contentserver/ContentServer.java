// Stands in for the app's content server (resource.example), which can't be had here: a small
// in-process HTTP server on a free loopback port that serves the data set in stubs/contentserver/data.
package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Serves three routes: /data/getOssUrlByDataId?dataId=ID (the address of list ID, or another code
 * with a message when the data set lacks it), /lists/ID.json (the list, with every "${base}"
 * replaced by {@link #baseUrl()}) and /files/NAME (the file's bytes).
 */
public class ContentServer {
    private final HttpServer server;
    private final File dataDir;

    private ContentServer(HttpServer server, File dataDir) {
        this.server = server;
        this.dataDir = dataDir;
    }

    /** Starts a server on 127.0.0.1 at a free port, serving the lists and files of dataDir. */
    public static ContentServer start(File dataDir) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        ContentServer cs = new ContentServer(http, dataDir);
        http.createContext("/data/getOssUrlByDataId", cs::ossUrl);
        http.createContext("/lists/", ex -> {
            File f = new File(dataDir, ex.getRequestURI().getPath().substring("/lists/".length()));
            String text = f.isFile() ? Files.readString(f.toPath()).replace("${base}", cs.baseUrl()) : null;
            send(ex, text == null ? 404 : 200, "application/json; charset=utf-8",
                    text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8));
        });
        http.createContext("/files/", ex -> {
            String name = ex.getRequestURI().getPath().substring("/files/".length());
            File f = new File(new File(dataDir, "files"), name);
            send(ex, f.isFile() ? 200 : 404, name.endsWith(".wav") ? "audio/wav" : "image/png",
                    f.isFile() ? Files.readAllBytes(f.toPath()) : new byte[0]);
        });
        http.start();
        return cs;
    }

    /** "http://127.0.0.1:PORT", the address the lists' "${base}" stands for. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Answers {code, msg, data}: 10000 with the list's address, or 40004 naming the missing id. */
    private void ossUrl(HttpExchange ex) throws IOException {
        String query = ex.getRequestURI().getQuery();
        String id = query == null ? "" : query.replaceFirst(".*?(^|&)dataId=([^&]*).*", "$2");
        String body = new File(dataDir, id + ".json").isFile()
                ? "{\"code\":10000,\"msg\":\"success\",\"data\":\"" + baseUrl() + "/lists/" + id + ".json\"}"
                : "{\"code\":40004,\"msg\":\"数据不存在: " + id + "\",\"data\":null}";
        send(ex, 200, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
