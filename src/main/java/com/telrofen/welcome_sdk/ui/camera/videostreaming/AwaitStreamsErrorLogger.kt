/*
 * Provides a one-argument function object that logs a Throwable through Timber at error level,
 * with the message text built at call time by decodeString instead of being held as a literal. The
 * generic invoke casts its argument and forwards it to the typed invoke, which asks decodeString
 * for the text and interns it before logging. decodeString runs a 16-round Feistel-style loop over
 * pairs of ints. It keeps its working halves and block position in a shared object from
 * getAntifraudBus, and it resolves helper methods by reflection through a cache in LayoutInfo
 * keyed by integer ids. The companion init must run first, since it fills the tables those
 * routines read and publishes the shared instance in cancel.
 */
package com.telrofen.welcome_sdk.ui.camera.videostreaming

import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.getAntifraudBus
import kotlin.Unit
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import timber.log.Timber
import kotlin.jvm.functions.Function1

/**
 * Function object with no instance state; its tables and counters live in the companion, and
 * callers share the single instance stored in cancel.
 */
internal class AwaitStreamsErrorLogger : Lambda<Any?>(1), Function1<Any?, Any?> {

	/**
	 * Generic entry point that casts p1 to Throwable? and delegates; a non-Throwable argument
	 * fails the cast with ClassCastException.
	 */
	override fun invoke(p1: Any?): Any? {
		val step = CipherOutputStream + 43
		getDateOfExpiryCheckDigit = step % 128
		val branch = if (step % 2 != 0) 58 else 72
		invoke(p1 as Throwable?)
		if (branch == 72) {
			return Unit
		}
		throw NullPointerException()
	}

	fun invoke(error: Throwable?) {
		// The two companion counters are advanced in turn and reduced % 128, so they stay in
		// 0..127; for example, with getDateOfExpiryCheckDigit at 0, step is 15 and
		// CipherOutputStream becomes 15.
		val step = getDateOfExpiryCheckDigit + 15
		CipherOutputStream = step % 128
		val parity = step % 2
		val logger = Timber.Forest
		val data = intArrayOf()
		// For any fling velocity below 65536, the right shift by 16 gives 0, so the decoder is
		// asked for 50 characters.
		val length = 50 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
		// decodeString reports its result through this single-slot array rather than through a
		// return value.
		val out = arrayOfNulls<Any>(1)
		decodeString(data, length, out)
		// The decoded text is interned and passed as the Timber message, with error attached;
		// error may be null.
		logger.e(error, (out[0] as String as java.lang.String).intern())
		val nextStep = CipherOutputStream + 75
		getDateOfExpiryCheckDigit = nextStep % 128
		val nextParity = nextStep % 2
	}

