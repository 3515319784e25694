/*
 * Stand-in backend: the leasing API (rental-manager-api v1/users/leasing/*) the leases part calls.
 * Each signed-in owner's leases live in memory: createNewLease stores a draft, submitData fills a
 * workflow node's fields, the summary and lease reads return what was stored, archiveLease and
 * deactivateLease change it. Replies are {"success","httpStatus","data"}.
 *
 * Workflow nodes (one per wizard step): 1 LandlordInformation, 2 TenantInformation, 3 LeaseTerms,
 * 4 RentalProtectionBaseRent, 5 RentalProtectionSecurityDeposit. A lease whose required fields
 * are all given becomes a complete draft.
 *
 * Signing: sendForOnlineSigning sends a complete draft with its documents to its tenants (and records the
 * owner's acceptance of the e-signing disclaimer), a tenant's signature on the web (signAsTenant, for tests)
 * is stored per email, once all tenants signed the owner counter-signs (markAsSigned) and the lease is
 * signing_complete, or active from its start date on; cancelSigning returns a lease in signing to the
 * owner with the signatures dropped. whoHasSigned lists the signers; previewUrl and getZDocsAccessToken
 * hand out document-service tokens (DocumentsApi) for the lease's documents (naming the signer by the lease's
 * landlord's name) or for an upload.
 * On a rental-protected listing (ListingApi), tenants not taken from an application drop the lease's
 * rental protection (reported back as rentalProtection_isEnabled=false), and so do terms other than a fixed
 * term of at least six months; verifyRentalProtectionCompatibility tells the terms step beforehand whether
 * its terms would drop the protection the lease still has. After signing such a listing
 * goes on to its voucher, any other to payments setup. getApplicantsForProperty lists ApplicationsApi's
 * applications of the property, each with its rental protection eligibility from the landlord's income-to-rent
 * decision stored with it (notVerified before one); getPropertyInfo its address.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public final class LeasesApi {

    private static final String BASE = Router.API + "v1/users/leasing/";

    /** Node id, section and its required fields. */
    private static final Object[][] NODES = {
            {1L, "LandlordInformation", List.of("landlord_firstName", "landlord_lastName", "landlord_email")},
            {2L, "TenantInformation", List.of("tenant0_firstName", "tenant0_lastName", "tenant0_email")},
            {3L, "LeaseTerms", List.of("terms_startDate")},
            {4L, "RentalProtectionBaseRent", List.of("baseRent_amount")},
            {5L, "RentalProtectionSecurityDeposit", List.of("securityDeposit_amount")},
    };

    static final class Lease {
        final long id;
        final String propertyId;
        final String owner;
        final String leaseType;
        String status = "incomplete_draft";
        boolean archived;
        /** The owner's note sent with the signing request. */
        String signingMessage;
        /** Emails of the signers who signed the lease sent for signing. */
        final java.util.Set<String> signedBy = new java.util.HashSet<>();
        final long created = System.currentTimeMillis();
        long updated = created;
        /** Message tokens of the documents stored for the lease (storeDocumentId). */
        final List<String> documents = new ArrayList<>();
        /** Node id to its submitted field values. */
        final Map<Long, Map<String, String>> values = new LinkedHashMap<>();

        Lease(long id, String propertyId, String owner, String leaseType) {
            this.id = id;
            this.propertyId = propertyId;
            this.owner = owner;
            this.leaseType = leaseType;
        }
    }

    static final class Leases {
        long lastId = 5000;
        final Map<Long, Lease> byId = new LinkedHashMap<>();
    }

    private LeasesApi() {
    }

    static void register(Router router) {
        router.post(BASE + "createNewLease", LeasesApi::createNewLease);
        router.get(BASE + "getLeasesForProperty", call -> leasesForProperty(call, false));
        router.get(BASE + "getSelfUploadedLeasesForProperty", call -> leasesForProperty(call, true));
        router.get(BASE + "getLease", LeasesApi::getLease);
        router.post(BASE + "getWorkflowForLease", LeasesApi::getWorkflow);
        router.post(BASE + "submitData", LeasesApi::submitData);
        router.post(BASE + "submitMiniWorkflowData", LeasesApi::submitData);
        router.post(BASE + "verifyRentalProtectionCompatibility", LeasesApi::verifyProtection);
        router.post(BASE + "getLeaseStatusForSpecificNode", LeasesApi::specificNode);
        router.post(BASE + "getLeaseStatusForNextNode", LeasesApi::nextNode);
        router.post(BASE + "storeDocumentId", LeasesApi::storeDocument);
        router.post(BASE + "getLeaseSummaryMobile", LeasesApi::getSummary);
        router.get(BASE + "getUploadedFileDetails", LeasesApi::uploadedFiles);
        router.post(BASE + "archiveLease", call -> changeLease(call, lease -> {
            requireStatus(lease, "incomplete_draft", "complete_draft", "signing_cancelled");
            lease.archived = true;
        }));
        router.post(BASE + "deactivateLease", call -> changeLease(call, lease -> {
            requireStatus(lease, "active", "signing_complete");
            lease.status = "expired";
        }));
        router.post(BASE + "sendForOnlineSigning", LeasesApi::sendForSigning);
        router.post(BASE + "cancelSigning", LeasesApi::cancelSigning);
        router.post(BASE + "markAsSigned", LeasesApi::markAsSigned);
        router.get(BASE + "whoHasSigned", LeasesApi::whoHasSigned);
        router.get(BASE + "getDisclaimerAcceptanceForUser", LeasesApi::disclaimerAcceptance);
        router.post(BASE + "getPropertyInfo", LeasesApi::propertyInfo);
        router.get(BASE + "getZDocsAccessToken", LeasesApi::uploadToken);
        router.get(BASE + "previewUrl", LeasesApi::previewUrl);
        router.get(BASE + "getRentalProtectionLeaseNextSteps", LeasesApi::nextSteps);
        router.get(BASE + "getApplicantsForProperty", LeasesApi::applicants);
    }

    private static Leases leases() {
        return State.area("leases", Leases::new);
    }

    private static Reply data(JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.addProperty("httpStatus", 200);
        body.add("data", data);
        return Reply.json(200, body);
    }

    /** The signed-in owner's lease of that id; another's or a missing one fails with 404. */
    private static Lease lease(Call call, JsonElement id) {
        State.User user = call.requireUser();
        Lease lease = id == null || id.isJsonNull() ? null : leases().byId.get(id.getAsLong());
        if (lease == null || lease.archived || !lease.owner.equals(user.zuid)) {
            throw Reply.fail(404, "LEASE_NOT_FOUND", "No such lease");
        }
        return lease;
    }

    private static Lease leaseFromQuery(Call call) {
        String id = call.query("leaseId");
        if (id == null || !id.matches("\\d+")) {
            throw Reply.fail(400, "INVALID_LEASE_ID", "leaseId is required");
        }
        return lease(call, new JsonPrimitive(Long.parseLong(id)));
    }

    private static Reply createNewLease(Call call) {
        State.User user = call.requireUser();
        JsonObject body = call.jsonObject();
        String propertyId = body.has("propertyId") ? body.get("propertyId").getAsString() : "";
        if (propertyId.isBlank()) {
            throw Reply.fail(400, "INVALID_PROPERTY_ID", "propertyId is required");
        }
        String type = body.has("leaseType") ? body.get("leaseType").getAsString() : "SELF_UPLOAD";
        Leases leases = leases();
        Lease lease = new Lease(++leases.lastId, propertyId, user.zuid, type);
        leases.byId.put(lease.id, lease);
        JsonObject data = new JsonObject();
        data.addProperty("leaseId", lease.id);
        return data(data);
    }

    private static Reply leasesForProperty(Call call, boolean selfUploaded) {
        State.User user = call.requireUser();
        String propertyId = call.query("propertyId");
        JsonArray list = new JsonArray();
        for (Lease lease : leases().byId.values()) {
            boolean self = !"ZILLOW".equals(lease.leaseType);
            if (!lease.archived && lease.owner.equals(user.zuid) && lease.propertyId.equals(propertyId)
                    && self == selfUploaded) {
                list.add(toJson(lease));
            }
        }
        JsonObject data = new JsonObject();
        data.add("leases", list);
        return data(data);
    }

    private static JsonObject toJson(Lease lease) {
        JsonObject json = new JsonObject();
        json.addProperty("id", lease.id);
        json.addProperty("encodedId", Long.toHexString(lease.id));
        json.addProperty("status", lease.status);
        json.addProperty("userActionExpected", false);
        json.addProperty("propertyId", lease.propertyId);
        json.addProperty("creationDate", lease.created);
        json.addProperty("updateDate", lease.updated);
        json.addProperty("isSelfUpload", "SELF_UPLOAD".equals(lease.leaseType));
        json.addProperty("leaseType", lease.leaseType);
        json.addProperty("name", "Lease " + lease.id);
        json.add("tenants", people(lease, "tenant"));
        json.add("landlords", people(lease, "landlord"));
        String start = lease.values.getOrDefault(3L, Map.of()).getOrDefault("terms_startDate", "").trim();
        if (start.matches("\\d+")) {
            json.addProperty("startDate", Long.parseLong(start));
        }
        JsonArray actions = new JsonArray();
        for (String name : actionsFor(lease)) {
            JsonObject action = new JsonObject();
            action.addProperty("name", name);
            action.addProperty("disabled", false);
            actions.add(action);
        }
        json.add("actions", actions);
        return json;
    }

    private static List<String> actionsFor(Lease lease) {
        switch (lease.status) {
            case "incomplete_draft":
            case "signing_cancelled":
                return List.of("edit_view_lease", "archive_lease");
            case "complete_draft":
                return List.of("prepare_lease_for_signing", "edit_view_lease", "archive_lease");
            case "sent_for_online_signing":
                return List.of("view_lease", "cancel_signing");
            case "signed_by_tenant":
                return List.of("countersign_lease", "cancel_signing");
            case "signing_complete":
                return List.of("download_signed_pdf");
            case "active":
                return List.of("download_signed_pdf", "deactivate_lease");
            default:
                return List.of("download_document");
        }
    }

    private static Reply getLease(Call call) {
        JsonObject data = new JsonObject();
        data.add("lease", toJson(leaseFromQuery(call)));
        return data(data);
    }

    private static Reply getWorkflow(Call call) {
        lease(call, call.jsonObject().get("leaseId"));
        JsonArray nodes = new JsonArray();
        for (Object[] node : NODES) {
            JsonObject json = new JsonObject();
            json.addProperty("id", (Long) node[0]);
            json.addProperty("uiSection", (String) node[1]);
            json.addProperty("uiSectionCategory", (String) node[1]);
            JsonArray fields = new JsonArray();
            for (Object name : (List<?>) node[2]) {
                JsonObject field = new JsonObject();
                field.addProperty("fieldName", (String) name);
                field.addProperty("uiField", (String) name);
                field.addProperty("optional", false);
                fields.add(field);
            }
            json.add("fields", fields);
            nodes.add(json);
        }
        JsonObject data = new JsonObject();
        data.add("nodes", nodes);
        return data(data);
    }

    private static Object[] node(String id) {
        for (Object[] node : NODES) {
            if (String.valueOf(node[0]).equals(id)) {
                return node;
            }
        }
        throw Reply.fail(400, "INVALID_NODE", "No such workflow node");
    }

    /** Stores the node's fields; a required field left blank is reported back and the node stays open. */
    private static Reply submitData(Call call) {
        JsonObject body = call.jsonObject();
        Lease lease = lease(call, body.get("leaseId"));
        Object[] node = node(body.get("nodeId").getAsString());
        Map<String, String> values = lease.values.computeIfAbsent((Long) node[0], key -> new LinkedHashMap<>());
        JsonArray updated = new JsonArray();
        for (JsonElement element : body.getAsJsonArray("data")) {
            JsonObject field = element.getAsJsonObject();
            String name = field.get("sectionFieldName").getAsString();
            String value = field.has("value") && !field.get("value").isJsonNull() ? field.get("value").getAsString() : "";
            values.put(name, value);
            JsonObject out = new JsonObject();
            out.addProperty("fieldName", name);
            out.addProperty("value", value);
            updated.add(out);
        }
        if (dropsProtection((Long) node[0], values) && protectedListing(call, lease)) {
            values.put("rentalProtection_isEnabled", "false");
            JsonObject out = new JsonObject();
            out.addProperty("fieldName", "rentalProtection_isEnabled");
            out.addProperty("value", "false");
            updated.add(out);
        }
        lease.updated = System.currentTimeMillis();
        if (lease.status.endsWith("draft")) {
            lease.status = missing(lease).isEmpty() ? "complete_draft" : "incomplete_draft";
        }
        JsonObject data = new JsonObject();
        data.addProperty("completedNode", complete(values, (List<?>) node[2]));
        data.add("updatedFields", updated);
        return data(data);
    }

    /**
     * Whether the node's values leave rental protection: it covers only tenants who applied through
     * the listing, and only a fixed term of at least six months.
     */
    private static boolean dropsProtection(long nodeId, Map<String, String> values) {
        return nodeId == 2L && !allFromApplications(values) || nodeId == 3L && !protectableTerms(values);
    }

    private static boolean protectableTerms(Map<String, String> terms) {
        String start = terms.getOrDefault("terms_startDate", "").trim();
        String end = terms.getOrDefault("terms_fixed_endDate", "").trim();
        if (!"true".equals(terms.get("terms_fixed_isEnabled")) || !start.matches("\\d+") || !end.matches("\\d+")) {
            return false;
        }
        java.time.LocalDate from = java.time.Instant.ofEpochMilli(Long.parseLong(start)).atZone(java.time.ZoneOffset.UTC).toLocalDate();
        java.time.LocalDate to = java.time.Instant.ofEpochMilli(Long.parseLong(end)).atZone(java.time.ZoneOffset.UTC).toLocalDate();
        return !to.isBefore(from.plusMonths(6));
    }

    /**
     * Whether saving the proposed values (over the node's stored ones) would drop the rental protection
     * the lease still has on its protected listing: the app then asks the owner before it submits them.
     */
    private static Reply verifyProtection(Call call) {
        JsonObject body = call.jsonObject();
        Lease lease = lease(call, body.get("leaseId"));
        Object[] node = node(body.get("nodeId").getAsString());
        Map<String, String> values = new LinkedHashMap<>(lease.values.getOrDefault((Long) node[0], Map.of()));
        for (JsonElement element : body.getAsJsonArray("data")) {
            JsonObject field = element.getAsJsonObject();
            String value = field.has("value") && !field.get("value").isJsonNull() ? field.get("value").getAsString() : "";
            values.put(field.get("sectionFieldName").getAsString(), value);
        }
        boolean kept = lease.values.values().stream().noneMatch(stored -> "false".equals(stored.get("rentalProtection_isEnabled")));
        JsonObject data = new JsonObject();
        data.addProperty("rentalProtectionOptOut",
                kept && protectedListing(call, lease) && dropsProtection((Long) node[0], values));
        return data(data);
    }

    private static boolean protectedListing(Call call, Lease lease) {
        for (JsonObject listing : ListingApi.ownedBy(call.requireUser())) {
            if (listing.get("listingId").getAsString().equals(lease.propertyId)) {
                return listing.has("rentGuarantee")
                        && "ENABLED".equals(listing.getAsJsonObject("rentGuarantee").get("state").getAsString());
            }
        }
        return false;
    }

    /** Whether every tenant entered was taken from an application (has its applicationId). */
    private static boolean allFromApplications(Map<String, String> tenants) {
        for (int i = 0; i < 9; i++) {
            if ("true".equals(tenants.get("tenant" + i + "_isEnabled"))
                    && tenants.getOrDefault("tenant" + i + "_applicationId", "").isBlank()) {
                return false;
            }
        }
        return true;
    }

    private static boolean complete(Map<String, String> values, List<?> required) {
        for (Object name : required) {
            String value = values == null ? null : values.get(name);
            if (value == null || value.isBlank()) {
                return false;
            }
        }
        return true;
    }

    private static List<Long> missing(Lease lease) {
        ArrayList<Long> missing = new ArrayList<>();
        for (Object[] node : NODES) {
            if (!complete(lease.values.get((Long) node[0]), (List<?>) node[2])) {
                missing.add((Long) node[0]);
            }
        }
        return missing;
    }

    /** The summary's next step for the lease's status (none while a draft misses fields). */
    private static String summaryAction(Lease lease) {
        switch (lease.status) {
            case "complete_draft":
            case "signing_cancelled":
                return lease.documents.isEmpty() || !missing(lease).isEmpty() ? null : "prepare_lease_for_signing";
            case "sent_for_online_signing":
                return "view_prepared_lease";
            case "signed_by_tenant":
            case "countersigning":
                return "sign_lease";
            case "signing_complete":
            case "active":
                return "setup_payments";
            default:
                return null;
        }
    }

    private static Reply getSummary(Call call) {
        Lease lease = lease(call, call.jsonObject().get("leaseId"));
        JsonArray summary = new JsonArray();
        int done = 0;
        for (Object[] node : NODES) {
            Map<String, String> values = lease.values.get((Long) node[0]);
            JsonObject item = new JsonObject();
            item.addProperty("sectionCategoryId", (Long) node[0]);
            item.addProperty("sectionCategory", (String) node[1]);
            item.addProperty("displayName", (String) node[1]);
            JsonArray entered = new JsonArray();
            if (values != null && !values.isEmpty()) {
                JsonObject value = new JsonObject();
                value.addProperty("fieldDisplayName", (String) node[1]);
                value.addProperty("associatedNodeId", (Long) node[0]);
                JsonArray fieldValues = new JsonArray();
                for (Map.Entry<String, String> field : values.entrySet()) {
                    // What the owner entered, as the app reads it (a tenant's names and email in a row): no switches,
                    // application links or blanks.
                    if (field.getKey().matches(".*_(isEnabled|application\\w*)") || field.getValue().isBlank()) {
                        continue;
                    }
                    JsonObject fieldValue = new JsonObject();
                    // The field's name past its section, words split: "landlord_firstName" reads "First name".
                    String words = field.getKey().substring(field.getKey().indexOf('_') + 1).replaceAll("_|(?=[A-Z])", " ").trim().toLowerCase();
                    fieldValue.addProperty("label", Character.toUpperCase(words.charAt(0)) + words.substring(1));
                    fieldValue.addProperty("value", !field.getKey().endsWith("Date") || !field.getValue().matches("\\d+") ? field.getValue()
                            : java.time.format.DateTimeFormatter.ofPattern("MMM d, yyyy", java.util.Locale.US).format(
                                    java.time.Instant.ofEpochMilli(Long.parseLong(field.getValue())).atZone(java.time.ZoneOffset.UTC)));
                    fieldValues.add(fieldValue);
                }
                value.add("fieldValues", fieldValues);
                entered.add(value);
            }
            if (complete(values, (List<?>) node[2])) {
                done++;
            }
            item.add("enteredValues", entered);
            summary.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("summary", summary);
        data.addProperty("percentCompletion", done * 100 / NODES.length);
        JsonArray summaryActions = new JsonArray();
        String primary = summaryAction(lease);
        if (primary != null) {
            JsonObject action = new JsonObject();
            action.addProperty("name", primary);
            summaryActions.add(action);
        }
        data.add("summaryActions", summaryActions);
        data.add("documentActions", new JsonArray());
        return data(data);
    }

    private static Reply uploadedFiles(Call call) {
        Lease lease = leaseFromQuery(call);
        JsonArray documents = new JsonArray();
        for (int i = 0; i < lease.documents.size(); i++) {
            JsonObject document = new JsonObject();
            document.addProperty("id", lease.id * 100 + i);
            String id = DocumentsApi.documentOf(lease.documents.get(i)); // the uploaded file's document
            document.addProperty("name", id == null ? lease.documents.get(i) : DocumentsApi.document(id).name);
            document.addProperty("creationDate", lease.updated);
            documents.add(document);
        }
        JsonObject data = new JsonObject();
        data.add("documentDetails", documents);
        return data(data);
    }

    /** Stores the uploaded documents' tokens with the lease. */
    private static Reply storeDocument(Call call) {
        JsonObject body = call.jsonObject();
        Lease lease = lease(call, body.get("leaseId"));
        JsonArray tokens = body.has("messageTokens") ? body.getAsJsonArray("messageTokens") : new JsonArray();
        if (tokens.isEmpty()) {
            throw Reply.fail(400, "NO_DOCUMENTS", "messageTokens is required");
        }
        for (JsonElement token : tokens) {
            lease.documents.add(token.getAsString());
        }
        lease.updated = System.currentTimeMillis();
        JsonObject data = new JsonObject();
        data.addProperty("leaseId", lease.id);
        return data(data);
    }

    /**
     * A node's status: its fields with what was entered (as sectionFieldName/value and
     * fieldName/enteredValue, the two shapes the app reads from this path), hasBeenInitialized for a
     * field holding a saved value (not blank, as for the required fields), and whether a node follows.
     */
    private static JsonObject nodeStatus(Lease lease, Object[] node) {
        Map<String, String> values = lease.values.get((Long) node[0]);
        JsonObject data = new JsonObject();
        data.addProperty("currentNodeId", (Long) node[0]);
        data.addProperty("uiSection", (String) node[1]);
        data.addProperty("currentSection", (String) node[1]);
        data.addProperty("sectionCategory", (String) node[1]);
        data.addProperty("status", complete(values, (List<?>) node[2]) ? "complete" : "incomplete");
        data.addProperty("hasPrevious", node != NODES[0]);
        data.addProperty("hasNext", node != NODES[NODES.length - 1]);
        data.addProperty("hasVisited", values != null);
        JsonArray fields = new JsonArray();
        Map<String, String> all = new LinkedHashMap<>();
        for (Object name : (List<?>) node[2]) {
            all.put((String) name, null);
        }
        if (values != null) {
            all.putAll(values);
        }
        for (Map.Entry<String, String> field : all.entrySet()) {
            JsonObject json = new JsonObject();
            json.addProperty("sectionFieldName", field.getKey());
            json.addProperty("value", field.getValue());
            json.addProperty("fieldName", field.getKey());
            json.addProperty("enteredValue", field.getValue());
            json.addProperty("optional", !((List<?>) node[2]).contains(field.getKey()));
            json.addProperty("hasBeenInitialized", field.getValue() != null && !field.getValue().isBlank());
            fields.add(json);
        }
        data.add("fields", fields);
        return data;
    }

    private static Reply specificNode(Call call) {
        JsonObject body = call.jsonObject();
        Lease lease = lease(call, body.get("leaseId"));
        return data(nodeStatus(lease, node(body.get("nodeId").getAsString())));
    }

    /** The node after the given one: the first later node whose required fields are not all given, else the next. */
    private static Reply nextNode(Call call) {
        JsonObject body = call.jsonObject();
        Lease lease = lease(call, body.get("leaseId"));
        Object[] current = node(body.get("currentNodeId").getAsString());
        int index = Arrays.asList(NODES).indexOf(current);
        if (index == NODES.length - 1) {
            throw Reply.fail(400, "NO_NEXT_NODE", "The workflow has no node after this one");
        }
        Object[] next = NODES[index + 1];
        for (int i = index + 1; i < NODES.length; i++) {
            if (!complete(lease.values.get((Long) NODES[i][0]), (List<?>) NODES[i][2])) {
                next = NODES[i];
                break;
            }
        }
        return data(nodeStatus(lease, next));
    }

    private static Reply changeLease(Call call, Consumer<Lease> change) {
        Lease lease = lease(call, call.jsonObject().get("leaseId"));
        change.accept(lease);
        lease.updated = System.currentTimeMillis();
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.addProperty("httpStatus", 200);
        return Reply.json(200, body);
    }

    private static void requireStatus(Lease lease, String... allowed) {
        if (!Arrays.asList(allowed).contains(lease.status)) {
            throw Reply.fail(400, "INVALID_LEASE_STATUS", "Not allowed for a lease in status " + lease.status);
        }
    }

    private static Reply done() {
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.addProperty("httpStatus", 200);
        return Reply.json(200, body);
    }

    /** The signers entered in the wizard: {firstName, lastName, email, userType}, landlords first. */
    private static List<String[]> signers(Lease lease) {
        List<String[]> signers = new ArrayList<>();
        Map<String, String> landlords = lease.values.getOrDefault(1L, Map.of());
        if (!landlords.getOrDefault("landlord_email", "").isBlank()) {
            signers.add(new String[] {landlords.get("landlord_firstName"), landlords.get("landlord_lastName"),
                    landlords.get("landlord_email"), "landlord"});
        }
        for (int i = 0; i < 2; i++) {
            if ("true".equals(landlords.get("colandlord" + i + "_isEnabled"))) {
                signers.add(new String[] {landlords.get("colandlord" + i + "_firstName"),
                        landlords.get("colandlord" + i + "_lastName"), landlords.get("colandlord" + i + "_email"), "landlord"});
            }
        }
        Map<String, String> tenants = lease.values.getOrDefault(2L, Map.of());
        for (int i = 0; i < 9; i++) {
            String email = tenants.getOrDefault("tenant" + i + "_email", "");
            if (!email.isBlank() && !"false".equals(tenants.get("tenant" + i + "_isEnabled"))) {
                signers.add(new String[] {tenants.get("tenant" + i + "_firstName"), tenants.get("tenant" + i + "_lastName"),
                        email, "tenant"});
            }
        }
        return signers;
    }

    private static JsonArray people(Lease lease, String userType) {
        JsonArray people = new JsonArray();
        for (String[] signer : signers(lease)) {
            if (signer[3].equals(userType)) {
                JsonObject person = new JsonObject();
                person.addProperty("firstName", signer[0]);
                person.addProperty("lastName", signer[1]);
                person.addProperty("email", signer[2]);
                people.add(person);
            }
        }
        return people;
    }

    /** Sends a complete draft (or a lease whose signing was cancelled) with its documents for signing. */
    private static Reply sendForSigning(Call call) {
        JsonObject body = call.jsonObject();
        Lease lease = lease(call, body.get("leaseId"));
        if (!"signing_cancelled".equals(lease.status)) {
            requireStatus(lease, "complete_draft");
        }
        if (!missing(lease).isEmpty() || lease.documents.isEmpty()) {
            throw Reply.fail(400, "LEASE_INCOMPLETE", "The lease needs its documents and every required field");
        }
        lease.signingMessage = body.has("message") && !body.get("message").isJsonNull() ? body.get("message").getAsString() : "";
        lease.signedBy.clear();
        lease.status = "sent_for_online_signing";
        lease.updated = System.currentTimeMillis();
        disclaimerAccepted().add(call.requireUser().zuid);
        return done();
    }

    /** Owners who accepted the e-signing disclaimer (by sending a lease for signing). */
    private static java.util.Set<String> disclaimerAccepted() {
        return State.area("leaseDisclaimer", java.util.HashSet::new);
    }

    private static Reply cancelSigning(Call call) {
        JsonObject body = call.jsonObject();
        Lease lease = lease(call, body.get("leaseId"));
        requireStatus(lease, "sent_for_online_signing", "signed_by_tenant", "countersigning");
        lease.signingMessage = body.has("message") && !body.get("message").isJsonNull() ? body.get("message").getAsString() : "";
        lease.signedBy.clear();
        lease.status = "signing_cancelled";
        lease.updated = System.currentTimeMillis();
        return done();
    }

    /** The owner counter-signs a lease all tenants signed: signing complete, or active once it has started. */
    private static Reply markAsSigned(Call call) {
        Lease lease = lease(call, call.jsonObject().get("leaseId"));
        requireStatus(lease, "signed_by_tenant", "countersigning");
        for (String[] signer : signers(lease)) {
            if (signer[3].equals("landlord")) {
                lease.signedBy.add(signer[2]);
            }
        }
        String start = lease.values.getOrDefault(3L, Map.of()).getOrDefault("terms_startDate", "").trim();
        boolean started = start.matches("\\d+") && Long.parseLong(start) <= System.currentTimeMillis();
        lease.status = started ? "active" : "signing_complete";
        lease.updated = System.currentTimeMillis();
        return done();
    }

    private static JsonArray signedUsers(Lease lease, State.User user) {
        JsonArray users = new JsonArray();
        for (String[] signer : signers(lease)) {
            JsonObject signed = new JsonObject();
            signed.addProperty("fullName", signer[0] + " " + signer[1]);
            signed.addProperty("userType", signer[3]);
            signed.addProperty("hasSigned", lease.signedBy.contains(signer[2]));
            signed.addProperty("isItMe", signer[2].equalsIgnoreCase(user.email));
            users.add(signed);
        }
        return users;
    }

    private static Reply whoHasSigned(Call call) {
        Lease lease = leaseFromQuery(call);
        JsonObject data = new JsonObject();
        data.add("signedUsers", signedUsers(lease, call.requireUser()));
        data.addProperty("leaseId", lease.id);
        return data(data);
    }

    private static Reply disclaimerAcceptance(Call call) {
        State.User user = call.requireUser();
        leaseFromQuery(call);
        JsonObject data = new JsonObject();
        data.addProperty("userToken", user.userToken);
        data.addProperty("acceptedDisclaimer", disclaimerAccepted().contains(user.zuid));
        return data(data);
    }

    /** The owner's listing of that property id (ListingApi's), else 404. */
    private static JsonObject ownListing(Call call, String propertyId) {
        for (JsonObject listing : ListingApi.ownedBy(call.requireUser())) {
            if (listing.get("listingId").getAsString().equals(propertyId)) {
                return listing;
            }
        }
        throw Reply.fail(404, "PROPERTY_NOT_FOUND", "No such property");
    }

    private static Reply propertyInfo(Call call) {
        JsonObject body = call.jsonObject();
        String propertyId = body.has("propertyId") ? body.get("propertyId").getAsString() : "";
        JsonObject listing = ownListing(call, propertyId);
        JsonObject data = new JsonObject();
        data.addProperty("propertyId", propertyId);
        for (String[] field : new String[][] {{"street", "streetAddress"}, {"city", "city"}, {"zip", "zip"}, {"state", "state"}}) {
            if (listing.has(field[0])) {
                data.add(field[1], listing.get(field[0]));
            }
        }
        boolean active = listing.has("active") && listing.get("active").getAsBoolean();
        data.addProperty("listingStatus", active ? "active" : "inactive");
        data.add("images", new JsonArray());
        return data(data);
    }

    /** A document-service token for the owner's upload of a lease document. */
    private static Reply uploadToken(Call call) {
        State.User user = call.requireUser();
        ownListing(call, call.query("propertyId") == null ? "" : call.query("propertyId"));
        JsonObject data = new JsonObject();
        data.addProperty("token", DocumentsApi.issueToken(user.email, "", user.email));
        return data(data);
    }

    /** The document-service view of the lease's documents for the owner to sign, its token in the url. */
    private static Reply previewUrl(Call call) {
        State.User user = call.requireUser();
        Lease lease = leaseFromQuery(call);
        if (lease.documents.isEmpty()) {
            throw Reply.fail(400, "NO_DOCUMENTS", "The lease has no documents");
        }
        List<String> ids = new ArrayList<>();
        for (String messageToken : lease.documents) {
            String id = DocumentsApi.documentOf(messageToken);
            if (id != null) {
                ids.add(id);
            }
        }
        // The owner signs by the name (and its initials) the lease gives its landlord.
        String[] landlord = signers(lease).stream().filter(signer -> signer[3].equals("landlord")).findFirst()
                .orElseThrow(() -> Reply.fail(400, "LEASE_INCOMPLETE", "The lease names no landlord"));
        String token = DocumentsApi.issueToken(landlord[0] + " " + landlord[1],
                landlord[0].charAt(0) + "" + landlord[1].charAt(0), user.email, ids.toArray(new String[0]));
        JsonObject data = new JsonObject();
        data.addProperty("url", "https://www.paperwork.example/sign?token=" + token);
        data.addProperty("mode", "sign");
        return data(data);
    }

    /** After signing: a rental-protected listing goes on to its voucher, any other to payments setup. */
    private static Reply nextSteps(Call call) {
        Lease lease = leaseFromQuery(call);
        requireStatus(lease, "signing_complete", "active");
        JsonObject listing = ownListing(call, lease.propertyId);
        JsonObject data = new JsonObject();
        data.addProperty("nextStep", listing.has("rentGuarantee") ? "voucherSelection" : "paymentsSetup");
        return data(data);
    }

    /** The property's applications (ApplicationsApi's) that a lease's tenants may be picked from. */
    private static Reply applicants(Call call) {
        String propertyId = call.query("propertyId") == null ? "" : call.query("propertyId");
        ownListing(call, propertyId);
        Map<String, List<JsonObject>> byListing = State.area("applications", java.util.HashMap::new);
        JsonArray applications = new JsonArray();
        for (JsonObject application : byListing.getOrDefault(propertyId, List.of())) {
            JsonObject copy = application.deepCopy();
            copy.addProperty("rentalProtectionEligibility", ApplicationsApi.eligibilityOf(copy));
            applications.add(copy);
        }
        JsonObject data = new JsonObject();
        data.add("applications", applications);
        return data(data);
    }

    /** What a tenant's signing on the web stores; once every tenant signed, the owner counter-signs. */
    public static void signAsTenant(long leaseId, String email) {
        synchronized (State.class) {
            Lease lease = leases().byId.get(leaseId);
            if (!"sent_for_online_signing".equals(lease.status)) {
                throw new IllegalStateException("lease " + leaseId + " is " + lease.status);
            }
            lease.signedBy.add(email);
            boolean allTenants = true;
            for (String[] signer : signers(lease)) {
                allTenants &= !signer[3].equals("tenant") || lease.signedBy.contains(signer[2]);
            }
            if (allTenants) {
                lease.status = "signed_by_tenant";
            }
        }
    }

    /** A test's view of a stored lease's status, or null when it is gone. */
    public static synchronized String status(long leaseId) {
        synchronized (State.class) {
            Lease lease = leases().byId.get(leaseId);
            return lease == null || lease.archived ? null : lease.status;
        }
    }
}
