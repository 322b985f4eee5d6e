package app.adapter;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;

/**
 * Reads single JSON values.
 */
public final class JsonValueReader {
    private JsonValueReader() {
    }

    /** Parses one value from a JSON reader. */
    public interface Parser {
        Object parse(JsonReader reader) throws IOException;
    }

    /**
     * Reads the next value: a number as a Double, a boolean, a string, or null; any other token
     * (array or object) is skipped and gives null.
     */
    public static Object readValue(JsonReader reader) throws IOException {
        JsonToken token = reader.peek();
        switch (token) {
            case NUMBER:
                return reader.nextDouble();
            case BOOLEAN:
                return reader.nextBoolean();
            case STRING:
                return reader.nextString();
            case NULL:
                reader.nextNull();
                return null;
            default:
                reader.skipValue();
                return null;
        }
    }
}
