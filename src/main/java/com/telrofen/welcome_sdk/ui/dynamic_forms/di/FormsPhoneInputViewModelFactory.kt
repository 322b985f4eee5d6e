/*
 * Creates FormsPhoneInputViewModel instances for Koin when the caller supplies a
 * FormsPhoneInputUiState parameter. If that parameter is absent, it assembles an error message
 * from encoded tables and throws DefinitionParameterException. The message is produced by
 * decodeString, which calls helper methods found by reflection and cached in
 * LayoutInfo.methodCache, and which uses decodeMethodName to build one of their names. Both
 * decoders read key and table fields that the object's init block sets once, before any call to
 * invoke.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.di

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecoderState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.data.local.CountryListProvider
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsPhoneInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsPhoneInputViewModel
import java.lang.reflect.Method
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import com.google.i18n.phonenumbers.PhoneNumberUtil
import org.koin.android.error.MissingAndroidContextException
import org.koin.core.error.DefinitionParameterException
import org.koin.ext.getFullName

/**
 * Each stored value and key is XORed with this before use. The result is then narrowed, so only
 * its low bits reach the decoded values.
 */
private const val XOR_KEY = -0x205a47064f314643L

internal object FormsPhoneInputViewModelFactory :
    (Scope, ParametersHolder) -> FormsPhoneInputViewModel {

    /**
     * Set in init by initMethodNameTable. decodeMethodName reads it and lowers its starting value
     * when it is null.
     */
    private var methodNameTable: ByteArray? = null
    private var tableSeed = 0
    /**
     * Set by initKeys. decodeString XORs it with XOR_KEY to offset the read position.
     */
    private var positionKey = 0
    /**
     * Set by initKeys. decodeString uses it both as an argument to the reflected length helper
     * and, after XOR, as an offset added to decoded lengths.
     */
    private var charKey = 0
    private var encodedBytes: ByteArray? = null
    private var bufferKey = 0
    private var encodedShorts: ShortArray? = null

    /**
     * decodeString reads the table and the keys, so both init calls must run before the first
     * invoke.
     */
    init {
        initMethodNameTable()
        initKeys()
    }

    /**
     * The first branch resolves the Android Context, turns it into a country list through
     * CountryListProvider, and takes a PhoneNumberUtil and a String from the scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): FormsPhoneInputViewModel {
        val found = parameters.getOrNull<Any>(FormsPhoneInputUiState::class)
        if (found != null) {
            val formsUiState = found as FormsPhoneInputUiState
            // Any failure to resolve Context is replaced by MissingAndroidContextException, and
            // the original exception is dropped.
            val context = try {
                scope.get<Any>(Context::class, null, null) as Context
            } catch (e: Exception) {
                throw MissingAndroidContextException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.")
            }
            return FormsPhoneInputViewModel(
                formsUiState,
                CountryListProvider.getCountries(context),
                scope.get<Any>(PhoneNumberUtil::class, null, null) as PhoneNumberUtil,
                scope.get<Any>(String::class, null, null) as String
            )
        }
        // Only reached when the UI state parameter is missing. The arguments to decodeString mix
        // constants with Android calls made on zero or empty inputs.
        val length = PointF.length(0.0f, 0.0f)
        val out = arrayOfNulls<Any>(1)
        decodeString(
            (ViewConfiguration.getTouchSlop() shr 8) + 831597725,
            View.resolveSizeAndState(0, 0, 0).toShort(),
            TextUtils.lastIndexOf("", '0') - 27,
            23068065 - View.MeasureSpec.getSize(0),
            (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toByte(),
            out,
        )
        // The decoded text is interned, then the full name of the UI state class and a closing
        // quote are appended before throwing.
        throw DefinitionParameterException(
            StringBuilder().append((out[0] as String).intern())
                .append(FormsPhoneInputUiState::class.getFullName())
                .append('\'')
                .toString()
        )
    }

    // Rebuilds an obfuscated string and stores it in out[0].
    private fun decodeString(start: Int, shift: Short, lengthKey: Int, bufferSeed: Int, mask: Byte, out: Array<Any?>) {
        // DecoderState carries the read position, loop index and current and previous characters,
        // and it is shared with the reflected appender below.
        val state = DecoderState()
        val builder = StringBuilder()
        var length = try {
            // Each reflected method is resolved once by class and name and then cached in
            // LayoutInfo.methodCache under a fixed key, so later calls skip resolveClass and
            // getMethod.
            var method = LayoutInfo.methodCache[827391089]
            if (method == null) {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val target = LayoutInfo.resolveClass(
                    ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 13123).toChar(),
                    (ViewConfiguration.getTouchSlop() shr 8) + 3428,
                    TextUtils.getOffsetBefore("", 0) + 46,
                ) as Class<*>
                method = target.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                LayoutInfo.methodCache[827391089] = method
            }
            (method as Method).invoke(null, lengthKey, charKey) as Int
        } catch (e: Throwable) {
            // Method.invoke wraps a helper's exception in InvocationTargetException. Rethrowing
            // the cause surfaces the helper's own exception.
            throw e.cause ?: e
        }
        // A helper result of -1 means the length must be read from the encoded tables instead. The
        // same flag adds one to the start position further down.
        val lengthFromTable = length == -1
        if (lengthFromTable) {
            var bytes = encodedBytes
            if (bytes != null) {
                // Every byte of a copy passes through a second reflected helper, and encodedBytes
                // itself is left unchanged.
                val decoded = ByteArray(bytes.size)
                for (i in bytes.indices) {
                    decoded[i] = try {
                        var method = LayoutInfo.methodCache[1227501767]
                        if (method == null) {
                            val classKey = (TextUtils.lastIndexOf("", '0') + 44464).toChar()
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (LayoutInfo.resolveClass(
                                classKey,
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 284,
                                55 - Color.alpha(0),
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache[1227501767] = method
                        }
                        (method as Method).invoke(null, bytes[i].toInt()) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                bytes = decoded
            }
            // With byte data, the length is the encodedBytes entry at an index from the reflected
            // helper. Otherwise it is read from encodedShorts at start plus the decoded position
            // key. In both cases the decoded character key is added and the sum is narrowed.
            length = if (bytes != null) {
                val keyIndex = try {
                    var method = LayoutInfo.methodCache[827391089]
                    if (method == null) {
                        val classKey = (13124 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val target = LayoutInfo.resolveClass(
                            classKey,
                            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 3428,
                            46 - Color.red(0),
                        ) as Class<*>
                        method = target.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache[827391089] = method
                    }
                    (method as Method).invoke(null, start, positionKey) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                ((encodedBytes!![keyIndex].toLong() xor XOR_KEY).toInt().toByte() +
                    (charKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
            } else {
                ((encodedShorts!![start + (positionKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                    .toInt().toShort() + (charKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
            }
        }
        // A length of zero or less skips decoding, so out[0] becomes an empty string.
        if (length > 0) {
            // Reading moves backward from near the end of the run. For example, start 10, length
            // 5, decoded key 0 and no table flag give position 13, and the loop's four reads then
            // use 13, 12, 11 and 10.
            state.position = start + length - 2 + (positionKey.toLong() xor XOR_KEY).toInt() +
                (if (lengthFromTable) 1 else 0)
            // The first character comes from a reflected helper that fills state.currentChar and
            // returns the builder. Its method name is built by decodeMethodName.
            val appended = try {
                var method = LayoutInfo.methodCache[760354285]
                if (method == null) {
                    val target = LayoutInfo.resolveClass(
                        (4399 - AndroidCharacter.getMirror('0').code).toChar(),
                        880 - Color.argb(0, 0, 0, 0),
                        66 - TextUtils.getOffsetAfter("", 0),
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0, -1, name)
                    method = target.getMethod(
                        name[0] as String,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java,
                    )
                    LayoutInfo.methodCache[760354285] = method
                }
                (method as Method).invoke(null, state, bufferSeed, bufferKey, builder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (appended as StringBuilder).append(state.currentChar)
            state.previousChar = state.currentChar
            var bytes = encodedBytes
            // This copy is only XORed with XOR_KEY, and fromBytes is true whenever encodedBytes is
            // set.
            if (bytes != null) {
                val decoded = ByteArray(bytes.size)
                for (i in bytes.indices) {
                    decoded[i] = (bytes[i].toLong() xor XOR_KEY).toInt().toByte()
                }
                bytes = decoded
            }
            val fromBytes = bytes != null
            // Each character is derived from the previous one and the next encoded value.
            state.index = 1
            while (state.index < length) {
                if (fromBytes) {
                    // The step adds shift to the decoded value, narrows it, XORs it with mask and
                    // adds it to the previous character code. For example, a previous 'A' (65)
                    // with value 1, shift 0 and mask 0 gives 'B' (66).
                    val value = (encodedBytes!![state.position--].toLong() xor XOR_KEY).toInt().toByte()
                    state.currentChar =
                        (state.previousChar.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                } else {
                    val value = (encodedShorts!![state.position--].toLong() xor XOR_KEY).toInt().toShort()
                    state.currentChar =
                        (state.previousChar.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                }
                builder.append(state.currentChar)
                state.previousChar = state.currentChar
                state.index++
            }
        }
        // out is a one-element slot that the caller reads back as out[0].
        out[0] = builder.toString()
    }

    // Builds a method name from the name table and stores it in out[0].
    private fun decodeMethodName(count: Int, seed: Byte, offset: Int, out: Array<Any?>) {
        // The first byte is 103 minus four times seed, and each later byte subtracts the table
        // entry at the advancing position. The name has count*4+1 bytes read as ISO-8859-1, so
        // with count 0 it returns after one byte without reading the table.
        val table = methodNameTable
        val size = count * 4 + 1
        var position = offset + 4
        var value = 103 - seed * 4
        val result = ByteArray(size)
        val last = size - 1
        // With no table, the start value is lowered by last, the index of the final byte, which is
        // zero when count is 0.
        if (table == null) {
            value = -last + value
        }
        var index = 0
        while (true) {
            result[index] = value.toByte()
            position++
            if (index == last) {
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            index++
            value = -table!![position] + value
        }
    }

    /**
     * Called from init after initMethodNameTable. It sets the position, character and buffer keys
     * and an empty encodedBytes; encodedShorts stays null.
     */
    fun initKeys() {
        positionKey = 2124442334
        encodedBytes = byteArrayOf()
        charKey = -1328629338
        bufferKey = 1315879696
    }

    /**
     * Called first in init. It sets an empty name table and the table seed.
     */
    fun initMethodNameTable() {
        methodNameTable = byteArrayOf()
        tableSeed = 250
    }
}
