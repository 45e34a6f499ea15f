/*
 * Writes Java values as JSON through an Android JsonWriter, serving as both the object context and
 * the value context handed to encoders. encodeValue tries each form in a fixed order: null,
 * Number, arrays, collections, maps, an exact-class object encoder, an exact-class value encoder,
 * enums, then the fallback. Object encoders call back into the addX methods to write named fields,
 * while value encoders such as StringEncoder call addString to write a bare value. encodeField
 * writes a name and then recurses into encodeValue, so the output's nesting follows the object
 * graph.
 */
package app.json;

import android.util.Base64;
import android.util.JsonWriter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import encoding.EncodeException;
import encoding.FieldKey;
import encoding.ObjectEncodingContext;
import encoding.ObjectTypeEncoder;
import encoding.TypeEncoder;
import encoding.ValueEncodingContext;
import encoding.ValueTypeEncoder;

public final class JsonValueWriter implements ObjectEncodingContext, ValueEncodingContext {

    public final boolean active;
    @NonNull
    public final JsonWriter writer;
    public final HashMap<Class<?>, ObjectTypeEncoder> objectEncoders;
    public final HashMap<Class<?>, ValueTypeEncoder> valueEncoders;
    public final UnknownTypeEncoder fallbackEncoder;
    public final boolean ignoreNullValues;

    public JsonValueWriter(@NonNull final Writer out,
                           @NonNull final HashMap<Class<?>, ObjectTypeEncoder> objectEncoders,
                           @NonNull final HashMap<Class<?>, ValueTypeEncoder> valueEncoders,
                           final UnknownTypeEncoder fallbackEncoder,
                           final boolean shallIgnore) {
        active = true;
        writer = new JsonWriter(out);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = shallIgnore;
    }

    @NonNull
    @Override
    public final ValueEncodingContext addString(@Nullable String value) throws IOException {
        // Writes a value with no name. Inside an object, the caller must already have written the
        // name, as encodeField does before it recurses.
        ensureActive();
        writer.value(value);
        return this;
    }

    @NonNull
    @Override
    public final ObjectEncodingContext addObject(@NonNull FieldKey field, @Nullable Object obj) throws IOException {
        // Unlike the primitive add methods, this goes through encodeField, so a null obj is left
        // out entirely when ignoreNullValues is set.
        encodeField(obj, field.name);
        return this;
    }

    @NonNull
    @Override
    public final ObjectEncodingContext addLong(@NonNull FieldKey field, long value) throws IOException {
        String str = field.name;
        ensureActive();
        // Primitive fields are always written, whatever ignoreNullValues says, since they cannot
        // be null.
        writer.name(str);
        ensureActive();
        writer.value(value);
        return this;
    }

    @NonNull
    @Override
    public final ObjectEncodingContext addInt(@NonNull FieldKey field, int value) throws IOException {
        String str = field.name;
        ensureActive();
        writer.name(str);
        ensureActive();
        writer.value(value);
        return this;
    }

    @NonNull
    @Override
    public final ObjectEncodingContext addDouble(@NonNull FieldKey field, double value) throws IOException {
        String str = field.name;
        ensureActive();
        writer.name(str);
        ensureActive();
        writer.value(value);
        return this;
    }

    @NonNull
    @Override
    public final ObjectEncodingContext addBoolean(@NonNull FieldKey field, boolean value) throws IOException {
        String str = field.name;
        ensureActive();
        writer.name(str);
        ensureActive();
        writer.value(value);
        return this;
    }

    @NonNull
    @Override
    public final ValueEncodingContext addBooleanValue(boolean value) throws IOException {
        ensureActive();
        writer.value(value);
        return this;
    }

