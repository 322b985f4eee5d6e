/*
 * Reads and writes one recurring-trading JSON object with Moshi, mapping twelve snake_case keys to
 * RecurrentTradingResponse properties. fromJson walks the object once, keeping each recognised
 * value in a local and clearing that property's bit in mask0. Once the object closes, the mask
 * picks the path: with every key present the primary constructor runs, otherwise a reflected
 * constructor taking the mask fills the absent properties from the class's own defaults. That
 * constructor is looked up once and kept in constructorRef.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecurrentTradingResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RecurrentTradingResponse>() {

    /**
     * Key order here fixes the indexes selectName returns, so id is 0 and company is 11; the when
     * branches and the bit positions in fromJson must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "account",
        "periodicity",
        "amount",
        "quantity",
        "fees",
        "started_date",
        "scheduled_date",
        "remaining_days",
        "has_balance",
        "remaining_percentage",
        "company"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "amount")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "remainingDays")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "hasBalance")
    /**
     * Values read through this adapter get no null check, so company can stay null even when its
     * key is present.
     */
    private val companyAdapter: JsonAdapter<CompanyRecurrentResponse> = moshi.adapter(CompanyRecurrentResponse::class.java, emptySet(), "company")

    // Cached synthetic constructor that applies the defaults of the properties missing from the JSON
    @Volatile
    private var constructorRef: Constructor<RecurrentTradingResponse>? = null

    /**
     * Expects the reader at the start of an object and leaves it just past its end; a JSON null
     * for any property except company throws through Util.unexpectedNull, which names both the
     * Kotlin property and the JSON key.
     */
    override fun fromJson(reader: JsonReader): RecurrentTradingResponse {
        reader.beginObject()

        var id: String? = null
        var account: String? = null
        var periodicity: String? = null
        // These placeholder numbers and false never reach the object when their key is absent,
        // because the mask makes the constructor use the declared default instead; they exist
        // because newInstance cannot pass null into a primitive parameter.
        var amount: Double? = 0.0
        var quantity: Double? = 0.0
        var fees: Double? = 0.0
        var startedDate: String? = null
        var scheduledDate: String? = null
        var remainingDays: Int? = 0
        var hasBalance: Boolean? = false
        var remainingPercent: Int? = 0
        var company: CompanyRecurrentResponse? = null
        // Each cleared bit marks a property that was read from the JSON
        var mask0 = -1

        // If a key repeats, the later value overwrites the earlier one and the same bit is cleared
        // again.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Example: {"id": null} throws here rather than falling back to a default;
                    // only a missing key gets the default.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    account = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("account", "account", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    periodicity = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("periodicity", "periodicity", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    quantity = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity", "quantity", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    fees = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fees", "fees", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    startedDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startedDate", "started_date", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    scheduledDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scheduledDate", "scheduled_date", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    remainingDays = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remainingDays", "remaining_days", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    hasBalance = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasBalance", "has_balance", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    remainingPercent = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "remainingPercent",
                        "remaining_percentage",
                        reader
                    )
                    mask0 = mask0 and 0x400.inv()
                }

                11 -> {
                    // A JSON null is stored as null and still clears bit 0x800, so the class
                    // default for company is not applied in that case.
                    company = companyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                -1 -> {
                    // An unknown key is consumed together with its whole value, nested objects
                    // included, so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All properties were present, so the primary constructor can be called directly
        if (mask0 == 0xfffff000.toInt()) {
            // With all twelve bits cleared, each string property was assigned a value that passed
            // a null check and the others hold non-null values, so these casts cannot fail;
            // company is passed as read.
            return RecurrentTradingResponse(
                id = id as String,
                account = account as String,
                periodicity = periodicity as String,
                amount = amount as Double,
                quantity = quantity as Double,
                fees = fees as Double,
                startedDate = startedDate as String,
                scheduledDate = scheduledDate as String,
                remainingDays = remainingDays as Int,
                hasBalance = hasBalance as Boolean,
                remainingPercent = remainingPercent as Int,
                company = company
            )
        }
        // Two threads may both find the cache empty and both look up the constructor, which is
        // harmless since either result works; @Volatile makes the stored one visible to later
        // calls. Its parameters are the twelve properties, an Int mask and the marker type.
        val localConstructor: Constructor<RecurrentTradingResponse> = this.constructorRef
            ?: RecurrentTradingResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                CompanyRecurrentResponse::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Example: JSON without fees and company leaves bits 0x20 and 0x800 set, so mask0 is
        // 0xfffff820 and the constructor substitutes class defaults for just those two; the
        // trailing null fills the marker parameter.
        return localConstructor.newInstance(
            id,
            account,
            periodicity,
            amount,
            quantity,
            fees,
            startedDate,
            scheduledDate,
            remainingDays,
            hasBalance,
            remainingPercent,
            company,
            mask0,
            null
        )
    }

    /**
     * Throws for a null value instead of writing JSON null; otherwise writes one key per property
     * in the same order as options.
     */
    override fun toJson(writer: JsonWriter, value: RecurrentTradingResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)
        writer.name("account")
        this.stringAdapter.toJson(writer, value.account)
        writer.name("periodicity")
        this.stringAdapter.toJson(writer, value.periodicity)
        writer.name("amount")
        this.doubleAdapter.toJson(writer, value.amount)
        writer.name("quantity")
        this.doubleAdapter.toJson(writer, value.quantity)
        writer.name("fees")
        this.doubleAdapter.toJson(writer, value.fees)
        writer.name("started_date")
        this.stringAdapter.toJson(writer, value.startedDate)
        writer.name("scheduled_date")
        this.stringAdapter.toJson(writer, value.scheduledDate)
        writer.name("remaining_days")
        this.intAdapter.toJson(writer, value.remainingDays)
        writer.name("has_balance")
        this.booleanAdapter.toJson(writer, value.hasBalance)
        writer.name("remaining_percentage")
        this.intAdapter.toJson(writer, value.remainingPercent)
        writer.name("company")
        this.companyAdapter.toJson(writer, value.company)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RecurrentTradingResponse)"
    }
}
