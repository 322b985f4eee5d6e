/*
 * Reads and writes ItemTagResponse JSON with Moshi. fromJson records which of the three keys
 * appeared in a bit mask and builds the object directly when all three did. Otherwise it calls the
 * class's default-argument constructor through reflection, so missing strings take their declared
 * defaults. That constructor is looked up once and kept in constructorRef. toJson always writes
 * all three keys.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ItemTagResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ItemTagResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "company_id",
        "company_name",
        "company_symbol"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "companyId")

    @Volatile
    private var constructorRef: Constructor<ItemTagResponse>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(ItemTagResponse)"
    }

    override fun fromJson(reader: JsonReader): ItemTagResponse {
        // Bits 1, 2 and 4 stand for company_id, company_name and company_symbol. Each bit is
        // cleared when its key is read.
        var mask0 = -1
        var companyId: String? = null
        var companyName: String? = null
        var companySymbol: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws rather than falling back to the default; only an absent
                    // key leaves its bit set.
                    companyId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("companyId", "company_id", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    companyName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("companyName", "company_name", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    companySymbol = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("companySymbol", "company_symbol", reader)
                    mask0 = mask0 and 4.inv()
                }

                -1 -> {
                    // Unknown keys and their values are skipped without error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // 0x7.inv() means all three bits were cleared. For example, with only company_id and
        // company_name present, mask0 is 0x7.inv() or 4, so the else branch supplies
        // companySymbol's default.
        return if (mask0 == 0x7.inv()) {
            // All constructor arguments are present
            ItemTagResponse(
                companyId = companyId as String,
                companyName = companyName as String,
                companySymbol = companySymbol as String
            )
        } else {
            // Some arguments are missing
            val localConstructor = constructorRef ?: run {
                // The three strings, followed by the int mask and the marker type, match the
                // constructor Kotlin emits for a class with default arguments.
                val constructor = ItemTagResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = constructor
                constructor
            }

            // Absent strings are passed as null and replaced by their defaults because their bits
            // are set. The trailing null fills the marker.
            localConstructor.newInstance(
                companyId,
                companyName,
                companySymbol,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ItemTagResponse?) {
        // Null values are rejected; wrap the adapter with nullSafe() to allow them.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("company_id")
        stringAdapter.toJson(writer, value.companyId)

        writer.name("company_name")
        stringAdapter.toJson(writer, value.companyName)

        writer.name("company_symbol")
        stringAdapter.toJson(writer, value.companySymbol)

        writer.endObject()
    }
}
