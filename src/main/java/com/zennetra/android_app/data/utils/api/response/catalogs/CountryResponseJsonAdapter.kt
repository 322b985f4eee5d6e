package com.zennetra.android_app.data.utils.api.response.catalogs

import com.squareup.moshi.internal.Util
import rn.l_2
import rn.o_2
import rn.t_2
import rn.w_2

class CountryResponseJsonAdapter(moshi: w_2) : l_2<CountryResponse>() {

    /**
     * Positions here match the when branches in fromJson: 0 is id and 1 is name.
     */
    private val options = o_2.a_2.a("id", "name")
    private val stringAdapter = moshi.a(String::class.java, emptySet(), "id")

    override fun fromJson(reader: o_2): CountryResponse {
        reader.b()

        var countryId: String? = null
        var countryName: String? = null

        while (reader.i()) {
            when (reader.z(options)) {
                // An explicit null for either key throws here, and a missing key throws after the
                // loop instead.
                0 -> countryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> countryName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                -1 -> {
                    // Unknown name: skip it and its value
                    reader.C()
                    reader.E()
                }
            }
        }

        reader.f()

        return CountryResponse(
            id = countryId ?: throw Util.missingProperty("id", "id", reader),
            name = countryName ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: t_2, value: CountryResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.j("id")
        stringAdapter.toJson(writer, value.id)
        writer.j("name")
        stringAdapter.toJson(writer, value.name)
        writer.g()
    }

    /**
     * Capacity 37 is the exact length: 21 for the prefix, 15 for the class name and 1 for the
     * bracket.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CountryResponse").append(')')
    }
}
