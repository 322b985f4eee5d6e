/*
 * Converts GetAddressFlinkResponse to and from a JSON object with the keys "success", "message"
 * and "data". Each value goes through a per-field adapter that is obtained from the given Moshi
 * when the adapter is built. Decoding walks the object's entries and records in a bit mask which
 * keys appeared. It then builds the result through the plain three-argument constructor when all
 * keys appeared, and otherwise through a reflectively found constructor that also takes the mask.
 * Encoding writes the three keys in a fixed order.
 */
package com.zennetra.android_app.data.utils.api.response.user

import com.zennetra.android_app.data.utils.api.C
import com.zennetra.android_app.data.utils.api.E
import com.zennetra.android_app.data.utils.api.a
import com.zennetra.android_app.data.utils.api.b
import com.zennetra.android_app.data.utils.api.f
import com.zennetra.android_app.data.utils.api.g
import com.zennetra.android_app.data.utils.api.i
import com.zennetra.android_app.data.utils.api.j
import com.zennetra.android_app.data.utils.api.z
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.zennetra.android_app.data.utils.api.MoshiUtil as Util
import java.lang.reflect.Constructor

class GetAddressFlinkResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetAddressFlinkResponse>() {
    /**
     * The position of each key here is the number matched by the when branches in fromJson, so
     * reordering or inserting a key means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "message", "data")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.a(Boolean::class.javaPrimitiveType!!, emptySet(), "success")

    private val stringAdapter: JsonAdapter<String> =
        moshi.a(String::class.java, emptySet(), "message")

    private val dataAdapter: JsonAdapter<GetAddressFlinkDataResponse> =
        moshi.a(GetAddressFlinkDataResponse::class.java, emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<GetAddressFlinkResponse>? = null

    override fun fromJson(reader: JsonReader): GetAddressFlinkResponse {
        var success = false
        var message: String? = null
        var data: GetAddressFlinkDataResponse? = null
        // One bit per parameter, cleared when the field is present; -8 means all were read
        var mask = -1

        reader.b()
        while (reader.i()) {
            when (reader.z(options)) {
                0 -> {
                    success = booleanAdapter.fromJson(reader)
                        ?: throw Util.j("success", "success", reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    message = stringAdapter.fromJson(reader)
                        ?: throw Util.j("message", "message", reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    // Unlike the other two keys, a null result is stored as it is, and the bit is
                    // still cleared.
                    data = dataAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                -1 -> {
                    // Entries under keys not listed in options end up here; they set no variable
                    // and clear no bit, so they never change the result.
                    reader.C()
                    reader.E()
                }
            }
        }
        reader.f()

        // Example: with only "success" and "message" present, mask is -1 & ~1 & ~2 = -4, not -8,
        // so decoding falls through to the reflective path with bit 2 still set for "data".
        if (mask == -8) {
            // message!! cannot fail here, because bit 1 is cleared only after message's null check
            // has passed.
            return GetAddressFlinkResponse(success, message!!, data)
        }

        val localConstructor: Constructor<GetAddressFlinkResponse> =
            constructorRef ?: GetAddressFlinkResponse::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                String::class.java,
                GetAddressFlinkDataResponse::class.java,
                Int::class.javaPrimitiveType,
                Util.c
            ).also { constructorRef = it }

        // For each parameter whose bit is still set, the class's declared default is used instead
        // of the false or null passed in its place.
        return localConstructor.newInstance(
            success, message,
            data, mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value: GetAddressFlinkResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All three keys are always written in the order success, message, data, whatever order
        // they were read in.
        writer.b()
        writer.j("success")
        booleanAdapter.toJson(writer, value.success)
        writer.j("message")
        stringAdapter.toJson(writer, value.message)
        writer.j("data")
        dataAdapter.toJson(writer, value.data)
        writer.g()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetAddressFlinkResponse)"
}
