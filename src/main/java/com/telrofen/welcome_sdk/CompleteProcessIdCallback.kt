/*
 * Reports a Throwable through Timber at error level, using a message text built at run time.
 * invoke first advances the shared counters, then calls dispatchDisplayHint. That method picks one
 * of two parameter sets from a parity check, has decryptString write the message into a one-slot
 * result array, and logs it. decryptString shifts each input character, passes it through a static
 * method resolved by reflection and cached in LayoutInfo.isDuplicateParentStateEnabled, and can
 * then rotate and reverse the text. The init block must set the string table, counters and key
 * before any decoding runs.
 */
package com.telrofen.welcome_sdk

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import timber.log.Timber
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * A singleton that can be passed wherever a (Throwable) -> Unit is expected; Lambda(1) records an
 * arity of one.
 */
internal object CompleteProcessIdCallback : Lambda<Unit>(1), Function1<Throwable, Unit> {
	/**
	 * Counters are stepped by fixed amounts modulo 128. Only the parity of steps built on
	 * flagIndex chooses a branch.
	 */
	private var opIndexA: Int
	private var opIndexB: Int
	private var cipherIndex: Int
	private var flagIndex: Int
	@JvmStatic
	private var key: Int = 0
	@JvmStatic
	private var stringData: ByteArray? = null
	@JvmStatic
	private var stringSeed: Int = 0

	/**
	 * Runs on first access to the object, so the table, counters and key are ready before invoke
	 * can reach decryptString.
	 */
	init {
		initStringData()
		opIndexA = 0
		opIndexB = 1
		cipherIndex = 0
		flagIndex = 1
		DecryptKey()
		// flagIndex was just set to 1, so step is 126; cipherIndex becomes 126 and the even step
		// skips the branch.
		val step = flagIndex + 125
		cipherIndex = step % 128
		if (step % 2 != 0) {
			75 / 0
		}
	}

	/**
	 * The parity of flagIndex + 121 picks the branch. On the first invoke after init, flagIndex is
	 * (126 + 29) % 128 = 27, so step is 148, which is even, and the first branch runs.
	 */
	private fun dispatchDisplayHint(e: Throwable) {
		val step = flagIndex + 121
		cipherIndex = step % 128
		if (step % 2 == 0) {
			// Length, offset and rotation combine platform calls with constants; myTid feeds the
			// rotation amount in both branches.
			val length = KeyEvent.getModifierMetaStateMask().toByte() + 53
			val offset = ImageFormat.getBitsPerPixel(0) + 174
			val rotation = 5 - (android.os.Process.myTid() shr 22)
			val result = arrayOfNulls<Any>(1)
			decryptString("", length, offset, false, rotation, result)
			// intern returns the pooled copy of the decoded message, which is then logged together
			// with e.
			Timber.e(e, (result[0] as java.lang.String).intern())
		} else {
			val length = 113 shl KeyEvent.getModifierMetaStateMask().toByte().toInt()
			val offset = 10965 / ImageFormat.getBitsPerPixel(1)
			val rotation = (android.os.Process.myTid() shl 115) * 4
			val result = arrayOfNulls<Any>(1)
			decryptString("", length, offset, true, rotation, result)
			// Passes a one-element array of null as the format arguments for the message.
			Timber.e(e, (result[0] as java.lang.String).intern(), *arrayOfNulls<Any>(1))
		}
		// cipherIndex becomes 20 on that first call, since (27 + 89) % 128 = 116 would follow only
		// from a different flagIndex; it is recomputed from flagIndex each time.
		val endStep = flagIndex + 89
		cipherIndex = endStep % 128
	}

