/*
 * Converts SuccessAccountUpdateResponse to and from a JSON object with the keys success, message
 * and flow_type. fromJson reads each known key into a local, clears that key's bit in a mask and
 * skips anything else. Once the object closes, a fully cleared mask leads to the plain
 * constructor. If any key is missing, the values go through the class's cached default-arguments
 * constructor, so the declared defaults fill the gaps. toJson writes all three keys every time.
 */
package com.zennetra.android_app.data.utils.api.response.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SuccessAccountUpdateResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SuccessAccountUpdateResponse>() {
    /**
     * selectName returns indexes 0, 1 and 2 for success, message and flow_type, matching the when
     * branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("success", "message", "flow_type")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "success")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "flowType")

    @Volatile private var constructorRef:
        Constructor<SuccessAccountUpdateResponse>? = null

    override fun fromJson(reader: JsonReader): SuccessAccountUpdateResponse {
        var success: Boolean = false
        var message: String? = null
        var flowType: Int = 0
        // Bits 0 to 2 start set and are cleared as success, message and flow_type arrive.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null here fails instead of falling back to a default,
                    // because every read in this method is null-checked.
                    success =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("success", "success", reader)

                    mask = mask and 0x0000_0001.inv()
                }
                1 -> {
                    message =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("message", "message", reader)

                    mask = mask and 0x0000_0002.inv()
                }
                2 -> {
                    flowType =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flowType", "flow_type", reader)

                    mask = mask and 0x0000_0004.inv()
                }
                -1 -> {
                    reader.skipName()

                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All properties present: use the primary constructor, otherwise the default-arguments one.
        if (mask == 0x0000_0007.inv()) {
            // Only a mask of 0x7.inv(), which is -8, reaches this point, so all three keys were
            // read.
            return SuccessAccountUpdateResponse(
                success = success,
                message = message as String,
                flowType = flowType,
            )
        } else {
            // Example: a body with only success and message clears bits 0 and 1, so mask is
            // 0x3.inv(), which is -4. The constructor then receives a placeholder flowType of 0
            // but applies the class default.
            val localConstructor: Constructor<SuccessAccountUpdateResponse> =
                constructorRef
                    ?: SuccessAccountUpdateResponse::class.java.getDeclaredConstructor(
                        Boolean::class.javaPrimitiveType,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }

            // Argument order must match the parameter types looked up above: the three properties,
            // the Int mask, then the marker slot passed as null.
            return localConstructor.newInstance(
                success,
                message,
                flowType,
                mask,
                null,
            )
        }
    }

    /**
     * A null value throws NullPointerException; wrap the adapter with nullSafe() when null has to
     * be written.
     */
    override fun toJson(writer: JsonWriter, value: SuccessAccountUpdateResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)

        writer.name("message")
        stringAdapter.toJson(writer, value.message)

        writer.name("flow_type")
        intAdapter.toJson(writer, value.flowType)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SuccessAccountUpdateResponse)"
}
