/*
 * Reads and writes TransferAccountResponse using its nine Spanish or snake-case JSON keys.
 * fromJson matches each name against options and reads it through one of five shared adapters, one
 * per value type and nullability. It clears one mask bit per field read, then builds the object
 * with the plain constructor when all nine were read. Otherwise a cached reflective constructor
 * applies the class defaults for the missing ones. toJson writes all nine fields back under the
 * same keys, in a fixed order.
 */
package com.zennetra.android_app.data.utils.api.response

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ADAPTADOR PERSONALIZADO PARA TRANSFER ACCOUNT RESPONSE
 */
class TransferAccountResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TransferAccountResponse>() {

    override fun fromJson(reader: JsonReader): TransferAccountResponse {
        // The object is opened before the locals are declared. Nothing is read from the reader
        // until the loop.
        reader.beginObject()
        var name: String? = null
        var account: String? = null
        var bank: String? = null
        var walletProvider: Int? = null
        var date: String? = null
        var avatar: String? = null
        // These starting values are placeholders. When a field is absent its mask bit stays set
        // and the constructor ignores the value passed for it.
        var hasInteractions: Boolean? = false
        var interactionRecordsLength: Int? = 0
        var isFavorite: Boolean? = false
        // Bits 0 to 8 follow the order of options: nombre, cuenta, banco, wallet_provider, date,
        // avatar, interaction, interaction_records_length, favorito.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // name, bank, both booleans and the count reject a JSON null. The other four
                    // fields accept null.
                    name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "nombre", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    // An explicit null still clears the bit, so the result holds null rather than
                    // the default. For example, "wallet_provider": null yields null, while an
                    // absent key yields 0.
                    account = accountAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    bank = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bank", "banco", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    walletProvider = walletProviderAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    date = accountAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    avatar = accountAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    hasInteractions = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasInteractions", "interaction", reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    interactionRecordsLength = integerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("interactionTimes", "interaction_records_length", reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    isFavorite = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFavorite", "favorito", reader)
                    mask = mask and 256.inv()
                }
                -1 -> {
                    // Skipping both name and value keeps unknown keys from breaking the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -512 is -1 with its nine low bits cleared, since 2 to the 9th power is 512. It means
        // every field was read, so the casts cannot meet an unset non-null local.
        return if (mask == -512) {
            TransferAccountResponse(name as String, account, bank as String, walletProvider, date, avatar, hasInteractions as Boolean, interactionRecordsLength as Int, isFavorite as Boolean)
        } else {
            // Missing fields are filled in by the synthetic defaults constructor
            val localConstructor = this.constructorRef ?: TransferAccountResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Example: input with only "nombre" and "banco" leaves mask at -1 with bits 0 and 2
            // cleared, which is -6. The set bits make the constructor default account, date and
            // avatar to null, walletProvider to 0, both booleans to false and interactionTimes to
            // 0.
            localConstructor.newInstance(name, account, bank, walletProvider, date, avatar, hasInteractions, interactionRecordsLength, isFavorite, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: TransferAccountResponse?) {
        // Only a non-null response can be written. A null value throws before anything reaches the
        // writer.
        var value_ = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("nombre")
        nameAdapter.toJson(writer, value_.name)
        writer.name("cuenta")
        // The nullable adapter is used for the nullable fields, so null values are passed through
        // without a check.
        accountAdapter.toJson(writer, value_.account)
        writer.name("banco")
        nameAdapter.toJson(writer, value_.bank)
        writer.name("wallet_provider")
        walletProviderAdapter.toJson(writer, value_.walletProvider)
        writer.name("date")
        accountAdapter.toJson(writer, value_.date)
        writer.name("avatar")
        accountAdapter.toJson(writer, value_.avatar)
        writer.name("interaction")
        booleanAdapter.toJson(writer, value_.hasInteractions)
        writer.name("interaction_records_length")
        integerAdapter.toJson(writer, value_.interactionTimes)
        writer.name("favorito")
        booleanAdapter.toJson(writer, value_.isFavorite)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(45) { append("GeneratedJsonAdapter(TransferAccountResponse)") }
    }

    @Volatile
    private var constructorRef: Constructor<TransferAccountResponse>? = null
    /**
     * Index order here must match the when branches in fromJson. Reordering a name without moving
     * its branch would put values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "nombre",
        "cuenta",
        "banco",
        "wallet_provider",
        "date",
        "avatar",
        "interaction",
        "interaction_records_length",
        "favorito"
    )
    /**
     * The same adapter is reused for both non-null strings, nombre and banco. Likewise,
     * accountAdapter serves cuenta, date and avatar, and booleanAdapter serves interaction and
     * favorito.
     */
    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val accountAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "account")
    private val walletProviderAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "walletProvider")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "hasInteractions")
    private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "interactionTimes")
}
