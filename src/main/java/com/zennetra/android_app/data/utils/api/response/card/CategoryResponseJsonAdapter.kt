/*
 * Converts CategoryResponse to and from JSON with Moshi, using one String adapter for both text
 * fields and one double adapter for the three amounts. fromJson matches keys against a fixed name
 * list, throws on explicit nulls, skips unknown keys and records seen fields in a five-bit mask.
 * When all five arrived it calls the constructor directly; otherwise the mask drives Kotlin's
 * default-argument constructor, looked up once and cached, so absent keys get their declared
 * defaults. toJson writes every field in declaration order.
 */
package com.zennetra.android_app.data.utils.api.response.card

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * JSON адаптер для [CategoryResponse].
 */
class CategoryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryResponse>() {

    private val options = JsonReader.Options.of("category_name", "category", "amount", "budget", "spent")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * Uses the primitive double type; amount, budget and spent all share it.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "amount")

    override fun fromJson(reader: JsonReader): CategoryResponse {
        var name: String? = null
        var type: String? = null
        var amount: Double? = 0.0
        var budget: Double? = 0.0
        var spent: Double? = 0.0

        // Bits 0 to 4 stand for category_name, category, amount, budget and spent; a cleared bit
        // means the key was read.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) throw com.squareup.moshi.internal.Util.unexpectedNull("name", "category_name", reader)
                    mask = mask and -2
                }
                1 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) throw com.squareup.moshi.internal.Util.unexpectedNull("type", "category", reader)
                    mask = mask and -3
                }
                2 -> {
                    amount = doubleAdapter.fromJson(reader)
                    if (amount == null) throw com.squareup.moshi.internal.Util.unexpectedNull("amount", "amount", reader)
                    // -5, -9 and -17 clear bits 2, 3 and 4 for the three numbers.
                    mask = mask and -5
                }
                3 -> {
                    budget = doubleAdapter.fromJson(reader)
                    if (budget == null) throw com.squareup.moshi.internal.Util.unexpectedNull("budget", "budget", reader)
                    mask = mask and -9
                }
                4 -> {
                    spent = doubleAdapter.fromJson(reader)
                    if (spent == null) throw com.squareup.moshi.internal.Util.unexpectedNull("spent", "spent", reader)
                    mask = mask and -17
                }
                -1 -> {
                    // Unknown keys are dropped with their values so parsing continues.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -32 is -1 with the five low bits cleared, meaning every key was present.
        return if (mask == -32) {
            CategoryResponse(
                name = name as String,
                type = type as String,
                amount = amount!!,
                budget = budget!!,
                spent = spent!!
            )
        } else {
            val localConstructor = this.constructorRef ?: CategoryResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

            // Example: an object without spent leaves mask -16 with bit 4 set, so spent gets its
            // default 0.0 while the other four keep their read values.
            localConstructor.newInstance(
                name,
                type,
                amount,
                budget,
                spent,
                mask,
                null
            )
        }
    }

    /**
     * Null throws instead of writing JSON null; nullSafe() gives that behavior.
     */
    override fun toJson(writer: JsonWriter, value: CategoryResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("category_name")
        stringAdapter.toJson(writer, value.name)
        writer.name("category")
        stringAdapter.toJson(writer, value.type)
        writer.name("amount")
        doubleAdapter.toJson(writer, value.amount)
        writer.name("budget")
        doubleAdapter.toJson(writer, value.budget)
        writer.name("spent")
        doubleAdapter.toJson(writer, value.spent)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<CategoryResponse>? = null
    override fun toString() = "GeneratedJsonAdapter(CategoryResponse)"
}
