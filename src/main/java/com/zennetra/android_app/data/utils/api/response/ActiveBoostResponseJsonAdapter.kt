/*
 * Converts ActiveBoostResponse to and from JSON with Moshi's streaming reader and writer. fromJson
 * matches each key against a fixed option table and hands its value to a per-type adapter taken
 * from the Moshi instance at construction. It records which of the six fields appeared in a
 * bitmask. When all six appeared, the primary constructor is called directly; otherwise a
 * reflected defaults constructor receives the mask so that absent fields take their declared
 * defaults. toJson writes all six keys in declaration order.
 */
package com.zennetra.android_app.data.utils.api.response

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ActiveBoostResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ActiveBoostResponse>() {
    /**
     * Capacity 41 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 19
     * for the class name and 1 for the closing parenthesis.
     */
    public override fun toString(): String =
        buildString(41) {
            append("GeneratedJsonAdapter(")
            append("ActiveBoostResponse")
            append(')')
        }

    /**
     * selectName returns a key's index in this list, so this order fixes branches 0 to 5 in
     * fromJson; unlisted keys yield -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("boost", "active", "info",
            "hours_left", "reload_left", "last_usage_date")

    private val nullableBoostResponseAdapter: JsonAdapter<BoostResponse> =
        moshi.adapter(BoostResponse::class.java, emptySet(), "detail")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "active")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "info")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "hoursLeft")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "lastUsageDate")

    @Volatile
    private var constructorRef: Constructor<ActiveBoostResponse>? = null

    public override fun fromJson(reader: JsonReader): ActiveBoostResponse {
        var detail: BoostResponse? = null
        // This initial false never reaches the object: if "active" is absent its mask bit stays
        // set, and the constructor substitutes the declared default true.
        var active: Boolean? = false
        var info: List<String>? = null
        var hoursLeft: String? = null
        var reloadLeft: String? = null
        var lastUsageDate: String? = null
        // Bit i stays set while the field at option index i is missing; -1 starts with every bit
        // set, and each matched key clears its own bit.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its whole value, nested structures
                    // included, so extra fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    detail = nullableBoostResponseAdapter.fromJson(reader)
                    if (detail == null) {
                        // A JSON null for a non-null property throws, and the error names both the
                        // Kotlin property and the JSON key along with the reader's path.
                        throw Util.unexpectedNull("detail", "boost", reader)
                    }

                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    active = booleanAdapter.fromJson(reader)
                    if (active == null) {
                        throw Util.unexpectedNull("active", "active", reader)
                    }

                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    info = listOfStringAdapter.fromJson(reader)
                    if (info == null) {
                        throw Util.unexpectedNull("info", "info", reader)
                    }

                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    hoursLeft = stringAdapter.fromJson(reader)
                    if (hoursLeft == null) {
                        throw Util.unexpectedNull("hoursLeft", "hours_left", reader)
                    }

                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    reloadLeft = stringAdapter.fromJson(reader)
                    if (reloadLeft == null) {
                        throw Util.unexpectedNull("reloadLeft", "reload_left", reader)
                    }

                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    // There is no null check, so an explicit null is kept and still clears bit 5.
                    lastUsageDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }

        reader.endObject()
        // 0xffffffc0 means bits 0 to 5 are all clear. For example, JSON with only boost and active
        // gives -1 & ~1 & ~2 = 0xfffffffc. Bits 2 to 5 stay set, so the else branch gives info,
        // hoursLeft, reloadLeft and lastUsageDate their defaults.
        return if (mask0 == 0xffffffc0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            ActiveBoostResponse(
                detail = detail!!,
                active = active!!,
                info = info!!,
                hoursLeft = hoursLeft!!,
                reloadLeft = reloadLeft!!,
                lastUsageDate = lastUsageDate
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ActiveBoostResponse> = this.constructorRef ?:
                    ActiveBoostResponse::class.java.getDeclaredConstructor(BoostResponse::class.java,
                        Boolean::class.javaPrimitiveType, List::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

            // Arguments follow the parameter types looked up above. mask0 tells Kotlin's synthetic
            // constructor which parameters to default, and the trailing null fills the marker
            // slot.
            localConstructor.newInstance(
                detail,
                active,
                info,
                hoursLeft,
                reloadLeft,
                lastUsageDate,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: ActiveBoostResponse?) {
        if (value_ == null) {
            // Null is rejected rather than written; to emit JSON null, wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("boost")
        nullableBoostResponseAdapter.toJson(writer, value_.detail)
        writer.name("active")
        booleanAdapter.toJson(writer, value_.active)
        writer.name("info")
        listOfStringAdapter.toJson(writer, value_.info)
        writer.name("hours_left")
        stringAdapter.toJson(writer, value_.hoursLeft)
        writer.name("reload_left")
        stringAdapter.toJson(writer, value_.reloadLeft)
        writer.name("last_usage_date")
        nullableStringAdapter.toJson(writer, value_.lastUsageDate)
        writer.endObject()
    }
}
