/*
 * Converts a JSON object to a FoundingClabeResponse and back. fromJson accepts keys in any order.
 * It decodes the flag with booleanAdapter and the six text values with the shared stringAdapter,
 * clearing one mask bit per key. With all seven keys present it calls the primary constructor.
 * Otherwise it calls the Kotlin defaults constructor, found once by reflection and cached in
 * constructorRef, so missing keys get their declared defaults. toJson writes every key.
 */
package com.zennetra.android_app.data.utils.api.response.syleno

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import text.StringPool

class FoundingClabeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FoundingClabeResponse>() {

    /**
     * Positions 0 to 6 are the indices that selectName returns, matching the when branches and
     * mask bits 0x01 through 0x40 below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "success",
            "message",
            "beneficiary",
            "clabe",
            "bank_code",
            "bank_name",
            "limit_title"
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "success")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")

    @Volatile
    private var constructorRef: Constructor<FoundingClabeResponse>? = null

    override fun fromJson(reader: JsonReader): FoundingClabeResponse {
        // Null starting values are passed on only while their mask bit is still set, and in that
        // case the defaults constructor ignores them.
        var success: Boolean? = false
        var message: String? = null
        var beneficiary: String? = null
        var clabe: String? = null
        var bankCode: String? = null
        var bankName: String? = null
        var limitTitle: String? = null
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognized keys and their values are consumed and dropped, so the reader
                    // moves on to the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A present key holding JSON null throws instead of taking the default, and
                    // this holds for every key.
                    success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "success", "success", reader
                    )
                    mask0 = mask0 and 0x00000001.inv()
                }

                1 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "message", "message", reader
                    )
                    mask0 = mask0 and 0x00000002.inv()
                }

                2 -> {
                    beneficiary = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "beneficiary", "beneficiary", reader
                    )
                    mask0 = mask0 and 0x00000004.inv()
                }

                3 -> {
                    clabe = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "clabe", "clabe", reader
                    )
                    mask0 = mask0 and 0x00000008.inv()
                }

                4 -> {
                    bankCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "bankCode", "bank_code", reader
                    )
                    mask0 = mask0 and 0x00000010.inv()
                }

                5 -> {
                    bankName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "bankName", "bank_name", reader
                    )
                    mask0 = mask0 and 0x00000020.inv()
                }

                6 -> {
                    limitTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "limitTitle", "limit_title", reader
                    )
                    mask0 = mask0 and 0x00000040.inv()
                }
            }
        }
        reader.endObject()

        // -128 leaves the low seven bits clear, so all seven keys were read. Example: a body with
        // only success and clabe gives -1 and not 1 and not 8 = -10, which takes the reflective
        // branch.
        return if (mask0 == -128) {
            // On this path every variable was set from a non-null adapter result, so the casts and
            // !! cannot fail.
            FoundingClabeResponse(
                success = success!!,
                message = message as String,
                beneficiary = beneficiary as String,
                clabe = clabe as String,
                bankCode = bankCode as String,
                bankName = bankName as String,
                limitTitle = limitTitle as String
            )
        } else {
            // The parameter types must match the synthetic constructor exactly: the seven
            // properties, an Int mask, then the marker class. Adding a property to the data class
            // means adding its type here.
            val local = constructorRef ?: FoundingClabeResponse::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            // In the -10 example, message, beneficiary, bankCode, bankName and limitTitle arrive
            // as null with their bits set, so each becomes empty text.
            local.newInstance(
                success,
                message,
                beneficiary,
                clabe,
                bankCode,
                bankName,
                limitTitle,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FoundingClabeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order every time, so default values such as false or empty
        // text also appear in the output.
        writer.beginObject()

        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)

        writer.name("message")
        stringAdapter.toJson(writer, value_.message)

        writer.name("beneficiary")
        stringAdapter.toJson(writer, value_.beneficiary)

        writer.name("clabe")
        stringAdapter.toJson(writer, value_.clabe)

        writer.name("bank_code")
        stringAdapter.toJson(writer, value_.bankCode)

        writer.name("bank_name")
        stringAdapter.toJson(writer, value_.bankName)

        writer.name("limit_title")
        stringAdapter.toJson(writer, value_.limitTitle)

        writer.endObject()
    }

    override fun toString(): String =
        StringPool.stringOf(
            43,
            "GeneratedJsonAdapter(FoundingClabeResponse)",
            "toString(...)"
        )
}
