/*
 * Converts JSON objects to MovementResponse instances and back for Moshi, using the same scheme as
 * the Movement adapter. fromJson matches each of twelve keys by table position and records each
 * one it finds by clearing a bit in a mask. If all twelve keys are seen, it calls the primary
 * constructor. If any is missing, it calls the default-arguments constructor, which is found by
 * reflection and cached, so that absent properties get their declared defaults. toJson writes
 * every property in table order.
 */
package com.zennetra.android_app.data.utils.api.response.movements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MovementResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MovementResponse>() {

    /**
     * Stays null until the first decode with a missing key. A race between threads at worst
     * repeats the same reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MovementResponse>? = null

    /**
     * The index of each key is the number of its when branch and the bit position of its mask bit.
     * For example, "clabe" is index 10 and bit 0x400.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "concept",
        "date",
        "dollar_price",
        "quantity_dollars",
        "issuer_name",
        "issuer_account",
        "issuer_bank",
        "amount",
        "clabe",
        "tracking_clave",
    )

    /**
     * One nullable String adapter serves all ten string properties. Null results are turned into
     * errors at each call site.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Reads and writes the two Double properties as primitive doubles.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "dollarPrice")

    override fun fromJson(reader: JsonReader): MovementResponse {
        reader.beginObject()
        // Each cleared bit marks a property that was present in the JSON
        var mask = -1
        var id: String? = null
        var name: String? = null
        var concept: String? = null
        var date: String? = null
        // Zero is only a placeholder for an absent key. The mask bit left set makes the
        // constructor apply the declared default instead.
        var dollarPrice = 0.0
        var quantityDollars = 0.0
        var issuerName: String? = null
        var issuerAccount: String? = null
        var issuerBank: String? = null
        var amount: String? = null
        var clabe: String? = null
        var trackingClave: String? = null

        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped with their entire value. A duplicated known key
            // keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    concept = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("concept", "concept", reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    // An explicit JSON null for dollar_price throws JsonDataException naming both
                    // dollarPrice and dollar_price, rather than falling back to 0.0.
                    dollarPrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dollarPrice", "dollar_price", reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    quantityDollars = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantityDollars", "quantity_dollars", reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    issuerName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("issuerName", "issuer_name", reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    issuerAccount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("issuerAccount", "issuer_account", reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    issuerBank = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("issuerBank", "issuer_bank", reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    clabe = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clabe", "clabe", reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    trackingClave = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trackingClave", "tracking_clave", reader)
                    mask = mask and 0x800.inv()
                }
            }
        }

        reader.endObject()
        // Twelve properties use bits 0 to 11, so when all are present the mask is -1 with its low
        // twelve bits cleared, which is -4096. If only clabe and tracking_clave are missing, bits
        // 0x400 and 0x800 remain set and the mask is -1024, which takes the reflective path.
        if (mask == -4096) {
            // Every branch assigned a non-null value or threw before reaching here, so each as
            // String cast succeeds.
            return MovementResponse(
                id = id as String,
                name = name as String,
                concept = concept as String,
                date = date as String,
                dollarPrice = dollarPrice,
                quantityDollars = quantityDollars,
                issuerName = issuerName as String,
                issuerAccount = issuerAccount as String,
                issuerBank = issuerBank as String,
                amount = amount as String,
                clabe = clabe as String,
                trackingClave = trackingClave as String,
            )
        } else {
            // Absent properties take MovementResponse's default values through its synthetic defaults constructor
            val localConstructor: Constructor<MovementResponse> = this.constructorRef
                ?: MovementResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The argument order must match the parameter types looked up above: the twelve
            // properties in declaration order, then the mask, then null for the marker.
            return localConstructor.newInstance(
                id,
                name,
                concept,
                date,
                dollarPrice,
                quantityDollars,
                issuerName,
                issuerAccount,
                issuerBank,
                amount,
                clabe,
                trackingClave,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MovementResponse?) {
        // A null value cannot be written as JSON null by this adapter itself.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // All twelve keys are always written, including those that hold defaults. A non-finite
        // dollar value is rejected by Moshi's JsonWriter unless the writer is lenient.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("concept")
        stringAdapter.toJson(writer, value_.concept)
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        writer.name("dollar_price")
        doubleAdapter.toJson(writer, value_.dollarPrice)
        writer.name("quantity_dollars")
        doubleAdapter.toJson(writer, value_.quantityDollars)
        writer.name("issuer_name")
        stringAdapter.toJson(writer, value_.issuerName)
        writer.name("issuer_account")
        stringAdapter.toJson(writer, value_.issuerAccount)
        writer.name("issuer_bank")
        stringAdapter.toJson(writer, value_.issuerBank)
        writer.name("amount")
        stringAdapter.toJson(writer, value_.amount)
        writer.name("clabe")
        stringAdapter.toJson(writer, value_.clabe)
        writer.name("tracking_clave")
        stringAdapter.toJson(writer, value_.trackingClave)
        writer.endObject()
    }

    /**
     * The capacity of 38 equals the label length.
     */
    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(MovementResponse)") }
}