	@JvmStatic
	fun DecryptKey() {
		this.key = 1270198568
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
		// A null encoded leaves chars null, so only length 0 avoids a failure in the loop;
		// otherwise encoded needs at least length characters.
		val chars: CharArray?
		if (encoded != null) {
			val nullStep = opIndexA + 1
			opIndexB = nullStep % 128
			chars = encoded.toCharArray()
		} else {
			chars = null
		}
		// Approval carries the loop index, the current character and the rotation amount, so the
		// reflected helpers can read and change them.
		val approval = Approval()
		var decoded = CharArray(length)
		approval.OverlayImagePainter = 0
		val startStep = opIndexA + 123
		opIndexB = startStep % 128
		while (approval.OverlayImagePainter < length) {
			val index = approval.OverlayImagePainter
			val loopStep = opIndexB + 93
			opIndexA = loopStep % 128
			approval.cancel = chars!![index]
			// toChar keeps the low 16 bits of the sum. For example, offset 10 on code 65 gives 75.
			val shifted = (offset + approval.cancel.code).toChar()
			decoded[index] = shifted
			try {
				// The Method is cached under a fixed key. On a miss, the class comes from
				// LayoutInfo.CipherOutputStream and the name from decodeMethodName, so later
				// characters skip the lookup.
				val cache = LayoutInfo.isDuplicateParentStateEnabled
				var method = cache[-1527143316]
				if (method == null) {
					val pointLength = PointF.length(0.0f, 0.0f)
					val helper = LayoutInfo.CipherOutputStream(
						(View.combineMeasuredStates(0, 0) + 41959).toChar(),
						(ViewConfiguration.getTapTimeout() shr 16) + 2251,
						29 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
					) as Class<*>
					val first: Byte = -1
					val second = (first + 1).toByte()
					val name = arrayOfNulls<Any>(1)
					decodeMethodName(first.toShort(), second.toShort(), second + 1, name)
					method = helper.getMethod(
						name[0] as String,
						Int::class.javaPrimitiveType,
						Int::class.javaPrimitiveType
					)
					cache[-1527143316] = method
				}
				// The helper's Char result replaces the shifted character at the same index.
				decoded[index] = (method as Method).invoke(null, shifted.code, key) as Char
			} catch (th: Throwable) {
				// Rethrows the cause of a reflective wrapper so the helper's own exception
				// surfaces, or the throwable itself if it has no cause.
				throw th.cause ?: th
			}
			// This loop never increments OverlayImagePainter itself, so it ends only because this
			// helper, given the Approval twice, advances it.
			try {
				val cache = LayoutInfo.isDuplicateParentStateEnabled
				var method = cache[1424251102]
				if (method == null) {
					val pointLength = PointF.length(0.0f, 0.0f)
					val helper = LayoutInfo.CipherOutputStream(
						(if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toChar(),
						485 - TextUtils.indexOf("", "", 0, 0),
						TextUtils.getOffsetAfter("", 0) + 29
					) as Class<*>
					val first: Byte = -1
					val second = (first + 1).toByte()
					val name = arrayOfNulls<Any>(1)
					decodeMethodName(first.toShort(), second.toShort(), second.toInt(), name)
					method = helper.getMethod(name[0] as String, Any::class.java, Any::class.java)
					cache[1424251102] = method
				}
				(method as Method).invoke(null, approval, approval)
			} catch (th: Throwable) {
				throw th.cause ?: th
			}
		}
		// Rotates left by rotation. For example, length 5, rotation 2, "abcde" becomes "cdeab".
		// rotation above length makes arraycopy throw.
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
			val rotateStep = opIndexB + 47
			opIndexA = rotateStep % 128
		}
		// Mirrors the text, turning "cdeab" into "baedc"; again the index advances only through
		// the reflected call.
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
						val maxVolume = AudioTrack.getMaxVolume()
						val helper = LayoutInfo.CipherOutputStream(
							(-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
							Color.alpha(0) + 485,
							(if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 28
						) as Class<*>
						val first: Byte = -1
						val second = (first + 1).toByte()
						val name = arrayOfNulls<Any>(1)
						decodeMethodName(first.toShort(), second.toShort(), second.toInt(), name)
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
	 * Produces half * 2 + 1 bytes. The first byte comes from seed * 3 + 98, and each later one
	 * subtracts the next stringData byte. With half 0, as every caller here passes, one character
	 * results and stringData is not read.
	 */
	private fun decodeMethodName(start: Short, half: Short, seed: Int, result: Array<Any?>) {
		var position = start + 4
		val data = stringData
		val size = half * 2 + 1
		var value = seed * 3 + 98
		val bytes = ByteArray(size)
		var index = 0
		// The start position is folded into the value only when no table exists.
		if (data == null) {
			value = -position + value
		}
		while (true) {
			val next = index + 1
			bytes[index] = value.toByte()
			if (next == size) {
				// each byte becomes one character with a zero high byte
				result[0] = String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
				return
			}
			position++
			val delta = data!![position]
			index = next
			value = -delta + value
		}
	}

	/**
	 * Called from init before the counters are set.
	 */
	private fun initStringData() {
		stringData = ByteArray(0)
		stringSeed = 49
	}

	/**
	 * Advances flagIndex from cipherIndex before dispatchDisplayHint, whose branch reads
	 * flagIndex.
	 */
	override fun invoke(p1: Throwable) {
		val step = cipherIndex + 29
		flagIndex = step % 128
		dispatchDisplayHint(p1)
		val endStep = flagIndex + 49
		cipherIndex = endStep % 128
	}
}
