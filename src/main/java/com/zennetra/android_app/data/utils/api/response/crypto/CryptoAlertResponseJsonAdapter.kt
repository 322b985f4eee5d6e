/*
 * Maps JSON objects with keys message, type, boxTittle and boxButton to CryptoAlertResponse and
 * back. fromJson requires non-null strings for message and type when they appear, lets the two box
 * keys carry null, and clears a mask bit for each key it reads. A full set of keys goes to the
 * primary constructor; a partial set goes to a defaults constructor found by reflection and kept
 * in constructorRef. toJson writes the four keys in a fixed order.
 */
package com.zennetra.android_app.data.utils.api.response.crypto

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CryptoAlertResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CryptoAlertResponse>() {
   private val options = JsonReader.Options.of("message", "type", "boxTittle", "boxButton")

   private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "message")
   /**
    * A second adapter serves the nullable box properties, while message and type share the first.
    */
   private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "boxTittle")

   /**
    * Marked volatile so that one thread's cached lookup is visible to the others; a racing
    * duplicate lookup yields the same constructor.
    */
   @Volatile
   private var constructorRef: Constructor<CryptoAlertResponse>? = null

   override fun fromJson(reader: JsonReader): CryptoAlertResponse {
      var message: String? = null
      var type: String? = null
      var boxTittle: String? = null
      var boxButton: String? = null
      // Each cleared bit marks a property that was present in the JSON
      var mask = -1

      reader.beginObject()
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            0 -> {
               message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
               // Bits follow parameter order: message 1, type 2, boxTittle 4, boxButton 8.
               mask = mask and 1.inv()
            }
            1 -> {
               type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
               mask = mask and 2.inv()
            }
            2 -> {
               boxTittle = nullableStringAdapter.fromJson(reader)
               mask = mask and 4.inv()
            }
            3 -> {
               boxButton = nullableStringAdapter.fromJson(reader)
               mask = mask and 8.inv()
            }
            -1 -> {
               reader.skipName()
               reader.skipValue()
            }
         }
      }
      reader.endObject()

      // -16 is -1 with the low four bits cleared; only then are all four keys known to be present
      // and the casts known to be non-null.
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
         // The four Strings, the int mask and the marker must match the declared properties, or
         // the lookup throws NoSuchMethodException.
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

      // Example: {"message":"hi"} leaves the mask at -2, so type becomes "" and both box texts
      // become null, even though nulls are passed here.
      return localConstructor.newInstance(
         message,
         type,
         boxTittle,
         boxButton,
         mask,
         null
      )
   }

   override fun toJson(writer: JsonWriter, value: CryptoAlertResponse?) {
      if (value == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

      writer.beginObject()
      writer.name("message")
      stringAdapter.toJson(writer, value.message)
      writer.name("type")
      stringAdapter.toJson(writer, value.type)
      writer.name("boxTittle")
      nullableStringAdapter.toJson(writer, value.boxTittle)
      writer.name("boxButton")
      nullableStringAdapter.toJson(writer, value.boxButton)
      writer.endObject()
   }

   override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CryptoAlertResponse").append(')')
   }
}
