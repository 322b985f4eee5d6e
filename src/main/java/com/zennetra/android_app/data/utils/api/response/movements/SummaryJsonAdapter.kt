/*
 * Converts Summary to and from JSON with Moshi without reflection over properties. fromJson
 * streams the object's keys, matches each against a fixed table of labels and stores the value in
 * a local slot, clearing one bit of a mask per key seen. If every key was present it calls the
 * primary constructor directly. Otherwise it passes the mask to the Kotlin defaults constructor,
 * found once by reflection and cached, so absent keys get their empty-string defaults. toJson
 * writes all fourteen keys in the same fixed order.
 */
package com.zennetra.android_app.data.utils.api.response.movements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SummaryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Summary>() {
    /**
     * The position of each label here is the index selectName returns, and fromJson uses that
     * index both as its branch and as the mask bit to clear; reordering this list without changing
     * both breaks the mapping.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "Total invertido",
            "Días de rendimiento",
            "Tasa de interés",
            "Retención ISR",
            "Fecha",
            "CLABE",
            "Banco",
            "Concepto",
            "Clave rastreo",
            "Fecha de creación",
            "Fecha de ejecución",
            "CLABE Emisor",
            "Banco Emisor",
            "Nombre Emisor",
        )

    /**
     * One string adapter serves all fourteen properties, since they share the same type; the field
     * name passed here labels only the first.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "Total_invertido",
        )

    @Volatile
    private var constructorRef: Constructor<Summary>? = null

    override fun fromJson(reader: JsonReader): Summary? {
        var totalInvertido: String? = null
        var diasRendimiento: String? = null
        var tasaInteres: String? = null
        var retencionIsr: String? = null
        var fecha: String? = null
        var clabe: String? = null
        var banco: String? = null
        var concepto: String? = null
        var claveRastreo: String? = null
        var fechaCreacion: String? = null
        var fechaEjecucion: String? = null
        var clabeEmisor: String? = null
        var bancoEmisor: String? = null
        var nombreEmisor: String? = null
        // Starts with all bits set; bit n is cleared when key n is read, so at the end a set bit
        // among the low fourteen marks a property whose default should apply.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    totalInvertido = stringAdapter.fromJson(reader)
                    // Clears bit 0; the next branches clear bits 1 through 13 in turn. A key
                    // repeated in the JSON overwrites the slot and clears an already cleared bit,
                    // so the last value wins.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    diasRendimiento = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    tasaInteres = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    retencionIsr = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    fecha = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    clabe = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    banco = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    concepto = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    claveRastreo = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    fechaCreacion = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    fechaEjecucion = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    clabeEmisor = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffff7ff.toInt()
                }
                12 -> {
                    bancoEmisor = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffefff.toInt()
                }
                13 -> {
                    nombreEmisor = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffdfff.toInt()
                }
            }
        }
        reader.endObject()
        // With all fourteen low bits cleared the mask is -1 with 0x3FFF removed, which is -16384.
        // Example: JSON with only "Fecha" and "Banco" clears bits 4 and 6, giving -81, so it takes
        // the else branch.
        return if (mask == -16384) {
            Summary(
                Total_invertido = totalInvertido,
                Dias_de_rendimiento = diasRendimiento,
                Tasa_de_interes = tasaInteres,
                Retencion_ISR = retencionIsr,
                Fecha = fecha,
                clabe = clabe,
                banco = banco,
                concepto = concepto,
                claveRastreo = claveRastreo,
                fechaCreacion = fechaCreacion,
                fechaEjecucion = fechaEjecucion,
                clabeEmisor = clabeEmisor,
                bancoEmisor = bancoEmisor,
                nombreEmisor = nombreEmisor,
            )
        } else {
            // Looks up the synthetic constructor taking the fourteen strings plus the int mask and
            // a marker parameter, and caches it in constructorRef for later calls.
            val localConstructor: Constructor<Summary> =
                constructorRef ?: Summary::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // Slots for absent keys are still null here; the constructor uses the mask bits to
            // replace those with the declared "" defaults, and the final null fills the marker
            // parameter.
            localConstructor.newInstance(
                totalInvertido,
                diasRendimiento,
                tasaInteres,
                retencionIsr,
                fecha,
                clabe,
                banco,
                concepto,
                claveRastreo,
                fechaCreacion,
                fechaEjecucion,
                clabeEmisor,
                bancoEmisor,
                nombreEmisor,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Summary?,
    ): Unit = writer.run {
        // This adapter does not accept a null Summary itself; callers needing that must wrap it
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All fourteen keys are always written, including those whose values are null or empty, in
        // the same order as options.
        beginObject()
        name("Total invertido")
        stringAdapter.toJson(this, value_.Total_invertido)
        name("Días de rendimiento")
        stringAdapter.toJson(this, value_.Dias_de_rendimiento)
        name("Tasa de interés")
        stringAdapter.toJson(this, value_.Tasa_de_interes)
        name("Retención ISR")
        stringAdapter.toJson(this, value_.Retencion_ISR)
        name("Fecha")
        stringAdapter.toJson(this, value_.Fecha)
        name("CLABE")
        stringAdapter.toJson(this, value_.clabe)
        name("Banco")
        stringAdapter.toJson(this, value_.banco)
        name("Concepto")
        stringAdapter.toJson(this, value_.concepto)
        name("Clave rastreo")
        stringAdapter.toJson(this, value_.claveRastreo)
        name("Fecha de creación")
        stringAdapter.toJson(this, value_.fechaCreacion)
        name("Fecha de ejecución")
        stringAdapter.toJson(this, value_.fechaEjecucion)
        name("CLABE Emisor")
        stringAdapter.toJson(this, value_.clabeEmisor)
        name("Banco Emisor")
        stringAdapter.toJson(this, value_.bancoEmisor)
        name("Nombre Emisor")
        stringAdapter.toJson(this, value_.nombreEmisor)
        endObject()
    }

    /**
     * The capacity of 29 matches the length of the fixed text appended.
     */
    override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(Summary)") }
}
