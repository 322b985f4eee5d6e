/*
 * Converts the JSON object for CatalogRegDWResponse to and from the data class using Moshi's
 * streaming reader and writer. Twenty of the twenty-one keys hold lists of string lists and share
 * one nested-list adapter. The key invest_instruments_experience holds a flat string list and has
 * its own adapter. fromJson walks the object once, stores each recognised value in a local and
 * clears that property's bit in an int mask. It then picks the plain constructor or a cached
 * reflective defaults constructor, depending on which bits remain. toJson writes every property
 * back under the same keys and in the same order.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

/**
 * Both element adapters are resolved from the given Moshi once, at construction, and reused for
 * every read and write.
 */
class CatalogRegDWResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CatalogRegDWResponse>() {

    @Volatile
    private var constructorRef: Constructor<CatalogRegDWResponse>? = null
    /**
     * Key names in selection order. selectName returns the index of a matched name, so position n
     * here must stay paired with branch n in fromJson and with mask bit 1 shl n. Index 14,
     * monthly_deposits, feeds monthFrequency, and index 15, month_frequency, feeds
     * monthInvestmentFrequency.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "employment_status",
        "marital_status",
        "employment_type",
        "employment_position",
        "investment_strategies",
        "investment_objectives",
        "investment_experience",
        "total_net_worth",
        "liquid_net_worth",
        "risk_tolerance",
        "funding_sources",
        "annual_income",
        "liquid_patrimony",
        "total_patrimony",
        "monthly_deposits",
        "month_frequency",
        "annual_deposits",
        "investment_history",
        "educational_level",
        "main_investment_objectives",
        "invest_instruments_experience",
    )
    /**
     * Shared by the twenty nested-list properties. The trailing name is only what Moshi reports if
     * building the adapter fails, so reusing employmentStatus's name for all of them does not
     * change parsing.
     */
    private val nestedListAdapter: JsonAdapter<List<List<String>>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Types.newParameterizedType(
                List::class.java,
                String::class.java,
            ),
        ),
        emptySet(),
        "employmentStatus",
    )
    /**
     * Flat List<String> adapter, used only for invest_instruments_experience at index 20.
     */
    private val investInstrumentsAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java,
        ),
        emptySet(),
        "investInstrumentsExperience",
    )

    /**
     * Reads one JSON object whose keys may arrive in any order. If a key appears twice, the later
     * value wins, because the local is overwritten and its bit is already clear.
     */
    override fun fromJson(reader: JsonReader): CatalogRegDWResponse {
        var employmentStatus: List<List<String>>? = null
        var maritalStatus: List<List<String>>? = null
        var employmentType: List<List<String>>? = null
        var employmentPosition: List<List<String>>? = null
        var investmentStrategies: List<List<String>>? = null
        var investmentObjectives: List<List<String>>? = null
        var investmentExperience: List<List<String>>? = null
        var totalNetWorth: List<List<String>>? = null
        var liquidNetWorth: List<List<String>>? = null
        var riskTolerance: List<List<String>>? = null
        var fundingSources: List<List<String>>? = null
        var annualIncome: List<List<String>>? = null
        var liquidPatrimony: List<List<String>>? = null
        var totalPatrimony: List<List<String>>? = null
        var monthFrequency: List<List<String>>? = null
        var monthInvestmentFrequency: List<List<String>>? = null
        var annualDeposits: List<List<String>>? = null
        var investmentHistory: List<List<String>>? = null
        var educationalLevel: List<List<String>>? = null
        var mainInvestmentObjectives: List<List<String>>? = null
        var investInstrumentsExperience: List<String>? = null
        // One bit per property, cleared once the property has been read
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unrecognised key, both the name and its whole value are consumed,
                    // including any nested arrays or objects, so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    employmentStatus = nestedListAdapter.fromJson(reader)
                    // A JSON null is rejected here rather than stored, so a key that is present
                    // can never leave a null behind. Util.unexpectedNull builds a
                    // JsonDataException that names both the Kotlin property and the JSON key and
                    // carries the reader's path.
                    if (employmentStatus == null) {
                        throw Util.unexpectedNull("employmentStatus", "employment_status", reader)
                    }
                    // 0x1.inv() is all ones except bit 0, so and-ing clears only this property's
                    // flag and keeps every other flag.
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    maritalStatus = nestedListAdapter.fromJson(reader)
                    if (maritalStatus == null) {
                        throw Util.unexpectedNull("maritalStatus", "marital_status", reader)
                    }
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    employmentType = nestedListAdapter.fromJson(reader)
                    if (employmentType == null) {
                        throw Util.unexpectedNull("employmentType", "employment_type", reader)
                    }
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    employmentPosition = nestedListAdapter.fromJson(reader)
                    if (employmentPosition == null) {
                        throw Util.unexpectedNull("employmentPosition", "employment_position", reader)
                    }
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    investmentStrategies = nestedListAdapter.fromJson(reader)
                    if (investmentStrategies == null) {
                        throw Util.unexpectedNull("investmentStrategies", "investment_strategies", reader)
                    }
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    investmentObjectives = nestedListAdapter.fromJson(reader)
                    if (investmentObjectives == null) {
                        throw Util.unexpectedNull("investmentObjectives", "investment_objectives", reader)
                    }
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    investmentExperience = nestedListAdapter.fromJson(reader)
                    if (investmentExperience == null) {
                        throw Util.unexpectedNull("investmentExperience", "investment_experience", reader)
                    }
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    totalNetWorth = nestedListAdapter.fromJson(reader)
                    if (totalNetWorth == null) {
                        throw Util.unexpectedNull("totalNetWorth", "total_net_worth", reader)
                    }
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    liquidNetWorth = nestedListAdapter.fromJson(reader)
                    if (liquidNetWorth == null) {
                        throw Util.unexpectedNull("liquidNetWorth", "liquid_net_worth", reader)
                    }
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    riskTolerance = nestedListAdapter.fromJson(reader)
                    if (riskTolerance == null) {
                        throw Util.unexpectedNull("riskTolerance", "risk_tolerance", reader)
                    }
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    fundingSources = nestedListAdapter.fromJson(reader)
                    if (fundingSources == null) {
                        throw Util.unexpectedNull("fundingSources", "funding_sources", reader)
                    }
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    annualIncome = nestedListAdapter.fromJson(reader)
                    if (annualIncome == null) {
                        throw Util.unexpectedNull("annualIncome", "annual_income", reader)
                    }
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    liquidPatrimony = nestedListAdapter.fromJson(reader)
                    if (liquidPatrimony == null) {
                        throw Util.unexpectedNull("liquidPatrimony", "liquid_patrimony", reader)
                    }
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    totalPatrimony = nestedListAdapter.fromJson(reader)
                    if (totalPatrimony == null) {
                        throw Util.unexpectedNull("totalPatrimony", "total_patrimony", reader)
                    }
                    mask = mask and 0x2000.inv()
                }
                14 -> {
                    // The key monthly_deposits lands in monthFrequency, matching how toJson writes
                    // monthFrequency back under monthly_deposits.
                    monthFrequency = nestedListAdapter.fromJson(reader)
                    if (monthFrequency == null) {
                        throw Util.unexpectedNull("monthFrequency", "monthly_deposits", reader)
                    }
                    mask = mask and 0x4000.inv()
                }
                15 -> {
                    // The key month_frequency lands in monthInvestmentFrequency. Swapping the two
                    // month keys here also requires swapping the matching writes in toJson.
                    monthInvestmentFrequency = nestedListAdapter.fromJson(reader)
                    if (monthInvestmentFrequency == null) {
                        throw Util.unexpectedNull(
                            "monthInvestmentFrequency",
                            "month_frequency",
                            reader,
                        )
                    }
                    mask = mask and 0x8000.inv()
                }
                16 -> {
                    annualDeposits = nestedListAdapter.fromJson(reader)
                    if (annualDeposits == null) {
                        throw Util.unexpectedNull("annualDeposits", "annual_deposits", reader)
                    }
                    mask = mask and 0x10000.inv()
                }
                17 -> {
                    investmentHistory = nestedListAdapter.fromJson(reader)
                    if (investmentHistory == null) {
                        throw Util.unexpectedNull("investmentHistory", "investment_history", reader)
                    }
                    mask = mask and 0x20000.inv()
                }
                18 -> {
                    educationalLevel = nestedListAdapter.fromJson(reader)
                    if (educationalLevel == null) {
                        throw Util.unexpectedNull("educationalLevel", "educational_level", reader)
                    }
                    mask = mask and 0x40000.inv()
                }
                19 -> {
                    mainInvestmentObjectives = nestedListAdapter.fromJson(reader)
                    if (mainInvestmentObjectives == null) {
                        throw Util.unexpectedNull(
                            "mainInvestmentObjectives",
                            "main_investment_objectives",
                            reader,
                        )
                    }
                    mask = mask and 0x80000.inv()
                }
                20 -> {
                    // This is the only branch that uses the flat-list adapter. Its bit, 0x100000,
                    // is 1 shl 20, the highest property bit.
                    investInstrumentsExperience = investInstrumentsAdapter.fromJson(reader)
                    if (investInstrumentsExperience == null) {
                        throw Util.unexpectedNull(
                            "investInstrumentsExperience",
                            "invest_instruments_experience",
                            reader,
                        )
                    }
                    mask = mask and 0x100000.inv()
                }
            }
        }
        // Consumes the closing brace, which the reader has reached once hasNext returns false.
        reader.endObject()
        // -2097152 is -1 with its low 21 bits cleared, so equality means all twenty-one keys were
        // read and the primary constructor receives every argument. Otherwise the Kotlin-generated
        // defaults constructor (the 21 lists, the mask and a marker) is fetched once and cached.
        // Each set bit makes it ignore the passed null and use the declared default. Example: if
        // only employment_status and marital_status arrive, mask = -1 and ~1 and ~2 = -4. Bits 2
        // to 20 stay set, so those nineteen properties take their defaults.
        return if (mask == -2097152) {
            // No cast here can meet a null, because a full mask means every local was assigned a
            // non-null value. The casts only retype List as MutableList.
            @Suppress("UNCHECKED_CAST")
            CatalogRegDWResponse(
                employmentStatus = employmentStatus as MutableList<MutableList<String>>,
                maritalStatus = maritalStatus as MutableList<MutableList<String>>,
                employmentType = employmentType as MutableList<MutableList<String>>,
                employmentPosition = employmentPosition as MutableList<MutableList<String>>,
                investmentStrategies = investmentStrategies as MutableList<MutableList<String>>,
                investmentObjectives = investmentObjectives as MutableList<MutableList<String>>,
                investmentExperience = investmentExperience as MutableList<MutableList<String>>,
                totalNetWorth = totalNetWorth as MutableList<MutableList<String>>,
                liquidNetWorth = liquidNetWorth as MutableList<MutableList<String>>,
                riskTolerance = riskTolerance as MutableList<MutableList<String>>,
                fundingSources = fundingSources as MutableList<MutableList<String>>,
                annualIncome = annualIncome as MutableList<MutableList<String>>,
                liquidPatrimony = liquidPatrimony as MutableList<MutableList<String>>,
                totalPatrimony = totalPatrimony as MutableList<MutableList<String>>,
                monthFrequency = monthFrequency as MutableList<MutableList<String>>,
                monthInvestmentFrequency = monthInvestmentFrequency as MutableList<MutableList<String>>,
                annualDeposits = annualDeposits as MutableList<MutableList<String>>,
                investmentHistory = investmentHistory as MutableList<MutableList<String>>,
                educationalLevel = educationalLevel as MutableList<MutableList<String>>,
                mainInvestmentObjectives = mainInvestmentObjectives as MutableList<MutableList<String>>,
                investInstrumentsExperience = investInstrumentsExperience as MutableList<String>,
            )
        } else {
            (constructorRef ?: CatalogRegDWResponse::class.java.getDeclaredConstructor(
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }).newInstance(
                employmentStatus,
                maritalStatus,
                employmentType,
                employmentPosition,
                investmentStrategies,
                investmentObjectives,
                investmentExperience,
                totalNetWorth,
                liquidNetWorth,
                riskTolerance,
                fundingSources,
                annualIncome,
                liquidPatrimony,
                totalPatrimony,
                monthFrequency,
                monthInvestmentFrequency,
                annualDeposits,
                investmentHistory,
                educationalLevel,
                mainInvestmentObjectives,
                investInstrumentsExperience,
                mask,
                null,
            )
        }
    }

    /**
     * Writes all twenty-one keys with the names and order that fromJson recognises. A null value
     * throws instead of writing JSON null, so nullable slots need this adapter wrapped with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: CatalogRegDWResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("employment_status")
        nestedListAdapter.toJson(writer, value.employmentStatus)
        writer.name("marital_status")
        nestedListAdapter.toJson(writer, value.maritalStatus)
        writer.name("employment_type")
        nestedListAdapter.toJson(writer, value.employmentType)
        writer.name("employment_position")
        nestedListAdapter.toJson(writer, value.employmentPosition)
        writer.name("investment_strategies")
        nestedListAdapter.toJson(writer, value.investmentStrategies)
        writer.name("investment_objectives")
        nestedListAdapter.toJson(writer, value.investmentObjectives)
        writer.name("investment_experience")
        nestedListAdapter.toJson(writer, value.investmentExperience)
        writer.name("total_net_worth")
        nestedListAdapter.toJson(writer, value.totalNetWorth)
        writer.name("liquid_net_worth")
        nestedListAdapter.toJson(writer, value.liquidNetWorth)
        writer.name("risk_tolerance")
        nestedListAdapter.toJson(writer, value.riskTolerance)
        writer.name("funding_sources")
        nestedListAdapter.toJson(writer, value.fundingSources)
        writer.name("annual_income")
        nestedListAdapter.toJson(writer, value.annualIncome)
        writer.name("liquid_patrimony")
        nestedListAdapter.toJson(writer, value.liquidPatrimony)
        writer.name("total_patrimony")
        nestedListAdapter.toJson(writer, value.totalPatrimony)
        // monthFrequency goes out under monthly_deposits and monthInvestmentFrequency under
        // month_frequency, mirroring the read mapping at indices 14 and 15.
        writer.name("monthly_deposits")
        nestedListAdapter.toJson(writer, value.monthFrequency)
        writer.name("month_frequency")
        nestedListAdapter.toJson(writer, value.monthInvestmentFrequency)
        writer.name("annual_deposits")
        nestedListAdapter.toJson(writer, value.annualDeposits)
        writer.name("investment_history")
        nestedListAdapter.toJson(writer, value.investmentHistory)
        writer.name("educational_level")
        nestedListAdapter.toJson(writer, value.educationalLevel)
        writer.name("main_investment_objectives")
        nestedListAdapter.toJson(writer, value.mainInvestmentObjectives)
        writer.name("invest_instruments_experience")
        investInstrumentsAdapter.toJson(writer, value.investInstrumentsExperience)
        writer.endObject()
    }

    /**
     * The capacity hint of 42 equals the length of the appended label.
     */
    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(CatalogRegDWResponse)") }
}
