/*
 * Converts AddBeneficiaryRequest to and from a JSON object with one key, beneficiaries, and hands
 * the list items to a Moshi adapter for GetAllBeneficiaryData. fromJson scans the object's keys,
 * keeps the list and drops anything else. toJson writes the single key back in one fixed shape.
 */
package com.zennetra.android_app.data.utils.api.request.syleno

import com.zennetra.android_app.domain.entities.syleno.GetAllBeneficiaryData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AddBeneficiaryRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddBeneficiaryRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("beneficiaries")

    /**
     * Built once for the List<GetAllBeneficiaryData> type, so every read and write reuses the same
     * element adapter.
     */
    private val beneficiariesAdapter: JsonAdapter<List<GetAllBeneficiaryData>?> =
        moshi.adapter<List<GetAllBeneficiaryData>?>(
            Types.newParameterizedType(
                List::class.java,
                GetAllBeneficiaryData::class.java
            ), setOf<Annotation>(), "beneficiaries"
        )

    override fun toString(): String =
        "GeneratedJsonAdapter(AddBeneficiaryRequest)"

    override fun fromJson(reader: JsonReader): AddBeneficiaryRequest {
        var beneficiaries: List<GetAllBeneficiaryData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for beneficiaries and -1 for any other key; if the key repeats,
            // the last value wins.
            when (reader.selectName(options)) {
                0 -> beneficiaries = beneficiariesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "beneficiaries",
                        "beneficiaries",
                        reader
                    )

                -1 -> {
                    // Unknown keys are skipped whole, so {"beneficiaries":[],"extra":1} still
                    // reads as an empty list.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key throws here, while an explicit null has already thrown inside the loop.
        return AddBeneficiaryRequest(
            beneficiaries = beneficiaries
                ?: throw Util.missingProperty("beneficiaries", "beneficiaries", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AddBeneficiaryRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("beneficiaries")
        beneficiariesAdapter.toJson(writer, value_.beneficiaries)
        writer.endObject()
    }
}
