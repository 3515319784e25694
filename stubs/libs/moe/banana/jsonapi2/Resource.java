// Stand-in for the moe.banana:jsonapi2 library (JSON:API over Moshi), which Maven Central doesn't serve:
// only the members the app calls. A JSON:API resource object; a subclass's own fields are its attributes,
// its HasOne/HasMany fields its relationships.
package moe.banana.jsonapi2;

public abstract class Resource {
    private transient String type;
    private transient String id;
    private transient JsonBuffer<?> meta;
    private transient Document document;

    protected Resource() {
        JsonApi api = getClass().getAnnotation(JsonApi.class);
        type = api != null ? api.type() : null;
    }

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public JsonBuffer<?> getMeta() { return meta; }
    public void setMeta(JsonBuffer<?> meta) { this.meta = meta; }
    /** The document this resource was read into or added to. */
    public Document getDocument() { return document; }
    void setDocument(Document document) { this.document = document; }
}
