/*
 * Reads and writes MovInvestUsdDataResponse JSON with Moshi. fromJson notes each key it sees by
 * clearing a bit in mask0. When all five keys were read, it builds the object directly. Otherwise
 * it passes the mask to the reflectively found default-argument constructor, which it caches in
 * constructorRef, so only the missing fields take defaults. toJson writes all five keys under the
 * same names it reads.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MovInvestUsdDataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MovInvestUsdDataResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "concept",
        "date",
        "amount"
    )

    /**
     * Shared by all five properties, none of which accepts null.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * The constructor is stored after the first lookup in the fallback branch. Concurrent first
     * calls may each look it up, and either result is kept.
     */
    @Volatile
    private var constructorRef: Constructor<MovInvestUsdDataResponse>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(MovInvestUsdDataResponse)"
    }

    override fun fromJson(reader: JsonReader): MovInvestUsdDataResponse {
        // Bits 1, 2, 4, 8 and 0x10 stand for id, name, concept, date and amount. A set bit means
        // that key was never read.
        var mask0 = -1
        var id: String? = null
        var name: String? = null
        var concept: String? = null
        var date: String? = null
        var amount: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for any of the five keys throws rather than using the default. A
                    // repeated key overwrites the earlier value.
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    concept = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("concept", "concept", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    date = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("date", "date", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    amount = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("amount", "amount", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unrecognised keys are skipped with their values so that extra fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // For example, if date is missing, mask0 is 0x1f.inv() or 8, which fails this test, and
        // the else branch runs. There date is passed as null with bit 8 set, so its default is
        // used.
        return if (mask0 == 0x1f.inv()) {
            // all fields present
            MovInvestUsdDataResponse(
                id = id as String,
                name = name as String,
                concept = concept as String,
                date = date as String,
                amount = amount as String
            )
        } else {
            // some fields missing: use cached constructor with default-mask
            val localConstructor = constructorRef ?: run {
                // The five strings, followed by the int mask and the marker type, form the
                // default-argument constructor's shape.
                val constructor = MovInvestUsdDataResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = constructor
                constructor
            }
            // The trailing null fills the marker parameter.
            localConstructor.newInstance(
                id,
                name,
                concept,
                date,
                amount,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: MovInvestUsdDataResponse?) {
        // A null value cannot be written; wrap the adapter with nullSafe() for that.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("id")
        // amount is written back as a string, the same form fromJson reads.
        stringAdapter.toJson(writer, value.id)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("concept")
        stringAdapter.toJson(writer, value.concept)

        writer.name("date")
        stringAdapter.toJson(writer, value.date)

        writer.name("amount")
        stringAdapter.toJson(writer, value.amount)
        writer.endObject()
    }
}
