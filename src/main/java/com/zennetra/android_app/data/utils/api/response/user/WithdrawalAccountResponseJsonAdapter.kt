/*
 * Converts a withdrawal-account JSON object to and from WithdrawalAccountResponse with Moshi's
 * streaming reader and writer. fromJson reads the five keys in any order through a single nullable
 * String delegate and tracks which keys were seen in a bitmask. A complete set goes to the primary
 * constructor. A partial set goes to a cached reflected constructor that fills each missing field
 * with the class's declared default. toJson writes the five keys back in the same fixed order.
 */
package com.zennetra.android_app.data.utils.api.response.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WithdrawalAccountResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WithdrawalAccountResponse>() {
    /**
     * Each name's index is what selectName returns. The order must match the when branches and the
     * bit each branch clears.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("clabe", "status", "bank_code", "bank_bin", "bank_name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "clabe")

    /**
     * Cached after the first reflective lookup and reused afterwards. It is volatile so other
     * threads see the stored reference, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<WithdrawalAccountResponse>? = null

    /**
     * Unknown keys are skipped, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): WithdrawalAccountResponse {
        var clabe: String? = null
        var status: String? = null
        var bankCode: String? = null
        var bankBin: String? = null
        var bankName: String? = null
        // Bits 0 to 4 stand for the five keys in options order. Each branch clears its bit, so -1
        // becomes -32 once all five have been seen.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unknown name and its whole value, nested content included, are consumed.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null still clears the bit, so clabe stays null instead of taking its
                    // declared default.
                    clabe = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -2
                }

                1 -> {
                    status = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -3
                }

                2 -> {
                    bankCode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -5
                }

                3 -> {
                    bankBin = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -9
                }

                4 -> {
                    bankName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -17
                }
            }
        }
        reader.endObject()
        // Example: a body with only clabe and status gives -1 & -2 & -3 = -4, not -32. The
        // reflected path then applies defaults to bankCode, bankBin and bankName.
        if (mask0 == -32) {
            return WithdrawalAccountResponse(clabe, status, bankCode, bankBin, bankName)
        } else {
            // The lookup lists five String parameters, then the Int mask and the marker type,
            // matching the Kotlin constructor that takes a default mask. This list must change
            // whenever the data class's parameters do.
            val localConstructor: Constructor<WithdrawalAccountResponse> = this.constructorRef
                ?: WithdrawalAccountResponse::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The set bits in mask0 choose which arguments are replaced by defaults. The marker is
            // passed as null.
            val localInstance: WithdrawalAccountResponse = localConstructor.newInstance(
                clabe, status, bankCode, bankBin, bankName, mask0, null)
            return localInstance
        }
    }

    /**
     * Throws on a null root value. Otherwise it writes all five keys, and null fields are emitted
     * or dropped according to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: WithdrawalAccountResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values."
            )
        } else {
            writer.beginObject()
            writer.name("clabe")
            this.nullableStringAdapter.toJson(writer, value_.clabe)
            writer.name("status")
            this.nullableStringAdapter.toJson(writer, value_.status)
            writer.name("bank_code")
            this.nullableStringAdapter.toJson(writer, value_.bankCode)
            writer.name("bank_bin")
            this.nullableStringAdapter.toJson(writer, value_.bankBin)
            writer.name("bank_name")
            this.nullableStringAdapter.toJson(writer, value_.bankName)
            writer.endObject()
        }
    }

    /**
     * Returns a fixed label naming the target class.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(WithdrawalAccountResponse)"
    }
}
