package com.zennetra.android_app.data.utils.api.response.identity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes IneAsPoaResponse JSON with Moshi, passing the nested "data" object to the
 * adapter Moshi resolves for IneAsPoaData. fromJson records in a bit mask which of the two keys
 * appeared. When either key is missing, it falls back to the cached Kotlin defaults constructor,
 * so an absent status code becomes 200 rather than this method's starting 0.
 */
class IneAsPoaResponseJsonAdapter(moshi: Moshi) : JsonAdapter<IneAsPoaResponse>() {
    private val options: JsonReader.Options = 
        JsonReader.Options.of("status_code", "data")

    private val intAdapter: JsonAdapter<Int> = 
        moshi.adapter(Int::class.java, kotlin.collections.emptySet(), "statusCode")
    private val ineAsPoaDataAdapter: JsonAdapter<IneAsPoaData?> = 
        moshi.adapter(IneAsPoaData::class.java, kotlin.collections.emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<IneAsPoaResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(IneAsPoaResponse)"
    
    override fun fromJson(reader: JsonReader): IneAsPoaResponse {
        // If status_code is absent, this 0 reaches the constructor with bit 0 still set, which
        // makes it apply the default of 200 instead.
        var statusCode = 0
        var data: IneAsPoaData? = null
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { statusCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode", "status_code", reader); mask = mask and 1.inv() }
                // A null "data" is accepted and stays null.
                1 -> { data = ineAsPoaDataAdapter.fromJson(reader); mask = mask and 2.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        return if (mask == -4) {
            IneAsPoaResponse(statusCode = statusCode, data = data)
        } else {
            val ctor = constructorRef ?: IneAsPoaResponse::class.java.getDeclaredConstructor(
                Int::class.java, IneAsPoaData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Example: an object holding only "data" gives mask -3, so statusCode becomes 200 and
            // data keeps the parsed object.
            ctor.newInstance(statusCode, data, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: IneAsPoaResponse?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("status_code")
        intAdapter.toJson(writer, value.statusCode)
        writer.name("data")
        ineAsPoaDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
