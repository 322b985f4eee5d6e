/*
 * Converts between CategoryDiscoverListResponse and JSON objects with "equities" and "etfs" keys
 * for Moshi. One nullable adapter handles both keys. fromJson skips unknown keys and marks each
 * known key in a bit mask. If both keys were present it calls the constructor directly, and
 * otherwise it calls the cached reflective default-argument constructor. Both defaults are null,
 * so a missing key and an explicit JSON null end up the same. toJson always writes both keys.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CategoryDiscoverListResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<CategoryDiscoverListResponse>() {
    private val options: Options =
            Options.of("equities", "etfs")

    /**
     * The same adapter is reused for "etfs" because both fields have the same type.
     */
    private val nullableCategoryDiscoverDataResponseAdapter:
            JsonAdapter<CategoryDiscoverDataResponse?> = moshi.adapter(CategoryDiscoverDataResponse::class.java, emptySet(), "equities")

    @Volatile
    private var cachedConstructor: Constructor<CategoryDiscoverListResponse>? = null

    /**
     * 50 = 21 for the prefix + 28 for the class name + 1.
     */
    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("CategoryDiscoverListResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): CategoryDiscoverListResponse {
        var equities: CategoryDiscoverDataResponse? = null
        var etfs: CategoryDiscoverDataResponse? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // JSON null is accepted here, but it still clears the bit, just as a present
                    // object does.
                    equities = nullableCategoryDiscoverDataResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    etfs = nullableCategoryDiscoverDataResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty JSON object leaves the mask at -1. It takes the reflective path, and both
        // fields default to null.
        if (mask0 == 0xfffffffc.toInt()) {
            return CategoryDiscoverListResponse(
                    equities = equities,
                    etfs = etfs
            )
        } else {
            // The arguments are the two section types, the int mask, and the marker, which gets
            // null below.
            val localConstructor: Constructor<CategoryDiscoverListResponse> =
                    this.cachedConstructor
                            ?: CategoryDiscoverListResponse::class.java.getDeclaredConstructor(CategoryDiscoverDataResponse::class.java, CategoryDiscoverDataResponse::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                                    .also { this.cachedConstructor = it }
            return localConstructor.newInstance(equities,
                    etfs,
                    mask0,
                    null)
        }
    }

    /**
     * A null argument throws; each nullable section is written through the shared adapter.
     */
    override fun toJson(writer: JsonWriter, value_: CategoryDiscoverListResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("equities")
        nullableCategoryDiscoverDataResponseAdapter.toJson(writer, value_.equities)
        writer.name("etfs")
        nullableCategoryDiscoverDataResponseAdapter.toJson(writer, value_.etfs)
        writer.endObject()
    }
}
