/*
 * Reads and writes IdentityResponse JSON with Moshi, mapping "step" and "flow_type" onto the two
 * Int properties through one shared Int adapter. fromJson clears one mask bit for each field it
 * finds. When a field is missing, it builds the object through a cached Kotlin defaults
 * constructor so that the declared default of 0 applies.
 */
package com.zennetra.android_app.data.utils.api.response.identity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IdentityResponseJsonAdapter(moshi: Moshi) : JsonAdapter<IdentityResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("step", "flow_type")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, kotlin.collections.emptySet(), "step")

    @Volatile
    private var constructorRef: Constructor<IdentityResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(IdentityResponse)"

    override fun fromJson(reader: JsonReader): IdentityResponse {
        var step = 0
        var flowType = 0
        // Bit 0 tracks step and bit 1 tracks flowType; -1 with both bits cleared is -4.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null for either field throws, naming both the property and the JSON key.
                0 -> { step = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step", "step", reader); mask = mask and 1.inv() }
                1 -> { flowType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flowType", "flow_type", reader); mask = mask and 2.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return if (mask == -4) IdentityResponse(step = step, flowType = flowType) else {
            // If only "step" is present, mask is -3, so the constructor keeps step and applies
            // flowType's default.
            val ctor = constructorRef ?: IdentityResponse::class.java.getDeclaredConstructor(Int::class.java, Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            ctor.newInstance(step, flowType, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: IdentityResponse?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("step")
        intAdapter.toJson(writer, value.step)
        writer.name("flow_type")
        intAdapter.toJson(writer, value.flowType)
        writer.endObject()
    }
}
