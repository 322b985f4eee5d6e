/*
 * Reads and writes the ticket preview as a JSON object with Moshi. fromJson matches each key to an
 * index in the options table, reads its string, and clears one bit of a mask for each field it
 * sees. toJson writes the seven keys in that same order. When every field arrived, the class
 * constructor is called directly; otherwise a reflective constructor that takes the mask fills the
 * missing fields with the data class defaults. That constructor is looked up once and cached in a
 * volatile field shared by all calls.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PreviewTradingTicketResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PreviewTradingTicketResponse>() {
    /**
     * The key order here fixes the indices selectName returns, so 0 to 6 must match the cases in
     * fromJson.
     */
    private val options = JsonReader.Options.of("Tipo de orden", "Tarifas regulatorias estimadas", "Comisión", "Precio objetivo", "Acciones a comprar", "Acciones a vender", "Expiración")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "tipoDeOrden")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "preciObjetivo")

    /**
     * Volatile so a constructor cached by one thread is seen by others; a race only repeats the
     * same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PreviewTradingTicketResponse>? = null

    override fun fromJson(reader: JsonReader): PreviewTradingTicketResponse {
        var tipoDeOrden: String? = null
        var tarifasRegulatoriasEstimadas: String? = null
        var comision: String? = null
        var preciObjetivo: String? = null
        var accionesCompra: String? = null
        var accionesVenta: String? = null
        var expiracion: String? = null
        // Each property read clears its bit; bits still set take the constructor's default
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in a
                    // response are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required field throws instead of falling back to the
                    // empty-string default.
                    tipoDeOrden = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tipoDeOrden", "Tipo de orden", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    tarifasRegulatoriasEstimadas = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tarifasRegulatoriasEstimadas", "Tarifas regulatorias estimadas", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    comision = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comision", "Comisión", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    // A JSON null is stored as null and still counts as supplied.
                    preciObjetivo = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    accionesCompra = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    accionesVenta = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    expiracion = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 is -1 with the low seven bits cleared, meaning all seven keys were read.
        // Example: if only the first three keys came, the mask is 0xfffffff8, which does not
        // match, so the reflective branch runs.
        return if (mask == 0xffffff80.toInt()) {
            // The casts cannot fail here, because clear bits for the first three fields mean those
            // variables were given non-null values.
            PreviewTradingTicketResponse(tipoDeOrden as String, tarifasRegulatoriasEstimadas as String, comision as String, preciObjetivo, accionesCompra, accionesVenta, expiracion)
        } else {
            val localConstructor: Constructor<PreviewTradingTicketResponse> = this.constructorRef
                ?: PreviewTradingTicketResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Set bits in the mask tell the constructor which arguments to replace with declared
            // defaults. For example, a mask of 0xfffffff8 leaves the four optional fields at null,
            // and the trailing null fills the marker parameter.
            localConstructor.newInstance(tipoDeOrden, tarifasRegulatoriasEstimadas, comision, preciObjetivo, accionesCompra, accionesVenta, expiracion, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: PreviewTradingTicketResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order and spelling that fromJson expects, so output can be
        // read back by this adapter.
        writer.beginObject()
        writer.name("Tipo de orden")
        stringAdapter.toJson(writer, value.tipoDeOrden)
        writer.name("Tarifas regulatorias estimadas")
        stringAdapter.toJson(writer, value.tarifasRegulatoriasEstimadas)
        writer.name("Comisión")
        stringAdapter.toJson(writer, value.comision)
        writer.name("Precio objetivo")
        nullableStringAdapter.toJson(writer, value.preciObjetivo)
        writer.name("Acciones a comprar")
        nullableStringAdapter.toJson(writer, value.accionesCompra)
        writer.name("Acciones a vender")
        nullableStringAdapter.toJson(writer, value.accionesVenta)
        writer.name("Expiración")
        nullableStringAdapter.toJson(writer, value.expiracion)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(50) { append("GeneratedJsonAdapter(PreviewTradingTicketResponse)") }
    }
}
