/*
 * Turns JSON read from an android.util.JsonReader into plain Java values. parseValue walks any
 * value recursively, and parseEntry reads one key/value object. Both wrap an IOException in an
 * IllegalStateException, so callers see a single unchecked failure type.
 */
package reportjson;

import android.util.JsonReader;
import android.util.JsonToken;

import encoding.JsonParserFactory;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Readers of the JSON parts of a stored report. */
public final class JsonParsers {
    public static final JsonParserFactory parserFactory = new JsonParserFactory();

    private JsonParsers() {
    }

    /** Reads one JSON value into an object. */
    public interface JsonReaderCallback {
        Object read(JsonReader jsonReader) throws IOException;
    }

    /**
     * Reads the next value: an object becomes a Map, an array a List, a number a Long or Double,
     * and null stays null.
     */
    public static Object parseValue(JsonReader reader) {
        try {
            return readValue(reader);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reads an object of the form {"key": ..., "value": ...} into a map entry. */
    public static Object parseEntry(JsonReader reader) {
        try {
            String key = null;
            String value = null;
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                // A repeated field overwrites the earlier one. nextString also takes a number and
                // returns its text, but an object, array or null value makes it throw.
                if ("key".equals(name)) {
                    key = reader.nextString();
                } else if ("value".equals(name)) {
                    value = reader.nextString();
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
            // Checked only after endObject, so the reader is already past the object. A missing
            // key is reported before a missing value.
            if (key == null) {
                throw new NullPointerException("Null key");
            }
            if (value == null) {
                throw new NullPointerException("Null value");
            }
            return new AbstractMap.SimpleImmutableEntry<>(key, value);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object readValue(JsonReader reader) throws IOException {
        JsonToken token = reader.peek();
        switch (token) {
            case BEGIN_OBJECT: {
                Map<String, Object> map = new LinkedHashMap<>();
                reader.beginObject();
                while (reader.hasNext()) {
                    // LinkedHashMap keeps the input's field order. A repeated name keeps its last
                    // value, at the position of its first appearance.
                    map.put(reader.nextName(), readValue(reader));
                }
                reader.endObject();
                return map;
            }
            case BEGIN_ARRAY: {
                List<Object> list = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(readValue(reader));
                }
                reader.endArray();
                return list;
            }
            case BOOLEAN:
                return reader.nextBoolean();
            case NUMBER: {
                // Integers that fit a long become Long. Anything else becomes Double: 1.5, 1e3
                // (giving 1000.0), or 9223372036854775808, which is past the long range and gives
                // 9.223372036854776E18.
                String text = reader.nextString();
                try {
                    return Long.parseLong(text);
                } catch (NumberFormatException e) {
                    return Double.parseDouble(text);
                }
            }
            case NULL:
                reader.nextNull();
                return null;
            default:
                // Strings come back as they are. A name or end token here makes nextString throw
                // IllegalStateException, which passes through uncaught.
                return reader.nextString();
        }
    }
}
