/*
 * Reads and writes StatementFileData as a JSON object keyed "title", "file" and "format", all
 * through one String adapter. fromJson clears one bit of mask0 per key found. It uses the direct
 * constructor when all three keys appeared, and otherwise a reflective constructor, cached in
 * constructorRef, that applies the class defaults for the missing fields. toJson always writes all
 * three keys in that order.
 */
package com.zennetra.android_app.domain.entities.webull

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class StatementFileDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StatementFileData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "file", "format")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  @Volatile
  private var constructorRef: Constructor<StatementFileData>? = null

  /**
   * Capacity 39 is the exact length of the result: 21 for the prefix, 17 for the class name and 1
   * for the parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("StatementFileData").append(')') }

  override fun fromJson(reader: JsonReader): StatementFileData {
    var title: String? = null
    var file_: String? = null
    var format: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          file_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("file_", "file",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          format = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("format", "format",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means bits 0 to 2 are all cleared, so all three keys were read. With only title
    // and format present, mask0 is 0xfffffffa, bit 1 stays set and file falls back to an empty
    // string.
    if (mask0 == 0xfffffff8.toInt()) {

      @Suppress("UNCHECKED_CAST")
      return StatementFileData(
        title = title as String,
        file = file_ as String,
        format = format as String,
      )
    } else {
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<StatementFileData> = this.constructorRef ?:
          StatementFileData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
        title,
        file_,
        format,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: StatementFileData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("file")
    stringAdapter.toJson(writer, value_.file)
    writer.name("format")
    stringAdapter.toJson(writer, value_.format)
    writer.endObject()
  }
}
