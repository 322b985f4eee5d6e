/*
 * Reads and writes an OnBoardingStatusScreenResponse as a JSON object with the keys titulo,
 * subtitulo, image, texto_boton and avance. fromJson reads the object once, stores each known
 * value in a local and clears that key's bit in a mask. Unknown keys are skipped. When the object
 * closes, a mask with every bit cleared leads to the ordinary constructor. Any missing key sends
 * the values through the class's default-arguments constructor, cached in constructorRef. toJson
 * writes all five keys in a fixed order.
 */
package com.zennetra.android_app.data.utils.api.response.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OnBoardingStatusScreenResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OnBoardingStatusScreenResponse>() {
    /**
     * Key order sets the indexes selectName returns, 0 for titulo up to 4 for avance, so
     * reordering means renumbering the when branches and their mask bits.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("titulo", "subtitulo", "image", "texto_boton", "avance")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "titulo")

    /**
     * Used only for image, which fromJson stores without a null check, so a JSON null becomes a
     * null image instead of an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "image")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "avance")

    @Volatile private var constructorRef:
        Constructor<OnBoardingStatusScreenResponse>? = null

    override fun fromJson(reader: JsonReader): OnBoardingStatusScreenResponse {
        var progress: Int = 0
        var titulo: String? = null
        var subtitulo: String? = null
        var image: String? = null
        var buttonText: String? = null
        // All bits start set; bits 0 to 4 are cleared as titulo through avance arrive, so a bit
        // still set marks a key that never appeared.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for this non-null property fails with the exception from
                    // Util.unexpectedNull, which names both the property and its JSON key.
                    titulo =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("titulo", "titulo", reader)

                    mask = mask and 0x0000_0001.inv()
                }
                1 -> {
                    subtitulo =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("subtitulo", "subtitulo", reader)

                    mask = mask and 0x0000_0002.inv()
                }
                2 -> {
                    image = nullableStringAdapter.fromJson(reader)

                    mask = mask and 0x0000_0004.inv()
                }
                3 -> {
                    buttonText =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("textoBoton", "texto_boton", reader)

                    mask = mask and 0x0000_0008.inv()
                }
                4 -> {
                    progress =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avance", "avance", reader)

                    mask = mask and 0x0000_0010.inv()
                }
                -1 -> {
                    // Keys outside options are dropped together with their whole value, however
                    // deeply it is nested.
                    reader.skipName()

                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All properties present: use the primary constructor, otherwise the default-arguments one.
        if (mask == 0x0000_001f.inv()) {
            // This branch runs only when mask equals 0x1f.inv(), which is -32. The casts hold
            // because each non-null field was given a checked non-null value.
            return OnBoardingStatusScreenResponse(
                titulo =
                titulo as String,
                subtitulo = subtitulo as String,
                image = image,
                textoBoton = buttonText as String,
                avance = progress,
            )
        } else {
            // Example: with image absent, bits 0, 1, 3 and 4 are cleared, so mask is 0x1b.inv(),
            // which is -28, and this path runs.
            val localConstructor: Constructor<OnBoardingStatusScreenResponse> =
                constructorRef
                    ?: OnBoardingStatusScreenResponse::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }

            // Bits still set in mask tell the constructor to ignore those arguments and use the
            // declared defaults. A placeholder 0 or null for a missing key therefore never reaches
            // the object.
            return localConstructor.newInstance(
                titulo,
                subtitulo,
                image,
                buttonText,
                progress,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: OnBoardingStatusScreenResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("titulo")
        stringAdapter.toJson(writer, value.titulo)

        writer.name("subtitulo")
        stringAdapter.toJson(writer, value.subtitulo)

        writer.name("image")
        // A null image still goes to the writer, and the writer's serializeNulls setting decides
        // whether the key appears in the output.
        nullableStringAdapter.toJson(writer, value.image)

        writer.name("texto_boton")
        stringAdapter.toJson(writer, value.textoBoton)

        writer.name("avance")
        intAdapter.toJson(writer, value.avance)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OnBoardingStatusScreenResponse)"
}
