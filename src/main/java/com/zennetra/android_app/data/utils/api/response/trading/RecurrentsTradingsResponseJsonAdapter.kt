/*
 * Converts a paged recurring-trades JSON object to RecurrentsTradingsResponse and back with Moshi.
 * fromJson reads count, next, previous and results, clearing one bit of mask0 per key found, and
 * hands each results element to the adapter Moshi supplies for RecurrentTradingResponse. If all
 * four keys appear the primary constructor is used; otherwise a cached reflected constructor fills
 * the missing ones from the class defaults.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecurrentsTradingsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RecurrentsTradingsResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "count", "next", "previous", "results"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "count")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "next")
    /**
     * The element type is resolved through Moshi, so each entry of results is parsed by whatever
     * adapter Moshi holds for RecurrentTradingResponse.
     */
    private val listAdapter: JsonAdapter<List<RecurrentTradingResponse>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, RecurrentTradingResponse::class.java),
        emptySet(), "data"
    )

    // Cached synthetic constructor that applies the defaults of the properties missing from the JSON
    @Volatile
    private var constructorRef: Constructor<RecurrentsTradingsResponse>? = null

    override fun fromJson(reader: JsonReader): RecurrentsTradingsResponse {
        reader.beginObject()

        // count starts at 0 only so that a primitive Int can be passed to newInstance; when the
        // key is missing, the mask makes the class default apply.
        var count: Int? = 0
        var next: String? = null
        var previous: String? = null
        var data: List<RecurrentTradingResponse>? = null
        // Each cleared bit marks a property that was read from the JSON
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Only count rejects null; next, previous and results accept JSON null and
                    // store it.
                    count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    next = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    previous = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    // Example: {"results": null} leaves data null while clearing bit 0x8, which
                    // gives the same value as the declared null default.
                    data = listAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All properties were present, so the primary constructor can be called directly
        if (mask0 == 0xfffffff0.toInt()) {
            // Only count needs a cast; the other three properties are nullable.
            return RecurrentsTradingsResponse(
                count = count as Int,
                next = next,
                previous = previous,
                data = data
            )
        }
        // Constructor parameters are count, next, previous, data, the Int mask, then the marker
        // type.
        val localConstructor: Constructor<RecurrentsTradingsResponse> = this.constructorRef
            ?: RecurrentsTradingsResponse::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Example: {"count": 3} clears only bit 0x1, giving mask0 0xfffffffe, so next, previous
        // and data take their null defaults.
        return localConstructor.newInstance(count, next, previous, data, mask0, null)
    }

    /**
     * Throws on a null value; otherwise writes the four keys in the order of options, with data
     * written under results.
     */
    override fun toJson(writer: JsonWriter, value: RecurrentsTradingsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        this.intAdapter.toJson(writer, value.count)
        writer.name("next")
        this.stringAdapter.toJson(writer, value.next)
        writer.name("previous")
        this.stringAdapter.toJson(writer, value.previous)
        writer.name("results")
        this.listAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RecurrentsTradingsResponse)"
    }
}
