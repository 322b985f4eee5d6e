/*
 * Converts ContractSylenoResponse to and from JSON under the keys success and url. fromJson clears
 * bit 0 of mask for success and bit 1 for url. Only when both were read does it call the primary
 * constructor. Otherwise the cached synthetic defaults constructor fills the missing ones from
 * their declared defaults. toJson writes both keys every time.
 */
package com.zennetra.android_app.data.utils.api.response.identity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Standard Moshi JSON adapter for [ContractSylenoResponse].
 *
 * Throws an exception if `success` or `url` is null.
 */
class ContractSylenoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ContractSylenoResponse>() {

    /**
     * success gets index 0 and url index 1, matching the when branches and the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "url")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "success")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "url")

    @Volatile
    private var constructorRef: Constructor<ContractSylenoResponse>? = null

    override fun fromJson(reader: JsonReader): ContractSylenoResponse {
        // The false start value is ignored when success is absent, since its mask bit stays set
        // and the declared default is used.
        var successVal: Boolean? = false
        var urlVal: String? = null
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for either key throws instead of taking the default.
                    successVal = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("success", "success", reader)
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    urlVal = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("url", "url", reader)
                    mask = mask and 0x2.inv()
                }
            }
        }

        reader.endObject()

        // -0x4 is -1 with bits 0 and 1 cleared. Example: a body with only url leaves mask at -1
        // and ~0x2, which is -3, so the else branch runs and success takes its default.
        return if (mask == -0x4) {
            ContractSylenoResponse(
                success = successVal!!,
                url = urlVal as String
            )
        } else {
            // Some fields were absent: go through the synthetic defaults constructor
            val localConstructor = constructorRef ?: run {
                val defArray = arrayOf(
                    Boolean::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                ContractSylenoResponse::class.java.getDeclaredConstructor(
                    *defArray
                ).also { constructorRef = it }
            }
            // Passes mask so that set bits select defaults; the final null fills the
            // DefaultConstructorMarker slot.
            localConstructor.newInstance(successVal, urlVal, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ContractSylenoResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    /**
     * 44 is the exact length: 21 for the prefix, 22 for the class name and one for the
     * parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ContractSylenoResponse").append(')')
    }
}
