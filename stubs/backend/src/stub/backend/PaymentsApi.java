/*
 * Stand-in backend: rent payments (the payments module's PaymentsApiService). Each user is a landlord
 * once createLandlord ran; each of the user's properties (resourceId) keeps its rent terms and its
 * deposit account, and getLandlordStatus reads them back. Answers are RentPaymentApiResponseDto's shape,
 * {"success":true,"httpStatus":200,"config":{...},"data":{...}}; errors Reply.error's shape. The config names
 * the property's own payment-service (Stripe) key, stripePublicKey.
 *
 * POST .../v2/users/rentPayment/getLandlordStatus   {resourceId,...}  the landlord's and the property's state
 * POST .../v2/users/rentPayment/createLandlord      {acceptTerms,email,resourceId,...}  400 without acceptTerms
 * POST .../v2/users/rentPayment/createRentTerms     {resourceId,amount,firstDueDate,monthToMonth|numberOfPayments}
 *   the landlord's state with the new terms (and their rentTermsKey) in data
 *   400 for a missing or non-positive amount or a missing due date; 409 when the property has terms
 * POST .../v2/users/rentPayment/updateRentTerms     the changed fields with rentTermsKey (or resourceId); 404 no such terms
 * POST .../v2/users/rentPayment/updatePaymentMethod {resourceId, publicToken+accountId | publicToken}
 *   the property's deposit account: a linked account (the bank link's public token and account), or a
 *   bank-account token ("btok_...") the payment service made of typed numbers (kept with the account's
 *   accountLast4, which the service tells); 400 for a linked account when no bank link was opened for the
 *   property (createPlaidLinkToken), or for a token the payment service never issued
 * POST .../v2/users/rentPayment/upLoadVerificationDocs  multipart: ssn (9 digits), identityFileFront and
 *   identityFileBack (files): the landlord's extra identity documents; 400 for a bad ssn or a missing side
 * POST .../v2/users/rentPayment/createPlaidLinkToken {resourceId}  a new link token for the bank link (kept as
 *   the property's linkToken)
 * POST .../v2/users/rentPayment/updateRenterInfoByLandlord {resourceId, tenantInfo{firstName,lastName,email}}
 *   the property's tenant (the property's status becomes tenantInfoSet); 400 without the tenant's email
 * GET  .../v2/users/getFeaturePermissions?resourceId=  the move-in cost limits (cents) of the property's rent terms:
 *   a deposit up to twice the rent, prorated rent and other costs up to one month's rent, each at least 1 dollar
 * POST .../v2/users/rentPayment/createMoveInCostsRequest {resourceId, rentTermsKey, dueDate, moveInCosts[{type,subType,amount,notes}]}
 *   stores the property's move-in costs (and their dueDate as moveInDueDate) and adds them as an upcoming
 *   transaction in place of any pending one (keeping its groupKey) (a new groupKey; getLandlordStatus lists the transactions, with the property's tenant);
 *   400 for an amount outside its limits
 * POST .../v2/users/rentPayment/deleteOneTimePaymentGroup {resourceId, groupKey}  drops that transaction (a move-in
 *   group also drops the move-in costs); 404 for no such group
 * POST .../v2/users/rentPayment/createOneTimePaymentRequest {resourceId, rentTermsKey, amount, type, notes}
 *   adds a one-time payment (paymentCategory oneTimePayment, its type as paymentType, due from the day of the
 *   request) to the property's transactions; 400 for an amount outside the type's limits
 * GET  .../v2/users/rentPayment/getIdVerificationInfo?resourceId=  the landlord's state with the identity given, if any
 * POST .../v2/users/rentPayment/sendNotification {notificationType, resourceId, tenantInfo{email,...}}  invites the
 *   property's renter (kept as the property's "invitation"); 400 without the renter's email. A type ending in
 *   "Reminder" reminds the property's renter of the payments requested (kept in "reminders"); 400 with none
 * POST .../v2/users/rentPayment/sendVerifCode?phone=    texts (here: keeps, see sentCode) a new 5-digit code for the phone
 * POST .../v2/users/rentPayment/confirmVerifCode?phone=&verificationCode=  success true and the phone verified
 *   when the code is the one last sent, else success false
 * GET  .../v2/users/rentPayment/phoneVerified?contact=  {"response":{"verified":...}}
 * POST .../v2/users/rentPayment/verifyIdentity {resourceId, identityVerificationInfo{...}}  the landlord's identity:
 *   verified (identityVerified), but an ssn4 of 0000 matches no one, so more is asked for (additionalVerificationNeeded:
 *   the full number and both sides of an ID, upLoadVerificationDocs); 400 for a missing field or an ssn4 that is not 4 digits
 * A transaction's landlordStatus and ledgerGroup follow the renter: refunded or complete (completed) once the renter's
 * payment is refunded or deposited (refund, deposit), pending (completed) while it is sent but not yet deposited
 * (renterPays; these are acts outside the app), else pastDue (pastDue) after its due day, else unpaid (upcoming).
 * Every route needs a signed-in user (401 otherwise).
 */
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.Map;

