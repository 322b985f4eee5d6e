/*
 * Reads and writes GetContractSignedResponse as a JSON object keyed "success" and "contract",
 * using a Boolean adapter and a String adapter taken from the given Moshi. fromJson collects the
 * values and clears one mask bit for each key it finds. If both keys appeared, it calls the
 * two-argument constructor. Otherwise it uses a cached reflective constructor that receives the
 * mask, so the data class defaults cover the absent keys. toJson always emits both keys.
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

class GetContractSignedResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetContractSignedResponse>() {
    /**
     * Index 0 is "success" and index 1 is "contract", matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "contract")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.a(Boolean::class.javaPrimitiveType!!, emptySet(), "success")

    private val stringAdapter: JsonAdapter<String> =
        moshi.a(String::class.java, emptySet(), "contract")

    @Volatile
    private var constructorRef: Constructor<GetContractSignedResponse>? = null

    override fun fromJson(reader: JsonReader): GetContractSignedResponse {
        var success = false
        var contract: String? = null
        // One bit per parameter, cleared when the field is present; -4 means all were read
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
                    contract = stringAdapter.fromJson(reader)
                        ?: throw Util.j("contract", "contract", reader)
                    mask = mask and 2.inv()
                }

                -1 -> {
                    // Unrecognized keys land here and leave both variables and the mask unchanged.
                    reader.C()
                    reader.E()
                }
            }
        }
        reader.f()

        // Worked case: with only "contract" present, mask is -1 & ~2 = -3, so the reflective
        // branch runs and success takes its default of false.
        if (mask == -4) {
            // contract!! holds because bit 1 is cleared only after a non-null value was stored.
            return GetContractSignedResponse(success, contract!!)
        }

        val localConstructor: Constructor<GetContractSignedResponse> =
            constructorRef ?: GetContractSignedResponse::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.c
            ).also { constructorRef = it }

        // Bits still set in mask select the declared defaults, so the false or null values passed
        // for absent keys are not used.
        return localConstructor.newInstance(
            success, contract,
            mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value: GetContractSignedResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in declaration order, and both are always present in the output.
        writer.b()
        writer.j("success")
        booleanAdapter.toJson(writer, value.success)
        writer.j("contract")
        stringAdapter.toJson(writer, value.contract)
        writer.g()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetContractSignedResponse)"
}
