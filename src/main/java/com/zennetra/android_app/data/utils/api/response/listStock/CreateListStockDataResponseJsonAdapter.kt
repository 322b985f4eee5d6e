/*
 * Converts CreateListStockDataResponse to and from JSON for Moshi. fromJson reads keys in any
 * order and decodes ints, strings and the nested company array through three adapters requested
 * once at construction. It tracks in a five-bit mask which keys arrived. With all keys present it
 * calls the primary constructor; otherwise it hands the mask to the cached Kotlin default-argument
 * constructor so missing fields take their defaults. toJson writes all five keys, including
 * companies when it is null.
 */
package com.zennetra.android_app.data.utils.api.response.listStock

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class CreateListStockDataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateListStockDataResponse>() {
    /**
     * Holds the lazily cached default-argument constructor, shared by all fromJson calls on this
     * adapter instance.
     */
    @Volatile
    private var constructorRef: Constructor<CreateListStockDataResponse>? = null

    /**
     * A key's position in this table is the selectName result. "total_companies" sits at index 2,
     * so it maps to the totalCompanies property and mask bit 0x04.
     */
    private val options = JsonReader.Options.of(
        "id",
        "name",
        "total_companies",
        "icon",
        "companies",
    )

    /**
     * One int adapter serves both id and total_companies, and one string adapter serves both name
     * and icon.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "id",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name",
    )

    /**
     * Builds the List<CompanyListStockResponse> type at runtime so Moshi can resolve a collection
     * adapter whose elements use the company adapter.
     */
    private val companiesAdapter: JsonAdapter<List<CompanyListStockResponse>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            CompanyListStockResponse::class.java,
        ),
        emptySet(),
        "companies",
    )

    override fun fromJson(reader: JsonReader): CreateListStockDataResponse {
        var id = 0
        var name: String? = null
        var totalCompanies = 0
        var icon: String? = null
        var companies: List<CompanyListStockResponse>? = null
        // A bit that stays set marks a field that was absent and takes its default value
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // The error names the Kotlin property and the JSON key separately because they
                    // differ for this field.
                    totalCompanies = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("totalCompanies", "total_companies", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    icon = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("icon", "icon", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    // Unlike the other fields, an explicit JSON null is kept here. companies stays
                    // null, but its bit is still cleared, so the value counts as supplied.
                    companies = companiesAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // Clearing the five bits 0x01 to 0x10 from -1 gives -32. A payload missing only
        // total_companies leaves 0x04 set and mask0 = -28.
        if (mask0 == -32) {
            // Every field was present, so the primary constructor is used directly
            return CreateListStockDataResponse(
                id = id,
                name = name as String,
                totalCompanies = totalCompanies,
                icon = icon as String,
                companies = companies,
            )
        }
        val localConstructor = this.constructorRef
            ?: CreateListStockDataResponse::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                MutableList::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // id and totalCompanies still hold 0 when absent, but the mask makes the constructor apply
        // the declared defaults anyway.
        return localConstructor.newInstance(id, name, totalCompanies, icon, companies, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: CreateListStockDataResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("total_companies")
        intAdapter.toJson(writer, value.totalCompanies)
        writer.name("icon")
        stringAdapter.toJson(writer, value.icon)
        writer.name("companies")
        // companies may be null here; it is handed to companiesAdapter unchanged.
        companiesAdapter.toJson(writer, value.companies)
        writer.endObject()
    }

    /**
     * A capacity of 49 matches the assembled length: 21 + 27 + 1 characters.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("CreateListStockDataResponse").append(')')
    }
}
