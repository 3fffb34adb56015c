// Stand-in for the app's HTTP API (the paths of com.talrinex.data.http.Api): a small server on
// 127.0.0.1 over the JDK's HttpServer and Gson, working on stubs/api/data.json in memory.
// Start: java -cp <gson jar>:<compiled stubs> apistub.ApiServer  (-Dapistub.port=8089, -Dapistub.data=...)
package apistub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.FileInputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import static java.nio.charset.StandardCharsets.UTF_8;

public class ApiServer {
    static final Gson GSON = new Gson();

    private final HttpServer server;
    private final Routes routes;

    private ApiServer(HttpServer server, Routes routes) {
        this.server = server;
        this.routes = routes;
    }

    /** Loads the data file and serves it on 127.0.0.1:port (0 picks a free port). */
    public static ApiServer start(int port) throws IOException {
        JsonObject data;
        try (Reader in = new InputStreamReader(new FileInputStream(System.getProperty("apistub.data", "stubs/api/data.json")), UTF_8)) {
            data = GSON.fromJson(in, JsonObject.class);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        ApiServer api = new ApiServer(server, new Routes(data));
        server.createContext("/", api::handle);
        server.start();
        return api;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ApiServer api = start(Integer.getInteger("apistub.port", 8089));
        System.out.println("API stand-in listening on " + api.url());
    }

    private void handle(HttpExchange ex) throws IOException {
        int http = 200;
        String type = "application/json; charset=utf-8";
        String body;
        try {
            Object out = routes.handle(new Request(ex));
            if (out instanceof String) {
                type = "text/html; charset=utf-8";
                body = (String) out;
            } else {
                body = envelope(0, "ok", (JsonElement) out);
            }
        } catch (Failure f) {
            http = f.http;
            body = envelope(f.code, f.getMessage(), null);
        } catch (RuntimeException e) {
            http = 500;
            body = envelope(500, String.valueOf(e), null);
        }
        byte[] bytes = body.getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(http, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    private static String envelope(int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("status", code);
        o.addProperty("message", message);
        if (data != null) {
            o.add("data", data);
        }
        return GSON.toJson(o);
    }

    /** One request: path without the leading slash, query and form fields, raw body. */
    static final class Request {
        final String method;
        final String path;
        final String contentType;
        final String authorization;
        final byte[] body;
        final Map<String, String> params = new HashMap<>();

        Request(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath().substring(1);
            contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            authorization = ex.getRequestHeaders().getFirst("Authorization");
            body = ex.getRequestBody().readAllBytes();
            parse(ex.getRequestURI().getRawQuery());
            if (contentType.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(body, UTF_8));
            }
        }

        private void parse(String form) {
            if (form == null || form.isEmpty()) {
                return;
            }
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, UTF_8), URLDecoder.decode(value, UTF_8));
            }
        }

        String param(String name) {
            return params.get(name);
        }

        int page() {
            String page = params.get("page");
            return page == null || page.isEmpty() ? 0 : Integer.parseInt(page);
        }

        /** The JSON body as an object; null when the body is empty or not an object. */
        JsonObject json() {
            JsonElement e = GSON.fromJson(new String(body, UTF_8), JsonElement.class);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
        }
    }

    /** A refused request: the HTTP status and the reply's code and message. */
    static final class Failure extends RuntimeException {
        final int http;
        final int code;

        Failure(int http, int code, String message) {
            super(message);
            this.http = http;
            this.code = code;
        }
    }
}
