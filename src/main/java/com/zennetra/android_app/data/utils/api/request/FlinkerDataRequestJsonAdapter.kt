/*
 * Converts FlinkerDataRequest objects to and from JSON objects with 21 fixed property names,
 * sharing one Moshi adapter per value type across properties. fromJson reads names in any order
 * into local variables and rejects explicit nulls and missing keys for every property except rfc.
 * It then builds the object directly when rfc was seen, or through a reflectively found and cached
 * defaults constructor when it was not. toJson writes all 21 properties back under the same names.
 * The options table, the when branches and the constructor argument order must stay aligned.
 */
package com.zennetra.android_app.data.utils.api.request

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Child adapters are looked up once, when this adapter is created, and reused for every read and
 * write.
 */
class FlinkerDataRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FlinkerDataRequest>() {
    /**
     * Names are matched by position: selectName returns the index of the matching string here, so
     * index 17 is rfc and index 20 is referenceBlacklist. Inserting or reordering a name shifts
     * every branch in fromJson, and names not in the table give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("paternalName",
            "maternalName", "firstName", "birthDate", "birthPlace", "gender", "curp", "telephone",
            "email", "streetAddress", "premise", "subPremise", "postalCode", "neighborhood",
            "numberId", "dateExpeditionNumberId", "dateExpirationNumberId", "rfc",
            "idSign", "referenceCurp", "referenceBlacklist")

    /**
     * One String adapter serves all 16 required text properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "paternalName")

    /**
     * Shared by birthDate and the two numberId date properties.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "birthDate")

    /**
     * Used only for telephone, so a number beyond Int range still fits.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "telephone")

    /**
     * Used only for rfc and typed as nullable, so a JSON null is stored as null instead of raising
     * an error; this makes rfc the one property that accepts null.
     */
    private val rfcAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "rfc")

    @Volatile
    private var constructorRef: Constructor<FlinkerDataRequest>? = null

    /**
     * Reads one JSON object in a single pass, and each known name fills its nullable local, so a
     * key seen twice keeps its last value. A JSON null for any required property throws at once
     * through unexpectedNull, naming the property. Required properties that never appeared throw
     * missingProperty only after the whole object is consumed.
     */
    override fun fromJson(reader: JsonReader): FlinkerDataRequest {
        var paternalName: String? = null
        var maternalName: String? = null
        var firstName: String? = null
        var birthDate: Int? = null
        var birthPlace: String? = null
        var gender: String? = null
        var curp: String? = null
        var telephone: Long? = null
        var email: String? = null
        var streetAddress: String? = null
        var premise: String? = null
        var subPremise: String? = null
        var postalCode: String? = null
        var neighborhood: String? = null
        var numberId: String? = null
        var dateExpeditionNumberId: Int? = null
        var dateExpirationNumberId: Int? = null
        var rfc: String? = null
        var idSign: String? = null
        var referenceCurp: String? = null
        var referenceBlacklist: String? = null
        // Bitmask for the defaults constructor, one bit per parameter position; -1 has every bit
        // set, and only bit 17 (rfc) is ever cleared here.
        var mask0 = -1
        // Fails unless the next token starts an object, so a bare null or an array is rejected
        // before any property is read.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> paternalName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "paternalName", "paternalName", reader)
                1 -> maternalName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "maternalName", "maternalName", reader)
                2 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "firstName", "firstName", reader)
                3 -> birthDate = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "birthDate", "birthDate", reader)
                4 -> birthPlace = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "birthPlace", "birthPlace", reader)
                5 -> gender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "gender", "gender", reader)
                6 -> curp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "curp", "curp", reader)
                7 -> telephone = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "telephone", "telephone", reader)
                8 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "email", "email", reader)
                9 -> streetAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "streetAddress", "streetAddress", reader)
                10 -> premise = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "premise", "premise", reader)
                11 -> subPremise = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "subPremise", "subPremise", reader)
                12 -> postalCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "postalCode", "postalCode", reader)
                13 -> neighborhood = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "neighborhood", "neighborhood", reader)
                14 -> numberId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "numberId", "numberId", reader)
                15 -> dateExpeditionNumberId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "dateExpeditionNumberId", "dateExpeditionNumberId", reader)
                16 -> dateExpirationNumberId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "dateExpirationNumberId", "dateExpirationNumberId", reader)
                17 -> {
                    // No null check, so an explicit null rfc is kept as null.
                    rfc = rfcAdapter.fromJson(reader)
                    // Reading rfc, even as null, clears bit 17. 0xfffdffff is -1 with only 1 shl
                    // 17 removed, so after this line mask0 equals exactly 0xfffdffff.
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> idSign = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "idSign", "idSign", reader)
                19 -> referenceCurp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "referenceCurp", "referenceCurp", reader)
                20 -> referenceBlacklist = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "referenceBlacklist", "referenceBlacklist", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // On a miss selectName leaves the name unread, so it must be skipped before
                    // skipValue drops the value, nested objects included.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader is positioned after this object for the caller.
        reader.endObject()
        // No other step changes mask0, so this exact value means rfc was read and any other value
        // means it never appeared. Example: a payload carrying all 21 keys takes this branch and
        // calls the primary constructor with no reflection.
        if (mask0 == 0xfffdffff.toInt()) {
            // "rfc" was present, so no default values are needed
            return FlinkerDataRequest(
                    paternalName = paternalName ?: throw Util.missingProperty("paternalName",
                            "paternalName", reader),
                    maternalName = maternalName ?: throw Util.missingProperty("maternalName",
                            "maternalName", reader),
                    firstName = firstName ?: throw Util.missingProperty("firstName", "firstName",
                            reader),
                    birthDate = birthDate ?: throw Util.missingProperty("birthDate", "birthDate",
                            reader),
                    birthPlace = birthPlace ?: throw Util.missingProperty("birthPlace",
                            "birthPlace", reader),
                    gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
                    curp = curp ?: throw Util.missingProperty("curp", "curp", reader),
                    telephone = telephone ?: throw Util.missingProperty("telephone", "telephone",
                            reader),
                    email = email ?: throw Util.missingProperty("email", "email", reader),
                    streetAddress = streetAddress ?: throw Util.missingProperty("streetAddress",
                            "streetAddress", reader),
                    premise = premise ?: throw Util.missingProperty("premise", "premise", reader),
                    subPremise = subPremise ?: throw Util.missingProperty("subPremise",
                            "subPremise", reader),
                    postalCode = postalCode ?: throw Util.missingProperty("postalCode",
                            "postalCode", reader),
                    neighborhood = neighborhood ?: throw Util.missingProperty("neighborhood",
                            "neighborhood", reader),
                    numberId = numberId ?: throw Util.missingProperty("numberId", "numberId",
                            reader),
                    dateExpeditionNumberId = dateExpeditionNumberId ?: throw Util.missingProperty(
                            "dateExpeditionNumberId", "dateExpeditionNumberId", reader),
                    dateExpirationNumberId = dateExpirationNumberId ?: throw Util.missingProperty(
                            "dateExpirationNumberId", "dateExpirationNumberId", reader),
                    rfc = rfc,
                    idSign = idSign ?: throw Util.missingProperty("idSign", "idSign", reader),
                    referenceCurp = referenceCurp ?: throw Util.missingProperty("referenceCurp",
                            "referenceCurp", reader),
                    referenceBlacklist = referenceBlacklist ?: throw Util.missingProperty(
                            "referenceBlacklist", "referenceBlacklist", reader)
            )
        } else {
            // Reached only when rfc was absent. The lookup targets the extra constructor Kotlin
            // provides for default arguments: the 21 parameter types in declaration order, then an
            // Int mask, then DEFAULT_CONSTRUCTOR_MARKER.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    FlinkerDataRequest::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            String::class.java, String::class.java, String::class.java,
                            Long::class.javaPrimitiveType, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, String::class.java, String::class.java,
                            String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // Cached so later reads without rfc skip the reflective lookup.
                        this.constructorRef = it
                    }
            // Arguments follow the declared parameter order. rfc is passed as null, and mask0,
            // still -1 with bit 17 set, makes the constructor use its default for rfc. The
            // trailing null fills the marker slot. Any exception thrown inside the constructor
            // reaches the caller wrapped in an InvocationTargetException.
            return localConstructor.newInstance(
                    paternalName ?: throw Util.missingProperty("paternalName", "paternalName",
                            reader),
                    maternalName ?: throw Util.missingProperty("maternalName", "maternalName",
                            reader),
                    firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
                    birthDate ?: throw Util.missingProperty("birthDate", "birthDate", reader),
                    birthPlace ?: throw Util.missingProperty("birthPlace", "birthPlace", reader),
                    gender ?: throw Util.missingProperty("gender", "gender", reader),
                    curp ?: throw Util.missingProperty("curp", "curp", reader),
                    telephone ?: throw Util.missingProperty("telephone", "telephone", reader),
                    email ?: throw Util.missingProperty("email", "email", reader),
                    streetAddress ?: throw Util.missingProperty("streetAddress", "streetAddress",
                            reader),
                    premise ?: throw Util.missingProperty("premise", "premise", reader),
                    subPremise ?: throw Util.missingProperty("subPremise", "subPremise", reader),
                    postalCode ?: throw Util.missingProperty("postalCode", "postalCode", reader),
                    neighborhood ?: throw Util.missingProperty("neighborhood", "neighborhood",
                            reader),
                    numberId ?: throw Util.missingProperty("numberId", "numberId", reader),
                    dateExpeditionNumberId ?: throw Util.missingProperty("dateExpeditionNumberId",
                            "dateExpeditionNumberId", reader),
                    dateExpirationNumberId ?: throw Util.missingProperty("dateExpirationNumberId",
                            "dateExpirationNumberId", reader),
                    rfc,
                    idSign ?: throw Util.missingProperty("idSign", "idSign", reader),
                    referenceCurp ?: throw Util.missingProperty("referenceCurp", "referenceCurp",
                            reader),
                    referenceBlacklist ?: throw Util.missingProperty("referenceBlacklist",
                            "referenceBlacklist", reader),
                    mask0, null)
        }
    }

    /**
     * Output keys are the same names, in the same order, as the options table, so a written object
     * carries every name fromJson requires.
     */
    override fun toJson(writer: JsonWriter, value_: FlinkerDataRequest?) {
        // A null value_ is refused with an exception rather than written as JSON null; an adapter
        // wrapped with nullSafe() handles null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paternalName")
        stringAdapter.toJson(writer, value_.paternalName)
        writer.name("maternalName")
        stringAdapter.toJson(writer, value_.maternalName)
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("birthDate")
        intAdapter.toJson(writer, value_.birthDate)
        writer.name("birthPlace")
        stringAdapter.toJson(writer, value_.birthPlace)
        writer.name("gender")
        stringAdapter.toJson(writer, value_.gender)
        writer.name("curp")
        stringAdapter.toJson(writer, value_.curp)
        writer.name("telephone")
        longAdapter.toJson(writer, value_.telephone)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("streetAddress")
        stringAdapter.toJson(writer, value_.streetAddress)
        writer.name("premise")
        stringAdapter.toJson(writer, value_.premise)
        writer.name("subPremise")
        stringAdapter.toJson(writer, value_.subPremise)
        writer.name("postalCode")
        stringAdapter.toJson(writer, value_.postalCode)
        writer.name("neighborhood")
        stringAdapter.toJson(writer, value_.neighborhood)
        writer.name("numberId")
        stringAdapter.toJson(writer, value_.numberId)
        writer.name("dateExpeditionNumberId")
        intAdapter.toJson(writer, value_.dateExpeditionNumberId)
        writer.name("dateExpirationNumberId")
        intAdapter.toJson(writer, value_.dateExpirationNumberId)
        writer.name("rfc")
        // rfc may be null here. The writer's serializeNulls setting decides whether the name is
        // kept with a null or dropped, and a dropped rfc sends a later fromJson of that output
        // down the defaults branch.
        rfcAdapter.toJson(writer, value_.rfc)
        writer.name("idSign")
        stringAdapter.toJson(writer, value_.idSign)
        writer.name("referenceCurp")
        stringAdapter.toJson(writer, value_.referenceCurp)
        writer.name("referenceBlacklist")
        stringAdapter.toJson(writer, value_.referenceBlacklist)
        writer.endObject()
    }

    /**
     * Label for debugging output only; it plays no part in reading or writing.
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(" + "FlinkerDataRequest" + ")"
}
