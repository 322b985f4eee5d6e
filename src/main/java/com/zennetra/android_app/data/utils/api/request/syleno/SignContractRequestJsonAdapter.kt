/*
 * Converts SignContractRequest to and from JSON as a single required session_id string. Reading
 * ignores every other key and builds the object directly.
 */
package com.zennetra.android_app.data.utils.api.request.syleno

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SignContractRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SignContractRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "session_id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sessionId")

    override fun fromJson(reader: JsonReader): SignContractRequest? {
        reader.beginObject()

        var sessionId: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and its value keeps the reader aligned, so extra keys
                    // never cause a failure.
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null throws unexpectedNull; an absent key throws missingProperty after
                // endObject; a repeated key keeps the last value.
                0 -> sessionId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sessionId", "session_id", reader)
            }
        }

        reader.endObject()

        return SignContractRequest(
            sessionId = sessionId ?: throw Util.missingProperty("sessionId", "session_id", reader)
        )
    }

    /**
     * Produces an object with exactly one key, session_id; null input throws instead of writing
     * null.
     */
    override fun toJson(writer: JsonWriter, value: SignContractRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("session_id")
        stringAdapter.toJson(writer, value.sessionId)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SignContractRequest)"
}
