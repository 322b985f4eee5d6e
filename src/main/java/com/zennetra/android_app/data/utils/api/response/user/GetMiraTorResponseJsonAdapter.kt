/*
 * Converts GetMiraTorResponse to and from JSON objects with the keys success, message and
 * trusted_contact, using a value adapter taken from the given Moshi for each key. fromJson accepts
 * the keys in any order and clears one mask bit for each key it finds. If all three keys were
 * seen, it calls the plain constructor. Otherwise it calls the Kotlin default-arguments
 * constructor, which it finds by reflection and caches in constructorRef. toJson writes the three
 * keys in a fixed order.
 */
package com.zennetra.android_app.data.utils.api.response.user

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetMiraTorResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetMiraTorResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("success", "message", "trusted_contact")

    private val successAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(), "success"
    )

    private val messageAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "message"
    )

    private val miraTorAdapter: JsonAdapter<GetMiraTorDataResponse> = moshi.adapter(
        GetMiraTorDataResponse::class.java, emptySet(), "trusted_contact"
    )

    /**
     * Holds the reflective constructor lookup once it has been done. It is volatile so one thread
     * sees another thread's write, and a race only repeats the lookup with the same result.
     */
    @Volatile
    private var constructorRef: Constructor<GetMiraTorResponse>? = null

    override fun fromJson(reader: JsonReader): GetMiraTorResponse {
        reader.beginObject()

        var success: Boolean = false
        var message: String? = null
        var miraTor: GetMiraTorDataResponse? = null
        // All bits start set. Bits 0, 1 and 2 are cleared when success, message and
        // trusted_contact are read, and any bit still set tells the reflective constructor to use
        // that parameter's default.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    success = successAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("success", "success", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    message = messageAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("message", "message", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    // Unlike success and message, an explicit null is accepted here, and it still
                    // clears bit 2.
                    miraTor = miraTorAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Keys not listed in options are dropped together with their values, however
                    // deeply nested.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // -8 means the low three bits are all cleared, so message was read and passed its null
        // check, which is why message!! cannot fail.
        return if (mask == -8) {
            GetMiraTorResponse(
                success = success,
                message = message!!,
                trusted_contact = miraTor
            )
        } else {
            // Example: if trusted_contact is missing, mask is -1 & ~1 & ~2 = -4, so this branch
            // runs and the set bit 2 asks for that parameter's default.
            val localConstructor = constructorRef ?: GetMiraTorResponse::class.java
                .getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    GetMiraTorDataResponse::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also { constructorRef = it }

            localConstructor.newInstance(success, message, miraTor, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: GetMiraTorResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("success")
        successAdapter.toJson(writer, value.success)
        writer.name("message")
        messageAdapter.toJson(writer, value.message)
        writer.name("trusted_contact")
        miraTorAdapter.toJson(writer, value.trusted_contact)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(47) { append("GeneratedJsonAdapter(GetMiraTorResponse)") }
    }
}
