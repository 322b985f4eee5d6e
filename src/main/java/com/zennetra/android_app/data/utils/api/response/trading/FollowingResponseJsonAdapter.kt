/*
 * Converts between FollowingResponse and a JSON object with the keys companies, allowed,
 * market_open, total_rows, next and previous. fromJson reads the keys in any order into locals and
 * clears one bit of mask for each key it sees. It then builds the object with the plain
 * constructor, or, when a key was absent, with the Kotlin synthetic defaults constructor cached in
 * constructorRef. toJson writes all six keys in a fixed order. Both directions use the same
 * per-type adapters, which are resolved once from the Moshi instance when the adapter is created.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.zennetra.android_app.data.utils.api.MoshiUtil as Util
import java.lang.reflect.Constructor
import text.StringPool

class FollowingResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FollowingResponse>() {

    // Nombres de campos JSON
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "companies", "allowed", "market_open", "total_rows", "next", "previous"
        )

    // Adaptador para la lista "companies"
    private val companiesAdapter: JsonAdapter<List<ItemFollowingResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ItemFollowingResponse::class.java),
            emptySet(),
            "companies"
        )

    /**
     * Used for both allowed and market_open, when reading and when writing.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isAllowed")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "totalRows")

    /**
     * Used for both next and previous, and typed nullable, so a JSON null is stored as null
     * instead of being rejected.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "next")

    // Constructor sintético con valores por defecto, resuelto una sola vez
    @Volatile
    private var constructorRef: Constructor<FollowingResponse>? = null

    override fun fromJson(reader: JsonReader): FollowingResponse {
        var companies: List<ItemFollowingResponse>? = null
        var isAllowed = false
        var isMarketOpen = false
        var totalRows = 0
        var next: String? = null
        var previous: String? = null
        // Cada bit a 0 marca un campo presente en el JSON
        var mask = -1

        reader.beginObject() // BEGIN_OBJECT
        // A repeated key overwrites the earlier value and clears a bit that is already clear, so
        // duplicates are accepted and the last one wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // "companies"
                0 -> {
                    // There is no null check because companies is nullable; a JSON null is kept
                    // and still counts as present in mask.
                    companies = companiesAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                // "allowed"
                1 -> {
                    // A JSON null for this non-nullable Boolean is rejected by throwing instead of
                    // falling back to false; only a missing key gets the default.
                    isAllowed = booleanAdapter.fromJson(reader)
                        ?: throw Util.j("isAllowed", "allowed", reader)
                    mask = mask and 2.inv()
                }
                // "market_open"
                2 -> {
                    isMarketOpen = booleanAdapter.fromJson(reader)
                        ?: throw Util.j("isMarketOpen", "market_open", reader)
                    mask = mask and 4.inv()
                }
                // "total_rows"
                3 -> {
                    // Follows the same rule as the booleans: a null value throws, while a missing
                    // key leaves the bit set so the count defaults to 0.
                    totalRows = intAdapter.fromJson(reader)
                        ?: throw Util.j("totalRows", "total_rows", reader)
                    mask = mask and 8.inv()
                }
                // "next"
                4 -> {
                    next = stringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                // "previous"
                5 -> {
                    previous = stringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                // Clave desconocida → saltar
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject() // END_OBJECT

        // Todos los campos presentes: constructor normal
        if (mask == -64) {
            // Reached only when all six bits, 0x01 through 0x20, were cleared, because -1 with its
            // low six bits cleared is -64.
            return FollowingResponse(
                companies = companies,
                isAllowed = isAllowed,
                isMarketOpen = isMarketOpen,
                totalRows = totalRows,
                next = next,
                previous = previous
            )
        }
        // Faltan campos: el constructor sintético aplica los valores por defecto
        val localConstructor = constructorRef
            ?: FollowingResponse::class.java.getDeclaredConstructor(
                List::class.java,
                Boolean::class.java,
                Boolean::class.java,
                Int::class.java,
                String::class.java,
                String::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // Bits still set in mask tell the synthetic constructor which parameters to replace with
        // their defaults. For example, JSON holding only companies and total_rows leaves mask at
        // -1 & ~1 & ~8 = -10, so isAllowed, isMarketOpen, next and previous become false, false,
        // null and null. The trailing null fills the marker parameter. The constructor is found by
        // reflection on first need and then cached; concurrent first calls may each look it up and
        // store an equivalent result.
        return localConstructor.newInstance(companies, isAllowed, isMarketOpen, totalRows, next, previous, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: FollowingResponse?) {
        // Lanza error si el objeto a serializar es nulo
        if (value == null) {
            // This adapter is non-null by contract, so callers that may pass null must wrap it
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in this fixed order whatever order they were read in. For a null
        // companies, next or previous, whether the key appears depends on the writer's
        // serializeNulls setting.
        writer.beginObject() // BEGIN_OBJECT
        // Escribir el campo "companies"
        writer.name("companies")
        companiesAdapter.toJson(writer, value.companies)
        // Escribir el campo "allowed"
        writer.name("allowed")
        booleanAdapter.toJson(writer, value.isAllowed)
        // Escribir el campo "market_open"
        writer.name("market_open")
        booleanAdapter.toJson(writer, value.isMarketOpen)
        // Escribir el campo "total_rows"
        writer.name("total_rows")
        intAdapter.toJson(writer, value.totalRows)
        // Escribir el campo "next"
        writer.name("next")
        stringAdapter.toJson(writer, value.next)
        // Escribir el campo "previous"
        writer.name("previous")
        stringAdapter.toJson(writer, value.previous)
        writer.endObject() // END_OBJECT
    }

    override fun toString(): String =
        StringPool.build(39, "GeneratedJsonAdapter(FollowingResponse)", "toString(...)")
}
