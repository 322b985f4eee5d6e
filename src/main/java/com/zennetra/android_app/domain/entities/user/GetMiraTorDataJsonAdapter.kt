/*
 * Converts GetMiraTorData to and from JSON with Moshi, using one shared String adapter for all
 * fourteen properties. fromJson reads each key matched against options into a nullable local and
 * clears that key's bit in a mask. If every key was present it calls the primary constructor;
 * otherwise it reflectively calls a constructor that also takes the mask, so the class defaults
 * fill the gaps. That constructor is looked up on first need and cached in constructorRef. toJson
 * writes the same keys in the same order and rejects a null value.
 */
package com.zennetra.android_app.domain.entities.user

import com.zennetra.android_app.data.utils.api.C
import com.zennetra.android_app.data.utils.api.E
import com.zennetra.android_app.data.utils.api.a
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
import com.zennetra.android_app.data.utils.api.MoshiUtil as Util
import java.lang.reflect.Constructor

class GetMiraTorDataJsonAdapter(moshi: Moshi) : JsonAdapter<GetMiraTorData>() {
    @Volatile
    private var constructorRef: Constructor<GetMiraTorData>? = null
    /**
     * The position of each name is its case number in fromJson and its bit in the mask, from
     * firstName at 0 to relationship at 13. A new property needs a name here, a case, a bit and a
     * constructor argument.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "firstName", "lastName", "middleName", "countryCode",
        "mobilePhone", "postalCode", "country", "state", "city",
        "locality", "street", "numExt", "numInt", "relationship")
    /**
     * Shared by every property in both directions; a null read through it is rejected in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.a(String::class.java, emptySet(), "firstName")

    override fun fromJson(reader: JsonReader): GetMiraTorData? {
        reader.b()
        // Each bit still set marks a property absent from the JSON, to be filled by its default value
        var mask = -1
        // A local still null at the end means its key never appeared, not a JSON null, because a
        // null value throws.
        var firstName: String? = null
        var lastName: String? = null
        var middleName: String? = null
        var countryCode: String? = null
        var mobilePhone: String? = null
        var postalCode: String? = null
        var country: String? = null
        var state: String? = null
        var city: String? = null
        var locality: String? = null
        var street: String? = null
        var numExt: String? = null
        var numInt: String? = null
        var relationship: String? = null
        // Each matched key sets one local and clears bit 1 shl index. A key repeated in the input
        // keeps its last value and clears the same bit again.
        while (reader.i()) {
            when (reader.z(options)) {
                -1 -> {
                    reader.C()
                    reader.E()
                }
                0 -> {
                    firstName = stringAdapter.fromJson(reader)
                        ?: throw Util.j("firstName", "firstName", reader)
                    // Bit i belongs to option index i: firstName is 0x1 and relationship is
                    // 0x2000, so the fourteen bits span 0x3FFF.
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    lastName = stringAdapter.fromJson(reader)
                        ?: throw Util.j("lastName", "lastName", reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    middleName = stringAdapter.fromJson(reader)
                        ?: throw Util.j("middleName", "middleName", reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    countryCode = stringAdapter.fromJson(reader)
                        ?: throw Util.j("countryCode", "countryCode", reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    mobilePhone = stringAdapter.fromJson(reader)
                        ?: throw Util.j("mobilePhone", "mobilePhone", reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    postalCode = stringAdapter.fromJson(reader)
                        ?: throw Util.j("postalCode", "postalCode", reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    country = stringAdapter.fromJson(reader)
                        ?: throw Util.j("country", "country", reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    state = stringAdapter.fromJson(reader) ?: throw Util.j("state", "state", reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    city = stringAdapter.fromJson(reader) ?: throw Util.j("city", "city", reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    locality = stringAdapter.fromJson(reader) ?: throw Util.j("locality", "locality", reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    street = stringAdapter.fromJson(reader)
                        ?: throw Util.j("street", "street", reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    numExt = stringAdapter.fromJson(reader) ?: throw Util.j("numExt", "numExt", reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    numInt = stringAdapter.fromJson(reader) ?: throw Util.j("numInt", "numInt", reader)
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    relationship = stringAdapter.fromJson(reader) ?: throw Util.j("relationship", "relationship", reader)
                    mask = mask and 0x2000.inv()
                }
            }
        }
        reader.f()
        // -1 with all of 0x3FFF cleared is -16384, so every local was assigned, the casts cannot
        // fail and the plain constructor runs. If only countryCode were missing, bit 0x8 would
        // stay set, mask would be -16376 and the path below would run.
        if (mask == -16384) {
            return GetMiraTorData(
                firstName = firstName as String, lastName = lastName as String, middleName = middleName as String, countryCode = countryCode as String, mobilePhone = mobilePhone as String, postalCode = postalCode as String,
                country = country as String, state = state as String, city = city as String, locality = locality as String, street = street as String, numExt = numExt as String, numInt = numInt as String, relationship = relationship as String
            )
        }
        // Some properties are missing: use the synthetic defaults constructor
        val localConstructor: Constructor<GetMiraTorData> = this.constructorRef
            ?: GetMiraTorData::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.c
            ).also { this.constructorRef = it }
        // Absent properties are passed as null with their bit still set, so the constructor uses
        // the class default for them, such as "+52" for countryCode. The last argument is passed
        // as null.
        return localConstructor.newInstance(
            firstName, lastName, middleName, countryCode, mobilePhone, postalCode,
            country, state, city, locality, street, numExt, numInt, relationship,
            mask, null
        )
    }

    /**
     * A null value throws instead of writing JSON null. Every property is written, empty strings
     * included, under the keys and in the order of options.
     */
    override fun toJson(writer: JsonWriter, value: GetMiraTorData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.j("firstName")
        stringAdapter.toJson(writer, value.firstName)
        writer.j("lastName")
        stringAdapter.toJson(writer, value.lastName)
        writer.j("middleName")
        stringAdapter.toJson(writer, value.middleName)
        writer.j("countryCode")
        stringAdapter.toJson(writer, value.countryCode)
        writer.j("mobilePhone")
        stringAdapter.toJson(writer, value.mobilePhone)
        writer.j("postalCode")
        stringAdapter.toJson(writer, value.postalCode)
        writer.j("country")
        stringAdapter.toJson(writer, value.country)
        writer.j("state")
        stringAdapter.toJson(writer, value.state)
        writer.j("city")
        stringAdapter.toJson(writer, value.city)
        writer.j("locality")
        stringAdapter.toJson(writer, value.locality)
        writer.j("street")
        stringAdapter.toJson(writer, value.street)
        writer.j("numExt")
        stringAdapter.toJson(writer, value.numExt)
        writer.j("numInt")
        stringAdapter.toJson(writer, value.numInt)
        writer.j("relationship")
        stringAdapter.toJson(writer, value.relationship)
        writer.g()
    }

    /**
     * Fixed label for debugging output; 43 is only the builder's starting capacity.
     */
    override fun toString(): String {
        return buildString(43) { append("GeneratedJsonAdapter(GetMiraTorData)") }
    }
}
