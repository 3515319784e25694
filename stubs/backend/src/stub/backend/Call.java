/*
 * Stand-in backend: one request as a handler sees it: host, query, form or JSON body, path segments,
 * cookies, and the signed-in user (by the session cookie, or the X-User-Token header the app's
 * interceptors send; the impersonated user while an impersonation's cookie is sent).
 */
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Call {

    private final HttpExchange exchange;
    private final Map<String, String> query;
    private Map<String, String> form = new HashMap<>();
    private String body = "";
    private byte[] bytes = new byte[0];
    Map<String, String> pathParams = new HashMap<>();

    Call(HttpExchange exchange) {
        this.exchange = exchange;
        this.query = decode(exchange.getRequestURI().getRawQuery());
    }

    void readBody() throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            bytes = in.readAllBytes();
            body = new String(bytes, StandardCharsets.UTF_8);
        }
        String type = header("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            form = decode(body);
        }
    }

    private static Map<String, String> decode(String encoded) {
        Map<String, String> values = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return values;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            values.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return values;
    }

    /** The request's host name, without a port. */
    public String host() {
        String host = header("Host");
        if (host == null) {
            return "";
        }
        int colon = host.lastIndexOf(':');
        return colon > 0 ? host.substring(0, colon) : host;
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    public String query(String name) {
        return query.get(name);
    }

    /** A query value read as a flag: "true" or "1". */
    public boolean flag(String name) {
        String value = query.get(name);
        return "true".equalsIgnoreCase(value) || "1".equals(value);
    }

    /** A field of a form-encoded body. */
    public String form(String name) {
        return form.get(name);
    }

    /** A "{name}" segment of the route's pattern. */
    public String param(String name) {
        return pathParams.get(name);
    }

    /** The body as text. */
    public String body() {
        return body;
    }

    /** The body as it was sent (a file's bytes, say). */
    public byte[] bytes() {
        return bytes;
    }

    /** The body parsed as JSON; a body that is not JSON fails the call with 400. */
    public JsonElement json() {
        try {
            return JsonParser.parseString(body);
        } catch (RuntimeException e) {
            throw Reply.fail(400, "INVALID_JSON", "The request body is not valid JSON");
        }
    }

    /** The body as a JSON object; anything else fails the call with 400. */
    public JsonObject jsonObject() {
        JsonElement json = json();
        if (!json.isJsonObject()) {
            throw Reply.fail(400, "INVALID_JSON", "The request body must be a JSON object");
        }
        return json.getAsJsonObject();
    }

    public String cookie(String name) {
        for (String header : exchange.getRequestHeaders().getOrDefault("Cookie", List.of())) {
            for (String pair : header.split(";")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && pair.substring(0, eq).trim().equals(name)) {
                    return pair.substring(eq + 1).trim();
                }
            }
        }
        return null;
    }

    public void addCookie(String setCookie) {
        exchange.getResponseHeaders().add("Set-Cookie", setCookie);
    }

    /** The session of the session cookie, or null. */
    public State.Session session() {
        return State.session(cookie(State.SESSION_COOKIE));
    }

    /** The signed-in user, or null; while the cookie of an impersonation that user started is sent, the impersonated user. */
    public State.User user() {
        State.User user = signedIn();
        State.User[] impersonation = UsersApi.impersonation(this);
        return impersonation != null && impersonation[0] == user ? impersonation[1] : user;
    }

    /** The user of the session cookie or of the X-User-Token header, or null. */
    State.User signedIn() {
        State.Session session = session();
        if (session != null) {
            return session.user;
        }
        State.User user = State.userByToken(header("X-User-Token"));
        return user == null || user.sessionsEnded ? null : user;
    }

    /** The signed-in user; without one the call fails with the app's 401 "not signed in" error. */
    public State.User requireUser() {
        State.User user = user();
        if (user == null) {
            throw new Reply.Failure(Reply.notSignedIn());
        }
        return user;
    }
}
