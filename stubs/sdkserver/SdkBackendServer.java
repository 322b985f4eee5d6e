// Stand-in for the identity SDK's own backend (the server com.telrofen.welcome_sdk's Retrofit
// interface SmileToOnboardService calls), which can't be had: a small HTTP server on a free port
// of this machine, keeping its onboarding sessions in memory.
package sdkserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import server.AppBackend.Refusal;
import server.JsonHttpServer;

/**
 * Answers the onboarding calls of the identity SDK: a session starts with {@code omni/start}, each
 * module adds what the user gave ({@code omni/add/*}) or has the server check it
 * ({@code omni/process/*}), the score sums up the session and {@code omni/finish-status} closes it.
 * Point the SDK at {@link #baseUrl()} through the system property {@code zennetra.sdk_url}
 * ({@link #PROPERTY}).
 *
 * <p>The SDK writes the keys of its bodies and its session header through hidden strings, so the
 * server keeps each body as sent and finds the session by the token it handed out, in whichever
 * header carries it. Answers use the property names of the SDK's response classes. It is built on
 * the HTTP plumbing of the app's stand-in server ({@link JsonHttpServer}).
 */
public class SdkBackendServer extends JsonHttpServer<SdkBackendServer> {

    /** The setting the SDK's Builder reads (Constants.API_URL_PROPERTY). */
    public static final String PROPERTY = "zennetra.sdk_url";

    /** One onboarding: what its modules added, in order, and how far it got. */
    public static final class Session {
        public final String token = UUID.randomUUID().toString();
        public final String interviewId = UUID.randomUUID().toString().replace("-", "").substring(0, 24);
        public final JsonObject start;
        /** The body each module sent, under the module's path ("add/name", "process/antifraud" …). */
        public final Map<String, JsonObject> added = new LinkedHashMap<>();
        public boolean finished;
        public boolean approved;

        Session(JsonObject start) {
            this.start = start;
        }
    }

    private final Map<String, Session> sessions = new ConcurrentHashMap<>();

    public SdkBackendServer() {
        super("sdk-backend");
    }

    /** Sets {@code zennetra.sdk_url} to this server, so an SDK built afterwards calls it. */
    public SdkBackendServer pointSdkHere() {
        System.setProperty(PROPERTY, baseUrl());
        return this;
    }

    /** The session the token names, or null. */
    public Session session(String token) {
        return token == null ? null : sessions.get(token);
    }

    public List<Session> sessions() {
        return new ArrayList<>(sessions.values());
    }

    @Override
    protected Reply answer(HttpExchange exchange) throws IOException {
        int status = 200;
        Object answer;
        try {
            answer = answerCall(exchange.getRequestMethod(), JsonHttpServer.path(exchange), exchange,
                    JsonHttpServer.body(exchange));
        } catch (Refusal refusal) {
            status = refusal.status;
            answer = Map.of("status", status, "message", refusal.getMessage());
        } catch (RuntimeException e) {
            status = 400;
            answer = Map.of("status", status, "message", String.valueOf(e.getMessage()));
        }
        return new Reply(status, answer);
    }

    private Object answerCall(String method, String path, HttpExchange exchange, JsonObject body) {
        if (!path.startsWith("omni/")) throw new Refusal(404, "Not found: " + path);
        String call = path.substring("omni/".length());
        if (method.equals("POST") && call.equals("start")) {
            Session session = new Session(body);
            sessions.put(session.token, session);
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("id", session.interviewId);
            a.put("token", session.token);
            a.put("isActive", true);
            return a;
        }
        Session session = sessionOf(exchange);
        if (session.finished && !call.equals("get/score") && !call.startsWith("process/approve")) {
            throw new Refusal(409, "The onboarding is finished");
        }
        if (call.startsWith("add/") || call.equals("form-answer/submit") || call.equals("consents/submit")) {
            if (body.size() == 0) throw new Refusal(400, "Empty " + call);
            session.added.put(call, body);
            return success(true);
        }
        switch (method + " " + call) {
            case "GET onboarding/flow":
                return flow(session);
            case "GET finish-status":
                session.finished = true;
                return Map.of("action", "approved".equals(status(session)) ? "approved" : "none");
            case "GET get/score":
                return score(session);
            case "POST process/approve": {
                if (!session.finished) throw new Refusal(409, "The onboarding is not finished");
                session.approved = "approved".equals(status(session));
                Map<String, Object> a = new LinkedHashMap<>();
                a.put("success", session.approved);
                if (session.approved) {
                    a.put("uuid", session.interviewId);
                    a.put("token", session.token);
                }
                return a;
            }
            case "GET process/antifraud":
            case "POST process/government-validation":
            case "POST process/watchlist":
                // A check passes when the session holds the data it checks: a name at least.
                session.added.put(call, new JsonObject());
                return success(session.added.containsKey("add/name"));
            default:
                throw new Refusal(404, "Not found: " + method + " " + path);
        }
    }

    /** The modules the session's configuration asks for: those it has not added yet come next. */
    private static Map<String, Object> flow(Session session) {
        List<Map<String, Object>> modules = new ArrayList<>();
        for (String name : new String[]{"USER_CONSENT", "NAME_CAPTURE", "EMAIL", "PHONE"}) {
            Map<String, Object> module = new LinkedHashMap<>();
            module.put("moduleName", name);
            modules.add(module);
        }
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("modules", modules);
        a.put("added", new ArrayList<>(session.added.keySet()));
        return a;
    }

    /** The session's score: every module that added its data passes; the whole is approved when any did and the checks passed. */
    private static Map<String, Object> score(Session session) {
        Map<String, Object> a = new LinkedHashMap<>();
        Map<String, Object> modules = new LinkedHashMap<>();
        for (String call : session.added.keySet()) modules.put(call, "OK");
        a.put("modules", modules);
        a.put("overall", Map.of("status", status(session)));
        return a;
    }

    private static String status(Session session) {
        return session.added.keySet().stream().anyMatch(k -> k.startsWith("add/")) ? "approved" : "manual";
    }

    private static Map<String, Object> success(boolean success) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("success", success);
        return a;
    }

    /** The session whose token one of the request's headers carries. */
    private Session sessionOf(HttpExchange exchange) {
        for (List<String> values : exchange.getRequestHeaders().values()) {
            for (String value : values) {
                String token = value.startsWith("Bearer ") ? value.substring(7) : value;
                Session session = sessions.get(token.trim());
                if (session != null) return session;
            }
        }
        throw new Refusal(401, "No onboarding session");
    }
}
