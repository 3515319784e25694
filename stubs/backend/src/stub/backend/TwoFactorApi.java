/*
 * Stand-in backend: two-factor authentication of the signed-in user (the auth library's
 * RentalManagerApiService). A requested code is kept per session and "sent" to the user's phone,
 * which tests read with sentCode; verifying it marks the session two-factor authenticated
 * (users/get then reports isTwoFactorAuthenticated true). Enabling takes a phone number and is
 * completed by verifying the code sent to it.
 *
 * GET /rental-manager-api/api/v1/users/twoFactorAuth/requestCode?type=SMS|CALL
 * GET /rental-manager-api/api/v1/users/twoFactorAuth/enableAndRequestCode?type=SMS|CALL&phone=N
 * GET /rental-manager-api/api/v1/users/twoFactorAuth/verifyCode?code=N
 *   (requestCode and verifyCode also answer a POST: the sign-in widget's two-factor step sends a form)
 * GET /rental-manager-api/api/v1/users/userSettings/disableTwoFactorAuthentication
 * GET /rental-manager-api/api/v1/users/emailVerification/sendSecurityToken  "mails" the user a new
 *   verification token (tests read it with sentEmailToken); an already verified email gets success false.
 *   200 {"success":true,"httpStatus":200,"response":{"success":bool,"message":"...","cellPhone":"..."}}
 *   401 when not signed in.
 */
package stub.backend;

import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public final class TwoFactorApi {

    private static final SecureRandom RANDOM = new SecureRandom();

    /** A code sent for one session, and the phone it enables when it was sent by enableAndRequestCode. */
    private static final class Pending {
        final String code;
        final String enablesPhone;

        Pending(String code, String enablesPhone) {
            this.code = code;
            this.enablesPhone = enablesPhone;
        }
    }

    private TwoFactorApi() {
    }

    static void register(Router router) {
        router.get(Router.API + "v1/users/twoFactorAuth/requestCode", TwoFactorApi::requestCode);
        router.get(Router.API + "v1/users/twoFactorAuth/enableAndRequestCode", TwoFactorApi::enableAndRequestCode);
        router.get(Router.API + "v1/users/twoFactorAuth/verifyCode", TwoFactorApi::verifyCode);
        router.post(Router.API + "v1/users/twoFactorAuth/requestCode", TwoFactorApi::requestCode);
        router.post(Router.API + "v1/users/twoFactorAuth/verifyCode", TwoFactorApi::verifyCode);
        router.get(Router.API + "v1/users/userSettings/disableTwoFactorAuthentication", TwoFactorApi::disable);
        router.get(Router.API + "v1/users/emailVerification/sendSecurityToken", TwoFactorApi::sendSecurityToken);
    }

    /** Codes sent, by session id. */
    private static Map<String, Pending> pending() {
        return State.area("twoFactor", HashMap::new);
    }

    /** Codes last sent to each user's phone, by email: what the user would read on the phone. */
    private static Map<String, String> phones() {
        return State.area("twoFactorPhones", HashMap::new);
    }

    /** The last code sent to the phone of the user with this email, or null. */
    public static synchronized String sentCode(String email) {
        return phones().get(email);
    }

    /** Email verification tokens last sent, by email. */
    private static Map<String, String> mails() {
        return State.area("emailTokens", HashMap::new);
    }

    /** The last verification token mailed to that email, or null. */
    public static synchronized String sentEmailToken(String email) {
        return mails().get(email);
    }

    private static synchronized Reply sendSecurityToken(Call call) {
        State.User user = call.requireUser();
        if (user.profile.has("isEmailVerified") && user.profile.get("isEmailVerified").getAsBoolean()) {
            return answer(false, "The email is already verified.", null);
        }
        mails().put(user.email, State.newId());
        return answer(true, "A verification email was sent.", null);
    }

    private static synchronized Reply requestCode(Call call) {
        State.User user = call.requireUser();
        String phone = user.profile.has("cellPhone") ? user.profile.get("cellPhone").getAsString() : null;
        if (!isEnabled(user) || phone == null || !isType(call.query("type"))) {
            return answer(false, "Two-factor authentication is not set up for this account.", null);
        }
        return send(call, user, phone, null);
    }

    private static synchronized Reply enableAndRequestCode(Call call) {
        State.User user = call.requireUser();
        String phone = call.query("phone");
        if (phone == null || !phone.matches("\\+?[0-9]{10,15}") || !isType(call.query("type"))) {
            return answer(false, "Please enter a valid phone number.", null);
        }
        return send(call, user, phone, phone);
    }

    private static synchronized Reply verifyCode(Call call) {
        State.User user = call.requireUser();
        State.Session session = call.session();
        Pending sent = session == null ? null : pending().get(session.id);
        if (sent == null || !sent.code.equals(call.query("code"))) {
            return answer(false, "The code is incorrect.", null);
        }
        pending().remove(session.id);
        if (sent.enablesPhone != null) {
            user.profile.addProperty("cellPhone", sent.enablesPhone);
            user.profile.addProperty("isTwoFactorAuthEnabled", true);
        }
        session.twoFactorPassed = true;
        return answer(true, "Verified.", null);
    }

    private static synchronized Reply disable(Call call) {
        State.User user = call.requireUser();
        user.profile.addProperty("isTwoFactorAuthEnabled", false);
        return answer(true, "Two-factor authentication is off.", null);
    }

    private static Reply send(Call call, State.User user, String phone, String enablesPhone) {
        State.Session session = call.session();
        if (session == null) {
            return answer(false, "Please sign in again.", null);
        }
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        pending().put(session.id, new Pending(code, enablesPhone));
        phones().put(user.email, code);
        return answer(true, "A code was sent.", "***-***-" + phone.substring(phone.length() - 4));
    }

    private static boolean isEnabled(State.User user) {
        return user.profile.has("isTwoFactorAuthEnabled") && user.profile.get("isTwoFactorAuthEnabled").getAsBoolean();
    }

    private static boolean isType(String type) {
        return "SMS".equals(type) || "CALL".equals(type);
    }

    private static Reply answer(boolean success, String message, String cellPhone) {
        JsonObject response = new JsonObject();
        response.addProperty("success", success);
        response.addProperty("message", message);
        if (cellPhone != null) {
            response.addProperty("cellPhone", cellPhone);
        }
        return Reply.ok(response);
    }
}
