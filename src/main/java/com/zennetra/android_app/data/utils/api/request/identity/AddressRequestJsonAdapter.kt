/*
 * Converts an AddressRequest to and from a JSON object with seven string keys, any of which may be
 * missing but none of which may be null. fromJson records every key it reads by clearing one bit
 * in mask0. After the object ends, a mask with all seven low bits cleared means every value came
 * from JSON, and the constructor is called directly. Otherwise the Kotlin default-arguments
 * constructor is found by reflection and cached in constructorRef. It receives the mask so that it
 * substitutes the empty-string default for each field still flagged. toJson writes all seven keys
 * in a fixed order.
 */
package com.zennetra.android_app.data.utils.api.request.identity

import com.squareup.moshi.internal.Util
import d5.StringPool
import kotlin.jvm.Volatile
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi JSON adapter for [AddressRequest].
 */
class AddressRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AddressRequest>() {

    /**
     * Order must match both the branch indices in fromJson and the mask bits: entry n is cleared
     * through bit 1 shl n, e.g. municipio at index 3 uses 0x8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "calle",
        "cp",
        "estado",
        "municipio",
        "colonia",
        "numero_ext",
        "numero_int",
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "street")

    @Volatile
    private var constructorRef: Constructor<AddressRequest>? = null

    override fun fromJson(reader: JsonReader): AddressRequest {
        reader.beginObject()

        var street: String? = null
        var cp: String? = null
        var state: String? = null
        var city: String? = null
        var colony: String? = null
        var extNum: String? = null
        var intNum: String? = null
        // Each bit marks a property that was not read and takes its default value
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null fails here rather than falling back to the default, because only
                    // an absent key keeps its bit set.
                    val v = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("street", "calle", reader)
                    street = v
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    val v = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cp", "cp", reader)
                    cp = v
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    val v = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "estado", reader)
                    state = v
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    val v = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "municipio", reader)
                    city = v
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    val v = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("colony", "colonia", reader)
                    colony = v
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    val v = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("extNum", "numero_ext", reader)
                    extNum = v
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    val v = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("intNum", "numero_int", reader)
                    intNum = v
                    mask0 = mask0 and 0x40.inv()
                }
            }
        }
        reader.endObject()

        // -128 is -1 with the low seven bits cleared, meaning all keys were read; each cast then
        // holds because every one of those locals was assigned a non-null value.
        return if (mask0 == -128) {
            AddressRequest(
                street = street as String,
                cp = cp as String,
                state = state as String,
                city = city as String,
                colony = colony as String,
                extNum = extNum as String,
                intNum = intNum as String,
            )
        } else {
            // The synthetic constructor takes the seven fields plus an Int bitmask and a
            // DefaultConstructorMarker slot; it is looked up on the first partial object and
            // reused afterwards.
            val ctor = constructorRef ?: AddressRequest::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            // Example: an object with only calle and cp gives mask0 = -1 and inv(0x1) and inv(0x2)
            // = -4, so bits 2 to 6 stay set and state, city, colony, extNum and intNum receive the
            // empty default even though null is passed for them; the final null fills the marker
            // slot.
            ctor.newInstance(street, cp, state, city, colony, extNum, intNum, mask0, null)
        }
    }

    /**
     * Writes every field, including ones equal to the empty default, so the output always carries
     * all seven keys; a null AddressRequest throws instead.
     */
    override fun toJson(writer: JsonWriter, value: AddressRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("calle")
        stringAdapter.toJson(writer, value.street)
        writer.name("cp")
        stringAdapter.toJson(writer, value.cp)
        writer.name("estado")
        stringAdapter.toJson(writer, value.state)
        writer.name("municipio")
        stringAdapter.toJson(writer, value.city)
        writer.name("colonia")
        stringAdapter.toJson(writer, value.colony)
        writer.name("numero_ext")
        stringAdapter.toJson(writer, value.extNum)
        writer.name("numero_int")
        stringAdapter.toJson(writer, value.intNum)
        writer.endObject()
    }

    /**
     * Text shown when the adapter is printed, built through StringPool.build.
     */
    override fun toString(): String = StringPool.build(36, "GeneratedJsonAdapter(AddressRequest)", "toString(...)")
}
