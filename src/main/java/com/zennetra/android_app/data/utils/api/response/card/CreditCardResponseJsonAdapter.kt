/*
 * Converts CreditCardResponse to and from JSON with Moshi, reading every known key through one
 * String adapter and skipping unknown keys. fromJson records in a bit mask which of the eight
 * properties appeared. If all eight appeared, it calls the primary constructor. Otherwise it calls
 * the Kotlin defaults constructor, found once by reflection and then cached, so absent properties
 * get their defaults.
 */
package com.zennetra.android_app.data.utils.api.response.card

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CreditCardResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreditCardResponse>() {

    /**
     * selectName returns the index of a name in this list, so this order must match branches 0 to
     * 7 in fromJson and the bit each branch clears.
     */
    private val options = JsonReader.Options.of(
        "brand", 
        "card_number", 
        "id_card", 
        "sessionId",
        "expiration_month", 
        "expiration_year", 
        "holder_name", 
        "status"
    )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "type")

    @Volatile private var constructorRef: Constructor<CreditCardResponse>? = null

    override fun fromJson(reader: JsonReader): CreditCardResponse {
        var type: String? = null
        var lastDigits: String? = null
        var cardId: String? = null
        var sessionId: String? = null
        var expirationMonth: String? = null
        var expirationYear: String? = null
        var name: String? = null
        var status: String? = null
        // Each set bit marks a property absent from the JSON, to be filled with its default
        var flags = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is accepted and stored as null, and it still clears the bit because
                // the key was present.
                0 -> { type = stringAdapter.fromJson(reader); flags = flags and 1.inv() }
                1 -> { lastDigits = stringAdapter.fromJson(reader); flags = flags and 2.inv() }
                2 -> { cardId = stringAdapter.fromJson(reader); flags = flags and 4.inv() }
                3 -> { sessionId = stringAdapter.fromJson(reader); flags = flags and 8.inv() }
                4 -> { expirationMonth = stringAdapter.fromJson(reader); flags = flags and 16.inv() }
                5 -> { expirationYear = stringAdapter.fromJson(reader); flags = flags and 32.inv() }
                6 -> { name = stringAdapter.fromJson(reader); flags = flags and 64.inv() }
                7 -> { status = stringAdapter.fromJson(reader); flags = flags and 128.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // -256 is -1 with bits 0 to 7 cleared, so every key appeared. Example: a body with only
        // "brand" and "status" gives -1 and not 1 and not 128 = -130, so the else branch runs.
        return if (flags == -256) {
            CreditCardResponse(
                type, lastDigits, cardId, sessionId, 
                expirationMonth, expirationYear, name, status
            )
        } else {
            val localConstructor = constructorRef ?: CreditCardResponse::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Set bits in flags tell the constructor which parameters take their defaults; the
            // trailing null fills the marker slot.
            localConstructor.newInstance(
                type, lastDigits, cardId, sessionId, expirationMonth, 
                expirationYear, name, status, flags, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CreditCardResponse?) {
        // A null value throws rather than being written as JSON null.
        val data = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("brand"); stringAdapter.toJson(writer, data.type)
        writer.name("card_number"); stringAdapter.toJson(writer, data.lastDigits)
        writer.name("id_card"); stringAdapter.toJson(writer, data.cardId)
        writer.name("sessionId"); stringAdapter.toJson(writer, data.sessionId)
        writer.name("expiration_month"); stringAdapter.toJson(writer, data.expirationMonth)
        writer.name("expiration_year"); stringAdapter.toJson(writer, data.expirationYear)
        writer.name("holder_name"); stringAdapter.toJson(writer, data.name)
        writer.name("status"); stringAdapter.toJson(writer, data.status)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreditCardResponse)"
}
