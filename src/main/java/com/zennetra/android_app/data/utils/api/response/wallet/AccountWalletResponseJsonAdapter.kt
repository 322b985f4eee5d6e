/*
 * Reads and writes AccountWalletResponse as JSON through Moshi. fromJson walks the object once,
 * stores each known key in a local and clears that key's bit in mask. When all seven keys arrived
 * it calls the primary constructor. Otherwise it calls the Kotlin defaults constructor, found by
 * reflection and cached in constructorRef, which fills each absent field with its declared
 * default. toJson writes all seven fields in a fixed order.
 */
package com.zennetra.android_app.data.utils.api.response.wallet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AccountWalletResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccountWalletResponse>() {
    /**
     * Each name's position is the index selectName returns, so the when branches and the mask bits
     * below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "idAccount", "clabe",
        "prn", "idClient", "code", "walletOnBoardingStatus")

    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "status")

    /**
     * Despite its name, a JSON null for walletOnBoardingStatus still throws below.
     */
    private val nullableIntAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "walletOnBoardingStatus")

    /**
     * Volatile lets other threads see the cached constructor; threads racing on the first call
     * only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AccountWalletResponse>? = null

    override fun fromJson(reader: JsonReader): AccountWalletResponse {
        // Starts at 0, not null, because the reflected constructor takes a primitive int and
        // reflection cannot pass null there, even when the default replaces the value.
        var walletOnBoardingStatus: Int? = 0
        // All bits set means every field is still missing, and bit i is cleared when option i is
        // read. A repeated key leaves mask unchanged and keeps the later value.
        var mask: Int = -1
        var status: String? = null
        var idAccount: String? = null
        var clabe: String? = null
        var prn: String? = null
        var idClient: String? = null
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                // A key present with a JSON null fails here instead of taking the default; only an
                // absent key gets the default.
                0 -> {
                    status = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                    mask = mask and 0xfffffffe.toInt()
                    continue
                }
                1 -> {
                    idAccount = nullableStringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("idAccount", "idAccount", reader)
                    mask = mask and 0xfffffffd.toInt()
                    continue
                }
                2 -> {
                    clabe = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clabe",
                        "clabe", reader)
                    mask = mask and 0xfffffffb.toInt()
                    continue
                }
                3 -> {
                    prn = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prn",
                        "prn", reader)
                    mask = mask and 0xfffffff7.toInt()
                    continue
                }
                4 -> {
                    idClient = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idClient",
                        "idClient", reader)
                    mask = mask and 0xffffffef.toInt()
                    continue
                }
                5 -> {
                    code = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                        "code", reader)
                    mask = mask and 0xffffffdf.toInt()
                    continue
                }
                6 -> {
                    walletOnBoardingStatus = nullableIntAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("walletOnBoardingStatus", "walletOnBoardingStatus", reader)
                    mask = mask and 0xffffffbf.toInt()
                    continue
                }
            }
        }
        reader.endObject()
        // 0xffffff80 is all bits set except the low seven, one per field, so equality means every
        // key was read. Example: if only status and code arrived, bits 0 and 5 are cleared, mask
        // is 0xffffffde, and the else branch runs.
        if (mask == 0xffffff80.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return AccountWalletResponse(
                status = status!!,
                idAccount = idAccount!!,
                clabe = clabe!!,
                prn = prn!!,
                idClient = idClient!!,
                code = code!!,
                walletOnBoardingStatus = walletOnBoardingStatus!!,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AccountWalletResponse> = this.constructorRef ?:
                AccountWalletResponse::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Set bits in mask make the defaults constructor ignore those arguments, so null
            // strings for absent keys are never used; the final null fills the marker parameter.
            return localConstructor.newInstance(
                status,
                idAccount,
                clabe,
                prn,
                idClient,
                code,
                walletOnBoardingStatus,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: AccountWalletResponse?) {
        // Null values are rejected; callers needing nulls wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("idAccount")
        nullableStringAdapter.toJson(writer, value.idAccount)
        writer.name("clabe")
        nullableStringAdapter.toJson(writer, value.clabe)
        writer.name("prn")
        nullableStringAdapter.toJson(writer, value.prn)
        writer.name("idClient")
        nullableStringAdapter.toJson(writer, value.idClient)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("walletOnBoardingStatus")
        nullableIntAdapter.toJson(writer, value.walletOnBoardingStatus)
        writer.endObject()
    }

    /**
     * 43 is the exact length of the built text.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("AccountWalletResponse").append(')')
    }
}
