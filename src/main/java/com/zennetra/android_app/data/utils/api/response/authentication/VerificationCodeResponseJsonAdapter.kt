package com.zennetra.android_app.data.utils.api.response.authentication

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class VerificationCodeResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VerificationCodeResponse>() {
  /**
   * The order here sets the selectName indices and the mask bit for each field: success is bit 0,
   * message bit 1, id bit 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "success",
      "message",
      "id",
  )

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
      Boolean::class.java,
      emptySet(),
      "success"
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(),
      "message"
  )

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(
      Int::class.java,
      emptySet(),
      "id"
  )

  @Volatile
  private var constructorRef: Constructor<VerificationCodeResponse>? = null

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(")
    append("VerificationCodeResponse")
    append(')')
  }

  /**
     * This function is responsible for converting JSON data to a `VerificationCodeResponse` object.
     * It reads the JSON data from a given JsonReader and assigns the corresponding values to the fields of the `VerificationCodeResponse` object.
     *
     * @param reader The JsonReader that contains the JSON data to be converted. The reader should be positioned at the beginning of the object.
     *
     * @return A `VerificationCodeResponse` object created from the JSON data. The fields of the object are set to the corresponding values from the JSON data.
     *
     * @throws JsonDataException If the JSON data does not match the structure of the `VerificationCodeResponse` object, this exception is thrown.
     */
  override fun fromJson(reader: JsonReader): VerificationCodeResponse {
    var success: Boolean = false
    var message: String? = null
    var id: Int = 0
    // Starts with all bits set; reading a field clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
              "success", reader)
          mask0 = mask0 and -2
        }
        1 -> {
          // An explicit null message throws; only a missing key falls back to the empty-string
          // default.
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
              "message", reader)
          mask0 = mask0 and -3
        }
        2 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and -5
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped so extra fields in the JSON do not fail parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 means bits 0 to 2 are all cleared, so message was assigned. If message was absent, mask0
    // is -6 and the constructor below supplies "".
    if (mask0 == -8) {
      return VerificationCodeResponse(
        success = success,
        message = message as String,
        id = id,
      )
    } else {
      // Synthetic default constructor: the three values, an Int mask, and a marker. It is cached
      // in constructorRef after the first lookup.
      val localConstructor: Constructor<VerificationCodeResponse> = this.constructorRef ?:
          VerificationCodeResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { kotlin.run {
        this.constructorRef = it
        it }
      }
      // Set bits in mask0 make the matching parameters take their defaults, so a null message is
      // ignored there; null fills the marker slot.
      return localConstructor.newInstance(success, message, id, mask0, null)
    }
  }

  /**
     * This function is responsible for converting a `VerificationCodeResponse` object to JSON data.
     * It writes the values of the fields of the `VerificationCodeResponse` object to a given JsonWriter.
     *
     * @param writer The JsonWriter to which the JSON data should be written.
     *
     * @param value The `VerificationCodeResponse` object from which the values should be written. If the object is null, a NullPointerException is thrown.
     *
     * @throws NullPointerException If the `value` parameter is null, this exception is thrown.
     */
  override fun toJson(writer: JsonWriter, value: VerificationCodeResponse?) {
    // Null is rejected here; nullable use needs nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value.success)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.endObject()
  }
}