    @NonNull
    public final JsonValueWriter encodeValue(@Nullable Object obj) throws IOException {
        // Null becomes a JSON null here; whether a null field is dropped is decided one level up,
        // in encodeField.
        if (obj == null) {
            writer.nullValue();
            return this;
        }

        // Boxed numbers are written directly, ahead of any registered encoder, so a map entry for
        // Integer.class would never be consulted.
        if (obj instanceof Number) {
            writer.value((Number) obj);
            return this;
        }

        if (obj.getClass().isArray()) {
            // A byte array becomes one Base64 string instead of a JSON array; for example {1, 2,
            // 3} is written as "AQID".
            if (obj instanceof byte[]) {
                ensureActive();
                writer.value(Base64.encodeToString((byte[]) obj, 2));
                return this;
            }
            writer.beginArray();
            // Each primitive array becomes a JSON array of its elements, written directly without
            // any encoder lookup.
            if (obj instanceof int[]) {
                for (int i : (int[]) obj) {
                    writer.value(i);
                }
            } else if (obj instanceof long[]) {
                for (long l : (long[]) obj) {
                    ensureActive();
                    writer.value(l);
                }
            } else if (obj instanceof double[]) {
                for (double d : (double[]) obj) {
                    writer.value(d);
                }
            } else if (obj instanceof boolean[]) {
                for (boolean z : (boolean[]) obj) {
                    writer.value(z);
                }
            } else if (obj instanceof Number[]) {
                for (Number number : (Number[]) obj) {
                    encodeValue(number);
                }
            } else if (obj instanceof float[]) {
                for (float f : (float[]) obj) {
                    writer.value(f);
                }
            } else if (obj instanceof short[]) {
                for (short s : (short[]) obj) {
                    writer.value(s);
                }
            } else if (obj instanceof char[]) {
                // Each char is written as a one-character string, so {'a', 'b'} becomes ["a","b"].
                for (char c : (char[]) obj) {
                    writer.value(String.valueOf(c));
                }
            } else {
                // The branches above handle all eight primitive element types, so this cast only
                // meets arrays of references. Each element recurses, which handles nested arrays
                // and null elements.
                for (Object item : (Object[]) obj) {
                    encodeValue(item);
                }
            }
            writer.endArray();
            return this;
        }
        // Collections become JSON arrays in iteration order, with each element encoded
        // recursively.
        if (obj instanceof Collection) {
            Collection<?> collection = (Collection<?>) obj;
            writer.beginArray();

            for (Object item : collection) {
                encodeValue(item);
            }
            writer.endArray();
            return this;
        }
        if (obj instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) obj;
            writer.beginObject();
            Set<? extends Map.Entry<?, ?>> entrySet = map.entrySet();

            for (Map.Entry<?, ?> entry : entrySet) {
                Object key = entry.getKey();
                try {
                    // The cast fails for any non-String key, and the ClassCastException is
                    // rethrown as EncodeException naming the key and its class. An Integer key 1
                    // therefore aborts the map, after the entries before it have already been
                    // written.
                    encodeField(entry.getValue(), (String) key);
                } catch (ClassCastException e) {
                    throw new EncodeException(
                            String.format(
                                    "Only String keys are currently supported in maps, got %s of type %s instead.",
                                    key, key.getClass()),
                            e);
                }
            }
            writer.endObject();
            return this;
        }
        Class class_ = obj.getClass();
        // Lookup is by exact runtime class, so a subclass of a registered type is not found. A
        // java.sql.Timestamp, which extends Date, misses the Date entry and ends at the fallback.
        // The encoder writes its fields between the begin and end calls here.
        TypeEncoder objectEncoder = objectEncoders.get(class_);
        if (objectEncoder != null) {
            writer.beginObject();
            ((ObjectTypeEncoder) objectEncoder).encode(obj, this);
            writer.endObject();
            return this;
        }
        Class cls = obj.getClass();
        // Strings reach this lookup, since they are neither Numbers, arrays nor collections;
        // without a String entry here they would go on to the fallback.
        TypeEncoder objectEncoder2 = valueEncoders.get(cls);
        if (objectEncoder2 != null) {
            objectEncoder = (ValueTypeEncoder) objectEncoder2;
            objectEncoder.encode(obj, this);
            return this;
        }
        if (obj instanceof Enum) {
            // A NumberedEnum constant is written as its number; any other enum constant is written
            // as its name, so a constant RED becomes "RED".
            if (obj instanceof NumberedEnum) {
                int num = ((NumberedEnum) obj).getNumber();
                ensureActive();
                writer.value(num);
            } else {
                String key = ((Enum<?>) obj).name();
                ensureActive();
                writer.value(key);
            }
            return this;
        }
        // The object is opened before the fallback runs. UnknownTypeEncoder.encode always throws
        // EncodeException, so with a fallback of that class this branch ends in that exception.
        writer.beginObject();
        fallbackEncoder.encode(obj, this);
        throw null;
    }

    @NonNull
    public final JsonValueWriter encodeField(@Nullable Object obj, @NonNull String name)
            throws IOException {
        // With ignoreNullValues set, a null value writes neither the name nor a value, so {a:
        // null, b: 1} comes out as {"b":1}; otherwise the name is followed by null.
        if (ignoreNullValues) {
            if (obj != null) {
                ensureActive();
                writer.name(name);
                encodeValue(obj);
            }
            return this;
        }
        ensureActive();
        writer.name(name);
        if (obj == null) {
            writer.nullValue();
        } else {
            encodeValue(obj);
        }
        return this;
    }

    public final void ensureActive() throws IOException {
        if (!active) {
            throw new IllegalStateException(
                    "Parent context used since this context was created. Cannot use this context anymore.");
        }
    }
}
