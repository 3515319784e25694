/*
 * Stand-in backend: rental applications (the app's ApplicationAPI, "capps"). A user enrols once
 * (createCappsUser); each listing's applications live in state: an invitation starts one with an
 * invited applicant, and a renter's submitted application (addApplication, for tests, as a renter's
 * submission through the renter site would) starts one with a completed applicant.
 *
 * GET  .../v1/users/capps/getRentalApplicationsBrownoutWarningMessage
 *   200 {"success":true,...,"response":{"data":{"brownoutWarningMessage":text set by setBrownoutMessage or ""}}}
 * GET  .../v1/users/capps/isCappsUser
 *   200 ...{"data":{"isCappsUser":bool}}
 * POST .../v1/users/capps/createCappsUser {"email"}
 *   200 ...{"data":{"isCappsUser":true}}; 400 when the email is not the signed-in user's
 * GET  .../v1/users/capps/getListingApplicationOverviews?listingId
 *   200 ...{"data":{"applicationList":[{"applicationId","applicationIsViewed","statusType","applicants":
 *        [{"email","firstName","lastName","name","status","invitationDate","submitDate","userId"}]}],
 *        "totalNumberOfApplications"}}; 403 for a user not enrolled
 * POST .../v1/users/capps/handleApplicationInvitation {"listingId","renterFirstName","renterLastName","toEmail"}
 *   200 ...{"data":{"applicationId"}}; 400 for a missing name or an invalid email; 403 for a user not enrolled
 * GET  .../v1/users/capps/getApplicationSnapshots?listingId&applicationId
 *   200 ...{"data":{"applicantsData":[{"applicationId","userId","statusType","invitedTime","submittedTime",
 *        "isPrimaryApplicant","questionMap":{"firstName","lastName","email","phoneNumber","occupants","smoker"}}],
 *        "pageConfigs":[]}}; 404 for an application not of that listing; 403 for a user not enrolled
 * GET  .../v1/users/capps/getTermSet?termSetId=landlordScreening  (raw, not the standard wrapper)
 *   200 {"data":{"id","type":"termSet","attributes":{"status":"never"|"current"}},"included":[{"id","type":"term",
 *        "attributes":{"title","currentVersion","acceptedVersion","isAccepted","isCurrent"}}]}
 * POST .../v1/users/termsAndConditions/markAcceptedTerms {"termsAndConditions":[{"type":term id,"version"}]}
 *   200 {"acceptanceDate"}; 400 (standard error) when a term is unknown or not at its current version
 * GET  .../v1/users/idVerification/isIdentified  (raw)
 *   200 {"identificationStatusType":"NOT_IDENTIFIED"|"CURRENTLY_IDENTIFIED"}
 * POST .../v1/users/idVerification/performIdentityCheck {"firstName","lastName","ssn","currentAddress","currentCity",
 *        "currentState","currentZip"}  (raw)
 *   200 {"httpResponseCode":200,"success":true,"responseType":"SUCCESS","questionSet":[{"questionText","questionChoices"}]}
 *        with questions made from the given address; {"httpResponseCode":400,"success":false,
 *        "responseType":"INVALID_REQUEST_PARAMETERS","message"} for a missing name or an SSN not of 9 digits
 * POST .../v1/users/idVerification/submitIdentityAnswers {"answers":[choice positions]}  (raw)
 *   200 {"httpResponseCode":200,"success":true,"responseType":"SUCCESS","identificationStatusType":"CURRENTLY_IDENTIFIED"};
 *        a wrong set: {"success":false,"responseType":"INCORRECT_ANSWERS","remainingAttempts"} (3 attempts),
 *        then "USER_LOCKED_OUT"; 400 without a pending question set
 * GET  .../v1/users/rad/retrieveSharedDocuments?userId&applicationId&documentIds=[id, ...]  (raw)
 *   200 {"areDocumentsExpired":false,"documentInfoList":[{"documentId","fileName","previewUrl","expirationDateUtc"}]}
 *        of the applicant's shared income documents among those ids; 404 (standard error) for none
 * Every route needs a signed-in user (401 otherwise).
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public final class ApplicationsApi {

    private static final String CAPPS = Router.API + "v1/users/capps/";
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    private ApplicationsApi() {
    }

    static void register(Router router) {
        router.get(CAPPS + "getRentalApplicationsBrownoutWarningMessage", ApplicationsApi::brownout);
        router.get(CAPPS + "isCappsUser", ApplicationsApi::isCappsUser);
        router.post(CAPPS + "createCappsUser", ApplicationsApi::createCappsUser);
        router.get(CAPPS + "getListingApplicationOverviews", ApplicationsApi::overviews);
        router.post(CAPPS + "handleApplicationInvitation", ApplicationsApi::invite);
        router.get(CAPPS + "getApplicationSnapshots", ApplicationsApi::snapshots);
        router.get(CAPPS + "getTermSet", ApplicationsApi::termSet);
        router.get(Router.API + "v1/users/rad/retrieveSharedDocuments", ApplicationsApi::sharedDocuments);
        router.post(Router.API + "v1/users/termsAndConditions/markAcceptedTerms", ApplicationsApi::markAcceptedTerms);
        router.get(Router.API + "v1/users/idVerification/isIdentified", ApplicationsApi::isIdentified);
        router.post(Router.API + "v1/users/idVerification/performIdentityCheck", ApplicationsApi::identityCheck);
        router.post(Router.API + "v1/users/idVerification/submitIdentityAnswers", ApplicationsApi::identityAnswers);
    }

    /** The zuids of enrolled users. */
    private static Set<String> enrolled() {
        return State.area("cappsUsers", HashSet::new);
    }

    /** Each listing's applications (by listingId), oldest first. */
    private static Map<String, List<JsonObject>> byListing() {
        return State.area("applications", HashMap::new);
    }

    /** The brown-out warning the service shows while it is degraded ("" when none). */
    public static void setBrownoutMessage(String message) {
        synchronized (State.class) {
            State.area("brownout", () -> new String[] {""})[0] = message;
        }
    }

    /** Enrols the user, as createCappsUser does. */
    public static void enrol(State.User user) {
        synchronized (State.class) {
            enrolled().add(user.zuid);
        }
    }

    /** A renter's submitted application for the listing; returns its applicationId. */
    public static String addApplication(String listingId, String firstName, String lastName, String email) {
        synchronized (State.class) {
            long now = System.currentTimeMillis();
            JsonObject applicant = applicant(firstName, lastName, email, "completed", now - 86_400_000L);
            applicant.addProperty("submitDate", now);
            applicant.addProperty("documentId", "doc-" + State.newId().substring(0, 8));
            applicant.addProperty("documentName", "pay-stub-" + firstName.toLowerCase() + ".pdf");
            return addApplication(listingId, applicant);
        }
    }

    private static String addApplication(String listingId, JsonObject applicant) {
        String applicationId = State.newId().substring(0, 10);
        JsonObject application = new JsonObject();
        application.addProperty("applicationId", applicationId);
        application.addProperty("applicationIsViewed", false);
        application.addProperty("statusType", "active");
        JsonArray applicants = new JsonArray();
        applicants.add(applicant);
        application.add("applicants", applicants);
        byListing().computeIfAbsent(listingId, id -> new ArrayList<>()).add(application);
        return applicationId;
    }

    private static JsonObject applicant(String firstName, String lastName, String email, String status, long invited) {
        JsonObject applicant = new JsonObject();
        applicant.addProperty("email", email);
        applicant.addProperty("firstName", firstName);
        applicant.addProperty("lastName", lastName);
        applicant.addProperty("name", firstName + " " + lastName);
        applicant.addProperty("status", status);
        applicant.addProperty("invitationDate", invited);
        applicant.addProperty("userId", "renter-" + email.toLowerCase().hashCode());
        return applicant;
    }

    private static Reply data(JsonObject data) {
        JsonObject response = new JsonObject();
        response.add("data", data);
        return Reply.ok(response);
    }

    private static State.User requireEnrolled(Call call) {
        State.User user = call.requireUser();
        if (!enrolled().contains(user.zuid)) {
            throw Reply.fail(403, "NOT_CAPPS_USER", "Accept the rental applications terms first");
        }
        return user;
    }

    private static Reply brownout(Call call) {
        call.requireUser();
        JsonObject data = new JsonObject();
        data.addProperty("brownoutWarningMessage", State.area("brownout", () -> new String[] {""})[0]);
        return data(data);
    }

    private static Reply isCappsUser(Call call) {
        State.User user = call.requireUser();
        JsonObject data = new JsonObject();
        data.addProperty("isCappsUser", enrolled().contains(user.zuid));
        return data(data);
    }

    private static Reply createCappsUser(Call call) {
        State.User user = call.requireUser();
        JsonObject body = call.jsonObject();
        String email = body.has("email") ? body.get("email").getAsString() : "";
        if (user.email == null || !user.email.equalsIgnoreCase(email)) {
            throw Reply.fail(400, "EMAIL_MISMATCH", "The email is not the signed-in user's");
        }
        enrolled().add(user.zuid);
        JsonObject data = new JsonObject();
        data.addProperty("isCappsUser", true);
        return data(data);
    }

    private static Reply overviews(Call call) {
        requireEnrolled(call);
        String listingId = call.query("listingId");
        if (listingId == null || listingId.isEmpty()) {
            throw Reply.fail(400, "MISSING_LISTING", "listingId is required");
        }
        JsonArray list = new JsonArray();
        byListing().getOrDefault(listingId, List.of()).forEach(list::add);
        JsonObject data = new JsonObject();
        data.add("applicationList", list);
        data.addProperty("totalNumberOfApplications", list.size());
        data.addProperty("isCappsUser", true);
        return data(data);
    }

    private static Reply invite(Call call) {
        requireEnrolled(call);
        JsonObject body = call.jsonObject();
        String listingId = text(body, "listingId");
        String first = text(body, "renterFirstName");
        String last = text(body, "renterLastName");
        String email = text(body, "toEmail");
        if (listingId.isEmpty() || first.isEmpty() || last.isEmpty()) {
            throw Reply.fail(400, "MISSING_FIELD", "Listing, first and last name are required");
        }
        if (!EMAIL.matcher(email).matches()) {
            throw Reply.fail(400, "INVALID_EMAIL", "Enter a valid email address");
        }
        String applicationId = addApplication(listingId,
                applicant(first, last, email, "invited", System.currentTimeMillis()));
        JsonObject data = new JsonObject();
        data.addProperty("applicationId", applicationId);
        return data(data);
    }

    private static Reply snapshots(Call call) {
        requireEnrolled(call);
        String applicationId = call.query("applicationId");
        JsonObject application = byListing().getOrDefault(call.query("listingId"), List.of()).stream()
                .filter(a -> a.get("applicationId").getAsString().equals(applicationId)).findFirst()
                .orElseThrow(() -> Reply.fail(404, "NOT_FOUND", "No application " + applicationId + " for listing " + call.query("listingId")));
        JsonArray applicantsData = new JsonArray();
        boolean primary = true;
        for (var element : application.getAsJsonArray("applicants")) {
            JsonObject applicant = element.getAsJsonObject();
            JsonObject answers = new JsonObject();
            answers.add("firstName", applicant.get("firstName"));
            answers.add("lastName", applicant.get("lastName"));
            answers.add("email", applicant.get("email"));
            answers.addProperty("phoneNumber", "2065550100");
            answers.addProperty("occupants", "2");
            answers.addProperty("smoker", "no");
            if (applicant.has("documentId")) {
                JsonObject income = new JsonObject();
                income.addProperty("incomeType", "employed");
                income.addProperty("employerName", "Acme Works");
                income.addProperty("jobTitle", "Clerk");
                income.addProperty("monthlyIncome", "4000");
                JsonArray documentIds = new JsonArray();
                documentIds.add(applicant.get("documentId"));
                income.add("documentIds", documentIds);
                JsonArray incomes = new JsonArray();
                incomes.add(income);
                answers.addProperty("currentIncome", incomes.toString());
            }
            JsonObject data = new JsonObject();
            data.addProperty("applicationId", applicationId);
            data.add("userId", applicant.get("userId"));
            data.add("statusType", applicant.get("status"));
            data.add("invitedTime", applicant.get("invitationDate"));
            data.add("submittedTime", applicant.get("submitDate"));
            data.addProperty("isPrimaryApplicant", primary);
            data.addProperty("zgAuthZone", "zillow");
            data.add("questionMap", answers);
            applicantsData.add(data);
            primary = false;
        }
        JsonObject data = new JsonObject();
        data.add("applicantsData", applicantsData);
        data.add("pageConfigs", new JsonArray());
        return data(data);
    }

    private static Reply sharedDocuments(Call call) {
        call.requireUser();
        String ids = call.query("documentIds");
        JsonArray documents = new JsonArray();
        for (List<JsonObject> applications : byListing().values()) {
            for (JsonObject application : applications) {
                if (!application.get("applicationId").getAsString().equals(call.query("applicationId"))) {
                    continue;
                }
                for (var element : application.getAsJsonArray("applicants")) {
                    JsonObject applicant = element.getAsJsonObject();
                    if (applicant.has("documentId") && applicant.get("userId").getAsString().equals(call.query("userId"))
                            && ids != null && ids.contains(applicant.get("documentId").getAsString())) {
                        JsonObject document = new JsonObject();
                        document.add("documentId", applicant.get("documentId"));
                        document.add("fileName", applicant.get("documentName"));
                        document.addProperty("previewUrl", "");
                        documents.add(document);
                    }
                }
            }
        }
        if (documents.isEmpty()) {
            throw Reply.fail(404, "NOT_FOUND", "No shared documents of those ids");
        }
        JsonObject body = new JsonObject();
        body.addProperty("areDocumentsExpired", false);
        body.add("documentInfoList", documents);
        return Reply.json(200, body);
    }

    /** The screening terms a landlord accepts before reports: id, title, current version. */
    private static final String[][] TERMS = {{"fcraNotice", "the notice to users of consumer reports", "2"},
            {"screeningTerms", "the screening terms of use", "3"}};

    /** Each user's accepted version of each term (by zuid, then term id). */
    private static Map<String, Map<String, Integer>> accepted() {
        return State.area("acceptedTerms", HashMap::new);
    }

    /** Users whose identity check passed (by zuid). */
    private static Set<String> identified() {
        return State.area("identified", HashSet::new);
    }

    private static Reply termSet(Call call) {
        State.User user = call.requireUser();
        Map<String, Integer> mine = accepted().getOrDefault(user.zuid, Map.of());
        JsonArray included = new JsonArray();
        boolean allCurrent = true;
        for (String[] term : TERMS) {
            int current = Integer.parseInt(term[2]);
            Integer version = mine.get(term[0]);
            JsonObject attributes = new JsonObject();
            attributes.addProperty("title", term[1]);
            attributes.addProperty("currentVersion", current);
            attributes.addProperty("acceptedVersion", version);
            attributes.addProperty("isAccepted", version != null);
            attributes.addProperty("isCurrent", version != null && version == current);
            allCurrent &= version != null && version == current;
            JsonObject item = new JsonObject();
            item.addProperty("id", term[0]);
            item.addProperty("type", "term");
            item.add("attributes", attributes);
            included.add(item);
        }
        JsonObject attributes = new JsonObject();
        attributes.addProperty("status", allCurrent ? "current" : mine.isEmpty() ? "never" : "previous");
        JsonObject data = new JsonObject();
        data.addProperty("id", call.query("termSetId"));
        data.addProperty("type", "termSet");
        data.add("attributes", attributes);
        JsonObject body = new JsonObject();
        body.add("data", data);
        body.add("included", included);
        return Reply.json(200, body);
    }

    private static Reply markAcceptedTerms(Call call) {
        State.User user = call.requireUser();
        JsonArray terms = call.jsonObject().getAsJsonArray("termsAndConditions");
        Map<String, Integer> accepting = new HashMap<>();
        for (var element : terms == null ? new JsonArray() : terms) {
            JsonObject term = element.getAsJsonObject();
            String id = text(term, "type");
            int version = term.has("version") && !term.get("version").isJsonNull() ? term.get("version").getAsInt() : -1;
            boolean known = false;
            for (String[] t : TERMS) {
                known |= t[0].equals(id) && Integer.parseInt(t[2]) == version;
            }
            if (!known) {
                throw Reply.fail(400, "INVALID_TERM", "Term " + id + " version " + version + " is not current");
            }
            accepting.put(id, version);
        }
        if (accepting.isEmpty()) {
            throw Reply.fail(400, "NO_TERMS", "No terms to accept");
        }
        accepted().computeIfAbsent(user.zuid, zuid -> new HashMap<>()).putAll(accepting);
        JsonObject body = new JsonObject();
        body.addProperty("acceptanceDate", java.time.Instant.now().toString());
        return Reply.json(200, body);
    }

    private static Reply isIdentified(Call call) {
        State.User user = call.requireUser();
        JsonObject body = new JsonObject();
        body.addProperty("identificationStatusType",
                identified().contains(user.zuid) ? "CURRENTLY_IDENTIFIED" : "NOT_IDENTIFIED");
        return Reply.json(200, body);
    }

    /** Each user's pending identity check (by zuid): the right choice positions, and attempts left. */
    private static Map<String, int[]> pendingChecks() {
        return State.area("identityChecks", HashMap::new);
    }

    private static Reply identityCheck(Call call) {
        State.User user = call.requireUser();
        JsonObject body = call.jsonObject();
        if (text(body, "firstName").isEmpty() || text(body, "lastName").isEmpty()
                || !text(body, "ssn").matches("\\d{9}")) {
            JsonObject reply = result(400, false, "INVALID_REQUEST_PARAMETERS");
            reply.addProperty("message", "Name and a 9-digit SSN are required");
            return Reply.json(200, reply);
        }
        // Two questions from the given address; the right choice sits at a place set by the SSN.
        int ssnDigit = text(body, "ssn").charAt(8) - '0';
        String[][] asked = {{"Which of these streets have you lived on?", text(body, "currentAddress"), "100 Pine Rd", "9 Elm Ct"},
                {"Which of these ZIP codes has been yours?", text(body, "currentZip"), "10001", "60601"}};
        JsonArray questionSet = new JsonArray();
        int[] check = new int[asked.length + 1];
        for (int q = 0; q < asked.length; q++) {
            int right = (ssnDigit + q) % 3;
            JsonArray choices = new JsonArray();
            for (int c = 0, other = 2; c < 3; c++) {
                choices.add(c == right ? asked[q][1] : asked[q][other++]);
            }
            choices.add("None of the above");
            JsonObject question = new JsonObject();
            question.addProperty("questionText", asked[q][0]);
            question.add("questionChoices", choices);
            questionSet.add(question);
            check[q] = right;
        }
        int[] previous = pendingChecks().get(user.zuid);
        check[asked.length] = previous == null ? 3 : previous[previous.length - 1];
        pendingChecks().put(user.zuid, check);
        JsonObject reply = result(200, true, "SUCCESS");
        reply.add("questionSet", questionSet);
        return Reply.json(200, reply);
    }

    private static Reply identityAnswers(Call call) {
        State.User user = call.requireUser();
        int[] check = pendingChecks().get(user.zuid);
        if (check == null) {
            throw Reply.fail(400, "NO_QUESTIONS", "Start an identity check first");
        }
        int attempts = check[check.length - 1];
        if (attempts <= 0) {
            return Reply.json(200, result(403, false, "USER_LOCKED_OUT"));
        }
        JsonArray answers = call.jsonObject().getAsJsonArray("answers");
        boolean right = answers != null && answers.size() == check.length - 1;
        for (int q = 0; right && q < check.length - 1; q++) {
            right = String.valueOf(check[q]).equals(answers.get(q).getAsString());
        }
        if (!right) {
            check[check.length - 1] = --attempts;
            JsonObject reply = result(200, false, attempts > 0 ? "INCORRECT_ANSWERS" : "USER_LOCKED_OUT");
            reply.addProperty("remainingAttempts", attempts);
            return Reply.json(200, reply);
        }
        pendingChecks().remove(user.zuid);
        identified().add(user.zuid);
        JsonObject reply = result(200, true, "SUCCESS");
        reply.addProperty("identificationStatusType", "CURRENTLY_IDENTIFIED");
        return Reply.json(200, reply);
    }

    private static JsonObject result(int code, boolean success, String responseType) {
        JsonObject reply = new JsonObject();
        reply.addProperty("httpResponseCode", code);
        reply.addProperty("success", success);
        reply.addProperty("responseType", responseType);
        return reply;
    }

    private static String text(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString().trim() : "";
    }
}
