/*
 * Reads and writes CategoryAnnouncementsPayloadResponse as a two-key JSON object. fromJson records
 * which keys appeared in a bit mask. It calls the plain constructor when both keys appeared and
 * otherwise calls a cached reflective defaults constructor. toJson writes both keys back.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class CategoryAnnouncementsPayloadResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CategoryAnnouncementsPayloadResponse>() {

    @Volatile
    private var constructorRef: Constructor<CategoryAnnouncementsPayloadResponse>? = null
    /**
     * Index 0 is version_id and index 1 is image, matching the when branches and the mask bits 0x1
     * and 0x2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("version_id", "image")

    private val versionIdAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "versionId",
    )
    /**
     * Uses the same String type as versionIdAdapter but is typed nullable, because image accepts
     * JSON null.
     */
    private val imageAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "image",
    )

    override fun fromJson(reader: JsonReader): CategoryAnnouncementsPayloadResponse {
        var versionId: String? = null
        var image: String? = null
        // One bit per property, cleared once the property has been read
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    versionId = versionIdAdapter.fromJson(reader)
                    // version_id may be absent but not explicitly null. If it is absent, bit 0
                    // stays set and the declared default applies, while a JSON null throws a
                    // JsonDataException.
                    if (versionId == null) {
                        throw Util.unexpectedNull("versionId", "version_id", reader)
                    }
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    // A JSON null image is stored and still clears bit 1, which yields the same
                    // null as the default.
                    image = imageAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // -4 means bits 0 and 1 are both cleared. Example: {"version_id":"a"} leaves mask = -2, so
        // the defaults constructor runs with bit 1 set and image takes its default. {} leaves mask
        // = -1, so versionId also takes its declared default.
        return if (mask == -4) {
            CategoryAnnouncementsPayloadResponse(
                versionId = versionId as String,
                image = image,
            )
        } else {
            (constructorRef ?: CategoryAnnouncementsPayloadResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }).newInstance(
                versionId,
                image,
                mask,
                null,
            )
        }
    }

    /**
     * A null value throws rather than writing JSON null. Both keys are emitted in the same order
     * as options.
     */
    override fun toJson(writer: JsonWriter, value: CategoryAnnouncementsPayloadResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version_id")
        versionIdAdapter.toJson(writer, value.versionId)
        writer.name("image")
        imageAdapter.toJson(writer, value.image)
        writer.endObject()
    }

    /**
     * The capacity hint of 58 equals the length of the appended label.
     */
    override fun toString(): String =
        buildString(58) { append("GeneratedJsonAdapter(CategoryAnnouncementsPayloadResponse)") }
}
