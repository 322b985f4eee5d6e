/*
 * Reads and writes UserProfileResponse as JSON with Moshi, mapping fifteen wire keys to
 * properties. fromJson makes one pass over the object: it matches each key by its index in
 * options, parses the value with one of four delegate adapters, and clears that property's bit in
 * a mask. At the end it calls the primary constructor if every key was seen. Otherwise it calls
 * the Kotlin defaults constructor, which is found by reflection once and cached in constructorRef,
 * and the mask tells that constructor which parameters to default. toJson writes all fifteen keys
 * in the same order. The options order, the when branches, the mask bits and the constructor
 * argument order must stay in step with one another.
 */
package com.zennetra.android_app.data.utils.api.response.user

import com.zennetra.android_app.data.utils.api.response.ActiveBoostResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.zennetra.android_app.data.utils.api.MoshiUtil as Util
import java.lang.reflect.Constructor

class UserProfileResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserProfileResponse>() {
    /**
     * A name's position in this list is the index selectName returns. So the nth name here belongs
     * to branch n of fromJson and to bit 1 shl n of mask0, and inserting or reordering a name
     * means renumbering both.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "nombre",
            "email",
            "phone",
            "card_view_1",
            "direccion",
            "fecha_nacimiento",
            "ocupacion",
            "address",
            "avatar",
            "name",
            "father_last_name",
            "mother_last_name",
            "invitation_code",
            "feat_boost",
            "boost",
        )

    /**
     * This one String adapter serves all thirteen string properties, for both reading and writing.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "fullName",
        )

    /**
     * The nested card view and boost objects are parsed and written by their own adapters obtained
     * from moshi, so their inner field names are handled there.
     */
    private val cardViewResponseAdapter: JsonAdapter<CardViewResponse> =
        moshi.adapter(
            CardViewResponse::class.java,
            emptySet(),
            "cardView",
        )

