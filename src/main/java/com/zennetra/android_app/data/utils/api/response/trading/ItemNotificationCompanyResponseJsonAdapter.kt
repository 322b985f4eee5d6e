/*
 * Converts between JSON objects and ItemNotificationCompanyResponse values, using a String adapter
 * taken from the Moshi instance passed in. Reading matches each name against a fixed option list,
 * stores the value and clears that property's bit in a mask. The mask then picks either the plain
 * constructor or a defaults constructor that is found by reflection once and cached. Writing emits
 * all four fields under their JSON names in a fixed order.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.zennetra.android_app.data.utils.api.MoshiUtil as Util
import java.lang.reflect.Constructor

class ItemNotificationCompanyResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ItemNotificationCompanyResponse>() {
    /**
     * The position of each name here is the index selectName returns in fromJson, so this order
     * must stay in step with the when branches and their mask bits.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("symbol", "background_color", "text_color", "image")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "symbol")

    /**
     * Filled on the first read that misses a field. Two threads making that first read at once may
     * each look the constructor up, and the later write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<ItemNotificationCompanyResponse>? = null

    override fun fromJson(reader: JsonReader): ItemNotificationCompanyResponse {
        var symbol: String? = null
        var backgroundColor: String? = null
        var textColor: String? = null
        var image: String? = null
        // One bit per property; a cleared bit marks a value that was read
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws rather than being stored, since the property is
                    // non-null. A repeated key overwrites the earlier value and clears the same
                    // bit again.
                    symbol = stringAdapter.fromJson(reader)
                        ?: throw Util.j("symbol", "symbol", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    backgroundColor = stringAdapter.fromJson(reader)
                        ?: throw Util.j("backgroundColor", "background_color", reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    textColor = stringAdapter.fromJson(reader)
                        ?: throw Util.j("textColor", "text_color", reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    image = stringAdapter.fromJson(reader)
                        ?: throw Util.j("image", "image", reader)
                    mask = mask and 0x8.inv()
                }
                -1 -> {
                    // Names outside the option list are skipped along with their whole value,
                    // nested objects included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with the low four bits cleared, which means every field was read. For example,
        // a payload without image clears only 0x1, 0x2 and 0x4, giving -8, so the reflective path
        // runs instead.
        if (mask == -16) {
            return ItemNotificationCompanyResponse(
                symbol = symbol as String,
                backgroundColor = backgroundColor as String,
                textColor = textColor as String,
                image = image as String
            )
        }
        // Some values were absent: the synthetic constructor fills in their defaults from the mask
        val localConstructor = constructorRef
            ?: ItemNotificationCompanyResponse::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.c
            ).also { constructorRef = it }
        // Absent properties reach this call as null, and their still-set mask bits are what keep
        // those nulls out of the built object.
        return localConstructor.newInstance(symbol, backgroundColor, textColor, image, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: ItemNotificationCompanyResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("symbol")
        stringAdapter.toJson(writer, value.symbol)
        writer.name("background_color")
        stringAdapter.toJson(writer, value.backgroundColor)
        writer.name("text_color")
        stringAdapter.toJson(writer, value.textColor)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ItemNotificationCompanyResponse)"
}
