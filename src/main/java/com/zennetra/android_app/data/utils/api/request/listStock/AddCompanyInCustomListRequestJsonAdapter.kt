/*
 * Converts AddCompanyInCustomListRequest to and from JSON with Moshi, handing the id list to a
 * nested list-of-strings adapter. fromJson scans the object's names, keeps companies_ids and skips
 * every other name together with its value, then builds the request. toJson writes the single
 * companies_ids field.
 */
package com.zennetra.android_app.data.utils.api.request.listStock

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AddCompanyInCustomListRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddCompanyInCustomListRequest>() {
    private val options: Options = Options.of("companies_ids")

    private val companiesIdsAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "companiesIds")

    public override fun fromJson(reader: JsonReader): AddCompanyInCustomListRequest {
        var companiesIds: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null list fails here, while a missing key is caught after the loop;
                // a repeated key keeps the last value read.
                0 -> companiesIds = companiesIdsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companiesIds",
                    "companies_ids", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // companiesIds has no default, so an object without companies_ids, such as {}, throws
        // instead of yielding an empty list.
        return AddCompanyInCustomListRequest(
            companiesIds = companiesIds ?: throw Util.missingProperty("companiesIds", "companies_ids", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: AddCompanyInCustomListRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("companies_ids")
        companiesIdsAdapter.toJson(writer, value_.companiesIds)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(AddCompanyInCustomListRequest)"
}
