/*
 * Converts GetAllBeneficiaryDataResponse to and from JSON through Moshi. fromJson walks the object
 * key by key and routes each known key to one of four shared value adapters. It records in a bit
 * mask which of the 17 fields it saw. When every field was present it calls the primary
 * constructor directly; otherwise it calls a defaults-aware constructor, found by reflection and
 * cached, so missing fields take their declared defaults. toJson writes each of the 17 keys back
 * in a fixed order, and non-null fields reject JSON null with an error naming both property and
 * key.
 */
package com.zennetra.android_app.data.utils.api.response.syleno

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Resolves its value adapters from the given Moshi once at construction, so every parse reuses
 * them.
 */
class GetAllBeneficiaryDataResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetAllBeneficiaryDataResponse>() {
    /**
     * The position of each key here is the index selectName returns. It must match the when
     * branches and the mask bit cleared in fromJson. Unknown keys give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name",
        "first_last_name", "second_last_name", "birthday", "country_code", "mobile_phone",
        "postal_code", "state", "city", "locality", "num_ext", "num_int", "street", "references",
        "percentage", "address_same_as_user", "created_at")

    /**
     * Shared by every non-null String field; when it returns null for a JSON null, the caller
     * turns that into unexpectedNull.
     */
    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    /**
     * Shared by the three nullable String fields, country_code, num_int and references, whose JSON
     * null is kept as null.
     */
    private val countryCodeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "countryCode")

    /**
     * The Int and Boolean adapters back percentage and address_same_as_user, where a JSON null is
     * rejected.
     */
    private val percentageAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "percentage")

    private val addressSameAsUserAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "addressSameAsUser")

    /**
     * Cache of the defaults-aware constructor. It is volatile so a lookup stored by one thread is
     * seen by others, and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GetAllBeneficiaryDataResponse>? = null
    /**
     * Fixed label naming the target type, for debugging output.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "GetAllBeneficiaryDataResponse" + ")"
    }

    override fun fromJson(reader: JsonReader): GetAllBeneficiaryDataResponse {
        var name: String? = null
        var firstLastName: String? = null
        var secondLastName: String? = null
        var birthday: String? = null
        var countryCode: String? = null
        var mobilePhone: String? = null
        var postalCode: String? = null
        var state: String? = null
        var city: String? = null
        var locality: String? = null
        var numExt: String? = null
        var numInt: String? = null
        var street: String? = null
        var referenceS: String? = null
        // These start at 0 and false, not null, so the !! in the reflective call below cannot fail
        // when these keys are absent. The mask then makes the constructor use the declared
        // defaults instead.
        var percentage: Int? = 0
        var addressSameAsUser: Boolean? = false
        var createdAt: String? = null
        // All bits start set. Each field read clears the bit at its key index, from bit 0 for name
        // up to bit 16 for created_at, so a bit still set afterwards marks a field missing from
        // the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // The name must be skipped before its value so the reader moves on to the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key is read again and the later value wins; its mask bit is
                    // already clear.
                    name = this.nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }

                1 -> {
                    firstLastName = this.nameAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("firstLastName", "first_last_name", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }

                2 -> {
                    secondLastName = this.nameAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("secondLastName", "second_last_name", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }

                3 -> {
                    birthday = this.nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthday",
                        "birthday", reader)
                    mask0 = mask0 and 0x00000008.inv()
                }

                4 -> {
                    // A JSON null still clears bit 4, so country_code: null gives null rather than
                    // the +52 default.
                    countryCode = this.countryCodeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }

                5 -> {
                    mobilePhone = this.nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobilePhone",
                        "mobile_phone", reader)
                    mask0 = mask0 and 0x00000020.inv()
                }

                6 -> {
                    postalCode = this.nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postalCode",
                        "postal_code", reader)
                    mask0 = mask0 and 0x00000040.inv()
                }

                7 -> {
                    state = this.nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state",
                        "state", reader)
                    mask0 = mask0 and 0x00000080.inv()
                }

                8 -> {
                    city = this.nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city",
                        "city", reader)
                    mask0 = mask0 and 0x00000100.inv()
                }

                9 -> {
                    locality = this.nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locality",
                        "locality", reader)
                    mask0 = mask0 and 0x00000200.inv()
                }

                10 -> {
                    numExt = this.nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numExt",
                        "num_ext", reader)
                    mask0 = mask0 and 0x00000400.inv()
                }

                11 -> {
                    numInt = this.countryCodeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }

                12 -> {
                    street = this.nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("street",
                        "street", reader)
                    mask0 = mask0 and 0x00001000.inv()
                }

                13 -> {
                    referenceS = this.countryCodeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00002000.inv()
                }

                14 -> {
                    percentage = this.percentageAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "percentage", "percentage", reader)
                    mask0 = mask0 and 0x00004000.inv()
                }

                15 -> {
                    addressSameAsUser = this.addressSameAsUserAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("addressSameAsUser", "address_same_as_user", reader)
                    mask0 = mask0 and 0x00008000.inv()
                }

                16 -> {
                    createdAt = this.nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
                        "created_at", reader)
                    mask0 = mask0 and 0x00010000.inv()
                }
            }
        }
        // Consumes the closing brace so a surrounding reader, such as one for the beneficiaries
        // list, can continue.
        reader.endObject()
        // Only the 15 unused high bits remain set when all 17 keys were seen: -1 with bits 0 to 16
        // cleared is 0xFFFE0000. In that case every non-null field holds a value and the !! calls
        // hold.
        if (mask0 == 0xFFFE0000.toInt()) {
            return GetAllBeneficiaryDataResponse(
                name = name!!,
                firstLastName = firstLastName!!,
                secondLastName = secondLastName!!,
                birthday = birthday!!,
                countryCode = countryCode,
                mobilePhone = mobilePhone!!,
                postalCode = postalCode!!,
                state = state!!,
                city = city!!,
                locality = locality!!,
                numExt = numExt!!,
                numInt = numInt,
                street = street!!,
                references = referenceS,
                percentage = percentage!!,
                addressSameAsUser = addressSameAsUser!!,
                createdAt = createdAt!!
            )
        }

        // Looked up with the 17 property types, then an Int mask and the marker type. One mask is
        // enough because 17 fields fit in 32 bits.
        val localConstructor: Constructor<GetAllBeneficiaryDataResponse> =
            this.constructorRef ?:
            GetAllBeneficiaryDataResponse::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Boolean::class.java,
            String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // Stored so later parses skip the reflective lookup.
            this.constructorRef = it
        }

        // Example: if only country_code is missing, mask0 is 0xFFFE0010. The constructor then
        // ignores the null passed for countryCode and uses +52, while every other argument is
        // taken as given.
        return localConstructor.newInstance(
            name,
            firstLastName,
            secondLastName,
            birthday,
            countryCode,
            mobilePhone,
            postalCode,
            state,
            city,
            locality,
            numExt,
            numInt,
            street,
            referenceS,
            percentage!!,
            addressSameAsUser!!,
            createdAt,
            mask0,
                /* DefaultConstructorMarker */ null
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetAllBeneficiaryDataResponse?) {
        if (value_ == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every key every time, in the same order as options, with nullable fields passed
        // through the nullable String adapter.
        writer.beginObject()
        writer.name("name")
        this.nameAdapter.toJson(writer, value_.name)
        writer.name("first_last_name")
        this.nameAdapter.toJson(writer, value_.firstLastName)
        writer.name("second_last_name")
        this.nameAdapter.toJson(writer, value_.secondLastName)
        writer.name("birthday")
        this.nameAdapter.toJson(writer, value_.birthday)
        writer.name("country_code")
        this.countryCodeAdapter.toJson(writer, value_.countryCode)
        writer.name("mobile_phone")
        this.nameAdapter.toJson(writer, value_.mobilePhone)
        writer.name("postal_code")
        this.nameAdapter.toJson(writer, value_.postalCode)
        writer.name("state")
        this.nameAdapter.toJson(writer, value_.state)
        writer.name("city")
        this.nameAdapter.toJson(writer, value_.city)
        writer.name("locality")
        this.nameAdapter.toJson(writer, value_.locality)
        writer.name("num_ext")
        this.nameAdapter.toJson(writer, value_.numExt)
        writer.name("num_int")
        this.countryCodeAdapter.toJson(writer, value_.numInt)
        writer.name("street")
        this.nameAdapter.toJson(writer, value_.street)
        writer.name("references")
        this.countryCodeAdapter.toJson(writer, value_.references)
        writer.name("percentage")
        this.percentageAdapter.toJson(writer, value_.percentage)
        writer.name("address_same_as_user")
        this.addressSameAsUserAdapter.toJson(writer, value_.addressSameAsUser)
        writer.name("created_at")
        this.nameAdapter.toJson(writer, value_.createdAt)
        writer.endObject()
    }
}
