/*
 * Converts between a boost JSON object and BoostResponse with Moshi. fromJson reads keys in any
 * order through the per-type adapters built in the constructor and records which of the twelve
 * properties arrived in a bitmask. It then calls the primary constructor, or, when some properties
 * were absent, the Kotlin defaults constructor, which is found by reflection and cached in
 * constructorRef. toJson writes every property back under its JSON key in declaration order. Apart
 * from that cached constructor, the adapter keeps no state between calls.
 */
package com.zennetra.android_app.data.utils.api.response

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BoostResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BoostResponse>() {

    /**
     * Key order here fixes the indices that selectName returns, from id at 0 to pbar at 11. The
     * same index picks the mask bit that fromJson clears.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("id", "company", "title_short", "title_long", "logo", "days_left",
            "days_left_str", "validity_hours", "conditions", "usable", "preconditions",
            "pbar")

    /**
     * One String adapter serves every non-null text property: id, company, both titles,
     * days_left_str and validity_hours.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "logo")

    /**
     * Requested with the primitive int type, yet fromJson still checks its result for null before
     * keeping it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "daysLeft")

    /**
     * Shared by conditions and preconditions, which have the same element type.
     */
    private val stringListAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "conditions")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "usable")

    private val progressInfoAdapter: JsonAdapter<ProgressInfo> = moshi.adapter(ProgressInfo::class.java,
        emptySet(), "pbar")

    @Volatile
    private var constructorRef: Constructor<BoostResponse>? = null

    override fun fromJson(reader: JsonReader): BoostResponse {
        var id: String? = null
        var company: String? = null
        var titleShort: String? = null
        var titleLong: String? = null
        var logo: String? = null
        // daysLeft and usable start at 0 and false rather than null, because they are passed to
        // primitive int and boolean parameters when their key is missing. The defaults constructor
        // then ignores them and applies the declared default.
        var daysLeft: Int? = 0
        var daysLeftStr: String? = null
        var validityHours: String? = null
        var conditions: List<String>? = null
        var usable: Boolean? = false
        var preconditions: List<String>? = null
        var pbar: ProgressInfo? = null
        // Every bit starts set, and reading property n clears bit n, from id at bit 0 to pbar at
        // bit 11. Bits still set after the loop mark the properties the defaults constructor must
        // fill. A repeated key overwrites the earlier value and clears a bit that is already
        // clear.
        var mask: Int = 0xFFFFFFFF.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // A JSON null for any non-null property stops parsing with an exception that
                    // names both the Kotlin property and the JSON key; it does not fall back to
                    // the default.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    company = stringAdapter.fromJson(reader)
                    if (company == null) {
                        throw Util.unexpectedNull("company", "company", reader)
                    }
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    titleShort = stringAdapter.fromJson(reader)
                    if (titleShort == null) {
                        throw Util.unexpectedNull("titleShort", "title_short", reader)
                    }
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    titleLong = stringAdapter.fromJson(reader)
                    if (titleLong == null) {
                        throw Util.unexpectedNull("titleLong", "title_long", reader)
                    }
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    // logo accepts null. An explicit null still clears bit 4, so it is kept as
                    // given rather than replaced by the default, which is also null.
                    logo = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    daysLeft = intAdapter.fromJson(reader)
                    if (daysLeft == null) {
                        throw Util.unexpectedNull("daysLeft", "days_left", reader)
                    }
                    mask = mask and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    daysLeftStr = stringAdapter.fromJson(reader)
                    if (daysLeftStr == null) {
                        throw Util.unexpectedNull("daysLeftStr", "days_left_str", reader)
                    }
                    mask = mask and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    validityHours = stringAdapter.fromJson(reader)
                    if (validityHours == null) {
                        throw Util.unexpectedNull("validityHours", "validity_hours", reader)
                    }
                    mask = mask and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    conditions = stringListAdapter.fromJson(reader)
                    if (conditions == null) {
                        throw Util.unexpectedNull("conditions", "conditions", reader)
                    }
                    mask = mask and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    usable = booleanAdapter.fromJson(reader)
                    if (usable == null) {
                        throw Util.unexpectedNull("usable", "usable", reader)
                    }
                    mask = mask and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    preconditions = stringListAdapter.fromJson(reader)
                    if (preconditions == null) {
                        throw Util.unexpectedNull("preconditions", "preconditions", reader)
                    }
                    mask = mask and 0xFFFFFBFF.toInt()
                }
                11 -> {
                    pbar = progressInfoAdapter.fromJson(reader)
                    if (pbar == null) {
                        throw Util.unexpectedNull("pbar", "pbar", reader)
                    }
                    mask = mask and 0xFFFFF7FF.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFF000 has only the low twelve bits cleared, so this branch runs only when all
        // twelve keys were read. Each cast below then holds, since every variable was assigned and
        // each non-null one was checked in the loop.
        if (mask == 0xFFFFF000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return BoostResponse(
                id = id as String,
                company = company as String,
                titleShort = titleShort as String,
                titleLong = titleLong as String,
                logo = logo,
                daysLeft = daysLeft!!,
                daysLeftStr = daysLeftStr as String,
                validityHours = validityHours as String,
                conditions = conditions as List<String>,
                usable = usable!!,
                preconditions = preconditions as List<String>,
                pbar = pbar as ProgressInfo
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val constructor: Constructor<BoostResponse> = this.constructorRef ?:
            BoostResponse::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, String::class.java, String::class.java,
                    List::class.java, Boolean::class.javaPrimitiveType, List::class.java,
                    ProgressInfo::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // The mask is the bit field the Kotlin defaults constructor reads: a set bit makes it
            // use the declared default. For example, a body missing only validity_hours leaves
            // mask 0xFFFFF080, so validityHours becomes "Válido por 00:00:00 horas" while the
            // other properties come from the JSON. The final null fills the marker parameter.
            return constructor.newInstance(
                id,
                company,
                titleShort,
                titleLong,
                logo,
                daysLeft,
                daysLeftStr,
                validityHours,
                conditions,
                usable,
                preconditions,
                pbar,
                mask,
                null
            )
        }
    }

    /**
     * Rejects a null value outright. Otherwise it writes all twelve keys in declaration order,
     * each through the same adapter that fromJson uses for that key.
     */
    override fun toJson(writer: JsonWriter, value_: BoostResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("company")
        stringAdapter.toJson(writer, value_.company)
        writer.name("title_short")
        stringAdapter.toJson(writer, value_.titleShort)
        writer.name("title_long")
        stringAdapter.toJson(writer, value_.titleLong)
        writer.name("logo")
        // The nullable adapter passes a null logo on to the writer instead of failing.
        nullableStringAdapter.toJson(writer, value_.logo)
        writer.name("days_left")
        intAdapter.toJson(writer, value_.daysLeft)
        writer.name("days_left_str")
        stringAdapter.toJson(writer, value_.daysLeftStr)
        writer.name("validity_hours")
        stringAdapter.toJson(writer, value_.validityHours)
        writer.name("conditions")
        stringListAdapter.toJson(writer, value_.conditions)
        writer.name("usable")
        booleanAdapter.toJson(writer, value_.usable)
        writer.name("preconditions")
        stringListAdapter.toJson(writer, value_.preconditions)
        writer.name("pbar")
        progressInfoAdapter.toJson(writer, value_.pbar)
        writer.endObject()
    }

    /**
     * 35 is the exact length of GeneratedJsonAdapter(BoostResponse): 21 characters for the prefix
     * with its opening parenthesis, 13 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("BoostResponse").append(')')
    }
}
