package androidx.databinding

import android.graphics.Bitmap
import android.graphics.Path
import android.graphics.Typeface
import android.text.Layout
import android.text.Spanned

import androidx.activity.d0_2
import androidx.lifecycle.d1_2

import b0.r_2

import bp.f2_2
import bp.u_2

import br.com.ilhasoft.support.validation.R

import coil.memory.MemoryCache

import com.google.android.gms.internal.measurement.ja_2
import com.google.android.gms.internal.vision.o0_2
import com.google.android.material.textfield.TextInputEditText

import g1.n_2

import gr.e0_2
import gr.r1_2
import gr.t0_2

import j1.f1_2
import j1.m0_2
import j1.v0_2

import java.text.BreakIterator
import java.util.ArrayList

import l2.a0_2
import l2.f0_2
import l2.z_2

import lr.o_2

import p6.v_2

import ur.b0_2
import ur.c0_2

import vd.g2_2
import vd.i2_2

import vq.Function1

import x.x1_2

import z1.b2_2

open class a_2 : f0_2, v_2, g2_2 {

    companion object {
        @JvmField
        val a: a_2 = a_2()

        @JvmField
        val b: a_2 = a_2()

        @JvmField
        val c: a_2 = a_2()

        @JvmStatic
        fun A(viewTagHolder: d1_2): e0_2 {
            // Reuses the scope already stored under this key, so repeated calls share one scope
            // and job.
            val existingScope: e0_2? =
                viewTagHolder.getTag("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY")
            if (existingScope != null) {
                return existingScope
            }
            val job: r1_2 = b7.b_2.e()
            t0_2.a
            val context: mq.e_2 = job.plus(o_2.a.Y())
            return viewTagHolder.setTagIfAbsent(
                "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY",
                androidx.lifecycle.d_2(context)
            )
        }

        @JvmStatic
        fun D(value: Any?, logger: u_2) {
            logger.b(
                f2_2.DEBUG,
                "%s is not %s", if (value != null) value.javaClass.canonicalName else "Hint",
                hp.i_2::class.java.canonicalName
            )
        }

        @JvmStatic
        fun G(
            left: Float,
            top: Float,
            right: Float,
            bottom: Float,
            topLeft: Float,
            topRight: Float,
            bottomRight: Float,
            bottomLeft: Float
        ): Path {
            val path = Path()
            var cornerRadiusTopLeft = topLeft
            var cornerRadiusTopRight = topRight
            var cornerRadiusBottomRight = bottomRight
            var cornerRadiusBottomLeft = bottomLeft

            // Ensure radii are not negative
            if (cornerRadiusTopLeft < 0) cornerRadiusTopLeft = 0f
            if (cornerRadiusTopRight < 0) cornerRadiusTopRight = 0f
            if (cornerRadiusBottomRight < 0) cornerRadiusBottomRight = 0f
            if (cornerRadiusBottomLeft < 0) cornerRadiusBottomLeft = 0f

            val width = right - left
            val height = bottom - top
            val minDimension = minOf(width, height)
            val maxRadius = minDimension / 2

            // Ensure radii are not more than half the smallest dimension
            if (cornerRadiusTopLeft > maxRadius) cornerRadiusTopLeft = maxRadius
            if (cornerRadiusTopRight > maxRadius) cornerRadiusTopRight = maxRadius
            if (cornerRadiusBottomRight > maxRadius) cornerRadiusBottomRight = maxRadius
            if (cornerRadiusBottomLeft > maxRadius) cornerRadiusBottomLeft = maxRadius

            // Equal radii at the clamp limit draw a circle of radius half the smaller side,
            // anchored at left/top. Example: width 100 and height 40 give maxRadius 20, so a
            // requested radius of 30 becomes 20.
            if (cornerRadiusTopLeft == cornerRadiusTopRight &&
                cornerRadiusTopRight == cornerRadiusBottomRight &&
                cornerRadiusBottomRight == cornerRadiusBottomLeft &&
                cornerRadiusTopLeft == maxRadius
            ) { // All corners are circular and max radius
                val radius = minDimension / 2f
                path.addCircle(left + radius, top + radius, radius, Path.Direction.CW)
                return path
            }

            // Start below the top-right corner, go counter-clockwise
            path.moveTo(right, top + cornerRadiusTopRight)
            if (cornerRadiusTopRight > 0) {
                // The control point sits on the true corner, so the quadratic bends from one edge
                // into the next.
                path.rQuadTo(0f, -cornerRadiusTopRight, -cornerRadiusTopRight, -cornerRadiusTopRight)
            } else {
                // With a zero radius these relative moves have zero length, leaving a square
                // corner.
                path.rLineTo(0f, -cornerRadiusTopRight)
                path.rLineTo(-cornerRadiusTopRight, 0f)
            }

            // Top edge
            path.rLineTo(
                -(width - cornerRadiusTopRight - cornerRadiusTopLeft),
                0f
            )

            // Top-Left corner
            if (cornerRadiusTopLeft > 0) {
                path.rQuadTo(-cornerRadiusTopLeft, 0f, -cornerRadiusTopLeft, cornerRadiusTopLeft)
            } else {
                path.rLineTo(-cornerRadiusTopLeft, 0f)
                path.rLineTo(0f, cornerRadiusTopLeft)
            }

            // Left edge
            path.rLineTo(
                0f,
                height - cornerRadiusTopLeft - cornerRadiusBottomLeft
            )

            // Bottom-Left corner
            if (cornerRadiusBottomLeft > 0) {
                path.rQuadTo(
                    0f,
                    cornerRadiusBottomLeft,
                    cornerRadiusBottomLeft,
                    cornerRadiusBottomLeft
                )
            } else {
                path.rLineTo(0f, cornerRadiusBottomLeft)
                path.rLineTo(cornerRadiusBottomLeft, 0f)
            }

            // Bottom edge
            path.rLineTo(
                width - cornerRadiusBottomLeft - cornerRadiusBottomRight,
                0f
            )

            // Bottom-Right corner
            if (cornerRadiusBottomRight > 0) {
                path.rQuadTo(
                    cornerRadiusBottomRight,
                    0f,
                    cornerRadiusBottomRight,
                    -cornerRadiusBottomRight
                )
            } else {
                path.rLineTo(cornerRadiusBottomRight, 0f)
                path.rLineTo(0f, -cornerRadiusBottomRight)
            }

            // Right edge
            path.rLineTo(
                0f,
                -(height - cornerRadiusBottomRight - cornerRadiusTopRight)
            )

            path.close()
            return path
        }

        @JvmStatic
        fun H(
            modifier: androidx.compose.ui.e_2,
            elevation: Float,
            shape: f1_2,
            spotColor: Long,
            i: Int
        ): androidx.compose.ui.e_2 {
            // Bits of i select default values for the omitted arguments
            val resolvedShape = if (i and 2 != 0) v0_2.a else shape
            // Clipping needs both flag bit 4 and a positive elevation.
            val clip = i and 4 != 0 && elevation.compareTo(0f) > 0
            val ambientColor = if (i and 8 != 0) m0_2.a else 0L
            val resolvedSpotColor = if (i and 0x10 != 0) m0_2.a else spotColor
            // compareTo uses Float's total order, where NaN ranks above every number, so a NaN
            // elevation counts as positive here; a plain > would be false.
            return if (elevation.compareTo(0f) > 0 || clip) {
                b2_2.a(
                    modifier, b2_2.a_5,
                    androidx.compose.ui.graphics.a_2.a(
                        androidx.compose.ui.e_2.a_2.b,
                        n_2(elevation, resolvedShape, clip, ambientColor, resolvedSpotColor)
                    )
                )
            } else {
                modifier
            }
        }

        // Maps a zero-based index to its one-based value, falling back to 1
        @JvmStatic
        fun I(i: Int): Int {
            // Example: I(2) returns 3; I(9) and I(-1) return 1.
            val values = intArrayOf(1, 2, 3, 4, 5, 6)
            for (value in values) {
                if (value == 0) {
                    throw NullPointerException()
                }
                if (value - 1 == i) {
                    return value
                }
            }
            return 1
        }

        @JvmStatic
        fun J(o0: o0_2): String {
            val wrapper = r9.d_2(o0)
            val sb = StringBuilder(o0.size())
            var i = 0
            while (true) {
                val source = wrapper.a as o0_2
                if (i >= source.size()) {
                    return sb.toString()
                }
                val c: Byte = source.e(i)
                when (c.toInt()) {
                    '\"'.code.toByte().toInt() -> sb.append("\\\"")
                    '\''.code.toByte().toInt() -> sb.append("\\'")
                    '\\'.code.toByte().toInt() -> sb.append("\\\\")
                    7 -> sb.append("\\a")
                    '\b'.code.toByte().toInt() -> sb.append("\\b")
                    '\t'.code.toByte().toInt() -> sb.append("\\t")
                    '\n'.code.toByte().toInt() -> sb.append("\\n")
                    11 -> sb.append("\\v")
                    12 -> sb.append("\\f")
                    '\r'.code.toByte().toInt() -> sb.append("\\r")
                    else -> {
                        if (c >= ' '.code.toByte() && c <= '~'.code.toByte()) { // printable ASCII
                            sb.append(c.toInt().toChar())
                        } else {
                            sb.append('\\')
                            // Bytes are signed, so values from 0x80 up are negative, fail the
                            // printable test and land here; the masks keep exactly three octal
                            // digits of the low byte. Example: byte 0xE9 (233 = 3*64 + 5*8 + 1) is
                            // written as \351.
                            sb.append((((c.toInt() ushr 6) and 3) + 48).toChar()) // octal escape
                            sb.append((((c.toInt() ushr 3) and 7) + 48).toChar())
                            sb.append(((c.toInt() and 7) + 48).toChar())
                        }
                    }
                }
                i++
            }
        }

        @JvmStatic
        fun j(from: Float, to: Float, i: Int): x.n_2<Float, x.o_2> {
            // Bit 2 replaces the target with 0; bits 4 and 8 switch each start time from 0 to
            // Long.MIN_VALUE.
            val finalTo = if (i and 2 != 0) 0.0f else to
            val baseStartTime = if (i and 4 != 0) Long.MIN_VALUE else 0L
            val initialStartTime = if (i and 8 != 0) Long.MIN_VALUE else 0L
            return x.n_2(
                x1_2.a_5,
                from,
                x.o_2(finalTo),
                baseStartTime,
                initialStartTime,
                false
            )
        }

        @JvmStatic
        fun k(
            str: String,
            serializer: rr.b_2
        ): b0_2 {
            return b0_2(str, c0_2(serializer))
        }

        @JvmStatic
        fun l(
            sx: FloatArray,
            leftRowIdx: Int,
            rightMatrix: FloatArray,
            rightColIdx: Int
        ): Float {
            val singleRowElementCount = 4
            // One element of a row-major 4x4 product: row leftRowIdx of sx times column
            // rightColIdx of rightMatrix. Both arrays need 16 entries and both indices must be 0
            // to 3. Example: row 1, column 2 uses sx[4..7] with rightMatrix[2], [6], [10] and
            // [14].
            val m11 =
                (sx[0 + singleRowElementCount * leftRowIdx] * rightMatrix[0 + rightColIdx] +
                        sx[1 + singleRowElementCount * leftRowIdx] * rightMatrix[rightColIdx + 4] +
                        sx[2 + singleRowElementCount * leftRowIdx] * rightMatrix[rightColIdx + 8] +
                        sx[3 + singleRowElementCount * leftRowIdx] * rightMatrix[rightColIdx + 12])
            return m11
        }

        @JvmStatic
        fun m(expected: Any?, actual: Any?, message: String?) {
            // Both null passes; exactly one null falls through to the generic failure below.
            if (expected == null || actual == null) {
                if (expected == null && actual == null) return
            } else {
                if (expected == actual) return
                if (expected is String && actual is String) {
                    val cleanMessage = message ?: ""
                    throw ts.a_2(cleanMessage, expected, actual)
                }
            }
            // s always throws AssertionError, so the next line is never reached.
            s(x(expected, actual, message))
            throw NullPointerException()
        }

        @JvmStatic
        fun n(
            editText: TextInputEditText,
            message: String?
        ) {
            // A null message falls back to the empty-field resource text.
            val message_value = message ?: editText.context.getString(
                R.string.error_message_empty_validation
            )
            val parent = f6.a_2(editText, true, message_value)
            val validationRules: MutableList<f6.a_2>?
            val tag = editText.getTag(R.id.validator_rule)
            // The list is kept in the view tag so repeated calls add rules to the same list; a tag
            // of any other type is replaced by a new list.
            if (tag != null && tag is MutableList<*>) {
                @Suppress("UNCHECKED_CAST")
                validationRules = tag as MutableList<f6.a_2>
            } else {
                validationRules = ArrayList()
                editText.setTag(R.id.validator_rule, validationRules)
            }
            validationRules.add(parent)
        }

        @JvmStatic
        fun o(
            onUndeliveredElement: Function1<Any?, Unit>,
            element: Any?,
            context: mq.e_2
        ) {
            // Reports through the context only when p produced something.
            p(onUndeliveredElement, element, null)?.let {
                gr.c0_2.a(context, it)
            }
        }

        @JvmStatic
        fun p(
            onUndeliveredElement: Function1<Any?, Unit>,
            element: Any?,
            cause: j7.a_2?
        ): j7.a_2? {
            return try {
                onUndeliveredElement.invoke(element)
                // Returns null when the handler succeeds and no cause was passed in.
                cause
            } catch (throwable: Throwable) {
                // A new wrapper is built when there is no earlier cause, or when that cause
                // already wraps this same throwable; otherwise the throwable goes to the existing
                // cause, which is returned.
                if (cause == null || cause.cause === throwable) j7.a_2(
                    d0_2.c(
                        "Exception in undelivered element handler for ",
                        element
                    ), throwable
                ) else {
                    iq.a_2.a(cause, throwable)
                    cause
                }
            }
        }

        @JvmStatic
        fun q(
            state: x.n_2<Float, x.o_2>,
            value: Float,
            velocity: Float,
            i: Int
        ): x.n_2<Float, x.o_2> {
            // A set bit keeps the field from state; a clear bit takes the argument or the
            // zero/false default.
            val resolvedValue = if (i and 1 != 0) state.value else value
            val resolvedVelocity = if (i and 2 != 0) state.c.a else velocity
            val baseStartTime = if (i and 4 != 0) state.f else 0L
            val initialStartTime = if (i and 8 != 0) state.i else 0L
            val running = if (i and 0x10 != 0) state.k else false
            return x.n_2(
                state.a,
                resolvedValue,
                x.o_2(resolvedVelocity),
                baseStartTime,
                initialStartTime,
                running
            )
        }

        @JvmStatic
        fun r(
            fontStyleName: String?,
            fontWeight: z_2,
            i: Int
        ): Typeface {
            // Only an empty name, flag 0 and weight z_2.l together return the shared default
            // typeface directly.
            if (i == 0 && fontWeight == z_2.l &&
                fontStyleName.isNullOrEmpty()
            ) {
                return Typeface.DEFAULT
            }
            val style: Int = r_2.f(fontWeight, i)
            // An empty name is treated like null and yields the default family in the computed
            // style.
            return if (fontStyleName.isNullOrEmpty()) {
                Typeface.defaultFromStyle(style)
            } else {
                Typeface.create(fontStyleName, style)
            }
        }

        @JvmStatic
        fun s(str: String?) {
            if (str == null) {
                throw AssertionError()
            } else {
                throw AssertionError(str)
            }
        }

        @JvmStatic
        fun t(index: Int, text: String?): Int {
            val configured = androidx.emoji2.text.d_2.c()
            var result: Int? = null
            val emojiCompat: androidx.emoji2.text.d_2?
            if (configured) {
                val instance = androidx.emoji2.text.d_2.a()
                // Emoji handling is used only when the instance is configured and b() reports 1;
                // otherwise only BreakIterator runs.
                emojiCompat = if (instance.b() == 1) instance else null
            } else {
                emojiCompat = null
            }
            if (emojiCompat != null) {
                com.google.android.play.core.appupdate.c_2.k("Not initialized yet", emojiCompat.b() == 1)
                if (text == null) {
                    throw NullPointerException("charSequence cannot be null")
                }
                val processor = emojiCompat.e.b
                val chars: CharSequence = text
                val spanEnd = run {
                    // Outside the text there is no emoji span, and -1 sends control to the
                    // BreakIterator fallback.
                    if (index < 0 || index >= chars.length) {
                        return@run -1
                    }
                    if (chars is Spanned) {
                        val spans = chars.getSpans(index, index + 1, j4.g_2::class.java)
                        if (spans.isNotEmpty()) {
                            // Inside an existing emoji span the next boundary is that span's end,
                            // so the cursor never lands within the emoji.
                            return@run chars.getSpanEnd(spans[0])
                        }
                    }
                    // The scan covers at most 16 characters either side of the index, clipped to
                    // the text bounds.
                    processor.c(
                        text, Math.max(0, index - 16), Math.min(text.length, index + 16), Int.MAX_VALUE, true,
                        androidx.emoji2.text.f_2.c_2(index)
                    ).c
                }
                if (spanEnd != -1) {
                    result = spanEnd
                }
            }
            if (result != null) {
                return result
            }
            val characterInstance = BreakIterator.getCharacterInstance()
            characterInstance.setText(text)
            // Returns BreakIterator.DONE when no boundary follows the index.
            return characterInstance.following(index)
        }

        @JvmStatic
        fun w(index: Int, text: String?): Int {
            val configured = androidx.emoji2.text.d_2.c()
            var result: Int? = null
            val emojiCompat: androidx.emoji2.text.d_2?
            if (configured) {
                val instance = androidx.emoji2.text.d_2.a()
                emojiCompat = if (instance.b() == 1) instance else null
            } else {
                emojiCompat = null
            }
            if (emojiCompat != null) {
                // Looks at the character before the cursor, since a backward step must cross what
                // lies behind it; index 0 stays 0.
                val preIndex = Math.max(0, index - 1)
                com.google.android.play.core.appupdate.c_2.k("Not initialized yet", emojiCompat.b() == 1)
                if (text == null) {
                    throw NullPointerException("charSequence cannot be null")
                }
                val processor = emojiCompat.e.b
                val chars: CharSequence = text
                val spanStart = run {
                    if (preIndex < 0 || preIndex >= chars.length) {
                        return@run -1
                    }
                    if (chars is Spanned) {
                        val spans = chars.getSpans(preIndex, preIndex + 1, j4.g_2::class.java)
                        if (spans.isNotEmpty()) {
                            return@run chars.getSpanStart(spans[0])
                        }
                    }
                    processor.c(
                        text, Math.max(0, preIndex - 16), Math.min(text.length, preIndex + 16), Int.MAX_VALUE, true,
                        androidx.emoji2.text.f_2.c_2(preIndex)
                    ).b
                }
                if (spanStart != -1) {
                    result = spanStart
                }
            }
            if (result != null) {
                return result
            }
            val characterInstance = BreakIterator.getCharacterInstance()
            characterInstance.setText(text)
            // Without an emoji match this gives the previous grapheme boundary, or
            // BreakIterator.DONE when there is none.
            return characterInstance.preceding(index)
        }

        @JvmStatic
        fun x(
            expected: Any?,
            actual: Any?,
            message: String?
        ): String {
            // A null or empty message adds no prefix.
            val pre = if (message != null && message != "") "$message " else ""
            val expectedString: String = expected.toString()
            val actualString: String = actual.toString()
            // When both strings match, class names are added, so Integer 1 against Long 1 shows as
            // java.lang.Integer<1> and java.lang.Long<1>.
            if (expectedString == actualString) {
                return a3.h_2.d(pre, "expected: ")
                    .append(y(expected, expectedString))
                    .append(" but was: ")
                    .append(y(actual, actualString)).toString()
            }
            return "${pre}expected:<$expectedString> but was:<$actualString>"
        }

        @JvmStatic
        fun y(value: Any?, stringRepresentation: String): String {
            val className = if (value == null) "null" else value.javaClass.name
            return "$className<$stringRepresentation>"
        }

        @JvmStatic
        fun z(layout: Layout, i: Int, preferPrevious: Boolean): Int {
            // Offsets at or past either end clamp to the first or last line.
            if (i <= 0) {
                return 0
            }
            if (i >= layout.text.length) {
                return layout.lineCount - 1
            }
            // Find the raw line index for the given index
            val lineForOffsetIndex = layout.getLineForOffset(i)
            val startIndexForLine = layout.getLineStart(lineForOffsetIndex)
            val endIndexForLine = layout.getLineEnd(lineForOffsetIndex)

            return when {
                // The character is at the start of a line.
                startIndexForLine == i -> if (preferPrevious) lineForOffsetIndex - 1 else lineForOffsetIndex
                // The character is at the end of a line.
                endIndexForLine == i -> if (preferPrevious) lineForOffsetIndex else lineForOffsetIndex + 1
                // The character is in the middle of a line.
                else -> lineForOffsetIndex
            }
        }
    }

