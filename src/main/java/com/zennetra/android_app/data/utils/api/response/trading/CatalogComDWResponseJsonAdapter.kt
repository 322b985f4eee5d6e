/*
 * Converts CatalogComDWResponse to and from JSON using the snake_case keys named in its @Json
 * annotations. fromJson parses each known key with one of two list adapters and marks it in a
 * three-bit mask. When any key is missing, it calls a cached reflective constructor so the missing
 * lists take their empty-list defaults. toJson always writes all three keys.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CatalogComDWResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CatalogComDWResponse>() {

    /**
     * The index of each name here is the branch number and mask bit used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("educational_level", "main_investment_objectives", "invest_instruments_experience")

    /**
     * Shared by both list-of-lists properties; the inner lists hold Strings and are read as Java
     * List types.
     */
    private val listOfListAdapter: JsonAdapter<List<List<String>>> = moshi
        .adapter(Types.newParameterizedType(MutableList::class.java, Types.newParameterizedType(MutableList::class.java, String::class.java)), emptySet(), "educationalLevel")

    private val listAdapter: JsonAdapter<List<String>> = moshi
        .adapter(Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(), "investInstrumentsExperience")

    /**
     * Cached after the first object that lacks a key; a concurrent first use only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CatalogComDWResponse>? = null

    override fun fromJson(reader: JsonReader): CatalogComDWResponse {
        reader.beginObject()
        var educationalLevel: List<List<String>>? = null
        var mainInvestmentObjectives: List<List<String>>? = null
        var investInstrumentsExperience: List<String>? = null
        // Each bit cleared marks a property that was present in the JSON.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Keys outside options, such as unknown fields, are consumed and ignored.
                    reader.skipValue()
                }

                0 -> {
                    educationalLevel = listOfListAdapter.fromJson(reader)
                    // An explicit JSON null throws a JsonDataException with both the Kotlin and
                    // JSON names; only an absent key falls back to the default.
                    educationalLevel ?: throw Util.unexpectedNull("educationalLevel", "educational_level", reader)
                    mask = mask and 0x00000001.inv()
                }

                1 -> {
                    mainInvestmentObjectives = listOfListAdapter.fromJson(reader)
                    mainInvestmentObjectives ?: throw Util.unexpectedNull("mainInvestmentObjectives", "main_investment_objectives", reader)
                    mask = mask and 0x00000002.inv()
                }

                2 -> {
                    investInstrumentsExperience = listAdapter.fromJson(reader)
                    investInstrumentsExperience ?: throw Util.unexpectedNull("investInstrumentsExperience", "invest_instruments_experience", reader)
                    mask = mask and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // All three properties present: call the primary constructor, else the defaults constructor.
        return if (mask == -8) {
            CatalogComDWResponse(
                educationalLevel = educationalLevel!!,
                mainInvestmentObjectives = mainInvestmentObjectives!!,
                investInstrumentsExperience = investInstrumentsExperience!!,
            )
        } else {
            // Example: if only educational_level is present, bit 0 is cleared, so mask = -2. The
            // constructor then uses the ArrayList() defaults for the other two properties because
            // their bits (1 and 2) are still set, and it ignores the null locals passed for them.
            val localConstructor: Constructor<CatalogComDWResponse> = constructorRef ?: CatalogComDWResponse::class.java.getDeclaredConstructor(List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                educationalLevel,
                mainInvestmentObjectives,
                investInstrumentsExperience,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CatalogComDWResponse?) {
        // Null input throws instead of writing JSON null; wrap the adapter with nullSafe() to
        // permit it.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Keys are written with the same snake_case names that fromJson expects.
        writer.name("educational_level")
        listOfListAdapter.toJson(writer, value.educationalLevel)
        writer.name("main_investment_objectives")
        listOfListAdapter.toJson(writer, value.mainInvestmentObjectives)
        writer.name("invest_instruments_experience")
        listAdapter.toJson(writer, value.investInstrumentsExperience)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CatalogComDWResponse)"
    }
}
