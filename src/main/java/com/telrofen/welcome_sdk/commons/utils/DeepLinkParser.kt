/*
 * Turns a deep-link URL into a DeepLinkData made of the first path segment and two query parameter
 * values. The parameter names and a log prefix are not written out in the code; decrypt rebuilds
 * each one from a seed, and each character passes through static methods found by reflection.
 * Those methods are cached in LayoutInfo.methodCache, and their names come from decodeName, which
 * reads keyBytes. The object's init must set keyBytes and cipherKey before any decrypt call, and
 * Kotlin's object initialisation ensures that it runs before parse.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Color
import android.net.Uri
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.InternStringUtils
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.data.DeepLinkData
import timber.log.Timber
import java.lang.reflect.Method

/**
 * Holds the key state in mutable singleton fields and does not synchronise access to them, so
 * concurrent parse calls share these counters.
 */
object DeepLinkParser {
	/**
	 * decodeName reads this array. When it is null, the length of the built name is added to the
	 * starting value instead.
	 */
	private var keyBytes: ByteArray? = null

	private var keyBase: Int = 0

	/**
	 * XOR-ed with a fixed constant to form the mask applied to every decoded character value.
	 */
	private var cipherKey: Long = 0L

	private var decryptStep: Int = 0

	private var decryptRound: Int = 0

	private var parseStep: Int = 0

	private var parseRound: Int = 0

	init {
		initKeyBytes()
		decryptStep = 0
		decryptRound = 1
		parseStep = 0
		parseRound = 1
		initCipherKey()
		// With parseRound set to 1, step is 28, which is even, so the throw is skipped and
		// parseStep becomes 28.
		val step = parseRound + 27
		parseStep = step % 128
		if (step % 2 != 0) {
			throw NullPointerException()
		}
	}

	@JvmStatic
	fun parse(url: String): DeepLinkData {
		var secondQueryParameter = ""
		val message = arrayOfNulls<Any>(1)
		decrypt("", TextUtils.indexOf("", '0', 0, 0) + 3558, message)
		// The decoded prefix is joined with the raw URL before it is logged.
		Timber.Forest.d(InternStringUtils.concat(message[0] as String, StringBuilder(27), url))
		val link = Uri.parse(url)
		val segments = link.pathSegments

		// A URL with no path gives an empty list, so pathValue falls back to an empty string.
		var pathValue: String? = segments.firstOrNull()
		if (pathValue == null) {
			val step = parseStep + 33
			parseRound = step % 128
			// If parseStep is still 28 from init, step is 61, which is odd, so execution continues
			// to the fallback.
			if (step % 2 == 0) {
				throw NullPointerException()
			}
			pathValue = ""
		}

		val firstKey = arrayOfNulls<Any>(1)
		decrypt("", Color.rgb(0, 0, 0) + 16820697, firstKey)
		// A missing query parameter is stored as an empty string rather than null.
		val queryParameter = link.getQueryParameter((firstKey[0] as String).intern())
			?: ""

		val secondKey = arrayOfNulls<Any>(1)
		decrypt("", Process.getGidForName("") + 20732, secondKey)
		val secondValue = link.getQueryParameter((secondKey[0] as String).intern())
		if (secondValue != null) {
			secondQueryParameter = secondValue
		} else {
			val step = parseRound + 107
			parseStep = step % 128
		}

		// The values are passed in the order path, first parameter, second parameter.
		return DeepLinkData(pathValue, queryParameter, secondQueryParameter)
	}

