/*
 * Gives ViewEvent.ClickEvent value equality over its view and id, and a toString that assembles
 * text pieces produced at run time. Each piece comes from decryptString, which shifts every input
 * character by an offset and passes it through a method looked up by reflection. That method is
 * cached in LayoutInfo.isDuplicateParentStateEnabled, and the result may then be rotated and
 * reversed. Reflected method names come from methodName, which reads the companion's nameData; the
 * companion's init sets that state before any decoding runs.
 */
package com.telrofen.welcome_sdk.commons.extensions

import android.graphics.Color
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.StringUtils2
import java.lang.reflect.Method

sealed interface ViewEvent {
  class ClickEvent {
    private val view: View? = null
    private val id: Long = 0L

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ClickEvent) return false

      if (view != other.view) return false
      if (id != other.id) return false

      return true
    }

    /**
     * Uses the same two fields as equals, so equal events hash alike; a null view counts as 0.
     */
    override fun hashCode(): Int = 31 * (view?.hashCode() ?: 0) + id.hashCode()

    override fun toString(): String {
      val friction = ViewConfiguration.getScrollFriction()
      // The 65 is only the initial capacity, and the builder grows if the text is longer.
      val builder = StringBuilder(65)
        .append(
          decryptString(
            "",
            16 - Color.argb(0, 0, 0, 0),
            230 - KeyEvent.keyCodeFromString(""),
            true,
            (ViewConfiguration.getLongPressTimeout() shr 16) + 2
          ).intern()
        )
        .append(view)
        .append(
          decryptString(
            "",
            13 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1),
            -16776992 - Color.rgb(0, 0, 0),
            false,
            60 - AndroidCharacter.getMirror('0').code
          ).intern()
        )
        .append(id)
      // The third piece and the builder go to StringUtils2.appendAndBuild, and its result is what
      // toString returns.
      return StringUtils2.appendAndBuild(
        decryptString(
          "",
          -Process.getGidForName(""),
          (KeyEvent.getMaxKeyCode() shr 16) + 175,
          true,
          1 - KeyEvent.keyCodeFromString("")
        ),
        builder
      )
    }
    private companion object {
      private var nameData: ByteArray? = null
      private var nameDataSeed = 0
      private var cipherKey = 0

      /**
       * Runs on first access to the companion, so nameData, nameDataSeed and cipherKey are set
       * before decryptString or methodName reads them.
       */
      init {
        initCipherState()

      }
      private inline fun initCipherState() {
        nameData = byteArrayOf()
        nameDataSeed = 225
        cipherKey = 1270198752
      }

      // Decodes an obfuscated string: shifts each char, maps it through a
      // reflectively loaded routine, then optionally rotates and reverses it.
      private fun decryptString(
        encrypted: String?,
        length: Int,
        offset: Int,
        reverse: Boolean,
        rotation: Int
      ): String {
        // encrypted must be non-null and hold at least length characters, or the chars!! access or
        // the indexing throws.
        val chars = encrypted?.toCharArray()
        val state = Approval()
        var result = CharArray(length)
        state.OverlayImagePainter = 0
        // The body never increments OverlayImagePainter itself, so the loop ends only because
        // advanceIndex's reflected call moves it forward.
        while (state.OverlayImagePainter < length) {
          val index = state.OverlayImagePainter
          state.cancel = chars!![index]
          val shifted = (offset + state.cancel.code).toChar()
          result[index] = shifted
          try {
            val cache = LayoutInfo.isDuplicateParentStateEnabled
            var mapChar = cache[-1527143316]
            // The Method is resolved once and stored in the shared cache under a fixed key, so
            // later characters and later calls skip class loading and getMethod.
            if (mapChar == null) {
              val cls = LayoutInfo.CipherOutputStream(
                (41959 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                2251 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                (ViewConfiguration.getLongPressTimeout() shr 16) + 29
              ) as Class<*>
              mapChar = cls.getMethod(methodName(0, 0, 0), Integer.TYPE, Integer.TYPE)
              cache[-1527143316] = mapChar
            }
            // The shifted character stored just above is overwritten here by the value the
            // reflected method returns for the shifted code and cipherKey.
            result[index] = (mapChar as Method).invoke(null, shifted.code, cipherKey) as Char
          } catch (e: Throwable) {
            // Method.invoke wraps failures in InvocationTargetException, so rethrowing the cause
            // surfaces the underlying error to the caller.
            throw e.cause ?: e
          }
          advanceIndex(state) {
            val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            LayoutInfo.CipherOutputStream(
              (ViewConfiguration.getTouchSlop() shr 8).toChar(),
              TextUtils.getCapsMode("", 0, 0) + 485,
              (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1) + 29
            )
          }
        }
        // Rotates left by rotation, moving the first rotation characters to the end: with length 5
        // and rotation 2, "abcde" becomes "cdeab". rotation must not exceed length, or arraycopy
        // throws.
        if (rotation > 0) {
          state.CipherOutputStream = rotation
          val copy = CharArray(length)
          // The copy keeps the original order, because both arraycopy calls read it while writing
          // into result.
          System.arraycopy(result, 0, copy, 0, length)
          System.arraycopy(copy, 0, result, length - state.CipherOutputStream, state.CipherOutputStream)
          System.arraycopy(copy, state.CipherOutputStream, result, 0, length - state.CipherOutputStream)
        }
        if (reverse) {
          val reversed = CharArray(length)
          state.OverlayImagePainter = 0
          while (state.OverlayImagePainter < length) {
            val index = state.OverlayImagePainter
            // Mirrors position i to length - i - 1, so "abc" becomes "cba"; it works on the
            // already rotated result.
            reversed[index] = result[length - index - 1]
            advanceIndex(state) {
              val friction = ViewConfiguration.getScrollFriction()
              val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
              LayoutInfo.CipherOutputStream(
                (1 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1)).toChar(),
                (ViewConfiguration.getScrollBarSize() shr 8) + 485,
                (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 28
              )
            }
          }
          result = reversed
        }
        return String(result)
      }

      // Moves the decoding position forward through a reflectively loaded routine.
      private inline fun advanceIndex(state: Approval, loadClass: () -> Any?) {
        // Because the function is inline, the loadClass lambda is evaluated only on a cache miss,
        // so the class is loaded once per cache entry.
        try {
          val cache = LayoutInfo.isDuplicateParentStateEnabled
          var advance = cache[1424251102]
          if (advance == null) {
            val cls = loadClass() as Class<*>
            advance = cls.getMethod(methodName(0, 0, 1), Any::class.java, Any::class.java)
            cache[1424251102] = advance
          }
          (advance as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }

      // Builds the name of a reflectively called method from the seed bytes.
      private fun methodName(start: Byte, lengthSeed: Byte, valueSeed: Byte): String {
        // With all seeds zero, length is 1, so the loop stores one byte taken from value and
        // returns before any nameData byte is read.
        val length = 1 - lengthSeed * 3
        var value = 101 - valueSeed * 3
        val data = nameData
        var index = 3 - start * 3
        val out = ByteArray(length)
        var position = 0
        // Only a null nameData folds index into value.
        if (data == null) {
          value += index
        }
        // Each pass stores the current value as a byte and then adds the next nameData byte; under
        // ISO-8859-1 each byte maps to exactly one char.
        while (true) {
          index++
          out[position++] = value.toByte()
          if (position == length) {
            return String(out, Charsets.ISO_8859_1)
          }
          value += data!![index]
        }
      }

    }



  }



}
