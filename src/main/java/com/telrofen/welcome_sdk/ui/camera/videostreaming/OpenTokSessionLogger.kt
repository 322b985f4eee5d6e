/*
 * Provides a one-argument function object that logs, at Timber debug level, a decoded prefix
 * followed by the VideoStreamingManager it was built with. The generic invoke casts its argument
 * to ImageCallback? and forwards it to the typed invoke, which obtains the prefix from
 * decodeString, interns it and appends the module's string form. decodeString turns each char of
 * the companion char table into a Long through two reflected static methods and then narrows the
 * results to chars. It uses a session object from setRecordSession as its loop position, and a
 * third reflected method advances that position. These methods are looked up once and cached in
 * LayoutInfo under fixed integer ids, and the companion init must fill the char table and seed
 * first.
 */
package com.telrofen.welcome_sdk.ui.camera.videostreaming

import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import callback.ImageCallback
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager as StreamFramesModule
import com.telrofen.welcome_sdk.setRecordSession
import kotlin.Unit
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import timber.log.Timber
import kotlin.jvm.functions.Function1

/**
 * Holds only the streaming module given at construction; the tables and counters used for decoding
 * are in the companion.
 */
internal class OpenTokSessionLogger(module: StreamFramesModule) : Lambda<Any?>(1), Function1<Any?, Any?> {
	private val dispatchDisplayHint: StreamFramesModule = module

	override fun invoke(p1: Any?): Any? {
		// The companion counters are updated in turn, each reduced % 128 to stay in 0..127.
		val step = OverlayImagePainter + 91
		getDateOfExpiryCheckDigit = step % 128
		val parity = step % 2
		val odd = if (parity == 0) 0 else 1
		invoke(p1 as ImageCallback?)
		if (odd != 0) {
			val result = Unit
			val nextStep = getDateOfExpiryCheckDigit + 87
			OverlayImagePainter = nextStep % 128
			if (nextStep % 2 == 0) {
				return result
			}
			throw NullPointerException()
		}
		throw NullPointerException()
	}

