/*
 * Converts JSON objects to CryptoCategoryAvailableListResponse and back. fromJson matches each key
 * against a fixed name table and reads the values through String adapters taken from the given
 * Moshi. It clears one mask bit for each property it sees. If all three were seen, it calls the
 * primary constructor; otherwise it fetches and caches the defaults constructor, which uses the
 * mask to supply the defaults. toJson writes all three keys in a fixed order.
 */
package com.zennetra.android_app.data.utils.api.response.crypto

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import strings.StringPool

class CryptoCategoryAvailableListResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CryptoCategoryAvailableListResponse>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is symbol, 1 is name and 2
     * is icon.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("symbol", "name", "icon")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "symbol")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "icon")

    /**
     * Cached after the first lookup and marked volatile so other threads see the stored reference;
     * if two threads race, each just repeats the lookup.
     */
    @Volatile private var constructorRef: Constructor<CryptoCategoryAvailableListResponse>? = null

    override fun fromJson(reader: JsonReader): CryptoCategoryAvailableListResponse {
        var localConstructorRef: Constructor<CryptoCategoryAvailableListResponse>?
        reader.beginObject()
        var symbol: String? = null
        var name: String? = null
        var icon: String? = null
        // All bits start set; bits 0x1, 0x2 and 0x4 are cleared as symbol, name and icon are read.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for symbol or name throws, even though a missing key
                    // falls back to the empty string.
                    symbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("symbol", "symbol", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    icon = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                -1 -> {
                    // Keys not in options are skipped together with their values, so the reader
                    // stays in step with the object.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0x1, 0x2 and 0x4 cleared is -8, so this holds only when every key was
        // present.
        if (mask == -8) {
            return CryptoCategoryAvailableListResponse(symbol as String, name as String, icon)
        } else {
            // Some properties were absent: the synthetic constructor fills in their defaults
            localConstructorRef = this.constructorRef
            if (localConstructorRef == null) {
                localConstructorRef = CryptoCategoryAvailableListResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructorRef
            }
            // Set bits mark absent properties. For example, reading only symbol gives mask -2, so
            // name becomes "" and icon becomes null.
            return localConstructorRef!!.newInstance(symbol, name, icon, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CryptoCategoryAvailableListResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("symbol")
            this.stringAdapter.toJson(writer, value_.symbol)
            writer.name("name")
            this.stringAdapter.toJson(writer, value_.name)
            writer.name("icon")
            this.nullableStringAdapter.toJson(writer, value_.icon)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return StringPool.build(57, "GeneratedJsonAdapter(CryptoCategoryAvailableListResponse)", "toString(...)")
    }
}
