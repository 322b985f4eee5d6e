/*
 * A view model for a phone-number form field: it keeps a FormsPhoneInputUiState that
 * BaseFormsViewModel holds in _state, and replaces it with a copy on each change. Text edits store
 * the answer and look up a country name, and a button press either emits ActionEvent.Done or flags
 * the text as invalid. All parsing goes through libphonenumber, with answerKey passed as the
 * default region. The companion builds string constants by feeding characters through static
 * methods that are found by reflection and cached in LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel

import android.graphics.Color
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecoderState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.data.local.CountryIso2
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.ActionEvent
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsPhoneInputUiState
import java.lang.reflect.Method
import timber.log.Timber
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil

class FormsPhoneInputViewModel(
    state: FormsPhoneInputUiState,
    private val countries: List<CountryIso2>,
    private val parser: PhoneNumberUtil,
    private val answerKey: String
) : BaseFormsViewModel<FormsPhoneInputUiState>(state) {

    init {
        // Runs at construction, so any answer already in the incoming state is overwritten by the
        // decoded constant.
        _state.value = _state.value.copy(
            answer = decrypt("", ExpandableListView.getPackedPositionChild(0L) + 31470).intern()
        )
    }

    private fun isAnswerValid(): Boolean {
        return try {
            // A number that parses but fails libphonenumber's validity check also gives false, as
            // does a parse failure logged below.
            parser.isValidNumber(parser.parse(_state.value.answer, answerKey))
        } catch (e: NumberParseException) {
            Timber.d(decrypt("", 17377 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).intern() + e)
            false
        }
    }

    private fun getRegionCode(number: String): String? {
        return try {
            // The region comes from the parsed country calling code, not from the text's own
            // region, so numbers sharing a calling code map to the same region.
            parser.getRegionCodeForCountryCode(parser.parse(number, answerKey).countryCode)
        } catch (e: NumberParseException) {
            Timber.d(decrypt("", (ViewConfiguration.getTapTimeout() shr 16) + 17377).intern() + e)
            null
        }
    }

    private fun checkPhoneNumberCountry(newText: String): String? {
        val regionCode = getRegionCode(newText) ?: return null
        // Null when parsing fails or no country code matches; with duplicate codes the first entry
        // in the list wins.
        return countries.firstOrNull { it.code == regionCode }?.name
    }

    fun onTextChanged(newText: String) {
        // Empty input is replaced by a decoded constant, but the country lookup below still parses
        // the raw newText.
        _state.value = _state.value.copy(
            answer = newText.ifEmpty { decrypt("", AndroidCharacter.getMirror('0').code + 44749).intern() },
            countryName = checkPhoneNumberCountry(newText)
        )
    }

    fun onButtonClicked() {
        // Neither branch clears isTextInvalid or event, and the copy in onTextChanged keeps both,
        // so a set flag stays set until other code resets it.
        if (isAnswerValid()) {
            _state.value = _state.value.copy(event = ActionEvent.Done)
        } else {
            _state.value = _state.value.copy(isTextInvalid = true)
        }
    }

    companion object {
        // Mixed into every decoded character
        private val stringKey = 8655165600106182094L

        // Source bytes for the reflectively looked-up method names
        private val methodNameTable = byteArrayOf()

        // Decodes an obfuscated string literal through cipher methods resolved by LayoutInfo
        private fun decrypt(encoded: String, key: Int): String {
            // Two passes over the same DecoderState: the first transforms each char and masks it,
            // and the second narrows each Long to a Char, keeping its low 16 bits. Both loops end
            // only because advance moves state.index forward.
            val chars = encoded.toCharArray()
            val state = DecoderState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                values[index] = transformChar(chars[index], state) xor (stringKey xor 0x69eac8bf1b30c788L)
                advance(state)
            }
            val decoded = CharArray(chars.size)
            // The index is reset so that the second pass starts over at the first char.
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                decoded[index] = values[index].toInt().toChar()
                advance(state)
            }
            return String(decoded)
        }

        private fun transformChar(char: Char, state: DecoderState): Long {
            try {
                val methodCache = LayoutInfo.methodCache
                // A cache miss resolves the class once, looks up a static (int, Object, Object)
                // method and stores it under this key, so later calls skip the reflection.
                var transform = methodCache[-1413310844]
                if (transform == null) {
                    val owner = LayoutInfo.resolveClass(
                        (58455 - TextUtils.lastIndexOf("", '0')).toChar(),
                        -16774906 - Color.rgb(0, 0, 0),
                        Color.argb(0, 0, 0, 0) + 57
                    ) as Class<*>
                    val first: Byte = 0
                    val second: Byte = first
                    transform = owner.getMethod(
                        decodeMethodName(first, second, (second - 1).toByte()),
                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                    )
                    methodCache.put(-1413310844, transform)
                }
                // A null receiver means a static call, with the same state passed in both object
                // slots.
                return (transform as Method).invoke(null, char.code, state, state) as Long
            } catch (e: Throwable) {
                // Reflection wraps errors from the invoked method, so the cause is rethrown in
                // place of the wrapper.
                throw e.cause ?: e
            }
        }

        // Moves the decoder state on to the next character
        private fun advance(state: DecoderState) {
            try {
                val methodCache = LayoutInfo.methodCache
                // Same caching scheme as transformChar, but the looked-up method takes two Object
                // arguments.
                var step = methodCache[-1341534857]
                if (step == null) {
                    val owner = LayoutInfo.resolveClass(
                        ((ViewConfiguration.getLongPressTimeout() shr 16) + 46424).toChar(),
                        2280 - (ViewConfiguration.getTapTimeout() shr 16),
                        Color.argb(0, 0, 0, 0) + 30
                    ) as Class<*>
                    val first: Byte = 0
                    val second = (first + 1).toByte()
                    step = owner.getMethod(
                        decodeMethodName(first, second, (-second).toByte()),
                        Any::class.java, Any::class.java
                    )
                    methodCache.put(-1341534857, step)
                }
                (step as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeMethodName(first: Byte, second: Byte, third: Byte): String {
            // The length is first * 3 + 1. Both callers pass first = 0, giving a length of 1, so
            // the loop writes the starting value and returns before it reads the table.
            var position = third + 4
            var value = 105 - second
            val table = methodNameTable
            val length = first * 3 + 1
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    // Masking with 0xff turns negative bytes into chars in the range 128–255
                    // instead of sign-extending them.
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                index++
                value = -table[position] + value
            }
        }
    }
}
