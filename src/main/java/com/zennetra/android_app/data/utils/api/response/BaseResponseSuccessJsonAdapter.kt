/*
 * Reads and writes BaseResponseSuccess with no property mapping. The option table is empty, so
 * every incoming key is skipped and a fresh instance is returned; toJson emits an empty object.
 */
package com.zennetra.android_app.data.utils.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class BaseResponseSuccessJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BaseResponseSuccess>() {
    public override fun toString(): String =
        buildString(41) {
            append("GeneratedJsonAdapter(")
            append("BaseResponseSuccess")
            append(')')
        }

    /**
     * With no names here, selectName returns -1 for every key, so fromJson only ever runs its skip
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    public override fun fromJson(reader: JsonReader): BaseResponseSuccess {
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return BaseResponseSuccess()
    }

    public override fun toJson(writer: JsonWriter, value_: BaseResponseSuccess?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // message and success are never written, so the output is always {}.
        writer.endObject()
    }
}
