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
 *   With the cookie of an impersonation its admin started, the answer is the impersonated user's (as every
 *   API's, Call.user), with "impersonatorEmail" and "impersonatorUserToken" naming the admin.
 * GET /rental-manager-api/api/v1/users/impersonation/request?email=E   an admin whose profile has
 *   isImpersonationAllowed impersonates the user of that email: 200 ok({"authToken":T}), T to send back as the
 *   cookie zgcus_iat; 403 IMPERSONATION_NOT_ALLOWED for other users, 404 USER_NOT_FOUND for an unknown email.
 */
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.Map;

public final class UsersApi {

    private static final long EXTENDED_SESSION_MILLIS = 30L * 24 * 60 * 60 * 1000;
    private static final String IMPERSONATION_COOKIE = "zgcus_iat";

    private UsersApi() {
    }

    static void register(Router router) {
        router.get(Router.API + "v2/users/get", UsersApi::getUser);
        router.get(Router.API + "v1/users/impersonation/request", UsersApi::requestImpersonation);
    }

    /** Impersonations by their token: the admin, then the impersonated user. */
    private static Map<String, State.User[]> impersonations() {
        return State.area("impersonations", HashMap::new);
    }

    /** The impersonation of the call's impersonation cookie (the admin, then the impersonated user), or null. */
    static State.User[] impersonation(Call call) {
        return impersonations().get(call.cookie(IMPERSONATION_COOKIE));
    }

    private static Reply requestImpersonation(Call call) {
        State.User admin = call.requireUser();
        JsonElement allowed = admin.profile.get("isImpersonationAllowed");
        if (allowed == null || !allowed.getAsBoolean()) {
            throw Reply.fail(403, "IMPERSONATION_NOT_ALLOWED", "This user may not impersonate others");
        }
        State.User user = State.userByEmail(call.query("email"));
        if (user == null) {
            throw Reply.fail(404, "USER_NOT_FOUND", "No user has that email");
        }
        String token = State.newId();
        impersonations().put(token, new State.User[] {admin, user});
        JsonObject response = new JsonObject();
        response.addProperty("authToken", token);
        return Reply.ok(response);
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
        State.User[] impersonation = impersonation(call);
        State.User impersonator = impersonation != null && impersonation[0] == call.signedIn() ? impersonation[0] : null;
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
        if (impersonator != null) {
            response.addProperty("impersonatorEmail", impersonator.email);
            response.addProperty("impersonatorUserToken", impersonator.userToken);
        }
        if (!call.flag("includeSummary")) {
            response.remove("summary");
        }
        return Reply.ok(response);
    }
}
