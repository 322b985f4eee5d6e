/*
 * Shows a machine-learning consent screen. The activity inflates its layout and gets its presenter
 * through a Dagger component. It then asks the presenter for the consent text for the consent type
 * carried by the launching intent, and sends the checkbox state when confirm is tapped. The
 * presenter calls back through showConsent and closeScreen, and back navigation publishes a
 * user-cancelled result. The companion's start builds the launching intent, while private helpers
 * turn stored keys and character tables into the strings used as intent extra keys and request
 * arguments; they load their per-character transforms by reflection and keep the Method objects in
 * LayoutInfo.methodCache, so each lookup happens once per process.
 */
package com.telrofen.welcome_sdk.ui.ml_consent

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CharDecoderState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.LongDecoderState
import com.telrofen.welcome_sdk.PreviewView
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.commons.utils.StringUtils
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityMachineLearningConsentBinding
import com.telrofen.welcome_sdk.modules.MachineLearningConsent
import com.telrofen.welcome_sdk.modules.MachineLearningConsent.ConsentType
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.MachineLearningConsentResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import java.lang.reflect.Method
import java.util.Locale
import javax.inject.Inject

/**
 * View half of the consent contract: the presenter pushes text in through showConsent and ends the
 * screen through closeScreen, while this class forwards user actions (confirm, back) to the
 * presenter.
 */
class MachineLearningConsentActivity : BaseActivity(), MachineLearningConsentContract.View {

    /**
     * Set only by the inject call in safeOnCreate, so any use before that point, including
     * onConfirmClickStatic on an activity that has not been created, throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: MachineLearningConsentPresenter
    /**
     * Assigned in safeOnCreate before setContentView; showConsent and both confirm handlers depend
     * on it being set.
     */
    private lateinit var binding: OnboardSdkActivityMachineLearningConsentBinding
    /**
     * Read once on first access, so the intent must already be attached. A missing extra falls
     * back to ConsentType.US, while an extra of another Serializable type fails the cast with
     * ClassCastException. The key must equal the one written by start through decodeStartKey, or
     * the lookup returns null and US is used.
     */
    private val consentType by lazy {
        (intent.getSerializableExtra(decodeExtraKey(intArrayOf(), false, "").intern())
            ?: MachineLearningConsent.ConsentType.US) as MachineLearningConsent.ConsentType
    }

    /**
     * Screen identifier reported to BaseActivity for this activity.
     */
    public override val screenName: ScreenName = ScreenName.MACHINE_LEARNING_CONSENT

    /**
     * Module identifier reported to BaseActivity for this activity.
     */
    public override val module: Modules = Modules.ML_CONSENT

    /**
     * Order matters: the base setup runs first, the layout is bound next, and injection must
     * finish before presenter.getConsent is called, because the presenter field is lateinit.
     */
    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityMachineLearningConsentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The component takes the repository component from the IncodeWelcome singleton and a
        // presenter module holding this activity as the view, then fills the presenter field.
        DaggerMachineLearningConsentComponent.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
            .machineLearningConsentPresenterModule(MachineLearningConsentPresenterModule(this))
            .build()
            .inject(this)

        // Provider argument: for the US type it is a decoded constant whose seed is uptimeMillis
        // compared with 0, normally 1. Otherwise it is the default locale's toString in upper
        // case, so a device set to en_US sends "EN_US".
        val mlProvider = if (consentType == ConsentType.US) {
            decodeString("", SystemClock.uptimeMillis().compareTo(0L)).intern()
        } else {
            Locale.getDefault().toString().uppercase(Locale.ROOT)
        }

        // The first argument is the type value of the resolved consent type. The third argument is
        // decoded with seed quartSecSign() + 1, which is 1 because quartSecSign returns 0.
        presenter.getConsent(
            consentType.type,
            mlProvider,
            decodeString("", quartSecSign() + 1).intern()
        )