    fun E(i: Int) {
        synchronized(this) {
            return
        }
    }

    /**
     * These cache methods keep nothing: b always returns null and f always returns false.
     */
    override fun a(i: Int) {}

    override fun b(key: MemoryCache.Key): p6.l_2.a_2? {
        return null
    }

    override fun c(key: MemoryCache.Key, bitmap: Bitmap, flag: Boolean, i: Int) {}

    override fun d(fontFamily: a0_2, fontWeight: z_2, i: Int): Typeface {
        var fontStyleName: String = fontFamily.f
        val weight = fontWeight.a / 100

        // The bucket is the weight divided by 100 with integer division. Example: 300 gives 3 and
        // the light suffix, 500 medium, 900 black.
        fontStyleName = if (weight in 0..1) {
            com.telrofen.welcome_sdk.a_2.a(fontStyleName, "-thin")
        } else if (weight in 2..3) {
            com.telrofen.welcome_sdk.a_2.a(fontStyleName, "-light")
        } else if (weight == 4) {
            fontStyleName // No suffix for normal
        } else if (weight == 5) {
            com.telrofen.welcome_sdk.a_2.a(fontStyleName, "-medium")
        } else if (weight in 6..7) {
            fontStyleName // No suffix for bold, it's handled by style
        } else if (weight in 8..10) {
            com.telrofen.welcome_sdk.a_2.a(fontStyleName, "-black")
        } else {
            fontStyleName
        }

        if (!fontStyleName.isNullOrEmpty()) {
            // Create the styled typeface
            val styledTypeface = r(fontStyleName, fontWeight, i)
            // Use it only if it differs from the default fallbacks.
            if (styledTypeface !=
                Typeface.create(Typeface.DEFAULT, r_2.f(fontWeight, i)) &&
                styledTypeface != r(null, fontWeight, i)
            ) {
                return styledTypeface
            }
        }

        // Otherwise fall back to the base family
        return r(fontFamily.f, fontWeight, i)
    }

    override fun f(bitmap: Bitmap): Boolean {
        return false
    }

    override fun g(fontWeight: z_2, i: Int): Typeface {
        return r(null, fontWeight, i)
    }

    override fun zza(): Any? {
        i2_2.a
        return ja_2.b.zza().zzs()
    }
}
