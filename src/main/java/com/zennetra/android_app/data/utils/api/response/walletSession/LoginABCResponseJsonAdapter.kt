/*
 * Converts LoginABCResponse to and from a JSON object with four fixed keys, using Moshi adapters
 * for String, Int and nullable String. fromJson records each known value and clears one mask bit
 * per key read. When every key arrived it calls the plain constructor; otherwise the mask goes to
 * Kotlin's synthetic defaults constructor so that missing fields get their declared defaults.
 * toJson writes all four keys in a fixed order.
 */
package com.zennetra.android_app.data.utils.api.response.walletSession

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ADAPTADOR JSON PARA [LoginABCResponse].
 */
class LoginABCResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LoginABCResponse>() {
  /**
   * selectName returns the index in this list, so this order decides which branch in fromJson
   * handles each key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "expires_in",
      "last_login", "access_token")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "status")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "expiresIn")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "lastLogin")

  /**
   * Cached synthetic constructor; a thread that sees null does the lookup itself, so at worst the
   * lookup is repeated.
   */
  @Volatile
  private var constructorRef: Constructor<LoginABCResponse>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("LoginABCResponse").append(')') }

  override fun fromJson(reader: JsonReader): LoginABCResponse {
    var status: String? = null
    var expiresIn: Int = 0
    var lastLogin: String? = null
    var accessToken: String? = null
    // A set bit n means parameter n is still missing: status is bit 0, expiresIn bit 1, lastLogin
    // bit 2, accessToken bit 3.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          status = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("status", "status", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          expiresIn = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("expiresIn", "expires_in", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // An explicit JSON null is accepted here and still clears bit 2, so lastLogin ends up
          // null instead of taking the default.
          lastLogin = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          accessToken = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("accessToken", "access_token", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // Example: if only status and access_token are present, bits 0 and 3 are cleared, giving
    // 0xfffffff6; this test then fails, and expiresIn and lastLogin take their defaults of 0 and
    // null.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return LoginABCResponse(
        status = status as String,
        expiresIn = expiresIn,
        lastLogin = lastLogin,
        accessToken = accessToken as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<LoginABCResponse> = this.constructorRef ?:
          LoginABCResponse::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
        status,
        expiresIn,
        lastLogin,
        accessToken,
        mask0,
        null
      )
    }
  }

  /**
   * Every key name is written, even when lastLogin is null; a null value_ throws instead of
   * producing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: LoginABCResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("expires_in")
    intAdapter.toJson(writer, value_.expiresIn)
    writer.name("last_login")
    nullableStringAdapter.toJson(writer, value_.lastLogin)
    writer.name("access_token")
    stringAdapter.toJson(writer, value_.accessToken)
    writer.endObject()
  }
}
