/*
 * Stand-in backend: one owner's listings as the listing editor and rental protection see them.
 * A test adds a listing with addListing; the app then reads and changes it:
 *
 * GET  v2/users/properties/details?propertyId=<listingId or alias>   200 ok(listing details with paidInclusion, free
 *      {isPaymentRequired:false,...} unless requirePayment made it paid, and syndication {zillow|trulia|hotpads:
 *      {status,displayStatus}}: Posted while active, else Not Posted; rentGuarantee as PropertiesApi's list answers
 *      it (PropertiesApi.withRentGuarantee): rental protection's monthly cost, PROTECTION_RATE of the rent, and for an
 *      eligible or protected listing isEligible, isEnabled and the banner; leadGuarantee and localeSpecificNotice
 *      where setLeadGuarantee and setLocaleNotice gave them, which the list answer carries too); isAddressEditable while
 *      nothing binds the address: no application (invited or submitted, ApplicationsApi) and no lease (LeasesApi, not archived) of the listing
 * GET  v1/users/properties/details?propertyId=   the same with paidInclusionDetails
 * POST v1/users/properties/multi  {"property":{"id",...},"floorPlans":[{"id",...}]}
 *      stores the changed fields; 200 ok({success,property:{success,errors},floorPlans:[...],listingDetails})
 * GET  v1/users/properties/activate|deactivate?propertyId=  sets active; 200 ok({expirationDateTimestamp,...})
 * GET  v1/users/properties/rentGuarantee/getRentalProtectionLegalDisclaimerContent   ok({header,description})
 * GET  v1/users/properties/rentGuarantee/enable?listingAlias&waiveSecurityDeposit&securityDeposit
 *      the deposit is kept as the floor plan's (which the listing editor and the deposit update change too)
 * GET  v1/users/properties/rentGuarantee/getRentalProtectionPageForListing?listingAlias   its deposit step names that
 *      deposit; resourcesModule as RentalProtectionContentApi's
 * POST v1/users/properties/rentGuarantee/dropRentalProtectionPolicy {"listingAlias","policyId","userToken"}
 * GET  v1/users/properties/autoBillEnabled?propertyId&autoBillEnabled   a paid listing's renewal (409 NOT_A_PAID_LISTING)
 * GET  v1/users/properties/phone?propertyId&phone   the listing's contact phone; only a verified number (409 PHONE_NOT_VERIFIED)
 * GET  v1/users/properties/applicationsAccepted?propertyId&applicationsAccepted
 * GET  v1/users/properties/seattleHousingConnectorStatus?propertyId&seattleHousingConnectorStatus  GLOBAL|EXCLUSIVE|DISABLED,
 *      for owners who are housing-connector members only (403 NOT_A_HOUSING_CONNECTOR_MEMBER)
 * GET  v1/users/contacts/verifier/verified|send|confirm?contact&contactType=phone[&verificationCode]
 *      send keeps a new 6-digit code per owner and number; confirm with that code marks the number verified,
 *      a wrong or unsent code fails (400 INVALID_CODE), after RETRY_LIMIT wrong codes the code is void
 * GET  v1/users/scheduler/get?listingId   ok({listingId,schedule:[{day,morning,afternoon,evening}]}), new listings: afternoons
 * POST v1/users/scheduler/update?listingId  {"schedule":[...]} replaces the week; an unknown day fails (400 INVALID_SCHEDULE)
 * GET  v1/users/properties/vrModel/getAllVrModels?encodedAlias   the owner's 3D tours ({vrModels:[...]})
 * GET  v1/users/properties/vrModel/associateListing?vrModelId&encodedAlias&shouldAssociate   (un)links a tour and the listing
 * GET  v1/users/properties/vrModel/publishListing?vrModelId&encodedAlias&shouldPublish   only a linked tour (409 TOUR_NOT_ASSOCIATED)
 * A paid listing (requirePayment) is refused by activate (402 PAYMENT_REQUIRED) until its checkout page took the
 * payment (payToActivate). An owner's first activation while the profile's refugeeProgramEligible is set answers
 * afghanResettlementUpsellEnabled true (once).
 * An unknown listing or one of another owner fails with 404 LISTING_NOT_FOUND.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class ListingApi {

    private static final String V1 = Router.API + "v1/users/properties/";
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;
    private static final String VERIFIER = Router.API + "v1/users/contacts/verifier/";
    private static final String SCHEDULER = Router.API + "v1/users/scheduler/";
    private static final String VR = V1 + "vrModel/";
    private static final int RETRY_LIMIT = 3;
    /** Rental protection's monthly cost as a share of the rent. */
    static final double PROTECTION_RATE = 0.0125;
    private static final List<String> DAYS = List.of("monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday");
    private static final List<String> HOUSING_CONNECTOR = List.of("GLOBAL", "EXCLUSIVE", "DISABLED");
    private static final SecureRandom RANDOM = new SecureRandom();

    /** A verification code sent to a number, and the wrong tries made with it. */
    private static final class SentCode {
        final String code;
        int attempts;

        SentCode(String code) {
            this.code = code;
        }
    }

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
        router.get(V1 + "autoBillEnabled", ListingApi::autoBill);
        router.get(V1 + "phone", ListingApi::savePhone);
        router.get(V1 + "applicationsAccepted", ListingApi::applicationsAccepted);
        router.get(V1 + "seattleHousingConnectorStatus", ListingApi::housingConnector);
        router.get(VERIFIER + "verified", ListingApi::verified);
        router.get(VERIFIER + "send", ListingApi::sendCode);
        router.get(VERIFIER + "confirm", ListingApi::confirmCode);
        router.get(SCHEDULER + "get", ListingApi::schedule);
        router.post(SCHEDULER + "update", ListingApi::updateSchedule);
        router.get(VR + "getAllVrModels", ListingApi::vrModels);
        router.get(VR + "associateListing", ListingApi::associateVrModel);
        router.get(VR + "publishListing", ListingApi::publishVrModel);
    }

    private static Map<String, Listing> listings() {
        return State.area("listings", LinkedHashMap::new);
    }

    /** Adds an inactive listing of that owner with one floor plan; returns its listing id. */
    public static String addListing(State.User owner, String street, int rent, int beds, double baths) {
        return newListing(owner, street, rent, beds, baths).get("listingId").getAsString();
    }

    /** Stores an inactive listing of that owner (in Seattle, which the caller may change) with one floor plan; returns its details. */
    static JsonObject newListing(State.User owner, String street, int rent, int beds, double baths) {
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
            return details;
        }
    }

    /** The owner of a listing, or null for one this backend does not hold. */
    static State.User ownerOf(String listingId) {
        Listing listing = listings().get(listingId);
        return listing == null ? null : listing.owner;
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

    /** Puts a listing under rental protection as enable does, with that deposit (its floor plan's); returns the policy id. */
    public static String protect(String listingId, double deposit) {
        synchronized (State.class) {
            JsonObject policy = new JsonObject();
            policy.addProperty("policyId", "policy" + listingId);
            policy.addProperty("state", "ENABLED");
            listings().get(listingId).details.add("rentGuarantee", policy);
            plan(listings().get(listingId)).addProperty("securityDeposit", deposit);
            return "policy" + listingId;
        }
    }

    /** Makes a listing eligible for rental protection (PropertiesApi lists it with the product's banner). */
    public static void setProtectionEligible(String listingId) {
        synchronized (State.class) {
            listings().get(listingId).details.addProperty("rentGuaranteeEligible", true);
        }
    }

    /** Backs a listing by the lead guarantee, with that many free renewals (its answers' leadGuarantee). */
    public static void setLeadGuarantee(String listingId, int maxFreeRenewalCount) {
        synchronized (State.class) {
            JsonObject guarantee = new JsonObject();
            guarantee.addProperty("isEligible", true);
            guarantee.addProperty("maxFreeRenewalCount", maxFreeRenewalCount);
            listings().get(listingId).details.add("leadGuarantee", guarantee);
        }
    }

    /**
     * Gives a listing its region's notice (its answers' localeSpecificNotice, named by the listing's city and state),
     * whose words linkText link to url.
     */
    public static void setLocaleNotice(String listingId, String text, String linkText, String url) {
        synchronized (State.class) {
            JsonObject details = listings().get(listingId).details;
            JsonObject mapping = new JsonObject();
            mapping.addProperty("replaceText", linkText);
            mapping.addProperty("replaceUrl", url);
            JsonArray mappings = new JsonArray();
            mappings.add(mapping);
            JsonObject notice = new JsonObject();
            notice.addProperty("id", details.get("state").getAsString() + "-" + details.get("city").getAsString());
            notice.addProperty("text", text);
            notice.add("mappings", mappings);
            details.add("localeSpecificNotice", notice);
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

    /**
     * The listing's details as answered: a copy with each site's syndication status, posted while it is on the market,
     * its rental protection as the list answers it (PropertiesApi.withRentGuarantee) and its first photo's url.
     */
    private static JsonObject answered(Listing listing) {
        JsonObject details = PhotosApi.withPrimaryPhoto(PropertiesApi.withRentGuarantee(listing.details.deepCopy()));
        boolean active = details.get("active").getAsBoolean();
        JsonObject syndication = new JsonObject();
        for (String site : List.of("Zillow", "Trulia", "HotPads")) {
            JsonObject status = new JsonObject();
            status.addProperty("status", active ? "Posted" : "Not Posted");
            status.addProperty("displayStatus", active ? "Posted on " + site : "Not on " + site + " while off the market");
            syndication.add(site.toLowerCase(Locale.ROOT), status);
        }
        details.add("syndication", syndication);
        details.addProperty("isAddressEditable", addressEditable(details));
        return details;
    }

    /** Whether the listing's address may change: while no application and no lease (not archived) names it. */
    static boolean addressEditable(JsonObject details) {
        String id = details.get("listingId").getAsString();
        Map<String, List<JsonObject>> applications = State.area("applications", HashMap::new);
        return applications.getOrDefault(id, List.of()).isEmpty() && State.area("leases", LeasesApi.Leases::new).byId
                .values().stream().noneMatch(lease -> lease.propertyId.equals(id) && !lease.archived);
    }

    /** The listing with its paid-inclusion state (free unless requirePayment made it paid). */
    private static Reply details(Call call) {
        JsonObject details = answered(find(call, call.query("propertyId")));
        details.add("paidInclusion", paidInclusion(details));
        return Reply.ok(details);
    }

    /** The v1 details: the same with the paid-inclusion state as paidInclusionDetails. */
    private static Reply propertyDetails(Call call) {
        JsonObject details = answered(find(call, call.query("propertyId")));
        details.add("paidInclusionDetails", paidInclusion(details));
        return Reply.ok(details);
    }

    private static JsonElement paidInclusion(JsonObject details) {
        if (details.has("paidInclusion")) {
            return details.get("paidInclusion");
        }
        JsonObject paid = new JsonObject();
        paid.addProperty("isEnabled", false);
        paid.addProperty("isPaymentRequired", false);
        paid.addProperty("isPaymentValid", false);
        paid.addProperty("isAutoBillEnabled", false);
        return paid;
    }

    private static Reply multi(Call call) {
        JsonObject body = call.jsonObject();
        JsonObject property = body.has("property") ? body.getAsJsonObject("property") : new JsonObject();
        Listing listing = find(call, property.has("id") ? property.get("id").getAsString() : null);
        JsonObject plan = plan(listing);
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
        response.add("listingDetails", answered(listing));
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
        JsonObject paid = listing.details.has("paidInclusion") ? listing.details.getAsJsonObject("paidInclusion") : null;
        if (active && paid != null && paid.get("isPaymentRequired").getAsBoolean() && !paid.get("isPaymentValid").getAsBoolean()) {
            throw Reply.fail(402, "PAYMENT_REQUIRED", "Pay for this listing to activate it");
        }
        listing.details.addProperty("active", active);
        JsonObject response = new JsonObject();
        response.addProperty("listingAlias", listing.details.get("listingAlias").getAsString());
        if (active) {
            JsonObject profile = listing.owner.profile;
            boolean upsell = profile.has("refugeeProgramEligible") && profile.get("refugeeProgramEligible").getAsBoolean()
                    && !profile.has("refugeeUpsellShown");
            if (upsell) {
                profile.addProperty("refugeeUpsellShown", true);
            }
            response.addProperty("afghanResettlementUpsellEnabled", upsell);
            long days = call.query("daysToExtend") == null ? 30 : 30 + Long.parseLong(call.query("daysToExtend"));
            long expires = onMarket(listing.details, days);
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

    /** The listing's floor plan (its rent and security deposit). */
    private static JsonObject plan(Listing listing) {
        return listing.details.getAsJsonArray("floorPlans").get(0).getAsJsonObject();
    }

    static JsonObject text(String text, String url) {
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
            step.addProperty("id", "securityDeposit");
            JsonElement deposit = plan(listing).get("securityDeposit");
            step.addProperty("stepTitle", String.format("Security deposit: $%,.2f", deposit.isJsonNull() ? 0 : deposit.getAsDouble()));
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
        page.add("resourcesModule", RentalProtectionContentApi.resources());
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

    /** Puts a listing on the market as activate does (for a test that starts with an active listing). */
    public static void activate(String listingId) {
        synchronized (State.class) {
            onMarket(listings().get(listingId).details, 30);
        }
    }

    /** Puts the listing on the market for that many days from now, published now; returns when it expires. */
    private static long onMarket(JsonObject details, long days) {
        long expires = System.currentTimeMillis() + days * DAY_MILLIS;
        details.addProperty("active", true);
        details.addProperty("expirationDateTimestamp", expires);
        details.addProperty("dateActivated", new SimpleDateFormat("MMM dd, yyyy h:mm:ss a", Locale.US).format(new Date()));
        return expires;
    }

    /** Makes a listing a paid one: activate refuses it until its checkout page took the payment. */
    public static void requirePayment(String listingId, double price) {
        synchronized (State.class) {
            JsonObject paid = new JsonObject();
            paid.addProperty("isEnabled", true);
            paid.addProperty("isPaymentRequired", true);
            paid.addProperty("isPaymentValid", false);
            paid.addProperty("isAutoBillEnabled", false);
            paid.addProperty("price", price);
            listings().get(listingId).details.add("paidInclusion", paid);
        }
    }

    /** What the listing's checkout page (payToActivate) does once the owner paid: the payment is valid and renews. */
    public static void payToActivate(String listingId) {
        synchronized (State.class) {
            JsonObject paid = listings().get(listingId).details.getAsJsonObject("paidInclusion");
            paid.addProperty("isPaymentValid", true);
            paid.addProperty("isAutoBillEnabled", true);
        }
    }

    private static Reply autoBill(Call call) {
        Listing listing = find(call, call.query("propertyId"));
        JsonObject paid = listing.details.has("paidInclusion") ? listing.details.getAsJsonObject("paidInclusion") : null;
        if (paid == null || !paid.get("isPaymentRequired").getAsBoolean()) {
            throw Reply.fail(409, "NOT_A_PAID_LISTING", "This listing has no billing to renew");
        }
        paid.addProperty("isAutoBillEnabled", "true".equals(call.query("autoBillEnabled")));
        JsonObject response = new JsonObject();
        response.addProperty("listingAlias", listing.details.get("listingAlias").getAsString());
        if (listing.details.has("expirationDateTimestamp")) {
            response.add("expirationDateTimestamp", listing.details.get("expirationDateTimestamp"));
        }
        return Reply.ok(response);
    }

    private static Reply savePhone(Call call) {
        Listing listing = find(call, call.query("propertyId"));
        String phone = call.query("phone");
        if (!verifiedNumbers(listing.owner).contains(phone)) {
            throw Reply.fail(409, "PHONE_NOT_VERIFIED", "Verify this phone number first");
        }
        listing.details.addProperty("phone", phone);
        return Reply.ok(JsonNull.INSTANCE);
    }

    private static Reply applicationsAccepted(Call call) {
        Listing listing = find(call, call.query("propertyId"));
        listing.details.addProperty("isApplicationsAccepted", "true".equals(call.query("applicationsAccepted")));
        return Reply.ok(JsonNull.INSTANCE);
    }

    private static Reply housingConnector(Call call) {
        Listing listing = find(call, call.query("propertyId"));
        JsonObject profile = listing.owner.profile;
        if (!profile.has("isSeattleHousingConnector") || !profile.get("isSeattleHousingConnector").getAsBoolean()) {
            throw Reply.fail(403, "NOT_A_HOUSING_CONNECTOR_MEMBER", "This account is not a housing connector member");
        }
        String status = call.query("seattleHousingConnectorStatus");
        if (!HOUSING_CONNECTOR.contains(status)) {
            throw Reply.fail(400, "INVALID_STATUS", "Unknown housing connector status");
        }
        listing.details.addProperty("seattleHousingConnectorStatus", status);
        return Reply.ok(JsonNull.INSTANCE);
    }

    private static Set<String> verifiedNumbers(State.User user) {
        Map<State.User, Set<String>> verified = State.area("verifiedContacts", HashMap::new);
        return verified.computeIfAbsent(user, key -> new HashSet<>());
    }

    private static Map<String, SentCode> sentCodes(State.User user) {
        Map<State.User, Map<String, SentCode>> codes = State.area("sentCodes", HashMap::new);
        return codes.computeIfAbsent(user, key -> new HashMap<>());
    }

    /** The code last sent to that number for the owner with this email, or null; the test reads it as the owner's phone would. */
    public static String sentCode(String email, String contact) {
        synchronized (State.class) {
            SentCode sent = sentCodes(State.userByEmail(email)).get(contact);
            return sent == null ? null : sent.code;
        }
    }

    /** The contact of a verifier call: a phone number of at least 10 digits; else 400 INVALID_CONTACT. */
    private static String contact(Call call) {
        String contact = call.query("contact");
        if (!"phone".equals(call.query("contactType")) || contact == null || !contact.matches("\\d{10,}")) {
            throw Reply.fail(400, "INVALID_CONTACT", "Enter a valid phone number");
        }
        return contact;
    }

    private static JsonObject verification(Boolean verified, int attempts) {
        JsonObject response = new JsonObject();
        if (verified != null) {
            response.addProperty("verified", verified);
        }
        response.addProperty("retryLimit", RETRY_LIMIT);
        response.addProperty("attempts", attempts);
        return response;
    }

    private static Reply verified(Call call) {
        State.User user = call.requireUser();
        String contact = contact(call);
        synchronized (State.class) {
            return Reply.ok(verification(verifiedNumbers(user).contains(contact), 0));
        }
    }

    private static Reply sendCode(Call call) {
        State.User user = call.requireUser();
        String contact = contact(call);
        synchronized (State.class) {
            sentCodes(user).put(contact, new SentCode(String.format("%06d", RANDOM.nextInt(1_000_000))));
            return Reply.ok(verification(null, 0));
        }
    }

    private static Reply confirmCode(Call call) {
        State.User user = call.requireUser();
        String contact = contact(call);
        synchronized (State.class) {
            SentCode sent = sentCodes(user).get(contact);
            if (sent == null || !sent.code.equals(call.query("verificationCode"))) {
                if (sent != null && ++sent.attempts >= RETRY_LIMIT) {
                    sentCodes(user).remove(contact);
                }
                throw Reply.fail(400, "INVALID_CODE", "The code is incorrect");
            }
            sentCodes(user).remove(contact);
            verifiedNumbers(user).add(contact);
            return Reply.ok(verification(true, sent.attempts));
        }
    }

    /** The listing's showing schedule; a listing without one offers afternoons. */
    private static JsonArray storedSchedule(Listing listing) {
        if (!listing.details.has("schedule")) {
            JsonArray week = new JsonArray();
            for (String day : DAYS) {
                JsonObject slots = new JsonObject();
                slots.addProperty("day", day);
                slots.addProperty("morning", false);
                slots.addProperty("afternoon", true);
                slots.addProperty("evening", false);
                week.add(slots);
            }
            listing.details.add("schedule", week);
        }
        return listing.details.getAsJsonArray("schedule");
    }

    private static Reply schedule(Call call) {
        Listing listing = find(call, call.query("listingId"));
        JsonObject response = new JsonObject();
        response.addProperty("listingId", listing.details.get("listingId").getAsString());
        response.add("schedule", storedSchedule(listing).deepCopy());
        return Reply.ok(response);
    }

    private static Reply updateSchedule(Call call) {
        Listing listing = find(call, call.query("listingId"));
        JsonObject body = call.jsonObject();
        JsonArray week = body.has("schedule") && body.get("schedule").isJsonArray() ? body.getAsJsonArray("schedule") : null;
        if (week == null) {
            throw Reply.fail(400, "INVALID_SCHEDULE", "A schedule is required");
        }
        for (JsonElement element : week) {
            JsonObject slots = element.isJsonObject() ? element.getAsJsonObject() : null;
            if (slots == null || !slots.has("day") || !DAYS.contains(slots.get("day").getAsString())) {
                throw Reply.fail(400, "INVALID_SCHEDULE", "Unknown day in the schedule");
            }
        }
        JsonArray stored = storedSchedule(listing);
        for (JsonElement element : week) {
            JsonObject slots = element.getAsJsonObject();
            JsonObject day = stored.get(DAYS.indexOf(slots.get("day").getAsString())).getAsJsonObject();
            for (String slot : List.of("morning", "afternoon", "evening")) {
                if (slots.has(slot)) {
                    day.addProperty(slot, slots.get(slot).getAsBoolean());
                }
            }
        }
        return Reply.ok(stored.deepCopy());
    }

    private static List<JsonObject> vrTours(State.User owner) {
        Map<State.User, List<JsonObject>> tours = State.area("vrTours", HashMap::new);
        return tours.computeIfAbsent(owner, key -> new java.util.ArrayList<>());
    }

    /** Adds an unpublished 3D tour the owner captured (as the capture app would); returns its vrModelId. */
    public static String addVrTour(State.User owner, String label) {
        synchronized (State.class) {
            int n = State.<Map<State.User, List<JsonObject>>>area("vrTours", HashMap::new).values().stream().mapToInt(List::size).sum();
            String id = String.valueOf(501 + n);
            JsonObject tour = new JsonObject();
            tour.addProperty("vrModelId", id);
            tour.addProperty("vrModelGuid", "tour-" + id);
            tour.addProperty("label", label);
            tour.addProperty("status", "unpublished");
            tour.addProperty("posterUrl", "");
            tour.addProperty("tourUrl", "https://www.prod.example/view-3d-tour/" + id);
            tour.addProperty("createDateTimeUtc", "2026-01-0" + (n % 9 + 1) + "T10:00:00Z");
            tour.addProperty("totalTourViews", 0);
            vrTours(owner).add(tour);
            return id;
        }
    }

    /** A stored tour (a copy), for a test to check what the app changed. */
    public static JsonObject vrTour(State.User owner, String vrModelId) {
        synchronized (State.class) {
            return findTour(owner, vrModelId).deepCopy();
        }
    }

    private static JsonObject findTour(State.User owner, String vrModelId) {
        for (JsonObject tour : vrTours(owner)) {
            if (tour.get("vrModelId").getAsString().equals(vrModelId)) {
                return tour;
            }
        }
        throw Reply.fail(404, "VR_MODEL_NOT_FOUND", "No such 3D tour");
    }

    private static Reply vrModels(Call call) {
        Listing listing = find(call, call.query("encodedAlias"));
        synchronized (State.class) {
            JsonArray tours = new JsonArray();
            vrTours(listing.owner).forEach(tour -> tours.add(tour.deepCopy()));
            JsonObject response = new JsonObject();
            response.add("vrModels", tours);
            response.addProperty("success", true);
            return Reply.ok(response);
        }
    }

    private static String linkedTour(Listing listing) {
        return listing.details.has("vrModel") ? listing.details.getAsJsonObject("vrModel").get("vrModelId").getAsString() : null;
    }

    private static Reply associateVrModel(Call call) {
        Listing listing = find(call, call.query("encodedAlias"));
        synchronized (State.class) {
            JsonObject tour = findTour(listing.owner, call.query("vrModelId"));
            String id = tour.get("vrModelId").getAsString();
            if ("true".equals(call.query("shouldAssociate"))) {
                JsonObject link = new JsonObject();
                link.addProperty("vrModelId", id);
                listing.details.add("vrModel", link);
            } else {
                if (!id.equals(linkedTour(listing))) {
                    throw Reply.fail(409, "TOUR_NOT_ASSOCIATED", "This 3D tour is not on this listing");
                }
                listing.details.remove("vrModel");
                tour.addProperty("status", "unpublished");
            }
            return Reply.ok(tour.deepCopy());
        }
    }

    private static Reply publishVrModel(Call call) {
        Listing listing = find(call, call.query("encodedAlias"));
        synchronized (State.class) {
            JsonObject tour = findTour(listing.owner, call.query("vrModelId"));
            if (!tour.get("vrModelId").getAsString().equals(linkedTour(listing))) {
                throw Reply.fail(409, "TOUR_NOT_ASSOCIATED", "Add this 3D tour to the listing before publishing it");
            }
            tour.addProperty("status", "true".equals(call.query("shouldPublish")) ? "published" : "unpublished");
            return Reply.ok(tour.deepCopy());
        }
    }
}
