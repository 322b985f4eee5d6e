/*
 * Converts JSON objects to CryptoCategoryResponse and back, handing the nested header and list to
 * adapters obtained from the Moshi instance. fromJson reads known keys in any order, clears one
 * mask bit per property found and skips all other keys. When all four keys appear it calls the
 * primary constructor; otherwise a cached defaults constructor applies the declared defaults to
 * the absent ones. toJson writes all four keys, passing nulls through to the nested adapters.
 */
package com.zennetra.android_app.data.utils.api.response.crypto

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import strings.StringPool

class CryptoCategoryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CryptoCategoryResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("header", "available_list", "terms_and_conditions", "url")

    private val headerAdapter: JsonAdapter<CryptoCategoryHeaderResponse?> =
        moshi.adapter(CryptoCategoryHeaderResponse::class.java, emptySet(), "header")

    /**
     * The type is built as a parameterized List of CryptoCategoryAvailableListResponse, so the
     * list elements are read with that class's adapter.
     */
    private val availableListAdapter: JsonAdapter<List<CryptoCategoryAvailableListResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CryptoCategoryAvailableListResponse::class.java),
            emptySet(),
            "availableList",
        )

    /**
     * Adapter for the primitive boolean; a JSON null is turned into an error where it is used in
     * fromJson.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(java.lang.Boolean.TYPE, emptySet(), "termsAndConditions")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")

    @Volatile private var constructorRef: Constructor<CryptoCategoryResponse>? = null

    override fun fromJson(reader: JsonReader): CryptoCategoryResponse {
        var localConstructorRef: Constructor<CryptoCategoryResponse>?
        var availableList: List<CryptoCategoryAvailableListResponse>? = null
        var url: String? = null
        reader.beginObject()
        var mask = -1
        // Starts as false and is only ever reassigned to non-null adapter results, so the !!
        // before the primary constructor cannot fail.
        var termsAndConditions: Boolean? = false
        var header: CryptoCategoryHeaderResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // header and availableList accept a JSON null, unlike terms_and_conditions.
                    header = headerAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    availableList = availableListAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    termsAndConditions =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("termsAndConditions", "terms_and_conditions", reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0x1 through 0x8 cleared is -16, so all four keys were present.
        if (mask == -16) {
            return CryptoCategoryResponse(header, availableList, termsAndConditions!!, url)
        } else {
            // Some properties were absent: the synthetic constructor fills in their defaults
            localConstructorRef = this.constructorRef
            if (localConstructorRef == null) {
                // The boolean parameter is the primitive type, matching the non-null Boolean
                // property, and is followed by the Int mask and the marker.
                localConstructorRef = CryptoCategoryResponse::class.java.getDeclaredConstructor(CryptoCategoryHeaderResponse::class.java, List::class.java, java.lang.Boolean.TYPE, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructorRef
            }
            // Example: a body containing only header gives mask -2, so availableList and url
            // become null and termsAndConditions becomes false.
            return localConstructorRef!!
                .newInstance(header, availableList, termsAndConditions, url, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CryptoCategoryResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("header")
            this.headerAdapter.toJson(writer, value_.header)
            writer.name("available_list")
            this.availableListAdapter.toJson(writer, value_.availableList)
            writer.name("terms_and_conditions")
            this.booleanAdapter.toJson(writer, value_.termsAndConditions)
            writer.name("url")
            this.nullableStringAdapter.toJson(writer, value_.url)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return StringPool.build(44, "GeneratedJsonAdapter(CryptoCategoryResponse)", "toString(...)")
    }
}
