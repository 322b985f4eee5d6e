/*
 * Moshi adapter that reads and writes TermsWeBullResponse. fromJson keeps one local and one mask0
 * bit per property, clearing the bit when its key is read. The two strings reject JSON null, while
 * title, radio_button and values accept it. When all five keys were read it calls the constructor
 * directly; otherwise a reflective constructor cached in constructorRef fills the rest from
 * defaults. toJson writes the five keys in options order.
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
import com.squareup.moshi.Types
import com.zennetra.android_app.data.utils.api.MoshiUtil as Util
import java.lang.reflect.Constructor

class TermsWeBullResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TermsWeBullResponse>() {
    /**
     * Index order fixes both the when branches and the mask bits: title is 0 (bit 1), subtitle 1
     * (2), radio_button 2 (4), button_title 3 (8) and values 4 (0x10).
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("title", "subtitle", "radio_button", "button_title", "values"))

    /**
     * Shared by title and radio_button, and its result may be null.
     */
    private val textColoredResponseAdapter: JsonAdapter<TextColoredResponse?> = moshi.adapter(TextColoredResponse::class.java, emptySet(), "title")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "subtitle")

    /**
     * Requested as a parameterized MutableList of ValuesTermsWeBullResponse, matching the values
     * property.
     */
    private val listAdapter: JsonAdapter<List<ValuesTermsWeBullResponse>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, ValuesTermsWeBullResponse::class.java), emptySet(), "values")

    @Volatile
    private var constructorRef: Constructor<TermsWeBullResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"TermsWeBullResponse"})"

    override fun fromJson(reader: JsonReader): TermsWeBullResponse {
        var title: TextColoredResponse? = null
        var subtitle: String? = null
        var radioButton: TextColoredResponse? = null
        var buttonTitle: String? = null
        var values: List<ValuesTermsWeBullResponse>? = null
        var mask0 = -1
        reader.b()
        while (reader.i()) {
            when (reader.z(options)) {
                -1 -> { reader.C(); reader.E() }
                // A JSON null is stored and still clears the bit, which yields the same null as
                // the default.
                0 -> { title = textColoredResponseAdapter.fromJson(reader); mask0 = mask0 and 1.inv() }
                1 -> {
                    // A null subtitle throws what Util.j builds rather than defaulting to empty.
                    subtitle = stringAdapter.fromJson(reader) ?: throw Util.j("subtitle", "subtitle", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> { radioButton = textColoredResponseAdapter.fromJson(reader); mask0 = mask0 and 4.inv() }
                3 -> {
                    buttonTitle = stringAdapter.fromJson(reader) ?: throw Util.j("buttonTitle", "button_title", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> { values = listAdapter.fromJson(reader); mask0 = mask0 and 0x10.inv() }
            }
        }
        reader.f()
        // A cleared bit in mask0 marks a property that was read; any missing one falls back to the defaults constructor.
        return if (mask0 == -32) {
            // With all five bits cleared, -1 minus bits 1, 2, 4, 8 and 16 is -32, so both strings
            // are non-null here.
            TermsWeBullResponse(title, subtitle!!, radioButton, buttonTitle!!, values)
        } else {
            val localConstructor = constructorRef ?: TermsWeBullResponse::class.java.getDeclaredConstructor(TextColoredResponse::class.java, String::class.java, TextColoredResponse::class.java, String::class.java, MutableList::class.java, Int::class.javaPrimitiveType, Util.c).also { constructorRef = it }
            // For example, a reply with only subtitle and values leaves mask0 at -1 & ~2 & ~0x10 =
            // -19. Bits 0, 2 and 3 stay set, so title, radioButton and buttonTitle take their
            // defaults.
            localConstructor.newInstance(title, subtitle, radioButton, buttonTitle, values, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: TermsWeBullResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.b()
        writer.j("title")
        textColoredResponseAdapter.toJson(writer, value.title)
        writer.j("subtitle")
        stringAdapter.toJson(writer, value.subtitle)
        writer.j("radio_button")
        textColoredResponseAdapter.toJson(writer, value.radioButton)
        writer.j("button_title")
        stringAdapter.toJson(writer, value.buttonTitle)
        writer.j("values")
        listAdapter.toJson(writer, value.values)
        writer.g()
    }
}