    /**
     * Asking for the primitive boolean type matches the non-nullable boostAccess property.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "boostAccess",
        )

    private val activeBoostResponseAdapter: JsonAdapter<ActiveBoostResponse> =
        moshi.adapter(
            ActiveBoostResponse::class.java,
            emptySet(),
            "boostInfo",
        )

    @Volatile
    private var constructorRef: Constructor<UserProfileResponse>? = null

    override fun fromJson(reader: JsonReader): UserProfileResponse? {
        // The locals start null (boostAccess starts false) and are set only for keys present in
        // the JSON; an absent key leaves its local untouched and its mask bit set.
        var fullName: String? = null
        var email: String? = null
        var phone: String? = null
        var cardView: CardViewResponse? = null
        var address: String? = null
        var birthDate: String? = null
        var occupation: String? = null
        var otherAddress: String? = null
        var profilePic: String? = null
        var firstName: String? = null
        var middleName: String? = null
        var lastName: String? = null
        var invCode: String? = null
        // Starts false rather than null. If "feat_boost" is absent, its bit stays set, so the
        // defaults constructor ignores this value and uses the class default.
        var boostAccess: Boolean? = false
        var boostInfo: ActiveBoostResponse? = null
        // A set bit n means property n still needs its default. -1 has every bit set. For example,
        // reading only email and phone clears 0x2 and 0x4, leaving 0xFFFFFFF9, so the other
        // thirteen properties take defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values, nested objects included, are skipped, so
                    // extra fields in the response do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                // Every branch follows this pattern. If the adapter yields null for an explicit
                // JSON null, the branch throws instead of falling back to the default. A repeated
                // key overwrites the earlier value, and its bit stays cleared.
                0 -> {
                    fullName =
                        stringAdapter.fromJson(reader) ?: throw Util.j(
                            "fullName",
                            "nombre",
                            reader,
                        )
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    email =
                        stringAdapter.fromJson(reader) ?: throw Util.j(
                            "email",
                            "email",
                            reader,
                        )
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    phone =
                        stringAdapter.fromJson(reader) ?: throw Util.j(
                            "phone",
                            "phone",
                            reader,
                        )
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    cardView =
                        cardViewResponseAdapter.fromJson(reader) ?: throw Util.j(
                            "cardView",
                            "card_view_1",
                            reader,
                        )
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    address =
                        stringAdapter.fromJson(reader) ?: throw Util.j(
                            "address",
                            "direccion",
                            reader,
                        )
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    birthDate =
                        stringAdapter.fromJson(reader) ?: throw Util.j(
                            "birthDate",
                            "fecha_nacimiento",
                            reader,
                        )
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    occupation =
                        stringAdapter.fromJson(reader) ?: throw Util.j(
                            "occupation",
                            "ocupacion",
                            reader,
                        )
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    otherAddress =
                        stringAdapter.fromJson(reader) ?: throw Util.j(
                            "otherAddress",
                            "address",
                            reader,
                        )
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    profilePic =
                        stringAdapter.fromJson(reader) ?: throw Util.j(
                            "profilePic",
                            "avatar",
                            reader,
                        )
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    firstName =
                        stringAdapter.fromJson(reader) ?: throw Util.j(
                            "firstName",
                            "name",
                            reader,
                        )
                    mask0 = mask0 and 0x200.inv()
                }

                10 -> {
                    middleName =
                        stringAdapter.fromJson(reader) ?: throw Util.j(
                            "middleName",
                            "father_last_name",
                            reader,
                        )
                    mask0 = mask0 and 0x400.inv()
                }

                11 -> {
                    lastName =
                        stringAdapter.fromJson(reader) ?: throw Util.j(
                            "lastName",
                            "mother_last_name",
                            reader,
                        )
                    mask0 = mask0 and 0x800.inv()
                }

                12 -> {
                    invCode =
                        stringAdapter.fromJson(reader) ?: throw Util.j(
                            "invCode",
                            "invitation_code",
                            reader,
                        )
                    mask0 = mask0 and 0x1000.inv()
                }

                13 -> {
                    boostAccess =
                        booleanAdapter.fromJson(reader) ?: throw Util.j(
                            "boostAccess",
                            "feat_boost",
                            reader,
                        )
                    mask0 = mask0 and 0x2000.inv()
                }

                14 -> {
                    boostInfo =
                        activeBoostResponseAdapter.fromJson(reader) ?: throw Util.j(
                            "boostInfo",
                            "boost",
                            reader,
                        )
                    mask0 = mask0 and 0x4000.inv()
                }
            }
        }
        reader.endObject()
        // All 15 properties present: use the primary constructor, otherwise the defaults constructor
        return if (mask0 == 0xffff8000.toInt()) {
            // 0xffff8000 is -1 with its low fifteen bits (0x1 through 0x4000) cleared, and toInt()
            // keeps it as the matching negative Int. The casts below hold because a cleared bit
            // means its local was assigned a non-null value.
            UserProfileResponse(
                fullName = fullName as String,
                email = email as String,
                phone = phone as String,
                cardView = cardView as CardViewResponse,
                address = address as String,
                birthDate = birthDate as String,
                occupation = occupation as String,
                otherAddress = otherAddress as String,
                profilePic = profilePic as String,
                firstName = firstName as String,
                middleName = middleName as String,
                lastName = lastName as String,
                invCode = invCode as String,
                boostAccess = boostAccess!!,
                boostInfo = boostInfo as ActiveBoostResponse,
            )
        } else {
            // The parameter list is the fifteen property types in declaration order, followed by
            // the Int mask and the marker type that Kotlin's defaults constructor takes. Changing
            // a property's type or order in the class without changing this list makes the lookup
            // throw NoSuchMethodException.
            val localConstructor =
                constructorRef ?: UserProfileResponse::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        CardViewResponse::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        ActiveBoostResponse::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }
            // Locals for absent keys are passed as null or false. The constructor replaces each
            // one whose bit is set in mask0 with the class default, and the trailing null fills
            // the marker slot.
            localConstructor.newInstance(
                fullName,
                email,
                phone,
                cardView,
                address,
                birthDate,
                occupation,
                otherAddress,
                profilePic,
                firstName,
                middleName,
                lastName,
                invCode,
                boostAccess,
                boostInfo,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: UserProfileResponse?,
    ) {
        // Writes only non-null values; the message points callers to nullSafe() for nullable use.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, defaults included, under the same names as options. An object
        // written here therefore reads back with all fifteen bits cleared and takes the
        // primary-constructor path.
        writer.beginObject()
        writer.name("nombre")
        stringAdapter.toJson(
            writer,
            value_.fullName,
        )
        writer.name("email")
        stringAdapter.toJson(
            writer,
            value_.email,
        )
        writer.name("phone")
        stringAdapter.toJson(
            writer,
            value_.phone,
        )
        writer.name("card_view_1")
        cardViewResponseAdapter.toJson(
            writer,
            value_.cardView,
        )
        writer.name("direccion")
        stringAdapter.toJson(
            writer,
            value_.address,
        )
        writer.name("fecha_nacimiento")
        stringAdapter.toJson(
            writer,
            value_.birthDate,
        )
        writer.name("ocupacion")
        stringAdapter.toJson(
            writer,
            value_.occupation,
        )
        // otherAddress is written under "address", while the address property uses "direccion".
        // Swapping these names would change which string toProfileData splits into an Address.
        writer.name("address")
        stringAdapter.toJson(
            writer,
            value_.otherAddress,
        )
        writer.name("avatar")
        stringAdapter.toJson(
            writer,
            value_.profilePic,
        )
        writer.name("name")
        stringAdapter.toJson(
            writer,
            value_.firstName,
        )
        writer.name("father_last_name")
        stringAdapter.toJson(
            writer,
            value_.middleName,
        )
        writer.name("mother_last_name")
        stringAdapter.toJson(
            writer,
            value_.lastName,
        )
        writer.name("invitation_code")
        stringAdapter.toJson(
            writer,
            value_.invCode,
        )
        writer.name("feat_boost")
        booleanAdapter.toJson(
            writer,
            value_.boostAccess,
        )
        writer.name("boost")
        activeBoostResponseAdapter.toJson(
            writer,
            value_.boostInfo,
        )
        writer.endObject()
    }

    /**
     * A label only, useful when inspecting which adapter Moshi chose; it plays no part in reading
     * or writing.
     */
    override fun toString(): String = "GeneratedJsonAdapter(UserProfileResponse)"
}
