/*
 * Converts TradeProtectionResponse to and from JSON with Moshi's streaming API. Keys are matched
 * by index, and each key seen clears one mask bit. A mask with any of its three low bits still set
 * sends construction through the default-argument constructor, found once by reflection and cached
 * in constructorRef. toJson writes the three keys back in the same order.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TradeProtectionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TradeProtectionResponse>() {
    /**
     * This order fixes the branch numbers in fromJson and the mask bits: success 0, message 1,
     * pdt_protection 2.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("success", "message", "pdt_protection")
    private val successAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet<Annotation>(), "success")

    private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet<Annotation>(), "message")

    /**
     * javaObjectType requests the boxed Boolean adapter, so a JSON null yields null here, while
     * successAdapter serves the primitive flag.
     */
    private val pdtProtectionAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet<Annotation>(), "pdtProtection")

    @Volatile
    private var constructorRef: Constructor<TradeProtectionResponse>? = null

    override fun fromJson(reader: JsonReader): TradeProtectionResponse {
        // The primitive starts as false; if its key is absent, bit 0 stays set and the declared
        // default, also false, is used.
        var success = false
        var message: String? = null
        var pdtProtection: Boolean? = null
        // Example: {"success": true} clears only bit 0, leaving mask at -2, so message becomes an
        // empty string and pdtProtection null.
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for success or message throws a JsonDataException instead of
                    // falling back to the default.
                    success = successAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "success",
                        "success",
                        reader
                    )
                    mask = mask and -2
                }

                1 -> {
                    message = messageAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "message",
                        "message",
                        reader
                    )
                    mask = mask and -3
                }

                2 -> {
                    pdtProtection = pdtProtectionAdapter.fromJson(reader)
                    mask = mask and -5
                }
            }
        }

        reader.endObject()
        // All fields present: use the primary constructor, otherwise the defaults constructor
        if (mask == -8) {
            // -8 is -1 with bits 0 to 2 cleared; message was then set by its non-null branch, so
            // the cast holds.
            return TradeProtectionResponse(success, message as String, pdtProtection)
        } else {
            val cachedConstructor = constructorRef
            val localConstructor: Constructor<TradeProtectionResponse>
            if (cachedConstructor == null) {
                // The parameter types run primitive boolean, String and boxed Boolean in
                // declaration order, then the int mask and the marker, matching the newInstance
                // call below.
                localConstructor =
                    TradeProtectionResponse::class.java.getDeclaredConstructor(
                        java.lang.Boolean.TYPE,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                constructorRef = localConstructor
            } else {
                localConstructor = cachedConstructor
            }

            // Parameters whose mask bit is still set take their declared defaults; the trailing
            // null fills the marker parameter.
            return localConstructor.newInstance(success, message, pdtProtection, mask, null)
        }
    }

    /**
     * Names all three keys in options order, null value or not; a null object throws instead, as
     * the message says.
     */
    override fun toJson(writer: JsonWriter, value: TradeProtectionResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("success")
            successAdapter.toJson(writer, value.success)
            writer.name("message")
            messageAdapter.toJson(writer, value.message)
            writer.name("pdt_protection")
            pdtProtectionAdapter.toJson(writer, value.pdtProtection)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TradeProtectionResponse)"
    }
}