	fun invoke(callback: ImageCallback?) {
		val logger = Timber.Forest
		val module = dispatchDisplayHint
		val builder = StringBuilder(45)
		// normalizeMetaState(0) yields 0, so decoding starts at the first char of the table.
		val offset = KeyEvent.normalizeMetaState(0)
		// For jump tap timeouts below 65536 the shift gives 0, so 29 chars are decoded; the key
		// char likewise comes to 57814 for repeat delays below 65536.
		val length = 29 - (ViewConfiguration.getJumpTapTimeout() shr 16)
		val key = ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 57814).toChar()
		val out = arrayOfNulls<Any>(1)
		decodeString(offset, length, key, out)
		// The decoded text is followed directly by the module's toString(), with no separator
		// between them.
		logger.d(builder.append((out[0] as String as java.lang.String).intern()).append(module).toString())
		val step = getDateOfExpiryCheckDigit + 97
		OverlayImagePainter = step % 128
		val parity = step % 2
	}

	companion object {
		private var encodedBytes: ByteArray? = null
		private var encodedBytesSeed: Int = 0
		private var decodeState: Int = 0
		private var decodeStateNext: Int = 0
		private var OverlayImagePainter: Int = 0
		private var getDateOfExpiryCheckDigit: Int = 0
		private var cancel: CharArray? = null
		private var CipherOutputStream: Long = 0L

		init {
			initEncodedBytes()
			decodeState = 0
			decodeStateNext = 1
			OverlayImagePainter = 0
			getDateOfExpiryCheckDigit = 1
			cancel = charArrayOf()
			// This Long is passed unchanged as the third argument of every per-char transform.
			CipherOutputStream = -2201393166602574974L
		}

		// Decodes an obfuscated string from the char table, one reflected transform per character.
		private fun decodeString(offset: Int, length: Int, key: Char, out: Array<Any?>) {
			try {
				val session = setRecordSession()
				// values holds one Long per output char, and the position is read from the session
				// object, so the loop ends only because the reflected advance call moves it.
				val values = LongArray(length)
				session.getDateOfExpiryCheckDigit = 0
				while (session.getDateOfExpiryCheckDigit < length) {
					val position = session.getDateOfExpiryCheckDigit
					val step = decodeStateNext + 57
					decodeState = step % 128
					val parity = step % 2
					// The table is read at offset + position, so offset + length must not exceed
					// the table's size.
					val encoded = cancel!![offset + position]
					val cache = LayoutInfo.isDuplicateParentStateEnabled
					val raw: Long
					try {
						// The char's code is passed as an Int to the method cached under
						// -764543712, which returns a Long.
						val args = arrayOf<Any?>(encoded.code)
						var method = cache.get(-764543712)
						if (method == null) {
							val owner = LayoutInfo.CipherOutputStream(View.MeasureSpec.getSize(0).toChar(),
								KeyEvent.getModifierMetaStateMask().toByte() + 2090,
								(Process.myTid() shr 22) + 30) as Class<*>
							val name = arrayOfNulls<Any>(1)
							decodeMethodName(0, 0, 3, name)
							method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
							cache.put(-764543712, method)
						}
						raw = (method as Method).invoke(null, *args) as Long
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
					val index = session.getDateOfExpiryCheckDigit.toLong()
					val seed = CipherOutputStream
					val decoded: Long
					try {
						// The arguments are the raw value, the position as a Long, the seed and
						// the key char's code, in the order of the long, long, long, int signature
						// looked up below.
						val args = arrayOfNulls<Any>(4)
						args[3] = key.code
						args[2] = seed
						args[1] = index
						args[0] = raw
						var method = cache.get(1338015595)
						if (method == null) {
							val symbol = (41959 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
							val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
							val owner = LayoutInfo.CipherOutputStream(symbol,
								2252 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
								View.combineMeasuredStates(0, 0) + 29) as Class<*>
							val name = arrayOfNulls<Any>(1)
							decodeMethodName(0, 0, 2, name)
							method = owner.getMethod(name[0] as String, Long::class.javaPrimitiveType,
								Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
							cache.put(1338015595, method)
						}
						decoded = (method as Method).invoke(null, *args) as Long
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
					values[position] = decoded
					// This two-argument method, id -1823624623, is given session twice; both loops
					// rely on it to move the position forward.
					try {
						val args = arrayOfNulls<Any>(2)
						args[1] = session
						args[0] = session
						var method = cache.get(-1823624623)
						if (method == null) {
							val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
							// getPackedPositionForChild(0, 0) is negative, so the char comes to 0;
							// for touch slop below 256 and a fading edge below 65536, the
							// arguments are 0, 2172 and 79, the same as in the second loop.
							val owner = LayoutInfo.CipherOutputStream((-1
									- (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar(),
								(ViewConfiguration.getTouchSlop() shr 8) + 2172,
								79 - (ViewConfiguration.getFadingEdgeLength() shr 16)) as Class<*>
							val name = arrayOfNulls<Any>(1)
							decodeMethodName(0, 0, 0, name)
							method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
							cache.put(-1823624623, method)
						}
						(method as Method).invoke(null, *args)
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
					val nextStep = decodeStateNext + 37
					decodeState = nextStep % 128
					val nextParity = nextStep % 2
				}
				// The second pass narrows each Long to Int and then to Char, keeping only the low
				// 16 bits; for example, 0x10041 becomes 0x0041.
				val chars = CharArray(length)
				session.getDateOfExpiryCheckDigit = 0
				while (session.getDateOfExpiryCheckDigit < length) {
					val position = session.getDateOfExpiryCheckDigit
					chars[position] = values[position].toInt().toChar()
					try {
						val args = arrayOfNulls<Any>(2)
						args[1] = session
						args[0] = session
						val cache = LayoutInfo.isDuplicateParentStateEnabled
						var method = cache.get(-1823624623)
						if (method == null) {
							val symbol = TextUtils.getOffsetAfter("", 0).toChar()
							val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
							val owner = LayoutInfo.CipherOutputStream(symbol,
								2172 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
								View.resolveSize(0, 0) + 79) as Class<*>
							val name = arrayOfNulls<Any>(1)
							decodeMethodName(0, 0, 0, name)
							method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
							cache.put(-1823624623, method)
						}
						(method as Method).invoke(null, *args)
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
				}
				out[0] = String(chars)
			} catch (undeclared: Throwable) {
				throw rethrow(undeclared)
			}
		}

		// Builds a reflected method name from the encoded byte table.
		private fun decodeMethodName(count: Int, start: Byte, seed: Byte, out: Array<Any?>) {
			// Builds size = count * 4 + 1 bytes: the first byte is seed + 97, and each later byte
			// adds the next encodedBytes entry, starting at index start * 3 + 4. With count 0, the
			// first value is stored and returned before the table is read.
			val size = count * 4 + 1
			var value = seed + 97
			val bytes = encodedBytes
			var index = start * 3 + 4
			val result = ByteArray(size)
			val last = size - 1
			var position: Int
			// When the table is null, the start index and last position are folded into the first
			// value instead of the seed.
			if (bytes == null) {
				value = index + last
				position = 0
				index++
			} else {
				position = 0
			}
			while (true) {
				result[position] = value.toByte()
				if (position == last) {
					out[0] = java.lang.String(result, 0).toString()
					return
				}
				position++
				value += bytes!![index]
				index++
			}
		}

		@JvmStatic
		fun initEncodedBytes() {
			// Resets the byte table that decodeMethodName reads.
			encodedBytes = byteArrayOf()
			encodedBytesSeed = 194
		}

		/**
		 * Declared to return RuntimeException for use in throw expressions, but it throws its
		 * argument before any return.
		 */
		private fun rethrow(thrown: Throwable): RuntimeException {
			throw thrown
		}
	}
}
