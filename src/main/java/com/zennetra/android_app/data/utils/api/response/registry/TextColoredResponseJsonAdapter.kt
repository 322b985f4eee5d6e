/*
 * Moshi adapter for TextColoredResponse, whose two properties have no defaults in the primary
 * constructor. fromJson reads text and colored, clearing bits 0 and 1 of mask0 as each arrives,
 * and rejects a JSON null for either. When both were read it builds the object directly; otherwise
 * it throws for the first missing one. toJson writes text, then colored.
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

class TextColoredResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TextColoredResponse>() {
    /**
     * Index 0 is text and 1 is colored, matching the when branches and mask bits 1 and 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("text", "colored"))

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

    /**
     * Requested through Util.GenericArrayTypeImpl over IntArray, for the Array<IntArray> of
     * colored.
     */
    private val coloredAdapter: JsonAdapter<Array<IntArray>> = moshi.adapter(Util.GenericArrayTypeImpl(IntArray::class.java), emptySet(), "colored")

    /**
     * Cached reflective constructor; it is volatile so a stored value is seen across threads.
     */
    @Volatile
    private var constructorRef: Constructor<TextColoredResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"TextColoredResponse"})"

    override fun fromJson(reader: JsonReader): TextColoredResponse {
        var text: String? = null
        var colored: Array<IntArray>? = null
        var mask0 = -1
        reader.b()
        while (reader.i()) {
            when (reader.z(options)) {
                -1 -> { reader.C(); reader.E() }
                0 -> {
                    // A null text throws what Util.j builds, since there is no default to use.
                    text = stringAdapter.fromJson(reader) ?: throw Util.j("text", "text", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    colored = coloredAdapter.fromJson(reader) ?: throw Util.j("colored", "colored", reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.f()
        // A cleared bit in mask0 marks a property that was read; any missing one is rejected, as neither has a default.
        return if (mask0 == -4) {
            // -1 with bits 1 and 2 cleared is -4, so neither local is null.
            TextColoredResponse(text!!, colored!!)
        } else {
            // Reached only when a key is missing, because each local is non-null exactly when its
            // bit is cleared. Text is checked first, so a reply lacking both keys reports text.
            if (text == null) throw Util.e("text", "text", reader)
            if (colored == null) throw Util.e("colored", "colored", reader)
            val localConstructor = constructorRef ?: TextColoredResponse::class.java.getDeclaredConstructor(String::class.java, Array<IntArray>::class.java, Int::class.javaPrimitiveType, Util.c).also { constructorRef = it }
            localConstructor.newInstance(text, colored, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: TextColoredResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.b()
        writer.j("text")
        stringAdapter.toJson(writer, value.text)
        writer.j("colored")
        coloredAdapter.toJson(writer, value.colored)
        writer.g()
    }
}
