/*
 * Stand-in backend: one owner's listings as the listing editor and rental protection see them.
 * A test adds a listing with addListing; the app then reads and changes it:
 *
 * GET  v2/users/properties/details?propertyId=<listingId or alias>   200 ok(listing details)
 * GET  v1/users/properties/details?propertyId=   the same with paidInclusionDetails
 * POST v1/users/properties/multi  {"property":{"id",...},"floorPlans":[{"id",...}]}
 *      stores the changed fields; 200 ok({success,property:{success,errors},floorPlans:[...],listingDetails})
 * GET  v1/users/properties/activate|deactivate?propertyId=  sets active; 200 ok({expirationDateTimestamp,...})
 * GET  v1/users/properties/rentGuarantee/getRentalProtectionLegalDisclaimerContent   ok({header,description})
 * GET  v1/users/properties/rentGuarantee/enable?listingAlias&waiveSecurityDeposit&securityDeposit
 * GET  v1/users/properties/rentGuarantee/getRentalProtectionPageForListing?listingAlias
 * POST v1/users/properties/rentGuarantee/dropRentalProtectionPolicy {"listingAlias","policyId","userToken"}
 * An unknown listing or one of another owner fails with 404 LISTING_NOT_FOUND.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ListingApi {

    private static final String V1 = Router.API + "v1/users/properties/";
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    /** A listing: its owner and the details the app reads. */
    private static final class Listing {
        final State.User owner;
        final JsonObject details;

        Listing(State.User owner, JsonObject details) {
            this.owner = owner;
            this.details = details;
        }
    }

    private ListingApi() {
    }

    static void register(Router router) {
        router.get(Router.API + "v2/users/properties/details", ListingApi::details);
        router.get(V1 + "details", ListingApi::propertyDetails);
        router.post(V1 + "multi", ListingApi::multi);
        router.get(V1 + "activate", call -> setActive(call, true));
        router.get(V1 + "deactivate", call -> setActive(call, false));
        router.get(V1 + "rentGuarantee/getRentalProtectionLegalDisclaimerContent", ListingApi::disclaimer);
        router.get(V1 + "rentGuarantee/enable", ListingApi::enableProtection);
        router.get(V1 + "rentGuarantee/getRentalProtectionPageForListing", ListingApi::protectionPage);
        router.post(V1 + "rentGuarantee/dropRentalProtectionPolicy", ListingApi::dropProtection);
    }

    private static Map<String, Listing> listings() {
        return State.area("listings", LinkedHashMap::new);
    }

    /** Adds an inactive listing of that owner with one floor plan; returns its listing id. */
    public static String addListing(State.User owner, String street, int rent, int beds, double baths) {
        synchronized (State.class) {
            int n = listings().size() + 1;
            String id = String.valueOf(7000 + n);
            JsonObject details = new JsonObject();
            details.addProperty("listingId", id);
            details.addProperty("aliasEncoded", "alias" + id);
            details.addProperty("listingAlias", "alias" + id);
            details.addProperty("active", false);
            details.addProperty("isEditable", true);
            details.addProperty("street", street);
            details.addProperty("city", "Seattle");
            details.addProperty("state", "WA");
            details.addProperty("zip", "98101");
            details.addProperty("contactName", "Owner");
            details.addProperty("email", owner.email);
            details.addProperty("phone", "2065550100");
            details.addProperty("leaseDuration", "1y");
            details.addProperty("forRentBy", "owner");
            JsonObject plan = new JsonObject();
            plan.addProperty("id", "fp" + id);
            plan.addProperty("lowPrice", rent);
            plan.addProperty("highPrice", rent);
            plan.addProperty("numBedrooms", beds);
            plan.addProperty("numBathrooms", baths);
            plan.addProperty("securityDeposit", (double) rent);
            JsonArray plans = new JsonArray();
            plans.add(plan);
            details.add("floorPlans", plans);
            details.add("propertyPhotos", new JsonArray());
            listings().put(id, new Listing(owner, details));
            return id;
        }
    }

    /** Stores a listing the owner made elsewhere (PropertiesApi's create) under its listingId. */
    static void put(State.User owner, JsonObject details) {
        listings().put(details.get("listingId").getAsString(), new Listing(owner, details));
    }

    /** The owner's listings' stored details, in the order they were made. */
    static java.util.List<JsonObject> ownedBy(State.User owner) {
        java.util.List<JsonObject> owned = new java.util.ArrayList<>();
        listings().values().stream().filter(listing -> listing.owner == owner).forEach(listing -> owned.add(listing.details));
        return owned;
    }

    /** The stored details of a listing (a copy), for a test to check what the app sent. */
    public static JsonObject listing(String listingId) {
        synchronized (State.class) {
            return listings().get(listingId).details.deepCopy();
        }
    }

    /** Puts a listing under rental protection as enable does; returns the policy id. */
    public static String protect(String listingId, double deposit) {
        synchronized (State.class) {
            JsonObject policy = new JsonObject();
            policy.addProperty("policyId", "policy" + listingId);
            policy.addProperty("securityDeposit", deposit);
            policy.addProperty("state", "ENABLED");
            listings().get(listingId).details.add("rentGuarantee", policy);
            return "policy" + listingId;
        }
    }

    /** The listing of the signed-in owner by listing id or alias; else the call fails with 404. */
    private static Listing find(Call call, String key) {
        State.User user = call.requireUser();
        for (Map.Entry<String, Listing> entry : listings().entrySet()) {
            Listing listing = entry.getValue();
            boolean match = entry.getKey().equals(key)
                    || (key != null && key.equals(listing.details.get("listingAlias").getAsString()));
            if (match && listing.owner == user) {
                return listing;
            }
        }
        throw Reply.fail(404, "LISTING_NOT_FOUND", "No such listing");
    }

    private static Reply details(Call call) {
        return Reply.ok(find(call, call.query("propertyId")).details.deepCopy());
    }

    /** The v1 details: the listing with its paid-inclusion state (this stand-in lists for free). */
    private static Reply propertyDetails(Call call) {
        JsonObject details = find(call, call.query("propertyId")).details.deepCopy();
        JsonObject paid = new JsonObject();
        paid.addProperty("isPaymentRequired", false);
        paid.addProperty("isPaymentValid", false);
        paid.addProperty("isAutoBillEnabled", false);
        details.add("paidInclusionDetails", paid);
        return Reply.ok(details);
    }

    private static Reply multi(Call call) {
        JsonObject body = call.jsonObject();
        JsonObject property = body.has("property") ? body.getAsJsonObject("property") : new JsonObject();
        Listing listing = find(call, property.has("id") ? property.get("id").getAsString() : null);
        JsonObject plan = listing.details.getAsJsonArray("floorPlans").get(0).getAsJsonObject();
        JsonArray errors = new JsonArray();
        for (JsonElement element : body.has("floorPlans") ? body.getAsJsonArray("floorPlans") : new JsonArray()) {
            for (Map.Entry<String, JsonElement> field : element.getAsJsonObject().entrySet()) {
                if (field.getKey().equals("id")) {
                    continue;
                }
                if (field.getKey().equals("price")) {
                    JsonElement price = field.getValue();
                    if (price.isJsonNull() || price.getAsDouble() <= 0) {
                        errors.add(error("price", "Enter a monthly rent"));
                        continue;
                    }
                    plan.addProperty("lowPrice", price.getAsDouble());
                    plan.addProperty("highPrice", price.getAsDouble());
                } else {
                    plan.add(field.getKey(), field.getValue());
                }
            }
        }
        for (Map.Entry<String, JsonElement> field : property.entrySet()) {
            if (!field.getKey().equals("id")) {
                listing.details.add(field.getKey(), field.getValue());
            }
        }
        JsonObject propertyResult = new JsonObject();
        propertyResult.addProperty("success", true);
        propertyResult.add("errors", new JsonArray());
        JsonObject planResult = new JsonObject();
        planResult.addProperty("success", errors.size() == 0);
        planResult.add("errors", errors);
        JsonArray planResults = new JsonArray();
        planResults.add(planResult);
        JsonObject response = new JsonObject();
        response.addProperty("success", errors.size() == 0);
        response.add("property", propertyResult);
        response.add("floorPlans", planResults);
        response.add("listingDetails", listing.details.deepCopy());
        return Reply.ok(response);
    }

    private static JsonObject error(String field, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("field", field);
        error.addProperty("message", message);
        return error;
    }

    private static Reply setActive(Call call, boolean active) {
        Listing listing = find(call, call.query("propertyId"));
        listing.details.addProperty("active", active);
        JsonObject response = new JsonObject();
        response.addProperty("listingAlias", listing.details.get("listingAlias").getAsString());
        if (active) {
            long days = call.query("daysToExtend") == null ? 30 : 30 + Long.parseLong(call.query("daysToExtend"));
            long expires = System.currentTimeMillis() + days * DAY_MILLIS;
            listing.details.addProperty("expirationDateTimestamp", expires);
            response.addProperty("expirationDateTimestamp", expires);
            response.addProperty("dateActivatedTimestamp", System.currentTimeMillis());
        }
        return Reply.ok(response);
    }

    private static Reply disclaimer(Call call) {
        JsonObject response = new JsonObject();
        response.addProperty("header", "Rental protection terms");
        JsonArray description = new JsonArray();
        description.add(text("Coverage applies to signed leases only. ", null));
        description.add(text("Read the full terms", "https://example.com/terms"));
        response.add("description", description);
        return Reply.ok(response);
    }

    private static JsonObject text(String text, String url) {
        JsonObject part = new JsonObject();
        part.addProperty("text", text);
        part.addProperty("url", url);
        part.add("stylings", new JsonArray());
        return part;
    }

    private static Reply enableProtection(Call call) {
        Listing listing = find(call, call.query("listingAlias"));
        boolean waive = "true".equals(call.query("waiveSecurityDeposit"));
        String deposit = call.query("securityDeposit");
        if (!waive && (deposit == null || Double.parseDouble(deposit) <= 0)) {
            throw Reply.fail(400, "INVALID_DEPOSIT", "Enter a security deposit or waive it");
        }
        protect(listing.details.get("listingId").getAsString(), waive ? 0 : Double.parseDouble(deposit));
        return Reply.ok(listing.details.getAsJsonObject("rentGuarantee").deepCopy());
    }

    private static Reply protectionPage(Call call) {
        Listing listing = find(call, call.query("listingAlias"));
        JsonObject policy = listing.details.has("rentGuarantee") ? listing.details.getAsJsonObject("rentGuarantee") : null;
        String state = policy == null ? "NOT_ENROLLED" : policy.get("state").getAsString();
        JsonObject page = new JsonObject();
        page.addProperty("listingState", state);
        page.addProperty("header", "Rental protection");
        page.addProperty("title", listing.details.get("street").getAsString());
        JsonArray description = new JsonArray();
        description.add(text("ENABLED".equals(state) ? "Your listing is protected" : "Your listing is not protected", null));
        page.add("description", description);
        JsonArray modules = new JsonArray();
        if ("ENABLED".equals(state)) {
            JsonObject step = new JsonObject();
            step.addProperty("id", "deposit");
            step.addProperty("stepTitle", "Security deposit: $" + policy.get("securityDeposit").getAsDouble());
            step.add("stepDescription", new JsonArray());
            step.addProperty("stepIcon", "");
            JsonObject edit = new JsonObject();
            edit.addProperty("id", "editSecurityDeposit");
            edit.addProperty("label", "Edit");
            step.add("editAction", edit);
            JsonArray steps = new JsonArray();
            steps.add(step);
            JsonObject drop = new JsonObject();
            drop.addProperty("id", "drop");
            drop.addProperty("dropType", "optOut");
            drop.addProperty("message", "Not interested?");
            drop.addProperty("actionLabel", "Drop rental protection");
            JsonObject pending = new JsonObject();
            pending.addProperty("policyTitle", "Next steps");
            pending.addProperty("policyModuleType", "pending");
            pending.addProperty("policyId", policy.get("policyId").getAsString());
            pending.add("pendingSteps", steps);
            pending.add("policyDrop", drop);
            modules.add(pending);
        }
        page.add("policyModules", modules);
        JsonObject resources = new JsonObject();
        resources.addProperty("title", "Resources");
        resources.addProperty("legalName", "Rental protection");
        page.add("resourcesModule", resources);
        return Reply.ok(page);
    }

    private static Reply dropProtection(Call call) {
        JsonObject body = call.jsonObject();
        Listing listing = find(call, body.has("listingAlias") ? body.get("listingAlias").getAsString() : null);
        if (!listing.details.has("rentGuarantee")) {
            throw Reply.fail(409, "NOT_PROTECTED", "This listing has no rental protection");
        }
        listing.details.getAsJsonObject("rentGuarantee").addProperty("state", "DROPPED");
        return Reply.ok(new JsonObject());
    }
}
