/*
 * Moshi adapter for AccountAbcResponse, which has two nullable string keys, status and reference.
 * Each key read clears a bit in a mask. When both keys appear the primary constructor is called.
 * Otherwise a cached reflective default-argument constructor fills in the missing ones.
 */
package com.zennetra.android_app.data.utils.api.response.wallet

import com.squareup.moshi.internal.Util
import d5.StringPool
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AccountAbcResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AccountAbcResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "reference")
    /**
     * One adapter serves both keys; a JSON null is stored as null.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet<Annotation>(), "status")

    @Volatile
    private var constructorRef: Constructor<AccountAbcResponse>? = null

    override fun fromJson(reader: JsonReader): AccountAbcResponse {
        var status: String? = null
        var reference: String? = null
        // All bits start set; reading status clears bit 1 and reading reference clears bit 2.
        var mask = 0xFFFFFFFF.toInt()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    status = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    reference = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        // There are only two fields, so the full mask is 0xfffffffc. Example: if only reference is
        // present the mask is 0xfffffffe, so the reflective constructor gives status its default
        // of null.
        return if (mask == 0xfffffffc.toInt()) {
            AccountAbcResponse(status, reference)
        } else {
            (
                constructorRef
                    ?: AccountAbcResponse::class.java
                        .getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also {
                            // Cached so that the lookup runs only until the first call succeeds.
                            constructorRef = it
                        }
            ).newInstance(status, reference, mask, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AccountAbcResponse?,
    ) {
        // Throws for a null model instead of writing JSON null; wrap with nullSafe to allow null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("reference")
        stringAdapter.toJson(writer, value_.reference)
        writer.endObject()
    }

    override fun toString(): String = StringPool.build(40, "GeneratedJsonAdapter(AccountAbcResponse)", "toString(...)")
}
