/*
 * Reads and writes CurrentJobResponse with Moshi's streaming API. fromJson rejects a JSON null for
 * either key and tracks in a two-bit mask which keys appeared. It calls the plain constructor only
 * when both keys appeared; otherwise it uses the cached reflective defaults constructor, so a
 * missing key becomes "".
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [CurrentJobResponse].
 */
class CurrentJobResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CurrentJobResponse>() {
    /**
     * selectName returns 0 for employment_status and 1 for employer_name, and these indices must
     * match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "employment_status",
        "employer_name"
    )
    /**
     * A non-null String adapter shared by both fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "employmentStatus")
    @Volatile
    private var constructorRef: Constructor<CurrentJobResponse>? = null

    override fun fromJson(reader: JsonReader): CurrentJobResponse {
        var employmentStatus: String? = null
        var employerName: String? = null
        // Bit 0 stands for employment_status and bit 1 for employer_name; a bit still set when the
        // constructor runs selects that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws a JsonDataException naming both the property and the JSON
                    // key, so null never reaches a non-null field.
                    employmentStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "employmentStatus", "employment_status", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    employerName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "employerName", "employer_name", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

            }
        }
        reader.endObject()
        // 0xfffffffc means both bits were cleared, so both locals were assigned non-null values
        // and the casts hold.
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly.
            CurrentJobResponse(
                employmentStatus = employmentStatus as String,
                employerName = employerName as String,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CurrentJobResponse> = this.constructorRef ?:
                    CurrentJobResponse::class.java.getDeclaredConstructor(String::class.java,

                        String::class.java,

                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // Example: if only employer_name is present, the mask is 0xfffffffd and
            // employmentStatus gets "". The final null fills the last Util.DEFAULT_CONSTRUCTOR_MARKER-typed parameter.
            localConstructor.newInstance(
                employmentStatus,

                employerName,

                mask0,

                null
            )
        }
    }

    /**
     * Always emits both keys, employment_status first and then employer_name.
     */
    override fun toJson(writer: JsonWriter, value_: CurrentJobResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("employment_status")
        stringAdapter.toJson(writer, value_.employmentStatus)
        writer.name("employer_name")
        stringAdapter.toJson(writer, value_.employerName)
        writer.endObject()
    }

    /**
     * 40 is the exact length of the built string.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("CurrentJobResponse").append(')')
    }
}
