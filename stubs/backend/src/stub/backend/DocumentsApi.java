/*
 * Stand-in backend: the document service (www.paperwork.example/api/v1/) that the document SDK calls for
 * upload, merge, viewing and signing. Documents, their pages, field revisions and the bearer tokens live
 * in state. A token is a JWT-shaped string whose claims name the signer and the documents it opens
 * (issueToken, for tests, as the app's own API would hand one out); an expired or unknown token gets 401.
 *
 * GET  limits                          {"maxSingleFileUploadSize":N}
 * POST documents/actions/upload        multipart, one "file" part a file: each becomes a one-page document
 *        of the token; 200 {"success":[{"fileName","messageToken"}],"failed":[{"fileName","message"}]}
 *        (a file past the size limit fails; holdUploads keeps uploads waiting, as a slow upload would)
 * POST documents/actions/mergeMessageTokens {"messageTokens":[..],"mergedDocumentName"}: one document with the
 *        pages of all, same reply shape; an unknown token fails the merge
 * GET  documents?include=...           JSON:API documents of the token with pages, pageImage, latestRevision,
 *        fieldDataAcl and processingStatus included
 * GET  documents/{id}/pageImage[?filter[pageNumber]=1,2]  JSON:API documentPageImages with fresh URLs
 * GET  images/{id}/{pageNumber}?expires=T  the page image (a small PNG drawn here) while the URL is the
 *        document's current one and unexpired, else 403 (setImageUrlLifetime shortens URLs for tests)
 * POST fieldDataTransactions           JSON:API {"data":{"attributes":{documentId,revision,changed}}}: a new
 *        revision with the changed values and signatures; 409 for a stale revision, 400 for a field the
 *        token may not fill
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

public final class DocumentsApi {

    private static final String BASE = "www.paperwork.example/api/v1/";
    private static final String HOST = "www.paperwork.example/";

    private DocumentsApi() {
    }

    static void register(Router router) {
        router.get(BASE + "limits", DocumentsApi::limits);
        router.post(BASE + "documents/actions/upload", DocumentsApi::upload);
        router.post(BASE + "documents/actions/mergeMessageTokens", DocumentsApi::merge);
        router.get(BASE + "documents", DocumentsApi::documents);
        router.get(BASE + "documents/{id}/pageImage", DocumentsApi::pageImages);
        router.post(BASE + "fieldDataTransactions", DocumentsApi::transaction);
        router.get(HOST + "images/{id}/{pageNumber}", DocumentsApi::image);
    }

    /** A document: its pages (image names) and field revisions, newest last. */
    public static final class Doc {
        public final String id = State.newId().substring(0, 12);
        /** The message token an upload answers for it, which the app stores with a lease. */
        public final String messageToken = State.newId();
        public final String name;
        public final List<String> pages = new ArrayList<>();
        public final List<JsonArray> revisions = new ArrayList<>();
        public final List<String> fillFieldIds = new ArrayList<>();
        long imageUrlsExpireAt;

        Doc(String name) {
            this.name = name;
            revisions.add(new JsonArray());
        }

        public JsonArray latestFields() {
            return revisions.get(revisions.size() - 1);
        }
    }

    private static final class Token {
        final JsonObject claims;
        final List<String> documentIds = new ArrayList<>();
        boolean expired;

        Token(JsonObject claims) {
            this.claims = claims;
        }
    }

    private static final class Data {
        long uploadLimit = 25_000_000L;
        boolean uploadsHeld;
        long imageUrlLifetime = 60L * 60 * 1000;
        final Map<String, Doc> documents = new LinkedHashMap<>();
        final Map<String, Token> tokens = new HashMap<>();
        final Map<String, String> messageTokens = new HashMap<>();
    }

    private static Data data() {
        return State.area("documents", Data::new);
    }

    public static void setUploadLimit(long bytes) {
        synchronized (State.class) {
            data().uploadLimit = bytes;
        }
    }

    /** How long page image URLs handed out from now on stay valid. */
    public static void setImageUrlLifetime(long millis) {
        synchronized (State.class) {
            data().imageUrlLifetime = millis;
        }
    }

    /** While held, uploads wait before they are stored (an upload in progress, for tests). */
    public static void holdUploads(boolean held) {
        synchronized (State.class) {
            data().uploadsHeld = held;
            State.class.notifyAll();
        }
    }

    /**
     * A document the signer can view and fill: one page per name, and text fields (id, type "TEXT",
     * "DATE", "SIGNATURE" or "INITIAL") that the token holders may fill.
     */
    public static Doc addDocument(String name, int pageCount, String... fieldIdsAndTypes) {
        synchronized (State.class) {
            Doc doc = new Doc(name);
            for (int i = 1; i <= pageCount; i++) {
                doc.pages.add(name + "-page-" + i);
            }
            for (int i = 0; i + 1 < fieldIdsAndTypes.length; i += 2) {
                JsonObject field = new JsonObject();
                field.addProperty("fieldId", fieldIdsAndTypes[i]);
                field.addProperty("fieldType", fieldIdsAndTypes[i + 1]);
                field.addProperty("pageNumber", 1);
                field.addProperty("x", 50 + 10 * i);
                field.addProperty("y", 100 + 60 * i);
                field.addProperty("width", 200);
                field.addProperty("height", 40);
                field.addProperty("required", true);
                doc.latestFields().add(field);
                doc.fillFieldIds.add(fieldIdsAndTypes[i]);
            }
            data().documents.put(doc.id, doc);
            data().messageTokens.put(doc.messageToken, doc.id);
            return doc;
        }
    }

    /** A new revision of the document's fields as another signer would save it (a field's new value). */
    public static void saveRevision(String documentId, String fieldId, String value) {
        synchronized (State.class) {
            Doc doc = data().documents.get(documentId);
            doc.revisions.add(changed(doc.latestFields(), fieldId, value, null));
        }
    }

    public static Doc document(String documentId) {
        synchronized (State.class) {
            return data().documents.get(documentId);
        }
    }

    /** All documents, oldest first. */
    public static List<Doc> documents() {
        synchronized (State.class) {
            return new ArrayList<>(data().documents.values());
        }
    }

    /** The id of the document an upload's message token names (null when unknown). */
    public static String documentOf(String messageToken) {
        synchronized (State.class) {
            return data().messageTokens.get(messageToken);
        }
    }

    /** A bearer token for the signer that opens the given documents (and those uploaded with it). */
    public static String issueToken(String signerName, String initials, String email, String... documentIds) {
        synchronized (State.class) {
            JsonObject signer = new JsonObject();
            signer.addProperty("name", signerName);
            signer.addProperty("initials", initials);
            signer.addProperty("emailAddress", email);
            signer.addProperty("authMethod", "token");
            JsonArray docs = new JsonArray();
            for (String id : documentIds) {
                JsonObject doc = new JsonObject();
                doc.addProperty("id", id);
                doc.addProperty("mode", "sign");
                JsonArray groups = new JsonArray();
                JsonObject group = new JsonObject();
                group.addProperty("id", "signers");
                group.addProperty("index", 0);
                groups.add(group);
                doc.add("groups", groups);
                docs.add(doc);
            }
            JsonObject details = new JsonObject();
            details.addProperty("name", signerName);
            details.add("signer", signer);
            details.add("documents", docs);
            JsonObject claims = new JsonObject();
            claims.addProperty("sub", "user-" + email);
            claims.add("zdocs", details);
            Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
            // The header names alg "none", which the JWT standard pairs with an empty signature
            // part; this stub puts a fresh id there instead. A call's token is then recognised
            // only by looking the whole string up in state, never by checking a signature.
            String token = b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
                    + "." + b64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8))
                    + "." + State.newId();
            Token held = new Token(claims);
            held.documentIds.addAll(List.of(documentIds));
            data().tokens.put(token, held);
            return token;
        }
    }

    /** Makes every token issued so far expire: the next call with one gets 401. */
    public static void expireTokens() {
        synchronized (State.class) {
            data().tokens.values().forEach(token -> token.expired = true);
        }
    }

    private static Token requireToken(Call call) {
        String header = call.header("Authorization");
        Token token = header != null && header.startsWith("Bearer ") ? data().tokens.get(header.substring(7)) : null;
        if (token == null || token.expired) {
            throw Reply.fail(401, "UNAUTHORIZED", "The access token is missing or expired");
        }
        return token;
    }

    private static Reply limits(Call call) {
        requireToken(call);
        JsonObject limits = new JsonObject();
        limits.addProperty("maxSingleFileUploadSize", data().uploadLimit);
        return Reply.json(200, limits);
    }

    private static Reply upload(Call call) throws InterruptedException {
        Token token = requireToken(call);
        while (data().uploadsHeld) {
            State.class.wait(); // the router holds State's lock; waiting lets other calls through
        }
        String type = call.header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            throw Reply.fail(400, "NOT_MULTIPART", "The upload must be multipart/form-data");
        }
        String boundary = "--" + type.substring(at + 9).replace("\"", "");
        JsonArray success = new JsonArray();
        JsonArray failed = new JsonArray();
        for (String part : call.body().split(boundary)) {
            int headEnd = part.indexOf("\r\n\r\n");
            int nameAt = part.indexOf("filename=\"");
            if (headEnd < 0 || nameAt < 0 || nameAt > headEnd) {
                continue;
            }
            String fileName = part.substring(nameAt + 10, part.indexOf('"', nameAt + 10));
            int size = part.length() - headEnd - 6; // less the CRLFs around the content
            JsonObject file = new JsonObject();
            file.addProperty("fileName", fileName);
            if (size > data().uploadLimit) {
                file.addProperty("message", "The file is larger than the upload limit");
                failed.add(file);
                continue;
            }
            Doc doc = new Doc(fileName);
            doc.pages.add(fileName);
            data().documents.put(doc.id, doc);
            token.documentIds.add(doc.id);
            data().messageTokens.put(doc.messageToken, doc.id);
            file.addProperty("messageToken", doc.messageToken);
            success.add(file);
        }
        return fileResult(success, failed);
    }

    private static Reply merge(Call call) {
        Token token = requireToken(call);
        JsonObject config = call.jsonObject();
        String name = config.has("mergedDocumentName") && !config.get("mergedDocumentName").isJsonNull()
                ? config.get("mergedDocumentName").getAsString() : "Merged document";
        JsonObject file = new JsonObject();
        file.addProperty("fileName", name);
        Doc merged = new Doc(name);
        for (JsonElement messageToken : config.getAsJsonArray("messageTokens")) {
            Doc part = data().documents.get(data().messageTokens.get(messageToken.getAsString()));
            if (part == null) {
                file.addProperty("message", "Unknown message token " + messageToken.getAsString());
                JsonArray failed = new JsonArray();
                failed.add(file);
                return fileResult(new JsonArray(), failed);
            }
            merged.pages.addAll(part.pages);
        }
        data().documents.put(merged.id, merged);
        token.documentIds.add(merged.id);
        data().messageTokens.put(merged.messageToken, merged.id);
        file.addProperty("messageToken", merged.messageToken);
        JsonArray success = new JsonArray();
        success.add(file);
        return fileResult(success, new JsonArray());
    }

    private static Reply fileResult(JsonArray success, JsonArray failed) {
        JsonObject result = new JsonObject();
        result.add("success", success);
        result.add("failed", failed);
        return Reply.json(200, result);
    }

    private static Reply documents(Call call) {
        Token token = requireToken(call);
        JsonArray list = new JsonArray();
        JsonArray included = new JsonArray();
        for (String id : token.documentIds) {
            Doc doc = data().documents.get(id);
            if (doc == null) {
                continue;
            }
            JsonObject attributes = new JsonObject();
            attributes.addProperty("name", doc.name);
            JsonObject relationships = new JsonObject();
            JsonArray pageRefs = new JsonArray();
            List<JsonObject> images = pageImages(doc, null);
            for (int n = 1; n <= doc.pages.size(); n++) {
                JsonObject pageAttributes = new JsonObject();
                pageAttributes.addProperty("documentId", doc.id);
                pageAttributes.addProperty("pageNumber", n);
                pageAttributes.addProperty("width", 850);
                pageAttributes.addProperty("height", 1100);
                JsonObject pageRelationships = new JsonObject();
                pageRelationships.add("pageImage", relation(images.get(n - 1)));
                JsonObject page = resource("documentPages", doc.id + "-" + n, pageAttributes, pageRelationships);
                pageRefs.add(ref(page));
                included.add(page);
                included.add(images.get(n - 1));
            }
            relationships.add("pages", wrap(pageRefs));

            JsonObject acl = new JsonObject();
            JsonArray readable = new JsonArray();
            JsonArray fillable = new JsonArray();
            for (JsonElement field : doc.latestFields()) {
                readable.add(field.getAsJsonObject().get("fieldId"));
            }
            doc.fillFieldIds.forEach(fillable::add);
            acl.add("readFieldIds", readable);
            acl.add("fillFieldIds", fillable);
            JsonObject aclResource = resource("fieldDataAcls", doc.id + "-acl", acl, new JsonObject());
            JsonObject revision = new JsonObject();
            revision.addProperty("revision", doc.revisions.size());
            revision.addProperty("documentId", doc.id);
            revision.add("fieldData", doc.latestFields());
            JsonObject revisionRelationships = new JsonObject();
            revisionRelationships.add("fieldDataAcl", relation(aclResource));
            JsonObject revisionResource = resource("fieldDataRevisions", doc.id + "-r" + doc.revisions.size(),
                    revision, revisionRelationships);
            relationships.add("latestRevision", relation(revisionResource));
            included.add(aclResource);
            included.add(revisionResource);

            JsonObject status = new JsonObject();
            JsonObject conversion = new JsonObject();
            conversion.addProperty("PDF_CONVERSION", "COMPLETED");
            status.add("status", conversion);
            JsonObject statusResource = resource("processingStatus", doc.id + "-status", status, new JsonObject());
            relationships.add("processingStatus", relation(statusResource));
            included.add(statusResource);

            list.add(resource("documents", doc.id, attributes, relationships));
        }
        JsonObject body = new JsonObject();
        body.add("data", list);
        body.add("included", included);
        return Reply.json(200, body);
    }

    private static Reply pageImages(Call call) {
        Token token = requireToken(call);
        Doc doc = data().documents.get(call.param("id"));
        if (doc == null || !token.documentIds.contains(doc.id)) {
            throw Reply.fail(404, "NOT_FOUND", "No such document");
        }
        doc.imageUrlsExpireAt = 0; // asking again renews the URLs
        JsonArray list = new JsonArray();
        pageImages(doc, call.query("filter[pageNumber]")).forEach(list::add);
        JsonObject body = new JsonObject();
        body.add("data", list);
        return Reply.json(200, body);
    }

    /** The page image resources of the document (of the listed page numbers, else all), URLs valid an hour. */
    private static List<JsonObject> pageImages(Doc doc, String pageNumbers) {
        long now = System.currentTimeMillis();
        if (doc.imageUrlsExpireAt <= now) {
            doc.imageUrlsExpireAt = now + data().imageUrlLifetime;
        }
        List<String> wanted = pageNumbers == null ? null : List.of(pageNumbers.split(","));
        List<JsonObject> images = new ArrayList<>();
        for (int n = 1; n <= doc.pages.size(); n++) {
            if (wanted != null && !wanted.contains(String.valueOf(n))) {
                continue;
            }
            JsonObject image = new JsonObject();
            image.addProperty("pageNumber", n);
            image.addProperty("url", "https://www.paperwork.example/images/" + doc.id + "/" + n + "?expires="
                    + doc.imageUrlsExpireAt);
            image.addProperty("expiresAt", Instant.ofEpochMilli(doc.imageUrlsExpireAt).toString());
            images.add(resource("documentPageImages", doc.id + "-image-" + n, image, new JsonObject()));
        }
        return images;
    }

    /** A page image: a light blue sheet with grey lines of text, its page number's count of lines. */
    private static Reply image(Call call) throws IOException {
        Doc doc = data().documents.get(call.param("id"));
        int pageNumber = Integer.parseInt(call.param("pageNumber"));
        String expires = call.query("expires");
        if (doc == null || pageNumber < 1 || pageNumber > doc.pages.size()) {
            throw Reply.fail(404, "NOT_FOUND", "No such page image");
        }
        if (expires == null || Long.parseLong(expires) != doc.imageUrlsExpireAt
                || doc.imageUrlsExpireAt <= System.currentTimeMillis()) {
            throw Reply.fail(403, "URL_EXPIRED", "The page image URL has expired");
        }
        BufferedImage page = new BufferedImage(85, 110, BufferedImage.TYPE_INT_RGB);
        Graphics2D canvas = page.createGraphics();
        canvas.setColor(new Color(PAGE_IMAGE_COLOR));
        canvas.fillRect(0, 0, 85, 110);
        canvas.setColor(Color.GRAY);
        for (int line = 0; line < pageNumber; line++) {
            canvas.fillRect(10, 20 + 8 * line, 65, 3);
        }
        canvas.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(page, "png", png);
        return Reply.bytes("image/png", png.toByteArray());
    }

    /** The colour of a page image's sheet (RGB). */
    public static final int PAGE_IMAGE_COLOR = 0xDCE8F5;

    private static Reply transaction(Call call) {
        Token token = requireToken(call);
        JsonObject attributes = call.jsonObject().getAsJsonObject("data").getAsJsonObject("attributes");
        Doc doc = data().documents.get(attributes.get("documentId").getAsString());
        if (doc == null || !token.documentIds.contains(doc.id)) {
            throw Reply.fail(404, "NOT_FOUND", "No such document");
        }
        if (attributes.has("revision") && !attributes.get("revision").isJsonNull()
                && attributes.get("revision").getAsInt() != doc.revisions.size()) {
            throw Reply.fail(409, "REVISION_CONFLICT", "The document has a newer revision");
        }
        JsonArray fields = doc.latestFields();
        JsonObject signer = token.claims.getAsJsonObject("zdocs").getAsJsonObject("signer");
        for (JsonElement element : attributes.getAsJsonArray("changed")) {
            JsonObject change = element.getAsJsonObject();
            String fieldId = change.get("fieldId").getAsString();
            if (!doc.fillFieldIds.contains(fieldId)) {
                throw Reply.fail(400, "FIELD_NOT_FILLABLE", "The field " + fieldId + " can't be filled");
            }
            JsonObject signature = null;
            if (change.has("signature") && change.get("signature").isJsonObject()) {
                signature = change.getAsJsonObject("signature").deepCopy();
                signature.addProperty("userId", token.claims.get("sub").getAsString());
                signature.addProperty("signedDate", Instant.now().toString());
                signature.addProperty("signatureId", State.newId());
                if (!signature.has("signerName")) {
                    signature.add("signerName", signer.get("name"));
                }
            }
            JsonElement value = change.get("value");
            fields = changed(fields, fieldId, value == null || value.isJsonNull() ? null : value.getAsString(), signature);
        }
        doc.revisions.add(fields);
        return Reply.json(201, call.jsonObject());
    }

    private static JsonArray changed(JsonArray fields, String fieldId, String value, JsonObject signature) {
        JsonArray copy = fields.deepCopy();
        for (JsonElement element : copy) {
            JsonObject field = element.getAsJsonObject();
            if (field.get("fieldId").getAsString().equals(fieldId)) {
                field.addProperty("value", value);
                if (signature != null) {
                    field.add("signature", signature);
                }
            }
        }
        return copy;
    }

    private static JsonObject resource(String type, String id, JsonObject attributes, JsonObject relationships) {
        JsonObject resource = new JsonObject();
        resource.addProperty("type", type);
        resource.addProperty("id", id);
        resource.add("attributes", attributes);
        resource.add("relationships", relationships);
        return resource;
    }

    private static JsonObject ref(JsonObject resource) {
        JsonObject ref = new JsonObject();
        ref.add("type", resource.get("type"));
        ref.add("id", resource.get("id"));
        return ref;
    }

    private static JsonObject relation(JsonObject resource) {
        return wrap(ref(resource));
    }

    private static JsonObject wrap(JsonElement data) {
        JsonObject wrapped = new JsonObject();
        wrapped.add("data", data);
        return wrapped;
    }
}
