/*
 * Builds sample view models for the dynamic-forms screens (country selector, date, phone, text and
 * yes/no), whose ids, labels and country entries are produced at call time by two private decoders
 * rather than written as literals. decryptString copies a slice of charTable and, depending on its
 * arguments, passes each char through reflectively resolved methods, then through b_2.d, a
 * reversal and a subtraction. decryptBlocks splits pairs of ints into 16-bit halves and runs them
 * through a 16-round Feistel network keyed by the decoded cipherTable. Reflected methods are
 * looked up once through LayoutInfo.loadClass, stored in LayoutInfo.methodCache under fixed int
 * keys and reused, and some of their names come from buildStringFromKey over keyByteArray. The
 * four counters are plain shared fields, updated without synchronization.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.b_2
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.telrofen.welcome_sdk.BlockCipherState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView
import com.telrofen.welcome_sdk.data.local.CountryIso2
import com.telrofen.welcome_sdk.data.local.CountryListProvider
import com.telrofen.welcome_sdk.modules.DynamicForms
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsDateInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsPhoneInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsTextInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsYesNoUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.TextInputType
import java.lang.reflect.Method
import java.util.Date

/**
 * Kotlin runs property initializers and the init block in the order they appear, so the init block
 * must stay below these fields; otherwise their null and zero initializers would overwrite what
 * initKey and initTables assign.
 */
object PreviewData {

    /**
     * Read by buildStringFromKey; whether it is null decides how that method sets up its starting
     * value.
     */
    private var keyByteArray: ByteArray? = null
    private var keyOffset = 0
    /**
     * Decoded entry by entry in decryptBlocks; the decoded table supplies round keys 0..15 and the
     * two final keys 16 and 17, so it needs at least 18 entries.
     */
    private var cipherTable: IntArray? = null
    /**
     * Source characters for decryptString, which copies params[1] chars starting at params[0], so
     * offset plus length must not exceed the table size.
     */
    private var charTable: CharArray? = null

    // Flow counters used by the string decoders
    private var decoderState = 0
    /**
     * Both decoder counters are rewritten as (other + constant) % 128, so they always stay in
     * 0..127.
     */
    private var decoderSeed = 1

    // Flow counters used by the view model factories
    private var factoryState = 0
    /**
     * Same scheme as the decoder counters: each factory writes one counter from the other modulo
     * 128.
     */
    private var factorySeed = 1

    /**
     * Runs once, on first access to the object, so the key and tables are in place before any
     * factory calls a decoder.
     */
    init {
        initKey()
        initTables()
        val step = factoryState + 55
        factorySeed = step % 128
        if (step % 2 == 0) {
            val quotient = 37 / 0
        }
    }

    @JvmStatic
    fun initTables() {
        charTable = charArrayOf()
        cipherTable = intArrayOf()
    }

    /**
     * A non-null key makes buildStringFromKey skip its null-key adjustment.
     */
    @JvmStatic
    fun initKey() {
        keyByteArray = byteArrayOf()
        keyOffset = 161
    }

