/*
 * Converts TradingRegistryRequest to and from a JSON object with 25 snake_case keys, using Moshi's
 * streaming reader and writer. fromJson matches each key against the options table and decodes its
 * value with one of four delegate adapters, which are resolved once from the Moshi instance. Each
 * key read also clears that key's bit in an Int mask. If every key was seen, it calls the
 * constructor directly. Otherwise it reflectively calls a longer constructor that also receives
 * the mask, and caches that Constructor in constructorRef; toJson writes all 25 keys back in the
 * same order from the object's properties.
 */
package com.zennetra.android_app.data.utils.api.request.trading

import com.zennetra.android_app.data.utils.api.MoshiUtil as Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only while the property initializers below run, to look up delegate
 * adapters. It is not stored, so later calls depend only on those delegates and the constructor
 * cache.
 */
class TradingRegistryRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TradingRegistryRequest>() {

    /**
     * The position of each name here is the index that selectName returns, and fromJson's when
     * branches and mask bits are keyed to it (index n clears bit 1 shl n). Reordering, inserting
     * or removing a name means renumbering the branches and the bit literals, and recomputing the
     * all-present mask value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "employment_status",
        "employer_name",
        "employment_type",
        "employment_position",
        "politic_expose",
        "broker",
        "public",
        "company_name",
        "symbol",
        "investment_objectives",
        "investment_experience",
        "annual_income",
        "networth_liquid",
        "networth_total",
        "risk_tolerance",
        "funding_sources",
        "transfer_month",
        "annual_deposits",
        "investment_history",
        "educational_level",
        "main_investment_objectives",
        "invest_instruments_experience",
        "month_salary",
        "choose_stock",
        "list_fav_stocks"
    )

    // Tipos comunes
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "work")

    /**
     * This one delegate decodes and encodes all three flags: politic_expose, broker and public.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.java, emptySet(), "isPoliticExpose")

    /**
     * This delegate reads and writes the nested invest_instruments_experience object.
     */
    private val experienceAdapter: JsonAdapter<InvestInstrumentExperienceRequest?> =
        moshi.adapter(InvestInstrumentExperienceRequest::class.java, emptySet(), "financialInstrument")

