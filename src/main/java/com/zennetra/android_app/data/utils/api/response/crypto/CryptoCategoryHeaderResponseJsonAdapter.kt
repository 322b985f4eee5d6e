/*
 * Converts JSON objects to CryptoCategoryHeaderResponse and back. fromJson walks the object's
 * keys, reads each known one with a single non-null String adapter and clears that property's mask
 * bit. With all five keys present it uses the primary constructor. Otherwise it looks up and
 * caches the defaults constructor, which fills absent fields with their empty-string defaults
 * based on the mask. toJson writes all five keys in declaration order.
 */
package com.zennetra.android_app.data.utils.api.response.crypto

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import strings.StringPool

class CryptoCategoryHeaderResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CryptoCategoryHeaderResponse>() {
    /**
     * Positions 0 to 4 must line up with the branches in fromJson and with the mask bits 0x1 to
     * 0x10.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("internal_id", "title", "description", "image", "trades")

    /**
     * One adapter serves all five properties because every one of them is a non-null String.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "internalId")

    @Volatile private var constructorRef: Constructor<CryptoCategoryHeaderResponse>? = null

    override fun fromJson(reader: JsonReader): CryptoCategoryHeaderResponse {
        var localConstructorRef: Constructor<CryptoCategoryHeaderResponse>?
        reader.beginObject()
        // Starts with all bits set; reading each property clears its own bit.
        var mask = -1
        var internalId: String? = null
        var title: String? = null
        var description: String? = null
        var image: String? = null
        var trades: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    internalId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("internalId", "internal_id", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    description =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("description", "description", reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    trades = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trades", "trades", reader)
                    mask = mask and 0x10.inv()
                }
                -1 -> {
                    // Unrecognised keys are consumed together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with the low five bits (0x1F) cleared is -32, which means every key was read.
        if (mask == -32) {
            return CryptoCategoryHeaderResponse(internalId as String, title as String, description as String, image as String, trades as String)
        } else {
            // Some properties were absent: the synthetic constructor fills in their defaults
            localConstructorRef = this.constructorRef
            if (localConstructorRef == null) {
                // The synthetic constructor takes the five strings plus an Int mask and the
                // marker. The lookup runs only while constructorRef is still null.
                localConstructorRef = CryptoCategoryHeaderResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructorRef
            }
            // Absent fields are still null at this point, and the constructor replaces those whose
            // bits remain set. For example, reading only internal_id and title gives mask -4, so
            // description, image and trades become empty strings.
            return localConstructorRef!!
                .newInstance(internalId, title, description, image, trades, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CryptoCategoryHeaderResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("internal_id")
            this.stringAdapter.toJson(writer, value_.internalId)
            writer.name("title")
            this.stringAdapter.toJson(writer, value_.title)
            writer.name("description")
            this.stringAdapter.toJson(writer, value_.description)
            writer.name("image")
            this.stringAdapter.toJson(writer, value_.image)
            writer.name("trades")
            this.stringAdapter.toJson(writer, value_.trades)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return  StringPool.build(50, "GeneratedJsonAdapter(CryptoCategoryHeaderResponse)", "toString(...)")
    }
}
