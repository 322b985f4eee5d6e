/*
 * Reads and writes GetAllListStockResponse through Moshi's streaming JsonReader and JsonWriter.
 * Each field is handed to an adapter that is fetched once from the Moshi instance at construction.
 * fromJson walks the object key by key and stores values in nullable locals. It builds the
 * response only after the closing brace, so key order in the input does not matter. Absent keys
 * fall back to the same defaults the data class declares. toJson writes all three keys in a fixed
 * order.
 */
package com.zennetra.android_app.data.utils.api.response.listStock

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetAllListStockResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetAllListStockResponse>() {
    /**
     * selectName returns an index into this list, and the when branches in fromJson match on that
     * index. Reordering the list without renumbering the branches would put values into the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "message", "data")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(), "success"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "message"
    )

    private val listOfGetAllListStockDataResponseAdapter: JsonAdapter<List<GetAllListStockDataResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                GetAllListStockDataResponse::class.java
            ),
            emptySet(), "data"
        )

    override fun toString(): String = "GeneratedJsonAdapter(GetAllListStockResponse)"

    override fun fromJson(reader: JsonReader): GetAllListStockResponse {
        var success: Boolean? = null
        var message: String? = null
        var data: List<GetAllListStockDataResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a JSON null is rejected with the exception built by
                // Util.unexpectedNull. A missing key is tolerated and later defaulted.
                0 -> success = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("success", "success", reader)

                1 -> message = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("message", "message", reader)

                // Unlike success and message, data accepts an explicit JSON null and keeps it as
                // null.
                2 -> data = listOfGetAllListStockDataResponseAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"success":true,"extra":1} gives success=true, message="" and data=null,
        // because the unknown key was skipped.
        return GetAllListStockResponse(success = success ?: false, message = message ?: "",data = data)
    }

    override fun toJson(
        writer: JsonWriter,
        value: GetAllListStockResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("data")
        listOfGetAllListStockDataResponseAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
