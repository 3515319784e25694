// Stand-in for the moe.banana:jsonapi2 library (JSON:API over Moshi), which Maven Central doesn't serve:
// only the members the app calls. Retrofit converters between JSON:API documents and Document, a Resource
// (the document's one primary resource) or a List of resources (its primary data), using the
// Document adapter of the given Moshi (built with a ResourceAdapterFactory).
package moe.banana.jsonapi2;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class JsonApiConverterFactory extends Converter.Factory {
    private static final MediaType MEDIA_TYPE = MediaType.get("application/vnd.api+json");

    private final Moshi moshi;

    private JsonApiConverterFactory(Moshi moshi) {
        this.moshi = moshi;
    }

    public static JsonApiConverterFactory create(Moshi moshi) {
        return new JsonApiConverterFactory(moshi);
    }

    private enum Kind { DOCUMENT, RESOURCE, LIST }

    /** What a type is to JSON:API, or null when this factory doesn't convert it. */
    private static Kind kind(Type type) {
        Class<?> raw = Types.getRawType(type);
        if (Document.class.isAssignableFrom(raw)) return Kind.DOCUMENT;
        if (Resource.class.isAssignableFrom(raw)) return Kind.RESOURCE;
        if (Collection.class.isAssignableFrom(raw) && type instanceof ParameterizedType) {
            Type element = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (Resource.class.isAssignableFrom(Types.getRawType(element))) return Kind.LIST;
        }
        return null;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        Kind kind = kind(type);
        if (kind == null) return null;
        JsonAdapter<Document> adapter = moshi.adapter(Document.class);
        return body -> {
            try (ResponseBody b = body) {
                Document document = adapter.fromJson(JsonReader.of(b.source()));
                if (document == null || kind == Kind.DOCUMENT) return document;
                if (kind == Kind.LIST) return document.asArrayDocument();
                return document.asObjectDocument().get();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
        Kind kind = kind(type);
        if (kind == null) return null;
        JsonAdapter<Document> adapter = moshi.adapter(Document.class);
        return value -> {
            Document document;
            if (kind == Kind.DOCUMENT) {
                document = (Document) value;
            } else if (kind == Kind.RESOURCE) {
                document = new ObjectDocument<>((Resource) value);
            } else {
                ArrayDocument<Resource> array = new ArrayDocument<>();
                for (Object item : (List<?>) value) array.add((Resource) item);
                document = array;
            }
            Buffer buffer = new Buffer();
            adapter.toJson(buffer, document);
            return RequestBody.create(buffer.readByteString(), MEDIA_TYPE);
        };
    }
}
