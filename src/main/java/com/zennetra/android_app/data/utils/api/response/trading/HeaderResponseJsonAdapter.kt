/*
 * Converts HeaderResponse to and from JSON objects with eight keys, mapping title_superscript to
 * titleSuperscript. fromJson reads keys in any order into locals and clears one of eight mask bits
 * for each key it sees. After the object closes, a full mask builds the object directly. Otherwise
 * a reflective constructor cached in constructorRef applies the defaults declared on
 * HeaderResponse. The four adapters are resolved once from the Moshi instance and reused on every
 * call. toJson emits all eight keys in declaration order.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi codegen adapter for [HeaderResponse]; absent fields fall back to the constructor defaults.
 */
class HeaderResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HeaderResponse>() {

    /**
     * Looked up on the first object with a missing key; volatile so a constructor cached by one
     * thread is seen by others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<HeaderResponse>? = null

    /**
     * Each key's position here is the index that selectName returns, so the order must stay in
     * step with the when branches and their mask bits.
     */
    private val options = JsonReader.Options.of(
        "title", "subtitle", "colored_text", "image", "icon", "trades", "title_superscript", "description"
    )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * Shared by colored_text, image, icon and description, the four nullable strings, so a JSON
     * null is stored rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "colored_text")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "trades")
    /**
     * Resolves an adapter for a list of lists of boxed Int, matching titleSuperscript; the list it
     * returns may be null.
     */
    private val listAdapter: JsonAdapter<List<List<Int>>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Types.newParameterizedType(List::class.java, Int::class.javaObjectType)
            ), emptySet(), "titleSuperscript"
        )

    override fun fromJson(reader: JsonReader): HeaderResponse {
        var title: String? = null
        var subtitle: String? = null
        var coloredText: String? = null
        var image: String? = null
        var icon: String? = null
        var trades: Int = 0
        var titleSuperscript: List<List<Int>>? = null
        var description: String? = null
        // Each cleared bit marks a field that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    subtitle = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    // An explicit null overrides the empty-string default: a JSON null gives
                    // colored_text null, while an absent key gives "".
                    coloredText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    icon = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    trades = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("trades", "trades", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    // A nested array such as [[0, 2]] becomes a list holding one two-element list,
                    // and a JSON null is kept as null.
                    titleSuperscript = listAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing the eight bits 0x1 through 0x80 from -1 leaves -256. For example, an object
        // lacking only title_superscript yields -256 plus 0x40, which is -192.
        if (mask0 == -256) {
            // All fields were present, so the primary constructor can be used directly.
            return HeaderResponse(
                title = title as String,
                subtitle = subtitle as String,
                colored_text = coloredText,
                image = image,
                icon = icon,
                trades = trades,
                titleSuperscript = titleSuperscript,
                description = description,
            )
        } else {
            // Some fields are missing: use the synthetic defaults constructor with the mask.
            val localConstructor: Constructor<HeaderResponse> = this.constructorRef
                ?: HeaderResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    List::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The parameters are the eight property values, then the mask Int and the marker. With
            // mask -192, titleSuperscript takes its default of null whatever value is passed in
            // its slot.
            return localConstructor.newInstance(
                title,
                subtitle,
                coloredText,
                image,
                icon,
                trades,
                titleSuperscript,
                description,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws, so a nullable use needs nullSafe. Whether a null colored_text or
     * titleSuperscript is written as null or dropped depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value: HeaderResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value.subtitle)
        writer.name("colored_text")
        nullableStringAdapter.toJson(writer, value.colored_text)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value.icon)
        writer.name("trades")
        intAdapter.toJson(writer, value.trades)
        writer.name("title_superscript")
        listAdapter.toJson(writer, value.titleSuperscript)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.endObject()
    }
    override fun toString(): String = "GeneratedJsonAdapter(HeaderResponse)"
}
