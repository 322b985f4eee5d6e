/*
 * Moshi adapter for FavoritesTransferResponse. fromJson reads the three optional lists through one
 * shared list adapter and tracks in a bitmask which keys arrived. It then builds the object
 * directly or through the cached reflective defaults constructor. toJson writes all three keys
 * back in declaration order.
 */
package com.zennetra.android_app.data.utils.api.response

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FavoritesTransferResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FavoritesTransferResponse>() {

    private val options: JsonReader.Options = JsonReader.Options
        .of("favoritos", "sugeridos", "recientes")

    /**
     * Shared by all three keys, since each holds the same element type.
     */
    private val transferAccountListAdapter: JsonAdapter<List<TransferAccountResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TransferAccountResponse::class.java),
            emptySet(), "favorites")

    @Volatile
    private var constructorRef: Constructor<FavoritesTransferResponse>? = null

    override fun fromJson(reader: JsonReader): FavoritesTransferResponse {
        var favorites: List<TransferAccountResponse>? = null
        var suggested: List<TransferAccountResponse>? = null
        var recents: List<TransferAccountResponse>? = null
        // -1 has all bits set. Bits 0, 1 and 2 are cleared when favoritos, sugeridos and recientes
        // are read, and an explicit JSON null still clears its bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    favorites = transferAccountListAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    suggested = transferAccountListAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    recents = transferAccountListAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with its three low bits cleared, so this branch means every key was present.
        // Since every default is null, a missing key gives the same value either way; the split
        // only avoids reflection when all keys are present.
        if (mask == -8) {
            // All parameters with defaults are set, invoke the constructor directly
            return FavoritesTransferResponse(
                favorites = favorites,
                suggested = suggested,
                recents = recents
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val constructor: Constructor<FavoritesTransferResponse> = this.constructorRef ?:
            FavoritesTransferResponse::class.java.getDeclaredConstructor(List::class.java,
                    List::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // For example, a body with only recientes leaves mask -5, with bits 0 and 1 still set.
            // favorites and suggested then take their null defaults, and the last null fills the
            // marker parameter.
            return constructor.newInstance(favorites, suggested, recents, mask, null)
        }
    }

    /**
     * Each key is written even when its list is null. What the writer emits for that null depends
     * on the writer's own settings.
     */
    override fun toJson(writer: JsonWriter, value_: FavoritesTransferResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("favoritos")
        transferAccountListAdapter.toJson(writer, value_.favorites)
        writer.name("sugeridos")
        transferAccountListAdapter.toJson(writer, value_.suggested)
        writer.name("recientes")
        transferAccountListAdapter.toJson(writer, value_.recents)
        writer.endObject()
    }

    /**
     * 47 is the exact length of GeneratedJsonAdapter(FavoritesTransferResponse): 21 characters for
     * the prefix, 25 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("FavoritesTransferResponse").append(')')
    }
}
