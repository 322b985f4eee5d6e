/*
 * Builds geometry and validation helpers used from Java through static members: a
 * rounded-rectangle `Path` with per-corner radii, one element of a 4x4 matrix product, and a
 * text-layout line lookup that can lean toward the previous or next line at line boundaries.
 * `addEmptyRule` attaches an `EmptyRule` to a `TextInputEditText` by keeping a list of rules in
 * the view's tag under `R.id.validator_rule`, so repeated calls add to one shared list. The other
 * members format a class-qualified string, always throw an `AssertionError`, or map an index to a
 * value; no state is shared between helpers.
 */
package app.viewmodel

import android.graphics.Path
import android.text.Layout

import br.com.ilhasoft.support.validation.R
import br.com.ilhasoft.support.validation.rule.EmptyRule

import com.google.android.material.textfield.TextInputEditText

import java.util.ArrayList

/** The empty-field rule, and path, matrix and text-layout helpers. */
open class ScopeAndViewHelpers {

    companion object {
        /**
         * `a`, `b` and `c` are three separate instances created when the companion object loads,
         * so each has its own monitor for `E`.
         */
        @JvmField
        val a: ScopeAndViewHelpers = ScopeAndViewHelpers()

        @JvmField
        val b: ScopeAndViewHelpers = ScopeAndViewHelpers()

        @JvmField
        val c: ScopeAndViewHelpers = ScopeAndViewHelpers()

        /**
         * Radii are clamped to the range from 0 to half the shorter side, then corners are drawn
         * with quadratic curves whose control point is the sharp corner. For example, (0,0,100,60)
         * with radii 10, 40, -5, 10 gives maxRadius 30, so top-right becomes 30 and bottom-right
         * becomes 0. The path then runs (100,30) to (70,0), (10,0), (0,10), (0,50), (10,60),
         * (100,60) and back to (100,30).
         */
        @JvmStatic
        fun roundedRectPath(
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

            // This shortcut is taken only when all four radii equal maxRadius. It draws a circle
            // whose diameter is the shorter side, anchored at the top-left, rather than tracing
            // the edges.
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
            // With a zero radius the two relative lines have zero length, so the corner stays
            // square and the pen stays put for the next edge.
            if (cornerRadiusTopRight > 0) {
                path.rQuadTo(0f, -cornerRadiusTopRight, -cornerRadiusTopRight, -cornerRadiusTopRight)
            } else {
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

            // Each straight edge subtracts the radii at both of its ends, so the relative moves
            // sum to zero and closing returns exactly to the start.
            path.close()
            return path
        }

        // Maps a zero-based index to its one-based value, falling back to 1
        @JvmStatic
        fun I(i: Int): Int {
            // `I(3)` returns 4, and any index outside 0..5, such as -1 or 6, returns the fallback
            // 1.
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

        /**
         * Both arrays are row-major 4x4 matrices. The result is row `leftRowIdx` of `sx` dotted
         * with column `rightColIdx` of `rightMatrix`. For row 1 and column 2, that is `sx[4..7]`
         * times `rightMatrix[2]`, `[6]`, `[10]` and `[14]`. Indices must stay in 0..3 or the array
         * access throws.
         */
        @JvmStatic
        fun matrixProductElement(
            sx: FloatArray,
            leftRowIdx: Int,
            rightMatrix: FloatArray,
            rightColIdx: Int
        ): Float {
            val singleRowElementCount = 4
            val m11 =
                (sx[0 + singleRowElementCount * leftRowIdx] * rightMatrix[0 + rightColIdx] +
                        sx[1 + singleRowElementCount * leftRowIdx] * rightMatrix[rightColIdx + 4] +
                        sx[2 + singleRowElementCount * leftRowIdx] * rightMatrix[rightColIdx + 8] +
                        sx[3 + singleRowElementCount * leftRowIdx] * rightMatrix[rightColIdx + 12])
            return m11
        }

        /**
         * A null message falls back to the library's empty-validation string resource.
         */
        @JvmStatic
        fun addEmptyRule(
            editText: TextInputEditText,
            message: String?
        ) {
            val message_value = message ?: editText.context.getString(
                R.string.error_message_empty_validation
            )
            val parent = EmptyRule(editText, true, message_value)
            val validationRules: MutableList<EmptyRule>?
            val tag = editText.getTag(R.id.validator_rule)
            // An existing list tag is reused, so rules from earlier calls are kept. A missing tag,
            // or one that is not a list, is replaced by a new list stored on the view.
            if (tag != null && tag is MutableList<*>) {
                @Suppress("UNCHECKED_CAST")
                validationRules = tag as MutableList<EmptyRule>
            } else {
                validationRules = ArrayList()
                editText.setTag(R.id.validator_rule, validationRules)
            }
            // Nothing checks for duplicates, so calling this twice for one field stores two rules.
            validationRules.add(parent)
        }

        /**
         * Never returns normally. It throws `AssertionError` with `str` as its message, or with no
         * message when `str` is null.
         */
        @JvmStatic
        fun s(str: String?) {
            if (str == null) {
                throw AssertionError()
            } else {
                throw AssertionError(str)
            }
        }

        /**
         * For example, `y(42, "42")` returns `java.lang.Integer<42>`, and a null value gives
         * `null<...>`.
         */
        @JvmStatic
        fun y(value: Any?, stringRepresentation: String): String {
            val className = if (value == null) "null" else value.javaClass.name
            return "$className<$stringRepresentation>"
        }

        /**
         * Offsets at or below 0 map to the first line, and offsets at or past the text length map
         * to the last line, before the layout is asked.
         */
        @JvmStatic
        fun lineForOffset(layout: Layout, i: Int, preferPrevious: Boolean): Int {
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

            // The start-of-line check comes first. Because i is above 0 here, a match there means
            // the line index is at least 1, so stepping back to the previous line cannot go below
            // 0.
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

    /**
     * Takes and immediately releases this instance's monitor, so a call waits while another thread
     * holds the lock on the same instance.
     */
    fun E(i: Int) {
        synchronized(this) {
            return
        }
    }
}
