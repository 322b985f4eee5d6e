/*
 * Converts between GroupInfoResponse and a JSON object with success and tickers keys, mapping
 * tickers onto the data property. fromJson clears bit 1 for success and bit 2 for tickers. When
 * both keys are present, mask is -4 and the plain constructor runs; otherwise the cached synthetic
 * constructor fills in defaults for the missing ones. toJson writes both keys using the same
 * adapters.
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

class GroupInfoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GroupInfoResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("success", "tickers")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "success")

    private val tickersAdapter: JsonAdapter<List<GroupInfoTicker>?> =
        moshi.adapter<List<GroupInfoTicker>?>(
            Types.newParameterizedType(List::class.java, GroupInfoTicker::class.java),
            emptySet(),
            "data"
        )

    // Constructor sintético con valores por defecto, resuelto una sola vez
    @Volatile
    private var constructorRef: Constructor<GroupInfoResponse>? = null

    override fun fromJson(reader: JsonReader): GroupInfoResponse {
        reader.beginObject()

        var success = false
        var tickers: List<GroupInfoTicker>? = null
        // Cada bit a 0 marca un campo presente en el JSON
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for success throws; only a missing key falls back to false.
                    success = booleanAdapter.fromJson(reader)
                        ?: throw Util.j("success", "success", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    // tickers is nullable, so a null value is accepted and still marks the key as
                    // present.
                    tickers = tickersAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }

        reader.endObject()
        // Todos los campos presentes: constructor normal
        if (mask == -4) {
            return GroupInfoResponse(success, tickers)
        }
        // Faltan campos: el constructor sintético aplica los valores por defecto
        val localConstructor = constructorRef
            ?: GroupInfoResponse::class.java.getDeclaredConstructor(
                Boolean::class.java,
                List::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // JSON with only success leaves mask at -1 & ~1 = -2, so bit 2 stays set and data defaults
        // to null. With only tickers, mask is -3 and success defaults to false.
        return localConstructor.newInstance(success, tickers, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: GroupInfoResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("success"); booleanAdapter.toJson(writer, value.success)
        // Reads from data rather than the tickers getter, which returns the same list.
        writer.name("tickers"); tickersAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String =
        StringPool.build(39, "GeneratedJsonAdapter(GroupInfoResponse)", "toString(...)")
}
