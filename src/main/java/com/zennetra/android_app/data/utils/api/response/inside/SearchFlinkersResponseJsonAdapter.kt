/*
 * Converts SearchFlinkersResponse to and from JSON with one key, results, holding a list of
 * FlinkerResponse objects. Each list entry is converted by whatever adapter Moshi resolves for
 * FlinkerResponse. Without the results key, the reflective defaults constructor is used. When the
 * key is present, even as null, the plain constructor runs.
 */
package com.zennetra.android_app.data.utils.api.response.inside

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SearchFlinkersResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchFlinkersResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("results")

  /**
   * The parameterized type lets Moshi convert each entry as a FlinkerResponse.
   */
  private val flinkerListAdapter: JsonAdapter<List<FlinkerResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FlinkerResponse::class.java),
      emptySet(), "results")

  @Volatile
  private var constructorRef: Constructor<SearchFlinkersResponse>? = null

  /**
   * Capacity 44 matches the 21-character prefix, the 22-character name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SearchFlinkersResponse").append(')') }

  override fun fromJson(reader: JsonReader): SearchFlinkersResponse {
    var results: List<FlinkerResponse>? = null
    // Only bit 0 is used, for results; 0xfffffffe after the loop means the key was read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is accepted here and stored as a null list.
          results = flinkerListAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SearchFlinkersResponse(
        results = results
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SearchFlinkersResponse> = this.constructorRef ?:
          SearchFlinkersResponse::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      return localConstructor.newInstance(
          results,
          mask0,
          null
      )
    }
  }

  /**
   * Throws on a null response object. A null results list inside a present object is handed to the
   * list adapter as is.
   */
  override fun toJson(writer: JsonWriter, value: SearchFlinkersResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("results")
    flinkerListAdapter.toJson(writer, value.results)
    writer.endObject()
  }
}
