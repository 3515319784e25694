/*
 * Stand-in backend: the owner's notifications (NotificationAPI, push register and tracking), the
 * notification preferences (NotificationsPreferencesService), feedback (SettingsAPI.sendFeedback) and the
 * A/B test service on its own host (ABTestAPI). A test adds a notification with addNotification, as the
 * backend does when something happens to a listing, and an experiment with addExperiment.
 *
 * GET  .../v1/users/notifications/allNotifications?limit[&start]
 *   200 {"success":true,...,"response":{"notifications":[newest first, deleted ones left out],"numTotalNotifications"}}
 * GET  .../v1/users/notifications/markAsRead?notificationId      200; 404 unknown id
 * GET  .../v1/users/notifications/delete?notificationId          200; 404 unknown id
 * GET  .../v1/users/notifications/register|unregister?deviceId&deviceName&deviceType   200; 400 without deviceId
 * GET  .../v1/users/notifications/tracking?pushNotificationId&rentalManagerNotificationId&event   200
 * GET  .../v1/users/notifications/getNotificationSettings
 *   200 {"success":true,...,"response":{"notificationPreferences":[{"deviceGroup","typeGroup","optedOut","created"}]}}
 * POST .../v1/users/notifications/updateNotificationSettings  [{"userToken","deviceGroup","typeGroup","optedOut","created"}]
 *   200 {"success":true,"httpStatus":200}; 400 when the body is not a list
 * GET  .../v1/users/feedback?comment&userEmail[&userName]         200; 400 for an empty comment
 * GET  abtest.example/api/v1/experiments/variations/enrollInAll?appName
 *   200 {"data":[{"experimentName","variation","status","customDimension"}],"errors":[]}
 * GET  abtest.example/api/v1/experiments/variations/forceEnroll?appName&experimentName&variation
 *   200 {"data":{the experiment},"errors":[]}, or data null and errors for an unknown experiment or variation
 * Every rental-manager route needs a signed-in user (401 otherwise).
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class NotificationsApi {

    private static final String NOTIFICATIONS = Router.API + "v1/users/notifications/";
    private static final String AB_TEST = "abtest.example/api/v1/experiments/variations/";
    private static final String[] TYPE_GROUPS = {"RM_MESSAGES", "RM_APPLICATIONS", "RM_LISTING"};

    private NotificationsApi() {
    }

    static void register(Router router) {
        router.get(NOTIFICATIONS + "allNotifications", NotificationsApi::all);
        router.get(NOTIFICATIONS + "markAsRead", call -> setStatus(call, "READ"));
        router.get(NOTIFICATIONS + "delete", call -> setStatus(call, "DELETED"));
        router.get(NOTIFICATIONS + "register", call -> device(call, true));
        router.get(NOTIFICATIONS + "unregister", call -> device(call, false));
        router.get(NOTIFICATIONS + "tracking", NotificationsApi::tracking);
        router.get(NOTIFICATIONS + "getNotificationSettings", NotificationsApi::getSettings);
        router.post(NOTIFICATIONS + "updateNotificationSettings", NotificationsApi::updateSettings);
        router.get(Router.API + "v1/users/feedback", NotificationsApi::feedback);
        router.get(AB_TEST + "enrollInAll", NotificationsApi::enrollInAll);
        router.get(AB_TEST + "forceEnroll", NotificationsApi::forceEnroll);
    }

    /** What one user has: notifications in the order they came, push devices, tracking events, preferences, feedback. */
    public static final class Inbox {
        public final List<JsonObject> notifications = new ArrayList<>();
        public final List<String> devices = new ArrayList<>();
        public final List<String> tracked = new ArrayList<>();
        public final Map<String, Boolean> optedOut = new LinkedHashMap<>();
        public final List<String> feedback = new ArrayList<>();

        Inbox() {
            for (String group : TYPE_GROUPS) {
                optedOut.put(group, false);
            }
        }
    }

    /** A running experiment: its variations, and the one each app is enrolled in. */
    private static final class Experiment {
        final List<String> variations;
        final Map<String, String> enrolled = new HashMap<>();

        Experiment(List<String> variations) {
            this.variations = variations;
        }
    }

    public static Inbox inbox(State.User user) {
        Map<String, Inbox> byUser = State.area("notifications", HashMap::new);
        synchronized (State.class) {
            return byUser.computeIfAbsent(user.zuid, zuid -> new Inbox());
        }
    }

    private static Map<String, Experiment> experiments() {
        return State.area("experiments", LinkedHashMap::new);
    }

    private static int lastId = 5000;

    /**
     * Adds an unread notification of the type (e.g. "LISTING_EXPIRED") for the user; returns its id. It carries
     * the address of the user's listing of that id; for a lead or a renter's request to apply ("LEAD_ADDED",
     * "LEAD_UPDATED", "NEW_APPLICATION_REQUEST"), the name and conversationId of the listing's latest inquiry
     * (ConversationApi); for an application ("APPLICATION_RECEIVED", "APPLICATION_UNREAD", "APPLICATION_WITHDRAWN"),
     * the applicationId of the listing's latest application (ApplicationsApi); for "SYNDICATION_STATUS_UPDATED",
     * the listing's status on Zillow as its details answer it (Posted while active, else Not Posted) and its page there.
     */
    public static String addNotification(State.User user, String type, String listingId, String message) {
        synchronized (State.class) {
            JsonObject payload = new JsonObject();
            payload.addProperty("listingId", listingId);
            payload.addProperty("message", message);
            for (JsonObject details : ListingApi.ownedBy(user)) {
                if (details.get("listingId").getAsString().equals(listingId)) {
                    for (String field : new String[] {"street", "unit", "city", "state"}) {
                        payload.add(field, details.get(field));
                    }
                    if ("SYNDICATION_STATUS_UPDATED".equals(type)) {
                        JsonObject syndication = new JsonObject();
                        syndication.addProperty("status", details.get("active").getAsBoolean() ? "Posted" : "Not Posted");
                        syndication.addProperty("url", "https://www.zillow.example/homedetails/" + listingId);
                        payload.addProperty("brand", "Zillow");
                        payload.add("userPropertySyndicationBrandDto", syndication);
                    }
                }
            }
            if (type.startsWith("APPLICATION_")) {
                payload.addProperty("applicationId", ApplicationsApi.latestApplication(listingId));
            }
            for (JsonObject conversation : ConversationApi.conversations(user)) {
                if (List.of("LEAD_ADDED", "LEAD_UPDATED", "NEW_APPLICATION_REQUEST").contains(type)
                        && conversation.get("listingId").getAsString().equals(listingId)) {
                    payload.add("leadContactName", conversation.get("referenceName"));
                    payload.add("conversationId", conversation.get("conversationId"));
                }
            }
            JsonObject notification = new JsonObject();
            String id = String.valueOf(++lastId);
            notification.addProperty("notificationId", id);
            notification.addProperty("dateCreatedTimestamp", System.currentTimeMillis());
            notification.addProperty("userToken", user.userToken);
            notification.addProperty("type", type);
            notification.addProperty("status", "UNREAD");
            notification.addProperty("isRead", false);
            notification.add("payload", payload);
            inbox(user).notifications.add(notification);
            return id;
        }
    }

    /** Starts an experiment whose first variation is the one an app gets on enrolment. */
    public static void addExperiment(String name, String... variations) {
        synchronized (State.class) {
            experiments().put(name, new Experiment(List.of(variations)));
        }
    }

    private static Reply all(Call call) {
        Inbox inbox = inbox(call.requireUser());
        List<JsonObject> live = new ArrayList<>();
        for (int i = inbox.notifications.size() - 1; i >= 0; i--) {
            JsonObject notification = inbox.notifications.get(i);
            if (!"DELETED".equals(notification.get("status").getAsString())) {
                live.add(notification);
            }
        }
        int start = number(call.query("start"), 0);
        int limit = number(call.query("limit"), 20);
        JsonArray page = new JsonArray();
        for (int i = start; i < Math.min(live.size(), start + limit); i++) {
            page.add(live.get(i).deepCopy());
        }
        JsonObject response = new JsonObject();
        response.add("notifications", page);
        response.addProperty("numTotalNotifications", live.size());
        return Reply.ok(response);
    }

    private static Reply setStatus(Call call, String status) {
        String id = call.query("notificationId");
        for (JsonObject notification : inbox(call.requireUser()).notifications) {
            if (notification.get("notificationId").getAsString().equals(id)
                    && !"DELETED".equals(notification.get("status").getAsString())) {
                notification.addProperty("status", status);
                notification.addProperty("isRead", true);
                return Reply.ok(new JsonObject());
            }
        }
        throw Reply.fail(404, "NOT_FOUND", "No notification " + id);
    }

    private static Reply device(Call call, boolean register) {
        String deviceId = call.query("deviceId");
        if (deviceId == null || deviceId.isBlank()) {
            throw Reply.fail(400, "INVALID_PARAMETER", "deviceId is required");
        }
        List<String> devices = inbox(call.requireUser()).devices;
        devices.remove(deviceId);
        if (register) {
            devices.add(deviceId);
        }
        return Reply.ok(new JsonObject());
    }

    private static Reply tracking(Call call) {
        inbox(call.requireUser()).tracked.add(call.query("event") + ":" + call.query("rentalManagerNotificationId"));
        return Reply.ok(new JsonObject());
    }

    private static Reply getSettings(Call call) {
        JsonArray preferences = new JsonArray();
        for (Map.Entry<String, Boolean> entry : inbox(call.requireUser()).optedOut.entrySet()) {
            JsonObject preference = new JsonObject();
            preference.addProperty("deviceGroup", "NATIVE_MOBILE");
            preference.addProperty("typeGroup", entry.getKey());
            preference.addProperty("optedOut", entry.getValue());
            preferences.add(preference);
        }
        JsonObject response = new JsonObject();
        response.add("notificationPreferences", preferences);
        return Reply.ok(response);
    }

    private static Reply updateSettings(Call call) {
        Inbox inbox = inbox(call.requireUser());
        JsonElement body = call.json();
        if (!body.isJsonArray()) {
            throw Reply.fail(400, "INVALID_JSON", "The request body must be a list");
        }
        for (JsonElement element : body.getAsJsonArray()) {
            JsonObject preference = element.getAsJsonObject();
            inbox.optedOut.put(preference.get("typeGroup").getAsString(), preference.get("optedOut").getAsBoolean());
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("success", true);
        reply.addProperty("httpStatus", 200);
        return Reply.json(200, reply);
    }

    private static Reply feedback(Call call) {
        Inbox inbox = inbox(call.requireUser());
        String comment = call.query("comment");
        if (comment == null || comment.isBlank()) {
            throw Reply.fail(400, "INVALID_PARAMETER", "comment is required");
        }
        inbox.feedback.add(comment);
        return Reply.ok(new JsonObject());
    }

    private static JsonObject experiment(String name, String variation) {
        JsonObject test = new JsonObject();
        test.addProperty("experimentName", name);
        test.addProperty("variation", variation);
        test.addProperty("status", "IN_PROGRESS");
        // The analytics dimension an experiment reports under: the number its name ends with ("...-cd31").
        test.addProperty("customDimension", name.matches(".*-cd\\d+") ? name.substring(name.lastIndexOf("-cd") + 3) : "0");
        return test;
    }

    private static Reply abReply(JsonElement data, JsonArray errors) {
        JsonObject body = new JsonObject();
        body.add("data", data);
        body.add("errors", errors);
        return Reply.json(200, body);
    }

    private static Reply enrollInAll(Call call) {
        String app = String.valueOf(call.query("appName"));
        JsonArray data = new JsonArray();
        for (Map.Entry<String, Experiment> entry : experiments().entrySet()) {
            Experiment experiment = entry.getValue();
            String variation = experiment.enrolled.computeIfAbsent(app, key -> experiment.variations.get(0));
            data.add(experiment(entry.getKey(), variation));
        }
        return abReply(data, new JsonArray());
    }

    private static Reply forceEnroll(Call call) {
        String name = call.query("experimentName");
        String variation = call.query("variation");
        Experiment experiment = experiments().get(name);
        JsonArray errors = new JsonArray();
        if (experiment == null || !experiment.variations.contains(variation)) {
            JsonObject error = new JsonObject();
            error.addProperty("message", "No experiment " + name + " with variation " + variation);
            errors.add(error);
            return abReply(null, errors);
        }
        experiment.enrolled.put(String.valueOf(call.query("appName")), variation);
        return abReply(experiment(name, variation), errors);
    }

    private static int number(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw Reply.fail(400, "INVALID_PARAMETER", "Not a number: " + value);
        }
    }
}
