/*
 * Converts GetAddressFlinkData to and from JSON with Moshi. fromJson matches each key against a
 * fixed option list and reads every value through one shared String adapter. It records which keys
 * appeared by clearing bits in an Int mask. When all seven keys appear, it calls the primary
 * constructor directly. Otherwise it calls the reflective default-argument constructor, looked up
 * once and then cached. toJson writes the same seven keys in the same order.
 */
package com.zennetra.android_app.domain.entities.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class GetAddressFlinkDataJsonAdapter(moshi: Moshi) : JsonAdapter<GetAddressFlinkData>() {
    /**
     * The key order here fixes the indices that selectName returns, from street at 0 to intNum at
     * 6, and these match the when branches and bit positions in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "street", "cp", "state", "city",
        "colony", "extNum", "intNum"
    )

    /**
     * A single String adapter is shared by all seven properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "street")

    /**
     * Volatile makes a constructor cached by one thread visible to the others; a race can at most
     * repeat the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GetAddressFlinkData>? = null

    /**
     * Capacity 41 equals the length of the appended text, so the builder never has to grow.
     */
    override fun toString(): String = StringBuilder(41).append("GeneratedJsonAdapter(GetAddressFlinkData)").toString()

    override fun fromJson(reader: JsonReader): GetAddressFlinkData {
        reader.beginObject()
        // Each cleared bit marks a property that was read from the JSON
        var mask = -1
        var street: String? = null
        var cp: String? = null
        var state: String? = null
        var city: String? = null
        var colony: String? = null
        var extNum: String? = null
        var intNum: String? = null
        while (reader.hasNext()) {
            // selectName gives the option index of the next key, or -1 for a key not listed in
            // options.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for any of these keys throws instead of falling back to the
                    // empty-string default.
                    street = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("street", "street", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    cp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cp", "cp", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city", reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    colony = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("colony", "colony", reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    extNum = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("extNum", "extNum", reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    intNum = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("intNum", "intNum", reader)
                    mask = mask and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 through 6 cleared is -128 (0xFFFFFF80), so this holds only when all seven
        // keys were read and the casts cannot fail; a missing intNum leaves bit 6 set, giving -64.
        if (mask == -128) {
            return GetAddressFlinkData(
                street = street as String,
                cp = cp as String,
                state = state as String,
                city = city as String,
                colony = colony as String,
                extNum = extNum as String,
                intNum = intNum as String
            )
        }
        // Missing properties fall back to the defaults of the synthetic constructor
        val localConstructor: Constructor<GetAddressFlinkData> = this.constructorRef
            ?: GetAddressFlinkData::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The mask fills the Int slot, so each bit still set tells the synthetic constructor to
        // use that property's default; with only street present, the other six become empty
        // strings. The trailing null fills the marker parameter.
        return localConstructor.newInstance(street, cp, state, city, colony, extNum, intNum, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: GetAddressFlinkData?) {
        // Nullable values must be written through nullSafe; a direct null throws here.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Every key is always written, empty strings included, so reading this output back takes
        // the all-keys path in fromJson.
        writer.name("street")
        stringAdapter.toJson(writer, value_.street)
        writer.name("cp")
        stringAdapter.toJson(writer, value_.cp)
        writer.name("state")
        stringAdapter.toJson(writer, value_.state)
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("colony")
        stringAdapter.toJson(writer, value_.colony)
        writer.name("extNum")
        stringAdapter.toJson(writer, value_.extNum)
        writer.name("intNum")
        stringAdapter.toJson(writer, value_.intNum)
        writer.endObject()
    }
}
