/*
 * Reads and writes the three-field beneficiary list response. Each value goes through its own
 * adapter, built once from the Moshi instance. fromJson walks the object and records in a bit mask
 * which of the three keys appeared. If all three appeared it calls the primary constructor.
 * Otherwise it calls a default-argument constructor, found by reflection, that fills in the
 * missing values. That constructor is looked up on first need and cached in a volatile field
 * shared across calls. toJson always writes the same three keys in the same order.
 */
package com.zennetra.android_app.data.utils.api.response.syleno

import com.squareup.moshi.internal.Util
import d5.StringPool
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi JSON adapter for [GetAllBeneficiaryResponse].
 * Decodes the API payload and encodes the model for Moshi-backed APIs.
 */
internal class GetAllBeneficiaryResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetAllBeneficiaryResponse>() {
    /**
     * Key order fixes the indices that selectName returns: 0 success, 1 message, 2 beneficiaries;
     * any key not listed comes back as -1 and is skipped.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "success",
            "message",
            "beneficiaries",
        )

    private val successAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "success")

    private val messageAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "message")

    /**
     * Built from a parameterized List type, so each array element goes through the
     * GetAllBeneficiaryDataResponse adapter; the nullable type lets a JSON null through.
     */
    private val beneficiariesAdapter: JsonAdapter<List<GetAllBeneficiaryDataResponse>?> =
        moshi.adapter<List<GetAllBeneficiaryDataResponse>?>(
            Types.newParameterizedType(
                MutableList::class.java,
                GetAllBeneficiaryDataResponse::class.java,
            ),
            emptySet(),
            "beneficiaries",
        )

    /**
     * Volatile so that a constructor cached by one thread is seen by the others; if two threads
     * race, the lookup is only repeated.
     */
    @Volatile
    private var constructorRef: Constructor<GetAllBeneficiaryResponse>? = null

    override fun fromJson(reader: JsonReader): GetAllBeneficiaryResponse {
        var success: Boolean? = false
        var message: String? = null
        var beneficiaries: List<GetAllBeneficiaryDataResponse>? = null
        // Every bit starts set, and reading a key clears its bit (1, 2 or 4), so a bit still set
        // later marks a parameter to default.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    success =
                        successAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("success", "success", reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    message =
                        messageAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("message", "message", reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    // Unlike success and message, a JSON null is accepted here and still clears
                    // bit 4, so an explicit null replaces the default.
                    beneficiaries = beneficiariesAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // Taken only when all three low bits are cleared. Example: with only success and message
        // present the mask is 0xfffffffc, so the reflective path runs with bit 4 set and
        // beneficiaries takes its default.
        if (mask == 0xfffffff8.toInt()) {
            // All parameters with defaults are declared, we can use the constructor
            return GetAllBeneficiaryResponse(
                success!!,
                message as String,
                beneficiaries,
            )
        } else {
            // Some parameters are defaulted, we need to use the DefaultConstructorMarker
            val localConstructor: Constructor<GetAllBeneficiaryResponse> =
                this.constructorRef
                    ?: GetAllBeneficiaryResponse::class.java
                        .getDeclaredConstructor(
                            Boolean::class.javaPrimitiveType,
                            String::class.java,
                            MutableList::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also { this.constructorRef = it }
            // The trailing null fills the DefaultConstructorMarker slot; for every bit still set,
            // the constructor ignores the value passed and uses the default.
            return localConstructor.newInstance(
                success,
                message,
                beneficiaries,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: GetAllBeneficiaryResponse?,
    ) {
        // A null model is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Keys are written with the same names that options reads, so output can be read back by
        // fromJson.
        writer.name("success")
        successAdapter.toJson(writer, value.success)
        writer.name("message")
        messageAdapter.toJson(writer, value.message)
        writer.name("beneficiaries")
        beneficiariesAdapter.toJson(writer, value.beneficiaries)
        writer.endObject()
    }

    override fun toString(): String = StringPool.build(47, "GeneratedJsonAdapter(GetAllBeneficiaryResponse)", "toString(...)")
}
