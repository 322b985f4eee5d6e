/*
 * Reads and writes AlertHomeDataResponse as a JSON object with four string keys, all served by one
 * shared String adapter. fromJson collects each known key into a nullable local and skips unknown
 * keys with their values. Once the object closes, it builds the result, replacing any missing key
 * with "". toJson always writes all four keys in a fixed order.
 */
package com.zennetra.android_app.data.utils.api.response.user

import com.squareup.moshi.internal.Util

import java.io.IOException

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AlertHomeDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AlertHomeDataResponse>() {
    /**
     * selectName returns a key's index in this list, so branches 0 to 3 below depend on this
     * order, and the JSON key spelling "boxTittle" must stay as it is.
     */
    private val options = JsonReader.Options.of("message", "type", "boxTittle", "boxButton")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): AlertHomeDataResponse {
        reader.beginObject()

        var message: String? = null
        var type: String? = null
        var boxTittle: String? = null
        var boxButton: String? = null
        // Keys may arrive in any order, and a repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key that is present but null throws a JsonDataException that names both
                    // the property and its JSON key.
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "message", "message", reader
                    )
                }
                1 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type", "type", reader
                    )
                }
                2 -> {
                    boxTittle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "boxTittle", "boxTittle", reader
                    )
                }
                3 -> {
                    boxButton = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "boxButton", "boxButton", reader
                    )
                }
            }
        }
        reader.endObject()
        // For example, {"message":"Hi"} gives message "Hi" and empty type, boxTittle and
        // boxButton.
        return AlertHomeDataResponse(
            message = message ?: "",
            type = type ?: "",
            boxTittle = boxTittle ?: "",
            boxButton = boxButton ?: ""
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: AlertHomeDataResponse?) {
        // Writing null throws; wrap the adapter with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("boxTittle")
        stringAdapter.toJson(writer, value.boxTittle)
        writer.name("boxButton")
        stringAdapter.toJson(writer, value.boxButton)
        writer.endObject()
    }

    override fun toString() = buildString(43) {
        append("GeneratedJsonAdapter(").append("AlertHomeDataResponse")
        append(')')
    }
}
