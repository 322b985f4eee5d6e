/*
 * Handles a Long callback by logging a debug message built at run time, then notifying
 * DelayedOnboardingHandler. It calls notifyAuthCompleted with the value first, then
 * notifyAuthReceived with config. The message comes from decryptString, which shifts each
 * character, maps it through a cached reflected method with key, and optionally rotates and
 * reverses the text, as CompleteProcessIdCallback does. Counters, key and string table live in the
 * companion object, so every instance shares them. Its init sets them once, before any instance
 * decodes.
 */
package com.telrofen.welcome_sdk

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import timber.log.Timber
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Each instance binds one handler and one config; invoke supplies the Long.
 */
internal class CreateDelayedOnboardingEntryCallback(
	private val handler: DelayedOnboardingHandler,
	private val config: FlowConfig,
) : Lambda<Unit>(1), Function1<Long, Unit> {

	/**
	 * State shared by all instances and touched by each call without locking.
	 */
	companion object {
		private var opIndexA: Int = 0
		private var opIndexB: Int = 0
		private var cipherIndex: Int = 0
		private var flagIndex: Int = 0
		@JvmStatic
		private var key: Int = 0
		@JvmStatic
		private var stringData: ByteArray? = null
		@JvmStatic
		private var stringSeed: Int = 0

		/**
		 * Fills the table, sets the counters and stores key directly rather than through a
		 * separate method.
		 */
		init {
			initStringData()
			opIndexA = 0
			opIndexB = 1
			cipherIndex = 0
			flagIndex = 1
			key = 1270198652
		}

		private fun initStringData() {
			stringData = ByteArray(0)
			stringSeed = 215
		}
	}

	/**
	 * Logs first, then notifies the handler, so the debug line comes before both handler calls.
	 */
	private fun onValue(l: Long) {
		val step = cipherIndex + 63
		flagIndex = step % 128
		val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
		val length = 55 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
		val offset = 124 - (ViewConfiguration.getTapTimeout() shr 16)
		val rotation = 21 - Color.blue(0)
		val result = arrayOfNulls<Any>(1)
		decryptString("", length, offset, true, rotation, result)
		Timber.d((result[0] as java.lang.String).intern())
		// Completion with the value is reported before the config is handed over; this order is
		// kept on every call.
		handler.notifyAuthCompleted(l)
		handler.notifyAuthReceived(config)
		val endStep = cipherIndex + 9
		flagIndex = endStep % 128
	}

	// Decodes an obfuscated string and stores it in result[0].
	private fun decryptString(
		encoded: String?,
		length: Int,
		offset: Int,
		reverse: Boolean,
		rotation: Int,
		result: Array<Any?>,
	) {
		val chars: CharArray?
		if (encoded != null) {
			// opIndexB is assigned only in init, where it becomes 1, so this step is always 72 and
			// even.
			val nullStep = opIndexB + 71
			opIndexA = nullStep % 128
			if (nullStep % 2 != 0) {
				encoded.toCharArray()
				throw NullPointerException()
			}
			chars = encoded.toCharArray()
		} else {
			chars = null
		}
		// As in CompleteProcessIdCallback, the loop relies on the reflected helper to advance
		// OverlayImagePainter.
		val approval = Approval()
		var decoded = CharArray(length)
		approval.OverlayImagePainter = 0
		while (approval.OverlayImagePainter < length) {
			val index = approval.OverlayImagePainter
			val loopStep = opIndexB + 47
			opIndexA = loopStep % 128
			approval.cancel = chars!![index]
			val shifted = (offset + approval.cancel.code).toChar()
			decoded[index] = shifted
			// The cached Method takes the shifted code and key and returns the character stored at
			// index.
			try {
				val cache = LayoutInfo.isDuplicateParentStateEnabled
				var method = cache[-1527143316]
				if (method == null) {
					val minVolume = AudioTrack.getMinVolume()
					val helper = LayoutInfo.CipherOutputStream(
						(41959 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
						(if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 2251,
						(ViewConfiguration.getScrollDefaultDelay() shr 16) + 29
					) as Class<*>
					val first: Byte = 0
					val second = (first - 1).toByte()
					val name = arrayOfNulls<Any>(1)
					// Passes half 0, so decodeMethodName yields a single character without reading
					// stringData.
					decodeMethodName(first, second.toInt(), (second + 1).toShort(), name)
					method = helper.getMethod(
						name[0] as String,
						Int::class.javaPrimitiveType,
						Int::class.javaPrimitiveType
					)
					cache[-1527143316] = method
				}
				decoded[index] = (method as Method).invoke(null, shifted.code, key) as Char
			} catch (th: Throwable) {
				throw th.cause ?: th
			}
			// The second cached helper receives the same Approval twice; the loop advances only
			// through it.
			try {
				val cache = LayoutInfo.isDuplicateParentStateEnabled
				var method = cache[1424251102]
				if (method == null) {
					val scrollFriction = ViewConfiguration.getScrollFriction()
					val helper = LayoutInfo.CipherOutputStream(
						Color.blue(0).toChar(),
						485 - (ViewConfiguration.getTouchSlop() shr 8),
						(if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 28
					) as Class<*>
					val first: Byte = 0
					val second = (first - 1).toByte()
					val name = arrayOfNulls<Any>(1)
					decodeMethodName(first, second.toInt(), (-second).toShort(), name)
					method = helper.getMethod(name[0] as String, Any::class.java, Any::class.java)
					cache[1424251102] = method
				}
				(method as Method).invoke(null, approval, approval)
			} catch (th: Throwable) {
				throw th.cause ?: th
			}
		}
		// The same left rotation applies: "abcde" with rotation 2 becomes "cdeab"; rotation must
		// not exceed length.
		if (rotation > 0) {
			approval.CipherOutputStream = rotation
			val copy = CharArray(length)
			System.arraycopy(decoded, 0, copy, 0, length)
			System.arraycopy(
				copy,
				0,
				decoded,
				length - approval.CipherOutputStream,
				approval.CipherOutputStream
			)
			System.arraycopy(
				copy,
				approval.CipherOutputStream,
				decoded,
				0,
				length - approval.CipherOutputStream
			)
		}
		// Reverses into a new array, then swaps it in, so the source array is never overwritten
		// mid-read.
		if (reverse) {
			val reversed = CharArray(length)
			approval.OverlayImagePainter = 0
			while (approval.OverlayImagePainter < length) {
				val index = approval.OverlayImagePainter
				reversed[index] = decoded[length - index - 1]
				try {
					val cache = LayoutInfo.isDuplicateParentStateEnabled
					var method = cache[1424251102]
					if (method == null) {
						val helper = LayoutInfo.CipherOutputStream(
							View.resolveSizeAndState(0, 0, 0).toChar(),
							(ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 485,
							29 - TextUtils.getTrimmedLength("")
						) as Class<*>
						val first: Byte = 0
						val second = (first - 1).toByte()
						val name = arrayOfNulls<Any>(1)
						decodeMethodName(first, second.toInt(), (-second).toShort(), name)
						method = helper.getMethod(name[0] as String, Any::class.java, Any::class.java)
						cache[1424251102] = method
					}
					(method as Method).invoke(null, approval, approval)
				} catch (th: Throwable) {
					throw th.cause ?: th
				}
			}
			decoded = reversed
		}
		result[0] = String(decoded)
	}

	/**
	 * Builds half * 2 + 1 bytes, starting from 101 - seed * 3 and adding the next stringData byte
	 * for each later one.
	 */
	private fun decodeMethodName(half: Byte, start: Int, seed: Short, result: Array<Any?>) {
		val data = stringData
		var value = 101 - seed * 3
		val size = half * 2 + 1
		var position = start + 4
		val bytes = ByteArray(size)
		var index = -1
		val last = size - 1
		// Without a table, the value is offset by last, which is 0 for the single-character names
		// requested here.
		if (data == null) {
			index = -1
			value = last + value
		}
		while (true) {
			index++
			position++
			bytes[index] = value.toByte()
			if (index == last) {
				// each byte becomes one character with a zero high byte
				result[0] = String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
				return
			}
			// Needs stringData to hold bytes from index start + 5 onward whenever more than one
			// character is built.
			value = data!![position] + value
		}
	}

	/**
	 * Advances cipherIndex from flagIndex, runs onValue, then derives flagIndex again from
	 * cipherIndex.
	 */
	override fun invoke(p1: Long) {
		val step = flagIndex + 17
		cipherIndex = step % 128
		onValue(p1)
		val endStep = cipherIndex + 113
		flagIndex = endStep % 128
	}
}
