/*
 * Converts ValuesTermsWeBullResponse to and from a JSON object with the string keys id, name and
 * url. fromJson reads keys in any order, rejects an explicit null, skips unknown keys and records
 * which keys arrived in a bit mask. When all three keys arrived, the plain constructor is used;
 * otherwise a reflective constructor that fills in defaults is looked up once and cached. toJson
 * writes all three keys.
 */
package com.zennetra.android_app.data.utils.api.response.registry

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ValuesTermsWeBullResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ValuesTermsWeBullResponse>() {
    /**
     * The position of each key in this list is the index that selectName returns and that the when
     * branches match, so reordering the keys means renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "url")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "id")
    @Volatile private var cachedConstructor: Constructor<ValuesTermsWeBullResponse>? = null
    override fun fromJson(reader: JsonReader): ValuesTermsWeBullResponse? {
        reader.beginObject()
        var id:String? = null
        var name:String? = null
        var url:String? = null
        // Each bit still set marks a property that was not present in the JSON
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { 
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                      throw Util.unexpectedNull("id", "id", reader)
                    }
                    // Bit 0 stands for id, bit 1 for name and bit 2 for url.
                    mask = mask and (1.inv())
                }
                1 -> { 
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                      throw Util.unexpectedNull("name", "name", reader)
                    }
                    mask = mask and (2.inv())
                }
                2 -> { 
                    url = stringAdapter.fromJson(reader)
                    if (url == null) {
                      throw Util.unexpectedNull("url", "url", reader)
                    }
                    mask = mask and (4.inv())
                }
                -1 -> { 
                  reader.skipName()
                  reader.skipValue()
                }
            }
        }
        reader.endObject()
        var result: ValuesTermsWeBullResponse? = null
        // -8 is -1 with bits 0 to 2 cleared, so it means all three keys were read. For example,
        // JSON with only id and name leaves the mask at -4, and that case goes to the else branch.
        if (mask == (-8)) {
            result = ValuesTermsWeBullResponse(id = id as String, name = name as String, url =
                url as String)
        } else {
            // Some properties are missing: use the synthetic constructor that applies the defaults
            var localConstructor: Constructor<ValuesTermsWeBullResponse>? = cachedConstructor
            if (localConstructor == null) {
              localConstructor =
                  ValuesTermsWeBullResponse::class.java.getDeclaredConstructor(String::class.java,
                  String::class.java, String::class.java, Int::class.javaPrimitiveType,
                  Util.DEFAULT_CONSTRUCTOR_MARKER)
              cachedConstructor = localConstructor
            }
            // The mask fills the constructor's int slot, so every property whose bit is still set
            // gets its default and the null passed for it is ignored. The trailing null fills the
            // marker parameter.
            result = localConstructor.newInstance(id, name, url, mask, null)
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: ValuesTermsWeBullResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ValuesTermsWeBullResponse").append(')')
    }
}
