/*
 * Converts InfoResponse to and from JSON through Moshi. fromJson reads an object one key at a
 * time, matches each key against options, and keeps each value in a nullable local. Once the loop
 * ends, every local must hold a value before the data class is built. toJson writes the same 21
 * keys in the same order. Both directions share one String adapter taken from Moshi at
 * construction, so the name list in options, the numbered when branches and the write order in
 * toJson must change together.
 */
package com.zennetra.android_app.data.utils.api.response.wallet

import com.zennetra.android_app.data.utils.api.C
import com.zennetra.android_app.data.utils.api.E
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

/**
 * The Moshi instance is used only in the initializers to look up the String adapter. Both fields
 * are vals and fromJson keeps all parse state in locals, so no state carries over from one call to
 * the next.
 */
class InfoResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InfoResponse>() {
    /**
     * Each name's position here is its branch number in fromJson, for example 0 for paternalName,
     * 6 for gender_text and 20 for type_of_id. These are the JSON keys, not the Kotlin property
     * names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "paternalName",
        "maternalName",
        "firstName",
        "birthDate",
        "birthPlace",
        "gender",
        "gender_text",
        "curp",
        "telephone",
        "email",
        "streetAddress",
        "premise",
        "subPremise",
        "postalCode",
        "neighborhood",
        "neighborhood_name",
        "numberId",
        "dateExpeditionNumberId",
        "dateExpirationNumberId",
        "rfc",
        "type_of_id"
    )
    /**
     * One adapter serves all 21 fields because each is a String. It is requested with no qualifier
     * annotations.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "paternalName")

    /**
     * Produces the fixed text GeneratedJsonAdapter(InfoResponse) and includes no field values.
     */
    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(")
        append("InfoResponse")
        append(')')
    }

    /**
     * The InfoResponse is built only after the loop has handled every key. A null value or a
     * missing key ends the call with an exception, so no partly filled object is ever returned.
     */
    override fun fromJson(reader: JsonReader): InfoResponse {
        reader.b()
        // Each local starts as null, so after the loop a null means that key never supplied a
        // value.
        var paternalName: String? = null
        var maternalName: String? = null
        var firstName: String? = null
        var birthDate: String? = null
        var birthPlace: String? = null
        var gender: String? = null
        var genderText: String? = null
        var curp: String? = null
        var telephone: String? = null
        var email: String? = null
        var streetAddress: String? = null
        var premise: String? = null
        var subPremise: String? = null
        var postalCode: String? = null
        var neighborhood: String? = null
        var neighborhoodName: String? = null
        var numberId: String? = null
        var dateExpeditionNumberId: String? = null
        var dateExpirationNumberId: String? = null
        var rfc: String? = null
        var typeOfId: String? = null

        // Keys may arrive in any order, and each pass handles one key together with its value.
        while (reader.i()) {
            // Branches 0 to 20 follow the positions in options. On -1, reader.C and reader.E are
            // called and nothing is assigned, so an unlisted key such as middleName leaves every
            // local unchanged.
            when (reader.z(options)) {
                -1 -> {
                    reader.C()
                    reader.E()
                }
                // If the String adapter returns null, parsing stops at once with the exception
                // Util.j builds from the property name and the JSON name. A repeated key
                // overwrites the earlier value, so two paternalName entries keep the second.
                0 -> paternalName = stringAdapter.fromJson(reader) ?: throw Util.j("paternalName", "paternalName", reader)
                1 -> maternalName = stringAdapter.fromJson(reader) ?: throw Util.j("maternalName", "maternalName", reader)
                2 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.j("firstName", "firstName", reader)
                3 -> birthDate = stringAdapter.fromJson(reader) ?: throw Util.j("birthDate", "birthDate", reader)
                4 -> birthPlace = stringAdapter.fromJson(reader) ?: throw Util.j("birthPlace", "birthPlace", reader)
                5 -> gender = stringAdapter.fromJson(reader) ?: throw Util.j("gender", "gender", reader)
                // The first argument is the Kotlin property name and the second is the JSON key.
                // They differ here (genderText and gender_text), as they do for neighborhood_name
                // and type_of_id.
                6 -> genderText = stringAdapter.fromJson(reader) ?: throw Util.j("genderText", "gender_text", reader)
                7 -> curp = stringAdapter.fromJson(reader) ?: throw Util.j("curp", "curp", reader)
                8 -> telephone = stringAdapter.fromJson(reader) ?: throw Util.j("telephone", "telephone", reader)
                9 -> email = stringAdapter.fromJson(reader) ?: throw Util.j("email", "email", reader)
                10 -> streetAddress = stringAdapter.fromJson(reader) ?: throw Util.j("streetAddress", "streetAddress", reader)
                11 -> premise = stringAdapter.fromJson(reader) ?: throw Util.j("premise", "premise", reader)
                12 -> subPremise = stringAdapter.fromJson(reader) ?: throw Util.j("subPremise", "subPremise", reader)
                13 -> postalCode = stringAdapter.fromJson(reader) ?: throw Util.j("postalCode", "postalCode", reader)
                14 -> neighborhood = stringAdapter.fromJson(reader) ?: throw Util.j("neighborhood", "neighborhood", reader)
                15 -> neighborhoodName = stringAdapter.fromJson(reader) ?: throw Util.j("neighborhoodName", "neighborhood_name", reader)
                16 -> numberId = stringAdapter.fromJson(reader) ?: throw Util.j("numberId", "numberId", reader)
                17 -> dateExpeditionNumberId = stringAdapter.fromJson(reader) ?: throw Util.j("dateExpeditionNumberId", "dateExpeditionNumberId", reader)
                18 -> dateExpirationNumberId = stringAdapter.fromJson(reader) ?: throw Util.j("dateExpirationNumberId", "dateExpirationNumberId", reader)
                19 -> rfc = stringAdapter.fromJson(reader) ?: throw Util.j("rfc", "rfc", reader)
                20 -> typeOfId = stringAdapter.fromJson(reader) ?: throw Util.j("typeOfId", "type_of_id", reader)
            }
        }

        reader.f()

        // Arguments are evaluated left to right, so the first local that is still null throws the
        // exception Util.e builds. For example, a body missing both curp and rfc reports curp.
        return InfoResponse(
            paternalName ?: throw Util.e("paternalName", "paternalName", reader),
            maternalName ?: throw Util.e("maternalName", "maternalName", reader),
            firstName ?: throw Util.e("firstName", "firstName", reader),
            birthDate ?: throw Util.e("birthDate", "birthDate", reader),
            birthPlace ?: throw Util.e("birthPlace", "birthPlace", reader),
            gender ?: throw Util.e("gender", "gender", reader),
            genderText ?: throw Util.e("genderText", "gender_text", reader),
            curp ?: throw Util.e("curp", "curp", reader),
            telephone ?: throw Util.e("telephone", "telephone", reader),
            email ?: throw Util.e("email", "email", reader),
            streetAddress ?: throw Util.e("streetAddress", "streetAddress", reader),
            premise ?: throw Util.e("premise", "premise", reader),
            subPremise ?: throw Util.e("subPremise", "subPremise", reader),
            postalCode ?: throw Util.e("postalCode", "postalCode", reader),
            neighborhood ?: throw Util.e("neighborhood", "neighborhood", reader),
            neighborhoodName ?: throw Util.e("neighborhoodName", "neighborhood_name", reader),
            numberId ?: throw Util.e("numberId", "numberId", reader),
            dateExpeditionNumberId ?: throw Util.e("dateExpeditionNumberId", "dateExpeditionNumberId", reader),
            dateExpirationNumberId ?: throw Util.e("dateExpirationNumberId", "dateExpirationNumberId", reader),
            rfc ?: throw Util.e("rfc", "rfc", reader),
            typeOfId ?: throw Util.e("typeOfId", "type_of_id", reader)
        )
    }