    /**
     * The parameterized List<String> type is needed because a plain List class would lose the
     * element type. The delegate reads and writes list_fav_stocks.
     */
    private val listStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "listFavStocks"
        )

    @Volatile
    private var constructorRef: Constructor<TradingRegistryRequest>? = null

    /**
     * Reads one JSON object and builds a TradingRegistryRequest. A key that is present but holds
     * null throws instead of being stored. A repeated key overwrites the earlier value, and its
     * bit stays cleared. Missing keys leave their bit set, which sends construction down the
     * reflective path.
     */
    override fun fromJson(reader: JsonReader): TradingRegistryRequest {
        // The locals start as null so that any field never assigned can be recognised later. The
        // mask, not these nulls, decides which constructor path is taken.
        var employmentStatus: String? = null
        var employerName: String? = null
        var employmentType: String? = null
        var employmentPosition: String? = null
        // The three flags start as false rather than null because the reflective constructor takes
        // primitive booleans. Passing null for a primitive argument through
        // Constructor.newInstance would fail, so an absent flag is passed as false instead.
        var politicExpose: Boolean? = false
        var broker: Boolean? = false
        var isPublic: Boolean? = false
        var companyName: String? = null
        var symbol: String? = null
        var investmentObjectives: String? = null
        var investmentExperience: String? = null
        var annualIncome: String? = null
        var networthLiquid: String? = null
        var networthTotal: String? = null
        var riskTolerance: String? = null
        var fundingSources: String? = null
        var transferMonth: String? = null
        var annualDeposits: String? = null
        var investmentHistory: String? = null
        var educationalLevel: String? = null
        var mainInvestmentObjectives: String? = null
        var investInstrumentsExperience: InvestInstrumentExperienceRequest? = null
        var monthSalary: String? = null
        var chooseStock: String? = null
        var listFavStocks: List<String>? = null

        // -1 has all 32 bits set; each of the 25 keys clears exactly one of the low bits when it
        // is read.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the name is not in the
            // table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their value, which may be a whole
                    // nested object or array, so the reader stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                // Every branch follows the same pattern: decode with a delegate, throw the
                // exception built by Util.j if the result is null, then store the value and clear
                // the bit. Util.j receives the Kotlin property name first and the JSON key second.
                0 -> {
                    val v = stringAdapter.fromJson(reader)
                        ?: throw Util.j(
                            "work",
                            "employment_status",
                            reader
                        )
                    employmentStatus = v
                    // 1.inv() is all ones except bit 0, so the and clears only the
                    // employment_status bit and leaves every other bit unchanged.
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    val v = stringAdapter.fromJson(reader)
                        ?: throw Util.j(
                            "nameCompany",
                            "employer_name",
                            reader
                        )
                    employerName = v
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    val v = stringAdapter.fromJson(reader)
                        ?: throw Util.j(
                            "giroCompany",
                            "employment_type",
                            reader
                        )
                    employmentType = v
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    val v = stringAdapter.fromJson(reader)
                        ?: throw Util.j(
                            "position",
                            "employment_position",
                            reader
                        )
                    employmentPosition = v
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    val v = booleanAdapter.fromJson(reader)
                        ?: throw Util.j(
                            "isPoliticExpose",
                            "politic_expose",
                            reader
                        )
                    politicExpose = v
                    // Bit 4 (value 16) belongs to politic_expose, matching its index 4 in options.
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    val v = booleanAdapter.fromJson(reader)
                        ?: throw Util.j(
                            "isBroker",
                            "broker",
                            reader
                        )
                    broker = v
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    val v = booleanAdapter.fromJson(reader)
                        ?: throw Util.j(
                            "isPublic",
                            "public",
                            reader
                        )
                    isPublic = v
                    mask0 = mask0 and 64.inv()
                }

                7 -> {
                    val v = stringAdapter.fromJson(reader)
                        ?: throw Util.j(
                            "nameBrokerCompany",
                            "company_name",
                            reader
                        )
                    companyName = v
                    mask0 = mask0 and 128.inv()
                }

                8 -> {
                    val v = stringAdapter.fromJson(reader)
                        ?: throw Util.j(
                            "symbolBrokerCompany",
                            "symbol",
                            reader
                        )
                    symbol = v
                    mask0 = mask0 and 256.inv()
                }

                9 -> {
                    val v = stringAdapter.fromJson(reader)
                        ?: throw Util.j(
                            "frequency",
                            "investment_objectives",
                            reader
                        )
                    investmentObjectives = v
                    mask0 = mask0 and 512.inv()
                }

                10 -> {
                    val v = stringAdapter.fromJson(reader)
                        ?: throw Util.j(
                            "experience",
                            "investment_experience",
                            reader
                        )
                    investmentExperience = v
                    mask0 = mask0 and 1024.inv()
                }

                11 -> {
                    val v = stringAdapter.fromJson(reader)
                        ?: throw Util.j(
                            "annualIncome",
                            "annual_income",
                            reader
                        )
                    annualIncome = v
                    mask0 = mask0 and 2048.inv()
                }

                12 -> {
                    val v = stringAdapter.fromJson(reader)
                        ?: throw Util.j(
                            "liquidEquity",
                            "networth_liquid",
                            reader
                        )
                    networthLiquid = v
                    mask0 = mask0 and 4096.inv()
                }

                13 -> {
                    val v = stringAdapter.fromJson(reader)
                        ?: throw Util.j(
                            "totalEquity",
                            "networth_total",
                            reader
                        )
                    networthTotal = v
                    mask0 = mask0 and 8192.inv()
                }

                14 -> {
                    val v = stringAdapter.fromJson(reader)
                        ?: throw Util.j(
                            "risk",
                            "risk_tolerance",
                            reader
                        )
                    riskTolerance = v
                    mask0 = mask0 and 16384.inv()
                }

                15 -> {
                    val v = stringAdapter.fromJson(reader)
                        ?: throw Util.j(
                            "funds",
                            "funding_sources",
                            reader
                        )
                    fundingSources = v
                    // -32769 equals 32768.inv(), which clears bit 15 for funding_sources. From
                    // here on the masks are written as negative literals rather than .inv() calls,
                    // but the operation is the same.
                    mask0 = mask0 and -32769
                }

                16 -> {
                    val v = stringAdapter.fromJson(reader)
                        ?: throw Util.j(
                            "monthlyFrequency",
                            "transfer_month",
                            reader
                        )
                    transferMonth = v
                    mask0 = mask0 and -65537
                }

                17 -> {
                    val v = stringAdapter.fromJson(reader)
                        ?: throw Util.j(
                            "annualFrequency",
                            "annual_deposits",
                            reader
                        )
                    annualDeposits = v
                    mask0 = mask0 and -131073
                }

                18 -> {
                    val v = stringAdapter.fromJson(reader)
                        ?: throw Util.j(
                            "previousInvestments",
                            "investment_history",
                            reader
                        )
                    investmentHistory = v
                    mask0 = mask0 and -262145
                }

                19 -> {
                    val v = stringAdapter.fromJson(reader)
                        ?: throw Util.j(
                            "educationalLevel",
                            "educational_level",
                            reader
                        )
                    educationalLevel = v
                    mask0 = mask0 and -524289
                }

                20 -> {
                    val v = stringAdapter.fromJson(reader)
                        ?: throw Util.j(
                            "mainInvestmentObjectives",
                            "main_investment_objectives",
                            reader
                        )
                    mainInvestmentObjectives = v
                    mask0 = mask0 and -1048577
                }

                21 -> {
                    val v = experienceAdapter.fromJson(reader)
                        ?: throw Util.j(
                            "financialInstrument",
                            "invest_instruments_experience",
                            reader
                        )
                    investInstrumentsExperience = v
                    // -2097153 is 2097152.inv(), i.e. bit 21 for invest_instruments_experience,
                    // the only branch that uses the nested-object delegate.
                    mask0 = mask0 and -2097153
                }

                22 -> {
                    val v = stringAdapter.fromJson(reader)
                        ?: throw Util.j(
                            "monthSalary",
                            "month_salary",
                            reader
                        )
                    monthSalary = v
                    mask0 = mask0 and -4194305
                }

                23 -> {
                    val v = stringAdapter.fromJson(reader)
                        ?: throw Util.j(
                            "chooseStock",
                            "choose_stock",
                            reader
                        )
                    chooseStock = v
                    mask0 = mask0 and -8388609
                }

                24 -> {
                    val v = listStringAdapter.fromJson(reader)
                        ?: throw Util.j(
                            "listFavStocks",
                            "list_fav_stocks",
                            reader
                        )
                    listFavStocks = v
                    // -16777217 is 16777216.inv(), clearing bit 24, the highest bit used. After
                    // all 25 keys, bits 0–24 are clear and bits 25–31 are still set.
                    mask0 = mask0 and -16777217
                }
            }
        }
        // endObject consumes the closing brace; the loop above stops at it only because hasNext
        // returns false there.
        reader.endObject()

        // -33554432 is -1 with its low 25 bits cleared, i.e. -(1 shl 25). It is reached only when
        // every key 0–24 was read at least once. For example, a payload that lacks only symbol
        // keeps bit 8 set, so mask0 is -33554176 and the reflective branch runs.
        return if (mask0 == -33554432) {
            // On this path every local was assigned from a value already checked for null, so the
            // !! assertions cannot throw here.
            TradingRegistryRequest(
                employmentStatus!!,
                employerName!!,
                employmentType!!,
                employmentPosition!!,
                politicExpose!!,                   // primitive
                broker!!,                          // primitive
                isPublic!!,                        // primitive
                companyName!!,
                symbol!!,
                investmentObjectives!!,
                investmentExperience!!,
                annualIncome!!,
                networthLiquid!!,
                networthTotal!!,
                riskTolerance!!,
                fundingSources!!,
                transferMonth!!,
                annualDeposits!!,
                investmentHistory!!,
                educationalLevel!!,
                mainInvestmentObjectives!!,
                investInstrumentsExperience!!,
                monthSalary!!,
                chooseStock!!,
                listFavStocks as MutableList<String>
            )
        } else {
            // Camino con DefaultConstructorMarker (algún campo faltó)
            val c = constructorRef ?: run {
                // The constructor is found by its exact parameter list: the 25 field types, with
                // primitive boolean for the three flags, followed by an Int for the mask and the
                // type supplied by Util.c. If that list differs from a declared constructor,
                // getDeclaredConstructor throws NoSuchMethodException.
                val newConstructor = TradingRegistryRequest::class.java.getDeclaredConstructor(
                    String::class.java,            // employmentStatus
                    String::class.java,            // employerName
                    String::class.java,            // employmentType
                    String::class.java,            // employmentPosition
                    Boolean::class.javaPrimitiveType!!,  // politicExpose
                    Boolean::class.javaPrimitiveType!!,  // broker
                    Boolean::class.javaPrimitiveType!!,  // isPublic
                    String::class.java,            // companyName
                    String::class.java,            // symbol
                    String::class.java,            // investmentObjectives
                    String::class.java,            // investmentExperience
                    String::class.java,            // annualIncome
                    String::class.java,            // networthLiquid
                    String::class.java,            // networthTotal
                    String::class.java,            // riskTolerance
                    String::class.java,            // fundingSources
                    String::class.java,            // transferMonth
                    String::class.java,            // annualDeposits
                    String::class.java,            // investmentHistory
                    String::class.java,            // educationalLevel
                    String::class.java,            // mainInvestmentObjectives
                    InvestInstrumentExperienceRequest::class.java, // investInstrumentsExperience
                    String::class.java,            // monthSalary
                    String::class.java,            // chooseStock
                    List::class.java,              // listFavStocks
                    Int::class.javaPrimitiveType!!,      // mask0
                    Util.c   // DefaultConstructorMarker
                )
                // The cache is stored before first use, so later partial payloads skip the
                // reflective lookup.
                newConstructor.also { constructorRef = it }
            }
            // Arguments follow the same order as the parameter types above. Fields never read are
            // passed as null, or false for the flags, and the bits still set in mask0 mark which
            // of them were absent. The final argument for the Util.c parameter is null.
            c.newInstance(
                employmentStatus,
                employerName,
                employmentType,
                employmentPosition,
                politicExpose,                  // Boolean -> compatible con primitivo
                broker,
                isPublic,
                companyName,
                symbol,
                investmentObjectives,
                investmentExperience,
                annualIncome,
                networthLiquid,
                networthTotal,
                riskTolerance,
                fundingSources,
                transferMonth,
                annualDeposits,
                investmentHistory,
                educationalLevel,
                mainInvestmentObjectives,
                investInstrumentsExperience,
                monthSalary,
                chooseStock,
                listFavStocks,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every key on each call, even when a property holds null, using the same names as
     * options so that fromJson can read the output back. How a null property is written depends on
     * the delegate adapter.
     */
    override fun toJson(writer: JsonWriter, value: TradingRegistryRequest?) {
        // A null top-level value is rejected here rather than written as JSON null. Callers that
        // need to write null must wrap this adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each JSON key maps to a Kotlin property with a different name; the same pairs are used
        // in the Util.j calls in fromJson.
        writer.name("employment_status"); stringAdapter.toJson(writer, value.work)
        writer.name("employer_name"); stringAdapter.toJson(writer, value.nameCompany)
        writer.name("employment_type"); stringAdapter.toJson(writer, value.giroCompany)
        writer.name("employment_position"); stringAdapter.toJson(writer, value.position)
        writer.name("politic_expose"); booleanAdapter.toJson(writer, value.isPoliticExpose)
        writer.name("broker"); booleanAdapter.toJson(writer, value.isBroker)
        writer.name("public"); booleanAdapter.toJson(writer, value.isPublic)
        writer.name("company_name"); stringAdapter.toJson(writer, value.nameBrokerCompany)
        writer.name("symbol"); stringAdapter.toJson(writer, value.symbolBrokerCompany)
        writer.name("investment_objectives"); stringAdapter.toJson(writer, value.frequency)
        writer.name("investment_experience"); stringAdapter.toJson(writer, value.experience)
        writer.name("annual_income"); stringAdapter.toJson(writer, value.annualIncome)
        writer.name("networth_liquid"); stringAdapter.toJson(writer, value.liquidEquity)
        writer.name("networth_total"); stringAdapter.toJson(writer, value.totalEquity)
        writer.name("risk_tolerance"); stringAdapter.toJson(writer, value.risk)
        writer.name("funding_sources"); stringAdapter.toJson(writer, value.funds)
        writer.name("transfer_month"); stringAdapter.toJson(writer, value.monthlyFrequency)
        writer.name("annual_deposits"); stringAdapter.toJson(writer, value.annualFrequency)
        writer.name("investment_history"); stringAdapter.toJson(writer, value.previousInvestments)
        writer.name("educational_level"); stringAdapter.toJson(writer, value.educationalLevel)
        writer.name("main_investment_objectives"); stringAdapter.toJson(writer, value.mainInvestmentObjectives)
        // The nested experience object is written by its own adapter, in the same position that
        // index 21 has in options.
        writer.name("invest_instruments_experience"); experienceAdapter.toJson(writer, value.financialInstrument)
        writer.name("month_salary"); stringAdapter.toJson(writer, value.monthSalary)
        writer.name("choose_stock"); stringAdapter.toJson(writer, value.chooseStock)
        // The favourites list is written last and closes the fixed 25-key order before endObject.
        writer.name("list_fav_stocks"); listStringAdapter.toJson(writer, value.listFavStocks)
        writer.endObject()
    }

    /**
     * This fixed label identifies the adapter in diagnostics and does not depend on any value.
     */
    override fun toString(): String = "GeneratedJsonAdapter(TradingRegistryRequest)"
}
