/*
 * Maps the company-data JSON object to CompanyDataResponse and back, using one nested adapter per
 * property type, so doubleAdapter is shared by all six numeric fields. fromJson reads keys in any
 * order and records which of the twelve keys appeared in a bit mask. It then builds the result
 * either directly or through a defaulting constructor found by reflection and cached in
 * constructorRef. Absent keys take the defaults declared in CompanyDataResponse, while an explicit
 * null is accepted only for company_details, lists, others_purchased and alert, and toJson writes
 * all twelve keys in a fixed order.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.zennetra.android_app.data.utils.api.response.user.AlertHomeDataResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompanyDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CompanyDataResponse>() {

    /**
     * Positions 0 to 11 line up with the when branches and with mask bits 0x1 through 0x800; some
     * JSON names differ from the property names, such as lists for tags and others_purchased for
     * relatedCompanies.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "company_details", // 0
        "company_value", // 1
        "total_investment", // 2
        "average_price", // 3
        "profit", // 4
        "stock", // 5
        "price", // 6
        "possession", // 7
        "lists", // 8
        "categories", // 9
        "others_purchased", // 10
        "alert" // 11
    )

    private val companyDetailAdapter: JsonAdapter<CompanyDetailResponse?> = moshi.adapter(
        CompanyDetailResponse::class.java,
        emptySet(),
        "companyDetails"
    )

    /**
     * One adapter serves companyValue, totalInvestment, averagePrice, profit, stock and price.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType,
        emptySet(),
        "companyValue"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "possession"
    )

    private val tagsAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "tags"
    )

    /**
     * Declared non-null, unlike the tags and related-company adapters, and branch 9 rejects a null
     * categories value.
     */
    private val categoriesAdapter: JsonAdapter<List<CategoryResponse>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, CategoryResponse::class.java),
        emptySet(),
        "categories"
    )

    private val relatedCompaniesAdapter: JsonAdapter<List<RelatedCompanyResult>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, RelatedCompanyResult::class.java),
        emptySet(),
        "relatedCompanies"
    )

    private val alertAdapter: JsonAdapter<AlertHomeDataResponse?> = moshi.adapter(
        AlertHomeDataResponse::class.java,
        emptySet(),
        "alert"
    )

    @Volatile
    private var constructorRef: Constructor<CompanyDataResponse>? = null

    override fun fromJson(reader: JsonReader): CompanyDataResponse {
        // All bits start set and each branch clears its own bit, so after the loop the low twelve
        // bits record which keys were missing.
        var mask: Int = -1

        var companyDetails: CompanyDetailResponse? = null
        var companyValue: Double = 0.0
        var totalInvestment: Double = 0.0
        var averagePrice: Double = 0.0
        var profit: Double = 0.0
        var stock: Double = 0.0
        var price: Double = 0.0
        var possession: Boolean = false
        var tags: List<String>? = null
        // Nullable only as a local: a missing key leaves it null, but then bit 9 stays set and the
        // constructor substitutes the default empty ArrayList.
        var categories: List<CategoryResponse>? = null
        var relatedCompanies: List<RelatedCompanyResult>? = null
        var alert: AlertHomeDataResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume an unmatched name, so the name and its value are
                    // skipped together.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // No null check here, because company_details may be null in JSON, matching
                    // the nullable property.
                    companyDetails = companyDetailAdapter.fromJson(reader)

                    mask = mask and 0x00000001.inv()
                }

                1 -> {
                    // A JSON null here throws rather than falling back to 0.0, because only an
                    // absent key triggers the default.
                    companyValue = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("companyValue", "company_value", reader)

                    mask = mask and 0x00000002.inv()
                }

                2 -> {
                    totalInvestment = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "totalInvestment",
                            "total_investment",
                            reader
                        )

                    mask = mask and 0x00000004.inv()
                }

                3 -> {
                    averagePrice = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("averagePrice", "average_price", reader)

                    mask = mask and 0x00000008.inv()
                }

                4 -> {
                    profit = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("profit", "profit", reader)

                    mask = mask and 0x00000010.inv()
                }

                5 -> {
                    stock = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("stock", "stock", reader)

                    mask = mask and 0x00000020.inv()
                }

                6 -> {
                    price = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("price", "price", reader)

                    mask = mask and 0x00000040.inv()
                }

                7 -> {
                    possession = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("possession", "possession", reader)

                    mask = mask and 0x00000080.inv()
                }

                8 -> {
                    tags = tagsAdapter.fromJson(reader)

                    mask = mask and 0x00000100.inv()
                }

                9 -> {
                    categories = categoriesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("categories", "categories", reader)

                    mask = mask and 0x00000200.inv()
                }

                10 -> {
                    relatedCompanies = relatedCompaniesAdapter.fromJson(reader)

                    mask = mask and 0x00000400.inv()
                }

                11 -> {
                    alert = alertAdapter.fromJson(reader)

                    mask = mask and 0x00000800.inv()
                }
            }
        }
        reader.endObject()
        // All twelve properties were read: use the primary constructor directly
        if (mask == 0xfffff000.toInt()) {

            // categories is non-null here because bit 9 was cleared and branch 9 throws on null;
            // the cast matches the MutableList type the property declares.
            return CompanyDataResponse(
                companyDetails = companyDetails,
                companyValue = companyValue,
                totalInvestment = totalInvestment,
                averagePrice = averagePrice,
                profit = profit,
                stock = stock,
                price = price,
                possession = possession,
                tags = tags,
                categories = categories as MutableList<CategoryResponse>,
                relatedCompanies = relatedCompanies,
                alert = alert
            )
        } else {
            // Example: a body holding only profit and price clears bits 4 and 6, leaving mask
            // 0xffffffaf; the Kotlin defaulting constructor then takes the declared defaults for
            // the other ten, such as 0.0 for companyValue and a new empty ArrayList for
            // categories, ignoring the placeholder locals passed for them.
            val localConstructor: Constructor<CompanyDataResponse> =
                constructorRef ?: CompanyDataResponse::class.java
                    .getDeclaredConstructor(
                        CompanyDetailResponse::class.java,
                        Double::class.javaPrimitiveType,
                        Double::class.javaPrimitiveType,
                        Double::class.javaPrimitiveType,
                        Double::class.javaPrimitiveType,
                        Double::class.javaPrimitiveType,
                        Double::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        List::class.java,
                        List::class.java,
                        List::class.java,
                        AlertHomeDataResponse::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                    .also { constructorRef = it }

            // Argument order must follow the parameter list looked up above, with the mask after
            // the twelve values and a null marker last.
            return localConstructor.newInstance(
                companyDetails,
                companyValue,
                totalInvestment,
                averagePrice,
                profit,
                stock,
                price,
                possession,
                tags,
                categories,
                relatedCompanies,
                alert,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CompanyDataResponse?) {
        if (value_ == null) {
            // Refuses a null root rather than writing a JSON null; callers who need that wrap the
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("company_details")
        // A null companyDetails is handed to the nested adapter, and whether the key then appears
        // depends on the writer's serializeNulls setting.
        companyDetailAdapter.toJson(writer, value_.companyDetails)

        writer.name("company_value")
        doubleAdapter.toJson(writer, value_.companyValue)

        writer.name("total_investment")
        doubleAdapter.toJson(writer, value_.totalInvestment)

        writer.name("average_price")
        doubleAdapter.toJson(writer, value_.averagePrice)

        writer.name("profit")
        doubleAdapter.toJson(writer, value_.profit)

        writer.name("stock")
        doubleAdapter.toJson(writer, value_.stock)

        writer.name("price")
        doubleAdapter.toJson(writer, value_.price)

        writer.name("possession")
        booleanAdapter.toJson(writer, value_.possession)

        writer.name("lists")
        tagsAdapter.toJson(writer, value_.tags)

        writer.name("categories")
        categoriesAdapter.toJson(writer, value_.categories)

        writer.name("others_purchased")
        relatedCompaniesAdapter.toJson(writer, value_.relatedCompanies)

        writer.name("alert")
        alertAdapter.toJson(writer, value_.alert)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 41 equals the length of the appended text.
        return buildString(41) { append("GeneratedJsonAdapter(CompanyDataResponse)") }
    }

}
