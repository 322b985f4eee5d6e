/*
 * Reads and writes RegisterSimpleResponse as a JSON object with the keys message, walletId,
 * clientId and walletOnBoardingStatus. The three strings are required, and fromJson throws when
 * any is missing or null. The status is optional, and mask0 records whether it was read, so the
 * object is built either directly or through a cached reflective constructor that applies the
 * default of 0. toJson emits all four keys and takes the status through the getter because the
 * property is private.
 */
package com.zennetra.android_app.data.utils.api.response.wallet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RegisterSimpleResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RegisterSimpleResponse>() {
  /**
   * The status key here is walletOnBoardingStatus, not the wallet_onboarding_status named by the
   * Gson annotation on the data class, so this adapter picks up only this spelling.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("message", "walletId", "clientId", "walletOnBoardingStatus")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "walletOnBoardingStatus")

  @Volatile
  private var constructorRef: Constructor<RegisterSimpleResponse>? = null

  override fun fromJson(reader: JsonReader): RegisterSimpleResponse {
    // Starts at 0 instead of null. When the key is absent, this value is still passed to the
    // reflective constructor, which ignores it because bit 3 stays set.
    var walletOnBoardingStatus: Int? = 0
    reader.beginObject()
    var message: String? = null
    var walletId: String? = null
    var clientId: String? = null
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message",
              reader)
        }
        1 -> {
          walletId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("walletId",
              "walletId", reader)
        }
        2 -> {
          clientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientId",
              "clientId", reader)
        }
        3 -> {
          walletOnBoardingStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("walletOnBoardingStatus", "walletOnBoardingStatus", reader)
          // Bit 3 matches the status being the fourth constructor parameter, and the string
          // parameters get no bits because they have no defaults.
          mask0 = mask0 and 0x00000008.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: once the status key is read, mask0 is -1 with bit 3 cleared, which is 0xfffffff7.
    // Without that key mask0 stays -1 and the else branch runs.
    return if (mask0 == 0xfffffff7.toInt()) {
      // All parameters with defaults are provided, it is safe to use the primary constructor
      RegisterSimpleResponse(
          message = message ?: throw Util.missingProperty("message", "message", reader),
          walletId = walletId ?: throw Util.missingProperty("walletId", "walletId", reader),
          clientId = clientId ?: throw Util.missingProperty("clientId", "clientId", reader),
          walletOnBoardingStatus = walletOnBoardingStatus!!
      )
    } else {
      @Suppress("DEPRECATION")
      val localConstructor =
          constructorRef ?: RegisterSimpleResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it } // ktlint-disable max-line-length

      // The required-field checks are repeated here, so a missing string still fails with
      // missingProperty before the constructor is called.
      localConstructor.newInstance(message ?: throw Util.missingProperty("message", "message",
          reader), walletId ?: throw Util.missingProperty("walletId", "walletId", reader),
          clientId ?: throw Util.missingProperty("clientId", "clientId", reader),
          walletOnBoardingStatus, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: RegisterSimpleResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("walletId")
    stringAdapter.toJson(writer, value.walletId)
    writer.name("clientId")
    stringAdapter.toJson(writer, value.clientId)
    writer.name("walletOnBoardingStatus")
    intAdapter.toJson(writer, value.getWalletOnBoardingStatus())
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RegisterSimpleResponse)"
}
