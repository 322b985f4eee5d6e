/*
 * Reads and writes CatalogCodeDataResponse as a JSON object with the required string keys code and
 * title, both through one String adapter. fromJson collects the values and skips unknown keys. It
 * then calls the constructor, failing if either key was absent. toJson writes both keys in a fixed
 * order.
 */
package com.zennetra.android_app.data.utils.api.response.user

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CatalogCodeDataResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CatalogCodeDataResponse>() {
  private val options: Options = Options.of("code", "title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  public override fun fromJson(reader: JsonReader): CatalogCodeDataResponse? {
    var code: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is code and 1 is title, following the order in options; a repeated key overwrites
      // the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for either key throws at once, while a missing key is caught only after the
        // loop.
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
      }
    }
    reader.endObject()
    // No defaults exist, so an absent key throws through Util.missingProperty instead of building
    // the object.
    return CatalogCodeDataResponse(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: CatalogCodeDataResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.endObject()
  }

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("CatalogCodeDataResponse")
      append(')') }
}
