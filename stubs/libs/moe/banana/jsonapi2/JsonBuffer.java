// Stand-in for the moe.banana:jsonapi2 library (JSON:API over Moshi), which Maven Central doesn't serve:
// only the members the app calls. Holds a JSON value (e.g. a resource's meta) until it is read with an adapter.
package moe.banana.jsonapi2;

import com.squareup.moshi.JsonAdapter;

public final class JsonBuffer<T> {
    final Object value;

    JsonBuffer(Object value) {
        this.value = value;
    }

    public T get(JsonAdapter<T> adapter) {
        return adapter.fromJsonValue(value);
    }
}