    /**
     * The nullable parameter comes from the JsonAdapter signature. A null value is refused with
     * NullPointerException instead of being written as JSON null, and the message points callers
     * to nullSafe() for that case.
     */
    override fun toJson(writer: JsonWriter, value: InfoResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        // Each property is written under its JSON key (gender_text, not genderText), and the order
        // matches options, so the output uses exactly the names fromJson matches.
        writer.j("paternalName")
        stringAdapter.toJson(writer, value.paternalName)
        writer.j("maternalName")
        stringAdapter.toJson(writer, value.maternalName)
        writer.j("firstName")
        stringAdapter.toJson(writer, value.firstName)
        writer.j("birthDate")
        stringAdapter.toJson(writer, value.birthDate)
        writer.j("birthPlace")
        stringAdapter.toJson(writer, value.birthPlace)
        writer.j("gender")
        stringAdapter.toJson(writer, value.gender)
        writer.j("gender_text")
        stringAdapter.toJson(writer, value.genderText)
        writer.j("curp")
        stringAdapter.toJson(writer, value.curp)
        writer.j("telephone")
        stringAdapter.toJson(writer, value.telephone)
        writer.j("email")
        stringAdapter.toJson(writer, value.email)
        writer.j("streetAddress")
        stringAdapter.toJson(writer, value.streetAddress)
        writer.j("premise")
        stringAdapter.toJson(writer, value.premise)
        writer.j("subPremise")
        stringAdapter.toJson(writer, value.subPremise)
        writer.j("postalCode")
        stringAdapter.toJson(writer, value.postalCode)
        writer.j("neighborhood")
        stringAdapter.toJson(writer, value.neighborhood)
        writer.j("neighborhood_name")
        stringAdapter.toJson(writer, value.neighborhoodName)
        writer.j("numberId")
        stringAdapter.toJson(writer, value.numberId)
        writer.j("dateExpeditionNumberId")
        stringAdapter.toJson(writer, value.dateExpeditionNumberId)
        writer.j("dateExpirationNumberId")
        stringAdapter.toJson(writer, value.dateExpirationNumberId)
        writer.j("rfc")
        stringAdapter.toJson(writer, value.rfc)
        writer.j("type_of_id")
        stringAdapter.toJson(writer, value.typeOfId)
        writer.g()
    }
}
