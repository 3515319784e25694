/*
 * Stand-in backend: the QA environment's developer tools (the app's DevTools, from the admin settings).
 * They act on the signed-in owner's listings in ListingApi and send "pushes" as notifications in
 * NotificationsApi (what the notifications tab lists); a push to the phone itself is not sent.
 *
 * GET /rental-manager-api/api/v1/users/devTools/createFakeListings?listingTypeCode&propertyTypeCode&activate
 *     &numListings&numLeads[&pushNotificationType]   adds numListings listings of those listing and property types
 *     (active when activate; the request names no rent, so they rent for 1500), and per lead one notification of
 *     pushNotificationType; 200 ok({"listingIds":[...]})
 * GET .../v1/users/devTools/sendPushNotification?listingId&pushNotificationType   one notification for that
 *     listing; 404 LISTING_NOT_FOUND for a listing that isn't the owner's, 400 without a type
 * GET .../v1/users/devTools/deleteAllListings   removes all the owner's listings; 200 ok({"deleted":n})
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DevToolsApi {

    private static final String DEV = Router.API + "v1/users/devTools/";
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private DevToolsApi() {
    }

    static void register(Router router) {
        router.get(DEV + "createFakeListings", DevToolsApi::createFakeListings);
        router.get(DEV + "sendPushNotification", DevToolsApi::sendPushNotification);
        router.get(DEV + "deleteAllListings", DevToolsApi::deleteAllListings);
    }

    private static Reply createFakeListings(Call call) {
        State.User user = call.requireUser();
        String push = call.query("pushNotificationType");
        JsonArray ids = new JsonArray();
        for (int n = 0; n < number(call.query("numListings")); n++) {
            String id = ListingApi.addListing(user, (100 + n) + " Test Street", 1500, 1, 1);
            ids.add(id);
            JsonObject details = ownedListing(user, id);
            details.add("listingType", typeCode(call.query("listingTypeCode")));
            details.add("propertyType", typeCode(call.query("propertyTypeCode")));
            if (call.flag("activate")) {
                details.addProperty("active", true);
                details.addProperty("expirationDateTimestamp", System.currentTimeMillis() + 30 * DAY_MILLIS);
            }
            for (int lead = 0; push != null && lead < number(call.query("numLeads")); lead++) {
                NotificationsApi.addNotification(user, push, id, "A renter is interested in your listing.");
            }
        }
        JsonObject response = new JsonObject();
        response.add("listingIds", ids);
        return Reply.ok(response);
    }

    private static Reply sendPushNotification(Call call) {
        State.User user = call.requireUser();
        String type = call.query("pushNotificationType");
        if (type == null || type.isEmpty()) {
            return Reply.error(400, "INVALID_PARAMETER", "pushNotificationType is required");
        }
        if (ownedListing(user, call.query("listingId")) == null) {
            return Reply.error(404, "LISTING_NOT_FOUND", "No such listing");
        }
        JsonObject response = new JsonObject();
        response.addProperty("notificationId",
                NotificationsApi.addNotification(user, type, call.query("listingId"), "Test push: " + type));
        return Reply.ok(response);
    }

    private static Reply deleteAllListings(Call call) {
        State.User user = call.requireUser();
        List<JsonObject> owned = ListingApi.ownedBy(user);
        Map<String, Object> listings = State.area("listings", LinkedHashMap::new);
        for (JsonObject details : owned) {
            listings.remove(details.get("listingId").getAsString());
        }
        JsonObject response = new JsonObject();
        response.addProperty("deleted", owned.size());
        return Reply.ok(response);
    }

    /** Copies of the owner's listings' details, for a test to check what the tools did. */
    public static List<JsonObject> listings(State.User owner) {
        synchronized (State.class) {
            return ListingApi.ownedBy(owner).stream().map(JsonObject::deepCopy).toList();
        }
    }

    /** The stored details of the owner's listing of that id, or null. */
    private static JsonObject ownedListing(State.User user, String listingId) {
        for (JsonObject details : ListingApi.ownedBy(user)) {
            if (details.get("listingId").getAsString().equals(listingId)) {
                return details;
            }
        }
        return null;
    }

    /** A listing's type as its details carry it: {"code":n}. */
    private static JsonObject typeCode(String value) {
        JsonObject type = new JsonObject();
        type.addProperty("code", number(value));
        return type;
    }

    private static int number(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
