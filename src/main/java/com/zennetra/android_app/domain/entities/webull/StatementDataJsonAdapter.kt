/*
 * Converts StatementData to and from JSON objects with keys "id" and "date", reading and writing
 * both through one shared String adapter. fromJson records in a bitmask which keys appeared. When
 * both came it uses the plain constructor. Otherwise it uses a cached reflective constructor that
 * fills the missing fields with the class defaults.
 */
package com.zennetra.android_app.domain.entities.webull

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class StatementDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StatementData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "date")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  @Volatile
  private var constructorRef: Constructor<StatementData>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("StatementData").append(')') }

  override fun fromJson(reader: JsonReader): StatementData {
    var id: String? = null
    var date: String? = null
    // Starts with every bit set; each key read clears its bit, so a set bit marks a field the
    // constructor must default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Both low bits cleared, 0xfffffffc, means id and date were read. If only id came, mask0 is
    // 0xfffffffe, the else branch runs and date keeps its default empty string.
    if (mask0 == 0xfffffffc.toInt()) {

      @Suppress("UNCHECKED_CAST")
      return StatementData(
        id = id as String,
        date = date as String,
      )
    } else {
      // Looked up once and kept in constructorRef; the trailing Int slot carries mask0 and the
      // null fills the marker parameter.
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<StatementData> = this.constructorRef ?:
          StatementData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
        id,
        date,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: StatementData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("date")
    stringAdapter.toJson(writer, value_.date)
    writer.endObject()
  }
}
