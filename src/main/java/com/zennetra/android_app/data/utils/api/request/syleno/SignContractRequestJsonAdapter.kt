package com.zennetra.android_app.data.utils.api.request.syleno

import com.squareup.moshi.internal.Util
import rn.JsonAdapter
import rn.JsonReader
import rn.JsonWriter
import rn.Moshi

/**
 * Adapter for SignContractRequest, whose only key is session_id.
 */
class SignContractRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SignContractRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "session_id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sessionId")

    override fun fromJson(reader: JsonReader): SignContractRequest? {
        reader.b()

        var sessionId: String? = null

        while (reader.i()) {
            when (reader.z(options)) {
                -1 -> {
                    reader.C()
                    reader.E()
                }

                // An explicit null throws immediately, and a repeated key keeps the last value.
                0 -> sessionId = stringAdapter.fromJson(reader)
                    ?: throw Util.j("sessionId", "session_id", reader)
            }
        }

        reader.f()

        // An object without session_id throws here.
        return SignContractRequest(
            sessionId = sessionId ?: throw Util.e("sessionId", "session_id", reader)
        )
    }

    /**
     * A null value throws. Otherwise exactly one key is written.
     */
    override fun toJson(writer: JsonWriter, value: SignContractRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()

        writer.j("session_id")
        stringAdapter.toJson(writer, value.sessionId)

        writer.g()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SignContractRequest)"
}