    /**
     * With noSelectedValue false the selected name starts empty; with it true the name is decoded.
     * When mandatory is true, initialCountry is built from three decoded strings and its name
     * replaces selectedValueName. For example, (false, true) yields a state whose selected name
     * equals initialCountry.name. The selectable list always holds the seven entries built below.
     */
    fun getFormsCountrySelectorViewModel(
        noSelectedValue: Boolean = false,
        mandatory: Boolean = false,
    ): FormsCountrySelectorViewModel {
        var selectedValueName: String
        if (!noSelectedValue) {
            selectedValueName = ""
        } else {
            val step = factoryState + 109
            factorySeed = step % 128
            val decoded: Any?
            if (step % 2 != 0) {
                val output = arrayOfNulls<Any>(1)
                decryptString(intArrayOf(), false, "", output)
                decoded = output[0]
            } else {
                val output = arrayOfNulls<Any>(1)
                decryptString(intArrayOf(), true, "", output)
                decoded = output[0]
            }
            // intern() returns the pooled instance, so equal decoded strings share one object.
            selectedValueName = (decoded as String).intern()
        }

        val initialCountry: FormsCountrySelectorUiState.CountryUiState?
        if (mandatory) {
            val nameOutput = arrayOfNulls<Any>(1)
            decryptString(intArrayOf(), false, "", nameOutput)
            val name = (nameOutput[0] as String).intern()
            val flagUrlOutput = arrayOfNulls<Any>(1)
            decryptString(intArrayOf(), false, "", flagUrlOutput)
            val flagUrl = (flagUrlOutput[0] as String).intern()
            val isoCodeOutput = arrayOfNulls<Any>(1)
            decryptString(intArrayOf(), false, "", isoCodeOutput)
            val isoCode = (isoCodeOutput[0] as String).intern()
            initialCountry = FormsCountrySelectorUiState.CountryUiState(name, flagUrl, isoCode)
            selectedValueName = initialCountry.name
            val step = factorySeed + 79
            factoryState = step % 128
        } else {
            initialCountry = null
        }

        // All seven slots are assigned below, so filterNotNull only turns the Array<T?> into a
        // List<T> of seven entries.
        val states = arrayOfNulls<FormsCountrySelectorUiState.CountryUiState>(7)

        var output = arrayOfNulls<Any>(1)
        // The length argument trims the decrypted chars. ViewConfiguration timeouts are small
        // millisecond counts, so shr 16 gives 0 for any value below 65536 and the length here is
        // 9.
        decryptBlocks(intArrayOf(), (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 9, output)
        var name = (output[0] as String).intern()
        output = arrayOfNulls(1)
        decryptBlocks(intArrayOf(), (ViewConfiguration.getPressedStateDuration() shr 16) + 4, output)
        var flagUrl = (output[0] as String).intern()
        output = arrayOfNulls(1)
        decryptBlocks(intArrayOf(), 2 - (ViewConfiguration.getJumpTapTimeout() shr 16), output)
        var isoCode = (output[0] as String).intern()
        states[0] = FormsCountrySelectorUiState.CountryUiState(name, flagUrl, isoCode)

        output = arrayOfNulls(1)
        decryptString(intArrayOf(), false, "", output)
        name = (output[0] as String).intern()
        output = arrayOfNulls(1)
        decryptString(intArrayOf(), false, "", output)
        flagUrl = (output[0] as String).intern()
        output = arrayOfNulls(1)
        decryptString(intArrayOf(), false, "", output)
        isoCode = (output[0] as String).intern()
        states[1] = FormsCountrySelectorUiState.CountryUiState(name, flagUrl, isoCode)

        output = arrayOfNulls(1)
        // View.getDefaultSize(0, 0) returns its size argument 0 for an unspecified measure spec,
        // so the length is 10.
        decryptBlocks(intArrayOf(), View.getDefaultSize(0, 0) + 10, output)
        name = (output[0] as String).intern()
        output = arrayOfNulls(1)
        decryptString(intArrayOf(), false, "", output)
        flagUrl = (output[0] as String).intern()
        output = arrayOfNulls(1)
        // Two ints form one block, which decrypts to four chars. Any thread id below 4194304
        // shifts to 0, so only the first 2 chars are kept.
        decryptBlocks(intArrayOf(-2066952916, 1665832197), (Process.myTid() shr 22) + 2, output)
        isoCode = (output[0] as String).intern()
        states[2] = FormsCountrySelectorUiState.CountryUiState(name, flagUrl, isoCode)

        output = arrayOfNulls(1)
        decryptString(intArrayOf(), false, "", output)
        name = (output[0] as String).intern()
        output = arrayOfNulls(1)
        decryptString(intArrayOf(), true, null, output)
        flagUrl = (output[0] as String).intern()
        output = arrayOfNulls(1)
        decryptString(intArrayOf(), true, "", output)
        isoCode = (output[0] as String).intern()
        states[3] = FormsCountrySelectorUiState.CountryUiState(name, flagUrl, isoCode)

        output = arrayOfNulls(1)
        // Gravity.getAbsoluteGravity(0, 0) returns 0, so the length is 7.
        decryptBlocks(intArrayOf(), Gravity.getAbsoluteGravity(0, 0) + 7, output)
        name = (output[0] as String).intern()
        output = arrayOfNulls(1)
        decryptString(intArrayOf(), true, "", output)
        flagUrl = (output[0] as String).intern()
        val elapsedCpuTime = Process.getElapsedCpuTime()
        // The sign of the CPU time picks the length: a positive value gives 3 - 1 = 2, and zero
        // gives 3.
        val isoCodeLength = 3 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
        output = arrayOfNulls(1)
        // One two-int block yields four chars, of which isoCodeLength are kept.
        decryptBlocks(intArrayOf(-650382821, -58628509), isoCodeLength, output)
        isoCode = (output[0] as String).intern()
        states[4] = FormsCountrySelectorUiState.CountryUiState(name, flagUrl, isoCode)

        output = arrayOfNulls(1)
        decryptString(intArrayOf(), false, "", output)
        name = (output[0] as String).intern()
        output = arrayOfNulls(1)
        decryptString(intArrayOf(), true, "", output)
        flagUrl = (output[0] as String).intern()
        output = arrayOfNulls(1)
        decryptString(intArrayOf(), false, "", output)
        isoCode = (output[0] as String).intern()
        states[5] = FormsCountrySelectorUiState.CountryUiState(name, flagUrl, isoCode)

        output = arrayOfNulls(1)
        decryptString(intArrayOf(), false, "", output)
        name = (output[0] as String).intern()
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        // convertQuartSecToDecDegrees(0) is 0.0, so the sign term is 0 and all four chars of the
        // single block are kept.
        val flagUrlLength = 4 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
        output = arrayOfNulls(1)
        decryptBlocks(intArrayOf(138392570, -1696345140), flagUrlLength, output)
        flagUrl = (output[0] as String).intern()
        output = arrayOfNulls(1)
        decryptString(intArrayOf(), false, "", output)
        isoCode = (output[0] as String).intern()
        states[6] = FormsCountrySelectorUiState.CountryUiState(name, flagUrl, isoCode)

        val selectableCountries = states.filterNotNull()
        val inputType = DynamicForms.InputType.COUNTRY

        output = arrayOfNulls(1)
        decryptString(intArrayOf(), false, "", output)
        val id = (output[0] as String).intern()
        output = arrayOfNulls(1)
        // The touch slop shifted right by 8 is 0 for values below 256, giving a label length of
        // 34.
        decryptBlocks(intArrayOf(), (ViewConfiguration.getTouchSlop() shr 8) + 34, output)
        val inputLabel = (output[0] as String).intern()

        // The arguments are positional, so their order must match the FormsCountrySelectorUiState
        // constructor.
        val model = FormsCountrySelectorViewModel(
            FormsCountrySelectorUiState(
                id,
                inputLabel,
                initialCountry,
                inputType,
                selectedValueName,
                noSelectedValue,
                selectableCountries,
            ),
        )
        // This counter update happens after the model is built and does not affect it.
        val step = factoryState + 55
        factorySeed = step % 128
        return model
    }

    /**
     * The state's date is the current time at the moment of the call, not a fixed value.
     */
    fun getFormsDateInputViewModel(): FormsDateInputViewModel {
        val idOutput = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(), false, "", idOutput)
        val id = (idOutput[0] as String).intern()
        // PointF.length(0, 0) is 0.0, so the sign term is 0 and the label length is 23.
        val length = PointF.length(0.0f, 0.0f)
        val labelLength = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 23
        val labelOutput = arrayOfNulls<Any>(1)
        decryptBlocks(intArrayOf(), labelLength, labelOutput)
        val inputLabel = (labelOutput[0] as String).intern()
        val model = FormsDateInputViewModel(
            FormsDateInputUiState(
                id,
                inputLabel,
                Date(),
            ),
        )
        val step = factorySeed + 87
        factoryState = step % 128
        return model
    }

