/*
 * Converts CryptoHomeResponse to and from a seven-key JSON object using Moshi's streaming reader
 * and writer. fromJson maps each key, by its index in options, to a value adapter and records in a
 * bitmask which keys appeared. The two lists and url accept JSON null, while the three flags and
 * message reject it. The mask then picks the plain constructor when every key is present, or a
 * cached defaults constructor otherwise. toJson hands each of the seven values to its adapter in
 * the same fixed order.
 */
package com.zennetra.android_app.data.utils.api.response.crypto

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * JSON adapter for [CryptoHomeResponse].
 */
class CryptoHomeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CryptoHomeResponse>() {
    /**
     * Each name's index is both its when branch in fromJson and its mask bit: index n clears 1 shl
     * n. These seven entries and the branches must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "success",
        "message",
        "position_list",
        "has_activity",
        "available_list",
        "terms_and_conditions",
        "url"
    )

    /**
     * One boolean adapter serves success, hasActivity and termsAndConditions.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "success")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")
    /**
     * The list adapters are resolved from the given Moshi at construction, so it must be able to
     * build adapters for both nested element types.
     */
    private val positionListAdapter: JsonAdapter<List<CryptoPositionListResponse>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, CryptoPositionListResponse::class.java),
        emptySet(),
        "positionList"
    )
    private val availableListAdapter: JsonAdapter<List<CryptoCategoryAvailableListResponse>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, CryptoCategoryAvailableListResponse::class.java),
        emptySet(),
        "availableList"
    )
    /**
     * Typed as nullable, so a JSON null for url is stored as is, without the null check that
     * message gets.
     */
    private val urlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

    /**
     * Caches the defaults constructor found on first use. A race between threads only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CryptoHomeResponse>? = null

    /**
     * The reader must sit at an object start. Unknown keys are skipped, and a later duplicate key
     * overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): CryptoHomeResponse {
        reader.beginObject()

        // Each cleared bit marks a property that was present in the JSON
        var mask = -1

        // These starting values match the class defaults, but they reach the object only if their
        // key was read. For an absent key, the defaults constructor supplies the declared default.
        var success = false
        var message = ""
        var positionList: List<CryptoPositionListResponse>? = null
        var hasActivity = false
        var availableList: List<CryptoCategoryAvailableListResponse>? = null
        var termsAndConditions = false
        var url: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "success", "success", reader
                    )
                    mask = mask and (0x01.inv())
                }
                1 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "message", "message", reader
                    )
                    mask = mask and (0x02.inv())
                }
                2 -> {
                    // There is no null check here. An explicit null still counts as present,
                    // clears bit 0x04, and is stored as null.
                    positionList = positionListAdapter.fromJson(reader)
                    mask = mask and (0x04.inv())
                }
                3 -> {
                    hasActivity = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "hasActivity", "has_activity", reader
                    )
                    mask = mask and (0x08.inv())
                }
                4 -> {
                    // Same handling as positionList: a JSON null clears bit 0x10 and is kept.
                    availableList = availableListAdapter.fromJson(reader)
                    mask = mask and (0x10.inv())
                }
                5 -> {
                    termsAndConditions = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "termsAndConditions", "terms_and_conditions", reader
                    )
                    mask = mask and (0x20.inv())
                }
                6 -> {
                    url = urlAdapter.fromJson(reader)
                    mask = mask and (0x40.inv())
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // 0xFFFFFF80 is -1 with the low seven bits cleared, meaning all seven keys appeared. If
        // only url is missing, bit 0x40 stays set, mask is 0xFFFFFFC0, and the defaults
        // constructor runs instead.
        return if (mask == 0xFFFFFF80.toInt()) {
            CryptoHomeResponse(
                success, message, positionList, hasActivity, availableList, termsAndConditions, url
            )
        } else {
            // Raw List::class.java stands for both list parameters, because element types are
            // erased in the constructor signature. The trailing Int and marker select the Kotlin
            // defaults constructor.
            val localConstructor: Constructor<CryptoHomeResponse> =
                constructorRef ?: CryptoHomeResponse::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,  // success
                    String::class.java,  // message
                    List::class.java,  // positionList
                    Boolean::class.javaPrimitiveType,  // hasActivity
                    List::class.java,  // availableList
                    Boolean::class.javaPrimitiveType,  // termsAndConditions
                    String::class.java,  // url
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).apply { constructorRef = this }

            // Set bits in mask mark absent keys, whose placeholder arguments are replaced by the
            // declared defaults. null fills the marker parameter.
            localConstructor.newInstance(
                success, message, positionList, hasActivity, availableList, termsAndConditions, url, mask, null
            )
        }
    }

    /**
     * Throws before writing anything when value is null. Otherwise it writes the seven keys in
     * options order, with no default handling.
     */
    override fun toJson(writer: JsonWriter, value: CryptoHomeResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("position_list")
        positionListAdapter.toJson(writer, value.positionList)
        writer.name("has_activity")
        booleanAdapter.toJson(writer, value.hasActivity)
        writer.name("available_list")
        availableListAdapter.toJson(writer, value.availableList)
        writer.name("terms_and_conditions")
        booleanAdapter.toJson(writer, value.termsAndConditions)
        writer.name("url")
        urlAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CryptoHomeResponse)"
}
