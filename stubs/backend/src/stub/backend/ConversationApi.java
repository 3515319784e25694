/*
 * Stand-in backend: the landlord's conversations with renters (the messaging library's SatelliteApi).
 * Each user's conversations live in state; a renter's inquiry starts one (addInquiry, for tests, as a
 * renter's contact through a listing would), and the app's calls read and change them. For tests, a renter's
 * request to apply (addApplicationRequest) adds its message and a shared renter profile (shareProfile) gives the
 * inquiry its answers; the landlord's invitation to apply (ApplicationsApi) marks the conversation invited and adds
 * a notice linking to the application. Each conversation is sent with its "statusLabel" {"text","linkId",
 * "linkData"} from its state: invited to apply (or an application marked sent), else a tour scheduled ahead.
 *
 * GET  .../v2/users/listingConversation/getLatestConversations?start&limit[&daysBack]
 *   200 {"success":true,"httpStatus":200,"response":{"conversations":[conversation with its messages
 *        in "conversation", newest conversation first],"pageConversationCount","hasNextPage"}}
 * GET  .../v1/users/listingConversation/getAllForConversation?conversationId[&beforeMessageId]
 *   200 same shape, the one conversation with its messages (those before beforeMessageId); 404 unknown id
 * POST .../v1/users/listingConversation/addMessage?listingId&conversationId&message
 *   200 {"success":true,...,"response":{"conversation":[the stored message],"listingId","address",
 *        "isApplicationsAllowed","lastReadTimestampMs"}}; 400 for an empty message; 404 unknown id
 * GET  .../v1/users/listingConversation/updateStatus?conversationId&listingId and one of
 *        lastReadMs (read), isSpam, isArchived
 *   200 the conversation in the getLatestConversations shape; 404 unknown id
 * GET  .../v1/users/listingConversation/makeConversationUnread?conversationId
 *   200 {"success":true,"httpStatus":200}; 404 unknown id
 * GET  .../v1/users/listingConversation/updateConversationAttributes?conversationId&note
 *        [&applicationMarkedSent][&tourScheduledTimestampMs (empty: none)]
 *   200 {"success":true,"httpStatus":200}; the conversation then carries them as "note" {"conversationId",
 *        "note","lastUpdatedMs"} (until then {"conversationId","note":""}) and "attributes"
 *        {"applicationMarkedSent","tourScheduledTimestampMs","attributeUpdateDateMs"}; 404 unknown id
 * GET  .../v1/users/listingConversation/getAttachmentsMetadata?conversationId
 *   200 {"success":true,...,"response":{"conversationId","messages":[{"messageId","attachments":[..]}]}}, the
 *        messages that carry attachments (addAttachment, for tests, as a message sent with a file would);
 *        404 unknown id
 * POST .../v1/users/listingConversation/getDocumentEditorToken {"docIds":[..]}
 *   200 {"success":true,...,"response":{"conversationId","documentEditorToken","documentEditorTokenExpirationMs",
 *        "messages":[{"messageId","attachments":[{"docId","attachmentAddedMs","isAttachmentExpired","zDocId"}]}]}}:
 *        a document service token (DocumentsApi) that opens the documents; 404 for a document that is no
 *        attachment of the user's conversations
 * Every route needs a signed-in user (401 otherwise).
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ConversationApi {

    private static final String CONVERSATIONS = Router.API + "v1/users/listingConversation/";
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private ConversationApi() {
    }

    static void register(Router router) {
        router.get(Router.API + "v2/users/listingConversation/getLatestConversations", ConversationApi::getLatest);
        router.get(CONVERSATIONS + "getAllForConversation", ConversationApi::getAllForConversation);
        router.post(CONVERSATIONS + "addMessage", ConversationApi::addMessage);
        router.get(CONVERSATIONS + "updateStatus", ConversationApi::updateStatus);
        router.get(CONVERSATIONS + "makeConversationUnread", ConversationApi::makeUnread);
        router.get(CONVERSATIONS + "updateConversationAttributes", ConversationApi::updateAttributes);
        router.get(CONVERSATIONS + "getAttachmentsMetadata", ConversationApi::attachmentsMetadata);
        router.post(CONVERSATIONS + "getDocumentEditorToken", ConversationApi::editorToken);
    }

    /** Each user's conversations (by zuid), in the order they were started. */
    private static Map<String, List<JsonObject>> byUser() {
        return State.area("conversations", HashMap::new);
    }

    static List<JsonObject> conversations(State.User user) {
        return byUser().computeIfAbsent(user.zuid, zuid -> new ArrayList<>());
    }

    /**
     * A renter's inquiry about the user's listing: starts an unread conversation holding the renter's
     * message (a renter who only applied: no message, null), and returns its conversationId.
     */
    public static String addInquiry(State.User user, String listingId, String address, String renterName,
            String renterEmail, String message) {
        synchronized (State.class) {
            long now = System.currentTimeMillis();
            // Conversation ids are numbers: the app reads them as longs.
            String conversationId = Long.toString(Long.parseLong(State.newId().substring(0, 12), 16));
            String inquiryId = State.newId().substring(0, 12);
            JsonObject conversation = new JsonObject();
            conversation.addProperty("conversationId", conversationId);
            conversation.addProperty("listingId", listingId);
            conversation.addProperty("feedListingId", listingId);
            // The listing's alias, by which the property's inbox keeps its conversations (a listing this backend
            // does not hold: its id).
            String alias = ListingApi.ownerOf(listingId) == null ? listingId
                    : ListingApi.listing(listingId).get("listingAlias").getAsString();
            conversation.addProperty("listingAlias", alias);
            conversation.addProperty("aliasEncoded", alias);
            conversation.addProperty("address", address);
            conversation.addProperty("inquiryId", inquiryId);
            conversation.addProperty("referenceName", renterName);
            conversation.addProperty("referenceEmail", renterEmail);
            conversation.addProperty("referenceRelayEmail", "relay-" + conversationId + "@mail.example");
            conversation.addProperty("isActive", true);
            conversation.addProperty("isApplicationsAllowed", true);
            conversation.addProperty("hasUnreadMessage", message != null);
            conversation.addProperty("lastReadTimestampMs", 0L);
            JsonObject status = new JsonObject();
            status.addProperty("isArchived", false);
            status.addProperty("isSpam", false);
            status.addProperty("isInvitedToApply", false);
            status.addProperty("isScheduled", false);
            conversation.add("status", status);
            JsonObject inquiry = new JsonObject();
            inquiry.addProperty("id", inquiryId);
            inquiry.addProperty("listingId", listingId);
            inquiry.addProperty("name", renterName);
            inquiry.addProperty("email", renterEmail);
            inquiry.addProperty("message", message);
            inquiry.addProperty("timestamp", now);
            conversation.add("inquiry", inquiry);
            // Its note, as the app stores it: empty until the landlord writes one.
            JsonObject note = new JsonObject();
            note.addProperty("conversationId", Long.parseLong(conversationId));
            note.addProperty("note", "");
            conversation.add("note", note);
            conversation.add("conversation", new JsonArray());
            conversation.addProperty("mostRecentMessageTimestampMs", now);
            if (message != null) {
                addMessage(conversation, renterName, renterEmail, false, message, now);
            }
            conversations(user).add(conversation);
            return conversationId;
        }
    }

    /**
     * The renter's request to be sent an application, as the renter site's "request to apply" would: a
     * high-priority message whose button invites them to apply.
     */
    public static void addApplicationRequest(State.User user, String conversationId) {
        synchronized (State.class) {
            JsonObject conversation = byId(user, conversationId);
            String renter = conversation.get("referenceName").getAsString();
            JsonObject message = addMessage(conversation, renter, conversation.get("referenceEmail").getAsString(), false,
                    "Send them an application to fill out online.", System.currentTimeMillis());
            message.addProperty("messageType", "applicationRequest");
            message.addProperty("uiTreatmentType", "highPriority");
            message.addProperty("title", renter + " would like to apply");
            message.add("messageLink", link("SEND APPLICATION", conversation.get("inquiryId").getAsString()));
            conversation.addProperty("hasUnreadMessage", true);
        }
    }

    /**
     * The renter's renter profile shared with the landlord, as sharing it from the renter site would: its
     * answers (employer, jobTitle, income, credit, moveInTimeframe, leaseLengthMonths, reasonForMoving) become
     * the inquiry's "attributes", which the app shows at the start of the conversation as the profile's bubble.
     */
    public static void shareProfile(State.User user, String conversationId, JsonObject answers) {
        synchronized (State.class) {
            byId(user, conversationId).getAsJsonObject("inquiry").add("attributes", answers.deepCopy());
        }
    }

    /** The landlord's invitation to apply (ApplicationsApi) of the renter: a notice linking to the application. */
    static void invited(State.User user, String conversationId, String applicationId) {
        JsonObject conversation = byId(user, conversationId);
        conversation.getAsJsonObject("status").addProperty("isInvitedToApply", true);
        conversation.addProperty("applicationAlreadySent", true);
        JsonObject notice = addMessage(conversation, null, null, false,
                "You invited " + conversation.get("referenceName").getAsString() + " to apply.", System.currentTimeMillis());
        notice.addProperty("messageType", "applicationInvitation");
        notice.addProperty("uiTreatmentType", "lowPriority");
        notice.add("messageLink", link("View application", applicationId));
    }

    private static JsonObject link(String text, String linkData) {
        JsonObject link = new JsonObject();
        link.addProperty("text", text);
        link.addProperty("linkData", linkData);
        return link;
    }

    private static JsonObject byId(State.User user, String conversationId) {
        return conversations(user).stream()
                .filter(c -> c.get("conversationId").getAsString().equals(conversationId)).findFirst().orElseThrow();
    }

    private static JsonObject addMessage(JsonObject conversation, String senderName, String senderEmail,
            boolean fromOwner, String text, long now) {
        JsonArray messages = conversation.getAsJsonArray("conversation");
        JsonObject message = new JsonObject();
        // Message ids are numbers too: the app reads them as longs in the editor token's reply.
        message.addProperty("messageId",
                Long.toString(conversation.get("conversationId").getAsLong() * 1000 + messages.size() + 1));
        message.addProperty("conversationId", conversation.get("conversationId").getAsString());
        message.addProperty("senderName", senderName);
        message.addProperty("senderEmail", senderEmail);
        message.addProperty("isMessageOwner", fromOwner);
        message.addProperty("message", text);
        message.addProperty("messageDateMs", now);
        message.addProperty("messageType", "message");
        messages.add(message);
        conversation.addProperty("mostRecentMessageTimestampMs", now);
        return message;
    }

    /**
     * The user's message in the conversation carrying a document of the document service (DocumentsApi) as
     * its attachment, as one sent with a file from the website would.
     */
    public static void addAttachment(State.User user, String conversationId, String message, String docId,
            String fileName, String fileType) {
        synchronized (State.class) {
            JsonObject conversation = byId(user, conversationId);
            long now = System.currentTimeMillis();
            JsonObject attachment = new JsonObject();
            attachment.addProperty("docId", docId);
            attachment.addProperty("fileName", fileName);
            attachment.addProperty("fileType", fileType);
            attachment.addProperty("sortOrder", 0);
            attachment.addProperty("isAttachmentExpired", false);
            attachment.addProperty("attachmentExpirationMs", now + 30 * DAY_MILLIS);
            attachment.addProperty("attachmentMetadataStatus", "AVAILABLE");
            attachment.addProperty("attachmentAddedMs", now);
            JsonArray attachments = new JsonArray();
            attachments.add(attachment);
            String name = user.profile.has("firstName") ? user.profile.get("firstName").getAsString() : user.email;
            addMessage(conversation, name, user.email, true, message, now).add("attachments", attachments);
        }
    }

    private static JsonObject find(Call call) {
        String conversationId = call.query("conversationId");
        for (JsonObject conversation : conversations(call.requireUser())) {
            if (conversation.get("conversationId").getAsString().equals(conversationId)) {
                return conversation;
            }
        }
        throw Reply.fail(404, "CONVERSATION_NOT_FOUND", "No conversation " + conversationId);
    }

    private static Reply page(List<JsonObject> conversations, boolean hasNextPage) {
        JsonArray list = new JsonArray();
        conversations.forEach(conversation -> list.add(withStatusLabel(conversation.deepCopy())));
        JsonObject response = new JsonObject();
        response.add("conversations", list);
        response.addProperty("pageConversationCount", conversations.size());
        response.addProperty("hasNextPage", hasNextPage);
        return Reply.ok(response);
    }

    /** The conversation with its status tag, when its state gives one. */
    private static JsonObject withStatusLabel(JsonObject conversation) {
        JsonObject attributes = conversation.has("attributes") ? conversation.getAsJsonObject("attributes") : new JsonObject();
        JsonObject label = new JsonObject();
        if (conversation.getAsJsonObject("status").get("isInvitedToApply").getAsBoolean()
                || attributes.has("applicationMarkedSent") && attributes.get("applicationMarkedSent").getAsBoolean()) {
            label.addProperty("text", "Invited to apply");
            label.addProperty("linkId", "statusLabelInvitedToApply");
        } else if (attributes.has("tourScheduledTimestampMs")
                && attributes.get("tourScheduledTimestampMs").getAsLong() > System.currentTimeMillis()) {
            label.addProperty("text", "Tour scheduled");
            label.addProperty("linkId", "statusLabelTour");
        } else {
            return conversation;
        }
        label.addProperty("linkData", conversation.get("conversationId").getAsString());
        conversation.add("statusLabel", label);
        return conversation;
    }

    private static int intQuery(Call call, String name, int fallback) {
        String value = call.query(name);
        return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
    }

    private static Reply getLatest(Call call) {
        List<JsonObject> all = new ArrayList<>(conversations(call.requireUser()));
        String daysBack = call.query("daysBack");
        if (daysBack != null && !daysBack.isEmpty()) {
            long since = System.currentTimeMillis() - Long.parseLong(daysBack) * DAY_MILLIS;
            all.removeIf(conversation -> conversation.get("mostRecentMessageTimestampMs").getAsLong() < since);
        }
        all.sort((a, b) -> Long.compare(b.get("mostRecentMessageTimestampMs").getAsLong(),
                a.get("mostRecentMessageTimestampMs").getAsLong()));
        int start = Math.min(intQuery(call, "start", 0), all.size());
        int end = Math.min(start + intQuery(call, "limit", 10), all.size());
        return page(all.subList(start, end), end < all.size());
    }

    private static Reply getAllForConversation(Call call) {
        JsonObject conversation = find(call).deepCopy();
        String beforeMessageId = call.query("beforeMessageId");
        if (beforeMessageId != null && !beforeMessageId.isEmpty()) {
            JsonArray earlier = new JsonArray();
            for (JsonElement message : conversation.getAsJsonArray("conversation")) {
                if (message.getAsJsonObject().get("messageId").getAsString().equals(beforeMessageId)) {
                    break;
                }
                earlier.add(message);
            }
            conversation.add("conversation", earlier);
        }
        return page(List.of(conversation), false);
    }

    private static Reply addMessage(Call call) {
        State.User user = call.requireUser();
        String text = call.query("message");
        if (text == null || text.trim().isEmpty()) {
            return Reply.error(400, "EMPTY_MESSAGE", "A message needs text");
        }
        JsonObject conversation = find(call);
        long now = System.currentTimeMillis();
        String name = user.profile.has("firstName") ? user.profile.get("firstName").getAsString() : user.email;
        JsonObject message = addMessage(conversation, name, user.email, true, text, now);
        conversation.addProperty("lastReadTimestampMs", now);
        JsonObject response = new JsonObject();
        JsonArray stored = new JsonArray();
        JsonObject reply = message.deepCopy();
        reply.addProperty("messageDateMs", String.valueOf(now));
        stored.add(reply);
        response.add("conversation", stored);
        response.addProperty("listingId", conversation.get("listingId").getAsString());
        response.addProperty("address", conversation.get("address").getAsString());
        response.addProperty("isApplicationsAllowed", conversation.get("isApplicationsAllowed").getAsBoolean());
        response.addProperty("lastReadTimestampMs", now);
        return Reply.ok(response);
    }

    private static Reply updateStatus(Call call) {
        JsonObject conversation = find(call);
        JsonObject status = conversation.getAsJsonObject("status");
        if (call.query("lastReadMs") != null) {
            conversation.addProperty("lastReadTimestampMs", Long.parseLong(call.query("lastReadMs")));
            conversation.addProperty("hasUnreadMessage", false);
        }
        if (call.query("isSpam") != null) {
            status.addProperty("isSpam", Boolean.parseBoolean(call.query("isSpam")));
        }
        if (call.query("isArchived") != null) {
            status.addProperty("isArchived", Boolean.parseBoolean(call.query("isArchived")));
        }
        return page(List.of(conversation), false);
    }

    private static Reply makeUnread(Call call) {
        find(call).addProperty("hasUnreadMessage", true);
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.addProperty("httpStatus", 200);
        return Reply.json(200, body);
    }

    private static Reply updateAttributes(Call call) {
        JsonObject conversation = find(call);
        long now = System.currentTimeMillis();
        JsonObject note = new JsonObject();
        note.addProperty("conversationId", Long.parseLong(conversation.get("conversationId").getAsString()));
        note.addProperty("note", call.query("note"));
        note.addProperty("lastUpdatedMs", now);
        conversation.add("note", note);
        JsonObject attributes = new JsonObject();
        String sent = call.query("applicationMarkedSent");
        if (sent != null) {
            attributes.addProperty("applicationMarkedSent", Boolean.parseBoolean(sent));
        }
        String tour = call.query("tourScheduledTimestampMs");
        if (tour != null && !tour.isEmpty()) {
            attributes.addProperty("tourScheduledTimestampMs", Long.parseLong(tour));
        }
        attributes.addProperty("attributeUpdateDateMs", now);
        conversation.add("attributes", attributes);
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.addProperty("httpStatus", 200);
        return Reply.json(200, body);
    }

    private static Reply attachmentsMetadata(Call call) {
        JsonObject conversation = find(call);
        JsonArray messages = new JsonArray();
        for (JsonElement element : conversation.getAsJsonArray("conversation")) {
            JsonObject message = element.getAsJsonObject();
            if (message.has("attachments")) {
                JsonObject withAttachments = new JsonObject();
                withAttachments.add("messageId", message.get("messageId"));
                withAttachments.add("attachments", message.get("attachments").deepCopy());
                messages.add(withAttachments);
            }
        }
        JsonObject response = new JsonObject();
        response.add("conversationId", conversation.get("conversationId"));
        response.add("messages", messages);
        return Reply.ok(response);
    }

    private static Reply editorToken(Call call) {
        State.User user = call.requireUser();
        List<String> docIds = new ArrayList<>();
        call.jsonObject().getAsJsonArray("docIds").forEach(id -> docIds.add(id.getAsString()));
        JsonObject response = new JsonObject();
        JsonArray messages = new JsonArray();
        for (String docId : docIds) {
            JsonObject found = null;
            for (JsonObject conversation : conversations(user)) {
                for (JsonElement element : conversation.getAsJsonArray("conversation")) {
                    JsonObject message = element.getAsJsonObject();
                    for (JsonElement attachment : message.has("attachments") ? message.getAsJsonArray("attachments")
                            : new JsonArray()) {
                        if (attachment.getAsJsonObject().get("docId").getAsString().equals(docId)) {
                            response.add("conversationId", conversation.get("conversationId"));
                            found = new JsonObject();
                            found.add("messageId", message.get("messageId"));
                            JsonObject opened = new JsonObject();
                            opened.addProperty("docId", docId);
                            opened.add("attachmentAddedMs", attachment.getAsJsonObject().get("attachmentAddedMs"));
                            opened.add("isAttachmentExpired", attachment.getAsJsonObject().get("isAttachmentExpired"));
                            opened.addProperty("zDocId", docId);
                            JsonArray list = new JsonArray();
                            list.add(opened);
                            found.add("attachments", list);
                        }
                    }
                }
            }
            if (found == null) {
                throw Reply.fail(404, "ATTACHMENT_NOT_FOUND", "No attachment " + docId);
            }
            messages.add(found);
        }
        response.addProperty("documentEditorToken", DocumentsApi.issueToken(user.email,
                user.email.substring(0, 1).toUpperCase(), user.email, docIds.toArray(new String[0])));
        response.addProperty("documentEditorTokenExpirationMs", System.currentTimeMillis() + DAY_MILLIS);
        response.add("messages", messages);
        return Reply.ok(response);
    }
}
