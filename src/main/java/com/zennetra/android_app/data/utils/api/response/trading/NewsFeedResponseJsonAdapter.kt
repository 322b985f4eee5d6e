package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Clase Moshi generada para NewsFeedResponse
 */
class NewsFeedResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NewsFeedResponse>() {
    /**
     * Each name's position is its branch index in fromJson, from news at 0 to previous at 4.
     * Reordering names requires reordering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("news", "success", "total_rows", "next", "previous")

    private val privatenewsAdapter: JsonAdapter<List<CompanyNewsResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CompanyNewsResponse::class.java), setOf(), "news")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isSucces")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "totalRows")

    private val nextAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "next")

    @Volatile
    private var constructorRef: Constructor<NewsFeedResponse>? = null

    override fun fromJson(reader: JsonReader): NewsFeedResponse {
        // Inicializa los parametros con valores temporales
        var tempNewsObjective: List<CompanyNewsResponse>? = null
        // These start at the property defaults. A field left unread is still filled by the
        // constructor default, because its mask bit stays set.
        var tempSuccess = false
        var tempTotalRows = 0
        var tempNext = ""
        var tempPrevious = ""
        // Generates a bitwise mask for read fields
        var mask1 = -1

        // Inicia el lector de objetos del JSON Moshi
        reader.beginObject()
        // Por cada propiedad agrega el valor correspondiente al parametro
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and its bit is already clear.
            when (reader.selectName(options)) {
                -1 -> {
                    // Salta el nombre y el valor desconocidos del lector
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null is accepted for news and still clears bit 0.
                0 -> {
                    // Agrega las noticias al parametro objeto
                    tempNewsObjective = privatenewsAdapter.fromJson(reader)
                    // Marca el campo como leido en la mascara
                    mask1 = mask1 and 0x00000001.inv()
                }

                1 -> {
                    // A JSON null for success throws instead of falling back to false. The same
                    // holds for total_rows, next and previous.
                    tempSuccess =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isSucces",
                            "success",
                            reader,
                        )
                    // Marca el campo como leido en la mascara
                    mask1 = mask1 and 0x00000002.inv()
                }

                2 -> {
                    tempTotalRows =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "totalRows",
                            "total_rows",
                            reader,
                        )
                    // Marca el campo como leido en la mascara
                    mask1 = mask1 and 0x00000004.inv()
                }

                3 -> {
                    tempNext =
                        nextAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "next",
                            "next",
                            reader,
                        )
                    // Marca el campo como leido en la mascara
                    mask1 = mask1 and 0x00000008.inv()
                }

                4 -> {
                    tempPrevious =
                        nextAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "previous",
                            "previous",
                            reader,
                        )
                    // Marca el campo como leido en la mascara
                    mask1 = mask1 and 0x00000010.inv()
                }
            }
        }
        // Cierra el lector de objetos del JSON Moshi
        reader.endObject()

        // Genera el objeto NewsFeedResponse con todos los parametros que se  le agregaron
        return if (mask1 == -0x20) {
            // -0x20 is -1 with bits 0 to 4 cleared, so all five keys were read and no default is
            // needed.
            NewsFeedResponse(
                news = tempNewsObjective,
                isSucces = tempSuccess,
                totalRows = tempTotalRows,
                next = tempNext,
                previous = tempPrevious,
            )
        } else {
            // With only news and success read, mask1 is -4, leaving bits 2, 3 and 4 set. The
            // defaults constructor then fills totalRows, next and previous.
            val constructorRef1 =
                constructorRef
                    ?: NewsFeedResponse::class.java.getDeclaredConstructor(
                        List::class.java,
                        Boolean::class.javaPrimitiveType!!,
                        Int::class.javaPrimitiveType!!,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also {
                        constructorRef = it
                    }

            // Arguments must mirror the declared constructor: five fields in property order, then
            // the mask, then null for the last parameter.
            constructorRef1.newInstance(
                tempNewsObjective,
                tempSuccess,
                tempTotalRows,
                tempNext,
                tempPrevious,
                mask1,
                null
            )
        }
    }

    /**
     * Obtiene todos los parametros del objeto y los agrega al JSON
     */
    override fun toJson(writer: JsonWriter, value: NewsFeedResponse?) {
        // A null value throws instead of writing JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Inicia el escritor de objetos del JSON Moshi
        writer.beginObject()

        // Por cada una de las propiedades del objeto agrega su nombre y su valor
        writer.name("news")
        privatenewsAdapter.toJson(writer, value.news)
        writer.name("success")
        booleanAdapter.toJson(writer, value.isSucces)
        writer.name("total_rows")
        intAdapter.toJson(writer, value.totalRows)
        writer.name("next")
        nextAdapter.toJson(writer, value.next)
        writer.name("previous")
        nextAdapter.toJson(writer, value.previous)

        // Cierra el escritor de objetos del JSON Moshi
        writer.endObject()
    }

    /**
     * Capacity 38 is the exact length of the appended text.
     */
    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(NewsFeedResponse)") }
}
