/*
 * Decodes and encodes TermsOrderTypeResponse, reading the nested data object through the adapter
 * Moshi supplies for TermsOrderTypeDataResponse. fromJson reads success, message and data into
 * locals and tracks which keys arrived in a three-bit mask. It uses the primary constructor when
 * all three are present and the cached reflective default-argument constructor otherwise. toJson
 * writes the three keys in a fixed order and passes data, which may be null, to the nested
 * adapter.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.zennetra.android_app.data.utils.api.MoshiUtil as Util
import java.lang.reflect.Constructor

class TermsOrderTypeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TermsOrderTypeResponse>() {
    /**
     * selectName returns these positions: 0 for success, 1 for message and 2 for data, matching
     * bits 1, 2 and 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "message", "data")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "success")

    private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "message")

    /**
     * Typed nullable, so a JSON null for data is stored, while a null for success or message is
     * rejected.
     */
    private val dataAdapter: JsonAdapter<TermsOrderTypeDataResponse?> =
            moshi.adapter(TermsOrderTypeDataResponse::class.java, emptySet(), "data")

    /**
     * Filled on the first incomplete payload and reused after that; it is volatile so other
     * threads see it.
     */
    @Volatile
    private var constructorRef: Constructor<TermsOrderTypeResponse>? = null

    override fun fromJson(reader: JsonReader): TermsOrderTypeResponse {
        var localdata: TermsOrderTypeDataResponse? = null
        reader.beginObject()
        // One bit per property, cleared once the property has been read
        var mask = -1
        // false is only a placeholder; when success is absent its bit stays set, and the
        // constructor substitutes the declared default.
        var success: Boolean? = false
        var message: String? = null
        while (true) {
            if (!reader.hasNext()) break
            val N = reader.selectName(options)
            when (N) {
                0 -> {
                    success = booleanAdapter.fromJson(reader)
                    // A null success or message throws; the defaults apply only to absent keys.
                    if (success != null) {
                        mask = mask and 1.inv()
                    }
                    else
                    {
                        throw Util.j("success", "success", reader)
                    }
                }

                1 -> {
                    message = messageAdapter.fromJson(reader)
                    if (message != null) {
                        mask = mask and 2.inv()
                    }
                    else
                    {
                        throw Util.j("message", "message", reader)
                    }
                }

                2 -> {
                    localdata = dataAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                -1 -> {
                    // Unmatched names stay unconsumed after selectName, so skipName must run
                    // before skipValue.
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        var localMask: Int = mask
        // All three bits cleared gives -8. With data missing, only bits 1 and 2 are cleared,
        // giving -4, so data defaults to null through the reflective path.
        when (localMask) {
            -8 -> {
                return TermsOrderTypeResponse(
                        success = success as Boolean,
                        message = message as String,
                        data = localdata
                )
            }
            else -> {
                // Properties missing from the JSON get their defaults through the synthetic constructor
                val localConstructor: Constructor<TermsOrderTypeResponse> = constructorRef ?:
                        TermsOrderTypeResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                        String::class.java, TermsOrderTypeDataResponse::class.java,
                        Int::class.javaPrimitiveType, Util.c).also { constructorRef = it }
                // The mask tells the constructor which arguments to replace with defaults, and the
                // trailing null fills its final parameter.
                val localInstance: TermsOrderTypeResponse = localConstructor.newInstance(success,
                        message, localdata, mask, null)
                return localInstance
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: TermsOrderTypeResponse?) {
        var localvalue: TermsOrderTypeResponse? = value
        if (localvalue == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, localvalue.success)
        writer.name("message")
        messageAdapter.toJson(writer, localvalue.message)
        writer.name("data")
        dataAdapter.toJson(writer, localvalue.data)
        writer.endObject()
    }

    /**
     * Capacity 44 equals the label length.
     */
    override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(TermsOrderTypeResponse)") }

}
