/*
 * Converts BudgetResponse to and from JSON, handing each field to a child adapter obtained once
 * when the adapter is built. fromJson reads the object key by key, keeps each known value and
 * clears one bit of an int mask per field found, skipping unknown keys. With all three present it
 * calls the plain constructor; otherwise it passes the mask to Kotlin's synthetic default-argument
 * constructor, looked up by reflection and cached. toJson writes all three keys in a fixed order.
 */
package com.zennetra.android_app.data.utils.api.response.card

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * JSON адаптер для [BudgetResponse].
 */
class BudgetResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BudgetResponse>() {

    /**
     * The index in this list is what selectName returns, so its order must match the when
     * branches.
     */
    private val options = JsonReader.Options.of("status", "start_date", "categories")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "status")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "startDate")
    private val listOfCategoryResponseAdapter: JsonAdapter<List<CategoryResponse>> = moshi.adapter(
        com.squareup.moshi.Types.newParameterizedType(List::class.java, CategoryResponse::class.java),
        emptySet(),
        "categories"
    )

    override fun fromJson(reader: JsonReader): BudgetResponse {
        var status: Boolean? = false
        var startDate: String? = null
        var categories: List<CategoryResponse>? = null

        // Bit 0 is status, bit 1 start_date, bit 2 categories; a bit still set at the end means
        // that field takes its declared default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    status = booleanAdapter.fromJson(reader)
                    if (status == null) throw com.squareup.moshi.internal.Util.unexpectedNull("status", "status", reader)
                    // -2 clears bit 0; a repeated key overwrites the value and leaves the mask as
                    // it is.
                    mask = mask and -2
                }
                1 -> {
                    startDate = stringAdapter.fromJson(reader)
                    if (startDate == null) throw com.squareup.moshi.internal.Util.unexpectedNull("startDate", "start_date", reader)
                    mask = mask and -3
                }
                2 -> {
                    categories = listOfCategoryResponseAdapter.fromJson(reader)
                    if (categories == null) throw com.squareup.moshi.internal.Util.unexpectedNull("categories", "categories", reader)
                    mask = mask and -5
                }
                -1 -> {
                    // Both name and value are consumed so an unknown key does not stop the loop.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Если все поля были прочитаны, создаем объект без рефлексии
        return if (mask == -8) {
            BudgetResponse(
                status = status!!,
                startDate = startDate as String,
                categories = categories as MutableList<CategoryResponse>
            )
        } else {
            // Если каких-то полей не хватает, используем конструктор с маской значений по умолчанию.
            val localConstructor = this.constructorRef ?: BudgetResponse::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

            // Example: no start_date key gives mask -1 & -2 & -5 = -6, with bit 1 set, so
            // startDate takes its default; the final null fills the marker slot.
            localConstructor.newInstance(status, startDate, categories, mask, null)
        }
    }

    /**
     * The adapter itself rejects null; nullSafe() wraps it to write JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value: BudgetResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("status")
        booleanAdapter.toJson(writer, value.status)
        writer.name("start_date")
        stringAdapter.toJson(writer, value.startDate)
        writer.name("categories")
        listOfCategoryResponseAdapter.toJson(writer, value.categories)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<BudgetResponse>? = null
    override fun toString() = "GeneratedJsonAdapter(BudgetResponse)"
}
