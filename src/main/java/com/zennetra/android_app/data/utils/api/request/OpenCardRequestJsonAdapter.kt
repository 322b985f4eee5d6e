/*
 * Converts OpenCardRequest to and from a JSON object with the keys token_id and device_session_id,
 * both carried as strings through one shared String adapter. fromJson walks the object's keys,
 * matches them by position in options, and skips any other key along with its value. It builds the
 * request only after endObject, so both keys must appear with non-null values. toJson writes both
 * keys in fixed order and rejects a null request.
 */
package com.zennetra.android_app.data.utils.api.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OpenCardRequestJsonAdapter(moshi: Moshi) : JsonAdapter<OpenCardRequest>() {
    /**
     * Index 0 and 1 here are the cases selectName returns in fromJson, so reordering these names
     * changes which variable each value lands in.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token_id", "device_session_id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "tokenId")

    override fun fromJson(reader: JsonReader): OpenCardRequest? {
        reader.beginObject()
        var tokenId: String? = null
        var deviceSession: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    tokenId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tokenId", "token_id", reader)
                }
                1 -> {
                    deviceSession = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceSession", "device_session_id", reader)
                }
            }
        }
        reader.endObject()
        return OpenCardRequest(
            tokenId ?: throw Util.missingProperty("tokenId", "token_id", reader),
            deviceSession ?: throw Util.missingProperty("deviceSession", "device_session_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: OpenCardRequest?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("token_id")
        stringAdapter.toJson(writer, value.tokenId)
        writer.name("device_session_id")
        stringAdapter.toJson(writer, value.deviceSession)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OpenCardRequest)"
}
