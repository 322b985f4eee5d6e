/*
 * Decodes and encodes NewMovementResponse, whose one required property is read from the
 * "movements" key through a list adapter that Moshi builds for Movement elements. It needs no mask
 * or reflective constructor because that property has no default: a missing key and a null value
 * both throw.
 */
package com.zennetra.android_app.data.utils.api.response.movements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NewMovementResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NewMovementResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("movements")

    private val listAdapter: JsonAdapter<List<Movement>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Movement::class.java),
        emptySet(),
        "movement",
    )

    override fun fromJson(reader: JsonReader): NewMovementResponse {
        reader.beginObject()
        var movement: List<Movement>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // If "movements" appears twice, the later list replaces the earlier one.
                0 -> movement = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("movement", "movements", reader)
            }
        }

        reader.endObject()
        // An empty JSON array passes and yields an empty list. Only a missing key reaches
        // missingProperty, because an explicit null already threw inside the loop.
        return NewMovementResponse(
            movement = movement ?: throw Util.missingProperty("movement", "movements", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: NewMovementResponse?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("movements")
        listAdapter.toJson(writer, value_.movement)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(NewMovementResponse)") }
}
