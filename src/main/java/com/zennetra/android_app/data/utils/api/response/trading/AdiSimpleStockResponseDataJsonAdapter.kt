/*
 * Maps AdiSimpleStockResponseData to and from a JSON object whose four string keys, id, symbol,
 * name and image, match the property names. fromJson rejects explicit nulls, ignores unknown keys
 * and clears one mask bit for each key it reads. When all four keys arrived, it builds the object
 * directly; otherwise a cached reflective constructor supplies the empty-string defaults. toJson
 * emits all four keys.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AdiSimpleStockResponseDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<AdiSimpleStockResponseData>() {
    /**
     * The index order 0 to 3 here must match the when branches and the mask bits 1, 2, 4 and 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "symbol", "name", "image")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "id")
    /**
     * This field holds the reflective constructor after its first lookup, so later partial objects
     * skip getDeclaredConstructor.
     */
    @Volatile private var constructorRef: Constructor<AdiSimpleStockResponseData>? = null
    override fun fromJson(reader: JsonReader): AdiSimpleStockResponseData? {
        var id: String? = null
        var symbol: String? = null
        var name: String? = null
        var image: String? = null
        // Each bit still set marks a property that was not present in the JSON
        var mask  = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { 
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                      // An explicit JSON null fails the whole read even though the property has a
                      // default; only an absent key gets the default.
                      throw Util.unexpectedNull("id", "id", reader)
                    }
                    mask = mask and (1.inv())
                }
                1 -> { 
                    symbol = stringAdapter.fromJson(reader)
                    if (symbol == null) {
                      throw Util.unexpectedNull("symbol", "symbol", reader)
                    }
                    mask = mask and (2.inv())
                }
                2 -> { 
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                      throw Util.unexpectedNull("name", "name", reader)
                    }
                    mask = mask and (4.inv())
                }
                3 -> { 
                    image = stringAdapter.fromJson(reader)
                    if (image == null) {
                      throw Util.unexpectedNull("image", "image", reader)
                    }
                    mask = mask and (8.inv())
                }
                -1 -> { 
                  reader.skipName()
                  reader.skipValue()
                }
            }
        }
        reader.endObject()
        var result: AdiSimpleStockResponseData? = null
        // -16 is -1 with the four low bits cleared. For {"id":"7","symbol":"X"} the mask ends at
        // -4 with bits 2 and 3 still set, so name and image become empty strings.
        if (mask == (-16)) {
            result = AdiSimpleStockResponseData(id = id as String, symbol = symbol as String,
                name = name as String, image = image as String)
        } else {
            // Some properties are missing: use the synthetic constructor that applies the defaults
            var localConstructor: Constructor<AdiSimpleStockResponseData>? = constructorRef
            if (localConstructor == null) {
              localConstructor =
                  AdiSimpleStockResponseData::class.java.getDeclaredConstructor(String::class.java,
                  String::class.java, String::class.java, String::class.java,
                  Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              constructorRef = localConstructor
            }
            // Unread properties are passed as null here, and the set mask bits tell the
            // constructor to ignore those nulls and use the defaults.
            result = localConstructor.newInstance(id, symbol, name, image, mask, null)
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: AdiSimpleStockResponseData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("symbol")
        stringAdapter.toJson(writer, value.symbol)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the type this adapter handles; the 48 only sets the builder's
     * starting capacity.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("AdiSimpleStockResponseData").append(')')
    }
}
