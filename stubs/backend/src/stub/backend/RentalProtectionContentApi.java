/*
 * Stand-in backend: the rental protection product's content (the app's ContentApiService), as the
 * purchase flow's product and breakdown screens show it. The content is one document kept in state
 * (coverage amount, CTAs, sections); setCoverage changes the amount the texts name.
 *
 * GET v1/users/properties/rentGuarantee/getRentalProtectionProductIntroContent
 *   200 ok({header, subheader, description:[text], ctas:[{id:"findOutMore"|"noThanks", text}]})
 * GET v1/users/properties/rentGuarantee/getRentalProtectionProductDetailsContent
 *   200 ok({header, subheader, description, sections:[{title, header, description, segments:[{id, paragraph,
 *        bulletlist}]}], resourcesModule:{title, legalName, emailUs:[{text, url: the support address}]}})
 * Both need a signed-in user (401 otherwise).
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public final class RentalProtectionContentApi {

    private static final String RG = Router.API + "v1/users/properties/rentGuarantee/";
    private static final String SUPPORT_EMAIL = "protection@postlet.example";

    private RentalProtectionContentApi() {
    }

    static void register(Router router) {
        router.get(RG + "getRentalProtectionProductIntroContent", RentalProtectionContentApi::intro);
        router.get(RG + "getRentalProtectionProductDetailsContent", RentalProtectionContentApi::details);
    }

    /** The most the protection pays for a listing, in dollars. */
    public static void setCoverage(int dollars) {
        synchronized (State.class) {
            State.area("rpCoverage", () -> new int[] {10_000})[0] = dollars;
        }
    }

    private static String coverage() {
        return String.format("$%,d", State.area("rpCoverage", () -> new int[] {10_000})[0]);
    }

    private static Reply intro(Call call) {
        call.requireUser();
        JsonObject intro = new JsonObject();
        intro.addProperty("header", "Protect your rental income");
        intro.addProperty("subheader", "Up to " + coverage() + " of coverage");
        JsonArray description = new JsonArray();
        description.add(text(null, "Get paid if your tenant stops paying rent or damages the place."));
        intro.add("description", description);
        JsonArray ctas = new JsonArray();
        ctas.add(text("findOutMore", "Find out more"));
        ctas.add(text("noThanks", "Not right now"));
        intro.add("ctas", ctas);
        return Reply.ok(intro);
    }

    private static Reply details(Call call) {
        call.requireUser();
        JsonObject details = new JsonObject();
        details.addProperty("header", "How rental protection works");
        details.addProperty("subheader", "Coverage up to " + coverage() + " per lease");
        JsonArray description = new JsonArray();
        description.add(text(null, "Screen, sign and collect rent here to stay covered."));
        details.add("description", description);
        JsonArray sections = new JsonArray();
        sections.add(section("Unpaid rent", "Missed rent is paid to you",
                "monthlyPayments", "We pay the rent your tenant misses, month by month.",
                new String[] {"Up to six months of rent", "Paid within ten days of a claim"}));
        sections.add(section("Damage", "Damage beyond the deposit",
                "claimsProcessing", "Repairs above the security deposit are covered.",
                new String[] {"Send photos with your claim", "We review claims in five days"}));
        details.add("sections", sections);
        details.add("resourcesModule", resources());
        return Reply.ok(details);
    }

    /** The resources the product's pages list; "Contact us" writes to the product's support address. */
    static JsonObject resources() {
        JsonObject resources = new JsonObject();
        resources.addProperty("title", "Resources");
        resources.addProperty("legalName", "Rental protection");
        JsonArray emailUs = new JsonArray();
        emailUs.add(ListingApi.text("Contact us", SUPPORT_EMAIL));
        resources.add("emailUs", emailUs);
        return resources;
    }

    private static JsonObject section(String title, String header, String segmentId, String paragraph, String[] bullets) {
        JsonObject section = new JsonObject();
        section.add("title", text(null, title));
        section.add("header", text(null, header));
        JsonArray description = new JsonArray();
        description.add(text(null, paragraph));
        section.add("description", description);
        JsonObject segment = new JsonObject();
        segment.addProperty("id", segmentId);
        JsonArray paragraphs = new JsonArray();
        paragraphs.add(text(null, paragraph));
        segment.add("paragraph", paragraphs);
        JsonArray bulletList = new JsonArray();
        for (String bullet : bullets) {
            JsonArray item = new JsonArray();
            item.add(text(null, bullet));
            bulletList.add(item);
        }
        segment.add("bulletlist", bulletList);
        JsonArray segments = new JsonArray();
        segments.add(segment);
        section.add("segments", segments);
        return section;
    }

    private static JsonObject text(String id, String text) {
        JsonObject part = new JsonObject();
        if (id != null) {
            part.addProperty("id", id);
        }
        part.addProperty("text", text);
        part.add("stylings", new JsonArray());
        return part;
    }
}
