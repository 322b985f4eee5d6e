/*
 * Shows a tutorial screen before document capture and reveals a start button that launches the
 * validation activity named in the intent. safeOnCreate reads the document type and the validation
 * activity class from intent extras whose keys are decoded at runtime by companion helpers, and
 * start() writes extras under keys decoded the same way. onStart reveals the button either at once
 * or after a 2000 ms timer, depending on the internal config. The activity subscribes to the
 * shared document validation bus and finishes on any emission or error. Confirming exit publishes
 * a user-cancelled result to that bus before finishing.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.ChunkCipher
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.startActivityChained
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.commons.utils.IntentUtils
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityTutorialDocumentScanBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.DocumentValidationResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.Completable
import java.lang.reflect.Method
import java.util.concurrent.TimeUnit
import io.reactivex.schedulers.Schedulers

class TutorialDocumentScanActivity : BaseActivity() {

    /**
     * Assigned in safeOnCreate, so any access before that throws an uninitialized-property error.
     */
    private lateinit var binding: OnboardSdkActivityTutorialDocumentScanBinding

    /**
     * Holds only the validation-bus subscription, which safeOnDestroy disposes.
     */
    private val disposables = CompositeDisposable()
    private lateinit var documentType: DocumentType
    /**
     * Stays null when the intent has no such extra, and is handed as-is to
     * startDocumentValidation.
     */
    private var validationActivityClass: Class<out BaseValidationActivity>? = null
    /**
     * Set by startValidation so that onResume knows to re-enable the button the launch disabled.
     */
    private var validationStarted: Boolean = false

    override val screenName = ScreenName.DOCUMENT_CAPTURE_TUTORIAL
    override val module = Modules.DOCUMENT_CAPTURE

    private lateinit var slideAnimation: Animation
    /**
     * Copied from the internal config once in safeOnCreate and read by scheduleHint on every
     * onStart, which always runs after creation.
     */
    private var waitForTutorials: Boolean = false

    /**
     * A chained flow finishes without a dialog and publishes no result; otherwise handleExit gets
     * a callback that runs onExitConfirm when it fires.
     */
    override fun onBackPressed() {
        if (!isChained()) {
            handleExit { dialog, which -> onExitConfirm(dialog, which) }
        } else {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()

        // Undoes the disable in startValidation when the user returns from the validation screen,
        // so the button can be tapped again.
        if (validationStarted) {
            binding.startButton.isEnabled = true
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return to this screen; the visibility check in
        // showHintIfHidden stops the slide animation from replaying.
        scheduleHint()
    }

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)

        binding = OnboardSdkActivityTutorialDocumentScanBinding.inflate(layoutInflater)
        setContentView(binding.root)

        documentType = IntentUtils.getDocumentTypeExtra(intent)
        val extraKey = arrayOfNulls<Any>(1)
        // unmaskString writes the decoded key into slot 0 of extraKey; the length argument is
        // computed by TextUtils.getOffsetAfter.
        unmaskString("", TextUtils.getOffsetAfter("", 0), extraKey)
        // getSerializableExtra returns null for a missing key, so validationActivityClass may be
        // null here.
        validationActivityClass = intent.getSerializableExtra((extraKey[0] as String).intern()) as Class<out BaseValidationActivity>?

        EventUtils.sendTutorialShownEvent(repo, this)
        // Read once, so later config changes don't affect this screen instance.
        waitForTutorials = IncodeWelcome.getInstance().internalConfig.isWaitForDocumentScanTutorials
        slideAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.onboard_sdk_slide_up)

        // Success and error both finish, so the tutorial never stays open after a validation
        // outcome; observing on the main thread keeps finish() on the UI thread.
        disposables.add(
            IncodeWelcome.getInstance().documentValidationBus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    finish()
                }, {
                    finish()
                })
        )

        binding.startButton.setOnClickListener { startValidation() }
    }

    override fun safeOnDestroy() {
        disposables.dispose()
        super.safeOnDestroy()
    }

    private fun showHintIfHidden() {
        // Guard that keeps the slide-up animation from playing a second time once the button is
        // shown.
        if (binding.startButton.visibility == View.VISIBLE)
            return

        binding.startButton.startAnimation(slideAnimation)
        binding.startButton.visibility = View.VISIBLE
    }

    // Shows the hint after a short delay when the tutorials are configured to wait, otherwise at once.
    private fun scheduleHint() {
        // The wait path delays the reveal by 2000 ms on the computation scheduler and switches to
        // the main thread before touching the view.
        if (waitForTutorials) {
            val unit: TimeUnit? = TimeUnit.MILLISECONDS
            val scheduler = Schedulers.computation()
            if (unit == null) {
                throw NullPointerException("unit is null")
            }
            if (scheduler == null) {
                throw NullPointerException("scheduler is null")
            }
            Completable.timer(2000L, unit, scheduler)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action { showHintIfHidden() })
            // Returns so the immediate reveal below is not also run.
            return
        }
        showHintIfHidden()
    }

    /**
     * Every emission on the bus also reaches this activity's own subscriber from safeOnCreate,
     * which finishes it.
     */
    private fun publishResult(validationResult: DocumentValidationResult) {
        IncodeWelcome.getInstance().documentValidationBus.onNext(validationResult)

        // Address statements also push an empty OCR data item, so listeners on ocrDataBus receive
        // a value as well.
        if (documentType == DocumentType.ADDRESS_STATEMENT) {
            IncodeWelcome.getInstance().ocrDataBus.onNext(IncodeWelcome.OCRData.createEmpty())
        }
    }

    private fun onExitConfirm(dialog: DialogInterface, which: Int) {
        // A cancel is reported through the same bus as a real validation result, with
        // ResultCode.USER_CANCELLED.
        val resultCode = DocumentValidationResult(ResultCode.USER_CANCELLED)
        publishResult(resultCode)
        finish()
    }

    private fun startValidation() {
        // Disabled before launching so repeated taps can't start a second validation; onResume
        // turns it back on.
        binding.startButton.isEnabled = false
        EventUtils.sendContinueEvent(repo, this)

        // The last argument is passed as null.
        BaseValidationActivity.startDocumentValidation(this, validationActivityClass, documentType, null)

        // Set only after the launch call returns, so an exception thrown there leaves the flag
        // false.
        validationStarted = true
    }

    companion object {
        /**
         * Byte source that unmaskName walks forward from its start index.
         */
        private var nameBytes: ByteArray? = byteArrayOf()
        /**
         * XORed with a constant to seed the buffer in unmaskString, and also passed unchanged into
         * each per-character call.
         */
        private var maskSeed: Long = 4480008522722510052L

        private var blockNameBytes: ByteArray? = byteArrayOf()
        /**
         * The two add keys are passed to the round method, and the two mix keys are XORed with
         * KEY_MASK inside unscrambleString's rounds.
         */
        private var firstAddKey: Char = '\ubc95'
        private var secondMixKey: Char = '\u7486'
        private var firstMixKey: Char = '\u1e40'
        private var secondAddKey: Char = '\u275c'

        // 0x8b3dd43dc87da944 as a signed long
        private const val KEY_MASK = -0x74c22bc2378256bcL

        /** The start button's click, as the merged click dispatcher calls it. */
        @JvmStatic
        fun onTutorialViewClick(activity: TutorialDocumentScanActivity, view: View) {
            activity.startValidation()
        }

        /** The exit dialog's confirm button, as the dialog click dispatcher calls it. */
        @JvmStatic
        fun onExitConfirm(activity: TutorialDocumentScanActivity, dialog: DialogInterface, which: Int) {
            activity.onExitConfirm(dialog, which)
        }

        @JvmStatic
        fun start(context: Context, validationActivityClass: Class<out BaseValidationActivity>?, documentType: DocumentType) {
            // Writes two extras under keys that are decoded at runtime, then launches through
            // startActivityChained.
            val intent = Intent(context, TutorialDocumentScanActivity::class.java)
            val threadTime = SystemClock.currentThreadTimeMillis()
            // The sign of the thread time picks the key length: a thread time of 5 ms gives 1 + 16
            // = 17, while exactly -1 gives 0 + 16 = 16.
            val typeKeyLength = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 16
            val typeKey = arrayOfNulls<Any>(1)
            // The length tells unscrambleString how many decoded characters to keep.
            unscrambleString("", typeKeyLength, typeKey)
            intent.putExtra((typeKey[0] as String).intern(), documentType)
            // MeasureSpec.getSize(0) is 0, so the length is 20.
            val classKeyLength = View.MeasureSpec.getSize(0) + 20
            val classKey = arrayOfNulls<Any>(1)
            unscrambleString("", classKeyLength, classKey)
            intent.putExtra((classKey[0] as String).intern(), validationActivityClass)
            context.startActivityChained(intent)
        }

        // Decodes an obfuscated string, resolving the per-character steps reflectively.
        private fun unmaskString(source: String?, length: Int, out: Array<Any?>) {
            // A null source gives null chars, which go straight to prepareBuffer.
            val chars = source?.toCharArray()
            val cipherState = ChunkCipher()
            // The first four buffer chars act as a key block; the loop starts after them, and the
            // result at the end leaves them out.
            val buffer = ChunkCipher.prepareBuffer(maskSeed xor 0x302514204edeeaaaL, chars, length)
            cipherState.index = 4
            while (cipherState.index < buffer.size) {
                val position = cipherState.index
                val offset = position - 4
                cipherState.offset = offset
                // Each char is XORed with the key-block char at position % 4; for example,
                // position 6 uses buffer[2].
                val mixed = (buffer[position].code xor buffer[position % 4].code).toLong()
                try {
                    val methodCache = LayoutInfo.methodCache
                    // The Method is resolved once and stored in the shared LayoutInfo.methodCache
                    // under a fixed int key, so later characters and calls skip reflection lookup.
                    var charMethod = methodCache[691594898]
                    if (charMethod == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        // The owner class comes from LayoutInfo.loadClass with three arguments
                        // computed from platform calls.
                        val owner = LayoutInfo.loadClass(
                            (53942 - Color.green(0)).toChar(),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 751,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 65
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        unmaskName(0, 0, 0, name)
                        val longType = Long::class.javaPrimitiveType
                        charMethod = owner.getMethod(name[0] as String, longType, longType, longType)
                        methodCache[691594898] = charMethod
                    }
                    // The decoded char replaces the mixed one in place in the buffer.
                    buffer[position] = (charMethod as Method).invoke(null, mixed, offset.toLong(), maskSeed) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause so the invoked method's own exception reaches the caller
                    // instead of the reflection wrapper; a Throwable without a cause is rethrown
                    // unchanged.
                    throw e.cause ?: e
                }
                try {
                    val methodCache = LayoutInfo.methodCache
                    var stepMethod = methodCache[-252687825]
                    if (stepMethod == null) {
                        val owner = LayoutInfo.loadClass(
                            TextUtils.indexOf("", "", 0).toChar(),
                            3208 - ExpandableListView.getPackedPositionGroup(0L),
                            31 - KeyEvent.keyCodeFromString("")
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        unmaskName(0, 0, 1, name)
                        stepMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        methodCache[-252687825] = stepMethod
                    }
                    (stepMethod as Method).invoke(null, cipherState, cipherState)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The output holds buffer.size - 4 characters, so the key block never appears in the
            // result.
            out[0] = String(buffer, 4, buffer.size - 4)
        }

        private fun unmaskName(start: Short, size: Byte, base: Short, out: Array<Any?>) {
            // With size 0 the length is 1, so the loop writes one byte and returns before it ever
            // reads source.
            val length = 1 - size * 3
            var value = 116 - base
            var index = 3 - start * 3
            val source = nameBytes
            val result = ByteArray(length)
            var written = 0
            // A null source replaces the start value with length minus the start index.
            if (source == null) {
                value = -index + length
            }
            while (true) {
                index++
                val next = written + 1
                result[written] = value.toByte()
                if (next == length) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the previous value minus the next source byte, and the source
                // index advances once per written byte.
                val step = source!![index]
                written = next
                value = -step + value
            }
        }

        // Decodes an obfuscated string two characters at a time in 16 reflective rounds.
        private fun unscrambleString(source: String?, length: Int, out: Array<Any?>) {
            val chars = source?.toCharArray()
            val cursor = DecodeCursor()
            // Throws a NullPointerException when source is null, since the input is required here;
            // decoded has the same size as the input.
            val decoded = CharArray(chars!!.size)
            cursor.position = 0
            val block = CharArray(2)
            while (true) {
                val position = cursor.position
                if (position >= chars.size) {
                    // Keeps only the first length chars; a length larger than the input throws
                    // from the String constructor.
                    out[0] = String(decoded, 0, length)
                    return
                }
                block[0] = chars[position]
                // Reads the input in pairs, so it must have an even length, or position + 1 runs
                // past the end.
                block[1] = chars[position + 1]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, ending at
                // 58224 - 16 * 40503 = -589824.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = block[1]
                    val left = block[0]
                    // Each round first rebuilds block[1] from the left half, then rebuilds
                    // block[0] from the new block[1].
                    val leftMix = (left.code + sum) xor
                        ((left.code shl 4) + (firstMixKey.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val leftShift = left.code ushr 5
                    try {
                        val methodCache = LayoutInfo.methodCache
                        var roundMethod = methodCache[693029573]
                        if (roundMethod == null) {
                            val owner = LayoutInfo.loadClass(
                                (31626 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                                686 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                TextUtils.indexOf("", '0', 0) + 66
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            unscrambleName(0, 0, 0, name)
                            val intType = Int::class.javaPrimitiveType
                            roundMethod = owner.getMethod(name[0] as String, intType, intType, intType, intType)
                            methodCache[693029573] = roundMethod
                        }
                        // The round method's Char result becomes the new right half.
                        block[1] = (roundMethod as Method).invoke(null, right.code, leftMix, leftShift, firstAddKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val newRight = block[1]
                    val rightMix = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (secondMixKey.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val rightShift = newRight.code ushr 5
                    try {
                        val methodCache = LayoutInfo.methodCache
                        // Uses the same cache key as the first lookup, so both halves share a
                        // single resolved Method.
                        var roundMethod = methodCache[693029573]
                        if (roundMethod == null) {
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val owner = LayoutInfo.loadClass(
                                (31626 - TextUtils.indexOf("", "", 0)).toChar(),
                                687 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1),
                                Color.rgb(0, 0, 0) + 16777281
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            unscrambleName(0, 0, 0, name)
                            val intType = Int::class.javaPrimitiveType
                            roundMethod = owner.getMethod(name[0] as String, intType, intType, intType, intType)
                            methodCache[693029573] = roundMethod
                        }
                        block[0] = (roundMethod as Method).invoke(null, block[0].code, rightMix, rightShift, secondAddKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                    round++
                }
                // Reads the cursor again after the rounds, because only the advance call below
                // moves it.
                val blockStart = cursor.position
                decoded[blockStart] = block[0]
                decoded[blockStart + 1] = block[1]
                try {
                    val methodCache = LayoutInfo.methodCache
                    var advanceMethod = methodCache[1611344572]
                    if (advanceMethod == null) {
                        advanceMethod = (LayoutInfo.loadClass(
                            (31652 - Color.red(0)).toChar(),
                            Color.rgb(0, 0, 0) + 16777555,
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 78
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        methodCache[1611344572] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        private fun unscrambleName(start: Short, base: Short, step: Byte, out: Array<Any?>) {
            // With step 0 the first byte value is 109; each later byte adds source[index] to the
            // running value.
            var value = step * 4 + 109
            val source = blockNameBytes
            // With start 0 the length is 1, so one byte is written and source is not read.
            val length = 1 - start * 4
            var index = 3 - base * 2
            val result = ByteArray(length)
            var written = 0
            // A null source replaces the start value with index + length.
            if (source == null) {
                value = index + length
            }
            while (true) {
                val next = written + 1
                result[written] = value.toByte()
                if (next == length) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += source!![index]
                written = next
            }
        }

        /** Hands value to function; an error it throws is logged instead of reaching the caller. */
        @JvmStatic
        fun invokeFunctionLambdaSafe(function: Function1<Any?, Any?>, value: Any?) {
            // Only RuntimeException is caught and logged through Timber; Errors and other checked
            // throwables still propagate to the caller.
            try {
                function.invoke(value)
            } catch (e: RuntimeException) {
                timber.log.Timber.e(e)
            }
        }
    }
}
