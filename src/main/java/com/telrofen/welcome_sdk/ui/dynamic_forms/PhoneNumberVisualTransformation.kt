package com.telrofen.welcome_sdk.ui.dynamic_forms

import android.telephony.PhoneNumberUtils
import android.text.Selection
import com.google.i18n.phonenumbers.AsYouTypeFormatter
import com.google.i18n.phonenumbers.PhoneNumberUtil
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.input.OffsetMapping

class PhoneNumberVisualTransformation(
  countryCode: String = "",
  parser: PhoneNumberUtil
) : VisualTransformation {

  private val formatter = parser.getAsYouTypeFormatter(countryCode)

  /**
   * Formats a char and keeps the last formatted result.
   *
   * @param char char to format
   * @param isFinal whether this char sits right before the cursor
   */
  private fun formatChar(char: Char, isFinal: Boolean): String? {
    return if (isFinal) {
      formatter.inputDigitAndRememberPosition(char).also {
        // the formatter keeps this result as its current output
      }
    } else {
      formatter.inputDigit(char).also {
        // the formatter keeps this result as its current output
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
    formatter.clear()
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
        transformedToOriginal.add((processed - spaceSoFar).coerceAtLeast(0))
        processed++
      }
    }

    originalToTransformed.add(originalToTransformed.lastOrNull()?.plus(1) ?: 0)
    transformedToOriginal.add(transformedToOriginal.lastOrNull()?.plus(1) ?: 0)

    return Transformation(result, originalToTransformed, transformedToOriginal)
  }

  override fun filter(text: AnnotatedString): TransformedText {
    val saved = Selection.getSelectionEnd(text)
    val transformation = buildTransformation(text, saved)

    return TransformedText(
      AnnotatedString(transformation.formatted ?: ""),
      object : OffsetMapping {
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
