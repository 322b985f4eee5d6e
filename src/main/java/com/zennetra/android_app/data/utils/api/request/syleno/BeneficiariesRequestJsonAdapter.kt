/*
 * Reads and writes BeneficiariesRequest as a JSON object holding one array, beneficiaries, and a
 * Moshi adapter for GetAllBeneficiaryData handles each element. Reading walks every key of the
 * object, keeping the array and discarding the rest. Writing emits the same single key.
 */
package com.zennetra.android_app.data.utils.api.request.syleno

import com.zennetra.android_app.domain.entities.syleno.GetAllBeneficiaryData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BeneficiariesRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BeneficiariesRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("beneficiaries")

    private val beneficiariesAdapter: JsonAdapter<List<GetAllBeneficiaryData>?> =
        moshi.adapter<List<GetAllBeneficiaryData>?>(
            Types.newParameterizedType(
                List::class.java,
                GetAllBeneficiaryData::class.java
            ), setOf<Annotation>(), "beneficiaries"
        )

    override fun toString(): String =
        "GeneratedJsonAdapter(BeneficiariesRequest)"

    override fun fromJson(reader: JsonReader): BeneficiariesRequest {
        var beneficiaries: List<GetAllBeneficiaryData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A JSON null for beneficiaries fails at once through unexpectedNull rather than being
            // stored.
            when (reader.selectName(options)) {
                0 -> beneficiaries = beneficiariesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "beneficiaries",
                        "beneficiaries",
                        reader
                    )

                -1 -> {
                    // Both the name and the value of an unmatched key are consumed, so the loop
                    // can continue at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The list is only checked for presence; an empty array produces a request with no
        // entries.
        return BeneficiariesRequest(
            beneficiaries = beneficiaries
                ?: throw Util.missingProperty("beneficiaries", "beneficiaries", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BeneficiariesRequest?) {
        // Nulls are refused here; callers that need them must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("beneficiaries")
        beneficiariesAdapter.toJson(writer, value_.beneficiaries)
        writer.endObject()
    }
}
