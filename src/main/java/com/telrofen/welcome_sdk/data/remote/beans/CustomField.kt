/*
 * Holds one custom field parsed from JSON: a key, a value and a FieldType. fromJson reads three
 * JSON properties whose names are produced at run time by decodeString. toString builds its text
 * from labels produced by decode. Both decoders call helper methods that are found by reflection
 * through LayoutInfo and stored in LayoutInfo.methodCache, so each lookup runs once and later
 * calls reuse the stored method. The companion's init block fills the name byte arrays, the seed
 * and the four keys, and it must run before either decoder is used.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.CharPairCursor
import com.telrofen.welcome_sdk.LayoutInfo

import java.lang.reflect.Method

import org.json.JSONObject

/**
 * Immutable triple whose equality and hash depend on all three constructor values.
 */
class CustomField(
	private val key: String,
	private val value: String,
	private val type: FieldType
) {

	override fun equals(other: Any?): Boolean {
		val entryIndex = index
		val counter = entryIndex + 45
		slot = counter % 128
		if (counter % 2 != 0) {
			try {
				@Suppress("UNUSED_VARIABLE", "DIVISION_BY_ZERO")
				val quotient = 81 / 0
				if (this === other) {
					return true
				}
			} catch (e: Throwable) {
				throw e
			}
		} else if (this === other) {
			return true
		}
		// Checks key, then value, then type, and returns false at the first mismatch, so two
		// fields are equal only when all three match.
		if (other is CustomField) {
			if (key != other.key) {
				index = (slot + 119) % 128
				return false
			}
			if (value != other.value) {
				return false
			}
			if (type == other.type) {
				return true
			}
			slot = (index + 15) % 128
			return false
		}
		slot = (entryIndex + 55) % 128
		return false
	}

	override fun hashCode(): Int {
		val counter = slot + 17
		index = counter % 128
		val hashCode: Int
		if (counter % 2 != 0) {
			// Combines the parts with multiplier 31, so equal fields get equal hashes in this
			// branch.
			hashCode = (value.hashCode() + key.hashCode() * 31) * 31 + type.hashCode()
		} else {
			hashCode = key.hashCode().times(101).div(value.hashCode()).div(122).ushr(type.hashCode())
		}
		index = (slot + 67) % 128
		return hashCode
	}

	override fun toString(): String {
		// Puts a decoded label before the key, the value and the type, then appends a decoded
		// closing text, so none of the labels appear as literals here.
		val builder = StringBuilder(81)
		// Each decode argument (length, offset, rotation) is computed from a platform query
		// combined with a constant, not written as a plain number.
		val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
		val keyLabel = arrayOfNulls<Any>(1)
		decode(
			"",
			(if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 17,
			(ViewConfiguration.getMaximumFlingVelocity() shr 16) + 242,
			true,
			View.resolveSizeAndState(0, 0, 0) + 15,
			keyLabel
		)
		// decode returns its result through the one-slot array, so the label is read back from
		// index 0 as a String.
		builder.append((keyLabel[0] as String).intern()).append(key)
		val valueLabel = arrayOfNulls<Any>(1)
		decode(
			"",
			7 - (ViewConfiguration.getEdgeSlop() shr 16),
			ImageFormat.getBitsPerPixel(0) + 226,
			true,
			-ExpandableListView.getPackedPositionChild(0L),
			valueLabel
		)
		builder.append((valueLabel[0] as String).intern()).append(value)
		val scrollFriction = ViewConfiguration.getScrollFriction()
		val typeLabel = arrayOfNulls<Any>(1)
		decode(
			"",
			8 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
			229 - TextUtils.indexOf("", ""),
			false,
			Color.green(0) + 7,
			typeLabel
		)
		builder.append((typeLabel[0] as String).intern()).append(type)
		val drawingCacheShift = 1 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
		val uptimeMillis = SystemClock.uptimeMillis()
		val closingOffset = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 186
		val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
		val closingRotation =
			if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1
		val closing = arrayOfNulls<Any>(1)
		decode("", drawingCacheShift, closingOffset, false, closingRotation, closing)
		builder.append(closing[0] as String)
		val text = builder.toString()
		slot = (index + 113) % 128
		return text
	}

	companion object {

		/**
		 * Source bytes that decodeMethodName subtracts one at a time when it builds a helper name.
		 */
		private var nameBytes: ByteArray? = null
		private var nameBytesSeed = 0
		/**
		 * Passed with every shifted char to the per-char helper in decode.
		 */
		private var seed = 0
		private var previousState = 0
		private var nextState = 0
		private var slot = 0
		private var index = 0

		private var cipherNameBytes: ByteArray? = null
		private var cipherNameBytesSeed = 0
		private var sequenceA = 0
		private var sequenceB = 0
		private var slotB = 0
		private var indexB = 0
		/**
		 * The four keys feed the rounds in decodeString: keyA and keyD go to the helper directly,
		 * and keyB and keyC are mixed into the shift terms.
		 */
		private var keyA = '\u0000'
		private var keyB = '\u0000'
		private var keyC = '\u0000'
		private var keyD = '\u0000'

		/**
		 * initData, resetSeed and initEncoded run here, before any call can reach decode or
		 * decodeString, because those functions read nameBytes, seed, cipherNameBytes and the
		 * keys.
		 */
		init {
			initData()
			previousState = 0
			nextState = 1
			slot = 0
			index = 1
			resetSeed()
			initEncoded()
			sequenceA = 0
			sequenceB = 1
			slotB = 0
			indexB = 1
			keyA = '\uf877'
			keyB = '\uff88'
			keyC = '\ube96'
			keyD = '\ua4fc'
			index = (slot + 125) % 128
		}

		/**
		 * Decodes an encoded string char by char through reflectively resolved helpers,
		 * then applies the optional rotation and reversal.
		 */
		private fun decode(
			encoded: String?,
			length: Int,
			offset: Int,
			reverse: Boolean,
			rotation: Int,
			output: Array<Any?>,
		) {
			// Decodes in three stages: a per-char shift plus a helper call, an optional left
			// rotation, and an optional reversal. The finished string goes to output[0].
			val source = encoded?.toCharArray()
			val state = Approval()
			var result = CharArray(length)
			state.position = 0
			// The loop body never increments state.position itself, so it ends only because the
			// second reflective helper advances it.
			while (state.position < length) {
				val position = state.position
				state.current = source!![position]
				// Adds offset to the char code before the helper replaces it; for example, offset
				// 10 on code 65 gives 75.
				val shifted = (offset + state.current.code).toChar()
				result[position] = shifted
				val seedValue = seed
				val methodCache = LayoutInfo.methodCache
				try {
					// The method is resolved once under this integer key and then reused from the
					// shared cache on later chars and calls.
					var method = methodCache[-1527143316]
					if (method == null) {
						val owner = LayoutInfo.loadClass(
							(View.MeasureSpec.getMode(0) + 41959).toChar(),
							(ViewConfiguration.getScrollBarSize() shr 8) + 2251,
							Color.argb(0, 0, 0, 0) + 29
						) as Class<*>
						val name = arrayOfNulls<Any>(1)
						decodeMethodName(0, -1, 0, name)
						method = owner.getMethod(
							name[0] as String,
							Int::class.javaPrimitiveType,
							Int::class.javaPrimitiveType
						)
						methodCache[-1527143316] = method
					}
					result[position] = (method as Method).invoke(null, shifted.code, seedValue) as Char
				} catch (e: Throwable) {
					// Reflective calls wrap errors in InvocationTargetException, so the underlying
					// cause is rethrown when one is present.
					throw e.cause ?: e
				}
				try {
					var method = methodCache[1424251102]
					if (method == null) {
						val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
						val owner = LayoutInfo.loadClass(
							(-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
							486 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
							29 - (ViewConfiguration.getPressedStateDuration() shr 16)
						) as Class<*>
						val name = arrayOfNulls<Any>(1)
						decodeMethodName(0, -1, 1, name)
						method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
						methodCache[1424251102] = method
					}
					(method as Method).invoke(null, state, state)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}
			// Rotates left by rotation places. With length 5 and rotation 2, "abcde" becomes
			// "cdeab": "ab" moves to the end and "cde" shifts to the front.
			if (rotation > 0) {
				state.rotation = rotation
				val copy = CharArray(length)
				System.arraycopy(result, 0, copy, 0, length)
				System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
				System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
				nextState = (previousState + 7) % 128
			}
			if (reverse) {
				val reversed = CharArray(length)
				state.position = 0
				while (state.position < length) {
					val position = state.position
					val counter = nextState + 57
					previousState = counter % 128
					if (counter % 2 != 0) {
						reversed[position] = result[length ushr position ushr 1]
						try {
							val methodCache = LayoutInfo.methodCache
							var method = methodCache[1424251102]
							if (method == null) {
								val owner = LayoutInfo.loadClass(
									(ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
									485 - (Process.myPid() shr 22),
									29 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
								) as Class<*>
								val name = arrayOfNulls<Any>(1)
								decodeMethodName(0, -1, 1, name)
								method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
								methodCache[1424251102] = method
							}
							(method as Method).invoke(null, state, state)
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
					} else {
						// Fills the new array from the far end; for example, "abc" becomes "cba".
						reversed[position] = result[length - position - 1]
						try {
							val methodCache = LayoutInfo.methodCache
							var method = methodCache[1424251102]
							if (method == null) {
								val owner = LayoutInfo.loadClass(
									(ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
									485 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
									29 - TextUtils.getOffsetAfter("", 0)
								) as Class<*>
								val name = arrayOfNulls<Any>(1)
								decodeMethodName(0, -1, 1, name)
								method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
								methodCache[1424251102] = method
							}
							(method as Method).invoke(null, state, state)
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
					}
				}
				previousState = (nextState + 73) % 128
				result = reversed
			}
			// The decoded chars become a new String in the caller's single-element array.
			output[0] = String(result)
		}

		/** Builds the name of a reflectively called helper from [nameBytes]. */
		private fun decodeMethodName(count: Short, start: Int, base: Int, output: Array<Any?>) {
			// Builds the helper name byte by byte. The first byte is the start value, and each
			// later byte subtracts the next byte of nameBytes from the running value.
			var value = 101 - base * 3
			var cursor = start + 4
			// Called here with count 0, so the size is 1: one byte is written from the start
			// value, and nameBytes is never read. base selects the start value, 101 minus three
			// times base.
			val size = 1 - count * 3
			val source = nameBytes
			val bytes = ByteArray(size)
			if (source == null) {
				value = size - cursor
			}
			var written = 0
			while (true) {
				val next = written + 1
				cursor++
				bytes[written] = value.toByte()
				if (next == size) {
					output[0] = String(bytes, Charsets.ISO_8859_1)
					return
				}
				val current = source!![cursor]
				written = next
				// Subtracting a negative source byte raises the value; the byte conversion at the
				// write keeps only the low eight bits.
				value += -current
			}
		}

		/**
		 * Decodes an encoded string two chars at a time in 16 rounds,
		 * each round step done by a reflectively resolved helper.
		 */
		private fun decodeString(
			encoded: String?,
			length: Int,
			output: Array<Any?>
		) {
			val chars: CharArray?
			if (encoded == null) {
				chars = null
			} else {
				sequenceB = (sequenceA + 23) % 128
				chars = encoded.toCharArray()
			}
			val cursor = CharPairCursor()
			val result = CharArray(chars!!.size)
			cursor.position = 0
			val chunk = CharArray(2)
			// Each step reads chars at position and position+1, so the input needs an even number
			// of chars. The position moves only through the helper call after the rounds.
			while (cursor.position < chars.size) {
				chunk[0] = chars[cursor.position]
				chunk[1] = chars[cursor.position + 1]
				// The running sum starts at 58224 and drops by 40503 after each of the 16 rounds,
				// so the second round uses 17721.
				var sum = 58224
				var round = 0
				while (round < 16) {
					sequenceB = (sequenceA + 87) % 128
					val secondChar = chunk[1]
					val firstChar = chunk[0]
					// Mixes the first char with the sum and with the first char shifted left by 4,
					// plus the low 16 bits of keyC XORed with a 64-bit constant.
					val firstMix = (firstChar.code + sum) xor
							((firstChar.code shl 4) +
									(keyC.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt().toChar().code)
					val firstShift = firstChar.code ushr 5
					val firstKey = keyA
					val methodCache = LayoutInfo.methodCache
					try {
						var method = methodCache[693029573]
						if (method == null) {
							val owner = LayoutInfo.loadClass(
								(31626 - TextUtils.indexOf("", "", 0)).toChar(),
								KeyEvent.getDeadChar(0, 0) + 686,
								ExpandableListView.getPackedPositionGroup(0L) + 65
							) as Class<*>
							val name = arrayOfNulls<Any>(1)
							decodeCipherMethodName(0, 0, 0, name)
							val intType = Int::class.javaPrimitiveType
							method = owner.getMethod(name[0] as String, intType, intType, intType, intType)
							methodCache[693029573] = method
						}
						// The helper's result replaces the second char, which the second half of
						// the same round then reads.
						chunk[1] = (method as Method).invoke(
							null,
							secondChar.code,
							firstMix,
							firstShift,
							firstKey.code
						) as Char
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
					val head = chunk[0]
					val mixed = chunk[1]
					val secondMix = (mixed.code + sum) xor
							((mixed.code shl 4) +
									(keyB.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt().toChar().code)
					val secondShift = mixed.code ushr 5
					val secondKey = keyD
					try {
						var method = methodCache[693029573]
						if (method == null) {
							val complexToFloat = TypedValue.complexToFloat(0)
							val owner = LayoutInfo.loadClass(
								(31626 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
								(if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 686,
								-16777151 - Color.rgb(0, 0, 0)
							) as Class<*>
							val name = arrayOfNulls<Any>(1)
							decodeCipherMethodName(0, 0, 0, name)
							val intType = Int::class.javaPrimitiveType
							method = owner.getMethod(name[0] as String, intType, intType, intType, intType)
							methodCache[693029573] = method
						}
						// The first char is updated from the second char already replaced in this
						// round, so the two halves must stay in this order.
						chunk[0] = (method as Method).invoke(
							null,
							head.code,
							secondMix,
							secondShift,
							secondKey.code
						) as Char
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
					sum -= 40503
					round++
				}
				val position = cursor.position
				result[position] = chunk[0]
				result[position + 1] = chunk[1]
				// This helper, called with the cursor in both argument slots, is what moves
				// cursor.position past the pair just written.
				try {
					val methodCache = LayoutInfo.methodCache
					var method = methodCache[1611344572]
					if (method == null) {
						method = (LayoutInfo.loadClass(
							(31651 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
							(Process.myPid() shr 22) + 339,
							Drawable.resolveOpacity(0, 0) + 78
						) as Class<*>).getMethod("", Any::class.java, Any::class.java)
						methodCache[1611344572] = method
					}
					(method as Method).invoke(null, cursor, cursor)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}
			// Only the first length chars are kept, which drops any padding char that pairing
			// added.
			output[0] = String(result, 0, length)
		}

		/** Builds the name of the reflectively called round helper from [cipherNameBytes]. */
		private fun decodeCipherMethodName(
			count: Int,
			size: Byte,
			base: Int,
			output: Array<Any?>
		) {
			// Works like decodeMethodName, with a start value of 109 plus twice base. With size 0
			// the length is 1, so one byte is written and cipherNameBytes is not read.
			var value = base * 2 + 109
			val length = size * 4 + 1
			val source = cipherNameBytes
			var cursor = 3 - count * 4
			val bytes = ByteArray(length)
			if (source == null) {
				value = cursor - length
			}
			var written = 0
			while (true) {
				bytes[written] = value.toByte()
				if (++written == length) {
					output[0] = String(bytes, Charsets.ISO_8859_1)
					return
				}
				cursor++
				value += -source!![cursor]
			}
		}

		/**
		 * factory method of CustomField
		 *
		 * @param json JSON object holding the field
		 * @return CustomField instance
		 */
		fun fromJson(json: JSONObject): CustomField {
			val keyName = arrayOfNulls<Any>(1)
			// makeMeasureSpec(0, 0) yields 0, so the decoded key name is 5 chars long; the next
			// two names are 4 chars because Color.blue(0) and getDefaultSize(0, 0) give 0.
			decodeString("", 5 - View.MeasureSpec.makeMeasureSpec(0, 0), keyName)
			// optString returns an empty string rather than null when the property is missing, so
			// the field never receives a null key.
			val transformKey: String = json.optString(keyName[0] as String)
			val valueName = arrayOfNulls<Any>(1)
			decodeString("", Color.blue(0) + 4, valueName)
			val transformMsg: String = json.optString(valueName[0] as String)
			val typeName = arrayOfNulls<Any>(1)
			decodeString("", 4 - View.getDefaultSize(0, 0), typeName)
			val optString: String = json.optString((typeName[0] as String).intern())
			// Converts the raw type text through FieldType.fromValue before building the field.
			val fieldType: FieldType = FieldType.fromValue(optString)
			val customField = CustomField(transformKey, transformMsg, fieldType)
			val counter = indexB + 9
			slotB = counter % 128
			if (counter % 2 == 0) {
				return customField
			}
			throw NullPointerException()
		}

		/**
		 * Gives nameBytes a non-null array, so decodeMethodName keeps its normal start value
		 * instead of taking the null branch.
		 */
		private fun initData() {
			nameBytes = byteArrayOf()
			nameBytesSeed = 91
		}

		/**
		 * Sets the seed that decode passes to its per-char helper.
		 */
		private fun resetSeed() {
			seed = 1270198772
		}

		/**
		 * Gives cipherNameBytes a non-null array, so decodeCipherMethodName keeps its normal start
		 * value.
		 */
		private fun initEncoded() {
			cipherNameBytes = byteArrayOf()
			cipherNameBytesSeed = 10
		}
	}
}
