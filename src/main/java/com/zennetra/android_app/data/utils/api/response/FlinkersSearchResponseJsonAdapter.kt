/*
 * Reads and writes FlinkersSearchResponse by handing each list element to Moshi's adapter for
 * FlinkerSearchResult. fromJson keeps list null until the results key appears and skips any other
 * key. toJson always writes the results key, even when the list is null.
 */
package com.zennetra.android_app.data.utils.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@OptIn(ExperimentalStdlibApi::class)
class FlinkersSearchResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FlinkersSearchResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("results")

    /**
     * The type is built with Types.newParameterizedType because a plain class token cannot carry
     * the List element type.
     */
    private val nullableListOfFlinkerSearchResultAdapter: JsonAdapter<List<FlinkerSearchResult>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            FlinkerSearchResult::class.java), emptySet(), "list")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("FlinkersSearchResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): FlinkersSearchResponse? = reader.run {
        beginObject()
        var list: List<FlinkerSearchResult>? = null
        // Only index 0 (results) is read, and a repeated results key overwrites the earlier value.
        while (hasNext()) when (selectName(options)) {
            0 -> list = nullableListOfFlinkerSearchResultAdapter.fromJson(reader)
            else -> { skipName(); skipValue() }
        }
        endObject()
        FlinkersSearchResponse(list)
    }

    /**
     * A null response throws here, whereas a null list inside a non-null response is passed to the
     * list adapter.
     */
    override fun toJson(writer: JsonWriter, value: FlinkersSearchResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("results")
        nullableListOfFlinkerSearchResultAdapter.toJson(writer, value.list)
        writer.endObject()
    }
}