        // The checkbox is read at click time, so the submitted value is whatever the user has
        // ticked when confirm is pressed.
        binding.confirm.setOnClickListener {
            // Applied to the button before the submit call so it runs ahead of every submission
            // from this listener.
            binding.confirm.preventDoubleClick()
            presenter.submitConsent(binding.checkbox.isChecked)
        }
    }

    /**
     * Returns the sign of converting 0 quarter-seconds to decimal degrees. Zero converts to 0.0,
     * so the result is 0 and the caller's seed becomes 1.
     */
    private fun quartSecSign(): Int {
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        return if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1
    }

    /**
     * The consent argument is shown as plain text. The signature argument is parsed as HTML into
     * the description view, then web URLs in it are turned into link spans, and LinkMovementMethod
     * is set so those spans respond to taps.
     */
    override fun showConsent(consent: String, signature: String) {
        with(binding) {
            text.text = consent
            description.text = StringUtils.fromHtml(signature)
            Linkify.addLinks(description, Linkify.WEB_URLS)
            description.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * BaseActivity's handleExit decides when the lambda runs. The lambda publishes USER_CANCELLED
     * through the presenter, and there is no super.onBackPressed call here, so closing is left to
     * handleExit or the presenter.
     */
    override fun onBackPressed() {
        handleExit { _, _ ->
            presenter.publishResult(MachineLearningConsentResult(ResultCode.USER_CANCELLED))
        }
    }

    /**
     * Called by the presenter once it is done; it finishes the activity directly.
     */
    override fun closeScreen() = finish()

    companion object {
        // Long key for decodeString: it is XORed with a mask before being handed to
        // CharDecoderState.prepare, and passed unchanged to the per-character method.
        private const val STRING_KEY = 2124259157061484085L
        // Long key passed to the mixing method for every character in decodeStartKey.
        private const val START_KEY = -4745029399116240798L

        // Byte steps summed by methodName after the first output byte; when the table is null, the
        // starting value is raised by the output size instead.
        private val methodNameBytes: ByteArray? = byteArrayOf()
        // Character table copied, and when non-null first converted, by decodeExtraKey; layout[0]
        // and layout[1] choose the slice taken from it.
        private val extraKeyChars: CharArray? = charArrayOf()
        // Byte steps summed by extraMethodName after its first output byte.
        private val extraMethodNameBytes: ByteArray? = byteArrayOf()
        // Encoded characters read by decodeStartKey from index offset onward; it must hold at
        // least offset + length entries.
        private val startKeyChars: CharArray = charArrayOf()
        // Byte steps summed by startMethodName after its first output byte.
        private val startMethodNameBytes: ByteArray? = byteArrayOf()

        // Builds an explicit intent for this activity, stores the consent type under a decoded
        // key, and starts it from the given context.
        @JvmStatic
        fun start(context: Context, consentType: ConsentType) {
            val intent = Intent(context, MachineLearningConsentActivity::class.java)
            // pid shr 22 is 0 whenever the process id is below 2^22, which is Linux's upper limit
            // for pid_max, so the key is read from the start of the table.
            val pid = android.os.Process.myPid()
            // resolveSize(0, 0) gets an UNSPECIFIED spec with size 0 and returns 0, so the key
            // length is 16.
            val keyLength = View.resolveSize(0, 0) + 16
            // The timeout is positive, so compareTo gives 1 and the seed character has code 46209.
            val keySeed = (ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 46208).toChar()
            intent.putExtra(decodeStartKey(pid shr 22, keyLength, keySeed).intern(), consentType)
            context.startActivity(intent)
        }

        // Decodes an encrypted string constant; each character is transformed by reflectively loaded helpers.
        private fun decodeString(encoded: String?, seed: Int): String {
            // CharDecoderState.prepare builds the working array from the masked key, the input
            // characters and the seed. The first four slots act as a header, and only the slots
            // after them are returned.
            val chars = encoded?.toCharArray()
            val state = CharDecoderState()
            val decoded = CharDecoderState.prepare(STRING_KEY xor 0x302514204edeeaaaL, chars, seed)
            // Starts after the four header slots; offset always trails position by 4, so the first
            // decoded character is offset 0.
            state.position = 4
            try {
                while (state.position < decoded.size) {
                    val index = state.position
                    state.offset = index - 4
                    // Each character is XORed with a header character chosen by index % 4; for
                    // example, slot 5 is paired with slot 1 and slot 8 with slot 0.
                    val mixed = (decoded[index].code xor decoded[index % 4].code).toLong()
                    val offset = state.offset.toLong()
                    val cache = LayoutInfo.methodCache
                    var charMethod = cache[691594898]
                    if (charMethod == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        // The class-loading arguments come from platform calls with fixed results:
                        // getMaxVolume returns 1.0 so the character is 53942,
                        // getPackedPositionType(0) is 0 so the middle value is 751, and
                        // axisFromString("") returns -1 so the last value is 65.
                        val decoderClass = LayoutInfo.loadClass(
                            (53943 - (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1)).toChar(),
                            751 - ExpandableListView.getPackedPositionType(0L),
                            64 - MotionEvent.axisFromString("")
                        ) as Class<*>
                        charMethod = decoderClass.getMethod(
                            methodName(0, 0, 0),
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE
                        )
                        cache[691594898] = charMethod
                    }
                    // The reflective result overwrites the slot in place; later slots still pair
                    // with the header slots, which this loop leaves untouched.
                    decoded[index] = (charMethod as Method).invoke(null, mixed, offset, STRING_KEY) as Char

                    var advanceMethod = cache[-252687825]
                    if (advanceMethod == null) {
                        val complexValue = TypedValue.complexToFloat(0)
                        val decoderClass = LayoutInfo.loadClass(
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                            3208 - Gravity.getAbsoluteGravity(0, 0),
                            (if (complexValue > 0f) 1 else if (complexValue == 0f) 0 else -1) + 31
                        ) as Class<*>
                        // The advance method gets the state object twice and must move
                        // state.position forward, because that position is the only thing ending
                        // the while loop.
                        advanceMethod = decoderClass.getMethod(methodName(0, 0, 1), Any::class.java, Any::class.java)
                        cache[-252687825] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                }
            } catch (e: Throwable) {
                // Reflection wraps failures in InvocationTargetException; rethrowing the cause
                // lets callers see the original exception.
                throw e.cause ?: e
            }
            return String(decoded, 4, decoded.size - 4)
        }

        // Builds the name of a decoder method from the seed bytes.
        private fun methodName(length: Short, start: Int, base: Short): String {
            // With length 0 the output is one byte, and the loop returns before it reads the
            // table.
            val size = length * 4 + 1
            val bytes = methodNameBytes
            var index = 3 - start * 4
            // For the calls shown, the single byte is 116 minus base: 116 for base 0 and 115 for
            // base 1.
            var value = 116 - base
            val out = ByteArray(size)
            if (bytes == null) {
                // When no table exists, the starting value is shifted by the output size, which is
                // 1 for the calls shown.
                value += size
            }
            var i = 0
            while (true) {
                out[i] = value.toByte()
                i++
                index++
                if (i == size) {
                    return String(out, Charsets.ISO_8859_1)
                }
                // Each further byte adds the next table entry to the running value, so the name is
                // a prefix sum of the table starting at 116 - base.
                value += bytes!![index]
            }
        }

        // Decodes the intent extra key read when resolving the consent type.
        private fun decodeExtraKey(layout: IntArray, reverse: Boolean, mask: String?): String {
            // Preconditions: layout needs at least four entries (start, length, shift, rotation),
            // start + length must fit within the table, and a non-null mask needs at least length
            // bytes.
            val maskBytes = mask?.toByteArray(Charsets.ISO_8859_1)
            val state = PreviewView()
            val start = layout[0]
            val length = layout[1]
            val shift = layout[2]
            val rotation = layout[3]
            val table = extraKeyChars
            var source = table
            try {
                val cache = LayoutInfo.methodCache
                // A non-null table is first mapped character by character through a reflective
                // single-argument method; a null table reaches arraycopy unchanged.
                if (table != null) {
                    val converted = CharArray(table.size)
                    for (i in table.indices) {
                        var method = cache[-1648292243]
                        if (method == null) {
                            method = (LayoutInfo.loadClass(
                                (3931 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(),
                                ExpandableListView.getPackedPositionType(0L) + 152,
                                56 - (ViewConfiguration.getTouchSlop() shr 8)
                            ) as Class<*>).getMethod("", Integer.TYPE)
                            cache[-1648292243] = method
                        }
                        converted[i] = (method as Method).invoke(null, table[i].code) as Char
                    }
                    source = converted
                }
                var chars = CharArray(length)
                // Copies the slice [start, start + length) of the converted table; a slice outside
                // it throws IndexOutOfBoundsException.
                System.arraycopy(source, start, chars, 0, length)
                // Each mask byte of 1 chooses the first transform and any other value chooses the
                // second. Both transforms get the current character and the previous output
                // character, which begins at code 0, so each result depends on everything before
                // it.
                if (maskBytes != null) {
                    val masked = CharArray(length)
                    var previous = '\u0000'
                    state.position = 0
                    while (state.position < length) {
                        val index = state.position
                        if (maskBytes[index].toInt() == 1) {
                            var method = cache[802804090]
                            if (method == null) {
                                method = (LayoutInfo.loadClass(
                                    (51218 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 2926,
                                    30 - (android.os.Process.myPid() shr 22)
                                ) as Class<*>).getMethod(extraMethodName(0, 1, 0), Integer.TYPE, Integer.TYPE)
                                cache[802804090] = method
                            }
                            masked[index] = (method as Method).invoke(null, chars[index].code, previous.code) as Char
                        } else {
                            var method = cache[1644169121]
                            if (method == null) {
                                method = (LayoutInfo.loadClass(
                                    TextUtils.getCapsMode("", 0, 0).toChar(),
                                    TextUtils.indexOf("", '0', 0, 0) + 209,
                                    38 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                                ) as Class<*>).getMethod("", Integer.TYPE, Integer.TYPE)
                                cache[1644169121] = method
                            }
                            masked[index] = (method as Method).invoke(null, chars[index].code, previous.code) as Char
                        }
                        // Feeds this output into the next character's transform, chaining the
                        // results.
                        previous = masked[index]
                        var advanceMethod = cache[1436091114]
                        if (advanceMethod == null) {
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val complexValue = TypedValue.complexToFloat(0)
                            advanceMethod = (LayoutInfo.loadClass(
                                (zoomTimeout.compareTo(0L) + 43921).toChar(),
                                (if (complexValue > 0f) 1 else if (complexValue == 0f) 0 else -1) + 2822,
                                TextUtils.lastIndexOf("", '0', 0, 0) + 31
                            ) as Class<*>).getMethod(extraMethodName(0, 0, 0), Any::class.java, Any::class.java)
                            cache[1436091114] = advanceMethod
                        }
                        (advanceMethod as Method).invoke(null, state, state)
                    }
                    chars = masked
                }
                if (rotation > 0) {
                    val rotated = CharArray(length)
                    androidx.activity.b_2.d(
                        chars, 0, rotated, 0, length, length, rotation,
                        rotated, 0, chars, rotation, rotated, rotation, chars, 0
                    )
                }
                // Reverses the characters, so for example "abc" becomes "cba".
                if (reverse) {
                    val reversed = CharArray(length)
                    var i = 0
                    while (true) {
                        state.position = i
                        if (i >= length) {
                            break
                        }
                        reversed[i] = chars[length - i - 1]
                        i++
                    }
                    chars = reversed
                }
                // Lowers every character code by shift; a shift of 2 turns 'c' into 'a'.
                if (shift > 0) {
                    var i = 0
                    while (true) {
                        state.position = i
                        if (i >= length) {
                            break
                        }
                        chars[i] = chars[i] - shift
                        i++
                    }
                }
                return String(chars)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds the name of a decoder method used for the intent extra key.
        private fun extraMethodName(lengthSeed: Byte, valueSeed: Byte, indexSeed: Short): String {
            // For the calls shown the output is one byte: valueSeed 1 gives 122 and valueSeed 0
            // gives 71, and the table is not read.
            var value = valueSeed * 51 + 71
            var index = 3 - indexSeed * 4
            val bytes = extraMethodNameBytes
            val size = 1 - lengthSeed * 3
            val out = ByteArray(size)
            if (bytes == null) {
                // When no table exists, the value is raised by the starting index, which is 3 for
                // indexSeed 0.
                value += index
            }
            var i = 0
            while (true) {
                out[i] = value.toByte()
                i++
                index++
                if (i == size) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value += bytes!![index]
            }
        }

        // Decodes the intent extra key written when starting the screen.
        private fun decodeStartKey(offset: Int, length: Int, seed: Char): String {
            // Works in two passes: the first turns each table character into a Long through two
            // reflective calls, and the second narrows each Long to a Char.
            val state = LongDecoderState()
            val values = LongArray(length)
            state.position = 0
            try {
                val cache = LayoutInfo.methodCache
                while (state.position < length) {
                    val index = state.position
                    // Reads from offset upward; start passes offset 0 and length 16, so the first
                    // 16 table entries are used.
                    val encoded = startKeyChars[offset + index]
                    var readMethod = cache[-764543712]
                    if (readMethod == null) {
                        readMethod = (LayoutInfo.loadClass(
                            View.combineMeasuredStates(0, 0).toChar(),
                            2089 - Color.blue(0),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 30
                        ) as Class<*>).getMethod(startMethodName(0, 0, 0), Integer.TYPE)
                        cache[-764543712] = readMethod
                    }
                    // The read method lifts the character code into a Long that the mixing step
                    // then combines.
                    val value = (readMethod as Method).invoke(null, encoded.code) as Long
                    val position = index.toLong()
                    var mixMethod = cache[1338015595]
                    if (mixMethod == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        mixMethod = (LayoutInfo.loadClass(
                            (41960 - (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1)).toChar(),
                            2251 - ExpandableListView.getPackedPositionGroup(0L),
                            TextUtils.getTrimmedLength("") + 29
                        ) as Class<*>).getMethod(
                            startMethodName(0, 0, 1),
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE,
                            Integer.TYPE
                        )
                        cache[1338015595] = mixMethod
                    }
                    // The mixed value depends on the raw value, its position, START_KEY and the
                    // seed character's code, so the same character decodes differently at
                    // different positions.
                    values[index] = (mixMethod as Method).invoke(null, value, position, START_KEY, seed.code) as Long
                    var advanceMethod = cache[-1823624623]
                    if (advanceMethod == null) {
                        advanceMethod = (LayoutInfo.loadClass(
                            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                            ExpandableListView.getPackedPositionGroup(0L) + 2172,
                            79 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        ) as Class<*>).getMethod(startMethodName(0, 0, 3), Any::class.java, Any::class.java)
                        cache[-1823624623] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                }
                val chars = CharArray(length)
                state.position = 0
                while (state.position < length) {
                    val index = state.position
                    // Only the low 16 bits survive: the Long is cut to an Int and then to a Char.
                    chars[index] = values[index].toInt().toChar()
                    // This shares cache key -1823624623 with the first pass, so the Method loaded
                    // there is normally reused and the class lookup below is skipped.
                    var advanceMethod = cache[-1823624623]
                    if (advanceMethod == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        advanceMethod = (LayoutInfo.loadClass(
                            (1 - threadTime.compareTo(-1L)).toChar(),
                            TextUtils.getTrimmedLength("") + 2172,
                            79 - View.getDefaultSize(0, 0)
                        ) as Class<*>).getMethod(startMethodName(0, 0, 3), Any::class.java, Any::class.java)
                        cache[-1823624623] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                }
                return String(chars)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds the name of a decoder method used for the start key.
        private fun startMethodName(offsetSeed: Short, lengthSeed: Byte, valueSeed: Int): String {
            // With lengthSeed 0 the size is 1 and last is 0, so the loop writes one byte and
            // returns before reading the table.
            val bytes = startMethodNameBytes
            // For the calls shown, valueSeed 0, 1 and 3 give single bytes of 100, 99 and 97.
            var value = 100 - valueSeed
            val size = 1 - lengthSeed * 4
            var index = offsetSeed * 4 + 4
            val out = ByteArray(size)
            val last = size - 1
            // When no table exists, the index moves by one and the value is raised by last, which
            // is 0 for single-byte names.
            if (bytes == null) {
                index++
                value = last + value
            }
            var i = 0
            while (true) {
                out[i] = value.toByte()
                if (i == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                val next = bytes!![index]
                i++
                index++
                value = next + value
            }
        }

        /** The confirm button, forwarded with the screen: sends the consent as checked. */
        @JvmStatic
        fun onConfirmClickStatic(activity: MachineLearningConsentActivity, view: View) {
            // Repeats the safeOnCreate click handling for a given activity and view; the activity
            // must have finished safeOnCreate so that binding and presenter are set.
            view.preventDoubleClick()
            activity.presenter.submitConsent(activity.binding.checkbox.isChecked)
        }
    }
}