	// Decodes an obfuscated string through methods resolved by reflection and cached in LayoutInfo.
	private fun decrypt(encrypted: String?, seed: Int, result: Array<Any?>) {
		var symbols: CharArray? = null
		if (encrypted != null) {
			val step = decryptStep + 111
			decryptRound = step % 128
			symbols = encrypted.toCharArray()
		}
		// Throws if encrypted is null, because symbols is only assigned when input is given.
		val chars = symbols!!
		val state = DecodeState()
		state.state = seed
		val length = chars.size
		val values = LongArray(length)

		state.position = 0
		// Nothing in this loop body changes state.position, so the loop depends on the second
		// reflected call advancing it.
		while (state.position < chars.size) {
			val index = state.position
			val symbol = chars[index]
			val cache = LayoutInfo.methodCache
			val value: Long
			try {
				val args = arrayOf<Any?>(symbol.code, state, state)
				// Each reflected method is looked up once under a fixed key and reused on later
				// calls.
				var method = cache[-1413310844]
				if (method == null) {
					val owner = LayoutInfo.loadClass(
						(58455 - TextUtils.indexOf("", '0')).toChar(),
						2310 - Color.green(0),
						(ViewConfiguration.getTouchSlop() shr 8) + 57,
					) as Class<*>
					val first: Byte = 0
					val second: Byte = first
					val name = arrayOfNulls<Any>(1)
					decodeName(first, second.toInt(), second.toShort(), name)
					method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
					cache[-1413310844] = method
				}
				// The method is invoked as static, with the character code and the shared state,
				// and must return a Long.
				value = (method as Method).invoke(null, *args) as Long
			} catch (wrapper: Throwable) {
				// Rethrows the exception raised inside the reflected method instead of the
				// reflection wrapper around it.
				throw (wrapper.cause
					?: wrapper)
			}
			// The raw value is masked with cipherKey XOR-ed with the constant; the final character
			// is built later from the low bits.
			values[index] = value xor (cipherKey xor 0x69eac8bf1b30c788L)
			try {
				val args = arrayOf<Any?>(state, state)
				var method = cache[-1341534857]
				if (method == null) {
					val owner = LayoutInfo.loadClass(
						(46423 - TextUtils.indexOf("", '0')).toChar(),
						(ViewConfiguration.getMaximumFlingVelocity() shr 16) + 2280,
						Process.getGidForName("") + 31,
					) as Class<*>
					val first: Byte = 1
					val second = (first - 1).toByte()
					val name = arrayOfNulls<Any>(1)
					decodeName(first, second.toInt(), second.toShort(), name)
					method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
					cache[-1341534857] = method
				}
				(method as Method).invoke(null, *args)
			} catch (wrapper: Throwable) {
				throw (wrapper.cause
					?: wrapper)
			}
		}

		val decoded = CharArray(length)
		state.position = 0
		while (state.position < chars.size) {
			val index = state.position
			// decryptStep is only ever set to 0, so step is 115, which is odd; the branch below
			// never runs, and characters are written further down.
			val step = decryptStep + 115
			decryptRound = step % 128
			if (step % 2 == 0) {
				decoded[index] = values[index].toInt().toChar()
				try {
					val args = arrayOf<Any?>(state, state)
					val cache = LayoutInfo.methodCache
					var method = cache[-1341534857]
					if (method == null) {
						val offset = (46424 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
						val complexToFloat = TypedValue.complexToFloat(0)
						val sign = if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1
						val owner = LayoutInfo.loadClass(
							offset,
							sign + 2280,
							30 - (Process.myPid() shr 22),
						) as Class<*>
						val first: Byte = 1
						val second = (first - 1).toByte()
						val name = arrayOfNulls<Any>(1)
						decodeName(first, second.toInt(), second.toShort(), name)
						method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
						cache[-1341534857] = method
					}
					(method as Method).invoke(null, *args)
				} catch (wrapper: Throwable) {
					throw (wrapper.cause
						?: wrapper)
				}
				throw NullPointerException()
			}
			decoded[index] = values[index].toInt().toChar()
			try {
				val args = arrayOf<Any?>(state, state)
				val cache = LayoutInfo.methodCache
				var method = cache[-1341534857]
				if (method == null) {
					val owner = LayoutInfo.loadClass(
						(46424 - TextUtils.getCapsMode("", 0, 0)).toChar(),
						2279 - TextUtils.lastIndexOf("", '0'),
						Color.alpha(0) + 30,
					) as Class<*>
					val first: Byte = 1
					val second = (first - 1).toByte()
					val name = arrayOfNulls<Any>(1)
					decodeName(first, second.toInt(), second.toShort(), name)
					method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
					cache[-1341534857] = method
				}
				(method as Method).invoke(null, *args)
			} catch (wrapper: Throwable) {
				throw (wrapper.cause
					?: wrapper)
			}
		}

		val text = String(decoded)
		val step = decryptStep + 45
		decryptRound = step % 128
		// The result goes back through the caller-supplied array, which the caller then reads as a
		// String.
		result[0] = text
	}

	// Builds a method name from keyBytes.
	private fun decodeName(key: Byte, count: Int, offset: Short, result: Array<Any?>) {
		// Both call sites pass count 0, so the buffer holds a single byte and the loop returns on
		// its first pass.
		val length = count * 4 + 1
		var value = 105 - key
		val data = keyBytes
		// Each call advances the read index before it is used, so with offset 0 the first byte
		// read is data[4].
		var position = 3 - offset * 4
		val bytes = ByteArray(length)
		val last = length - 1
		if (data == null) {
			value += last
		}
		var index = 0
		while (true) {
			bytes[index] = value.toByte()
			position++
			if (index == last) {
				result[0] = String(bytes, Charsets.ISO_8859_1)
				return
			}
			// Each later byte is the running sum of the previous byte and the next keyBytes entry.
			value += data!![position]
			index++
		}
	}

	@JvmStatic
	fun initCipherKey() {
		cipherKey = 1740531623248047962L
	}

	@JvmStatic
	fun initKeyBytes() {
		keyBytes = byteArrayOf()
		keyBase = 248
	}
}
