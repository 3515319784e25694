/*
 * Stand-in backend: the owner's properties (my properties list, add a property, property details) and the
 * address services the add-property screen calls. Known street addresses come from data/addresses.json;
 * what create stores, list returns.
 *
 * GET /rental-manager-api/api/v1/properties/addresses/autocomplete?partialAddress  {"addresses":[{"name"}]}
 * GET .../v1/properties/addresses/details?fullAddress      {"propertyTypeCode","streetAddress":{"street","city","state","zip"}};
 *     404 unknown
 * GET .../v1/properties/addresses/verification?fullAddress&unitNumber  {"street","city",...,"normalizedAddress"}; 404
 * GET .../v1/users/properties/locations/restrictions?fullAddress&listingTypeCode&unitNumber
 *     {"duplicateExists","duplicateAccountListingId","restrictedFromNyc","willAppear",...}
 * GET .../v1/users/properties/create?fullAddress&propertyTypeCode&listingTypeCode&unitNumber
 *     {"success":true,"propertyId","floorPlanId","addressDetails","addressRestriction"}; 400 without an address or type;
 *     the listing is made as ListingApi's addListing makes one (one floor plan), then put on the market as activate does
 * GET .../v1/users/properties/address?propertyId&fullAddress&unitNumber  moves the listing to that known address and unit;
 *     {"success":true,"propertyId","addressDetails"}
 * GET .../v1/users/properties/propertyTypeCode?propertyId&propertyTypeCode  stores the listing's type; {"success":true}
 * GET .../v1/users/properties/list?limit&startKeyExclusive&searchText  {"listings":[...],"pager":{...},"num*"}
 *     each listing carries rentGuarantee {cost} (withRentGuarantee, as ListingApi's details do); one eligible for
 *     rental protection (ListingApi.setProtectionEligible) or under it also {isEligible, isEnabled,
 *     banner:{listingState,title,description}} from its policy's state; each also primaryPhotoUrl (its first photo) and
 *     panels [{title,message,urlPath,isDisabled}]: its inquiries (urlPath .../inbox) and applications
 * GET .../v1/users/devTools/getMockMobileHubListingsResponse  {"alerts":[{"type","title","message"}],"listings":[{"address","isActive",
 *     "listingAlias","photoUrl","status","panels":[{"title","viewAllUrlPath","cards":[{"status","titles","action"}]}]}]}
 *     one entry per listing; each panel's card follows the listing's photos, its applications (ApplicationsApi),
 *     leases (LeasesApi) and rent terms (PaymentsApi); the reviews card links the web host's reviews page; the alerts
 *     are those addHubAlert gave the owner
 * The listings are ListingApi's (which answers their details); an owner's are listed in the order they were made.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Locale;

public final class PropertiesApi {

    /** Listing type code of a room for rent; rooms may not be listed in New York City. */
    private static final int ROOM = 5;

    private PropertiesApi() {
    }

    static void register(Router router) {
        router.get(Router.API + "v1/properties/addresses/autocomplete", PropertiesApi::autocomplete);
        router.get(Router.API + "v1/properties/addresses/details", PropertiesApi::addressDetails);
        router.get(Router.API + "v1/properties/addresses/verification", PropertiesApi::verification);
        router.get(Router.API + "v1/users/properties/locations/restrictions", PropertiesApi::restrictions);
        router.get(Router.API + "v1/users/properties/create", PropertiesApi::create);
        router.get(Router.API + "v1/users/properties/address", PropertiesApi::saveAddress);
        router.get(Router.API + "v1/users/properties/propertyTypeCode", PropertiesApi::savePropertyType);
        router.get(Router.API + "v1/users/properties/list", PropertiesApi::list);
        router.get(Router.API + "v1/users/devTools/getMockMobileHubListingsResponse", PropertiesApi::hub);
    }

    private static List<JsonObject> listingsOf(State.User user) {
        return ListingApi.ownedBy(user);
    }

    /** Stores a listing for the user at a known street address, as create does, and returns it. */
    public static JsonObject addListing(State.User user, String fullAddress, String unit, int propertyTypeCode,
            int listingTypeCode, boolean active) {
        synchronized (State.class) {
            return add(user, fullAddress, unit, propertyTypeCode, listingTypeCode, active);
        }
    }

    private static JsonObject add(State.User user, String fullAddress, String unit, int propertyTypeCode,
            int listingTypeCode, boolean active) {
        JsonObject address = knownAddress(fullAddress);
        if (address == null) {
            throw new IllegalArgumentException("unknown address " + fullAddress);
        }
        // A new listing as ListingApi makes one (one floor plan, no rent yet), at this address.
        JsonObject listing = ListingApi.newListing(user, address.get("street").getAsString(), 0, 0, 0);
        place(listing, address, unit);
        listing.add("status", code(active ? "ACTIVE" : "OFF_MARKET", active ? "Active" : "Off market"));
        listing.add("propertyType", code(propertyTypeCode, null));
        listing.add("listingType", code(listingTypeCode, null));
        listing.addProperty("dateCreatedTimestamp", System.currentTimeMillis());
        if (active) {
            ListingApi.activate(listing.get("listingId").getAsString());
        }
        return listing;
    }

    /** Puts the listing at the known address and unit. */
    private static void place(JsonObject listing, JsonObject address, String unit) {
        for (String field : new String[] {"street", "city", "state", "zip"}) {
            listing.add(field, address.get(field));
        }
        listing.addProperty("unit", unit);
        JsonObject geo = new JsonObject();
        geo.add("lat", address.get("lat"));
        geo.add("lon", address.get("lon"));
        listing.add("geo", geo);
    }

    private static JsonObject code(Object code, String text) {
        JsonObject value = new JsonObject();
        if (code instanceof Number) {
            value.addProperty("code", (Number) code);
        } else {
            value.addProperty("code", (String) code);
        }
        value.addProperty(code instanceof Number ? "display" : "message", text);
        return value;
    }

    private static String fullAddress(JsonObject address) {
        return address.get("street").getAsString() + ", " + address.get("city").getAsString() + ", "
                + address.get("state").getAsString() + " " + address.get("zip").getAsString();
    }

    /** The known address whose full form or street the text names (case and spacing aside), or null. */
    private static JsonObject knownAddress(String text) {
        if (text == null) {
            return null;
        }
        String wanted = text.trim().toLowerCase(Locale.ROOT).replaceAll("\\s+", " ");
        for (JsonElement element : State.area("addresses", () -> State.seed("addresses.json")).getAsJsonArray("addresses")) {
            JsonObject address = element.getAsJsonObject();
            if (fullAddress(address).toLowerCase(Locale.ROOT).equals(wanted)
                    || address.get("street").getAsString().toLowerCase(Locale.ROOT).equals(wanted)) {
                return address;
            }
        }
        return null;
    }

    private static JsonObject requireAddress(Call call) {
        JsonObject address = knownAddress(call.query("fullAddress"));
        if (address == null) {
            throw Reply.fail(404, "ADDRESS_NOT_FOUND", "We could not find that address");
        }
        return address;
    }

    private static Reply autocomplete(Call call) {
        String partial = String.valueOf(call.query("partialAddress")).trim().toLowerCase(Locale.ROOT);
        JsonArray names = new JsonArray();
        for (JsonElement element : State.area("addresses", () -> State.seed("addresses.json")).getAsJsonArray("addresses")) {
            String full = fullAddress(element.getAsJsonObject());
            if (!partial.isEmpty() && full.toLowerCase(Locale.ROOT).startsWith(partial)) {
                JsonObject name = new JsonObject();
                name.addProperty("name", full);
                names.add(name);
            }
        }
        JsonObject response = new JsonObject();
        response.add("addresses", names);
        return Reply.ok(response);
    }

    private static JsonObject addressDetailsOf(JsonObject address) {
        JsonObject details = new JsonObject();
        for (String field : new String[] {"street", "city", "state", "zip", "lat", "lon"}) {
            details.add(field, address.get(field));
        }
        details.addProperty("country", "US");
        details.addProperty("normalizedAddress", fullAddress(address));
        return details;
    }

    private static Reply addressDetails(Call call) {
        JsonObject address = requireAddress(call);
        JsonObject response = new JsonObject();
        response.add("propertyTypeCode", address.get("propertyTypeCode"));
        JsonObject street = new JsonObject();
        for (String field : new String[] {"street", "city", "state", "zip"}) {
            street.add(field, address.get(field));
        }
        response.add("streetAddress", street);
        return Reply.ok(response);
    }

    private static Reply verification(Call call) {
        return Reply.ok(addressDetailsOf(requireAddress(call)));
    }

    private static JsonObject restrictionsFor(State.User user, JsonObject address, String unit, int listingTypeCode) {
        JsonObject restriction = new JsonObject();
        String duplicate = null;
        for (JsonObject listing : listingsOf(user)) {
            if (listing.get("street").getAsString().equals(address.get("street").getAsString())
                    && (listing.has("unit") ? listing.get("unit").getAsString() : "").equalsIgnoreCase(unit)) {
                duplicate = listing.get("listingId").getAsString();
            }
        }
        boolean nyc = listingTypeCode == ROOM && "New York".equals(address.get("city").getAsString());
        restriction.addProperty("duplicateExists", duplicate != null);
        restriction.addProperty("duplicateAccountListingId", duplicate);
        restriction.addProperty("restrictedFromNyc", nyc);
        restriction.addProperty("forSaleExists", false);
        restriction.addProperty("paidListingExists", false);
        restriction.addProperty("willAppear", duplicate == null && !nyc);
        return restriction;
    }

    private static int intQuery(Call call, String name, int otherwise) {
        try {
            return Integer.parseInt(call.query(name));
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    private static String unit(Call call) {
        return call.query("unitNumber") == null ? "" : call.query("unitNumber").trim();
    }

    private static Reply restrictions(Call call) {
        State.User user = call.requireUser();
        return Reply.ok(restrictionsFor(user, requireAddress(call), unit(call), intQuery(call, "listingTypeCode", 1)));
    }

    private static Reply create(Call call) {
        State.User user = call.requireUser();
        int propertyTypeCode = intQuery(call, "propertyTypeCode", 0);
        if (propertyTypeCode <= 0) {
            throw Reply.fail(400, "INVALID_PROPERTY_TYPE", "Choose a property type");
        }
        JsonObject address = requireAddress(call);
        int listingTypeCode = intQuery(call, "listingTypeCode", 1);
        JsonObject restriction = restrictionsFor(user, address, unit(call), listingTypeCode);
        if (restriction.get("duplicateExists").getAsBoolean()) {
            JsonObject data = new JsonObject();
            data.add("duplicateListingId", restriction.get("duplicateAccountListingId"));
            return Reply.error(400, "DUPLICATE_LISTING", "You already have a listing at this address", data);
        }
        if (restriction.get("restrictedFromNyc").getAsBoolean()) {
            return Reply.error(400, "RESTRICTED_LOCATION", "Rooms for rent can't be listed in New York City");
        }
        JsonObject listing = add(user, call.query("fullAddress"), unit(call), propertyTypeCode, listingTypeCode, true);
        JsonObject response = new JsonObject();
        response.addProperty("success", true);
        response.add("propertyId", listing.get("listingId"));
        response.add("floorPlanId", listing.getAsJsonArray("floorPlans").get(0).getAsJsonObject().get("id"));
        response.add("addressDetails", addressDetailsOf(address));
        response.add("addressRestriction", restriction);
        return Reply.ok(response);
    }

    /** The signed-in owner's listing that propertyId names (its number or alias); else the call fails with 404. */
    private static JsonObject listingOf(Call call) {
        String key = call.query("propertyId");
        for (JsonObject listing : listingsOf(call.requireUser())) {
            if (listing.get("listingId").getAsString().equals(key) || listing.get("listingAlias").getAsString().equals(key)) {
                return listing;
            }
        }
        throw Reply.fail(404, "LISTING_NOT_FOUND", "No such listing");
    }

    private static Reply saveAddress(Call call) {
        JsonObject listing = listingOf(call);
        JsonObject address = requireAddress(call);
        place(listing, address, unit(call));
        JsonObject response = new JsonObject();
        response.addProperty("success", true);
        response.add("propertyId", listing.get("listingId"));
        response.add("addressDetails", addressDetailsOf(address));
        return Reply.ok(response);
    }

    private static Reply savePropertyType(Call call) {
        listingOf(call).add("propertyType", code(intQuery(call, "propertyTypeCode", 0), null));
        JsonObject response = new JsonObject();
        response.addProperty("success", true);
        return Reply.ok(response);
    }

    private static Reply list(Call call) {
        State.User user = call.requireUser();
        List<JsonObject> all = listingsOf(user);
        String text = call.query("searchText") == null ? "" : call.query("searchText").toLowerCase(Locale.ROOT);
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject listing : all) {
            if (fullAddress(listing).toLowerCase(Locale.ROOT).contains(text)) {
                matching.add(listing);
            }
        }
        int start = 0;
        String after = call.query("startKeyExclusive");
        for (int i = 0; after != null && i < matching.size(); i++) {
            if (matching.get(i).get("listingId").getAsString().equals(after)) {
                start = i + 1;
            }
        }
        int end = Math.min(matching.size(), start + Math.max(1, intQuery(call, "limit", 20)));
        JsonArray page = new JsonArray();
        for (JsonObject listing : matching.subList(start, end)) {
            JsonObject answered = PhotosApi.withPrimaryPhoto(withRentGuarantee(listing.deepCopy()));
            answered.add("panels", panels(user, listing));
            page.add(answered);
        }
        JsonObject pager = new JsonObject();
        pager.addProperty("startKey", after);
        pager.addProperty("endKey", end > start ? matching.get(end - 1).get("listingId").getAsString() : null);
        pager.addProperty("hasMore", end < matching.size());
        long active = all.stream().filter(listing -> listing.get("active").getAsBoolean()).count();
        JsonObject response = new JsonObject();
        response.add("listings", page);
        response.add("pager", pager);
        response.addProperty("numTotalListings", all.size());
        response.addProperty("numActiveListings", active);
        response.addProperty("numInactiveListings", all.size() - active);
        return Reply.ok(response);
    }

    /**
     * A card's panels {title, message, urlPath, isDisabled} from the listing's state: its inquiries (ConversationApi; the
     * path opens the property's inbox) and its applications (ApplicationsApi; the path, as the app's deep links read it,
     * opens the property's Applications tab). A panel with nothing to open yet is disabled.
     */
    private static JsonArray panels(State.User user, JsonObject listing) {
        String id = listing.get("listingId").getAsString();
        String path = "/rental-manager/properties/" + id;
        int inquiries = 0;
        int unread = 0;
        for (JsonObject conversation : ConversationApi.conversations(user)) {
            if (conversation.get("listingId").getAsString().equals(id)) {
                inquiries++;
                unread += conversation.get("hasUnreadMessage").getAsBoolean() ? 1 : 0;
            }
        }
        Map<String, List<JsonObject>> applications = State.area("applications", HashMap::new);
        int received = applications.getOrDefault(id, List.of()).size();
        JsonArray panels = new JsonArray();
        panels.add(listPanel("Inquiries", unread > 0 ? unread + " unread" : inquiries > 0 ? inquiries + " conversations"
                : "No inquiries yet", path + "/inbox", inquiries == 0));
        panels.add(listPanel("Applications", received > 0 ? received + " received" : "No applications yet",
                path + "/applications", received == 0));
        return panels;
    }

    private static JsonObject listPanel(String title, String message, String urlPath, boolean disabled) {
        JsonObject panel = new JsonObject();
        panel.addProperty("title", title);
        panel.addProperty("message", message);
        panel.addProperty("urlPath", urlPath);
        panel.addProperty("isDisabled", disabled);
        return panel;
    }

    /**
     * The listing's rental protection as the list and ListingApi's details answer it: its monthly cost (PROTECTION_RATE
     * of the rent); for a listing eligible or under a policy also isEligible, isEnabled and the card's banner, an offer
     * until its policy is enabled (NOT_ENROLLED before one).
     */
    static JsonObject withRentGuarantee(JsonObject listing) {
        JsonObject policy = listing.has("rentGuarantee") ? listing.getAsJsonObject("rentGuarantee") : new JsonObject();
        JsonObject plan = listing.getAsJsonArray("floorPlans").get(0).getAsJsonObject();
        policy.addProperty("cost", plan.get("lowPrice").getAsDouble() * ListingApi.PROTECTION_RATE);
        listing.add("rentGuarantee", policy);
        if (!listing.has("rentGuaranteeEligible") && !policy.has("state")) {
            return listing;
        }
        String state = policy.has("state") ? policy.get("state").getAsString() : "NOT_ENROLLED";
        boolean enabled = "ENABLED".equals(state);
        JsonObject banner = new JsonObject();
        banner.addProperty("listingState", state);
        banner.add("title", texts(enabled ? "Rental protection is on" : "Protect your rental income"));
        banner.add("description", texts(enabled ? "Manage this listing's coverage" : "Get covered for missed rent"));
        policy.addProperty("isEligible", true);
        policy.addProperty("isEnabled", enabled);
        policy.add("banner", banner);
        return listing;
    }

    /** Gives the owner an alert of the hub (an info one), as the backend tells an owner of something to look at. */
    public static void addHubAlert(State.User user, String title, String message) {
        synchronized (State.class) {
            JsonObject alert = new JsonObject();
            alert.addProperty("type", "info");
            alert.addProperty("title", title);
            alert.addProperty("message", message);
            State.<Map<State.User, List<JsonObject>>>area("hubAlerts", HashMap::new)
                    .computeIfAbsent(user, key -> new ArrayList<>()).add(alert);
        }
    }

    private static JsonArray texts(String text) {
        JsonArray texts = new JsonArray();
        texts.add(ListingApi.text(text, null));
        return texts;
    }

    private static JsonObject card(String statusCode, String statusMessage, String title, String actionText,
            String urlPath) {
        JsonObject card = new JsonObject();
        card.add("status", code(statusCode, statusMessage));
        JsonArray titles = new JsonArray();
        titles.add(title);
        card.add("titles", titles);
        JsonObject action = new JsonObject();
        action.addProperty("text", actionText);
        action.addProperty("urlPath", urlPath);
        card.add("action", action);
        return card;
    }

    private static JsonObject panel(String title, String viewAllUrlPath, JsonObject card) {
        JsonObject panel = new JsonObject();
        panel.addProperty("title", title);
        panel.addProperty("viewAllUrlPath", viewAllUrlPath);
        JsonArray cards = new JsonArray();
        cards.add(card);
        panel.add("cards", cards);
        return panel;
    }

    /** The owner's listings as the hub shows them, each with its next steps from the other APIs' state. */
    private static Reply hub(Call call) {
        State.User user = call.requireUser();
        // The web pages live on the web host of the API host's domain (api.prod.example: www.prod.example).
        String web = "https://www." + call.host().substring(call.host().indexOf('.') + 1);
        Map<String, List<JsonObject>> applications = State.area("applications", HashMap::new);
        PaymentsApi.Landlord landlord = PaymentsApi.landlord(user);
        JsonArray listings = new JsonArray();
        for (JsonObject listing : listingsOf(user)) {
            String id = listing.get("listingId").getAsString();
            String path = "/rental-manager/properties/" + listing.get("listingAlias").getAsString();
            boolean active = listing.get("active").getAsBoolean();
            JsonObject address = new JsonObject();
            for (String field : new String[] {"street", "city", "state", "zip", "unit"}) {
                address.add(field, listing.get(field));
            }
            JsonArray panels = new JsonArray();
            JsonArray photoList = listing.has("propertyPhotos") ? listing.getAsJsonArray("propertyPhotos") : new JsonArray();
            int photos = photoList.size();
            panels.add(panel("Listing", path + "/listing", photos == 0
                    ? card("caution", "No photos yet", "Photos", "Add photos", path + "/listing?action=photo")
                    : card("success", photos + " photos", "Photos", "Edit listing", path + "/listing")));
            int received = applications.getOrDefault(id, List.of()).size();
            panels.add(panel("Applications", path + "/applications", received == 0
                    ? card("info", "No applications yet", "Applications", "Invite to apply",
                            path + "/applications?action=inviteToApply")
                    : card("caution", received + " received", "Applications", "Review", path + "/applications")));
            long leases = State.area("leases", LeasesApi.Leases::new).byId.values().stream()
                    .filter(lease -> lease.propertyId.equals(id) && !lease.archived).count();
            panels.add(panel("Leases", path + "/leasing", leases == 0
                    ? card("info", "No lease yet", "Lease", "Upload a lease", path + "/leasing?action=upload")
                    : card("inProgress", leases + " in progress", "Lease", "View", path + "/leasing")));
            boolean rentTerms = landlord != null && landlord.properties.containsKey(id)
                    && landlord.properties.get(id).has("rentTerms");
            panels.add(panel("Payments", path + "/payments", rentTerms
                    ? card("success", "Rent terms set", "Rent payments", "View", path + "/payments")
                    : card("info", "Not set up", "Rent payments", "Set up", path + "/payments?action=setup")));
            String reviews = web + "/rental-manager/properties/" + id + "/reviews";
            panels.add(panel("Reviews", reviews, card("info", "Renter reviews", "Reviews", "Read reviews", reviews)));
            JsonObject entry = new JsonObject();
            entry.add("address", address);
            entry.addProperty("isActive", active);
            entry.addProperty("isMultifamily", false);
            entry.add("listingAlias", listing.get("listingAlias"));
            JsonObject first = null;
            for (JsonElement photo : photoList) {
                if (first == null || photo.getAsJsonObject().get("rank").getAsInt() < first.get("rank").getAsInt()) {
                    first = photo.getAsJsonObject();
                }
            }
            if (first != null) {
                entry.add("photoUrl", first.get("url"));
            }
            entry.add("status", code(active ? "active" : "inactive", active ? "Active" : "Off market"));
            entry.add("panels", panels);
            listings.add(entry);
        }
        JsonObject response = new JsonObject();
        JsonArray alerts = new JsonArray();
        State.<Map<State.User, List<JsonObject>>>area("hubAlerts", HashMap::new).getOrDefault(user, List.of())
                .forEach(alert -> alerts.add(alert.deepCopy()));
        response.add("alerts", alerts);
        response.add("listings", listings);
        return Reply.ok(response);
    }
}
