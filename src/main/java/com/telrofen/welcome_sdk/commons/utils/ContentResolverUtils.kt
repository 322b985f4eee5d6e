/*
 * Turns a content URI into an OkHttp request body or a display name. readResponseBody copies the
 * whole stream into memory and tags it with a media type. getDisplayName goes through queryColumn
 * to read one column from the first cursor row. Both get their media type, column name or fallback
 * text from decodeString, which maps a character table through static methods looked up by
 * reflection and cached in LayoutInfo.methodCache, with decodeMethodName building those method
 * names. File-level state (dataBytes, seed, the key flags and the mod-128 counters) is shared by
 * all of these and set once when the file's properties are initialized.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.ContentResolver
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.net.Uri
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.LayoutInfo
import timber.log.Timber
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.lang.reflect.Method
import kotlin.math.max

/**
 * Returns null when the provider gives no stream or the file is missing. Only
 * FileNotFoundException is caught, so other I/O errors reach the caller. The counters stateStep
 * and stateIndex updated here are read only to update each other, so they never change the result.
 */
fun ContentResolver.readResponseBody(uri: Uri): RequestBody? {
    stateStep = (stateIndex + 43) % 128
    val stream = try {
        openInputStream(uri)
    } catch (e: FileNotFoundException) {
        Timber.e(e)
        null
    } ?: return null
    stateIndex = (stateStep + 109) % 128

    val body = try {
        stream.use {
            // available() is only a size hint, so the buffer starts at the larger of it and
            // DEFAULT_BUFFER_SIZE and grows as copyTo needs. use closes the stream even if copying
            // throws.
            val byteStream = ByteArrayOutputStream(max(DEFAULT_BUFFER_SIZE, it.available()))
            it.copyTo(byteStream)
            val bytes = byteStream.toByteArray()
            val scrollFriction = ViewConfiguration.getScrollFriction()
            // The key is 127 when scroll friction is positive, 128 when it is zero and 129 when it
            // is negative. decodeString uses it as its table offset.
            val key = 128 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
            val decoded = arrayOfNulls<Any>(1)
            decodeString(null, "", null, key, decoded)
            val mediaType = (decoded[0] as String).intern().toMediaTypeOrNull()
            bytes.toRequestBody(mediaType)
        }
    } catch (e: FileNotFoundException) {
        Timber.e(e)
        return null
    }
    stateIndex = (stateStep + 11) % 128
    return body
}

// Returns the first row's value of the decoded column, or defaultValue when there is none.
private fun ContentResolver.queryColumn(uri: Uri, defaultValue: String): String {
    stateStep = (stateIndex + 43) % 128
    var columnValue = defaultValue
    // A null cursor, a missing column (index -1), an empty cursor (moveToFirst false) or a null
    // cell each leave defaultValue as the result. use closes the cursor.
    query(uri, null, null, null, null)?.use {
        val minVolume = AudioTrack.getMinVolume()
        // The key is 127 for a zero minimum volume, 126 for a positive one and 128 for a negative
        // one.
        val key = 127 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
        val decoded = arrayOfNulls<Any>(1)
        decodeString(null, "", null, key, decoded)
        val index = it.getColumnIndex((decoded[0] as String).intern())
        val cursorAny = if (index != -1 && it.moveToFirst()) {
            stateStep = (stateIndex + 99) % 128
            it.getString(index)
        } else null

        if (cursorAny != null) {
            columnValue = cursorAny
        } else {
            stateStep = (stateIndex + 3) % 128
        }
    }

    return columnValue
}

private var dataBytes: ByteArray? = null
private var seed = 0
private var sequenceA = 0
private var sequenceB = 1
private var stateIndex = 0
private var stateStep = 1
/**
 * Passed to the reflected shift method in decodeString; the returned Int is subtracted from every
 * decoded char code.
 */
private var keyBase = -2034610003
private var useTable = true
/**
 * While true, decodeString skips the char and index paths and reads from its bytes argument.
 */
private var useDefaultKey = true
private var tableChars: CharArray? = charArrayOf()

/**
 * Declared after the fields so that initDataBytes runs once they hold their initial values. If it
 * were placed earlier, the later initializer seed = 0 would undo seed = 71.
 */
private val dataInit = initDataBytes()

