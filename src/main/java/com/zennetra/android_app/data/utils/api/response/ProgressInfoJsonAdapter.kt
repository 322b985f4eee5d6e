/*
 * Reads and writes ProgressInfo for Moshi and maps the "max" key to the goal property. fromJson
 * records which of the two keys appeared in a bit mask. It uses the plain constructor only when
 * both keys appeared. Otherwise it calls the cached defaults constructor, so any missing value
 * takes ProgressInfo's default of 0.
 */
package com.zennetra.android_app.data.utils.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ProgressInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProgressInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("progress", "max")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "progress")

  @Volatile
  private var constructorRef: Constructor<ProgressInfo>? = null

  override fun fromJson(reader: JsonReader): ProgressInfo {
    reader.beginObject()
    var progress: Int? = 0
    // Both start at 0 so the primitive int parameters of the defaults constructor never receive
    // null.
    var goal: Int? = progress
    var localMask: Int = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          progress = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("progress",
              "progress", reader)
          localMask = localMask and (1.inv())
        }
        1 -> {
          goal = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goal", "max", reader)
          localMask = localMask and (2.inv())
        }
      }
    }
    reader.endObject()
    // -4 is -1 with bits 1 and 2 cleared. Example: {"progress":3} leaves the mask at -2, so the
    // defaults constructor builds progress 3 and goal 0.
    if (localMask == -4) {
      return ProgressInfo(
        progress = progress as Int,
        goal = goal as Int,
      )
    } else {
      val localConstructor: Constructor<ProgressInfo> =
          this.constructorRef ?: ProgressInfo::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments are the two values, the mask, and null for the marker parameter.
      return localConstructor.newInstance(progress, goal, localMask, null)
    }
  }

  override fun toJson(writer: JsonWriter, `value`: ProgressInfo?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("progress")
    intAdapter.toJson(writer, value.progress)
    writer.name("max")
    intAdapter.toJson(writer, value.goal)
    writer.endObject()
  }

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ProgressInfo").append(')')
    }
}