    /**
     * The context is only used to load the country list. PhoneNumberUtil.getInstance() returns the
     * library's shared instance, so every model built here uses the same parser.
     */
    fun getFormsPhoneInputViewModel(context: Context): FormsPhoneInputViewModel {
        val idOutput = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(), false, "", idOutput)
        val id = (idOutput[0] as String).intern()
        // AudioTrack.getMaxVolume() returns 1.0f, so the sign term is 1 and the label length is
        // 24.
        val maxVolume = AudioTrack.getMaxVolume()
        val labelLength = 25 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
        val labelOutput = arrayOfNulls<Any>(1)
        decryptBlocks(intArrayOf(), labelLength, labelOutput)
        val inputLabel = (labelOutput[0] as String).intern()
        val state = FormsPhoneInputUiState(
            id,
            inputLabel,
        )
        val countries: List<CountryIso2> = CountryListProvider.getCountries(context)
        val parser = PhoneNumberUtil.getInstance()
        val model = FormsPhoneInputViewModel(
            state,
            countries,
            parser,
            "",
        )
        val step = factoryState + 107
        factorySeed = step % 128
        if (step % 2 == 0) {
            val quotient = 1 / 0
            return model
        }
        return model
    }

    /**
     * The type argument only reaches FormsTextInputUiState; the input type is always TEXT.
     * Color.argb(0, 0, 0, 0) packs to 0, so the label length is 12.
     */
    fun getFormsTextInputViewModel(type: TextInputType = TextInputType.DEFAULT): FormsTextInputViewModel {
        val inputType = DynamicForms.InputType.TEXT
        val idOutput = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(), false, "", idOutput)
        val id = (idOutput[0] as String).intern()
        val labelOutput = arrayOfNulls<Any>(1)
        decryptBlocks(intArrayOf(), 12 - Color.argb(0, 0, 0, 0), labelOutput)
        val inputLabel = (labelOutput[0] as String).intern()
        val model = FormsTextInputViewModel(
            FormsTextInputUiState(
                id,
                inputLabel,
                inputType = inputType,
                textInputType = type,
            ),
        )
        val step = factorySeed + 115
        factoryState = step % 128
        return model
    }

    /**
     * The third argument of the yes/no state is always true.
     */
    fun getFormsYesNoViewModel(): FormsYesNoViewModel {
        val idOutput = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(), false, "", idOutput)
        val id = (idOutput[0] as String).intern()
        val labelOutput = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(), true, null, labelOutput)
        val inputLabel = (labelOutput[0] as String).intern()
        val model = FormsYesNoViewModel(
            FormsYesNoUiState(
                id,
                inputLabel,
                true,
            ),
        )
        val step = factoryState + 95
        factorySeed = step % 128
        return model
    }

    /**
     * params holds [offset, length, op, stateFlag], so it needs at least four entries. The result
     * is written to output[0] instead of being returned. The steps run in a fixed order: table
     * decoding, slicing, salt-driven chaining, b_2.d, reversal, then subtraction; each step reads
     * the previous step's array.
     */
    private fun decryptString(
        params: IntArray,
        isReversed: Boolean,
        salt: String?,
        output: Array<Any?>,
    ) {
        // When salt is given, each salt byte chooses the decoder for the char at the same index,
        // so the salt must be at least params[1] bytes long.
        var saltChars: ByteArray? = null
        if (salt != null) {
            val step = decoderSeed + 57
            decoderState = step % 128
            if (step % 2 != 0) {
                salt.toByteArray(charset(""))
                throw NullPointerException()
            }
            saltChars = salt.toByteArray(charset(""))
        }
        // PreviewView serves only as a mutable index holder shared with the reflective step method
        // below.
        val view = PreviewView()
        val offset = params[0]
        val length = params[1]
        val op = params[2]
        val stateFlag = params[3]

        // Every table character is passed through a reflectively resolved decoder
        var table = charTable
        if (table != null) {
            val tableLength = table.size
            val processedCharArray = CharArray(tableLength)
            for (i in 0 until tableLength) {
                val rawChar = table[i]
                val decodedChar = try {
                    val cache = LayoutInfo.methodCache
                    // The method is resolved once and cached under this key; later calls,
                    // including calls for other strings, reuse it without loading the class again.
                    var method = cache.get(-1648292243)
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (LayoutInfo.loadClass(
                            (3931 - KeyEvent.normalizeMetaState(0)).toChar(),
                            153 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                            56 - TextUtils.getOffsetBefore("", 0),
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        cache.put(-1648292243, method)
                    }
                    (method as Method).invoke(null, rawChar.code) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions in InvocationTargetException, so the cause is
                    // rethrown to surface the real exception; a Throwable with no cause is
                    // rethrown as it is.
                    throw e.cause ?: e
                }
                processedCharArray[i] = decodedChar
            }
            table = processedCharArray
        }

        // Only this slice of the decoded table is used from here on; arraycopy throws if offset
        // plus length overruns the table.
        var askedSection = CharArray(length)
        System.arraycopy(table, offset, askedSection, 0, length)

        if (saltChars != null) {
            val step = decoderSeed + 69
            decoderState = step % 128
            val saltSectionArray = CharArray(length)
            view.index = 0
            var lastResult = '\u0000'
            while (true) {
                val savedIndex = view.index
                if (savedIndex >= length) {
                    askedSection = saltSectionArray
                    break
                }
                val loopStep = decoderState + 49
                decoderSeed = loopStep % 128
                // A salt byte equal to 1 selects the method cached under 802804090; any other
                // value selects the one cached under 1644169121.
                if (saltChars[savedIndex].toInt() == 1) {
                    val currentChar = askedSection[savedIndex]
                    val resultValue = try {
                        val cache = LayoutInfo.methodCache
                        var method = cache.get(802804090)
                        if (method == null) {
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val decoderClass = LayoutInfo.loadClass(
                                ((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 51217).toChar(),
                                2926 - View.resolveSizeAndState(0, 0, 0),
                                KeyEvent.getModifierMetaStateMask().toByte() + 31,
                            ) as Class<*>
                            val methodName = buildStringFromKey(0, 0, 0)
                            method = decoderClass.getMethod(
                                methodName,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            cache.put(802804090, method)
                        }
                        (method as Method).invoke(null, currentChar.code, lastResult.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    saltSectionArray[savedIndex] = resultValue
                } else {
                    val currentChar = askedSection[savedIndex]
                    val resultValue = try {
                        val cache = LayoutInfo.methodCache
                        var method = cache.get(1644169121)
                        if (method == null) {
                            val decoderClass = LayoutInfo.loadClass(
                                TextUtils.indexOf("", "", 0).toChar(),
                                208 - ExpandableListView.getPackedPositionType(0L),
                                View.resolveSize(0, 0) + 38,
                            ) as Class<*>
                            method = decoderClass.getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            cache.put(1644169121, method)
                        }
                        (method as Method).invoke(null, currentChar.code, lastResult.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    saltSectionArray[savedIndex] = resultValue
                }
                // This is read before the step call moves view.index, so it is the char just
                // written, ready for the next iteration.
                lastResult = saltSectionArray[view.index]
                // Advances view.index
                try {
                    val cache = LayoutInfo.methodCache
                    var method = cache.get(1436091114)
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val stepClass = LayoutInfo.loadClass(
                            ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 43921).toChar(),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 2822,
                            MotionEvent.axisFromString("") + 31,
                        ) as Class<*>
                        val methodName = buildStringFromKey(0, 0, 0x33)
                        method = stepClass.getMethod(methodName, Any::class.java, Any::class.java)
                        cache.put(1436091114, method)
                    }
                    (method as Method).invoke(null, view, view)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        var index = 0
        // b_2.d receives both buffers and stateFlag. askedSection is not reassigned here, so any
        // effect on later steps comes only through the arrays passed in; a stateFlag of zero or
        // less skips this step.
        if (stateFlag > 0) {
            val rotatedArray = CharArray(length)
            b_2.d(
                askedSection,
                0,
                rotatedArray,
                0,
                length,
                length,
                stateFlag,
                rotatedArray,
                0,
                askedSection,
                stateFlag,
                rotatedArray,
                stateFlag,
                askedSection,
                0,
            )
        }

        // Index i takes the char at length - 1 - i, so for length 3, "abc" becomes "cba".
        if (isReversed) {
            val reversedArray = CharArray(length)
            while (true) {
                view.index = index
                index = view.index
                if (index >= length) break
                reversedArray[index] = askedSection[length - index - 1]
                index++
            }
            askedSection = reversedArray
        }

        // Subtracts params[2] from every char code. For example, op 3 turns 'd' (100) into 'a'
        // (97). toChar wraps modulo 65536, so a result below zero becomes a high char.
        if (op > 0) {
            view.index = 0
            while (true) {
                var current = view.index
                if (current >= length) break
                val seed = decoderSeed
                // These counter writes never touch askedSection and do not change the output.
                decoderState = (seed + 101) % 128
                askedSection[current] = (askedSection[current].code - params[2]).toChar()
                current++
                view.index = current
                decoderState = (seed + 29) % 128
            }
        }

        output[0] = String(askedSection)
    }

    /**
     * params is consumed two ints per block, and each block yields four chars, so params.size must
     * be even and length at most 2 * params.size. Only the first length chars of the decrypted
     * buffer become output[0].
     */
    private fun decryptBlocks(
        params: IntArray,
        length: Int,
        output: Array<Any?>,
    ) {
        // Carries the left and right halves of the current block and the index of its first int in
        // params.
        val context = BlockCipherState()
        val outputChars = CharArray(4)
        // Each int yields two 16-bit chars, which sizes the buffer at twice the number of ints.
        val accumulatedString = CharArray(params.size * 2)

        // Every cipherTable entry is decoded through the method cached under 346812283. The
        // decoded table's size fixes how many round keys are copied below.
        var workingArray = cipherTable
        if (workingArray != null) {
            val step = decoderSeed + 99
            decoderState = step % 128
            val size = workingArray.size
            val decodedIntArray = IntArray(size)
            for (index in 0 until size) {
                val rawValue = workingArray[index]
                val decodedValue = try {
                    val cache = LayoutInfo.methodCache
                    var method = cache.get(346812283)
                    if (method == null) {
                        val decoderClass = LayoutInfo.loadClass(
                            (TextUtils.indexOf("", '0', 0, 0) + 53943).toChar(),
                            Drawable.resolveOpacity(0, 0) + 751,
                            65 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                        ) as Class<*>
                        val methodName = buildStringFromKey(0, 0, 0xe)
                        method = decoderClass.getMethod(methodName, Int::class.javaPrimitiveType)
                        cache.put(346812283, method)
                    }
                    (method as Method).invoke(null, rawValue) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodedIntArray[index] = decodedValue
            }
            workingArray = decodedIntArray
        }

        val tableLength = workingArray!!.size
        val xorTable = IntArray(tableLength)
        // The table is decoded a second time from the raw cipherTable with the same cached method,
        // so the class lookup in this branch runs only if the cache entry is missing.
        var sourceTable = cipherTable
        if (sourceTable != null) {
            val step = decoderSeed + 89
            decoderState = step % 128
            val size = sourceTable.size
            val decodedIntArray = IntArray(size)
            for (index in 0 until size) {
                val rawValue = sourceTable[index]
                val decodedValue = try {
                    val cache = LayoutInfo.methodCache
                    var method = cache.get(346812283)
                    if (method == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val decoderClass = LayoutInfo.loadClass(
                            (53943 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 751,
                            65 - TextUtils.indexOf("", "", 0),
                        ) as Class<*>
                        val methodName = buildStringFromKey(0, 0, 0xe)
                        method = decoderClass.getMethod(methodName, Int::class.javaPrimitiveType)
                        cache.put(346812283, method)
                    }
                    (method as Method).invoke(null, rawValue) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodedIntArray[index] = decodedValue
            }
            sourceTable = decodedIntArray
        }
        System.arraycopy(sourceTable, 0, xorTable, 0, tableLength)

        // The writes at position * 2 line up with consecutive blocks only if position advances by
        // two ints per block: position 0 fills chars 0..3, and position 2 fills chars 4..7.
        context.position = 0
        while (true) {
            val blockIndex = context.position
            if (blockIndex >= params.size) {
                output[0] = String(accumulatedString, 0, length)
                return
            }
            val blockStep = decoderState + 109
            decoderSeed = blockStep % 128

            val blockValV1 = params[blockIndex]
            // Each int is split into high and low 16-bit halves; recombining them with shl 16
            // gives back the same int. For example, 0x00010002 splits into 1 and 2 and recombines
            // to 65538.
            val high1 = (blockValV1 shr 16).toChar()
            outputChars[0] = high1
            val low1 = blockValV1.toChar()
            outputChars[1] = low1
            val high0 = (params[blockIndex + 1] shr 16).toChar()
            outputChars[2] = high0
            val low0 = params[blockIndex + 1].toChar()
            outputChars[3] = low0
            context.left = (high1.code shl 16) + low1.code
            context.right = (high0.code shl 16) + low0.code

            // processKeys runs on xorTable before the rounds and again after each block, so this
            // pairing and order must be kept.
            BlockCipherState.processKeys(xorTable)
            val roundStep = decoderSeed + 103
            decoderState = roundStep % 128

            // 16 Feistel rounds
            for (encryptionRound in 0 until 16) {
                context.left = context.left xor xorTable[encryptionRound]
                val operationResult = BlockCipherState.roundFunction(context.left)
                val mixedValue = try {
                    val cache = LayoutInfo.methodCache
                    var method = cache.get(1128742273)
                    if (method == null) {
                        val roundClass = LayoutInfo.loadClass(
                            (51699 - TextUtils.indexOf("", "", 0)).toChar(),
                            KeyEvent.getDeadChar(0, 0) + 2897,
                            ExpandableListView.getPackedPositionType(0L) + 29,
                        ) as Class<*>
                        val methodName = buildStringFromKey(0, 0, 0xc)
                        method = roundClass.getMethod(
                            methodName,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java,
                        )
                        cache.put(1128742273, method)
                    }
                    (method as Method).invoke(null, context, operationResult, context, context) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                context.left = context.right
                context.right = mixedValue
            }

            // The final step undoes the last swap and XORs in keys 16 and 17: the new right is the
            // old left XOR key 16, and the new left is the old right XOR key 17.
            val swappedV1 = context.left
            val swappedV0 = context.right
            val newRight = swappedV1 xor xorTable[16]
            context.right = newRight
            val newLeft = swappedV0 xor xorTable[17]
            context.left = newLeft

            // ushr keeps the sign bit from leaking into the high char, and toChar keeps only the
            // low 16 bits.
            outputChars[0] = (newLeft ushr 16).toChar()
            outputChars[1] = newLeft.toChar()
            outputChars[2] = (newRight ushr 16).toChar()
            outputChars[3] = newRight.toChar()

            BlockCipherState.processKeys(xorTable)

            val currentBase = context.position
            accumulatedString[currentBase * 2] = outputChars[0]
            accumulatedString[currentBase * 2 + 1] = outputChars[1]
            accumulatedString[currentBase * 2 + 2] = outputChars[2]
            accumulatedString[currentBase * 2 + 3] = outputChars[3]

            // Advances context.position
            try {
                val cache = LayoutInfo.methodCache
                var method = cache.get(-446471101)
                if (method == null) {
                    val classId = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                    val classOffset = 3147 - TextUtils.indexOf("", "", 0)
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val stepClass = LayoutInfo.loadClass(
                        classId,
                        classOffset,
                        31 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                    ) as Class<*>
                    val methodName = buildStringFromKey(0, 0, 0xb)
                    method = stepClass.getMethod(methodName, Any::class.java, Any::class.java)
                    cache.put(-446471101, method)
                }
                (method as Method).invoke(null, context, context)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }

    /**
     * Builds index * 4 + 1 chars. The first code is 122 - tempVal3, and each later code adds the
     * next key byte, read from tempVal2 * 4 + 4 onward. With index 0, as in every call shown, the
     * result is a single char and the key is never read; for example, tempVal3 = 2 gives code 120.
     */
    private fun buildStringFromKey(
        index: Int,
        tempVal2: Short,
        tempVal3: Byte,
    ): String {
        var keyIndex = tempVal2 * 4 + 4
        val key = keyByteArray
        val size = index * 4 + 1
        var currentOperationResult = 122 - tempVal3
        val decodedStringBytes = ByteArray(size)
        val lastIndex = size - 1
        var byteIndex = 0
        // A null key bumps the start index and adds lastIndex to the first value; with index 0,
        // lastIndex is 0, so the value stays the same.
        if (key == null) {
            keyIndex++
            currentOperationResult = lastIndex + currentOperationResult
        }
        while (true) {
            // toByte keeps the low 8 bits, and the and 0xff below maps a negative byte back into
            // 0..255, so 200 stays 200.
            decodedStringBytes[byteIndex] = currentOperationResult.toByte()
            if (byteIndex == lastIndex) {
                // Each byte becomes one char with a zero high byte
                return String(CharArray(size) { (decodedStringBytes[it].toInt() and 0xff).toChar() })
            }
            byteIndex++
            val tempVal = key!![keyIndex]
            keyIndex++
            currentOperationResult += tempVal
        }
    }
}
