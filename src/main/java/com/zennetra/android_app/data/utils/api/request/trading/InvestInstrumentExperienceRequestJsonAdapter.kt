/*
 * Converts JSON objects to and from InvestInstrumentExperienceRequest using Moshi's streaming
 * reader and writer. Decoding matches each key against a fixed option list, reads each known field
 * as an Int through one shared adapter, and records in a bitmask which fields appeared. When all
 * seven fields appear, the public constructor is called directly. Otherwise a default-argument
 * constructor, found by reflection and cached, is used so that absent fields take the class
 * defaults. Encoding always writes all seven fields in a fixed order.
 */
package com.zennetra.android_app.data.utils.api.request.trading

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * A JsonAdapter for [InvestInstrumentExperienceRequest] with Moshi.
 */
public class InvestInstrumentExperienceRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<InvestInstrumentExperienceRequest>() {
    /**
     * The order here fixes the indices that selectName returns: index 0 is
     * debt_investment_societies and index 6 is instruments_issued_abroad. Each index owns the mask
     * bit at the same position in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "debt_investment_societies",
        "variable_investment_societies",
        "hedge_investment_societies",
        "debt_instruments",
        "shares", "derivatives",
        "instruments_issued_abroad"
    )

    /**
     * One Int adapter serves all seven fields because they share the same primitive type.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        @Suppress("UNCHECKED_CAST")
        (Int::class.javaPrimitiveType as Class<Int>),
        emptySet(),
        "debtInvestmentSocieties"
    )

    /**
     * Filled by the first decode that lacks a field. It is volatile so other threads see the
     * cached constructor; a race only repeats the reflective lookup.
     */
    @kotlin.jvm.Volatile
    private var constructorRef: Constructor<InvestInstrumentExperienceRequest>? = null

    public override fun fromJson(reader: JsonReader): InvestInstrumentExperienceRequest {
        var debtInvestmentSocieties: Int? = 0
        var variableInvestmentSocieties: Int? = 0
        var hedgeInvestmentSocieties: Int? = 0
        var debtInstruments: Int? = 0
        var shares: Int? = 0
        var derivatives: Int? = 0
        var instrumentsIssuedAbroad: Int? = 0
        // Every bit starts set. Bit n is cleared once option n is read, so any low bit still set
        // marks a field left to its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped along with their whole value, so extra
                    // fields never fail decoding.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws rather than keeping the default. A repeated key
                    // overwrites the earlier value, and its mask bit stays cleared.
                    debtInvestmentSocieties =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "debtInvestmentSocieties",
                            "debt_investment_societies", reader
                        )
                    // 0xfffffffe clears bit 0. The later cases clear bits 1 through 6 in turn.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    variableInvestmentSocieties =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "variableInvestmentSocieties",
                            "variable_investment_societies", reader
                        )
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    hedgeInvestmentSocieties =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "hedgeInvestmentSocieties",
                            "hedge_investment_societies", reader
                        )
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    debtInstruments =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "debtInstruments",
                            "debt_instruments", reader
                        )
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    shares = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "shares", "shares",
                        reader
                    )
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    derivatives = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "derivatives", "derivatives", reader
                    )
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    instrumentsIssuedAbroad =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "instrumentsIssuedAbroad",
                            "instruments_issued_abroad", reader
                        )
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }

        reader.endObject()
        // 0xffffff80 is -1 with exactly the low seven bits cleared, meaning every field was read.
        // In that case the plain constructor is used and no default is needed.
        return if (mask0 == 0xffffff80.toInt()) {
            InvestInstrumentExperienceRequest(
                debtInvestmentSocieties = debtInvestmentSocieties!!,
                variableInvestmentSocieties = variableInvestmentSocieties!!,
                hedgeInvestmentSocieties = hedgeInvestmentSocieties!!,
                debtInstruments = debtInstruments!!,
                shares = shares!!,
                derivatives = derivatives!!,
                instrumentsIssuedAbroad = instrumentsIssuedAbroad!!
            )
        } else {
            // Example: if only shares is present, mask0 ends as 0xffffffef. Bits 0 to 3, 5 and 6
            // stay set, so this constructor substitutes defaults for those six parameters and
            // ignores the zeros passed for them. Its signature is seven ints, then the mask int,
            // then the marker type.
            val localConstructor: Constructor<InvestInstrumentExperienceRequest> =
                this.constructorRef ?: InvestInstrumentExperienceRequest::class.java.getDeclaredConstructor(
                    Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE,
                    Integer.TYPE, Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The trailing null fills the marker parameter, which only separates this synthetic
            // constructor's signature from the public one.
            localConstructor.newInstance(
                debtInvestmentSocieties,
                variableInvestmentSocieties,
                hedgeInvestmentSocieties,
                debtInstruments,
                shares,
                derivatives,
                instrumentsIssuedAbroad,
                mask0,
                null
            )
        }
    }

    /**
     * Every field is written even if it held its default when decoded, so a partial input comes
     * back out with all defaults spelled out.
     */
    public override fun toJson(writer: JsonWriter, value: InvestInstrumentExperienceRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("debt_investment_societies")
        intAdapter.toJson(writer, value.debtInvestmentSocieties)
        writer.name("variable_investment_societies")
        intAdapter.toJson(writer, value.variableInvestmentSocieties)
        writer.name("hedge_investment_societies")
        intAdapter.toJson(writer, value.hedgeInvestmentSocieties)
        writer.name("debt_instruments")
        intAdapter.toJson(writer, value.debtInstruments)
        writer.name("shares")
        intAdapter.toJson(writer, value.shares)
        writer.name("derivatives")
        intAdapter.toJson(writer, value.derivatives)
        writer.name("instruments_issued_abroad")
        intAdapter.toJson(writer, value.instrumentsIssuedAbroad)
        writer.endObject()
    }

    /**
     * Capacity 55 only presizes the builder. The result is the fixed label shown when this adapter
     * is printed.
     */
    public override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(")
        append("InvestInstrumentExperienceRequest")
        append(')')
    }
}
