// Part of the stand-ins for the app's backend and the identity SDK's backend, which can't be had: the
// HTTP plumbing both stand-in servers (AppBackendServer and sdkserver.SdkBackendServer) share.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A JDK HTTP server on a free port of this machine's loopback address: it hands every call to
 * {@link #answer} and sends back what that answers as JSON. {@code S} is the server itself, which
 * {@link #start()} returns.
 */
public abstract class JsonHttpServer<S extends JsonHttpServer<S>> {

    /** What a call is answered with: the HTTP status and the object sent as the JSON body. */
    public static final class Reply {
        final int status;
        final Object body;

        public Reply(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    private final String threadName;
    private final Gson gson = new Gson();
    private HttpServer http;
    private ExecutorService executor;

    /** The server's threads are named {@code threadName}. */
    protected JsonHttpServer(String threadName) {
        this.threadName = threadName;
    }

    /** Answers one call. */
    protected abstract Reply answer(HttpExchange exchange) throws IOException;

    /** Binds a free port of this machine (loopback) and starts answering. */
    @SuppressWarnings("unchecked")
    public synchronized S start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, threadName);
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
        return (S) this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The server's address, with the trailing slash Retrofit needs. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        if (executor != null) executor.shutdownNow();
        http = null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply = answer(exchange);
        byte[] bytes = gson.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The call's path without its leading slashes. */
    public static String path(HttpExchange exchange) {
        return exchange.getRequestURI().getPath().replaceFirst("^/+", "");
    }

    /** The call's JSON body: an empty object when it has none or it is no JSON object. */
    public static JsonObject body(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            if (text.isEmpty()) return new JsonObject();
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }
    }
}
