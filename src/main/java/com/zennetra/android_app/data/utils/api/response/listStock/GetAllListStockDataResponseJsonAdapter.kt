/*
 * Converts GetAllListStockDataResponse to and from JSON with the same keys as the detail variant,
 * but here every field, companies included, rejects an explicit JSON null. fromJson reads the
 * object once, keeps each known value in a local, clears one mask0 bit per key found and skips
 * unknown keys. When all five keys are present it calls the primary constructor. Otherwise it uses
 * the defaults constructor, looked up once by reflection and cached in constructorRef, and passes
 * mask0 so missing fields take their declared defaults. toJson emits all five fields in a fixed
 * order.
 */
package com.zennetra.android_app.data.utils.api.response.listStock

import com.zennetra.android_app.data.utils.api.response.trading.SimpleCompanyResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetAllListStockDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetAllListStockDataResponse>() {
    /**
     * A name's position in this list is the index selectName returns, so reordering the names
     * would route values to the wrong branch below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
            "total_companies", "icon", "companies")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    /**
     * Parameterized as List<SimpleCompanyResponse> so that each array element is read by the
     * adapter Moshi supplies for that type.
     */
    private val companiesAdapter:
            JsonAdapter<List<SimpleCompanyResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            SimpleCompanyResponse::class.java), emptySet(), "companies")

    @Volatile
    private var constructorRef: Constructor<GetAllListStockDataResponse>? = null

    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("GetAllListStockDataResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): GetAllListStockDataResponse {
        // Placeholders of 0 let the reflective call fill its primitive int parameters even when
        // the key was absent; the mask then makes the constructor ignore them.
        var id: Int? = 0
        var name: String? = null
        var totalCompanies: Int? = 0
        var icon: String? = null
        var companies: List<SimpleCompanyResponse>? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for names not in options; their values are skipped whole,
            // nested objects included.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    totalCompanies = intAdapter.fromJson(reader)
                    if (totalCompanies == null) {
                        throw Util.unexpectedNull("totalCompanies", "total_companies", reader)
                    }
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    icon = stringAdapter.fromJson(reader)
                    if (icon == null) {
                        throw Util.unexpectedNull("icon", "icon", reader)
                    }
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    companies = companiesAdapter.fromJson(reader)
                    // Unlike the detail adapter, a null companies array throws here, because the
                    // property type is non-null.
                    if (companies == null) {
                        throw Util.unexpectedNull("companies", "companies", reader)
                    }
                    mask0 = mask0 and 0x00000010.inv()
                }
            }
        }
        reader.endObject()
        // For example, the keys id, name and icon alone leave bits 2 and 4 set, giving 0xFFFFFFF4.
        // The reflective path then runs, with totalCompanies 0 and companies an empty list.
        return if (mask0 == 0xFFFFFFE0.toInt()) {
            GetAllListStockDataResponse(
                id = id!!,
                name = name!!,
                totalCompanies = totalCompanies!!,
                icon = icon!!,
                companies = companies as MutableList<SimpleCompanyResponse>
            )
        } else {
            val localConstructor: Constructor<GetAllListStockDataResponse>? =
                this.constructorRef
                    ?: GetAllListStockDataResponse::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType, String::class.java,
                        Int::class.javaPrimitiveType, String::class.java,
                        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            localConstructor!!.newInstance(
                id,
                name,
                totalCompanies,
                icon,
                companies,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Throws on a null value rather than writing JSON null; callers that need nullable output must
     * wrap the adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: GetAllListStockDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("total_companies")
        intAdapter.toJson(writer, value_.totalCompanies)
        writer.name("icon")
        stringAdapter.toJson(writer, value_.icon)
        writer.name("companies")
        companiesAdapter.toJson(writer, value_.companies)
        writer.endObject()
    }
}
