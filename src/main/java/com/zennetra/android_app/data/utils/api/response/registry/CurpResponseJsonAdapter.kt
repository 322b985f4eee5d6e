/*
 * Moshi adapter between CurpResponse and JSON. fromJson reads each known key with the boolean or
 * string adapter and clears that property's bit in mask0. Afterwards it calls the plain
 * constructor if both keys were read, or else a reflective defaults constructor cached in
 * constructorRef. toJson writes both keys in options order.
 */
package com.zennetra.android_app.data.utils.api.response.registry

import com.zennetra.android_app.data.utils.api.C
import com.zennetra.android_app.data.utils.api.E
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

class CurpResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CurpResponse>() {
    /**
     * Index order must match the branches in fromJson: 0 is renapo_valid and 1 is curp.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("renapo_valid", "curp"))

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "renapoValid")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "curp")

    /**
     * Filled by the first reply that is missing a key. It is volatile so later reads see the
     * stored value, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CurpResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"CurpResponse"})"

    override fun fromJson(reader: JsonReader): CurpResponse {
        var renapoValid = false
        var curp: String? = null
        // All bits start set; bit 0 tracks renapoValid and bit 1 tracks curp.
        var mask0 = -1
        reader.b()
        while (reader.i()) {
            when (reader.z(options)) {
                -1 -> { reader.C(); reader.E() }
                0 -> {
                    // A JSON null throws what Util.j builds instead of falling back to false.
                    renapoValid = booleanAdapter.fromJson(reader) ?: throw Util.j("renapoValid", "renapo_valid", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    curp = stringAdapter.fromJson(reader) ?: throw Util.j("curp", "curp", reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.f()
        // A cleared bit in mask0 marks a property that was read; any missing one falls back to the defaults constructor.
        return if (mask0 == -4) {
            CurpResponse(renapoValid, curp!!)
        } else {
            val localConstructor = constructorRef ?: CurpResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.c).also { constructorRef = it }
            // Set bits mark the parameters left to their defaults. For example, a reply with only
            // renapo_valid gives mask0 of -2, with bit 1 still set, so curp becomes empty.
            localConstructor.newInstance(renapoValid, curp, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: CurpResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.b()
        writer.j("renapo_valid")
        booleanAdapter.toJson(writer, value.renapoValid)
        writer.j("curp")
        stringAdapter.toJson(writer, value.curp)
        writer.g()
    }
}
