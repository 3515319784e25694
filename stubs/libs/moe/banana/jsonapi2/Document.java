// Stand-in for the moe.banana:jsonapi2 library (JSON:API over Moshi), which Maven Central doesn't serve:
// only the members the app calls. A JSON:API top-level document: primary data plus included resources.
package moe.banana.jsonapi2;

import java.util.ArrayList;
import java.util.List;

public abstract class Document {
    final List<Resource> included = new ArrayList<>();

    /** The primary resources of this document. */
    abstract List<Resource> primary();

    Resource find(String type, String id) {
        for (List<Resource> list : List.of(primary(), included)) {
            for (Resource r : list) {
                if (r != null && id.equals(r.getId()) && (type == null || type.equals(r.getType()))) return r;
            }
        }
        return null;
    }

    void include(Resource resource) {
        resource.setDocument(this);
        included.add(resource);
    }

    @SuppressWarnings("unchecked")
    public <T extends Resource> ArrayDocument<T> asArrayDocument() {
        if (this instanceof ArrayDocument) return (ArrayDocument<T>) this;
        ArrayDocument<T> array = new ArrayDocument<>();
        for (Resource r : primary()) array.add((T) r);
        for (Resource r : included) array.include(r);
        return array;
    }

    @SuppressWarnings("unchecked")
    public <T extends Resource> ObjectDocument<T> asObjectDocument() {
        if (this instanceof ObjectDocument) return (ObjectDocument<T>) this;
        List<Resource> data = primary();
        ObjectDocument<T> object = new ObjectDocument<>(data.isEmpty() ? null : (T) data.get(0));
        for (Resource r : included) object.include(r);
        return object;
    }
}