	companion object {
		private var encodedBytes: ByteArray? = null
		private var encodedBytesSeed: Int = 0
		private var dispatchDisplayHint: IntArray? = null
		private var decodeState: Int = 0
		private var decodeStateNext: Int = 0
		private var getDateOfExpiryCheckDigit: Int = 0
		private var CipherOutputStream: Int = 0

		@JvmField
		val cancel: AwaitStreamsErrorLogger

		/**
		 * Order matters: the byte table and key table are filled before the singleton exists, so
		 * no decode can run against unset tables.
		 */
		init {
			initEncodedBytes()
			decodeState = 0
			decodeStateNext = 1
			getDateOfExpiryCheckDigit = 0
			CipherOutputStream = 1
			// This calls the companion function that fills dispatchDisplayHint, not the field that
			// is assigned on the next line.
			cancel()
			cancel = AwaitStreamsErrorLogger()
			val step = CipherOutputStream + 61
			getDateOfExpiryCheckDigit = step % 128
			if ((if (step % 2 != 0) 66 else 65) == 66) {
				try {
					val unused = 68 / 0
				} catch (e: Throwable) {
					throw e
				}
			}
		}

		// Decodes an obfuscated string with a 16-round Feistel network over the mapped subkeys.
		private fun decodeString(data: IntArray, length: Int, out: Array<Any?>) {
			try {
				val bus = getAntifraudBus()
				val block = CharArray(4)
				val decoded = CharArray(data.size * 2)
				// Each key-table entry is passed through a reflected int-to-int method, which is
				// cached under id 346812283 so the lookup happens once.
				var keys = dispatchDisplayHint
				if (keys != null) {
					val keyCount = keys.size
					val mappedKeys = IntArray(keyCount)
					for (index in 0 until keyCount) {
						val step = decodeStateNext + 77
						decodeState = step % 128
						val parity = step % 2
						val key = keys[index]
						val mapped: Int
						try {
							val args = arrayOf<Any?>(key)
							val cache = LayoutInfo.isDuplicateParentStateEnabled
							var method = cache.get(346812283)
							if (method == null) {
								val symbol = (53942 - View.getDefaultSize(0, 0)).toChar()
								// getDefaultSize(0, 0) returns 0 and indexOf on an empty string
								// returns -1, so the lookup arguments come to char 53942 and 751,
								// plus 65 when the timeout is positive.
								val offset = TextUtils.indexOf("", '0', 0, 0) + 752
								val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
								val owner = LayoutInfo.CipherOutputStream(symbol, offset,
									66 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)) as Class<*>
								val name = arrayOfNulls<Any>(1)
								decodeMethodName(0, 0, 0, name)
								method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
								cache.put(346812283, method)
							}
							mapped = (method as Method).invoke(null, *args) as Int
						} catch (e: Throwable) {
							// Reflection wraps failures in InvocationTargetException, so the cause
							// is unwrapped to let the target's own exception propagate; the
							// throwable itself is rethrown when it has no cause.
							throw e.cause ?: e
						}
						mappedKeys[index] = mapped
					}
					keys = mappedKeys
				}
				// Only the length of keys is used from here on, and it fixes subkeyCount.
				val subkeyCount = keys!!.size
				val subkeys = IntArray(subkeyCount)
				// Subkey values come from a second mapping pass over the same table rather than
				// from keys.
				var source = dispatchDisplayHint
				if (source != null) {
					val sourceCount = source.size
					val mappedSource = IntArray(sourceCount)
					for (index in 0 until sourceCount) {
						val key = source[index]
						val mapped: Int
						try {
							val args = arrayOf<Any?>(key)
							val cache = LayoutInfo.isDuplicateParentStateEnabled
							var method = cache.get(346812283)
							if (method == null) {
								// With getBitsPerPixel(0) at -1 and thread priorities between -20
								// and 19, these expressions give the same 53942, 751 and 65 as the
								// first loop, matching its cache id.
								val owner = LayoutInfo.CipherOutputStream((53941 - ImageFormat.getBitsPerPixel(0)).toChar(),
									751 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
									((Process.getThreadPriority(0) + 20) shr 6) + 65) as Class<*>
								val name = arrayOfNulls<Any>(1)
								decodeMethodName(0, 0, 0, name)
								method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
								cache.put(346812283, method)
							}
							mapped = (method as Method).invoke(null, *args) as Int
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
						mappedSource[index] = mapped
					}
					source = mappedSource
				}
				// Whenever data is non-empty, the round loop reads subkeys[0] through subkeys[17],
				// so the table needs at least 18 entries.
				System.arraycopy(source, 0, subkeys, 0, subkeyCount)
				// The block position lives in the shared bus object; this loop does not advance it
				// itself, the reflected two-argument call at the end of each pass does.
				bus.dispatchDisplayHint = 0
				val step = decodeState + 65
				decodeStateNext = step % 128
				val parity = step % 2
				while (bus.dispatchDisplayHint < data.size) {
					var position = bus.dispatchDisplayHint
					// Each block consumes data[position] and data[position + 1], split into high
					// and low 16-bit chars.
					val word = data[position]
					val high0 = (word shr 16).toChar()
					block[0] = high0
					val low0 = word.toChar()
					block[1] = low0
					val high1 = (data[position + 1] shr 16).toChar()
					block[2] = high1
					position++
					val low1 = data[position].toChar()
					block[3] = low1
					// Recombining the chars rebuilds the 32-bit halves; for example, word
					// 0x00010002 gives chars 1 and 2, so the left half is (1 shl 16) + 2 = 65538.
					bus.CipherOutputStream = (high0.code shl 16) + low0.code
					bus.getDateOfExpiryCheckDigit = (high1.code shl 16) + low1.code
					getAntifraudBus.cancel(subkeys)
					// Each round XORs the left half with subkeys[round], mixes it through the
					// method cached under 1128742273, and then swaps: the old right half becomes
					// left and the round result becomes right.
					for (round in 0 until 16) {
						val roundStep = decodeState + 97
						decodeStateNext = roundStep % 128
						val roundParity = roundStep % 2
						bus.CipherOutputStream = bus.CipherOutputStream xor subkeys[round]
						val mixed = getAntifraudBus.dispatchDisplayHint(bus.CipherOutputStream)
						val roundValue: Int
						try {
							val args = arrayOfNulls<Any>(4)
							args[3] = bus
							args[2] = bus
							args[1] = mixed
							args[0] = bus
							val cache = LayoutInfo.isDuplicateParentStateEnabled
							var method = cache.get(1128742273)
							if (method == null) {
								val owner = LayoutInfo.CipherOutputStream((51698 - TextUtils.indexOf("", '0', 0)).toChar(),
									2897 - TextUtils.getCapsMode("", 0, 0),
									29 - Drawable.resolveOpacity(0, 0)) as Class<*>
								val name = arrayOfNulls<Any>(1)
								decodeMethodName(0, 0, 2, name)
								method = owner.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
									Any::class.java, Any::class.java)
								cache.put(1128742273, method)
							}
							roundValue = (method as Method).invoke(null, *args) as Int
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
						bus.CipherOutputStream = bus.getDateOfExpiryCheckDigit
						bus.getDateOfExpiryCheckDigit = roundValue
					}
					// After 16 rounds, the last swap is undone while whitening with the final two
					// subkeys, giving new right = left XOR subkeys[16] and new left = right XOR
					// subkeys[17].
					val left = bus.CipherOutputStream
					val right = bus.getDateOfExpiryCheckDigit
					val newRight = left xor subkeys[16]
					bus.getDateOfExpiryCheckDigit = newRight
					val newLeft = right xor subkeys[17]
					bus.CipherOutputStream = newLeft
					// ushr takes the upper 16 bits without sign extension, and toChar keeps the
					// lower 16.
					block[0] = (newLeft ushr 16).toChar()
					block[1] = newLeft.toChar()
					block[2] = (newRight ushr 16).toChar()
					block[3] = newRight.toChar()
					getAntifraudBus.cancel(subkeys)
					val blockIndex = bus.dispatchDisplayHint
					// decoded holds data.size * 2 chars, two per input int, and writing from
					// blockIndex * 2 puts each four-char block at the slot of its two input ints.
					decoded[blockIndex * 2] = block[0]
					decoded[blockIndex * 2 + 1] = block[1]
					decoded[blockIndex * 2 + 2] = block[2]
					decoded[blockIndex * 2 + 3] = block[3]
					try {
						val args = arrayOfNulls<Any>(2)
						args[1] = bus
						args[0] = bus
						val cache = LayoutInfo.isDuplicateParentStateEnabled
						var method = cache.get(-446471101)
						if (method == null) {
							val owner = LayoutInfo.CipherOutputStream(TextUtils.getOffsetAfter("", 0).toChar(),
								3147 - (ViewConfiguration.getPressedStateDuration() shr 16),
								TextUtils.lastIndexOf("", '0', 0, 0) + 32) as Class<*>
							// The seed for this method name is read from encodedBytes[3] rather
							// than passed as a literal.
							val seed = encodedBytes!![3]
							val name = arrayOfNulls<Any>(1)
							decodeMethodName(0, 0, seed, name)
							method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
							cache.put(-446471101, method)
						}
						(method as Method).invoke(null, *args)
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
				}
				// Only the first length chars form the result, so any chars of the final block
				// past that count are dropped.
				out[0] = String(decoded, 0, length)
			} catch (undeclared: Throwable) {
				// rethrow throws the original throwable itself, so the outer throw never executes
				// and checked exceptions from reflection pass through unchanged.
				throw rethrow(undeclared)
			}
		}

		// Builds a reflected method name from the encoded byte table.
		private fun decodeMethodName(count: Int, start: Byte, seed: Byte, out: Array<Any?>) {
			// Builds size = 1 - count * 3 bytes: the first byte is seed + 108, and each later byte
			// adds the next encodedBytes entry to a running value, starting after index 3 - start
			// * 4. With count 0, size is 1, so the value is stored and returned before the table
			// is read.
			var value = seed + 108
			val size = 1 - count * 3
			var index = 3 - start * 4
			val bytes = encodedBytes
			val result = ByteArray(size)
			var position: Int
			if (bytes == null) {
				position = 0
				value = index + value
			} else {
				position = 0
			}
			while (true) {
				index++
				result[position] = value.toByte()
				if (++position == size) {
					// The hibyte constructor makes one char per byte, with the byte as the low 8
					// bits and 0 as the high byte.
					out[0] = java.lang.String(result, 0).toString()
					return
				}
				value = bytes!![index] + value
			}
		}

		@JvmStatic
		fun cancel() {
			// Resets the key table that decodeString maps into subkeys.
			dispatchDisplayHint = intArrayOf()
		}

		@JvmStatic
		fun initEncodedBytes() {
			encodedBytes = byteArrayOf()
			encodedBytesSeed = 164
		}

		/**
		 * Declared to return RuntimeException so callers can write throw rethrow(e), but it throws
		 * its argument before any return.
		 */
		private fun rethrow(thrown: Throwable): RuntimeException {
			throw thrown
		}
	}
}
