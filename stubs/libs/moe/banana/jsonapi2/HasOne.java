// Stand-in for the moe.banana:jsonapi2 library (JSON:API over Moshi), which Maven Central doesn't serve:
// only the members the app calls. A to-one relationship: the linked resource's type and id.
package moe.banana.jsonapi2;

public final class HasOne<T extends Resource> {
    final String type;
    final String id;

    public HasOne(String type, String id) {
        this.type = type;
        this.id = id;
    }

    /** The linked resource as found in the document's data or included resources, else null. */
    @SuppressWarnings("unchecked")
    public T get(Document document) {
        return document == null || id == null ? null : (T) document.find(type, id);
    }
}
