/*
 * Converts between JSON objects and GetCurpDataResponse with Moshi, reading the object once and
 * matching each key against a fixed option table. Each recognised key is read with the String,
 * nullable String or Boolean delegate adapter, and clears one bit in a mask. Unknown keys are
 * skipped. When every key was seen, fromJson calls the constructor directly. Otherwise it looks up
 * Kotlin's default-argument constructor by reflection, caches it, and passes it the mask so that
 * absent fields take their declared defaults. toJson writes all ten properties back in the option
 * order.
 */
package com.zennetra.android_app.data.utils.api.response.user

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetCurpDataResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetCurpDataResponse>() {
    /**
     * The key order here fixes the indices that selectName returns, from 0 for curp to 9 for
     * probation_document, and each index matches one bit position in the mask. Reordering these
     * names without renumbering the branches and masks would store values in the wrong fields.
     */
    private val options: Options =
        Options.of(
            "curp",
            "sex",
            "nationality",
            "renapo_valid",
            "names",
            "paternal_surname",
            "mothers_maiden_name",
            "birthdate",
            "entity_birth",
            "probation_document",
        )

    /**
     * Used for the three nullable properties, so a JSON null is stored as it is rather than
     * rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "curp",
        )
    /**
     * Same String type as nullableStringAdapter, but fromJson treats a null result as an error for
     * the non-null properties.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "sex",
        )
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "renapo_valid",
        )

    @Volatile
    private var constructorRef: Constructor<GetCurpDataResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(GetCurpDataResponse)"

    /**
     * The reader must be positioned at a JSON object. If a non-null property is given a JSON null,
     * this throws through Util.unexpectedNull, naming both the property and the JSON key.
     */
    override fun fromJson(reader: JsonReader): GetCurpDataResponse {
        reader.beginObject()
        var curp: String? = null
        var sex: String? = null
        var nationality: String? = null
        var renapoValid: Boolean? = false
        var names: String? = null
        var paternalSurname: String? = null
        var mothersMaidenName: String? = null
        var birthdate: String? = null
        var entityBirth: String? = null
        var probationDocument: String? = null
        // Bits still set mark fields absent from the JSON, so their defaults apply.
        var mask = -1
        // If a key repeats, the later value wins and its bit is simply cleared again.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    curp = nullableStringAdapter.fromJson(reader)
                    // 0xfffffffe clears bit 0, and each following branch clears the next bit, up
                    // to bit 9 (0xfffffdff) for probation_document.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    sex =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("sex", "sex", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    nationality = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    renapoValid =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "renapo_valid",
                                "renapo_valid",
                                reader,
                            )
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    names =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("names", "names", reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    paternalSurname =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "paternal_surname",
                                "paternal_surname",
                                reader,
                            )
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    mothersMaidenName =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "mothers_maiden_name",
                                "mothers_maiden_name",
                                reader,
                            )
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    birthdate =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("birthdate", "birthdate", reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    entityBirth =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("entity_birth", "entity_birth", reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    probationDocument = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                -1 -> {
                    // selectName returned -1 for a key outside options, so both the name and its
                    // whole value, including any nested structure, are discarded.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing all ten low bits leaves 0xfffffc00. For example, JSON that lacks only
        // probation_document keeps bit 9 (0x200) set, giving 0xfffffe00, so the reflective branch
        // runs and that parameter gets its null default.
        return if (mask ==
            0xfffffc00.toInt()
        ) {
            // Every non-null local was assigned when its bit was cleared, so these casts cannot
            // fail here.
            GetCurpDataResponse(
                curp = curp,
                sex = sex as String,
                nationality = nationality,
                renapoValid = renapoValid as Boolean,
                names = names as String,
                paternalSurname = paternalSurname as String,
                mothersMaidenName = mothersMaidenName as String,
                birthdate = birthdate as String,
                entityBirth = entityBirth as String,
                probationDocument = probationDocument,
            )
        } else {
            // The parameter types must match the synthetic constructor exactly: the ten properties
            // in declaration order with renapoValid as a primitive boolean, then the int mask and
            // the default-constructor marker.
            val localConstructor =
                constructorRef
                    ?: GetCurpDataResponse::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, String::class.java,
                        Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }
            // Locals for absent keys may still be null here. For every bit set in the mask, the
            // constructor ignores the passed value and substitutes the declared default; null is
            // passed for the marker.
            localConstructor.newInstance(
                curp,
                sex,
                nationality,
                renapoValid,
                names,
                paternalSurname,
                mothersMaidenName,
                birthdate,
                entityBirth,
                probationDocument,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: GetCurpDataResponse?,
    ) {
        // A null value is rejected, and callers that need null support must use the nullSafe
        // wrapper named in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("curp")
        nullableStringAdapter.toJson(writer, value.curp)
        writer.name("sex")
        stringAdapter.toJson(writer, value.sex)
        writer.name("nationality")
        nullableStringAdapter.toJson(writer, value.nationality)
        writer.name("renapo_valid")
        booleanAdapter.toJson(writer, value.renapoValid)
        writer.name("names")
        stringAdapter.toJson(writer, value.names)
        writer.name("paternal_surname")
        stringAdapter.toJson(writer, value.paternalSurname)
        writer.name("mothers_maiden_name")
        stringAdapter.toJson(writer, value.mothersMaidenName)
        writer.name("birthdate")
        stringAdapter.toJson(writer, value.birthdate)
        writer.name("entity_birth")
        stringAdapter.toJson(writer, value.entityBirth)
        writer.name("probation_document")
        nullableStringAdapter.toJson(writer, value.probationDocument)
        writer.endObject()
    }
}
