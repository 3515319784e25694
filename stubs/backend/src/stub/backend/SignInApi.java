/*
 * Stand-in backend: the sign-in service (mobile web services), a plain stand-in. RegisterUser makes
 * an account, SignIn accepts its password and refuses a wrong one, ExternalAuthRegisterUser signs in
 * or makes an account for a social sign-in. Success opens a session: cookie rm_session on the parent
 * domain of the mobile host (mobile.prod.example -> prod.example), so the API host sends it too.
 *
 * POST /web-services/SignIn, /web-services/RegisterUser  form: email, pwd, remember, json, jsonver, v, zws-id
 * POST /web-services/ExternalAuthRegisterUser  form: authid, token, authtype, remember, json, jsonver, v, zws-id
 *   200 {"apiVersion":v,"responseCode":N,"responseMessage":"...","zuid":"...","isProfessionalUser":false,"isAdmin":false}
 *   success codes: 0 signed in, 1213 registered, 2700 new social user, 2717 returning social user;
 *   failures carry no zuid: 2 bad zws-id, 1201 bad email, 1202 account exists, 1203 wrong email or
 *   password, 1204 password too short, 1207 social sign-in refused.
 * A social token that is a JWT gives the account's email and names from its claims (email,
 * given_name, family_name) and must name authid as its "sub" when it has one.
 */
package stub.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class SignInApi {

    static final int SIGNED_IN = 0;
    static final int REGISTERED = 1213;
    static final int NEW_SOCIAL_USER = 2700;
    static final int RETURNING_SOCIAL_USER = 2717;
    static final int MIN_PASSWORD_LENGTH = 8;

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private SignInApi() {
    }

    static void register(Router router) {
        router.post(Router.WEB_SERVICES + "SignIn", SignInApi::signIn);
        router.post(Router.WEB_SERVICES + "RegisterUser", SignInApi::registerUser);
        router.post(Router.WEB_SERVICES + "ExternalAuthRegisterUser", SignInApi::externalAuthRegisterUser);
    }

    private static Reply signIn(Call call) {
        Reply refused = checkServiceId(call);
        if (refused != null) {
            return refused;
        }
        State.User user = State.userByEmail(call.form("email"));
        String password = call.form("pwd");
        if (user == null || user.password == null || !user.password.equals(password)) {
            return answer(call, 1203, "The email or password you entered is incorrect.", null);
        }
        return signedIn(call, user, SIGNED_IN, "Signed in.");
    }

    private static Reply registerUser(Call call) {
        Reply refused = checkServiceId(call);
        if (refused != null) {
            return refused;
        }
        String email = call.form("email");
        String password = call.form("pwd");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return answer(call, 1201, "Please enter a valid email address.", null);
        }
        if (State.userByEmail(email) != null) {
            return answer(call, 1202, "An account already exists for this email address.", null);
        }
        if (password == null || password.length() < MIN_PASSWORD_LENGTH) {
            return answer(call, 1204, "Passwords must be at least " + MIN_PASSWORD_LENGTH + " characters.", null);
        }
        State.User user = State.addUser(email, password, UsersApi.newProfile());
        return signedIn(call, user, REGISTERED, "Your account has been created.");
    }

    private static Reply externalAuthRegisterUser(Call call) {
        Reply refused = checkServiceId(call);
        if (refused != null) {
            return refused;
        }
        String authId = call.form("authid");
        String token = call.form("token");
        String authType = call.form("authtype");
        if (isEmpty(authId) || isEmpty(token) || isEmpty(authType)) {
            return answer(call, 1207, "Sign-in with this account failed.", null);
        }
        JsonObject claims = claims(token);
        if (claims.has("sub") && !authId.equals(claims.get("sub").getAsString())) {
            return answer(call, 1207, "Sign-in with this account failed.", null);
        }
        State.User user = State.userByExternalId(authType, authId);
        if (user != null) {
            return signedIn(call, user, RETURNING_SOCIAL_USER, "Signed in.");
        }
        String email = claims.has("email") ? claims.get("email").getAsString() : null;
        user = State.userByEmail(email);
        boolean created = user == null;
        if (created) {
            JsonObject profile = UsersApi.newProfile();
            if (claims.has("given_name")) {
                profile.add("firstName", claims.get("given_name"));
            }
            if (claims.has("family_name")) {
                profile.add("lastName", claims.get("family_name"));
            }
            user = State.addUser(email, null, profile);
        }
        State.linkExternalId(authType, authId, user);
        return created ? signedIn(call, user, NEW_SOCIAL_USER, "Your account has been created.")
                : signedIn(call, user, RETURNING_SOCIAL_USER, "Signed in.");
    }

    /** The payload of a JWT-shaped token, else an empty object. */
    private static JsonObject claims(String token) {
        String[] parts = token.split("\\.");
        if (parts.length != 3) {
            return new JsonObject();
        }
        try {
            String payload = new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8);
            return JsonParser.parseString(payload).getAsJsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static Reply checkServiceId(Call call) {
        return isEmpty(call.form("zws-id")) ? answer(call, 2, "Invalid or missing service id.", null) : null;
    }

    private static Reply signedIn(Call call, State.User user, int code, String message) {
        boolean remember = "true".equalsIgnoreCase(call.form("remember"));
        State.Session session = State.openSession(user, remember ? 30 * DAY_MILLIS : DAY_MILLIS);
        StringBuilder cookie = new StringBuilder(State.SESSION_COOKIE + "=" + session.id + "; Path=/; Secure; HttpOnly");
        String host = call.host();
        int dot = host.indexOf('.');
        if (dot > 0 && host.indexOf('.', dot + 1) > 0) {
            cookie.append("; Domain=").append(host.substring(dot + 1));
        }
        if (remember) {
            cookie.append("; Max-Age=").append(30 * 24 * 60 * 60);
        }
        call.addCookie(cookie.toString());
        return answer(call, code, message, user);
    }

    private static Reply answer(Call call, int code, String message, State.User user) {
        JsonObject body = new JsonObject();
        int version;
        try {
            version = Integer.parseInt(call.form("v"));
        } catch (NumberFormatException e) {
            version = 1;
        }
        body.addProperty("apiVersion", version);
        body.addProperty("responseCode", code);
        body.addProperty("responseMessage", message);
        if (user != null) {
            body.addProperty("zuid", user.zuid);
            body.add("isProfessionalUser", user.profile.get("isProfessionalUser"));
            body.add("isAdmin", user.profile.get("isAdmin"));
        }
        return Reply.json(200, body);
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
