/*
 * Reads a JSON object with the buying_power and available_withdrawal keys into a
 * PortfolioUsdAccountResponse, and writes one back out under the same two keys. fromJson walks the
 * keys once. It stores each value in a local and clears that key's bit in a mask. When both keys
 * arrived, it calls the public constructor directly. Otherwise it calls a mask-taking constructor,
 * so absent keys take the class's declared defaults. That constructor is found by reflection the
 * first time it is needed and is then cached in constructorRef.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PortfolioUsdAccountResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PortfolioUsdAccountResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "buying_power",
            "available_withdrawal",
        )
    /**
     * Both properties are Doubles, so one adapter serves both of them. A JSON null from it is
     * rejected below rather than stored.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter<Double>(Double::class.java, emptySet(), "buyingPower")

    @Volatile
    private var constructorRef: Constructor<PortfolioUsdAccountResponse>? = null

    override fun fromJson(reader: JsonReader): PortfolioUsdAccountResponse {
        // These starting values are never used when their key is missing, because the still-set
        // mask bit makes the constructor apply its own default instead.
        var buyingPower: Double = 0.0
        var availableWithdrawal: Double = 0.0
        // Bit n is cleared once the n-th property has been read
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other key. A repeated
            // key overwrites the earlier value and clears the same bit again.
            when (reader.selectName(options)) {
                0 -> {
                    buyingPower =
                        doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "buyingPower",
                            "buying_power",
                            reader,
                        )
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    availableWithdrawal =
                        doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "availableWithdrawal",
                            "available_withdrawal",
                            reader,
                        )
                    mask = mask and 0x2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All properties were present
        if (mask == -4) {
            return PortfolioUsdAccountResponse(
                buyingPower = buyingPower,
                availableWithdrawal = availableWithdrawal,
            )
        }
        // Let the synthetic default constructor fill in the missing properties
        val localConstructor: Constructor<PortfolioUsdAccountResponse> =
            constructorRef ?: PortfolioUsdAccountResponse::class.java.getDeclaredConstructor(
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        // Example: JSON with only buying_power leaves mask at -2. Bit 1 is still set, so the
        // constructor substitutes the default for availableWithdrawal. The trailing null fills the
        // marker parameter.
        return localConstructor.newInstance(buyingPower, availableWithdrawal, mask, null)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PortfolioUsdAccountResponse?,
    ) {
        // This adapter cannot write a null value. Otherwise both keys are always written, in the
        // same order as options.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("buying_power")
        doubleAdapter.toJson(writer, value_.buyingPower)
        writer.name("available_withdrawal")
        doubleAdapter.toJson(writer, value_.availableWithdrawal)
        writer.endObject()
    }

    /**
     * 49 is the exact length of the label: 21 prefix characters, 27 for the type name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(")
        append("PortfolioUsdAccountResponse")
        append(')')
    }
}
