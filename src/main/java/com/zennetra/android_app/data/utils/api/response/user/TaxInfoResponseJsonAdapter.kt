/*
 * Maps TaxInfoResponse to and from a JSON object with the keys rfc, tax_regime,
 * physical_activity_abroad, tax_country and tax_id. Every property is nullable, so fromJson stores
 * whatever each adapter returns, JSON null included, and clears that key's bit in a mask. Unknown
 * keys are skipped. When all five bits are cleared the object is built directly. Any absent key
 * routes through the cached default-arguments constructor, and toJson writes the five keys in a
 * fixed order.
 */
package com.zennetra.android_app.data.utils.api.response.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TaxInfoResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TaxInfoResponse>() {
    /**
     * selectName returns index 0 for rfc through 4 for tax_id, matching the when branches and mask
     * bits below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("rfc", "tax_regime", "physical_activity_abroad", "tax_country", "tax_id")

    /**
     * Typed String? so that a JSON null passes through as null; the four string properties share
     * this adapter.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "rfc")

    /**
     * The boxed Boolean type lets physical_activity_abroad hold null and matches the
     * Boolean::class.javaObjectType slot in the reflective constructor lookup.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "physicalActivityAbroad")

    @Volatile private var constructorRef: Constructor<TaxInfoResponse>? = null

    override fun fromJson(reader: JsonReader): TaxInfoResponse {
        var rfc: String? = null
        var taxRegime: String? = null
        var physicalActivityAbroad: Boolean? = null
        var taxCountry: String? = null
        var taxId: String? = null
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null still clears the bit, so "rfc": null gives a null rfc,
                    // while an absent rfc gets the class default.
                    rfc = stringAdapter.fromJson(reader)

                    mask = mask and 0x0000_0001.inv()
                }
                1 -> {
                    taxRegime = stringAdapter.fromJson(reader)

                    mask = mask and 0x0000_0002.inv()
                }
                2 -> {
                    physicalActivityAbroad = nullableBooleanAdapter.fromJson(reader)

                    mask = mask and 0x0000_0004.inv()
                }
                3 -> {
                    taxCountry = stringAdapter.fromJson(reader)

                    mask = mask and 0x0000_0008.inv()
                }
                4 -> {
                    taxId = stringAdapter.fromJson(reader)

                    mask = mask and 0x0000_0010.inv()
                }
                -1 -> {
                    reader.skipName()

                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All properties present: use the primary constructor, otherwise the default-arguments one.
        if (mask == 0x0000_001f.inv()) {
            // This branch runs when mask equals 0x1f.inv(), which is -32. Every key appeared,
            // though some may have held null.
            return TaxInfoResponse(
                rfc = rfc,
                taxRegime = taxRegime,
                physicalActivityAbroad = physicalActivityAbroad,
                taxCountry = taxCountry,
                taxId = taxId,
            )
        } else {
            // Example: if only rfc and tax_id are present, bits 0 and 4 are cleared and mask is
            // 0x11.inv(), which is -18. The other three properties then take their declared
            // defaults.
            val localConstructor: Constructor<TaxInfoResponse> =
                constructorRef
                    ?: TaxInfoResponse::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }

            return localConstructor.newInstance(
                rfc,
                taxRegime,
                physicalActivityAbroad,
                taxCountry,
                taxId,
                mask,
                null,
            )
        }
    }

    /**
     * Null properties go to the writer as null, and the writer's serializeNulls setting decides
     * whether their keys appear.
     */
    override fun toJson(writer: JsonWriter, value: TaxInfoResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("rfc")
        stringAdapter.toJson(writer, value.rfc)

        writer.name("tax_regime")
        stringAdapter.toJson(writer, value.taxRegime)

        writer.name("physical_activity_abroad")
        nullableBooleanAdapter.toJson(writer, value.physicalActivityAbroad)

        writer.name("tax_country")
        stringAdapter.toJson(writer, value.taxCountry)

        writer.name("tax_id")
        stringAdapter.toJson(writer, value.taxId)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TaxInfoResponse)"
}
