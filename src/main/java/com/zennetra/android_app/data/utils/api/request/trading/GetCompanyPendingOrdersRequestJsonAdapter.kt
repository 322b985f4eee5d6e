/*
 * Serializes GetCompanyPendingOrdersRequest with Moshi, pairing an int adapter for page with an
 * ArrayList-of-strings adapter for companies. fromJson clears one mask bit for each field it
 * reads. Unless both fields appeared, it builds the object through Kotlin's default-argument
 * constructor, found by reflection and cached, so absent fields take 0 or a new empty list. toJson
 * writes both fields every time.
 */
package com.zennetra.android_app.data.utils.api.request.trading

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.ArrayList

class GetCompanyPendingOrdersRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetCompanyPendingOrdersRequest>() {
    private val options: Options = Options.of("page", "companies")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "page")

    /**
     * Keyed to ArrayList rather than List, so the decoded value matches the constructor's
     * ArrayList parameter type.
     */
    private val companiesAdapter: JsonAdapter<ArrayList<String>> =
        moshi.adapter(Types.newParameterizedType(ArrayList::class.java, String::class.java), emptySet(), "companies")

    @Volatile
    private var constructorRef: Constructor<GetCompanyPendingOrdersRequest>? = null

    public override fun fromJson(reader: JsonReader): GetCompanyPendingOrdersRequest {
        var page: Int? = 0
        var companies: ArrayList<String>? = null
        // Bit 0 tracks page and bit 1 tracks companies; a set bit tells the reflective constructor
        // to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page",
                        reader)
                    mask0 = mask0 and (0x00000001).inv()
                }
                1 -> {
                    // An explicit null companies value throws; only an absent key gets the
                    // empty-list default.
                    companies = companiesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("companies", "companies", reader)
                    mask0 = mask0 and (0x00000002).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"page":2} clears only bit 0, giving mask0 = -2 instead of ~3 = -4, so the
        // reflective call keeps page 2 and creates an empty companies list.
        return if (mask0 == (0x00000003).inv()) {
            GetCompanyPendingOrdersRequest(
                page = page as Int,
                companies = companies as ArrayList<String>
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            GetCompanyPendingOrdersRequest::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                ArrayList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // companies may still be null here; this is accepted because its mask bit makes the
            // constructor ignore the value.
            localConstructor.newInstance(
                page,
                companies,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: GetCompanyPendingOrdersRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("page")
        intAdapter.toJson(writer, value_.page)
        writer.name("companies")
        companiesAdapter.toJson(writer, value_.companies)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(GetCompanyPendingOrdersRequest)"
}
