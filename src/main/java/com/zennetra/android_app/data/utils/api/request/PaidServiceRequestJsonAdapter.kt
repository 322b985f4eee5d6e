/*
 * Converts PaidServiceRequest to and from a JSON object with seven string keys. Two String
 * adapters are shared: sCampoAdapter serves the three non-null properties and sTipoAdapter the
 * four nullable ones. fromJson clears one mask bit per key read and rejects JSON null for the
 * non-null keys. It then uses the primary constructor when all seven keys appeared, or the
 * reflective defaults constructor otherwise. toJson writes all seven keys in declaration order.
 */
package com.zennetra.android_app.data.utils.api.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class PaidServiceRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PaidServiceRequest>() {
    @Volatile private var constructorRef: Constructor<PaidServiceRequest>? = null

    /**
     * Each name's position in this list is the index selectName returns and matches bit 2^index in
     * mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sCampo", "sTipo", "iLongitud", "iClase", "sValor", "tipoValor", "bEncriptado")
    private val sCampoAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sCampo")
    private val sTipoAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "sTipo")

    override fun fromJson(reader: JsonReader): PaidServiceRequest? {
        reader.beginObject()
        // Bit i stays set while the key at options index i is absent; bits 7 and up are never
        // cleared.
        var mask0 = -1
        var sCampo: String? = null
        var sTipo: String? = null
        var iLongitud: String? = null
        var iClase: String? = null
        var sValor: String? = null
        var tipoValor: String? = null
        var bEncriptado: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // sCampoAdapter yields null for a JSON null, which a non-null property cannot
                    // hold, so the read fails and reports both the Kotlin and JSON names.
                    sCampo = sCampoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sCampo", "sCampo", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // A JSON null is kept as null rather than replaced by the "" default, because
                    // the bit is still cleared.
                    sTipo = sTipoAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    iLongitud = sCampoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iLongitud", "iLongitud", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    iClase = sCampoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iClase", "iClase", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    sValor = sTipoAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    tipoValor = sTipoAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    bEncriptado = sTipoAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
            }
        }

        reader.endObject()

        // 0xFFFFFF80 is -1 with the low seven bits cleared; only then were sCampo, iLongitud and
        // iClase each assigned a non-null value, which makes the casts hold.
        return if (mask0 == 0xFFFFFF80.toInt()) {
            PaidServiceRequest(sCampo as String, sTipo, iLongitud as String, iClase as String, sValor, tipoValor, bEncriptado)
        } else {
            // Example: JSON with only sCampo and sValor leaves mask0 at 0xFFFFFFEE, so the
            // defaults constructor ignores the nulls passed for the five absent properties and
            // uses their "" defaults.
            val ctor = constructorRef ?: PaidServiceRequest::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            ctor.newInstance(sCampo, sTipo, iLongitud, iClase, sValor, tipoValor, bEncriptado, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: PaidServiceRequest?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("sCampo")
        sCampoAdapter.toJson(writer, value.sCampo)
        writer.name("sTipo")
        sTipoAdapter.toJson(writer, value.sTipo)
        writer.name("iLongitud")
        sCampoAdapter.toJson(writer, value.iLongitud)
        writer.name("iClase")
        sCampoAdapter.toJson(writer, value.iClase)
        writer.name("sValor")
        sTipoAdapter.toJson(writer, value.sValor)
        writer.name("tipoValor")
        sTipoAdapter.toJson(writer, value.tipoValor)
        writer.name("bEncriptado")
        sTipoAdapter.toJson(writer, value.bEncriptado)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaidServiceRequest)"
}