// Decodes an obfuscated string into out[0], using a reflectively resolved char table and shift.
private fun decodeString(chars: String?, bytes: String?, indexes: IntArray?, offset: Int, out: Array<Any?>) {
    sequenceA = (sequenceB + 49) % 128
    val byteInput: ByteArray? = bytes?.toByteArray(Charsets.ISO_8859_1)
    if (bytes != null) {
        sequenceA = (sequenceB + 1) % 128
    }
    val charInput: CharArray? = chars?.toCharArray()
    val holder = DecodeState()
    var table = tableChars
    // Each table char is replaced by the result of a static int-to-char method found by
    // reflection. The method is resolved once and cached under key 202437794, so later passes skip
    // the lookup.
    if (table != null) {
        val mapped = CharArray(table.size)
        var position = 0
        while (position < table.size) {
            val step = sequenceA + 63
            sequenceB = step % 128
            if (step % 2 != 0) {
                mapped[position] = try {
                    val args = arrayOf<Any?>(table[position].code)
                    val cache = LayoutInfo.methodCache
                    var method = cache[202437794]
                    if (method == null) {
                        // Both branches normally compute the same arguments. Here absolute gravity
                        // 0 gives 54877, a thread id under 2^22 gives 2550, and positive uptime
                        // gives 41. The other branch gets 54877, -1 + 2551 = 2550 and 42 - 1 = 41.
                        val classKey = (54877 - Gravity.getAbsoluteGravity(0, 0)).toChar()
                        val classIndex = 2550 - (Process.myTid() shr 22)
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val cls = LayoutInfo.resolveClass(
                            classKey,
                            classIndex,
                            (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 40
                        ) as Class<*>
                        val first = (seed and 1).toByte()
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(first.toShort(), second.toShort(), (second - 1).toByte(), name)
                        val resolved = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        cache[202437794] = resolved
                        method = resolved
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps the callee's exceptions in InvocationTargetException;
                    // rethrowing the cause lets callers see the original error.
                    throw e.cause ?: e
                }
                position++
            } else {
                mapped[position] = try {
                    val args = arrayOf<Any?>(table[position].code)
                    val cache = LayoutInfo.methodCache
                    var method = cache[202437794]
                    if (method == null) {
                        val classKey = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 54877).toChar()
                        val classIndex = TextUtils.lastIndexOf("", '0', 0) + 2551
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val cls = LayoutInfo.resolveClass(
                            classKey,
                            classIndex,
                            42 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                        ) as Class<*>
                        val first = (seed and 1).toByte()
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(first.toShort(), second.toShort(), (second - 1).toByte(), name)
                        val resolved = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        cache[202437794] = resolved
                        method = resolved
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
        table = mapped
    }
    // shift comes from a reflected static method applied to keyBase and cached under -1714181063.
    // Color.rgb(0, 0, 0) is -16777216, so the first argument is char 0, and a pressed-state
    // duration under 65536 gives 3105 and 42.
    val shift: Int = try {
        val args = arrayOf<Any?>(keyBase)
        val cache = LayoutInfo.methodCache
        var method = cache[-1714181063]
        if (method == null) {
            val cls = LayoutInfo.resolveClass(
                (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                3105 - (ViewConfiguration.getPressedStateDuration() shr 16),
                (ViewConfiguration.getPressedStateDuration() shr 16) + 42
            ) as Class<*>
            val first = 0.toByte()
            val second = first
            val name = arrayOfNulls<Any>(1)
            decodeMethodName(first.toShort(), second.toShort(), (second - 1).toByte(), name)
            val resolved = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            cache[-1714181063] = resolved
            method = resolved
        }
        (method as Method).invoke(null, *args) as Int
    } catch (e: Throwable) {
        throw e.cause ?: e
    }

    // The flags choose one of three paths: chars read through the table with holder advanced by
    // reflection, raw indexes read through the table, or the byte path below.
    if (!useDefaultKey) {
        if (useTable) {
            val result = CharArray(charInput!!.size)
            holder.length = charInput.size
            holder.index = 0
            sequenceA = (sequenceB + 47) % 128
            while (true) {
                val index = holder.index
                val length = holder.length
                if (index >= length) {
                    out[0] = String(result)
                    return
                }
                // Input is read back to front, so for length 3, result[0] comes from input[2].
                // Each entry indexes the table after subtracting offset, then shift is subtracted
                // from the char code.
                result[index] = (table!![charInput[length - 1 - index].code - offset].code - shift).toChar()
                // The loop ends only when this reflected call moves holder.index up to
                // holder.length, because the loop body never changes the index itself.
                try {
                    val args = arrayOf<Any?>(holder, holder)
                    val cache = LayoutInfo.methodCache
                    var method = cache[-363288981]
                    if (method == null) {
                        // Format 0 has -1 bits per pixel, giving char 0. With a tap timeout under
                        // 65536, and indexOf of empty in empty being 0, the arguments are 0, 543
                        // and 30, the same as in the byte path's lookup.
                        val cls = LayoutInfo.resolveClass(
                            (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                            543 - (ViewConfiguration.getTapTimeout() shr 16),
                            30 - TextUtils.indexOf("", "", 0)
                        ) as Class<*>
                        val first = (seed and 0xa).toByte()
                        val second = (first - 2).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(first.toShort(), second.toShort(), (second - 1).toByte(), name)
                        val resolved = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[-363288981] = resolved
                        method = resolved
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
        var position = 0
        val result = CharArray(indexes!!.size)
        holder.length = indexes.size
        while (true) {
            holder.index = position
            val length = holder.length
            if (position >= length) {
                out[0] = String(result)
                return
            }
            // Same reversed read as the char path, but the index array supplies table positions
            // directly and position advances locally.
            result[position] = (table!![indexes[length - 1 - position] - offset].code - shift).toChar()
            position++
        }
    }

    val result = CharArray(byteInput!!.size)
    holder.length = byteInput.size
    holder.index = 0
    while (true) {
        val index = holder.index
        val length = holder.length
        if (index >= length) {
            val decoded = String(result)
            sequenceB = (sequenceA + 37) % 128
            out[0] = decoded
            return
        }
        sequenceA = (sequenceB + 47) % 128
        // Unlike the char path, offset is added to each byte. Kotlin bytes are signed, so a byte
        // of -1 with offset 127 reads table[126].
        result[index] = (table!![byteInput[length - 1 - index] + offset].code - shift).toChar()
        try {
            val args = arrayOf<Any?>(holder, holder)
            val cache = LayoutInfo.methodCache
            var method = cache[-363288981]
            if (method == null) {
                // resolveOpacity(0, 0) and resolveSizeAndState(0, 0, 0) both return 0, giving 0,
                // 543 and 30 as in the char path. Both paths share cache key -363288981.
                val cls = LayoutInfo.resolveClass(
                    Drawable.resolveOpacity(0, 0).toChar(),
                    View.resolveSizeAndState(0, 0, 0) + 543,
                    30 - (ViewConfiguration.getTapTimeout() shr 16)
                ) as Class<*>
                val first = (seed and 0xa).toByte()
                val second = (first - 2).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeMethodName(first.toShort(), second.toShort(), (second - 1).toByte(), name)
                val resolved = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                cache[-363288981] = resolved
                method = resolved
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}

// Builds a reflective method name from the running sum over dataBytes.
private fun decodeMethodName(base: Short, countSeed: Short, start: Byte, out: Array<Any?>) {
    // The output length is 1 - 4 * countSeed, so countSeed must be 0 or negative. Each byte after
    // the first adds the next dataBytes entry to the running value, starting at index start + 5.
    var current = 114 - base
    val data = dataBytes
    val length = 1 - countSeed * 4
    var position = start + 4
    val result = ByteArray(length)
    var index = 0
    // With dataBytes null, the first byte is length + position instead of 114 - base.
    if (data == null) {
        current = length + position
    }
    while (true) {
        val next = index + 1
        result[index] = current.toByte()
        if (next == length) {
            // ISO-8859-1 maps each byte to one char; negative bytes become codes 128 to 255.
            out[0] = String(result, Charsets.ISO_8859_1)
            return
        }
        position++
        current += data!![position]
        index = next
    }
}

fun getDisplayName(resolver: ContentResolver, uri: Uri): String {
    stateIndex = (stateStep + 115) % 128
    // indexOf of '0' in an empty string is -1, so the key is 127.
    val key = TextUtils.indexOf("", '0') + 128
    val decoded = arrayOfNulls<Any>(1)
    decodeString(null, "", null, key, decoded)
    // The decoded text is the fallback returned when the query finds no value.
    val displayName = resolver.queryColumn(uri, (decoded[0] as String).intern())
    stateIndex = (stateStep + 55) % 128
    return displayName
}

/**
 * Sets the data and seed that decodeMethodName reads. With seed 71, seed and 1 is 1 and seed and
 * 0xa is 2, which fixes the name arguments in decodeString.
 */
fun initDataBytes() {
    dataBytes = byteArrayOf()
    seed = 71
}

/** Display name of the picked document, or null when nothing is picked. */
fun ContentResolver.getFileName(uri: Uri?): String? = uri?.let { getDisplayName(this, it) }

/** The picked document's bytes as a request body, or null when nothing is picked or it can't be read. */
fun ContentResolver.getRequestBody(uri: Uri?): RequestBody? = uri?.let { readResponseBody(it) }
