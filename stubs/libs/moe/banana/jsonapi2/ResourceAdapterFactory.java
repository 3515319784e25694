// Stand-in for the moe.banana:jsonapi2 library (JSON:API over Moshi), which Maven Central doesn't serve:
// only the members the app calls. Gives Moshi an adapter for Document (and its subclasses) that reads and
// writes JSON:API documents of the registered Resource classes: "data", "included", each resource's
// "type", "id", "attributes", "relationships" and "meta".
package moe.banana.jsonapi2;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonQualifier;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ResourceAdapterFactory implements JsonAdapter.Factory {
    private final Map<String, Class<? extends Resource>> types;

    private ResourceAdapterFactory(Map<String, Class<? extends Resource>> types) {
        this.types = types;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private final Map<String, Class<? extends Resource>> types = new LinkedHashMap<>();

        public Builder add(Class<? extends Resource> type) {
            JsonApi api = type.getAnnotation(JsonApi.class);
            if (api == null) throw new IllegalArgumentException(type + " has no @JsonApi annotation");
            types.put(api.type(), type);
            return this;
        }

        public ResourceAdapterFactory build() {
            return new ResourceAdapterFactory(new LinkedHashMap<>(types));
        }
    }

    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        if (!annotations.isEmpty() || !Document.class.isAssignableFrom(Types.getRawType(type))) return null;
        return new DocumentAdapter(Types.getRawType(type), moshi).nullSafe();
    }

    private final class DocumentAdapter extends JsonAdapter<Document> {
        private final Class<?> documentType;
        private final Moshi moshi;

        DocumentAdapter(Class<?> documentType, Moshi moshi) {
            this.documentType = documentType;
            this.moshi = moshi;
        }

        @Override
        public Document fromJson(JsonReader reader) throws IOException {
            Object value = reader.readJsonValue();
            if (!(value instanceof Map)) throw new IOException("A JSON:API document must be an object at " + reader.getPath());
            Map<?, ?> json = (Map<?, ?>) value;
            // A document that has "errors" but no "data" throws an IOException in this stub; in
            // jsonapi2 the Document keeps its errors for the caller to read.
            if (json.get("errors") instanceof List && !json.containsKey("data")) {
                throw new IOException("JSON:API errors: " + json.get("errors"));
            }
            Object data = json.get("data");
            boolean array = data instanceof List
                    || (data == null && documentType == ArrayDocument.class);
            if (documentType == ObjectDocument.class && data instanceof List) {
                throw new IOException("Expected a single resource in data, got an array");
            }
            Document document;
            if (array) {
                ArrayDocument<Resource> arrayDocument = new ArrayDocument<>();
                if (data != null) {
                    for (Object item : (List<?>) data) {
                        Resource resource = readResource(item);
                        if (resource != null) arrayDocument.add(resource);
                    }
                }
                document = arrayDocument;
            } else {
                document = new ObjectDocument<>(data == null ? null : readResource(data));
            }
            if (json.get("included") instanceof List) {
                for (Object item : (List<?>) json.get("included")) {
                    Resource resource = readResource(item);
                    if (resource != null) document.include(resource);
                }
            }
            return document;
        }

        /** A resource of a type that isn't registered is skipped (null). */
        private Resource readResource(Object value) throws IOException {
            if (!(value instanceof Map)) throw new IOException("A JSON:API resource must be an object: " + value);
            Map<?, ?> json = (Map<?, ?>) value;
            Class<? extends Resource> type = types.get(String.valueOf(json.get("type")));
            if (type == null) return null;
            Resource resource;
            try {
                Constructor<? extends Resource> constructor = type.getDeclaredConstructor();
                constructor.setAccessible(true);
                resource = constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IOException("Can't create " + type, e);
            }
            resource.setType((String) json.get("type"));
            Object id = json.get("id");
            resource.setId(id == null ? null : String.valueOf(id));
            if (json.get("meta") != null) resource.setMeta(new JsonBuffer<>(json.get("meta")));
            Map<?, ?> attributes = json.get("attributes") instanceof Map ? (Map<?, ?>) json.get("attributes") : Collections.emptyMap();
            Map<?, ?> relationships = json.get("relationships") instanceof Map ? (Map<?, ?>) json.get("relationships") : Collections.emptyMap();
            for (Field field : fields(type)) {
                String name = name(field);
                try {
                    if (field.getType() == HasOne.class || field.getType() == HasMany.class) {
                        if (relationships.get(name) instanceof Map) {
                            field.set(resource, readRelationship(field.getType(), ((Map<?, ?>) relationships.get(name)).get("data")));
                        }
                    } else if (attributes.get(name) != null) {   // an absent or null attribute keeps its default
                        field.set(resource, moshi.adapter(field.getGenericType(), qualifiers(field)).fromJsonValue(attributes.get(name)));
                    }
                } catch (IllegalAccessException e) {
                    throw new IOException(e);
                } catch (RuntimeException e) {
                    throw new IOException("Can't read " + type.getSimpleName() + "." + name + ": " + e.getMessage(), e);
                }
            }
            return resource;
        }

        private Object readRelationship(Class<?> kind, Object data) {
            if (kind == HasOne.class) {
                if (!(data instanceof Map)) return null;
                String[] link = link((Map<?, ?>) data);
                return new HasOne<>(link[0], link[1]);
            }
            List<String[]> links = new ArrayList<>();
            if (data instanceof List) {
                for (Object item : (List<?>) data) {
                    if (item instanceof Map) links.add(link((Map<?, ?>) item));
                }
            }
            return new HasMany<>(links);
        }

        private String[] link(Map<?, ?> identifier) {
            Object id = identifier.get("id");
            Object type = identifier.get("type");
            return new String[] {type == null ? null : String.valueOf(type), id == null ? null : String.valueOf(id)};
        }

        @Override
        public void toJson(JsonWriter writer, Document document) throws IOException {
            writer.beginObject();
            writer.name("data");
            if (document instanceof ArrayDocument) {
                writer.beginArray();
                for (Resource resource : document.primary()) writeResource(writer, resource);
                writer.endArray();
            } else {
                List<Resource> primary = document.primary();
                if (primary.isEmpty()) {
                    boolean serializeNulls = writer.getSerializeNulls();
                    writer.setSerializeNulls(true);
                    writer.nullValue();
                    writer.setSerializeNulls(serializeNulls);
                } else {
                    writeResource(writer, primary.get(0));
                }
            }
            if (!document.included.isEmpty()) {
                writer.name("included");
                writer.beginArray();
                for (Resource resource : document.included) writeResource(writer, resource);
                writer.endArray();
            }
            writer.endObject();
        }

        private void writeResource(JsonWriter writer, Resource resource) throws IOException {
            writer.beginObject();
            writer.name("type").value(resource.getType());
            if (resource.getId() != null) writer.name("id").value(resource.getId());
            List<Field> relationships = new ArrayList<>();
            writer.name("attributes").beginObject();
            for (Field field : fields(resource.getClass())) {
                try {
                    Object value = field.get(resource);
                    if (field.getType() == HasOne.class || field.getType() == HasMany.class) {
                        if (value != null) relationships.add(field);
                    } else if (value != null) {
                        writer.name(name(field));
                        JsonAdapter<Object> adapter = moshi.adapter(field.getGenericType(), qualifiers(field));
                        adapter.toJson(writer, value);
                    }
                } catch (IllegalAccessException e) {
                    throw new IOException(e);
                }
            }
            writer.endObject();
            if (!relationships.isEmpty()) {
                writer.name("relationships").beginObject();
                for (Field field : relationships) {
                    try {
                        writer.name(name(field)).beginObject().name("data");
                        Object value = field.get(resource);
                        if (value instanceof HasOne) {
                            HasOne<?> one = (HasOne<?>) value;
                            writeLink(writer, new String[] {one.type, one.id});
                        } else {
                            writer.beginArray();
                            for (String[] link : ((HasMany<?>) value).links) writeLink(writer, link);
                            writer.endArray();
                        }
                        writer.endObject();
                    } catch (IllegalAccessException e) {
                        throw new IOException(e);
                    }
                }
                writer.endObject();
            }
            if (resource.getMeta() != null) {
                writer.name("meta").jsonValue(resource.getMeta().value);
            }
            writer.endObject();
        }

        private void writeLink(JsonWriter writer, String[] link) throws IOException {
            writer.beginObject().name("type").value(link[0]).name("id").value(link[1]).endObject();
        }
    }

    /** The attribute and relationship fields: a Resource subclass's own instance fields. */
    static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Resource.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) continue;
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    static String name(Field field) {
        Json json = field.getAnnotation(Json.class);
        return json != null ? json.name() : field.getName();
    }

    static Set<Annotation> qualifiers(Field field) {
        Set<Annotation> qualifiers = new LinkedHashSet<>();
        for (Annotation annotation : field.getAnnotations()) {
            if (annotation.annotationType().isAnnotationPresent(JsonQualifier.class)) qualifiers.add(annotation);
        }
        return qualifiers;
    }
}
