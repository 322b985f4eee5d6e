package com.telrofen.welcome_sdk.ui.dynamic_forms

import android.telephony.PhoneNumberUtils
import android.text.Selection
import bo.a_2
import bo.e_2
import g2.b_2
import m2.p0_2
import m2.q0_2
import m2.x_2

class PhoneNumberVisualTransformation(
  countryCode: String = "",
  parser: e_2
) : q0_2 {

  private val formatter = a_2(countryCode, parser)

  /**
   * Formats a char and keeps the last formatted result.
   *
   * @param char char to format
   * @param isFinal whether this char sits right before the cursor
   */
  private fun formatChar(char: Char, isFinal: Boolean): String? {
    return if (isFinal) {
      formatter.k(char, true).also {
        formatter.a = it
      }
    } else {
      formatter.k(char, false).also {
        formatter.a = it
      }
    }
  }

  /**
   * Data class to represent the result of this formatting.
   * @param formatted Formatted phone number string.
   * @param originalToTransformed Offset mapping from unformatted string to formatted string.
   * @param transformedToOriginal Offset mapping from formatted string to unformatted string.
   */
  data class Transformation(
    val formatted: String?,
    val originalToTransformed: List<Int>,
    val transformedToOriginal: List<Int>
  )

  /**
   * Formats the whole string.
   */
  private fun buildTransformation(text: CharSequence, cursor: Int): Transformation {
    formatter.g()
    var charsSoFar = 0
    // index of the char right before the cursor
    val lastIndex = cursor - 1
    var c = 0.toChar()
    var isSeparator = false
    var result: String? = null
    for (char in text) {
      if (PhoneNumberUtils.isNonSeparator(char)) {
        if (c != 0.toChar()) {
          result = formatChar(c, isSeparator)
          isSeparator = false
        }
        c = char
      }

      if (charsSoFar == lastIndex) {
        isSeparator = true
      }

      charsSoFar++
    }
    if (c != 0.toChar()) result = formatChar(c, isSeparator)

    val originalToTransformed = ArrayList<Int>()
    val transformedToOriginal = ArrayList<Int>()
    if (result != null) {
      var processed = 0
      var spaceSoFar = 0
      result.forEach { resultChar ->
        if (!PhoneNumberUtils.isNonSeparator(resultChar)) {
          spaceSoFar++
        } else {
          originalToTransformed.add(processed)
        }
        transformedToOriginal.add(processed - spaceSoFar)
        processed++
      }
    }

    originalToTransformed.add(originalToTransformed.lastOrNull()?.plus(1) ?: 0)
    transformedToOriginal.add(transformedToOriginal.lastOrNull()?.plus(1) ?: 0)

    return Transformation(result, originalToTransformed, transformedToOriginal)
  }

  override fun filter(text: b_2): p0_2 {
    val saved = Selection.getSelectionEnd(text)
    val transformation = buildTransformation(text, saved)

    return p0_2(
      b_2(transformation.formatted ?: ""),
      object : x_2 {
        override fun originalToTransformed(offset: Int): Int {
          return transformation.let {
            it.originalToTransformed[offset.coerceIn(it.originalToTransformed.indices)]
          }
        }

        override fun transformedToOriginal(offset: Int): Int = transformation.let {
          it.transformedToOriginal[offset.coerceIn(it.transformedToOriginal.indices)]
        }
      }
    )
  }
}
