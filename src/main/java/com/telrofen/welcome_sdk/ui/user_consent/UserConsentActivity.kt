/*
 * Shows a consent screen: it reads a title and content text from the launching intent, falling
 * back to string resources, shows the content inside a template decrypted from an asset in the
 * WebView, and reports the user's choice through the presenter. Continue is enabled only while the
 * checkbox is checked, and it submits consent as given. Back and the system back key open a
 * dialog; its positive answer submits consent as refused, and each dialog outcome sends an exit
 * event. Intent keys, placeholders and reflective names are built at run time by the companion's
 * decoders, which read static tables and call helper methods found through a shared reflection
 * cache. safeOnCreate must run before any handler, because binding, presenter, title and content
 * are lateinit and are set there.
 */
package com.telrofen.welcome_sdk.ui.user_consent

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.graphics.Color
import android.graphics.PointF
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.webkit.WebView
import android.widget.ExpandableListView
import androidx.appcompat.app.AlertDialog
import com.telrofen.welcome_sdk.BlockCipherState
import com.telrofen.welcome_sdk.CharCipherState
import com.telrofen.welcome_sdk.CipherStreamSource
import com.telrofen.welcome_sdk.DecryptingInputStream
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LongCipherState
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.commons.utils.ClickableString
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityUserConsentBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.modules.UserConsent
import com.telrofen.welcome_sdk.ui.BaseActivity
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * Implements the contract's View so the presenter built from UserConsentPresenterModule(this) can
 * call back into this activity, for example through showCancelDialog.
 */
class UserConsentActivity : BaseActivity(), UserConsentContract.View {

    /**
     * Both values are passed to every EventUtils call in showCancelDialog, so each prompt and exit
     * event is tagged with this screen and module.
     */
    override val screenName = ScreenName.USER_CONSENT
    override val module = Modules.USER_CONSENT

    /**
     * Nothing in this class assigns it directly; the component's inject(this) in safeOnCreate is
     * the only step here that can set it, and any use before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: UserConsentPresenter

    /**
     * Set once in safeOnCreate and passed unchanged to every submitUserConsent call, so the
     * submitted title is the one the screen showed.
     */
    lateinit var title: String

    /**
     * Holds the raw text before any placeholder substitution: setupContent replaces into new local
     * strings, so the submitted content keeps its placeholders.
     */
    lateinit var content: String

    /**
     * Assigned first in safeOnCreate; every view access, including the companion's
     * handleCheckedChange, depends on it being set.
     */
    private lateinit var binding: OnboardSdkActivityUserConsentBinding
    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityUserConsentBinding.inflateUserConsent(layoutInflater).also {
            setContentView(it.root)
        }

        // The presenter is injected before the button listeners below are installed, because those
        // listeners call submitUserConsent directly.
        val welcomeRepositoryComponent = IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent

        DaggerUserConsentComponent.builder()
                .incodeWelcomeRepositoryComponent(welcomeRepositoryComponent)
                .userConsentPresenterModule(UserConsentPresenterModule(this))
                .build()
                .inject(this)

        // The intent keys are built at run time, and getStringExtra needs an exact match, so the
        // extras are found only if these strings equal the keys that start() decodes with
        // decodeExtraKey. complexToFraction(0, 0, 0) yields 0.0, so compareSign gives 0 and the
        // requested length is 10.
        val titleKey = decodeBlock(intArrayOf(), compareSign(TypedValue.complexToFraction(0, 0.0f, 0.0f)) + 10).intern()
        // toByte keeps only the low byte, so the start index passed on lies in -128..127 whatever
        // the table entry is.
        val contentKeyStart = (stringTable[67] - 1).toByte().toInt()
        // getOffsetBefore, getCapsMode and indexOf on empty text each return 0 here. This asks
        // decodeChars for rotation 11, offset 137 and a reversed 12-char result.
        val contentKey = decodeChars(
                TextUtils.getOffsetBefore("", 0) + 11,
                137 - TextUtils.getCapsMode("", 0, 0),
                decodeString(contentKeyStart, 0xffe2 or contentKeyStart, stringTable[24].toByte().toInt()),
                true,
                12 - TextUtils.indexOf("", "", 0)
        ).intern()
        // getStringExtra returns null when the key is absent, which the fallbacks below handle.
        val titleExtra = intent.getStringExtra(titleKey)
        val contentExtra = intent.getStringExtra(contentKey)

