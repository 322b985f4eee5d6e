/*
 * Maps GetCountriesResponse to and from a JSON object with "message", "success" and a "data" array
 * of CountryResponse. Only data has a default, so only it owns a mask bit. message and success are
 * held as nullables during the read and checked once the object is finished. After reading, the
 * mask decides between the direct constructor and a cached reflective one that applies the
 * empty-list default. Encoding emits the three keys in a fixed order.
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
import com.zennetra.android_app.data.utils.api.response.catalogs.CountryResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.zennetra.android_app.data.utils.api.MoshiUtil as Util
import java.lang.reflect.Constructor

class GetCountriesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetCountriesResponse>() {
    /**
     * The when branches depend on these indexes: 0 is message, 1 is success and 2 is data.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "success", "data")

    private val stringAdapter: JsonAdapter<String> =
        moshi.a(String::class.java, emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.a(Boolean::class.javaPrimitiveType!!, emptySet(), "success")

    /**
     * The parameterized type makes the adapter decode a JSON array into List<CountryResponse>
     * rather than an untyped list.
     */
    private val listAdapter: JsonAdapter<List<CountryResponse>> =
        moshi.a(Types.newParameterizedType(List::class.java, CountryResponse::class.java), emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<GetCountriesResponse>? = null

    override fun fromJson(reader: JsonReader): GetCountriesResponse {
        // Only the defaulted "data" parameter has a bit; -5 means it was read
        var mask = -1
        var message: String? = null
        var success: Boolean? = null
        var data: List<CountryResponse>? = null

        reader.b()
        while (reader.i()) {
            when (reader.z(options)) {
                // A present but null "message" or "success" throws here at once, whereas a missing
                // one is reported only after the loop, through Util.e.
                0 -> message = stringAdapter.fromJson(reader) ?: throw Util.j("message", "message", reader)
                1 -> success = booleanAdapter.fromJson(reader) ?: throw Util.j("success", "success", reader)
                2 -> {
                    // An explicit null for "data" throws; only a missing key lets the empty-list
                    // default apply.
                    data = listAdapter.fromJson(reader) ?: throw Util.j("data_", "data", reader)
                    mask = mask and (4.inv())
                }
                -1 -> {
                    // Unknown keys change no variable and no mask bit.
                    reader.C()
                    reader.E()
                }
            }
        }
        reader.f()

        // Example: {"message":"ok","success":true} leaves mask at -1 and takes the else branch,
        // where the empty-list default fills data; adding "data":[] clears bit 2, giving -5 and
        // the direct constructor.
        return if (mask == -5) {
            GetCountriesResponse(
                message = message ?: throw Util.e("message", "message", reader),
                success = success ?: throw Util.e("success", "success", reader),
                data = data!!
            )
        } else {
            // The parameter types listed must match the class's properties in order, followed by
            // the Int mask and a final parameter of type Util.c; changing GetCountriesResponse's
            // properties requires updating this list.
            val localConstructor: Constructor<GetCountriesResponse> =
                constructorRef ?: GetCountriesResponse::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType, Util.c).also { constructorRef = it }

            // The required fields are checked again on this path, because they have no mask bit
            // and no default to fall back on.
            localConstructor.newInstance(
                message ?: throw Util.e("message", "message", reader),
                success ?: throw Util.e("success", "success", reader),
                data,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: GetCountriesResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All three keys are written every time, in the same order as options.
        writer.b()
        writer.j("message")
        stringAdapter.toJson(writer, value.message)
        writer.j("success")
        booleanAdapter.toJson(writer, value.success)
        writer.j("data")
        listAdapter.toJson(writer, value.data)
        writer.g()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetCountriesResponse)"
}
