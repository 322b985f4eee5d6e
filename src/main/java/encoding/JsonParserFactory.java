package encoding;

import org.json.JSONObject;

import java.io.IOException;
import java.io.Writer;

/** Writes report values as JSON text. */
public class JsonParserFactory {

    /**
     * Maps, collections, arrays, numbers and booleans are written as JSON; any other object is
     * written as its quoted text.
     */
    public void encode(Writer writer, Object value) throws IOException {
        Object json = JSONObject.wrap(value);
        if (json == null) {
            json = String.valueOf(value);
        }
        if (json instanceof String) {
            writer.write(JSONObject.quote((String) json));
        } else {
            writer.write(json.toString());
        }
    }
}
