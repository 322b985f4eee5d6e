/*
 * Converts GetAddressFlinkDataResponse to and from JSON. fromJson matches each of seven keys by
 * its index in options, stores the string in a local and clears that key's bit in a mask. It then
 * builds the object directly when all keys appeared, or otherwise through the cached Kotlin
 * defaults constructor. toJson writes all seven keys in a fixed order, and a single non-null
 * string adapter from Moshi serves every property.
 */
package com.zennetra.android_app.data.utils.api.response.user

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetAddressFlinkDataResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetAddressFlinkDataResponse>() {
    /**
     * Indices 0 to 6 here match the when branches in fromJson. The key for intNum is int_nu, and
     * any other spelling is skipped as unknown, which leaves intNum at its default.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "street",
            "cp",
            "state",
            "city",
            "colony",
            "ext_num",
            "int_nu",
        )

    /**
     * A single adapter serves all seven properties because every one is a non-null String.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "street",
        )

    /**
     * Cached after the first partial input so that the reflective lookup runs once per adapter
     * instead of on every call.
     */
    @Volatile
    private var constructorRef: Constructor<GetAddressFlinkDataResponse>? = null

    override fun fromJson(reader: JsonReader): GetAddressFlinkDataResponse {
        var street: String? = null
        var cp: String? = null
        var state: String? = null
        var city: String? = null
        var colony: String? = null
        var extNum: String? = null
        var intNum: String? = null
        // Starts with all bits set; bits 0x1 through 0x40 are cleared as street through intNum are
        // read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skips keys not in options so the reader stays aligned on the next property.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for any of these fields throws, naming the property and its key,
                    // so a null never reaches the object.
                    street =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "street",
                                "street",
                                reader,
                            )
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    cp =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "cp",
                                "cp",
                                reader,
                            )
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    state =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "state",
                                "state",
                                reader,
                            )
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    city =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "city",
                                "city",
                                reader,
                            )
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    colony =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "colony",
                                "colony",
                                reader,
                            )
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    extNum =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "extNum",
                                "ext_num",
                                reader,
                            )
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    intNum =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "intNum",
                                "int_nu",
                                reader,
                            )
                    mask = mask and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // -1 with its low seven bits cleared is -128, or -0x80, which is reached only when every
        // key was read; that is why the casts below cannot fail.
        if (mask == -0x80) {
            // Every property was read, so the primary constructor can be used
            return GetAddressFlinkDataResponse(
                street = street as String,
                cp = cp as String,
                state = state as String,
                city = city as String,
                colony = colony as String,
                extNum = extNum as String,
                intNum = intNum as String,
            )
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Seven String parameters, the int mask and the marker type identify the
                // constructor that Kotlin generates for default arguments.
                localConstructor =
                    GetAddressFlinkDataResponse::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )
                constructorRef = localConstructor
            }
            // Example: input with only street and city clears 0x1 and 0x8, leaving mask at -10;
            // the five bits still set make those parameters use the empty-string default.
            return localConstructor.newInstance(
                street,
                cp,
                state,
                city,
                colony,
                extNum,
                intNum,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: GetAddressFlinkDataResponse?,
    ) {
        // Throws on a null value instead of writing a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("street")
        stringAdapter.toJson(writer, value.street)
        writer.name("cp")
        stringAdapter.toJson(writer, value.cp)
        writer.name("state")
        stringAdapter.toJson(writer, value.state)
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("colony")
        stringAdapter.toJson(writer, value.colony)
        writer.name("ext_num")
        stringAdapter.toJson(writer, value.extNum)
        writer.name("int_nu")
        stringAdapter.toJson(writer, value.intNum)
        writer.endObject()
    }

    /**
     * Capacity 49 covers 21 characters of prefix, 27 for the class name and one parenthesis.
     */
    override fun toString(): String =
        buildString(49) { append("GeneratedJsonAdapter(").append("GetAddressFlinkDataResponse").append(')') }
}
