/*
 * Reads and writes IdentityResponse as JSON through Moshi. fromJson collects each of the nine
 * strings into a nullable local as its key appears, in any order. Only after the closing brace
 * does it check that every field was found, throwing missingProperty for the first absent one in
 * constructor order. Because no field has a default, no bit mask or reflection is needed. toJson
 * writes all nine keys in a fixed order.
 */
package com.zennetra.android_app.data.utils.api.response.wallet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IdentityResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IdentityResponse>() {
    /**
     * Each name's position is the index the when below matches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("paternalName", "maternalName",
        "firstName", "curp", "type_of_id", "idFront", "idReverse", "proofAddress", "selfie")

    /**
     * One non-null String adapter serves all nine fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "paternalName")

    override fun fromJson(reader: JsonReader): IdentityResponse {
        var paternalName: String? = null
        var maternalName: String? = null
        var firstName: String? = null
        var curp: String? = null
        var typeOfId: String? = null
        var idFront: String? = null
        var idReverse: String? = null
        var proofAddress: String? = null
        var selfie: String? = null
        // A repeated key overwrites the earlier value, so the last one wins.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value, nested or not.
                    reader.skipName()
                    reader.skipValue()
                }
                // A present key holding JSON null fails at once with unexpectedNull, before the
                // rest of the object is read.
                0 -> paternalName = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("paternalName", "paternalName", reader)
                1 -> maternalName = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("maternalName", "maternalName", reader)
                2 -> firstName = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("firstName", "firstName", reader)
                3 -> curp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("curp",
                    "curp", reader)
                // The error names both the Kotlin property typeOfId and the JSON key type_of_id.
                4 -> typeOfId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typeOfId",
                    "type_of_id", reader)
                5 -> idFront = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idFront",
                    "idFront", reader)
                6 -> idReverse = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idReverse",
                    "idReverse", reader)
                7 -> proofAddress = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("proofAddress", "proofAddress", reader)
                8 -> selfie = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selfie",
                    "selfie", reader)
            }
        }
        reader.endObject()
        // Example: a payload with every key but selfie is read in full and then fails here on
        // selfie. If both curp and selfie are absent, the error names curp, the earlier argument.
        return IdentityResponse(
            paternalName = paternalName ?: throw Util.missingProperty("paternalName", "paternalName",
                reader),
            maternalName = maternalName ?: throw Util.missingProperty("maternalName", "maternalName",
                reader),
            firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
            curp = curp ?: throw Util.missingProperty("curp", "curp", reader),
            typeOfId = typeOfId ?: throw Util.missingProperty("typeOfId", "type_of_id", reader),
            idFront = idFront ?: throw Util.missingProperty("idFront", "idFront", reader),
            idReverse = idReverse ?: throw Util.missingProperty("idReverse", "idReverse", reader),
            proofAddress = proofAddress ?: throw Util.missingProperty("proofAddress", "proofAddress",
                reader),
            selfie = selfie ?: throw Util.missingProperty("selfie", "selfie", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: IdentityResponse?) {
        // Null values are rejected; wrap the adapter in nullSafe() to allow them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paternalName")
        stringAdapter.toJson(writer, value.paternalName)
        writer.name("maternalName")
        stringAdapter.toJson(writer, value.maternalName)
        writer.name("firstName")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("curp")
        stringAdapter.toJson(writer, value.curp)
        // The field is written under its JSON name, so fromJson maps this output back to typeOfId.
        writer.name("type_of_id")
        stringAdapter.toJson(writer, value.typeOfId)
        writer.name("idFront")
        stringAdapter.toJson(writer, value.idFront)
        writer.name("idReverse")
        stringAdapter.toJson(writer, value.idReverse)
        writer.name("proofAddress")
        stringAdapter.toJson(writer, value.proofAddress)
        writer.name("selfie")
        stringAdapter.toJson(writer, value.selfie)
        writer.endObject()
    }

    /**
     * 38 is the exact length of the built text.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("IdentityResponse").append(')')
    }
}
