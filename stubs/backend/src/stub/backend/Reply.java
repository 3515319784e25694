/*
 * Stand-in backend: a response and the JSON shapes the app parses.
 * ok: {"success":true,"httpStatus":200,"response":...} (BaseAPI, users/get).
 * error: {"success":false,"httpStatus":N,"error":{"code","message","data"}} with HTTP status N
 * (StandardBackendResponse, ApiResponse; Retrofit callers see the status as an HttpException).
 */
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;

public final class Reply {

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    final int status;
    final String body;
    final String contentType;
    final byte[] bytes;

    private Reply(int status, String body) {
        this(status, body, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private Reply(int status, String body, String contentType, byte[] bytes) {
        this.status = status;
        this.body = body;
        this.contentType = contentType;
        this.bytes = bytes;
    }

    /** A binary body (an image, say) of the given content type, status 200. */
    public static Reply bytes(String contentType, byte[] bytes) {
        return new Reply(200, "", contentType, bytes);
    }

    /** Ends a handler early with the given reply. */
    public static final class Failure extends RuntimeException {
        final Reply reply;

        Failure(Reply reply) {
            super(reply.body, null, false, false);
            this.reply = reply;
        }
    }

    /** Any JSON body as it is, with the given status. */
    public static Reply json(int status, JsonElement body) {
        return new Reply(status, GSON.toJson(body));
    }

    public static Reply ok(JsonElement response) {
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.addProperty("httpStatus", 200);
        body.add("response", response);
        return json(200, body);
    }

    public static Reply error(int status, String code, String message) {
        return error(status, code, message, new JsonObject());
    }

    public static Reply error(int status, String code, String message, JsonObject data) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        error.add("data", data);
        JsonObject body = new JsonObject();
        body.addProperty("success", false);
        body.addProperty("httpStatus", status);
        body.add("error", error);
        return json(status, body);
    }

    /** 401 with data.loggedIn false, as BaseAPI and ErrorData read it. */
    public static Reply notSignedIn() {
        JsonObject data = new JsonObject();
        data.addProperty("loggedIn", false);
        return error(401, "NOT_LOGGED_IN", "You must be signed in", data);
    }

    /** An error to throw from a handler. */
    public static Failure fail(int status, String code, String message) {
        return new Failure(error(status, code, message));
    }
}
