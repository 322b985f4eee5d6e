/*
 * Converts JSON objects to and from TradingRegistryOldRequest, which holds two string fields and
 * one nested InvestInstrumentExperienceRequest object. Fields are matched by index from a fixed
 * option list, and a three-bit mask records which fields were read. The nested object is handed to
 * the adapter that Moshi supplies for its type. A complete object goes through the public
 * constructor. A partial one goes through a cached default-argument constructor, so missing fields
 * get empty strings or a default experience object.
 */
package com.zennetra.android_app.data.utils.api.request.trading

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * A JsonAdapter for [TradingRegistryOldRequest] with Moshi.
 */
public class TradingRegistryOldRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<TradingRegistryOldRequest>() {
    /**
     * Indices 0 to 2 here map to mask bits 0 to 2 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "educational_level", "main_investment_objectives",
        "invest_instruments_experience"
    )

    /**
     * Shared by both string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        @Suppress("UNCHECKED_CAST")
        (String::class.java as Class<String>),
        emptySet(), "educationalLevel"
    )

    /**
     * The nested object is decoded and encoded by whatever adapter Moshi resolves for that type,
     * so that adapter's own missing-field handling applies inside it.
     */
    private val investInstrumentExperienceRequestAdapter:
        JsonAdapter<InvestInstrumentExperienceRequest> = moshi.adapter(
        @Suppress("UNCHECKED_CAST")
        (InvestInstrumentExperienceRequest::class.java as Class<InvestInstrumentExperienceRequest>),
        emptySet(), "financialInstrument"
    )

    /**
     * Cached after the first partial decode; volatile so the lookup result is visible across
     * threads.
     */
    @kotlin.jvm.Volatile
    private var constructorRef: Constructor<TradingRegistryOldRequest>? = null

    public override fun fromJson(reader: JsonReader): TradingRegistryOldRequest {
        // These start null. The synthetic constructor replaces any of them whose mask bit is still
        // set with the declared default.
        var educationalLevel: String? = null
        var mainInvestmentObjectives: String? = null
        var financialInstrument: InvestInstrumentExperienceRequest? = null
        // All bits start set, and reading field n clears bit n.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    educationalLevel =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "educationalLevel",
                            "educational_level", reader
                        )
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    mainInvestmentObjectives =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "mainInvestmentObjectives",
                            "main_investment_objectives", reader
                        )
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // A JSON null for the nested object throws instead of falling back to the
                    // default object.
                    financialInstrument =
                        investInstrumentExperienceRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "financialInstrument",
                            "invest_instruments_experience", reader
                        )
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }

        reader.endObject()
        // 0xfffffff8 means bits 0, 1 and 2 are all cleared, so all three fields were read and none
        // of the locals is null.
        return if (mask0 == 0xfffffff8.toInt()) {
            TradingRegistryOldRequest(
                educationalLevel = educationalLevel!!,
                mainInvestmentObjectives = mainInvestmentObjectives!!, financialInstrument =
                financialInstrument!!
            )
        } else {
            // Example: JSON with only educational_level leaves mask0 at 0xfffffffe. This
            // constructor then keeps that string and supplies an empty mainInvestmentObjectives
            // and a default InvestInstrumentExperienceRequest().
            val localConstructor: Constructor<TradingRegistryOldRequest> = this.constructorRef
                ?: TradingRegistryOldRequest::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java,
                    InvestInstrumentExperienceRequest::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Null locals for unread fields are passed but replaced, because their mask bits are
            // set. The final null fills the marker parameter.
            localConstructor.newInstance(
                educationalLevel,
                mainInvestmentObjectives,
                financialInstrument, mask0, null
            )
        }
    }

    /**
     * All three fields are always written. The nested object is written through its own adapter
     * between this object's begin and end.
     */
    public override fun toJson(writer: JsonWriter, value: TradingRegistryOldRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("educational_level")
        stringAdapter.toJson(writer, value.educationalLevel)
        writer.name("main_investment_objectives")
        stringAdapter.toJson(writer, value.mainInvestmentObjectives)
        writer.name("invest_instruments_experience")
        investInstrumentExperienceRequestAdapter.toJson(writer, value.financialInstrument)
        writer.endObject()
    }

    /**
     * Capacity 47 only presizes the builder for the fixed adapter label.
     */
    public override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(")
        append("TradingRegistryOldRequest")
        append(')')
    }
}