public final class PaymentsApi {

    private static final String RENT_PAYMENT = Router.API + "v2/users/rentPayment/";

    private PaymentsApi() {
    }

    static void register(Router router) {
        router.post(RENT_PAYMENT + "getLandlordStatus", PaymentsApi::getLandlordStatus);
        router.post(RENT_PAYMENT + "createLandlord", PaymentsApi::createLandlord);
        router.post(RENT_PAYMENT + "createRentTerms", PaymentsApi::createRentTerms);
        router.post(RENT_PAYMENT + "updateRentTerms", PaymentsApi::updateRentTerms);
        router.post(RENT_PAYMENT + "updatePaymentMethod", PaymentsApi::updatePaymentMethod);
        router.post(RENT_PAYMENT + "updateRenterInfoByLandlord", PaymentsApi::updateRenterInfoByLandlord);
        router.get(Router.API + "v2/users/getFeaturePermissions", PaymentsApi::getFeaturePermissions);
        router.post(RENT_PAYMENT + "createMoveInCostsRequest", PaymentsApi::createMoveInCostsRequest);
        router.post(RENT_PAYMENT + "createOneTimePaymentRequest", PaymentsApi::createOneTimePaymentRequest);
        router.get(RENT_PAYMENT + "getIdVerificationInfo", PaymentsApi::getIdVerificationInfo);
        router.post(RENT_PAYMENT + "sendNotification", PaymentsApi::sendNotification);
        router.post(RENT_PAYMENT + "sendVerifCode", PaymentsApi::sendVerifCode);
        router.post(RENT_PAYMENT + "confirmVerifCode", PaymentsApi::confirmVerifCode);
        router.get(RENT_PAYMENT + "phoneVerified", PaymentsApi::phoneVerified);
        router.post(RENT_PAYMENT + "verifyIdentity", PaymentsApi::verifyIdentity);
        router.post(RENT_PAYMENT + "deleteOneTimePaymentGroup", PaymentsApi::deleteOneTimePaymentGroup);
        router.post(RENT_PAYMENT + "createPlaidLinkToken", PaymentsApi::createPlaidLinkToken);
        router.post(RENT_PAYMENT + "upLoadVerificationDocs", PaymentsApi::upLoadVerificationDocs);
    }

    /** A landlord: email, status, and its properties' state by resourceId. */
    public static final class Landlord {
        public String email;
        public String status = "notStarted";
        public final Map<String, JsonObject> properties = new HashMap<>();
        public JsonObject identity;
        /** The extra identity documents: ssn and each part's file name and content, by part name. */
        public Map<String, String> documents;
    }

    /** The user's landlord record, or null before createLandlord. */
    public static Landlord landlord(State.User user) {
        Map<String, Landlord> landlords = State.area("paymentLandlords", HashMap::new);
        return landlords.get(user.zuid);
    }

