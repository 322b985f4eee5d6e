/*
 * Converts the us_eq_market_closed and us_eq_can_expire_today JSON keys to and from a
 * DaysMarketClosedResponse. fromJson reads the object once and sends each key through its own
 * delegate adapter. It also records in a bitmask whether the defaulted boolean was seen. That mask
 * decides whether the class constructor is called directly or the Kotlin default-arguments
 * constructor is found by reflection and cached in constructorRef. toJson writes both keys back in
 * the order the options list declares them.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DaysMarketClosedResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DaysMarketClosedResponse>() {
    /**
     * The position of each name here is what selectName returns, so index 0 and 1 must stay in
     * step with the when branches in fromJson. Reordering this list alone would assign values to
     * the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("us_eq_market_closed",
            "us_eq_can_expire_today")

    /**
     * The list adapter is obtained once per adapter instance from the Moshi passed in, so every
     * fromJson and toJson call reuses it.
     */
    private val usEqMarketClosedAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "usEqMarketClosed")

    /**
     * The adapter is looked up with the primitive boolean type to match the non-null Boolean
     * parameter.
     */
    private val usEqCanExpireTodayAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "usEqCanExpireToday")

    @Volatile
    private var constructorRef: Constructor<DaysMarketClosedResponse>? = null

    /**
     * The capacity 46 equals the built text's length: 21 for the prefix, 24 for the class name and
     * 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("DaysMarketClosedResponse").append(')') }

    /**
     * The reader must be positioned at a JSON object, and the whole object, unknown keys included,
     * is consumed before construction. A missing or null us_eq_market_closed throws, and so does a
     * null us_eq_can_expire_today. An absent us_eq_can_expire_today is left to the class default.
     * A repeated key keeps its last value.
     */
    public override fun fromJson(reader: JsonReader): DaysMarketClosedResponse {
        var usEqMarketClosed: List<String>? = null
        var usEqCanExpireToday: Boolean = false
        // All bits start set, and bit 1 is cleared when us_eq_can_expire_today is read. A bit
        // still set later tells the defaults constructor to use the declared default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    usEqMarketClosed = usEqMarketClosedAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("usEqMarketClosed", "us_eq_market_closed",
                            reader)
                }
                1 -> {
                    usEqCanExpireToday = usEqCanExpireTodayAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("usEqCanExpireToday",
                            "us_eq_can_expire_today", reader)

                    // 0xfffffffd clears only bit 1, the position of usEqCanExpireToday in the
                    // constructor.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only 0xfffffffd, meaning bit 1 was cleared, takes the direct path. If the boolean key
        // was absent, mask0 is still -1. The false placeholder is then passed with bit 1 set, so
        // the class default replaces it.
        return if (mask0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            DaysMarketClosedResponse(
                usEqMarketClosed = usEqMarketClosed ?: throw
                        Util.missingProperty("usEqMarketClosed", "us_eq_market_closed",
                        reader),
                usEqCanExpireToday = usEqCanExpireToday
                        )
        } else {
            // Reflectively invoke the synthetic defaults constructor (includes default markers)
            val localConstructorRef = this@DaysMarketClosedResponseJsonAdapter.constructorRef
                    ?: DaysMarketClosedResponse::class.java.getDeclaredConstructor(
                      List::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                  ).also { this@DaysMarketClosedResponseJsonAdapter.constructorRef = it }
            // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER slot. newInstance returns
            // Any, hence the cast.
            localConstructorRef.newInstance(
                usEqMarketClosed ?: throw Util.missingProperty("usEqMarketClosed",
                "us_eq_market_closed", reader),
                usEqCanExpireToday,
                mask0,
              null).also {
                it as DaysMarketClosedResponse
            }
        }
    }

    /**
     * A null value throws instead of being written as JSON null, and both keys are always written
     * in options order.
     */
    public override fun toJson(writer: JsonWriter, `value`: DaysMarketClosedResponse?): Unit {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("us_eq_market_closed")
        usEqMarketClosedAdapter.toJson(writer, `value`.usEqMarketClosed)

        writer.name("us_eq_can_expire_today")
        usEqCanExpireTodayAdapter.toJson(writer, `value`.usEqCanExpireToday)
        writer.endObject()
    }
}
