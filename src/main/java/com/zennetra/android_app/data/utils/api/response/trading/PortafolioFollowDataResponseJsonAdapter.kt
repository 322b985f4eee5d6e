/*
 * Maps PortafolioFollowDataResponse to and from a JSON object whose only known key is follow_list.
 * Each element of the list goes through the list adapter obtained from Moshi, and every other key
 * is skipped.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PortafolioFollowDataResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PortafolioFollowDataResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("follow_list")

  private val followListAdapter: JsonAdapter<List<PortafolioFollowDataDetailResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PortafolioFollowDataDetailResponse::class.java), emptySet(), "followList")

  override fun toString(): String = "GeneratedJsonAdapter(PortafolioFollowDataResponse)"

  /**
   * The constructor parameter has no default, so no presence flag is kept. A missing follow_list
   * and an explicit null both give followList = null, and a repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): PortafolioFollowDataResponse {
    var _reader: JsonReader = reader
    var followList: List<PortafolioFollowDataDetailResponse>? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> {
            // followList
            followList = followListAdapter.fromJson(_reader)
        }
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    return PortafolioFollowDataResponse(
        followList = followList
    )
  }

  /**
   * writer.name is called for follow_list on every call; how a null list is then emitted depends
   * on the writer and the list adapter. A null top-level value throws.
   */
  override fun toJson(writer: JsonWriter, value: PortafolioFollowDataResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("follow_list")
    followListAdapter.toJson(writer, value.followList)
    writer.endObject()
  }
}
