/*
 * Converts AddressResponse to and from JSON by hand. fromJson walks the object once, matching each
 * key against options, storing the string and clearing one bit of mask for each field read. If all
 * seven bits end up cleared it calls the primary constructor. Otherwise it calls Kotlin's
 * synthetic defaults constructor, cached in constructorRef, so absent fields take their declared
 * defaults. toJson writes all seven keys in a fixed order.
 */
package com.zennetra.android_app.data.utils.api.response.identity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Standard Moshi JSON adapter for [AddressResponse].
 */
class AddressResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AddressResponse>() {

    /**
     * Key order here fixes the indices selectName returns: street is 0 and int_nu is 6, matching
     * the when branches and mask bits below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "street", "cp", "state", "city", "colony", "ext_num", "int_nu"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "streetV")

    /**
     * Caches the reflective defaults constructor after its first lookup; Volatile makes the cached
     * reference visible to other threads, and a race at most repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AddressResponse>? = null

    override fun fromJson(reader: JsonReader): AddressResponse {
        var streetV: String? = null
        var cpV: String? = null
        var stateV: String? = null
        var cityV: String? = null
        var colonyV: String? = null
        var extNumV: String? = null
        var intNumV: String? = null
        // Bit i stands for option index i; it starts set and is cleared once that field is read.
        // Example: a body with only street and city gives -1 and ~0x1 and ~0x8, which is -10.
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their values so parsing continues
                    // past them.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a known key throws, naming both the property and the JSON
                    // key, instead of falling back to the default.
                    streetV = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("streetV", "street", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    cpV = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cpV", "cp", reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    stateV = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("stateV", "state", reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    cityV = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cityV", "city", reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    colonyV = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("colonyV", "colony", reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    extNumV = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("extNumV", "ext_num", reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    intNumV = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("intNumV", "int_nu", reader)
                    mask = mask and 0x40.inv()
                }
            }
        }

        reader.endObject()

        // -0x80 is -1 with the low seven bits cleared, meaning every field was read, so none of
        // the casts below meets null.
        return if (mask == -0x80) {
            AddressResponse(
                streetV as String, cpV as String, stateV as String, cityV as String,
                colonyV as String, extNumV as String, intNumV as String
            )
        } else {
            // Some fields were absent: go through the synthetic defaults constructor
            val localConstructor = constructorRef ?: run {
                val defArray = arrayOf(
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                AddressResponse::class.java.getDeclaredConstructor(
                    *defArray
                ).also { constructorRef = it }
            }
            // Set bits in mask tell the synthetic constructor to use the declared default for that
            // slot, so the nulls passed for absent fields are ignored; the trailing null fills the
            // marker parameter.
            localConstructor.newInstance(
                streetV, cpV, stateV, cityV, colonyV, extNumV, intNumV, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: AddressResponse?) {
        // A null value throws, so nullable positions need this adapter wrapped with nullSafe;
        // otherwise every key is written, default empty strings included.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("street")
        stringAdapter.toJson(writer, value.streetV)
        writer.name("cp")
        stringAdapter.toJson(writer, value.cpV)
        writer.name("state")
        stringAdapter.toJson(writer, value.stateV)
        writer.name("city")
        stringAdapter.toJson(writer, value.cityV)
        writer.name("colony")
        stringAdapter.toJson(writer, value.colonyV)
        writer.name("ext_num")
        stringAdapter.toJson(writer, value.extNumV)
        writer.name("int_nu")
        stringAdapter.toJson(writer, value.intNumV)
        writer.endObject()
    }

    /**
     * 37 is the exact length of the text built here: 21 for the prefix, 15 for the class name and
     * one for the parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("AddressResponse").append(')')
    }
}
