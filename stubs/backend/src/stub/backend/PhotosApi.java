/*
 * Stand-in backend: a listing's photos. They are kept in the listing's details as "propertyPhotos"
 * ([{id,url,rank}], ranks from 1), so the listing calls (ListingApi's details) return them too.
 *
 * POST v2/users/properties/photos/upload?propertyId=   multipart, one "sourceFile" part: the photo is added
 *      last; 200 ok({id,url,rank}); a file over the upload limit fails with 413 PHOTO_TOO_LARGE
 * GET  v1/users/properties/photos/rank?propertyId=&ranks=[{"id","rank"}]   sets the ranks; 200 ok({})
 * GET  v1/users/properties/photos/delete?photoId=   removes the photo; 200 ok("Photo deleted"); an unknown one fails with 400
 *      "No manual photo ..."
 * GET  /photos/<id>.jpg (the photo's url, on any host)   the photo's stored bytes; 404 for an unknown or deleted photo
 * A listing of another owner or none fails with 404 LISTING_NOT_FOUND.
 * The list and details answers carry the first photo's url as primaryPhotoUrl (withPrimaryPhoto).
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

public final class PhotosApi {

    private static final String PHOTOS = Router.API + "v1/users/properties/photos/";

    private static final class Data {
        int lastId;
        long uploadLimit = 10L * 1024 * 1024;
        final Map<String, byte[]> files = new HashMap<>();
    }

    /** The colour (RGB) of the picture addPhoto stores. */
    public static final int PHOTO_COLOR = 0x4C8C3A;

    private PhotosApi() {
    }

    static void register(Router router) {
        router.post(Router.API + "v2/users/properties/photos/upload", PhotosApi::upload);
        router.get(PHOTOS + "rank", PhotosApi::rank);
        router.get(PHOTOS + "delete", PhotosApi::delete);
        router.get("/photos/{file}", PhotosApi::file);
    }

    private static Data data() {
        return State.area("photos", Data::new);
    }

    /** The largest photo file (bytes) the server takes. */
    public static void setUploadLimit(long bytes) {
        synchronized (State.class) {
            data().uploadLimit = bytes;
        }
    }

    /** Adds a photo (a plain picture of PHOTO_COLOR) to a listing as an earlier upload did; returns its id. */
    public static String addPhoto(State.User owner, String listingId) {
        synchronized (State.class) {
            JsonObject details = null;
            for (JsonObject owned : ListingApi.ownedBy(owner)) {
                if (owned.get("listingId").getAsString().equals(listingId)) {
                    details = owned;
                }
            }
            BufferedImage picture = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
            Graphics2D canvas = picture.createGraphics();
            canvas.setColor(new Color(PHOTO_COLOR));
            canvas.fillRect(0, 0, 320, 240);
            canvas.dispose();
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            try {
                ImageIO.write(picture, "jpg", jpeg);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return store(details, "api.prod.example", jpeg.toByteArray());
        }
    }

    /** The listing with its first photo's url as primaryPhotoUrl, when it has a photo. */
    static JsonObject withPrimaryPhoto(JsonObject listing) {
        List<JsonObject> photos = sorted(listing);
        if (!photos.isEmpty()) {
            listing.add("primaryPhotoUrl", photos.get(0).get("url"));
        }
        return listing;
    }

    /** The ids of a listing's photos in rank order, for a test to check what the server holds. */
    public static List<String> photoIds(String listingId) {
        synchronized (State.class) {
            List<String> ids = new ArrayList<>();
            for (JsonObject photo : sorted(ListingApi.listing(listingId))) {
                ids.add(photo.get("id").getAsString());
            }
            return ids;
        }
    }

    /** The signed-in owner's listing details of that id; else the call fails with 404. */
    private static JsonObject listing(Call call, String listingId) {
        for (JsonObject details : ListingApi.ownedBy(call.requireUser())) {
            if (details.get("listingId").getAsString().equals(listingId)) {
                if (!details.has("propertyPhotos")) {
                    details.add("propertyPhotos", new JsonArray());
                }
                return details;
            }
        }
        throw Reply.fail(404, "LISTING_NOT_FOUND", "No such listing");
    }

    private static List<JsonObject> sorted(JsonObject details) {
        List<JsonObject> photos = new ArrayList<>();
        if (details.has("propertyPhotos")) {
            details.getAsJsonArray("propertyPhotos").forEach(photo -> photos.add(photo.getAsJsonObject()));
        }
        photos.sort(Comparator.comparingInt(photo -> photo.get("rank").getAsInt()));
        return photos;
    }

    private static Reply upload(Call call) {
        JsonObject details = listing(call, call.query("propertyId"));
        String type = call.header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            throw Reply.fail(400, "NOT_MULTIPART", "The upload must be multipart/form-data");
        }
        String boundary = "--" + type.substring(at + 9).replace("\"", "");
        // One char a byte, so that the file's bytes come through as they were sent.
        String sent = new String(call.bytes(), StandardCharsets.ISO_8859_1);
        for (String part : sent.split(java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            int nameAt = part.indexOf("name=\"sourceFile\"");
            if (headEnd < 0 || nameAt < 0 || nameAt > headEnd) {
                continue;
            }
            int size = part.length() - headEnd - 6; // less the CRLFs around the content
            if (size <= 0) {
                throw Reply.fail(400, "EMPTY_PHOTO", "The photo file is empty");
            }
            if (size > data().uploadLimit) {
                // The uploader reads the error's data as text, so this error has none.
                JsonObject error = new JsonObject();
                error.addProperty("code", "PHOTO_TOO_LARGE");
                error.addProperty("message", "This photo is too large to upload");
                JsonObject body = new JsonObject();
                body.addProperty("success", false);
                body.addProperty("httpStatus", 413);
                body.add("error", error);
                throw new Reply.Failure(Reply.json(413, body));
            }
            byte[] file = part.substring(headEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            String id = store(details, call.host(), file);
            return Reply.ok(sorted(details).stream().filter(photo -> photo.get("id").getAsString().equals(id))
                    .findFirst().orElseThrow().deepCopy());
        }
        throw Reply.fail(400, "NO_PHOTO", "The upload has no sourceFile part");
    }

    /** Adds a photo (its file's bytes) last to the listing's photos; returns its id. */
    private static String store(JsonObject details, String host, byte[] file) {
        if (!details.has("propertyPhotos")) {
            details.add("propertyPhotos", new JsonArray());
        }
        JsonArray photos = details.getAsJsonArray("propertyPhotos");
        String id = "ph" + (++data().lastId);
        JsonObject photo = new JsonObject();
        photo.addProperty("id", id);
        photo.addProperty("url", "https://" + host + "/photos/" + id + ".jpg");
        photo.addProperty("rank", photos.size() + 1);
        photos.add(photo);
        data().files.put(id, file);
        return id;
    }

    private static Reply file(Call call) {
        String name = call.param("file");
        String id = name.endsWith(".jpg") ? name.substring(0, name.length() - 4) : name;
        if (!data().files.containsKey(id)) {
            throw Reply.fail(404, "PHOTO_NOT_FOUND", "No photo " + name);
        }
        return Reply.bytes("image/jpeg", data().files.get(id));
    }

    private static Reply rank(Call call) {
        JsonObject details = listing(call, call.query("propertyId"));
        JsonElement ranks;
        try {
            ranks = JsonParser.parseString(String.valueOf(call.query("ranks")));
        } catch (RuntimeException e) {
            throw Reply.fail(400, "INVALID_RANKS", "ranks must be a JSON array");
        }
        if (!ranks.isJsonArray()) {
            throw Reply.fail(400, "INVALID_RANKS", "ranks must be a JSON array");
        }
        JsonArray photos = details.getAsJsonArray("propertyPhotos");
        for (JsonElement element : ranks.getAsJsonArray()) {
            JsonObject rank = element.getAsJsonObject();
            JsonObject photo = null;
            for (JsonElement stored : photos) {
                if (stored.getAsJsonObject().get("id").getAsString().equals(rank.get("id").getAsString())) {
                    photo = stored.getAsJsonObject();
                }
            }
            if (photo == null) {
                throw Reply.fail(400, "PHOTO_NOT_FOUND", "No photo " + rank.get("id").getAsString() + " on this listing");
            }
            photo.addProperty("rank", rank.get("rank").getAsInt());
        }
        return Reply.ok(new JsonObject());
    }

    private static Reply delete(Call call) {
        String photoId = call.query("photoId");
        for (JsonObject details : ListingApi.ownedBy(call.requireUser())) {
            if (!details.has("propertyPhotos")) {
                continue;
            }
            List<JsonObject> photos = sorted(details);
            if (photos.removeIf(photo -> photo.get("id").getAsString().equals(photoId))) {
                JsonArray kept = new JsonArray();
                int rank = 1;
                for (JsonObject photo : photos) {
                    photo.addProperty("rank", rank++);
                    kept.add(photo);
                }
                details.add("propertyPhotos", kept);
                data().files.remove(photoId);
                return Reply.ok(new JsonPrimitive("Photo deleted"));
            }
        }
        throw Reply.fail(400, "PHOTO_NOT_FOUND", "No manual photo with id " + photoId);
    }
}
