/*
 * Maps StatementNodeData to and from a JSON object with keys "row", "title" and "subtitle", using
 * an Int adapter for row and a String adapter for both texts. fromJson tracks the keys it has seen
 * in mask0. It builds the object directly when all three appeared, and otherwise through a cached
 * reflective constructor that supplies defaults for the rest. A JSON null for any present key
 * throws instead of defaulting.
 */
package com.zennetra.android_app.domain.entities.webull

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class StatementNodeDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StatementNodeData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("row", "title", "subtitle")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "row")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  @Volatile
  private var constructorRef: Constructor<StatementNodeData>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("StatementNodeData").append(')') }

  override fun fromJson(reader: JsonReader): StatementNodeData {
    // Starts at 0 rather than null; when row is absent its bit stays set, so the constructor uses
    // the class default and ignores this value.
    var row: Int? = 0
    var title: String? = null
    var subtitle: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          row = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("row", "row", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
              "subtitle", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // All of bits 0 to 2 cleared gives 0xfffffff8. An object with only title and subtitle leaves
    // bit 0 set, so mask0 is 0xfffffff9 and row takes its default 0.
    if (mask0 == 0xfffffff8.toInt()) {

      @Suppress("UNCHECKED_CAST")
      return StatementNodeData(
        row = row as Int,
        title = title as String,
        subtitle = subtitle as String,
      )
    } else {
      // Two primitive Int slots: the first is row and the second carries mask0; the last slot
      // takes the marker parameter, passed as null.
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<StatementNodeData> = this.constructorRef ?:
          StatementNodeData::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
        row,
        title,
        subtitle,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: StatementNodeData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("row")
    intAdapter.toJson(writer, value_.row)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.endObject()
  }
}
