/*
 * Converts JSON objects to Movement instances and back for Moshi. fromJson matches each key by its
 * position in a fixed name table and skips unknown keys. It keeps one local per property and an
 * integer mask with one bit per property. When every key was seen it calls the Movement
 * constructor directly; otherwise it passes the values and the mask to Kotlin's default-arguments
 * constructor, which is found by reflection once and cached. The name table, the when branches,
 * the mask bits and the reflective parameter list must all follow the same property order.
 */
package com.zennetra.android_app.data.utils.api.response.movements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MovementJsonAdapter(moshi: Moshi) : JsonAdapter<Movement>() {

    @Volatile
    private var constructorRef: Constructor<Movement>? = null

    /**
     * selectName returns the index of a key in this list, so 0 is "id" and 9 is
     * "quantity_dollars". Reordering the list without renumbering the when branches would store
     * values in the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "concept",
        "date",
        "amount",
        "currency",
        "has_ticket",
        "movement_type",
        "dollar_price",
        "quantity_dollars",
    )

    /**
     * One nullable String adapter serves all seven string properties. A JSON null comes back as
     * null and is rejected at each call site.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "has_ticket")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "dollar_price")

    override fun fromJson(reader: JsonReader): Movement {
        reader.beginObject()
        // Each cleared bit marks a property that was present in the JSON
        var mask = -1
        var id: String? = null
        var name: String? = null
        var concept: String? = null
        var date: String? = null
        var amount: String? = null
        var currency: String? = null
        // These primitive placeholders are passed on the defaults path even when their key is
        // absent. The set mask bit tells the constructor to use the default instead.
        var hasTicket = false
        var movementType: String? = null
        var dollarPrice = 0.0
        var quantityDollars = 0.0

        while (reader.hasNext()) {
            // Unknown keys come back as -1 and are dropped together with their whole value,
            // including nested objects. A repeated known key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null throws JsonDataException, which names both the Kotlin property
                    // and the JSON key, so null never reaches the constructor even though the
                    // local is nullable.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    concept = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("conceptM", "concept", reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "currency", reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    hasTicket = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("has_ticket", "has_ticket", reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    movementType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("movement_type", "movement_type", reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    dollarPrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dollar_price", "dollar_price", reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    quantityDollars = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity_dollars", "quantity_dollars", reader)
                    mask = mask and 0x200.inv()
                }
            }
        }

        reader.endObject()
        // Ten properties use bits 0 to 9, so when all are present the mask is -1 with its low ten
        // bits cleared, which is -1024. If only date is missing, bit 0x8 stays set and the mask is
        // -1016, so decoding takes the reflective path.
        if (mask == -1024) {
            // Reaching here means each string branch ran and either assigned a non-null value or
            // threw, so these casts succeed.
            return Movement(
                id = id as String,
                name = name as String,
                conceptM = concept as String,
                date = date as String,
                amount = amount as String,
                currency = currency as String,
                has_ticket = hasTicket,
                movement_type = movementType as String,
                dollar_price = dollarPrice,
                quantity_dollars = quantityDollars,
            )
        } else {
            // Absent properties take Movement's default values through its synthetic defaults constructor
            val localConstructor: Constructor<Movement> = this.constructorRef
                ?: Movement::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The property values follow the declared parameter order, then comes the mask, then
            // null for the marker parameter.
            return localConstructor.newInstance(
                id,
                name,
                concept,
                date,
                amount,
                currency,
                hasTicket,
                movementType,
                dollarPrice,
                quantityDollars,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Movement?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // All ten keys are written every time, and the property conceptM is emitted under the key
        // "concept".
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("concept")
        stringAdapter.toJson(writer, value_.conceptM)
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        writer.name("amount")
        stringAdapter.toJson(writer, value_.amount)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("has_ticket")
        booleanAdapter.toJson(writer, value_.has_ticket)
        writer.name("movement_type")
        stringAdapter.toJson(writer, value_.movement_type)
        writer.name("dollar_price")
        doubleAdapter.toJson(writer, value_.dollar_price)
        writer.name("quantity_dollars")
        doubleAdapter.toJson(writer, value_.quantity_dollars)
        writer.endObject()
    }

    /**
     * The buffer capacity of 30 equals the length of the fixed label.
     */
    override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(Movement)") }
}
