/*
 * Reads and writes CountryResponse as a JSON object with keys "id" and "name". fromJson walks the
 * object once, matching each key against a fixed option list, and builds the result only when both
 * keys arrived with non-null strings. toJson writes the two keys in the same fixed order.
 */
package com.zennetra.android_app.data.utils.api.response.catalogs

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CountryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CountryResponse>() {

    /**
     * Index order here is what selectName returns, so the when branches 0 and 1 must follow it.
     */
    private val options = JsonReader.Options.of("id", "name")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): CountryResponse {
        reader.beginObject()

        var countryId: String? = null
        var countryName: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails at once through unexpectedNull; a repeated key overwrites the
                // earlier value.
                0 -> countryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> countryName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                -1 -> {
                    // Unknown name: skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Neither property has a default, so a missing key throws missingProperty: for example,
        // {"id":"x"} alone fails on name.
        return CountryResponse(
            id = countryId ?: throw Util.missingProperty("id", "id", reader),
            name = countryName ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CountryResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CountryResponse").append(')')
    }
}
