/*
 * Converts TicketCompanyDetailSummaryResponse to and from JSON with Moshi's streaming reader and
 * writer. fromJson matches each key against a fixed option list and reads its value with one of
 * two shared String adapters. It also clears one bit of an int mask for every key it sees. That
 * mask then decides whether the object is built by the primary constructor or by the data class's
 * default-argument constructor, which is found by reflection once and cached. The position of each
 * key in options, its when branch and its mask bit must stay in step.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TicketCompanyDetailSummaryResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TicketCompanyDetailSummaryResponse>() {
    /**
     * selectName returns the index of the matched key in this list, or -1, so this order fixes the
     * branch numbers in fromJson and the mask bit each key clears. Keys must match exactly,
     * accents and spaces included.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("Tipo de orden", "Valor de la acción", "Monto en USD",
            "Monto en MXN", "Retorno en USD", "Retorno en MXN", "Precio objetivo",
            "Acciones a comprar", "Acciones a vender", "Acciones vendidas", "Monto aprox. en MXN",
            "Expiración", "Total en USD", "Total en MXN", "Monto liberado", "Monto de compra",
            "Tarifas regulatorias estimadas", "Comisión", "Retorno total")

    /**
     * Non-null String adapter shared by the two required properties, orderType and stockValue.
     */
    private val orderTypeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet<Annotation>(), "orderType")

    /**
     * Nullable String adapter reused for all seventeen optional properties; a JSON null yields
     * null here instead of an error.
     */
    private val amountUsdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet<Annotation>(), "amountUsd")

    /**
     * Holds the default-argument constructor after its first reflective lookup; volatile, so a
     * value stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<TicketCompanyDetailSummaryResponse>? = null

    /**
     * Fields stay null until their key is seen, and which constructor builds the result depends on
     * which keys appeared, not on their values.
     */
    override fun fromJson(reader: JsonReader): TicketCompanyDetailSummaryResponse {
        var orderType1: String? = null
        var stockValue1: String? = null
        var amountUsd1: String? = null
        var amountMxn1: String? = null
        var sellReturnUsd1: String? = null
        var sellReturnMxn1: String? = null
        var targetPrice1: String? = null
        var stocksToBuy1: String? = null
        var stocksToSell1: String? = null
        var stocksSold1: String? = null
        var amountAproxMxn1: String? = null
        var expiration1: String? = null
        var totalUsd1: String? = null
        var totalMxn1: String? = null
        var amountFree1: String? = null
        var amountBuy1: String? = null
        var estimatedRegulatoryFees1: String? = null
        var commission1: String? = null
        var totalReturn1: String? = null
        // Starts with all bits set, and each key read clears its own bit, so any of the low 19
        // bits still set marks a property that must take its default. Example: with only Tipo de
        // orden and Valor de la acción present, bits 0 and 1 are cleared and mask ends as -4.
        var mask = -1
        reader.beginObject()
        // A key repeated in the object is read again, so its last value wins; its mask bit is
        // already clear.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are consumed, name and value both, so extra fields from the
                    // server do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for this non-null property throws a JsonDataException naming
                    // both the property and the key, instead of storing null.
                    orderType1 = this.orderTypeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("orderType", "Tipo de orden", reader)
                    // -2 is every bit but bit 0. The branches below clear bits 1 to 18 the same
                    // way with -3, -5, -9 and so on, each the complement of a power of two.
                    mask = mask and -2
                }

                1 -> {
                    stockValue1 = this.orderTypeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("stockValue", "Valor de la acción", reader)
                    mask = mask and -3
                }

                2 -> {
                    // An explicit JSON null still clears the bit; since the default is also null,
                    // the outcome equals that of an absent key.
                    amountUsd1 = this.amountUsdAdapter.fromJson(reader)
                    mask = mask and -5
                }

                3 -> {
                    amountMxn1 = this.amountUsdAdapter.fromJson(reader)
                    mask = mask and -9
                }

                4 -> {
                    sellReturnUsd1 = this.amountUsdAdapter.fromJson(reader)
                    mask = mask and -17
                }

                5 -> {
                    sellReturnMxn1 = this.amountUsdAdapter.fromJson(reader)
                    mask = mask and -33
                }

                6 -> {
                    targetPrice1 = this.amountUsdAdapter.fromJson(reader)
                    mask = mask and -65
                }

                7 -> {
                    stocksToBuy1 = this.amountUsdAdapter.fromJson(reader)
                    mask = mask and -129
                }

                8 -> {
                    stocksToSell1 = this.amountUsdAdapter.fromJson(reader)
                    mask = mask and -257
                }

                9 -> {
                    stocksSold1 = this.amountUsdAdapter.fromJson(reader)
                    mask = mask and -513
                }

                10 -> {
                    amountAproxMxn1 = this.amountUsdAdapter.fromJson(reader)
                    mask = mask and -1025
                }

                11 -> {
                    expiration1 = this.amountUsdAdapter.fromJson(reader)
                    mask = mask and -2049
                }

                12 -> {
                    totalUsd1 = this.amountUsdAdapter.fromJson(reader)
                    mask = mask and -4097
                }

                13 -> {
                    totalMxn1 = this.amountUsdAdapter.fromJson(reader)
                    mask = mask and -8193
                }

                14 -> {
                    amountFree1 = this.amountUsdAdapter.fromJson(reader)
                    mask = mask and -16385
                }

                15 -> {
                    amountBuy1 = this.amountUsdAdapter.fromJson(reader)
                    mask = mask and -32769
                }

                16 -> {
                    estimatedRegulatoryFees1 = this.amountUsdAdapter.fromJson(reader)
                    mask = mask and -65537
                }

                17 -> {
                    commission1 = this.amountUsdAdapter.fromJson(reader)
                    mask = mask and -131073
                }

                18 -> {
                    totalReturn1 = this.amountUsdAdapter.fromJson(reader)
                    mask = mask and -262145
                }
            }
        }

        reader.endObject()
        // All 19 fields present: use the primary constructor, otherwise the defaults constructor
        if (mask == -524288) {
            // -524288 is -1 with the low 19 bits cleared, reached only when every key was seen.
            // Both required strings then came through their non-null branches, so the as String
            // casts hold.
            return TicketCompanyDetailSummaryResponse(
                orderType1 as String,
                stockValue1 as String,
                amountUsd1,
                amountMxn1,
                sellReturnUsd1,
                sellReturnMxn1,
                targetPrice1,
                stocksToBuy1,
                stocksToSell1,
                stocksSold1,
                amountAproxMxn1,
                expiration1,
                totalUsd1,
                totalMxn1,
                amountFree1,
                amountBuy1,
                estimatedRegulatoryFees1,
                commission1,
                totalReturn1,
            )
        } else {
            // The volatile field is read once into a local so that the null check and the later
            // use see the same value.
            val cachedConstructor = this.constructorRef
            val localConstructor: Constructor<TicketCompanyDetailSummaryResponse>
            if (cachedConstructor == null) {
                // The default-argument constructor takes the nineteen String parameters, then an
                // int mask telling which parameters take their defaults, then a marker parameter
                // that keeps its signature apart from the primary constructor's.
                localConstructor = TicketCompanyDetailSummaryResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            } else {
                localConstructor = cachedConstructor
            }

            // Every parameter whose mask bit is still set is replaced by its declared default,
            // whatever value is passed; the trailing null fills the marker parameter. Example:
            // mask -4 keeps the two required strings and defaults the other seventeen to null.
            return localConstructor.newInstance(
                orderType1,
                stockValue1,
                amountUsd1,
                amountMxn1,
                sellReturnUsd1,
                sellReturnMxn1,
                targetPrice1,
                stocksToBuy1,
                stocksToSell1,
                stocksSold1,
                amountAproxMxn1,
                expiration1,
                totalUsd1,
                totalMxn1,
                amountFree1,
                amountBuy1,
                estimatedRegulatoryFees1,
                commission1,
                totalReturn1,
                mask,
                null
            ) as TicketCompanyDetailSummaryResponse
        }
    }

    /**
     * Names every property under its JSON key in the order of options, null or not; the two
     * required properties go through the non-null adapter, the rest through the nullable one.
     */
    override fun toJson(writer: JsonWriter, value: TicketCompanyDetailSummaryResponse?) {
        if (value == null) {
            // A null object is refused here; writing a null needs the nullSafe wrapper named in
            // the message.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("Tipo de orden")
            this.orderTypeAdapter.toJson(writer, value.orderType)
            writer.name("Valor de la acción")
            this.orderTypeAdapter.toJson(writer, value.stockValue)
            writer.name("Monto en USD")
            this.amountUsdAdapter.toJson(writer, value.amountUsd)
            writer.name("Monto en MXN")
            this.amountUsdAdapter.toJson(writer, value.amountMxn)
            writer.name("Retorno en USD")
            this.amountUsdAdapter.toJson(writer, value.sellReturnUsd)
            writer.name("Retorno en MXN")
            this.amountUsdAdapter.toJson(writer, value.sellReturnMxn)
            writer.name("Precio objetivo")
            this.amountUsdAdapter.toJson(writer, value.targetPrice)
            writer.name("Acciones a comprar")
            this.amountUsdAdapter.toJson(writer, value.stocksToBuy)
            writer.name("Acciones a vender")
            this.amountUsdAdapter.toJson(writer, value.stocksToSell)
            writer.name("Acciones vendidas")
            this.amountUsdAdapter.toJson(writer, value.stocksSold)
            writer.name("Monto aprox. en MXN")
            this.amountUsdAdapter.toJson(writer, value.amountAproxMxn)
            writer.name("Expiración")
            this.amountUsdAdapter.toJson(writer, value.expiration)
            writer.name("Total en USD")
            this.amountUsdAdapter.toJson(writer, value.totalUsd)
            writer.name("Total en MXN")
            this.amountUsdAdapter.toJson(writer, value.totalMxn)
            writer.name("Monto liberado")
            this.amountUsdAdapter.toJson(writer, value.amountFree)
            writer.name("Monto de compra")
            this.amountUsdAdapter.toJson(writer, value.amountBuy)
            writer.name("Tarifas regulatorias estimadas")
            // The property names tarifasRegulatoriasEstimadas and comision differ from the locals
            // estimatedRegulatoryFees1 and commission1 in fromJson, but both pairs map to the same
            // keys.
            this.amountUsdAdapter.toJson(writer, value.tarifasRegulatoriasEstimadas)
            writer.name("Comisión")
            this.amountUsdAdapter.toJson(writer, value.comision)
            writer.name("Retorno total")
            this.amountUsdAdapter.toJson(writer, value.totalReturn)
            writer.endObject()
        }
    }

    /**
     * Label returned when the adapter is printed or logged.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(TicketCompanyDetailSummaryResponse)"
    }
}
