package sf;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;

/**
 * Reads single JSON values.
 */
public final class a_2 {
    private a_2() {
    }

    /** Parses one value from a JSON reader. */
    public interface a_3 {
        Object g(JsonReader reader) throws IOException;
    }

    /**
     * Reads the next value: a number as a Double, a boolean, a string, or null; any other token
     * (array or object) is skipped and gives null.
     */
    public static Object d(JsonReader reader) throws IOException {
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
