/*
 * Reads and writes FlinkerSearchResult as a JSON object, using one Moshi adapter per field type.
 * fromJson starts every field at the data class default and overwrites a field only when its key
 * appears. It builds the object after the closing brace. toJson writes all six keys in a fixed
 * order. The options table and the when branches in fromJson share indexes, so the two must change
 * together.
 */
package com.zennetra.android_app.data.utils.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
@OptIn(ExperimentalStdlibApi::class)
class FlinkerSearchResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FlinkerSearchResult>() {
    /**
     * Key order here sets the index that selectName returns, with nombre as 0 through
     * interaction_records_length as 5, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("nombre",
        "flinker_tag", "wallet_provider", "avatar", "interaction",
        "interaction_records_length")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "flinkerTag")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "walletProvider")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "hasInteractions")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "interactionTimes")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("FlinkerSearchResult").append(')')
    }

    override fun fromJson(reader: JsonReader): FlinkerSearchResult? = reader.run {
        beginObject()
        // These starting values match the data class defaults, so a key absent from the JSON
        // leaves name as an empty string and walletProvider as 0.
        var name: String? = ""
        var flinkerTag: String? = null
        var walletProvider: Int? = 0
        var avatar: String? = null
        var hasInteractions: Boolean = false
        var interactionTimes: Int = 0

        while (hasNext()) {
            // selectName returns -1 for any key not in options, and the else branch then skips
            // both that name and its value, so unknown fields are ignored.
            when (selectName(options)) {
                // An explicit JSON null for nombre, interaction or interaction_records_length
                // throws a JsonDataException that names both the property and the JSON key, while
                // the nullable fields accept null.
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "nombre", reader)
                1 -> flinkerTag = nullableStringAdapter.fromJson(reader)
                // A JSON null here stores null rather than the default, so walletProvider keeps 0
                // only when the key is missing entirely.
                2 -> walletProvider = nullableIntAdapter.fromJson(reader)
                3 -> avatar = nullableStringAdapter.fromJson(reader)
                4 -> hasInteractions = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("hasInteractions", "interaction", reader)
                5 -> interactionTimes = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("interactionTimes", "interaction_records_length", reader)
                else -> {skipName(); skipValue()}
            }
        }
        endObject()

        // name is only ever assigned non-null values, so this !! cannot fail.
        FlinkerSearchResult(name!!, flinkerTag, walletProvider, avatar, hasInteractions, interactionTimes)
    }

    /**
     * A null value throws before anything is written, so callers that need null output must wrap
     * the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: FlinkerSearchResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("nombre")
        stringAdapter.toJson(writer, value.name)
        writer.name("flinker_tag")
        nullableStringAdapter.toJson(writer, value.flinkerTag)
        writer.name("wallet_provider")
        nullableIntAdapter.toJson(writer, value.walletProvider)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value.avatar)
        writer.name("interaction")
        booleanAdapter.toJson(writer, value.hasInteractions)
        writer.name("interaction_records_length")
        intAdapter.toJson(writer, value.interactionTimes)
        writer.endObject()
    }
}
