/*
 * Moshi adapter that reads and writes ItemRegistryBlock as a JSON object with the single key
 * signup_allowed. fromJson walks the object and records in a bit mask whether the key was seen. It
 * then builds the instance either directly or through the defaults constructor, so an absent key
 * takes the class default. toJson writes the value back under the same key and rejects a null
 * instance.
 */
package com.zennetra.android_app.domain.entities.registry

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ItemRegistryBlockJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ItemRegistryBlock>() {

    /**
     * Caches the defaults constructor, which is found by reflection the first time it is needed.
     * Volatile lets other threads see the cached value, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ItemRegistryBlock>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("signup_allowed")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "signUpAllowed")

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter").append('(').append("ItemRegistryBlock").append(')') }

    override fun fromJson(reader: JsonReader): ItemRegistryBlock {
        var signUpAllowed: Boolean? = false
        // Bit 0 stays set while the field has not been read, so its default applies
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for signup_allowed and -1 for any other name.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is an error here, not a fallback to the default.
                    signUpAllowed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("signUpAllowed", "signup_allowed",
                            reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"signup_allowed":true}, bit 0 is cleared, so mask0 is -2 and the plain constructor
        // runs. For {}, mask0 stays -1, so the reflective path receives the mask and takes false
        // from the default.
        if (mask0 == -2) {
            return ItemRegistryBlock(
                signUpAllowed = signUpAllowed as Boolean
            )
        }
        val localConstructor: Constructor<ItemRegistryBlock> = this.constructorRef
            ?: ItemRegistryBlock::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(signUpAllowed, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: ItemRegistryBlock?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("signup_allowed")
        booleanAdapter.toJson(writer, value_.signUpAllowed)
        writer.endObject()
    }
}
