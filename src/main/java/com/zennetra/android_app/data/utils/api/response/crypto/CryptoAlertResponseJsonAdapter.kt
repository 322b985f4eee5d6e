package com.zennetra.android_app.data.utils.api.response.crypto

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import rn.l_2
import rn.o_2
import rn.t_2
import rn.w_2

class CryptoAlertResponseJsonAdapter(moshi: w_2) : l_2<CryptoAlertResponse>() {
   /**
    * Indices 0 to 3 here match the bits 1, 2, 4 and 8 cleared in fromJson.
    */
   private val options = o_2.a_2.a("message", "type", "boxTittle", "boxButton")

   private val stringAdapter = moshi.a(String::class.java, emptySet(), "message")
   /**
    * boxTittle and boxButton share this adapter, and its null results are kept, unlike those of
    * stringAdapter.
    */
   private val nullableStringAdapter = moshi.a(String::class.java, emptySet(), "boxTittle")

   @Volatile
   private var constructorRef: Constructor<CryptoAlertResponse>? = null

   override fun fromJson(reader: o_2): CryptoAlertResponse {
      var message: String? = null
      var type: String? = null
      var boxTittle: String? = null
      var boxButton: String? = null
      // Each cleared bit marks a property that was present in the JSON
      var mask = -1

      reader.b()
      while (reader.i()) {
         when (reader.z(options)) {
            0 -> {
               message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
               mask = mask and 1.inv()
            }
            1 -> {
               type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
               mask = mask and 2.inv()
            }
            2 -> {
               // An explicit null clears bit 4 and stores null, the same value as the default.
               boxTittle = nullableStringAdapter.fromJson(reader)
               mask = mask and 4.inv()
            }
            3 -> {
               boxButton = nullableStringAdapter.fromJson(reader)
               mask = mask and 8.inv()
            }
            -1 -> {
               reader.C()
               reader.E()
            }
         }
      }
      reader.f()

      // -16 means the low four bits are cleared, so message and type were read non-null and the
      // casts hold. If only type is missing, mask is -14.
      if (mask == -16) {
         return CryptoAlertResponse(
            message = message as String,
            type = type as String,
            boxTittle = boxTittle,
            boxButton = boxButton
         )
      }

      // Some properties were absent: use the synthetic constructor that applies the defaults
      val localConstructor = constructorRef ?: run {
         val newConstructor = CryptoAlertResponse::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
         )
         constructorRef = newConstructor
         newConstructor
      }

      // A null passed for an absent field is replaced by its default because its bit is still set.
      return localConstructor.newInstance(
         message,
         type,
         boxTittle,
         boxButton,
         mask,
         null
      )
   }

   override fun toJson(writer: t_2, value: CryptoAlertResponse?) {
      if (value == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

      writer.b()
      writer.j("message")
      stringAdapter.toJson(writer, value.message)
      writer.j("type")
      stringAdapter.toJson(writer, value.type)
      writer.j("boxTittle")
      nullableStringAdapter.toJson(writer, value.boxTittle)
      writer.j("boxButton")
      nullableStringAdapter.toJson(writer, value.boxButton)
      writer.g()
   }

   /**
    * 41 is 21 for the prefix, 19 for the class name and 1 for the bracket.
    */
   override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CryptoAlertResponse").append(')')
   }
}