    private static Landlord requireLandlord(State.User user) {
        Landlord landlord = landlord(user);
        if (landlord == null) {
            throw Reply.fail(400, "LANDLORD_NOT_FOUND", "Accept the payment terms first");
        }
        return landlord;
    }

    private static JsonObject property(Landlord landlord, String resourceId) {
        return landlord.properties.computeIfAbsent(resourceId, id -> {
            JsonObject current = new JsonObject();
            current.addProperty("propertyId", id);
            current.addProperty("status", "notStarted");
            current.addProperty("tenantOnBoarded", false);
            return current;
        });
    }

    private static String string(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static Reply answer(Landlord landlord, String resourceId) {
        return Reply.json(200, landlordStatus(landlord, resourceId));
    }

    private static JsonObject landlordStatus(Landlord landlord, String resourceId) {
        JsonObject config = new JsonObject();
        config.addProperty("bypassPhoneVerification", false);
        config.addProperty("enableLatePayments", true);
        config.addProperty("fastPayoutFeeInCents", 0);
        Map<String, String> keys = State.area("paymentServiceKeys", HashMap::new);
        config.addProperty("stripePublicKey", keys.computeIfAbsent(resourceId, id -> "pk_test_" + State.newId()));
        JsonObject data = new JsonObject();
        data.addProperty("status", landlord == null ? "notStarted" : landlord.status);
        if (landlord != null) {
            data.addProperty("email", landlord.email);
            JsonObject current = property(landlord, resourceId);
            JsonObject info = new JsonObject();
            info.add("current", current.deepCopy());
            data.add("propertyInfoV2", info);
            if (current.has("transactions")) {
                com.google.gson.JsonArray transactions = current.getAsJsonArray("transactions").deepCopy();
                for (JsonElement transaction : transactions) {
                    // Its group and status follow the renter's payment (renterPays, deposit, refund) and its due date.
                    JsonObject t = transaction.getAsJsonObject();
                    boolean overdue = t.has("dueDate") && !t.get("dueDate").isJsonNull() && t.get("dueDate").getAsLong()
                            < java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
                    String status = t.has("refunded") ? "refunded" : t.has("dateReceived") ? "complete"
                            : t.has("dateSent") ? "pending" : overdue ? "pastDue" : "unpaid";
                    t.addProperty("landlordStatus", status);
                    t.addProperty("ledgerGroup", status.equals("unpaid") ? "upcoming" : status.equals("pastDue") ? "pastDue" : "completed");
                    if (current.has("tenantEmail")) {
                        JsonObject tenant = new JsonObject();
                        tenant.addProperty("email", string(current, "tenantEmail"));
                        tenant.addProperty("name", string(current, "tenantName"));
                        transaction.getAsJsonObject().add("tenant", tenant);
                    }
                }
                data.add("transactions", transactions);
            }
            if (current.has("account")) {
                data.add("accountInfo", current.get("account").deepCopy());
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.addProperty("httpStatus", 200);
        body.add("config", config);
        body.add("data", data);
        return body;
    }

    /** The renter pays the property's payment group groupKey (outside the app): sent now, pending until deposited. */
    public static void renterPays(State.User user, String resourceId, String groupKey) {
        mark(user, resourceId, groupKey, "dateSent");
    }

    /** The renter's payment of the property's group groupKey is deposited: received now. */
    public static void deposit(State.User user, String resourceId, String groupKey) {
        mark(user, resourceId, groupKey, "dateReceived");
    }

    /** The renter's payment of the property's group groupKey is refunded. */
    public static void refund(State.User user, String resourceId, String groupKey) {
        mark(user, resourceId, groupKey, "refunded");
    }

    private static void mark(State.User user, String resourceId, String groupKey, String field) {
        for (JsonElement transaction : property(landlord(user), resourceId).getAsJsonArray("transactions")) {
            if (transaction.getAsJsonObject().get("groupKey").getAsString().equals(groupKey)) {
                transaction.getAsJsonObject().addProperty(field, System.currentTimeMillis());
            }
        }
    }

    private static Reply getLandlordStatus(Call call) {
        State.User user = call.requireUser();
        return answer(landlord(user), string(call.jsonObject(), "resourceId"));
    }

    private static Reply createLandlord(Call call) {
        State.User user = call.requireUser();
        JsonObject body = call.jsonObject();
        if (!body.has("acceptTerms") || !body.get("acceptTerms").getAsBoolean()) {
            throw Reply.fail(400, "TERMS_NOT_ACCEPTED", "The payment terms must be accepted");
        }
        Map<String, Landlord> landlords = State.area("paymentLandlords", HashMap::new);
        Landlord landlord = landlords.computeIfAbsent(user.zuid, zuid -> new Landlord());
        String email = string(body, "email");
        landlord.email = email != null ? email : user.email;
        if (landlord.status.equals("notStarted")) {
            landlord.status = "created";
        }
        String resourceId = string(body, "resourceId");
        if (resourceId != null) {
            property(landlord, resourceId);
        }
        return answer(landlord, resourceId);
    }

    /** Copies the rent-term fields of body into terms, checking the amount and the due date. */
    private static void applyTerms(JsonObject body, JsonObject terms) {
        for (String name : new String[] {"amount", "firstDueDate", "monthToMonth", "numberOfPayments", "dueLastDayOfMonth"}) {
            if (body.has(name) && !body.get(name).isJsonNull()) {
                terms.add(name, body.get(name));
            }
        }
        if (!terms.has("amount") || terms.get("amount").getAsInt() <= 0) {
            throw Reply.fail(400, "INVALID_AMOUNT", "Enter a monthly rent above zero");
        }
        if (!terms.has("firstDueDate")) {
            throw Reply.fail(400, "INVALID_DUE_DATE", "Enter the first due date");
        }
    }

    private static Reply createRentTerms(Call call) {
        Landlord landlord = requireLandlord(call.requireUser());
        JsonObject body = call.jsonObject();
        String resourceId = string(body, "resourceId");
        JsonObject current = property(landlord, resourceId);
        if (current.has("rentTerms")) {
            throw Reply.fail(409, "RENT_TERMS_EXIST", "This property already has rent terms");
        }
        JsonObject terms = new JsonObject();
        applyTerms(body, terms);
        terms.addProperty("rentTermsKey", State.newId().substring(0, 12));
        current.add("rentTerms", terms);
        current.addProperty("status", "rentTermsSet");
        landlord.status = "rentTermsSet";
        // The new terms stand in the answer's data beside the landlord's state, as the app caches them from there.
        JsonObject answer = landlordStatus(landlord, resourceId);
        terms.entrySet().forEach(field -> answer.getAsJsonObject("data").add(field.getKey(), field.getValue().deepCopy()));
        return Reply.json(200, answer);
    }

    private static Reply updateRentTerms(Call call) {
        Landlord landlord = requireLandlord(call.requireUser());
        JsonObject body = call.jsonObject();
        JsonObject fields = body.has("rentTerms") ? body.getAsJsonObject("rentTerms") : body;
        String key = string(fields, "rentTermsKey");
        for (Map.Entry<String, JsonObject> property : landlord.properties.entrySet()) {
            JsonObject terms = property.getValue().getAsJsonObject("rentTerms");
            boolean same = key != null ? terms != null && terms.get("rentTermsKey").getAsString().equals(key)
                    : terms != null && property.getKey().equals(string(fields, "resourceId"));
            if (same) {
                JsonObject changed = terms.deepCopy();
                applyTerms(fields, changed);
                property.getValue().add("rentTerms", changed);
                return answer(landlord, property.getKey());
            }
        }
        throw Reply.fail(404, "RENT_TERMS_NOT_FOUND", "No rent terms " + key);
    }

    private static Reply updatePaymentMethod(Call call) {
        Landlord landlord = requireLandlord(call.requireUser());
        JsonObject body = call.jsonObject();
        String resourceId = string(body, "resourceId");
        JsonObject account = new JsonObject();
        String publicToken = string(body, "publicToken");
        if (publicToken != null && publicToken.startsWith("btok_") && string(body, "accountId") == null) {
            // A bank-account token the payment service made of the typed routing and account numbers: the
            // service tells of which account (its last four digits), and knows no token it never issued.
            String last4 = com.stripe.android.Stripe.bankAccountLast4(publicToken);
            if (last4 == null) {
                throw Reply.fail(400, "INVALID_TOKEN", "The payment service issued no such token");
            }
            account.addProperty("bankAccountToken", publicToken);
            account.addProperty("accountLast4", last4);
            account.addProperty("accountType", "checking");
        } else if (publicToken != null && string(body, "accountId") != null) {
            if (!property(landlord, resourceId).has("linkToken")) {
                throw Reply.fail(400, "NO_LINK_TOKEN", "Open the bank link first");
            }
            account.addProperty("accountName", string(body, "bankName"));
            account.addProperty("accountNumberAbbreviation", string(body, "accountId"));
            account.addProperty("accountType", "linked");
        } else {
            throw Reply.fail(400, "NO_ACCOUNT", "Give a linked account or routing and account numbers");
        }
        property(landlord, resourceId).add("account", account);
        return answer(landlord, resourceId);
    }

    private static Reply updateRenterInfoByLandlord(Call call) {
        Landlord landlord = requireLandlord(call.requireUser());
        JsonObject body = call.jsonObject();
        JsonObject tenant = body.has("tenantInfo") ? body.getAsJsonObject("tenantInfo") : new JsonObject();
        String email = string(tenant, "email");
        if (email == null || !email.contains("@")) {
            throw Reply.fail(400, "INVALID_TENANT_EMAIL", "Enter the renter's email");
        }
        String resourceId = string(body, "resourceId");
        JsonObject current = property(landlord, resourceId);
        current.addProperty("tenantName", (string(tenant, "firstName") + " " + string(tenant, "lastName")).trim());
        current.addProperty("tenantEmail", email);
        current.addProperty("status", "tenantInfoSet");
        return answer(landlord, resourceId);
    }

    /** The property's rent terms, or a 400 when it has none yet. */
    private static JsonObject requireTerms(Landlord landlord, String resourceId) {
        JsonObject terms = property(landlord, resourceId).getAsJsonObject("rentTerms");
        if (terms == null) {
            throw Reply.fail(400, "RENT_TERMS_NOT_FOUND", "Set the rent terms first");
        }
        return terms;
    }

    /** The highest amount in cents a move-in cost of this type may have under these rent terms. */
    private static int limit(JsonObject terms, String type) {
        int rent = terms.get("amount").getAsInt();
        return "deposit".equals(type) ? 2 * rent : rent;
    }

    private static Reply getFeaturePermissions(Call call) {
        Landlord landlord = requireLandlord(call.requireUser());
        JsonObject terms = requireTerms(landlord, call.query("resourceId"));
        com.google.gson.JsonArray features = new com.google.gson.JsonArray();
        for (String type : new String[] {"deposit", "prorated-rent", "other"}) {
            JsonObject feature = new JsonObject();
            feature.addProperty("featureName", type);
            feature.addProperty("amountLimit", limit(terms, type));
            feature.addProperty("amountMinimum", 100);
            feature.addProperty("isAllowed", true);
            feature.addProperty("isEnabled", true);
            feature.addProperty("exhausted", false);
            features.add(feature);
        }
        JsonObject permissions = new JsonObject();
        permissions.add(terms.get("rentTermsKey").getAsString(), features);
        JsonObject data = new JsonObject();
        data.add("featurePermissions", permissions);
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.add("data", data);
        return Reply.json(200, body);
    }

    private static Reply createMoveInCostsRequest(Call call) {
        Landlord landlord = requireLandlord(call.requireUser());
        JsonObject body = call.jsonObject();
        String resourceId = string(body, "resourceId");
        JsonObject terms = requireTerms(landlord, resourceId);
        com.google.gson.JsonArray costs = body.getAsJsonArray("moveInCosts");
        for (JsonElement cost : costs) {
            JsonObject item = cost.getAsJsonObject();
            checkAmount(terms, item);
        }
        JsonObject current = property(landlord, resourceId);
        current.add("moveInCosts", costs.deepCopy());
        if (body.has("dueDate") && !body.get("dueDate").isJsonNull()) {
            current.add("moveInDueDate", body.get("dueDate"));
        }
        // The request is the renter's upcoming move-in payment, one group of the property's transactions.
        int total = 0;
        for (JsonElement cost : costs) {
            total += cost.getAsJsonObject().get("amount").getAsInt();
        }
        JsonObject transaction = new JsonObject();
        String groupKey = State.newId().substring(0, 12);
        transaction.addProperty("groupKey", groupKey);
        transaction.addProperty("propertyId", resourceId);
        transaction.addProperty("rentTermsKey", terms.get("rentTermsKey").getAsString());
        transaction.addProperty("amount", total);
        transaction.add("dueDate", current.get("moveInDueDate"));
        transaction.addProperty("dateCreated", System.currentTimeMillis());
        transaction.addProperty("paymentCategory", "moveInCosts");
        transaction.add("moveInCostsItems", costs.deepCopy());
        if (!current.has("transactions")) {
            current.add("transactions", new com.google.gson.JsonArray());
        }
        // A new request replaces the property's pending one, keeping its group.
        com.google.gson.JsonArray transactions = current.getAsJsonArray("transactions");
        for (int i = transactions.size() - 1; i >= 0; i--) {
            if ("moveInCosts".equals(string(transactions.get(i).getAsJsonObject(), "paymentCategory"))) {
                transaction.add("groupKey", transactions.remove(i).getAsJsonObject().get("groupKey"));
            }
        }
        transactions.add(transaction);
        return answer(landlord, resourceId);
    }

    /** The last code texted to this phone: what the user reads off the message. */
    public static String sentCode(String phone) {
        Map<String, String> codes = State.area("paymentPhoneCodes", HashMap::new);
        return codes.get(phone);
    }

    private static Reply outcome(boolean success) {
        JsonObject body = new JsonObject();
        body.addProperty("success", success);
        body.addProperty("httpStatus", 200);
        return Reply.json(200, body);
    }

    private static Reply sendVerifCode(Call call) {
        call.requireUser();
        String phone = call.query("phone");
        if (phone == null || phone.isBlank()) {
            throw Reply.fail(400, "INVALID_PHONE", "Enter a phone number");
        }
        Map<String, String> codes = State.area("paymentPhoneCodes", HashMap::new);
        codes.put(phone, String.format("%05d", new java.security.SecureRandom().nextInt(100000)));
        return outcome(true);
    }

    private static Reply confirmVerifCode(Call call) {
        State.User user = call.requireUser();
        String phone = call.query("phone");
        String code = sentCode(phone);
        boolean matches = code != null && code.equals(call.query("verificationCode"));
        if (matches) {
            Map<String, java.util.Set<String>> verified = State.area("paymentVerifiedPhones", HashMap::new);
            verified.computeIfAbsent(user.zuid, zuid -> new java.util.HashSet<>()).add(phone);
        }
        return outcome(matches);
    }

    private static Reply phoneVerified(Call call) {
        State.User user = call.requireUser();
        Map<String, java.util.Set<String>> verified = State.area("paymentVerifiedPhones", HashMap::new);
        JsonObject response = new JsonObject();
        response.addProperty("verified", verified.getOrDefault(user.zuid, java.util.Set.of()).contains(call.query("contact")));
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.addProperty("httpStatus", 200);
        body.add("response", response);
        return Reply.json(200, body);
    }

    private static Reply verifyIdentity(Call call) {
        Landlord landlord = requireLandlord(call.requireUser());
        JsonObject body = call.jsonObject();
        JsonObject info = body.getAsJsonObject("identityVerificationInfo");
        for (String name : new String[] {"firstName", "lastName", "address", "city", "state", "zip", "dobYear", "ssn4"}) {
            String value = info == null ? null : string(info, name);
            if (value == null || value.isBlank()) {
                throw Reply.fail(400, "MISSING_" + name.toUpperCase(), "Enter the " + name);
            }
        }
        if (!string(info, "ssn4").matches("\\d{4}")) {
            throw Reply.fail(400, "INVALID_SSN4", "Enter the last four digits of the social security number");
        }
        landlord.identity = info.deepCopy();
        landlord.status = string(info, "ssn4").equals("0000") ? "additionalVerificationNeeded" : "identityVerified";
        return answer(landlord, string(body, "resourceId"));
    }

    /** A 400 unless the item's amount lies within the limits of its type. */
    private static void checkAmount(JsonObject terms, JsonObject item) {
        int amount = item.has("amount") ? item.get("amount").getAsInt() : 0;
        if (amount < 100 || amount > limit(terms, string(item, "type"))) {
            throw Reply.fail(400, "INVALID_AMOUNT", "The amount is outside its limits");
        }
    }

    private static Reply createOneTimePaymentRequest(Call call) {
        Landlord landlord = requireLandlord(call.requireUser());
        JsonObject body = call.jsonObject();
        String resourceId = string(body, "resourceId");
        JsonObject terms = requireTerms(landlord, resourceId);
        checkAmount(terms, body);
        JsonObject current = property(landlord, resourceId);
        // The request is one of the property's transactions, due from the day it is made.
        JsonObject transaction = new JsonObject();
        transaction.addProperty("groupKey", State.newId().substring(0, 12));
        transaction.addProperty("propertyId", resourceId);
        transaction.addProperty("rentTermsKey", terms.get("rentTermsKey").getAsString());
        transaction.add("amount", body.get("amount"));
        transaction.addProperty("dueDate", System.currentTimeMillis());
        transaction.addProperty("dateCreated", System.currentTimeMillis());
        transaction.addProperty("paymentCategory", "oneTimePayment");
        transaction.addProperty("paymentType", string(body, "type"));
        transaction.addProperty("notes", string(body, "notes"));
        if (!current.has("transactions")) {
            current.add("transactions", new com.google.gson.JsonArray());
        }
        current.getAsJsonArray("transactions").add(transaction);
        return answer(landlord, resourceId);
    }

    private static Reply getIdVerificationInfo(Call call) {
        Landlord landlord = requireLandlord(call.requireUser());
        JsonObject body = landlordStatus(landlord, call.query("resourceId"));
        if (landlord.identity != null) {
            body.getAsJsonObject("data").add("identityVerificationInfo", landlord.identity.deepCopy());
        }
        return Reply.json(200, body);
    }

    private static Reply sendNotification(Call call) {
        Landlord landlord = requireLandlord(call.requireUser());
        JsonObject body = call.jsonObject();
        JsonObject tenant = body.has("tenantInfo") ? body.getAsJsonObject("tenantInfo") : new JsonObject();
        String resourceId = string(body, "resourceId");
        JsonObject current = property(landlord, resourceId);
        String type = string(body, "notificationType");
        if (type != null && type.endsWith("Reminder")) {
            // A reminder goes to the property's renter, of the payment the property has requested.
            if (!current.has("tenantEmail") || !current.has("transactions")) {
                throw Reply.fail(400, "NOTHING_TO_REMIND", "No renter or no payment requested");
            }
            JsonObject reminder = new JsonObject();
            reminder.addProperty("email", string(current, "tenantEmail"));
            reminder.addProperty("notificationType", type);
            if (!current.has("reminders")) {
                current.add("reminders", new com.google.gson.JsonArray());
            }
            current.getAsJsonArray("reminders").add(reminder);
            return answer(landlord, resourceId);
        }
        if (string(tenant, "email") == null || string(tenant, "email").isBlank()) {
            throw Reply.fail(400, "INVALID_TENANT_EMAIL", "Enter the renter's email");
        }
        JsonObject invitation = tenant.deepCopy();
        invitation.addProperty("notificationType", type);
        current.add("invitation", invitation);
        return answer(landlord, resourceId);
    }

    private static Reply upLoadVerificationDocs(Call call) {
        Landlord landlord = requireLandlord(call.requireUser());
        String type = call.header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            throw Reply.fail(400, "NOT_MULTIPART", "The upload must be multipart/form-data");
        }
        String boundary = "--" + type.substring(at + 9).replace("\"", "");
        Map<String, String> parts = new HashMap<>();
        for (String part : call.body().split(boundary)) {
            int headEnd = part.indexOf("\r\n\r\n");
            int nameAt = part.indexOf("name=\"");
            if (headEnd < 0 || nameAt < 0 || nameAt > headEnd) {
                continue;
            }
            String name = part.substring(nameAt + 6, part.indexOf('"', nameAt + 6));
            String content = part.substring(headEnd + 4, Math.max(headEnd + 4, part.length() - 2));
            parts.put(name, content);
            int fileAt = part.indexOf("filename=\"");
            if (fileAt >= 0 && fileAt < headEnd) {
                parts.put(name + "Name", part.substring(fileAt + 10, part.indexOf('"', fileAt + 10)));
            }
        }
        if (parts.get("ssn") == null || !parts.get("ssn").matches("\\d{9}")) {
            throw Reply.fail(400, "INVALID_SSN", "Enter the full social security number");
        }
        for (String side : new String[] {"identityFileFront", "identityFileBack"}) {
            if (parts.get(side) == null || parts.get(side).isEmpty()) {
                throw Reply.fail(400, "MISSING_DOCUMENT", "Add both sides of the document");
            }
        }
        landlord.documents = parts;
        landlord.status = "additionalVerificationSubmitted";
        return outcome(true);
    }

    private static Reply createPlaidLinkToken(Call call) {
        Landlord landlord = requireLandlord(call.requireUser());
        String resourceId = string(call.jsonObject(), "resourceId");
        String token = "link-" + State.newId();
        property(landlord, resourceId).addProperty("linkToken", token);
        JsonObject data = new JsonObject();
        data.addProperty("plaidLinkToken", token);
        data.addProperty("plaidLinkTokenExpiration", System.currentTimeMillis() + 4 * 3600_000L);
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.addProperty("httpStatus", 200);
        body.addProperty("messageCode", "OK");
        body.add("config", new JsonObject());
        body.add("data", data);
        return Reply.json(200, body);
    }

    private static Reply deleteOneTimePaymentGroup(Call call) {
        Landlord landlord = requireLandlord(call.requireUser());
        JsonObject body = call.jsonObject();
        String resourceId = string(body, "resourceId");
        String groupKey = string(body, "groupKey");
        JsonObject current = property(landlord, resourceId);
        com.google.gson.JsonArray transactions = current.has("transactions")
                ? current.getAsJsonArray("transactions") : new com.google.gson.JsonArray();
        for (int i = 0; i < transactions.size(); i++) {
            JsonObject transaction = transactions.get(i).getAsJsonObject();
            if (transaction.get("groupKey").getAsString().equals(groupKey)) {
                transactions.remove(i);
                if ("moveInCosts".equals(string(transaction, "paymentCategory"))) {
                    current.remove("moveInCosts");
                    current.remove("moveInDueDate");
                }
                return answer(landlord, resourceId);
            }
        }
        throw Reply.fail(404, "GROUP_NOT_FOUND", "No payment group " + groupKey);
    }
}
