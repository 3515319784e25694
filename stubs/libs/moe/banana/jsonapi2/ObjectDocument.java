// Stand-in for the moe.banana:jsonapi2 library (JSON:API over Moshi), which Maven Central doesn't serve:
// only the members the app calls. A document whose primary data is one resource (or null).
package moe.banana.jsonapi2;

import java.util.Collections;
import java.util.List;

public final class ObjectDocument<T extends Resource> extends Document {
    private T data;

    public ObjectDocument() {
    }

    public ObjectDocument(T data) {
        set(data);
    }

    public T get() {
        return data;
    }

    public void set(T data) {
        this.data = data;
        if (data != null) data.setDocument(this);
    }

    @Override
    List<Resource> primary() {
        return data == null ? Collections.emptyList() : Collections.singletonList(data);
    }
}
