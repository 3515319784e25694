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
 *   200 ...{"data":{"applicationId"}}, and the landlord's conversation with the renter about the listing, if any, is
 *        marked invited with a notice linking to the application (ConversationApi); 400 for a missing name or an
 *        invalid email; 403 for a user not enrolled
 * GET  .../v1/users/capps/getApplicationSnapshots?listingId&applicationId
 *   200 ...{"data":{"applicantsData":[{"applicationId","userId","statusType","invitedTime","submittedTime",
 *        "isPrimaryApplicant","messageConversationId": the landlord's conversation with the applicant about the
 *        listing (ConversationApi's, by the renter's email: the one a renter's submitted application started, holding
 *        no message, unless they wrote first; none for a listing ListingApi does not hold),
 *        "questionMap":{"firstName","lastName","email", the other answers the renter submitted (addApplication),
 *        "currentIncome": the submitted income with its shared document (incomeType "employed" unless the renter
 *        gave one or setIncomeType changed it)}, "idVerificationInfo":{"status","requestTime"} when the renter's
 *        application said whether their identity was verified}], "pageConfigs": a page of the application form for
 *        each of its screening questions (SCREENING_QUESTIONS) an applicant answered: [{"id","type":"question",
 *        "sections":[{"id","title": the question,"questions":[{"id": the answer's questionMap key}]}]}]}}; 404 for an
 *        application not of that listing; 403 for a user not enrolled
 * GET  .../v1/users/leads/details?inquiryId
 *   200 ...{"inquiry":{"id","listingId","name","email","message","timestamp"}} of the landlord's conversation
 *        started by that inquiry (ConversationApi); 404 for another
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
 * POST .../v1/users/idVerification/submitIdentityAnswers {"answers":[choice numbers, 1 for the first]}  (raw)
 *   200 {"httpResponseCode":200,"success":true,"responseType":"SUCCESS","identificationStatusType":"CURRENTLY_IDENTIFIED"};
 *        a wrong set: {"success":false,"responseType":"INCORRECT_ANSWERS","remainingAttempts"} (3 attempts),
 *        then "USER_LOCKED_OUT"; 400 without a pending question set
 * POST .../v1/users/idVerification/performPassiveIdentityCheck {the check's fields, "email", "jsc": device data}  (raw)
 *   200 {"httpResponseCode":200,"success":true,"responseType":"SUCCESS","message"}: the device data is kept with
 *        the user; {"httpResponseCode":400,"success":false,"responseType":"INVALID_REQUEST_PARAMETERS"} without it
 * GET  .../v1/users/rad/retrieveSharedDocuments?userId&applicationId&documentIds=[id, ...]  (raw)
 *   200 {"areDocumentsExpired":false,"documentInfoList":[{"documentId","fileName","previewUrl","expirationDateUtc"}]}
 *        of the applicant's shared income documents among those ids; 404 (standard error) for none
 * GET  .../v1/users/screening/getLegalCompliancePageConfig?userId&zgAuthZone&zrmListingId  (raw)
 *   200 {"success":true,"httpResponseCode":200,"pageConfigList":[...]}: for a listing in a state with its own
 *        screening law (setListingState "CA"), the ICRAA form page for each applicant the landlord has not yet
 *        acknowledged; [] otherwise
 * POST .../v1/users/screening/acceptLegalCompliance {"providerListingId","applicationId","userId","renterEmail",
 *        "complianceType","isIcraaApplicable",...}  (raw)
 *   200 {"success":true,"httpResponseCode":200}; 400 {"success":false,...} for an applicant not of that
 *        application or an unknown compliance type
 * GET  .../v1/users/screening/getBackgroundReportWallPageConfig?userId&zrmListingId  (raw)
 *   200 {"httpResponseCode":200,"success":true,"responseType":"SUCCESS","pageConfig":{...}}; no pageConfig once
 *        acknowledged or for a listing without such a law
 * POST .../v1/users/screening/acceptBackgroundReportCompliance {"userId","providerListingId","complianceType",
 *        "renterEmail"}  (raw)
 *   200 {"httpResponseCode":200,"success":true,"responseType":"SUCCESS"}; 400 "INVALID_REQUEST_PARAMETERS" for
 *        an unknown applicant
 * POST .../v1/users/capps/acceptApplicant {"applicationId","emailText",...}
 *   200 ...{"data":{"applicationId","statusType":"accepted"}}; 404 unknown application; 409 already accepted;
 *        400 blank message
 * POST .../v1/users/capps/inviteToMoveIn {"applicationId","emailText"}  (raw)
 *   200 {"status":"success","message"}; 409 {"status":"failure","message"} when no applicant has completed
 *        the application or it is already accepted; 404 {"status":"failure"} for an unknown application
 * GET  .../v1/users/rad/viewSharedDocument?userId&applicationId&documentId  (raw)
 *   200 {"documentEditorUrl"} of the applicant's shared document; 404 {"documentEditorUrl":null} for another
 * POST .../v1/users/properties/rentGuarantee/getApplicationsEligibility {"applicationIds":[...],"listingAlias"}  (raw)
 *   200 {"response":{"applicationsEligibility":[{"applicationId","applicationEligibilityStatus":
 *        "notVerified"|"eligible"|"ineligible","voucherToRentCoverageStatus"}]}} from the stored income flag
 * POST .../v1/users/properties/rentGuarantee/storeIncomeToRentFlag {"applicationId","listingAlias",
 *        "incomeToRentEligible"}  (raw)
 *   200 {"success":true}; 404 {"success":false} for an unknown application
 * POST .../v1/users/capps/sendApplicationResubmitNotification {"userId","applicationId"}  (raw)
 *   200 {"success":true} and the applicant's resubmit request is counted; 404 {"success":false} for an applicant
 *        not of that application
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
    private static final String RENT_GUARANTEE = Router.API + "v1/users/properties/rentGuarantee/";
    private static final String SCREENING = Router.API + "v1/users/screening/";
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
        router.post(Router.API + "v1/users/idVerification/performPassiveIdentityCheck", ApplicationsApi::passiveCheck);
        router.get(SCREENING + "getLegalCompliancePageConfig", ApplicationsApi::legalCompliancePages);
        router.post(SCREENING + "acceptLegalCompliance", ApplicationsApi::acceptLegalCompliance);
        router.get(SCREENING + "getBackgroundReportWallPageConfig", ApplicationsApi::backgroundWall);
        router.post(SCREENING + "acceptBackgroundReportCompliance", ApplicationsApi::acceptBackgroundWall);
        router.post(CAPPS + "acceptApplicant", ApplicationsApi::acceptApplicant);
        router.post(CAPPS + "inviteToMoveIn", ApplicationsApi::inviteToMoveIn);
        router.get(Router.API + "v1/users/rad/viewSharedDocument", ApplicationsApi::viewSharedDocument);
        router.post(RENT_GUARANTEE + "getApplicationsEligibility", ApplicationsApi::eligibility);
        router.post(RENT_GUARANTEE + "storeIncomeToRentFlag", ApplicationsApi::storeIncomeToRentFlag);
        router.post(CAPPS + "sendApplicationResubmitNotification", ApplicationsApi::resubmitNotification);
        router.get(Router.API + "v1/users/leads/details", ApplicationsApi::leadDetails);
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

    /** A renter's submitted application for the listing with no answers but name, email and a pay stub. */
    public static String addApplication(String listingId, String firstName, String lastName, String email) {
        return addApplication(listingId, firstName, lastName, email, new JsonObject());
    }

    /**
     * A renter's submitted application for the listing with the other answers of their form (questionMap
     * fields such as phoneNumber, occupants, smoker; "income": incomeType, employerName, jobTitle,
     * monthlyIncome; idVerificationStatus: whether the renter site verified their identity, "CURRENTLY_IDENTIFIED"
     * or "NOT_IDENTIFIED"); returns its applicationId.
     */
    public static String addApplication(String listingId, String firstName, String lastName, String email, JsonObject answers) {
        synchronized (State.class) {
            long now = System.currentTimeMillis();
            JsonObject applicant = applicant(firstName, lastName, email, "completed", now - 86_400_000L);
            JsonObject kept = answers.deepCopy();
            JsonObject income = kept.has("income") ? kept.remove("income").getAsJsonObject() : new JsonObject();
            if (!income.has("incomeType")) {
                income.addProperty("incomeType", "employed");
            }
            applicant.add("answers", kept);
            applicant.add("income", income);
            applicant.addProperty("submitDate", now);
            applicant.addProperty("documentId", "doc-" + State.newId().substring(0, 8));
            applicant.addProperty("documentName", "pay-stub-" + firstName.toLowerCase() + ".pdf");
            // A submitted application shares the renter's screening reports for 30 days.
            JsonObject report = new JsonObject();
            report.addProperty("status", "AVAILABLE");
            report.addProperty("requestTime", now);
            report.addProperty("expiration", now + 30 * 86_400_000L);
            JsonObject share = report.deepCopy();
            share.addProperty("status", "ENABLED");
            applicant.add("screeningReportShareInfo", share);
            applicant.add("creditInfo", report);
            applicant.add("backgroundInfo", report.deepCopy());
            startConversation(listingId, applicant);
            return addApplication(listingId, applicant);
        }
    }

    /** The id of the listing's latest application, or null when it has none. */
    static String latestApplication(String listingId) {
        List<JsonObject> applications = byListing().getOrDefault(listingId, List.of());
        return applications.isEmpty() ? null : applications.get(applications.size() - 1).get("applicationId").getAsString();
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
        State.User user = requireEnrolled(call);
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
        JsonObject applicant = applicant(first, last, email, "invited", System.currentTimeMillis());
        String applicationId = addApplication(listingId, applicant);
        String conversationId = conversationWith(user, listingId, applicant);
        if (conversationId != null) {
            ConversationApi.invited(user, conversationId, applicationId);
        }
        JsonObject data = new JsonObject();
        data.addProperty("applicationId", applicationId);
        return data(data);
    }

    private static Reply snapshots(Call call) {
        State.User user = requireEnrolled(call);
        String applicationId = call.query("applicationId");
        JsonObject application = byListing().getOrDefault(call.query("listingId"), List.of()).stream()
                .filter(a -> a.get("applicationId").getAsString().equals(applicationId)).findFirst()
                .orElseThrow(() -> Reply.fail(404, "NOT_FOUND", "No application " + applicationId + " for listing " + call.query("listingId")));
        JsonArray applicantsData = new JsonArray();
        boolean primary = true;
        for (var element : application.getAsJsonArray("applicants")) {
            JsonObject applicant = element.getAsJsonObject();
            JsonObject answers = applicant.has("answers") ? applicant.getAsJsonObject("answers").deepCopy() : new JsonObject();
            answers.add("firstName", applicant.get("firstName"));
            answers.add("lastName", applicant.get("lastName"));
            answers.add("email", applicant.get("email"));
            if (applicant.has("documentId")) {
                JsonObject income = applicant.getAsJsonObject("income").deepCopy();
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
            data.addProperty("messageConversationId", conversationWith(user, call.query("listingId"), applicant));
            data.addProperty("zgAuthZone", "zillow");
            data.add("questionMap", answers);
            if (answers.has("idVerificationStatus")) {
                JsonObject idVerification = new JsonObject();
                idVerification.add("status", answers.get("idVerificationStatus"));
                idVerification.add("requestTime", applicant.get("submitDate"));
                data.add("idVerificationInfo", idVerification);
            }
            for (String report : new String[] {"screeningReportShareInfo", "creditInfo", "backgroundInfo"}) {
                if (applicant.has(report)) {
                    data.add(report, applicant.get(report));
                }
            }
            applicantsData.add(data);
            primary = false;
        }
        JsonArray pageConfigs = new JsonArray();
        for (String[] question : SCREENING_QUESTIONS) {
            boolean answered = false;
            for (var element : applicantsData) {
                answered |= element.getAsJsonObject().getAsJsonObject("questionMap").has(question[0]);
            }
            if (answered) {
                JsonObject id = new JsonObject();
                id.addProperty("id", question[0]);
                JsonArray questions = new JsonArray();
                questions.add(id);
                JsonObject section = new JsonObject();
                section.addProperty("id", question[0] + "Section");
                section.addProperty("title", question[1]);
                section.add("questions", questions);
                JsonArray sections = new JsonArray();
                sections.add(section);
                JsonObject page = new JsonObject();
                page.addProperty("id", question[0] + "Page");
                page.addProperty("type", "question");
                page.add("sections", sections);
                pageConfigs.add(page);
            }
        }
        JsonObject data = new JsonObject();
        data.add("applicantsData", applicantsData);
        data.add("pageConfigs", pageConfigs);
        return data(data);
    }

    /** The application form's screening questions: the questionMap key of each answer, and the question asked. */
    private static final String[][] SCREENING_QUESTIONS = {{"moveInDate", "When would you like to move in?"},
            {"occupants", "How many people will live with you?"}, {"pets", "Do you have pets?"},
            {"smoker", "Does anyone who will live with you smoke?"}, {"evicted", "Have you ever been evicted?"},
            {"receivedNotice", "Have you ever been asked to leave a home?"},
            {"bankruptcy", "Have you ever filed for bankruptcy?"}};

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
    private static final String[][] TERMS = {{"fcraNotice", "notice to users of consumer reports", "2"},
            {"screeningTerms", "screening terms of use", "3"}};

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

    /** The device data of each passive identity check the user's app sent (by zuid). */
    public static List<String> passiveChecks(State.User user) {
        synchronized (State.class) {
            return new ArrayList<>(State.<Map<String, List<String>>>area("passiveChecks", HashMap::new)
                    .getOrDefault(user.zuid, List.of()));
        }
    }

    private static Reply passiveCheck(Call call) {
        State.User user = call.requireUser();
        JsonObject body = call.jsonObject();
        if (text(body, "jsc").isEmpty() || text(body, "lastName").isEmpty()) {
            return Reply.json(200, result(400, false, "INVALID_REQUEST_PARAMETERS"));
        }
        State.<Map<String, List<String>>>area("passiveChecks", HashMap::new)
                .computeIfAbsent(user.zuid, zuid -> new ArrayList<>()).add(text(body, "jsc"));
        JsonObject reply = result(200, true, "SUCCESS");
        reply.addProperty("message", "Device recognised");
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
            right = String.valueOf(check[q] + 1).equals(answers.get(q).getAsString());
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

    /** Marks the user's identity as checked, as a passed identity check does. */
    public static void identify(State.User user) {
        synchronized (State.class) {
            identified().add(user.zuid);
        }
    }

    /** Accepts every screening term at its current version for the user, as markAcceptedTerms does. */
    public static void acceptScreeningTerms(State.User user) {
        synchronized (State.class) {
            Map<String, Integer> mine = accepted().computeIfAbsent(user.zuid, zuid -> new HashMap<>());
            for (String[] term : TERMS) {
                mine.put(term[0], Integer.parseInt(term[2]));
            }
        }
    }

    /** The US state of a listing, as its address gives it; a state with its own screening law walls reports. */
    public static void setListingState(String listingId, String state) {
        synchronized (State.class) {
            listingStates().put(listingId, state);
        }
    }

    /** The status of an application as the service keeps it ("active", "accepted"). */
    public static String applicationStatus(String applicationId) {
        synchronized (State.class) {
            return application(applicationId).get("statusType").getAsString();
        }
    }

    /** The message the landlord last sent with an acceptance or move-in invitation of the application. */
    public static String sentMessage(String applicationId) {
        synchronized (State.class) {
            JsonObject application = application(applicationId);
            return application.has("sentMessage") ? application.get("sentMessage").getAsString() : null;
        }
    }

    private static Map<String, String> listingStates() {
        return State.area("listingStates", HashMap::new);
    }

    /** Acknowledged compliance pages: "landlord zuid|listingId|applicant userId|complianceType". */
    private static Set<String> acknowledged() {
        return State.area("acknowledgedCompliance", HashSet::new);
    }

    private static JsonObject application(String applicationId) {
        for (List<JsonObject> applications : byListing().values()) {
            for (JsonObject application : applications) {
                if (application.get("applicationId").getAsString().equals(applicationId)) {
                    return application;
                }
            }
        }
        return null;
    }

    /** The applicant of the listing's applications with that userId, or null. */
    private static JsonObject applicantOf(String listingId, String userId) {
        for (JsonObject application : byListing().getOrDefault(listingId, List.of())) {
            for (var element : application.getAsJsonArray("applicants")) {
                if (element.getAsJsonObject().get("userId").getAsString().equals(userId)) {
                    return element.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static final String ICRAA_FORM = "ICRAA_FORM_CA";
    private static final String BACKGROUND_WALL = "BACKGROUND_REPORT_ACKNOWLEDGEMENT_CA";

    private static boolean walled(State.User landlord, String listingId, String userId, String type) {
        return "CA".equals(listingStates().get(listingId))
                && !acknowledged().contains(landlord.zuid + "|" + listingId + "|" + userId + "|" + type);
    }

    private static JsonObject paragraph(String text) {
        JsonObject body = new JsonObject();
        body.addProperty("type", "paragraph");
        body.addProperty("text", text);
        return body;
    }

    private static Reply legalCompliancePages(Call call) {
        State.User landlord = call.requireUser();
        String listingId = call.query("zrmListingId");
        String userId = call.query("userId");
        if (applicantOf(listingId, userId) == null) {
            JsonObject reply = result(404, false, "APPLICANT_NOT_FOUND");
            return Reply.json(404, reply);
        }
        JsonArray pages = new JsonArray();
        if (walled(landlord, listingId, userId, ICRAA_FORM)) {
            JsonObject page = new JsonObject();
            page.addProperty("header", "California screening notice");
            JsonArray body = new JsonArray();
            body.add(paragraph("California law may entitle the applicant to a copy of any report you view."));
            JsonObject form = new JsonObject();
            form.addProperty("id", "isIcraaApplicable");
            JsonArray options = new JsonArray();
            for (String[] option : new String[][] {{"True", "The applicant asked for a copy"}, {"False", "The applicant did not ask for a copy"}}) {
                JsonObject o = new JsonObject();
                o.addProperty("type", "radio");
                o.addProperty("id", option[0]);
                o.addProperty("label", option[1]);
                options.add(o);
            }
            form.add("options", options);
            JsonObject formBody = new JsonObject();
            formBody.add("form", form);
            body.add(formBody);
            page.add("body", body);
            page.addProperty("callToActionLabel", "Agree and continue");
            page.addProperty("complianceType", ICRAA_FORM);
            JsonArray appliesTo = new JsonArray();
            appliesTo.add("applicant");
            appliesTo.add("credit");
            appliesTo.add("background");
            page.add("appliesTo", appliesTo);
            JsonArray required = new JsonArray();
            required.add("isIcraaApplicable");
            page.add("requiredForms", required);
            pages.add(page);
        }
        JsonObject reply = result(200, true, "SUCCESS");
        reply.add("pageConfigList", pages);
        return Reply.json(200, reply);
    }

    private static Reply acceptLegalCompliance(Call call) {
        State.User landlord = call.requireUser();
        JsonObject body = call.jsonObject();
        String listingId = text(body, "providerListingId");
        String userId = text(body, "userId");
        JsonObject applicant = applicantOf(listingId, userId);
        JsonObject application = application(text(body, "applicationId"));
        boolean ofApplication = application != null && application.getAsJsonArray("applicants").contains(applicant);
        if (applicant == null || !ofApplication || !applicant.get("email").getAsString().equalsIgnoreCase(text(body, "renterEmail"))
                || !ICRAA_FORM.equals(text(body, "complianceType"))) {
            return Reply.json(400, result(400, false, "INVALID_REQUEST_PARAMETERS"));
        }
        acknowledged().add(landlord.zuid + "|" + listingId + "|" + userId + "|" + ICRAA_FORM);
        applicant.addProperty("icraaApplicable", body.has("isIcraaApplicable") && body.get("isIcraaApplicable").getAsBoolean());
        return Reply.json(200, result(200, true, "SUCCESS"));
    }

    private static Reply backgroundWall(Call call) {
        State.User landlord = call.requireUser();
        String listingId = call.query("zrmListingId");
        String userId = call.query("userId");
        if (applicantOf(listingId, userId) == null) {
            return Reply.json(200, result(400, false, "INVALID_REQUEST_PARAMETERS"));
        }
        JsonObject reply = result(200, true, "SUCCESS");
        if (walled(landlord, listingId, userId, BACKGROUND_WALL)) {
            JsonObject page = new JsonObject();
            page.addProperty("header", "Before you view the background check");
            JsonArray body = new JsonArray();
            body.add(paragraph("Use this report only to decide on this rental."));
            JsonObject list = new JsonObject();
            list.addProperty("type", "unorderedList");
            JsonArray items = new JsonArray();
            items.add("Keep the report private");
            items.add("Tell the applicant if you decline because of it");
            list.add("textList", items);
            body.add(list);
            page.add("body", body);
            page.addProperty("callToActionLabel", "I agree");
            page.addProperty("complianceType", BACKGROUND_WALL);
            reply.add("pageConfig", page);
        }
        return Reply.json(200, reply);
    }

    private static Reply acceptBackgroundWall(Call call) {
        State.User landlord = call.requireUser();
        JsonObject body = call.jsonObject();
        String listingId = text(body, "providerListingId");
        String userId = text(body, "userId");
        JsonObject applicant = applicantOf(listingId, userId);
        if (applicant == null || !BACKGROUND_WALL.equals(text(body, "complianceType"))) {
            return Reply.json(400, result(400, false, "INVALID_REQUEST_PARAMETERS"));
        }
        acknowledged().add(landlord.zuid + "|" + listingId + "|" + userId + "|" + BACKGROUND_WALL);
        return Reply.json(200, result(200, true, "SUCCESS"));
    }

    private static Reply acceptApplicant(Call call) {
        requireEnrolled(call);
        JsonObject body = call.jsonObject();
        JsonObject application = application(text(body, "applicationId"));
        if (application == null) {
            throw Reply.fail(404, "NOT_FOUND", "No application " + text(body, "applicationId"));
        }
        if ("accepted".equals(application.get("statusType").getAsString())) {
            throw Reply.fail(409, "ALREADY_ACCEPTED", "This application is already accepted");
        }
        if (text(body, "emailText").isEmpty()) {
            throw Reply.fail(400, "MISSING_MESSAGE", "Write a message to the applicant");
        }
        application.addProperty("statusType", "accepted");
        application.addProperty("sentMessage", text(body, "emailText"));
        JsonObject data = new JsonObject();
        data.add("applicationId", application.get("applicationId"));
        data.add("statusType", application.get("statusType"));
        return data(data);
    }

    private static Reply inviteToMoveIn(Call call) {
        requireEnrolled(call);
        JsonObject body = call.jsonObject();
        JsonObject application = application(text(body, "applicationId"));
        JsonObject reply = new JsonObject();
        if (application == null) {
            reply.addProperty("status", "failure");
            reply.addProperty("message", "No application " + text(body, "applicationId"));
            return Reply.json(404, reply);
        }
        boolean completed = false;
        for (var element : application.getAsJsonArray("applicants")) {
            completed |= "completed".equalsIgnoreCase(element.getAsJsonObject().get("status").getAsString());
        }
        if (!completed || "accepted".equals(application.get("statusType").getAsString()) || text(body, "emailText").isEmpty()) {
            reply.addProperty("status", "failure");
            reply.addProperty("message", completed ? "This application can't be invited to move in" : "No applicant has completed the application");
            return Reply.json(409, reply);
        }
        application.addProperty("statusType", "accepted");
        application.addProperty("sentMessage", text(body, "emailText"));
        reply.addProperty("status", "success");
        reply.addProperty("message", "Invitation sent");
        return Reply.json(200, reply);
    }

    /** The renter's income as they reported it on their application ("employed" unless set here). */
    public static void setIncomeType(String applicationId, String incomeType) {
        synchronized (State.class) {
            application(applicationId).getAsJsonArray("applicants").get(0).getAsJsonObject().getAsJsonObject("income")
                    .addProperty("incomeType", incomeType);
        }
    }

    /** The landlord's income-to-rent decision on the application (null before one). */
    public static Boolean incomeToRentEligible(String applicationId) {
        synchronized (State.class) {
            JsonObject application = application(applicationId);
            return application.has("incomeToRentEligible") ? application.get("incomeToRentEligible").getAsBoolean() : null;
        }
    }

    /** How many times the applicant was asked to resubmit their application. */
    public static int resubmitRequests(String applicationId, String userId) {
        synchronized (State.class) {
            for (var element : application(applicationId).getAsJsonArray("applicants")) {
                JsonObject applicant = element.getAsJsonObject();
                if (applicant.get("userId").getAsString().equals(userId)) {
                    return applicant.has("resubmitRequests") ? applicant.get("resubmitRequests").getAsInt() : 0;
                }
            }
            return 0;
        }
    }

    private static Reply viewSharedDocument(Call call) {
        call.requireUser();
        JsonObject application = application(String.valueOf(call.query("applicationId")));
        JsonObject reply = new JsonObject();
        if (application != null) {
            for (var element : application.getAsJsonArray("applicants")) {
                JsonObject applicant = element.getAsJsonObject();
                if (applicant.get("userId").getAsString().equals(call.query("userId")) && applicant.has("documentId")
                        && applicant.get("documentId").getAsString().equals(call.query("documentId"))) {
                    reply.addProperty("documentEditorUrl", "https://" + call.host() + "/rental-manager/documents/"
                            + applicant.get("documentId").getAsString() + "/view");
                    return Reply.json(200, reply);
                }
            }
        }
        reply.add("documentEditorUrl", null);
        return Reply.json(404, reply);
    }

    private static Reply eligibility(Call call) {
        call.requireUser();
        JsonArray ids = call.jsonObject().getAsJsonArray("applicationIds");
        JsonArray list = new JsonArray();
        for (var id : ids == null ? new JsonArray() : ids) {
            JsonObject application = application(id.getAsString());
            if (application == null) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.add("applicationId", id);
            item.addProperty("applicationEligibilityStatus", eligibilityOf(application));
            item.add("voucherToRentCoverageStatus", null);
            list.add(item);
        }
        JsonObject eligibility = new JsonObject();
        eligibility.add("applicationsEligibility", list);
        JsonObject reply = new JsonObject();
        reply.add("response", eligibility);
        return Reply.json(200, reply);
    }

    /** The application's rental protection eligibility, from the landlord's income-to-rent decision (none yet: notVerified). */
    static String eligibilityOf(JsonObject application) {
        return !application.has("incomeToRentEligible") ? "notVerified"
                : application.get("incomeToRentEligible").getAsBoolean() ? "eligible" : "ineligible";
    }

    private static Reply storeIncomeToRentFlag(Call call) {
        call.requireUser();
        JsonObject body = call.jsonObject();
        JsonObject application = application(text(body, "applicationId"));
        JsonObject reply = new JsonObject();
        if (application == null || !body.has("incomeToRentEligible")) {
            reply.addProperty("success", false);
            return Reply.json(404, reply);
        }
        application.addProperty("incomeToRentEligible", body.get("incomeToRentEligible").getAsBoolean());
        reply.addProperty("success", true);
        return Reply.json(200, reply);
    }

    private static Reply resubmitNotification(Call call) {
        call.requireUser();
        JsonObject body = call.jsonObject();
        JsonObject application = application(text(body, "applicationId"));
        JsonObject reply = new JsonObject();
        if (application != null) {
            for (var element : application.getAsJsonArray("applicants")) {
                JsonObject applicant = element.getAsJsonObject();
                if (applicant.get("userId").getAsString().equals(text(body, "userId"))) {
                    int sent = applicant.has("resubmitRequests") ? applicant.get("resubmitRequests").getAsInt() : 0;
                    applicant.addProperty("resubmitRequests", sent + 1);
                    reply.addProperty("success", true);
                    return Reply.json(200, reply);
                }
            }
        }
        reply.addProperty("success", false);
        return Reply.json(404, reply);
    }

    /** The landlord's conversation with the applicant about the listing, or null when there is none. */
    private static String conversationWith(State.User landlord, String listingId, JsonObject applicant) {
        for (JsonObject conversation : ConversationApi.conversations(landlord)) {
            if (conversation.get("listingId").getAsString().equals(listingId)
                    && conversation.get("referenceEmail").getAsString().equalsIgnoreCase(applicant.get("email").getAsString())) {
                return conversation.get("conversationId").getAsString();
            }
        }
        return null;
    }

    /** A renter's application starts the listing owner's conversation with them (no message yet) unless they wrote before. */
    private static void startConversation(String listingId, JsonObject applicant) {
        State.User landlord = ListingApi.ownerOf(listingId);
        if (landlord != null && conversationWith(landlord, listingId, applicant) == null) {
            ConversationApi.addInquiry(landlord, listingId, ListingApi.listing(listingId).get("street").getAsString(),
                    applicant.get("name").getAsString(), applicant.get("email").getAsString(), null);
        }
    }

    /** The inquiry (lead) id that started the landlord's conversation, as a lead link names it. */
    public static String leadOf(State.User landlord, String conversationId) {
        synchronized (State.class) {
            return ConversationApi.conversations(landlord).stream().filter(c -> c.get("conversationId").getAsString().equals(conversationId))
                    .findFirst().orElseThrow().getAsJsonObject("inquiry").get("id").getAsString();
        }
    }

    private static Reply leadDetails(Call call) {
        for (JsonObject conversation : ConversationApi.conversations(call.requireUser())) {
            JsonObject inquiry = conversation.getAsJsonObject("inquiry");
            if (inquiry != null && inquiry.get("id").getAsString().equals(call.query("inquiryId"))) {
                JsonObject response = new JsonObject();
                response.add("inquiry", inquiry.deepCopy());
                return Reply.ok(response);
            }
        }
        throw Reply.fail(404, "LEAD_NOT_FOUND", "No inquiry " + call.query("inquiryId"));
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