        // A missing or empty extra falls back to the bundled resource, so start() with an empty
        // title still shows a title.
        title = titleExtra?.takeIf { it.isNotEmpty() }
                ?: getString(R.string.onboard_sdk_user_consent_title)

        content = contentExtra?.takeIf { it.isNotEmpty() }
                ?: getString(R.string.onboard_sdk_user_consent_description)

        // The WebView load queued here completes asynchronously, so the page can appear after
        // onCreate has returned.
        binding.userAgreement.setupContent(content)

        // Despite its name, this only wires the consent checkbox and its label; the dialog itself
        // is built on demand in showCancelDialog.
        setupCancelDialog()

        binding.txtTitle.text = title

        // The button starts disabled only if the layout makes it so; after that, the checkbox
        // listener keeps it enabled exactly while the box is checked.
        binding.btnContinue.setOnClickListener {
            it.preventDoubleClick()
            presenter.submitUserConsent(title, content, true)
        }

        // Routes to the same dialog as the system back key, so both ways out share one
        // confirmation path.
        binding.btnBack.setOnClickListener { v ->
            v.preventDoubleClick()
            showCancelDialog()
        }
    }

    /**
     * Builds the page in three steps: it decrypts the template asset, substitutes two placeholders
     * in the consent text, then wraps that text in a decoded prefix and suffix and puts it into
     * the template's placeholder. JavaScript runs, but blockNetworkLoads stops the WebView from
     * fetching network resources.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun WebView.setupContent(content: String) {
        val settings = this.settings

        settings.javaScriptEnabled = true
        settings.blockNetworkLoads = true

        // The asset manager of this activity, passed as the receiver of the reflective call below.
        val assetManager: AssetManager = assets

        val assetName = decodeString(53, 65411, stringTable[24].toByte().toInt())
        // The asset is opened reflectively with encoded class and method names
        val file: InputStream = invokeUnwrapped {
            // The class name, the method name and the asset name each come from decodeString; the
            // lookup uses a single String parameter.
            val className = decodeString((-stringTable[14]).toByte().toInt(), 65413, (stringTable[67] - 1).toByte().toInt())
            val methodStart = (stringTable[54] - 1).toByte().toInt()
            val methodName = decodeString(methodStart, 0xff34 or methodStart, stringTable[41].toByte().toInt())
            // invoke returns Object, so the cast to InputStream is needed; exceptions from the
            // target surface unwrapped through invokeUnwrapped.
            Class.forName(className).getMethod(methodName, String::class.java).invoke(assetManager, assetName) as InputStream
        }
        // The first five bytes are discarded, so decryption starts at byte offset 5 of the asset.
        file.skip(5)
        // Color.red(0) is 0, so the shift is 4. indexOf on empty text returns -1, so the offset is
        // 998846893. The seed adds myPid() shr 22, which is 0 for any pid below 4194304.
        val fileInputStream: InputStream = decryptStream(
                file,
                (Color.red(0) + 4).toShort(),
                (Process.myPid() shr 22) + 1477897993,
                TextUtils.indexOf("", '0', 0) + 998846894
        )
        // The whole decrypted template is read as UTF-8 into memory; use closes the reader chain
        // even if reading throws.
        val text = BufferedReader(InputStreamReader(fileInputStream, Charsets.UTF_8)).use { it.readText() }

        val firstPlaceholderStart = stringTable[5].toByte().toInt()
        // decodeChars rotates only when rotation is positive, so the sign of -getGidForName("")
        // decides whether rotation happens at all.
        val firstPlaceholder = decodeChars(
                -Process.getGidForName(""),
                SystemClock.elapsedRealtimeNanos().sign + 40,
                decodeString(firstPlaceholderStart, 0xffe6 and firstPlaceholderStart, (-stringTable[40]).toByte().toInt()),
                false,
                1 - TextUtils.getCapsMode("", 0, 0)
        ).intern()
        // A case-sensitive replace of every occurrence, applied to the consent text rather than
        // the template. The replacement comes from a two-int block, so decodeBlock can produce at
        // most four chars for it.
        val text1: String = content.replace(
                firstPlaceholder,
                decodeBlock(intArrayOf(-993171021, -897932249), KeyEvent.getModifierMetaStateMask().toByte() + 3).intern(),
                false
        )
        // Uses the same two-int block as the suffix appended after the content below; only the
        // requested length can differ.
        val secondPlaceholder = decodeBlock(intArrayOf(-1993790685, -1322914890), 1 - (ViewConfiguration.getLongPressTimeout() shr 16)).intern()
        val secondSeed = stringTable[67] - 1
        val secondReplacement = decodeChars(
                3 - ViewConfiguration.getZoomControlsTimeout().sign,
                Color.argb(0, 0, 0, 0) + 96,
                decodeString(stringTable[65].toByte().toInt(), secondSeed, (secondSeed or 0x1e).toByte().toInt()),
                true,
                2 - TextUtils.indexOf("", "", 0, 0)
        ).intern()
        // This runs on text1, so it also sees anything the first replacement inserted; swapping
        // the two steps could change the result.
        val text2: String = text1.replace(secondPlaceholder, secondReplacement, false)
        // getPackedPositionGroup(0L) and makeMeasureSpec(0, 0) are both 0, so this asks for
        // rotation 8, length 12 and no reversal.
        val templatePlaceholder = decodeChars(
                ExpandableListView.getPackedPositionGroup(0L) + 8,
                111 - (Process.myTid() shr 22),
                decodeString(42, 65489, stringTable[24].toByte().toInt()),
                false,
                View.MeasureSpec.makeMeasureSpec(0, 0) + 12
        ).intern()
        // 28 is only the initial capacity; the builder grows to fit the content.
        val stringBuilder = StringBuilder(28)
        // resolveSize(0, 0) is 0, so the prefix length requested is 11.
        stringBuilder.append(decodeBlock(intArrayOf(), View.resolveSize(0, 0) + 11))
        stringBuilder.append(text2)
        stringBuilder.append(decodeBlock(intArrayOf(-1993790685, -1322914890), (Process.myTid() shr 22) + 1).intern())
        // If the template lacks the placeholder, replace returns the text unchanged and the
        // consent text never reaches the page.
        val text3: String = text.replace(templatePlaceholder, stringBuilder.toString(), false)
        // The arguments fill the base URL, data, MIME type and encoding parameters, with a null
        // history URL. Color.green(0) is 0, so the base URL and encoding lengths are 22 and 5.
        loadDataWithBaseURL(
                decodeBlock(intArrayOf(), 22 - Color.green(0)).intern(),
                text3,
                decodeBlock(intArrayOf(), KeyEvent.getDeadChar(0, 0) + 9).intern(),
                decodeBlock(intArrayOf(), Color.green(0) + 5).intern(),
                null
        )
    }

    /**
     * Wraps stream in a CipherStreamSource built from the caller's seed, shift and offset plus the
     * fixed STREAM_KEY and STREAM_SEED, and exposes it as a DecryptingInputStream that the caller
     * reads plaintext from.
     */
    @Throws(IOException::class)
    private fun decryptStream(stream: InputStream, shift: Short, seed: Int, offset: Int): InputStream =
            DecryptingInputStream(CipherStreamSource(stream, seed, STREAM_KEY, shift, STREAM_SEED, offset))

    /**
     * super.onBackPressed is not called, so the back key never finishes the activity here; leaving
     * always goes through the dialog.
     */
    override fun onBackPressed() {
        showCancelDialog()
    }

    private fun setupCancelDialog() {
        // Continue follows the checkbox state exactly; every toggle, whether by tap or from code,
        // passes through this listener.
        binding.content.setOnCheckedChangeListener { _, isChecked ->
            binding.btnContinue.isEnabled = isChecked
        }

        with(binding.textView1) {
            // Tapping the label flips the checkbox, which fires the listener above, so Continue
            // follows the label too.
            setOnClickListener {
                binding.content.isChecked = !binding.content.isChecked
            }
            val content = getString(R.string.onboard_sdk_user_consent_checkbox)
            // The resource text is parsed for markdown links into clickable spans.
            val markdownString = ClickableString.generateWithHyperlinksFromMarkdown(this@UserConsentActivity, content)
            text = markdownString
            // Without LinkMovementMethod the spans would render but not respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Sends a prompt event each time the dialog opens, then one exit-confirmed event per outcome,
     * each with its own decoded reason. Only the positive answer submits anything.
     */
    override fun showCancelDialog() {
        EventUtils.sendExitPromptEvent(repo, screenName.name, module)
        AlertDialog.Builder(this).apply {
            setTitle(R.string.onboard_sdk_user_consent_cancel_dialog_title)
            setMessage(R.string.onboard_sdk_user_consent_cancel_dialog_message)
            setPositiveButton(R.string.onboard_sdk_user_consent_cancel_dialog_button_positive) { _, _ ->
                val reasonStart = (STRING_MASK and 0x1c0).toByte().toInt()
                // getPackedPositionForChild(0, 0) is negative, so its sign gives rotation 3.
                // Color.rgb(0, 0, 0) is -16777216, so the offset is 143.
                EventUtils.sendExitConfirmedEvent(repo, screenName.name, module, decodeChars(
                        ExpandableListView.getPackedPositionForChild(0, 0).sign + 4,
                        -16777073 - Color.rgb(0, 0, 0),
                        decodeString(reasonStart, 0xff9d or reasonStart, (-stringTable[2]).toByte().toInt()),
                        false,
                        4 - SystemClock.elapsedRealtime().sign
                ).intern())
                // The event is sent before consent is submitted as refused, with the same title
                // and content the screen showed.
                presenter.submitUserConsent(title, content, false)
            }
            // Only an event is sent: AlertDialog closes itself on a button press, and the user
            // stays on this screen.
            setNegativeButton(R.string.onboard_sdk_user_consent_cancel_dialog_button_negative) { _, _ ->
                val reasonStart = stringTable[5].toByte().toInt()
                EventUtils.sendExitConfirmedEvent(repo, screenName.name, module, decodeChars(
                        2 - View.resolveSizeAndState(0, 0, 0),
                        142 - Process.getElapsedCpuTime().sign,
                        decodeString(reasonStart, 0xffe6 and reasonStart, 30),
                        false,
                        2 - TextUtils.getCapsMode("", 0, 0)
                ).intern())
            }
            // Fires when the dialog is dismissed by back or an outside tap; like the negative
            // button, it sends an event but submits nothing.
            setOnCancelListener {
                // This uses the same start and length offset as the negative button; only the
                // decodeChars arguments differ. Color.blue(0) is 0, so rotation is 2, as it is
                // there.
                val reasonStart = stringTable[5].toByte().toInt()
                EventUtils.sendExitConfirmedEvent(repo, screenName.name, module, decodeChars(
                        2 - Color.blue(0),
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 141,
                        decodeString(reasonStart, 0xffe6 and reasonStart, 30),
                        false,
                        3 - Process.getElapsedCpuTime().sign
                ).intern())
            }
            // A new dialog is built on every call; nothing here keeps a reference to it.
            create().show()
        }
    }

    companion object {

        /** The consent checkbox changed: Continue is enabled only while it is checked. */
        @JvmStatic
        fun handleCheckedChange(activity: UserConsentActivity, buttonView: android.widget.CompoundButton, isChecked: Boolean) {
            // binding is private, but the companion may read it because it is declared inside this
            // class.
            activity.binding.btnContinue.isEnabled = isChecked
        }

        /** Continue: the consent is submitted as given. */
        @JvmStatic
        fun onAcceptClick(activity: UserConsentActivity, view: android.view.View) {
            // title and content must already have been set by safeOnCreate, or this throws.
            activity.presenter.submitUserConsent(activity.title, activity.content, true)
        }

        /** The cancel dialog answered: leaving confirmed submits the consent as refused. */
        @JvmStatic
        fun onDialogClick(activity: UserConsentActivity, dialog: android.content.DialogInterface, which: Int) {
            dialog.dismiss()
            // Any other button only dismisses the dialog, and unlike showCancelDialog, no event is
            // sent from this handler.
            if (which == android.content.DialogInterface.BUTTON_POSITIVE) {
                activity.presenter.submitUserConsent(activity.title, activity.content, false)
            }
        }
        /**
         * stringTable is read by decodeString and directly by the start and seed expressions
         * above; keyTable is read by decodeKeys; methodNameTable is read by decodeMethodName.
         */
        private val stringTable = shortArrayOf()
        private val keyTable = intArrayOf()
        private val methodNameTable = byteArrayOf()
        /**
         * STRING_MASK feeds one dialog reason, CHAR_KEY is passed to every charMethod call, and
         * STREAM_SEED and STREAM_KEY go to every CipherStreamSource.
         */
        private const val STRING_MASK = 112
        private const val CHAR_KEY = 1270198649
        private const val STREAM_SEED = 666423521
        private const val STREAM_KEY = 1318393871

        /**
         * Read by decodeExtraMethodName and decodeExtraKey; EXTRA_KEY is passed to every
         * extraDecodeMethod call.
         */
        private val extraMethodNameTable = byteArrayOf()
        private val extraKeyTable = charArrayOf()
        private const val EXTRA_KEY = 6288698666481336859L

        @JvmStatic
        fun start(context: Context, userConsent: UserConsent) {
            val intent = Intent(context, UserConsentActivity::class.java)
            // makeMeasureSpec(0, 0) is 0 and the packed child position is negative, so this key
            // starts at index 0 with length 10; PointF.length(0, 0) is 0, so the key char is 4898.
            intent.putExtra(decodeExtraKey(
                    View.MeasureSpec.makeMeasureSpec(0, 0),
                    9 - ExpandableListView.getPackedPositionForChild(0, 0).sign,
                    (4898 - compareSign(PointF.length(0.0f, 0.0f))).toChar()
            ).intern(), userConsent.title)
            // Color.rgb(0, 0, 0) is -16777216, so the length is 12. lastIndexOf returns -1, so the
            // key char is 43949. If the fling-velocity term is 0, this key starts at index 10,
            // right after the first key.
            intent.putExtra(decodeExtraKey(
                    10 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                    -16777204 - Color.rgb(0, 0, 0),
                    (43948 - TextUtils.lastIndexOf("", '0')).toChar()
            ).intern(), userConsent.content)
            context.startActivity(intent)
        }

        /**
         * A three-way comparison returning -1, 0 or 1, used only to feed the run-time arguments.
         */
        private fun compareSign(value: Long, pivot: Long): Int = when {
            value < pivot -> -1
            value == pivot -> 0
            else -> 1
        }

        /**
         * NaN fails both tests and yields -1; -0.0f equals 0.0f and yields 0.
         */
        private fun compareSign(value: Float): Int = when {
            value > 0.0f -> 1
            value == 0.0f -> 0
            else -> -1
        }

        // Reflection failures surface with their underlying cause
        private inline fun <T> invokeUnwrapped(block: () -> T): T =
                try {
                    // Method.invoke wraps a target's exception in InvocationTargetException, whose
                    // cause is the original one. A Throwable without a cause is rethrown as it is.
                    block()
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

        @Suppress("UNCHECKED_CAST")
        private inline fun cachedMethod(key: Int, lookup: () -> Method): Method {
            val methods = ReflectionCache.methods as MutableMap<Any?, Any?>
            var method = methods[key]
            if (method == null) {
                method = lookup()
                methods[key] = method
            }
            return method as Method
        }

        /**
         * Masking with 0xFF maps each byte to 0..255; without it, byte -1 would become char 65535
         * instead of 255.
         */
        private fun asciiString(bytes: ByteArray): String =
                String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })

        /**
         * Emits one byte per step, starting at seed + 98, and subtracts the next table entry after
         * each step. The length is 1 - size * 2, so size must be 0 or less: size 0 gives one byte
         * and never reads the table, and size -2 gives five bytes.
         */
        private fun decodeMethodName(start: Int, size: Int, seed: Int): String {
            var index = start * 2 + 4
            var value = seed + 98
            val length = 1 - size * 2
            val bytes = ByteArray(length)
            var position = -1
            val last = length - 1
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    return asciiString(bytes)
                }
                value += -methodNameTable[index]
                index++
            }
        }

        /**
         * Emits chars starting at 65510 - seed, then adds each next table entry minus 8. The
         * length is 32 - lengthOffset, so lengthOffset must be below 32: lengthOffset 30 gives two
         * chars and reads exactly one entry, at index start + 5.
         */
        private fun decodeString(start: Int, seed: Int, lengthOffset: Int): String {
            var value = 65510 - seed
            val length = 32 - lengthOffset
            var index = start + 4
            val chars = CharArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                index++
                chars[position] = value.toChar()
                if (position == last) {
                    return String(chars)
                }
                val step = stringTable[index]
                position++
                value = value + step - 8
            }
        }

        /**
         * Resolves a public method taking one int from the class returned by
         * ReflectionCache.loadClass. The other four lookups below follow the same pattern with
         * their own keys and parameter types.
         */
        private fun keyMethod(): Method = cachedMethod(346812283) {
            (ReflectionCache.loadClass(
                    ((ViewConfiguration.getWindowTouchSlop() shr 8) + 53942).toChar(),
                    751 - TextUtils.getOffsetAfter("", 0),
                    TextUtils.indexOf("", '0', 0) + 66
            ) as Class<*>).getMethod(decodeMethodName(0, 0, 10), Int::class.javaPrimitiveType)
        }

        private fun roundMethod(): Method = cachedMethod(1128742273) {
            (ReflectionCache.loadClass(
                    (51699 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                    2898 - ViewConfiguration.getZoomControlsTimeout().sign,
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 29
            ) as Class<*>).getMethod(
                    decodeMethodName(0, 0, 12),
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Any::class.java,
                    Any::class.java
            )
        }

        private fun blockStepMethod(): Method = cachedMethod(-446471101) {
            (ReflectionCache.loadClass(
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                    TextUtils.getCapsMode("", 0, 0) + 3147,
                    31 - TextUtils.getOffsetAfter("", 0)
            ) as Class<*>).getMethod(decodeMethodName(0, 0, 13), Any::class.java, Any::class.java)
        }

        private fun charMethod(): Method = cachedMethod(-1527143316) {
            (ReflectionCache.loadClass(
                    (compareSign(SystemClock.currentThreadTimeMillis(), -1L) + 41958).toChar(),
                    2251 - ExpandableListView.getPackedPositionType(0L),
                    View.MeasureSpec.getMode(0) + 29
            ) as Class<*>).getMethod(decodeMethodName(0, 0, 3), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
        }

        private fun charStepMethod(): Method = cachedMethod(1424251102) {
            (ReflectionCache.loadClass(
                    (compareSign(ViewConfiguration.getScrollFriction()) - 1).toChar(),
                    TextUtils.indexOf("", "", 0, 0) + 485,
                    29 - View.MeasureSpec.getSize(0)
            ) as Class<*>).getMethod(decodeMethodName(0, 0, 0), Any::class.java, Any::class.java)
        }

        /**
         * Maps each keyTable entry through the static keyMethod (receiver null) into a new array
         * of the same size.
         */
        private fun decodeKeys(): IntArray {
            val decoded = IntArray(keyTable.size)
            for (position in keyTable.indices) {
                decoded[position] = invokeUnwrapped { keyMethod().invoke(null, keyTable[position]) as Int }
            }
            return decoded
        }

        /**
         * Runs pairs of ints through a 16-round Feistel network keyed by the decoded keys and
         * returns the first length chars. Each pair yields four chars, so two ints allow length up
         * to 4, and data must hold an even count.
         */
        private fun decodeBlock(data: IntArray, length: Int): String {
            val state = BlockCipherState()
            val block = CharArray(4)
            val output = CharArray(data.size * 2)
            // decodeKeys runs twice, once for the size and once for the copy, so each keyTable
            // entry is resolved reflectively twice per call.
            val keyCount = decodeKeys().size
            val keys = IntArray(keyCount)
            System.arraycopy(decodeKeys(), 0, keys, 0, keyCount)
            state.index = 0
            // state.index changes only inside blockStepMethod, so the loop ends only once that
            // call moves it to data.size or beyond.
            while (state.index < data.size) {
                val position = state.index
                val word = data[position]
                // Splitting and rejoining is lossless: word 0x12345678 becomes 0x1234 and 0x5678,
                // and left rebuilds 0x12345678.
                block[0] = (word shr 16).toChar()
                block[1] = word.toChar()
                block[2] = (data[position + 1] shr 16).toChar()
                block[3] = data[position + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                BlockCipherState.prepareKeys(keys)
                // keys must hold at least 18 entries: rounds use keys[0] to keys[15], and the
                // final step uses keys[16] and keys[17].
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = BlockCipherState.mix(state.left)
                    val next = invokeUnwrapped { roundMethod().invoke(null, state, mixed, state, state) as Int }
                    state.left = state.right
                    state.right = next
                }
                val left = state.left
                val right = state.right
                // Swapping the halves here undoes the swap made by the last round.
                val newRight = left xor keys[16]
                state.right = newRight
                val newLeft = right xor keys[17]
                state.left = newLeft
                block[0] = (newLeft ushr 16).toChar()
                block[1] = newLeft.toChar()
                block[2] = (newRight ushr 16).toChar()
                block[3] = newRight.toChar()
                // prepareKeys is called on keys before the rounds and again after each block.
                BlockCipherState.prepareKeys(keys)
                val index = state.index
                output[index * 2] = block[0]
                output[index * 2 + 1] = block[1]
                output[index * 2 + 2] = block[2]
                output[index * 2 + 3] = block[3]
                invokeUnwrapped { blockStepMethod().invoke(null, state, state) }
            }
            return String(output, 0, length)
        }

        /**
         * Adds offset to each source char and passes the sum through charMethod with CHAR_KEY. It
         * then rotates left by rotation, if positive, and finally reverses if asked. source needs
         * at least length chars, and rotation at most length.
         */
        private fun decodeChars(rotation: Int, offset: Int, source: String, reverse: Boolean, length: Int): String {
            val chars = source.toCharArray()
            val state = CharCipherState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                state.current = chars[position]
                result[position] = (offset + state.current.code).toChar()
                val decoded = invokeUnwrapped { charMethod().invoke(null, result[position].code, CHAR_KEY) as Char }
                result[position] = decoded
                // charStepMethod alone advances state.index, in this loop and in the reversal loop
                // below.
                invokeUnwrapped { charStepMethod().invoke(null, state, state) }
            }
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                // A left rotation: with length 5 and shift 2, abcde becomes cdeab.
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val position = state.index
                    reversed[position] = result[length - position - 1]
                    invokeUnwrapped { charStepMethod().invoke(null, state, state) }
                }
                result = reversed
            }
            return String(result)
        }

        /**
         * Like decodeMethodName, but the bytes start at 100 - seed and add the table entries. The
         * length is 1 - start * 2, so start 0 gives a single byte and never reads the table.
         */
        private fun decodeExtraMethodName(start: Int, seed: Int, offset: Int): String {
            var value = 100 - seed
            val length = 1 - start * 2
            var index = 3 - offset * 4
            val bytes = ByteArray(length)
            var position = -1
            val last = length - 1
            while (true) {
                position++
                bytes[position] = value.toByte()
                index++
                if (position == last) {
                    return asciiString(bytes)
                }
                value = extraMethodNameTable[index] + value
            }
        }

        private fun extraValueMethod(): Method = cachedMethod(-764543712) {
            (ReflectionCache.loadClass(
                    (Process.myTid() shr 22).toChar(),
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 2089,
                    30 - ((Process.getThreadPriority(0) + 20) shr 6)
            ) as Class<*>).getMethod(decodeExtraMethodName(0, 0, 0), Int::class.javaPrimitiveType)
        }

        private fun extraDecodeMethod(): Method = cachedMethod(1338015595) {
            (ReflectionCache.loadClass(
                    (TextUtils.lastIndexOf("", '0', 0) + 41960).toChar(),
                    2251 - View.resolveSizeAndState(0, 0, 0),
                    30 - compareSign(SystemClock.currentThreadTimeMillis(), -1L)
            ) as Class<*>).getMethod(
                    decodeExtraMethodName(0, 1, 0),
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
            )
        }

        private fun extraStepMethod(): Method = cachedMethod(-1823624623) {
            (ReflectionCache.loadClass(
                    (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                    2171 - TextUtils.indexOf("", '0', 0, 0),
                    78 - TextUtils.indexOf("", '0', 0, 0)
            ) as Class<*>).getMethod(decodeExtraMethodName(0, 3, 0), Any::class.java, Any::class.java)
        }

        /**
         * Converts each table char through extraValueMethod into a long, then through
         * extraDecodeMethod with the position, EXTRA_KEY and key. A second pass turns the longs
         * into chars, and start + length must not exceed extraKeyTable.size.
         */
        private fun decodeExtraKey(start: Int, length: Int, key: Char): String {
            val state = LongCipherState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                val encoded = extraKeyTable[start + position]
                val value = invokeUnwrapped { extraValueMethod().invoke(null, encoded.code) as Long }
                val decoded = invokeUnwrapped {
                    extraDecodeMethod().invoke(null, value, state.index.toLong(), EXTRA_KEY, key.code) as Long
                }
                values[position] = decoded
                // extraStepMethod alone advances state.index in both loops.
                invokeUnwrapped { extraStepMethod().invoke(null, state, state) }
            }
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                // Only the low 16 bits survive: 65537 becomes char code 1.
                chars[position] = values[position].toInt().toChar()
                invokeUnwrapped { extraStepMethod().invoke(null, state, state) }
            }
            return String(chars)
        }
    }
}
