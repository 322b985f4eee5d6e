/*
 * Converts between CategoryDiscoverDataResponse and JSON objects with "title" and "items" keys for
 * Moshi. fromJson reads each key once, however the keys are ordered, and tracks which ones
 * appeared in a bit mask. With both keys present it calls the constructor directly. Otherwise it
 * goes through the cached reflective default-argument constructor, so a missing title becomes ""
 * and missing items stay null. toJson writes both keys.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CategoryDiscoverDataResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<CategoryDiscoverDataResponse>() {
    private val options: Options =
            Options.of("title", "items")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "title")

    /**
     * The list type is built as List<CategoryDiscoverResponse> at runtime. Moshi resolves that
     * type to a collection adapter that delegates each element to the element adapter.
     */
    private val nullableListOfNullableCategoryDiscoverResponseAdapter:
            JsonAdapter<List<CategoryDiscoverResponse?>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, CategoryDiscoverResponse::class.java), emptySet(), "items")

    @Volatile
    private var cachedConstructor: Constructor<CategoryDiscoverDataResponse>? = null

    /**
     * 50 = 21 for the prefix + 28 for the class name + 1.
     */
    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("CategoryDiscoverDataResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): CategoryDiscoverDataResponse {
        var title: String? = null
        var items: List<CategoryDiscoverResponse?>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // title must not be JSON null; a null throws a JsonDataException that names
                    // the field.
                    title = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("title", "title", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // A JSON null for the whole list is allowed and stored as null.
                    items = nullableListOfNullableCategoryDiscoverResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, JSON with only "items" leaves 0xfffffffe, not 0xfffffffc, so title comes
        // from its default.
        if (mask0 == 0xfffffffc.toInt()) {
            return CategoryDiscoverDataResponse(
                    title = title!!,
                    items = items
            )
        } else {
            // MutableList::class.java is java.util.List, which is the erased parameter type the
            // constructor declares.
            val localConstructor: Constructor<CategoryDiscoverDataResponse> =
                    this.cachedConstructor
                            ?: CategoryDiscoverDataResponse::class.java.getDeclaredConstructor(String::class.java, MutableList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                                    .also { this.cachedConstructor = it }
            return localConstructor.newInstance(title,
                    items,
                    mask0,
                    null)
        }
    }

    /**
     * A null value throws, and title and items are written in that order.
     */
    override fun toJson(writer: JsonWriter, value_: CategoryDiscoverDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("items")
        nullableListOfNullableCategoryDiscoverResponseAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
