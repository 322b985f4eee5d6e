/*
 * Converts between CategoryAnnouncementsResponse and JSON objects with "type" and "payload" keys
 * for Moshi. fromJson reads the keys in any order and records in a bit mask which ones it saw. If
 * both keys appeared, it calls the constructor directly. Otherwise it calls, through reflection,
 * Kotlin's default-argument constructor, so missing keys take the class defaults.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CategoryAnnouncementsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CategoryAnnouncementsResponse>() {
    private val options: Options = Options.of("type", "payload")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "type")

    private val payloadAdapter: JsonAdapter<CategoryAnnouncementsPayloadResponse?> =
            moshi.adapter(CategoryAnnouncementsPayloadResponse::class.java, emptySet(), "payload")

    /**
     * The constructor is looked up on first use and reused after that. Two threads may both look
     * it up, and either result is the same constructor.
     */
    @Volatile
    private var cachedConstructor: Constructor<CategoryAnnouncementsResponse>? = null

    /**
     * A capacity of 51 is the exact length: 21 for the prefix, 29 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("CategoryAnnouncementsResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): CategoryAnnouncementsResponse {
        var type: String? = null
        var payload: CategoryAnnouncementsPayloadResponse? = null
        // All bits start set, and each key that is read clears its own bit. A bit that is still
        // set at the end means that parameter takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for "type" throws a JsonDataException that names the
                    // field. It is not stored as null.
                    type = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    payload = payloadAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values. A repeated known key
                    // overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means bits 0 and 1 were both cleared. For example, if only "type" is present
        // the mask ends as 0xfffffffe, so the else branch runs and payload gets its default.
        if (mask0 == 0xfffffffc.toInt()) {
            return CategoryAnnouncementsResponse(
                    type = type!!,
                    payload = payload
            )
        } else {
            // The parameters are the two fields, then the int mask, then a marker parameter, which
            // gets null below.
            val localConstructor: Constructor<CategoryAnnouncementsResponse> = this.cachedConstructor
                    ?: CategoryAnnouncementsResponse::class.java.getDeclaredConstructor(String::class.java, CategoryAnnouncementsPayloadResponse::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
            return localConstructor.newInstance(type,
                    payload,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CategoryAnnouncementsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("payload")
        payloadAdapter.toJson(writer, value_.payload)
        writer.endObject()
    }
}
