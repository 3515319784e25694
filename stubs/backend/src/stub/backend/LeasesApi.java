/*
 * Stand-in backend: the leasing API (rental-manager-api v1/users/leasing/*) the leases part calls.
 * Each signed-in owner's leases live in memory: createNewLease stores a draft, submitData fills a
 * workflow node's fields, the summary and lease reads return what was stored, archiveLease and
 * deactivateLease change it. Replies are {"success","httpStatus","data"}.
 *
 * Workflow nodes (one per wizard step): 1 LandlordInformation, 2 TenantInformation, 3 LeaseTerms,
 * 4 RentalProtectionBaseRent, 5 RentalProtectionSecurityDeposit. A lease whose required fields
 * are all given becomes a complete draft.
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
        final long created = System.currentTimeMillis();
        long updated = created;
        /** Names of the documents stored for the lease (storeDocumentId). */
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
        router.post(BASE + "getLeaseStatusForSpecificNode", LeasesApi::specificNode);
        router.post(BASE + "getLeaseStatusForNextNode", LeasesApi::nextNode);
        router.post(BASE + "storeDocumentId", LeasesApi::storeDocument);
        router.post(BASE + "getLeaseSummaryMobile", LeasesApi::getSummary);
        router.get(BASE + "getUploadedFileDetails", LeasesApi::uploadedFiles);
        router.post(BASE + "archiveLease", call -> changeLease(call, lease -> lease.archived = true));
        router.post(BASE + "deactivateLease", call -> changeLease(call, lease -> lease.status = "expired"));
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
            case "complete_draft":
                return List.of("edit_view_lease", "archive_lease");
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
        lease.updated = System.currentTimeMillis();
        if (lease.status.endsWith("draft")) {
            lease.status = missing(lease).isEmpty() ? "complete_draft" : "incomplete_draft";
        }
        JsonObject data = new JsonObject();
        data.addProperty("completedNode", complete(values, (List<?>) node[2]));
        data.add("updatedFields", updated);
        return data(data);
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
                    JsonObject fieldValue = new JsonObject();
                    fieldValue.addProperty("label", field.getKey());
                    fieldValue.addProperty("value", field.getValue());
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
        data.add("summaryActions", new JsonArray());
        data.add("documentActions", new JsonArray());
        return data(data);
    }

    private static Reply uploadedFiles(Call call) {
        Lease lease = leaseFromQuery(call);
        JsonArray documents = new JsonArray();
        for (int i = 0; i < lease.documents.size(); i++) {
            JsonObject document = new JsonObject();
            document.addProperty("id", lease.id * 100 + i);
            document.addProperty("name", lease.documents.get(i));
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
     * fieldName/enteredValue, the two shapes the app reads from this path) and whether a node follows.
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

    /** A test's view of a stored lease's status, or null when it is gone. */
    public static synchronized String status(long leaseId) {
        synchronized (State.class) {
            Lease lease = leases().byId.get(leaseId);
            return lease == null || lease.archived ? null : lease.status;
        }
    }
}
