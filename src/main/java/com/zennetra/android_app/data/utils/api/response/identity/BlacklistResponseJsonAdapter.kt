/*
 * Converts BlacklistResponse to and from JSON under the single key block. fromJson clears bit 0 of
 * mask when block is read. It then picks the primary constructor, or the cached synthetic defaults
 * constructor when block never appeared. toJson always writes block.
 */
package com.zennetra.android_app.data.utils.api.response.identity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Standard Moshi JSON adapter for [BlacklistResponse].
 *
 * Throws an exception if `block` is null.
 */
class BlacklistResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BlacklistResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("block")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "inBlacklists")

    @Volatile
    private var constructorRef: Constructor<BlacklistResponse>? = null

    override fun fromJson(reader: JsonReader): BlacklistResponse {
        // Starts at false, but that value is only used when block was read; otherwise the
        // constructor's own default applies through the mask.
        var inBlacklists: Boolean? = false
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for block throws rather than becoming false.
                    inBlacklists = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("inBlacklists", "block", reader)
                    mask = mask and 0x1.inv()
                }
            }
        }

        reader.endObject()

        // -0x2 is -1 with bit 0 cleared, so block was read and inBlacklists cannot be null.
        return if (mask == -0x2) {
            BlacklistResponse(
                inBlacklists = inBlacklists!!
            )
        } else {
            // Field was absent: go through the synthetic defaults constructor
            val localConstructor = constructorRef ?: run {
                val defArray = arrayOf(
                    Boolean::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                BlacklistResponse::class.java.getDeclaredConstructor(
                    *defArray
                ).also { constructorRef = it }
            }
            // With mask still -1, bit 0 is set and the synthetic constructor ignores the passed
            // value, using the declared default false.
            localConstructor.newInstance(inBlacklists, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: BlacklistResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("block")
        booleanAdapter.toJson(writer, value.inBlacklists)
        writer.endObject()
    }

    /**
     * 39 is the exact length: the 21-character prefix, the 17-character class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("BlacklistResponse").append(')')
    }
}
