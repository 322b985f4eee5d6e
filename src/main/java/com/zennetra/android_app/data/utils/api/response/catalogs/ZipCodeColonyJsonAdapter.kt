/*
 * Turns JSON objects keyed cp, colonia, municipio, estado and ciudad into ZipCodeColony and back.
 * fromJson reads each known key with one shared string adapter, rejecting JSON nulls, and clears
 * one bit of a mask for each key it sees. After the object ends, the mask chooses between the
 * plain constructor and the Kotlin defaults constructor, which is looked up by reflection once and
 * then cached in constructorRef. toJson writes all five keys in one fixed order.
 */
package com.zennetra.android_app.data.utils.api.response.catalogs

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ZipCodeColonyJsonAdapter(moshi: Moshi) : JsonAdapter<ZipCodeColony>() {

    private val options = JsonReader.Options.of(
        "cp",
        "colonia",
        "municipio",
        "estado",
        "ciudad"
    )
    /**
     * One String adapter serves all five properties because each one is a non-null String.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "zipCode")

    /**
     * Marked volatile so that a constructor cached by one thread is seen by the others; if two
     * threads race, both find the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ZipCodeColony>? = null

    override fun fromJson(reader: JsonReader): ZipCodeColony {
        reader.beginObject()

        var zipCode: String? = null
        var colony: String? = null
        var municipality: String? = null
        var state: String? = null
        var city: String? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    zipCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zipCode", "cp", reader)
                    // Bit values follow parameter order: cp is 1, colonia 2, municipio 4, estado 8
                    // and ciudad 16.
                    mask = mask and 1.inv()
                }
                1 -> {
                    colony = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("colony", "colonia", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    municipality = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("municipality", "municipio", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "estado", reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "ciudad", reader)
                    mask = mask and 16.inv()
                }
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // -32 is -1 with the low five bits cleared, which means every key was present, so none of
        // the casts below can meet a null.
        return if (mask == -32) {
            ZipCodeColony(
                zipCode = zipCode as String,
                colony = colony as String,
                municipality = municipality as String,
                state = state as String,
                city = city as String
            )
        } else {
            // Some properties were absent: use the synthetic constructor that applies the defaults
            val localConstructor = this.constructorRef ?: run {
                // The parameter list is five Strings, an int mask and the marker type; it must
                // match the declared properties in order and type, or getDeclaredConstructor
                // throws NoSuchMethodException.
                ZipCodeColony::class.java.getDeclaredConstructor(
                    java.lang.String::class.java,
                    java.lang.String::class.java,
                    java.lang.String::class.java,
                    java.lang.String::class.java,
                    java.lang.String::class.java,
                    Integer::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            }
            // Bits that are still set tell the constructor which arguments to replace with
            // defaults. For example, with only cp and colonia present the mask is -1 & ~1 & ~2 =
            // -4, so the nulls for municipio, estado and ciudad become empty strings.
            localConstructor.newInstance(
                zipCode,
                colony,
                municipality,
                state,
                city,
                mask,
                null
            )
        }
    }


    override fun toJson(writer: JsonWriter, value: ZipCodeColony?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cp")
        stringAdapter.toJson(writer, value.zipCode)
        writer.name("colonia")
        stringAdapter.toJson(writer, value.colony)
        writer.name("municipio")
        stringAdapter.toJson(writer, value.municipality)
        writer.name("estado")
        stringAdapter.toJson(writer, value.state)
        writer.name("ciudad")
        stringAdapter.toJson(writer, value.city)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ZipCodeColony").append(')')
    }
}
