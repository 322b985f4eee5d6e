package com.zennetra.android_app.data.utils.api

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

/**
 * The Moshi internals the generated JSON adapters call, under the short names they use.
 */
object MoshiUtil {
    /** Marker type of the Kotlin defaults constructor (Util.DEFAULT_CONSTRUCTOR_MARKER). */
    @JvmField
    val c: Class<*> = Util.DEFAULT_CONSTRUCTOR_MARKER!!

    /** A non-null property read an explicit JSON null. */
    @JvmStatic
    fun j(propertyName: String, jsonName: String, reader: JsonReader): JsonDataException =
        Util.unexpectedNull(propertyName, jsonName, reader)

    /** A required property was absent from the JSON. */
    @JvmStatic
    fun e(propertyName: String, jsonName: String, reader: JsonReader): JsonDataException =
        Util.missingProperty(propertyName, jsonName, reader)

    @JvmField
    val DEFAULT_CONSTRUCTOR_MARKER: Class<*> = Util.DEFAULT_CONSTRUCTOR_MARKER!!

    @JvmStatic
    fun unexpectedNull(propertyName: String, jsonName: String, reader: JsonReader): JsonDataException =
        Util.unexpectedNull(propertyName, jsonName, reader)

    @JvmStatic
    fun missingProperty(propertyName: String, jsonName: String, reader: JsonReader): JsonDataException =
        Util.missingProperty(propertyName, jsonName, reader)

    /** Array type of componentType. */
    @JvmStatic
    fun GenericArrayTypeImpl(componentType: Type): Type = Types.arrayOf(componentType)
}
