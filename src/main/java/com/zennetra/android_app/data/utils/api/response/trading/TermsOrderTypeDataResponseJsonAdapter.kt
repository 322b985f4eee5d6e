/*
 * Converts TermsOrderTypeDataResponse to and from JSON, using one string adapter for both keys.
 * fromJson loops until no names remain and records which keys arrived in a two-bit mask. After
 * endObject it builds the value directly or through the cached default-argument constructor.
 * toJson writes both keys.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.zennetra.android_app.data.utils.api.MoshiUtil as Util
import java.lang.reflect.Constructor

class TermsOrderTypeDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TermsOrderTypeDataResponse>() {
    /**
     * Index 0 maps to process and bit 1, and index 1 maps to business and bit 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("process", "business")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "process")

    /**
     * Cached after the first lookup; a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TermsOrderTypeDataResponse>? = null

    override fun fromJson(reader: JsonReader): TermsOrderTypeDataResponse {
        var localbusiness: String? = null
        reader.beginObject()
        var process: String? = null
        // One bit per property, cleared once the property has been read
        var mask = -1
        while (true) {
            if (!reader.hasNext()) break
            val N = reader.selectName(options)
            when (N) {
                0 -> {
                    process = stringAdapter.fromJson(reader)
                    // A JSON null for either key throws instead of using the empty default.
                    if (process != null) {
                        mask = mask and 1.inv()
                    }
                    else {
                        throw Util.j("process", "process", reader)
                    }
                }

                1 -> {
                    localbusiness = stringAdapter.fromJson(reader)
                    if (localbusiness != null) {
                        mask = mask and 2.inv()
                    } else throw Util.j("business", "business", reader)
                }

                -1 -> {
                    // Unknown names are not consumed by selectName, so the name and its value are
                    // skipped explicitly.
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        var localMask: Int = mask
        // -1 with bits 1 and 2 cleared is -4. If only process was sent, the mask is -2, and
        // business falls back to its empty-string default.
        when (localMask) {
            -4 -> {
                return TermsOrderTypeDataResponse(
                        process = process as String,
                        business = localbusiness as String
                )
            }
            else -> {
                // Properties missing from the JSON get their defaults through the synthetic constructor
                val localConstructor: Constructor<TermsOrderTypeDataResponse> = constructorRef ?:
                        TermsOrderTypeDataResponse::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.c)
                        .also { constructorRef = it }
                // Arguments follow the constructor's order: both strings, then the mask marking
                // which to default, then null for the final parameter.
                val localInstance: TermsOrderTypeDataResponse = localConstructor.newInstance(process,
                        localbusiness, mask, null)
                return localInstance
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: TermsOrderTypeDataResponse?) {
        var localvalue: TermsOrderTypeDataResponse? = value
        if (localvalue == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        }
        writer.beginObject()
        writer.name("process")
        stringAdapter.toJson(writer, localvalue.process)
        writer.name("business")
        stringAdapter.toJson(writer, localvalue.business)
        writer.endObject()
    }

    /**
     * 48 is the label's exact length.
     */
    override fun toString(): String = buildString(48) { append("GeneratedJsonAdapter(TermsOrderTypeDataResponse)") }

}
