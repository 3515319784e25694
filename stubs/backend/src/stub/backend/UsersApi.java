/*
 * Stand-in backend: the signed-in user (AuthManager.getUser, the auth library's UserRepository,
 * SettingsAPI). A new account's profile is seeded from data/new-user.json; other APIs change it
 * (e.g. the listing API keeps profile.summary's listing counts).
 *
 * GET /rental-manager-api/api/v2/users/get?pageWithSensitiveInformation&includePrivileges&extendSession&includeSummary
 *   200 {"success":true,"httpStatus":200,"response":{"email","userToken","firstName","lastName","loggedIn":true,
 *        "isTwoFactorAuthEnabled","isTwoFactorAuthenticated",...,"summary":{...} when includeSummary,
 *        "features" and can* privileges when includePrivileges}}
 *   401 {"success":false,"httpStatus":401,"error":{"code":"NOT_LOGGED_IN",...,"data":{"loggedIn":false}}}
 *   200 {"success":true,...,"response":{"loggedIn":false}} for a user token whose sessions ended (State.endSessions)
 */
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;

public final class UsersApi {

    private static final long EXTENDED_SESSION_MILLIS = 30L * 24 * 60 * 60 * 1000;

    private UsersApi() {
    }

    static void register(Router router) {
        router.get(Router.API + "v2/users/get", UsersApi::getUser);
    }

    static JsonObject newProfile() {
        return State.seed("new-user.json");
    }

    private static Reply getUser(Call call) {
        State.User known = State.userByToken(call.header("X-User-Token"));
        if (call.session() == null && known != null && known.sessionsEnded) {
            JsonObject signedOut = new JsonObject();
            signedOut.addProperty("loggedIn", false);
            return Reply.ok(signedOut);
        }
        State.User user = call.requireUser();
        State.Session session = call.session();
        if (session != null && call.flag("extendSession")) {
            session.expiresAt = Math.max(session.expiresAt, System.currentTimeMillis() + EXTENDED_SESSION_MILLIS);
        }
        boolean privileges = call.flag("includePrivileges");
        JsonObject response = new JsonObject();
        for (Map.Entry<String, JsonElement> field : user.profile.entrySet()) {
            boolean privilege = field.getKey().startsWith("can") || field.getKey().equals("features");
            if (privileges || !privilege) {
                response.add(field.getKey(), field.getValue().deepCopy());
            }
        }
        response.addProperty("email", user.email);
        response.addProperty("userToken", user.userToken);
        response.addProperty("loggedIn", true);
        boolean twoFactor = user.profile.has("isTwoFactorAuthEnabled")
                && user.profile.get("isTwoFactorAuthEnabled").getAsBoolean();
        response.addProperty("isTwoFactorAuthenticated", !twoFactor || (session != null && session.twoFactorPassed));
        if (session != null) {
            response.addProperty("sessionSecondsRemaining", (session.expiresAt - System.currentTimeMillis()) / 1000);
        }
        if (!call.flag("includeSummary")) {
            response.remove("summary");
        }
        return Reply.ok(response);
    }
}
