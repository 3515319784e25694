// Stand-in for the moe.banana:jsonapi2 library (JSON:API over Moshi), which Maven Central doesn't serve:
// only the members the app calls. A to-many relationship: the linked resources' types and ids.
package moe.banana.jsonapi2;

import java.util.ArrayList;
import java.util.List;

public final class HasMany<T extends Resource> {
    final List<String[]> links;

    public HasMany(List<String[]> links) {
        this.links = links;
    }

    /** The linked resources found in the document, in link order; links it lacks are left out. */
    @SuppressWarnings("unchecked")
    public List<T> get(Document document) {
        List<T> result = new ArrayList<>();
        if (document == null) return result;
        for (String[] link : links) {
            Resource found = document.find(link[0], link[1]);
            if (found != null) result.add((T) found);
        }
        return result;
    }
}
