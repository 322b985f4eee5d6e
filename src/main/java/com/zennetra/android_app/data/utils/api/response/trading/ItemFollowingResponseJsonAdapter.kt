/*
 * Converts ItemFollowingResponse to and from a JSON object with ten keys. fromJson reads keys in
 * any order and skips unknown names. Each key it sees clears one bit of mask0, with bit n for
 * option n. When all ten are present, it calls the constructor directly. Otherwise it passes the
 * mask to the defaults constructor, cached in constructorRef after the first reflective lookup.
 * Three delegate adapters do the value work: one for non-null strings, one for nullable strings
 * and one for booleans. A JSON null for a non-null field throws. toJson writes the ten keys in the
 * same order as the options list.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ItemFollowingResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ItemFollowingResponse>() {
  /**
   * The order here fixes the index selectName returns for each key, and so the bit each branch
   * clears in mask0.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "symbol", "name", "title", "image", "description", "text_color",
      "background_color", "following", "has_possession")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * One nullable adapter serves image, text_color and background_color; unlike stringAdapter, its
   * null result is stored instead of thrown.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "image")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isFollowing")

  @Volatile
  private var constructorRef: Constructor<ItemFollowingResponse>? = null

  public override fun fromJson(reader: JsonReader): ItemFollowingResponse {
    var id: String? = null
    var symbol: String? = null
    var name: String? = null
    var title: String? = null
    var image: String? = null
    var description: String? = null
    var textColor: String? = null
    var backgroundColor: String? = null
    // These starting values never reach the object when a key is missing: the mask makes the
    // defaults constructor supply the declared defaults instead.
    var isFollowing: Boolean? = false
    var isHasPossession: Boolean? = false
    // Starts with all bits set; only the low ten bits are ever cleared, one per known key.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          symbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("symbol", "symbol",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // A JSON null is stored as is and still clears the bit, so an explicit null counts as
          // supplied.
          image = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          textColor = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          backgroundColor = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          // The error names both the property and the JSON key, which differ here.
          isFollowing = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFollowing",
              "following", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          isHasPossession = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isHasPossession", "has_possession", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffc00 means all ten low bits are cleared. For example, JSON with only id and following
    // clears bits 0 and 8, giving 0xfffffefe, so the defaults constructor fills the other eight
    // fields.
    if (mask0 == 0xfffffc00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ItemFollowingResponse(
          id = id as String,
          symbol = symbol as String,
          name = name as String,
          title = title as String,
          image = image,
          description = description as String,
          textColor = textColor,
          backgroundColor = backgroundColor,
          isFollowing = isFollowing!!,
          isHasPossession = isHasPossession!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ItemFollowingResponse> = this.constructorRef ?:
          ItemFollowingResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the same order as the declared parameters, with the mask and a null
      // marker last.
      return localConstructor.newInstance(
          id,
          symbol,
          name,
          title,
          image,
          description,
          textColor,
          backgroundColor,
          isFollowing,
          isHasPossession,
          mask0,
          null
      )
    }
  }

  /**
   * Throws on a null value; the nullable strings are passed to nullableStringAdapter even when
   * they are null.
   */
  public override fun toJson(writer: JsonWriter, value_: ItemFollowingResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("symbol")
    stringAdapter.toJson(writer, value_.symbol)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("text_color")
    nullableStringAdapter.toJson(writer, value_.textColor)
    writer.name("background_color")
    nullableStringAdapter.toJson(writer, value_.backgroundColor)
    writer.name("following")
    booleanAdapter.toJson(writer, value_.isFollowing)
    writer.name("has_possession")
    booleanAdapter.toJson(writer, value_.isHasPossession)
    writer.endObject()
  }

  /**
   * The capacity of 43 is the exact length of the built text.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ItemFollowingResponse").append(')') }
}
