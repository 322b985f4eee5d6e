/*
 * Reads and writes DiscoverCompaniesResponse as a JSON object with header and companies keys, both
 * nullable. fromJson consumes the object key by key through per-field delegate adapters and tracks
 * in a bitmask which keys appeared. When both appeared, the constructor is called directly.
 * Otherwise the Kotlin default-arguments constructor fills in the missing ones; it is found once
 * by reflection and kept in constructorRef. toJson emits both keys in the same order.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DiscoverCompaniesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DiscoverCompaniesResponse>() {
    /**
     * The position in this list is the selectName result that fromJson's when branches match on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("header", "companies")

    private val headerAdapter: JsonAdapter<Header?> = moshi.adapter(Header::class.java, emptySet(),
            "header")

    private val companiesAdapter: JsonAdapter<List<Companies>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Companies::class.java),
            emptySet(), "companies")

    @Volatile
    private var constructorRef: Constructor<DiscoverCompaniesResponse>? = null

    /**
     * 47 is the exact length: 21 for the prefix, 25 for the class name and 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("DiscoverCompaniesResponse").append(')') }

    /**
     * No key is required, and explicit JSON nulls are accepted and stored. An empty object
     * therefore yields an instance built entirely from defaults. Unknown keys are skipped, and a
     * repeated key keeps its last value.
     */
    public override fun fromJson(reader: JsonReader): DiscoverCompaniesResponse {
        var header: Header? = null
        var companies: List<Companies>? = null
        // Bit 0 stands for header and bit 1 for companies. A bit still set at the end means that
        // key never appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    header = headerAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    companies = companiesAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xfffffffc has bits 0 and 1 cleared, meaning both keys were seen. With only companies
        // present, mask0 is 0xfffffffd, so the reflective path runs and header gets its default.
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            DiscoverCompaniesResponse(
                header = header,
                companies = companies)
        } else {
            // Reflectively invoke the synthetic defaults constructor (includes default markers)
            val localConstructorRef =
                    this@DiscoverCompaniesResponseJsonAdapter.constructorRef ?:
                    DiscoverCompaniesResponse::class.java.getDeclaredConstructor(Header::class.java,
                    List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this@DiscoverCompaniesResponseJsonAdapter.constructorRef = it }
            // The mask goes in the int slot and null in the marker slot, after the two field
            // arguments.
            localConstructorRef.newInstance(
                header,
                companies,
                mask0,
              null).also {
                it as DiscoverCompaniesResponse
            }
        }
    }

    /**
     * A null value throws. For a non-null value both names are written, and each value is handed
     * to its delegate adapter even when it is null.
     */
    public override fun toJson(writer: JsonWriter, `value`: DiscoverCompaniesResponse?): Unit {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        headerAdapter.toJson(writer, `value`.header)

        writer.name("companies")
        companiesAdapter.toJson(writer, `value`.companies)
        writer.endObject()
    }
}
