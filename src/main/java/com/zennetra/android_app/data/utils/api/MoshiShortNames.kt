package com.zennetra.android_app.data.utils.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

// The short Moshi member names some generated JSON adapters call, mapped onto Moshi's API.

/** JsonReader.beginObject */
fun JsonReader.b() = beginObject()

/** JsonReader.hasNext */
fun JsonReader.i(): Boolean = hasNext()

/** JsonReader.selectName */
fun JsonReader.z(options: JsonReader.Options): Int = selectName(options)

/** JsonReader.skipName */
fun JsonReader.C() = skipName()

/** JsonReader.skipValue */
fun JsonReader.E() = skipValue()

/** JsonReader.endObject */
fun JsonReader.f() = endObject()

/** JsonWriter.beginObject */
fun JsonWriter.b(): JsonWriter = beginObject()

/** JsonWriter.name */
fun JsonWriter.j(name: String): JsonWriter = name(name)

/** JsonWriter.endObject */
fun JsonWriter.g(): JsonWriter = endObject()

/** Moshi.adapter(type, annotations, fieldName) */
fun <T> Moshi.a(type: Type, annotations: Set<Annotation>, fieldName: String): JsonAdapter<T> =
    adapter(type, annotations, fieldName)
