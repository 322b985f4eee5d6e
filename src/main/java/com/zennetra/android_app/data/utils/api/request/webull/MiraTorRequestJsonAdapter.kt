/*
 * Maps MiraTorRequest to and from a JSON object whose fourteen snake_case keys correspond to the
 * class's camelCase string properties. fromJson reads keys in any order, rejects JSON nulls,
 * ignores unknown keys and marks each received key by clearing one bit of a mask. When all
 * fourteen arrived it calls the primary constructor directly. Otherwise it calls Kotlin's
 * defaults-aware constructor through reflection, cached after the first lookup, so missing keys
 * take the declared empty-string defaults. toJson writes every property, so its output contains
 * all fourteen keys.
 */
package com.zennetra.android_app.data.utils.api.request.webull

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MiraTorRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MiraTorRequest>() {
    /**
     * Position in this list is both the index selectName returns and the bit cleared in mask:
     * first_name is 0 with bit value 1, and relationship is 13 with bit value 8192. Adding or
     * reordering a key means updating the when branches, the mask check and the constructor
     * parameter list together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "first_name",
            "middle_name",
            "last_name",
            "country_code",
            "mobile_phone",
            "postal_code",
            "country",
            "state",
            "city",
            "locality",
            "street",
            "num_ext",
            "num_int",
            "relationship",
        )

    /**
     * One String adapter is reused for all fourteen properties; the firstName label passed with it
     * is what Moshi uses in its diagnostics.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "firstName")

    /**
     * Holds the reflective defaults constructor once it is found; volatile so a value stored by
     * one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<MiraTorRequest>? = null

    override fun fromJson(reader: JsonReader): MiraTorRequest {
        var firstName: String? = null
        var middleName: String? = null
        var lastName: String? = null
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
        // All bits start set and each branch clears the bit for its index. After the loop, a set
        // bit among the low fourteen means that key was absent.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // unexpectedNull receives both the Kotlin property name and the JSON key, so
                    // the thrown error reports each, here firstName and first_name.
                    firstName =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "firstName",
                            "first_name",
                            reader,
                        )
                    mask = mask and 1.inv()
                }

                1 -> {
                    middleName =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "middleName",
                            "middle_name",
                            reader,
                        )
                    mask = mask and 2.inv()
                }

                2 -> {
                    lastName =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "lastName",
                            "last_name",
                            reader,
                        )
                    mask = mask and 4.inv()
                }

                3 -> {
                    countryCode =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "countryCode",
                            "country_code",
                            reader,
                        )
                    mask = mask and 8.inv()
                }

                4 -> {
                    mobilePhone =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "mobilePhone",
                            "mobile_phone",
                            reader,
                        )
                    mask = mask and 16.inv()
                }

                5 -> {
                    postalCode =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "postalCode",
                            "postal_code",
                            reader,
                        )
                    mask = mask and 32.inv()
                }

                6 -> {
                    country =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "country",
                            "country",
                            reader,
                        )
                    mask = mask and 64.inv()
                }

                7 -> {
                    state =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "state",
                            "state",
                            reader,
                        )
                    mask = mask and 128.inv()
                }

                8 -> {
                    city =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "city",
                            "city",
                            reader,
                        )
                    mask = mask and 256.inv()
                }

                9 -> {
                    locality =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "locality",
                            "locality",
                            reader,
                        )
                    mask = mask and 512.inv()
                }

                10 -> {
                    street =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "street",
                            "street",
                            reader,
                        )
                    mask = mask and 1024.inv()
                }

                11 -> {
                    numExt =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "numExt",
                            "num_ext",
                            reader,
                        )
                    mask = mask and 2048.inv()
                }

                12 -> {
                    numInt =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "numInt",
                            "num_int",
                            reader,
                        )
                    mask = mask and 4096.inv()
                }

                13 -> {
                    relationship =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "relationship",
                            "relationship",
                            reader,
                        )
                    mask = mask and 8192.inv()
                }

                -1 -> {
                    // Unknown keys give -1 and are skipped together with their whole value,
                    // leaving mask untouched.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 to 13 cleared equals -16384, minus two to the fourteenth. Only then is
        // every variable known to be non-null for the casts below.
        if (mask == -16384) {
            return MiraTorRequest(
                firstName as String,
                middleName as String,
                lastName as String,
                countryCode as String,
                mobilePhone as String,
                postalCode as String,
                country as String,
                state as String,
                city as String,
                locality as String,
                street as String,
                numExt as String,
                numInt as String,
                relationship as String,
            )
        }
        // Example: with middle_name and num_int missing, bits 1 and 12 remain set, giving mask
        // -16384 + 2 + 4096 = -12286. The defaults constructor then gives those two properties
        // empty strings and uses the other values as read.
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // The parameter list is the fourteen Strings, then the int mask, then the marker type
            // that identifies Kotlin's synthetic defaults constructor. It must match the primary
            // constructor's parameters exactly, or getDeclaredConstructor throws
            // NoSuchMethodException.
            localConstructor =
                MiraTorRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
            this.constructorRef = localConstructor
        }
        // Variables for absent keys are still null here. The defaults constructor replaces them
        // because their mask bits are set, and the final null fills the marker slot.
        return localConstructor.newInstance(
            firstName,
            middleName,
            lastName,
            countryCode,
            mobilePhone,
            postalCode,
            country,
            state,
            city,
            locality,
            street,
            numExt,
            numInt,
            relationship,
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: MiraTorRequest?,
    ) {
        // Only non-null values are accepted; wrap this adapter with nullSafe to write a JSON null
        // instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order and none are skipped, since every property is a
        // non-null String.
        writer.beginObject()
        writer.name("first_name")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("middle_name")
        stringAdapter.toJson(writer, value.middleName)
        writer.name("last_name")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("country_code")
        stringAdapter.toJson(writer, value.countryCode)
        writer.name("mobile_phone")
        stringAdapter.toJson(writer, value.mobilePhone)
        writer.name("postal_code")
        stringAdapter.toJson(writer, value.postalCode)
        writer.name("country")
        stringAdapter.toJson(writer, value.country)
        writer.name("state")
        stringAdapter.toJson(writer, value.state)
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("locality")
        stringAdapter.toJson(writer, value.locality)
        writer.name("street")
        stringAdapter.toJson(writer, value.street)
        writer.name("num_ext")
        stringAdapter.toJson(writer, value.numExt)
        writer.name("num_int")
        stringAdapter.toJson(writer, value.numInt)
        writer.name("relationship")
        stringAdapter.toJson(writer, value.relationship)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the adapted type, which is what appears when the adapter is
     * printed or logged.
     */
    override fun toString(): String = "GeneratedJsonAdapter(MiraTorRequest)"
}
