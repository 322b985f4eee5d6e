/*
 * Converts SearchFollowingResponse to and from JSON with Moshi. fromJson walks the object once,
 * matching keys through a prebuilt options table and handing each value to a per-type adapter. For
 * each key it sees, it clears one bit in a mask. The mask then picks either the plain constructor
 * or, through reflection, the default-arguments constructor, so absent keys get their declared
 * defaults. toJson writes all six keys in a fixed order.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SearchFollowingResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchFollowingResponse>() {
    /**
     * The position of each name here is the index selectName returns, so the order must match the
     * when branches in fromJson, from 0 for companies to 5 for previous.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("companies", "allowed",
            "market_open", "total_rows", "next", "previous")

    private val nullableListOfItemSearchFollowingResponseAdapter:
            JsonAdapter<List<ItemSearchFollowingResponse>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ItemSearchFollowingResponse::class.java), emptySet(), "companies")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isAllowed")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "totalRows")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "next")

    /**
     * Caches the reflective lookup of the default-arguments constructor; it is volatile so other
     * threads see it once set, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SearchFollowingResponse>? = null

    /**
     * 45 is the exact length of the resulting text, used as the builder's initial capacity.
     */
    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("SearchFollowingResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): SearchFollowingResponse {
        var companies: List<ItemSearchFollowingResponse>? = null
        var isAllowed: Boolean? = false
        var isMarketOpen: Boolean? = false
        var totalRows: Int? = 0
        var next: String? = null
        var previous: String? = null
        // Bit n stands for option index n; all bits start set, and a bit still set tells the
        // default-arguments constructor to use the declared default for that parameter.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped together with their value, so extra server fields
                    // do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    companies =
                            this.nullableListOfItemSearchFollowingResponseAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    // An explicit JSON null is rejected here even though the property has a
                    // default; only a missing key gets the default.
                    isAllowed = this.booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isAllowed", "allowed", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    isMarketOpen = this.booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isMarketOpen", "market_open", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    totalRows = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("totalRows", "total_rows", reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    next = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    previous = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
            }
        }
        reader.endObject()
        // With all six keys read, bits 0 to 5 are cleared, leaving -1 with its low six bits zero,
        // which is -64; every value then came from JSON and the plain constructor is enough.
        return if (mask == -64) {
            @Suppress("UNCHECKED_CAST")
            SearchFollowingResponse(
                    companies = companies,
                    isAllowed = isAllowed!!,
                    isMarketOpen = isMarketOpen!!,
                    totalRows = totalRows!!,
                    next = next,
                    previous = previous
            )
        } else {
            @Suppress("IMPLICIT_BOXING_IN_IDENTITY_EQUALS")
            val localConstructor: Constructor<SearchFollowingResponse> = this.constructorRef
                    ?: SearchFollowingResponse::class.java.getDeclaredConstructor(
                    List::class.java, Boolean::class.java, Boolean::class.java, Int::class.java,
                    String::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
            // The placeholder values of unread fields are ignored because their mask bits are
            // still set; the final null fills the marker parameter.
            localConstructor.newInstance(
                companies,
                isAllowed,
                isMarketOpen,
                totalRows,
                next,
                previous, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SearchFollowingResponse?) {
                if (value_ == null) {
                        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
                }
                writer.beginObject()
        // Nullable companies, next and previous are passed to their nullable adapters as they are.
        writer.name("companies")
        this.nullableListOfItemSearchFollowingResponseAdapter.toJson(writer, value_.companies)
        writer.name("allowed")
        this.booleanAdapter.toJson(writer, value_.isAllowed)
        writer.name("market_open")
        this.booleanAdapter.toJson(writer, value_.isMarketOpen)
        writer.name("total_rows")
        this.intAdapter.toJson(writer, value_.totalRows)
        writer.name("next")
        this.nullableStringAdapter.toJson(writer, value_.next)
        writer.name("previous")
        this.nullableStringAdapter.toJson(writer, value_.previous)
                writer.endObject()
    }
}
