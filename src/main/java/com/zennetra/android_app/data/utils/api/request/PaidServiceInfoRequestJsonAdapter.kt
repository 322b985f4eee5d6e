/*
 * Reads and writes PaidServiceInfoRequest as a JSON object with campos and password keys. fromJson
 * records which keys it saw in a bit mask. When both keys appeared, it calls the normal
 * constructor; otherwise it calls Kotlin's synthetic defaults constructor through reflection, so
 * absent properties get their declared defaults. toJson writes both keys even when a value is
 * null, leaving the inner adapters to encode it.
 */
package com.zennetra.android_app.data.utils.api.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class PaidServiceInfoRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PaidServiceInfoRequest>() {
    @Volatile private var constructorRef: Constructor<PaidServiceInfoRequest>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("campos", "password")
    private val fieldsAdapter: JsonAdapter<List<PaidServiceRequest>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, PaidServiceRequest::class.java), emptySet(), "fields"
    )
    private val passwordAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "password")

    override fun fromJson(reader: JsonReader): PaidServiceInfoRequest? {
        reader.beginObject()
        // Starts with all bits set; bit 0 is cleared when campos is read and bit 1 when password
        // is read, so a bit left set means use the default.
        var mask0 = -1
        var fields: List<PaidServiceRequest>? = null
        var password: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    fields = fieldsAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // An explicit JSON null stays null here and still clears bit 1, so it does not
                    // fall back to the default empty string.
                    password = passwordAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()

        // -1 with bits 0 and 1 cleared is 0xFFFFFFFC. For example, if only campos is present,
        // mask0 stays at 0xFFFFFFFE, which takes the defaults path and fills password with "".
        return if (mask0 == 0xFFFFFFFC.toInt()) {
            PaidServiceInfoRequest(fields, password)
        } else {
            val ctor = constructorRef ?: PaidServiceInfoRequest::class.java.getDeclaredConstructor(
                List::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            ctor.newInstance(fields, password, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: PaidServiceInfoRequest?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("campos")
        fieldsAdapter.toJson(writer, value.fields)
        writer.name("password")
        passwordAdapter.toJson(writer, value.password)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaidServiceInfoRequest)"
}
