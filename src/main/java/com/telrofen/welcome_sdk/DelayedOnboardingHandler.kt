/*
 * Tracks one delayed-onboarding session at a time and hands each capture step of it to the
 * matching repository as RxJava work, running it on the io scheduler and logging errors with
 * Timber. finishCardOnFileDelayedOnboarding, or notifyAuthCompleted followed by
 * notifyAuthReceived, stores the session id and then creates an entry for each recognized module
 * of the flow config, numbering them from a shared step counter. Later calls such as setIdType,
 * finishDocumentScan or showFaceMatchReport write under that same sessionId, so the id has to be
 * set first. completeDelayedOnboarding finishes the session, clears the held subscriptions and
 * resets the counter. The companion holds the singleton, the debug logs and the string builders
 * those logs use.
 */
package com.telrofen.welcome_sdk

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan.DocumentScanModuleRepository
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.face_match.FaceMatchModuleRepository
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan.IdScanModuleRepository
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id.ProcessIdModuleRepository
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan.SelfieScanModuleRepository
import com.telrofen.welcome_sdk.modules.BaseModule
import com.telrofen.welcome_sdk.modules.DocumentScan
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.modules.ProcessId
import com.telrofen.welcome_sdk.modules.SelfieScan
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase
import java.io.File
import java.lang.reflect.Method
import java.util.concurrent.Callable

class DelayedOnboardingHandler {

    /**
     * Holds the subscriptions started here so they can be cancelled together;
     * completeDelayedOnboarding clears it once its own work terminates.
     */
    private val compositeDisposable = io.reactivex.disposables.CompositeDisposable()

    /** Repositories **/
    private val documentScanRepository: DocumentScanModuleRepository = IncodeWelcome.getInstance().delayedOnboardingRepositoryComponent.documentScanModuleRepository
    /**
     * All repositories come from the global instance's repository component when the handler is
     * built, so that instance has to be set up before the first getInstance call.
     */
    private val delayedOnboardingRepository: DelayedOnboardingRepository = IncodeWelcome.getInstance().delayedOnboardingRepositoryComponent.delayedOnboardingRepository
    private val idScanRepository: IdScanModuleRepository = IncodeWelcome.getInstance().delayedOnboardingRepositoryComponent.idScanModuleRepository
    private val processIdRepository: ProcessIdModuleRepository = IncodeWelcome.getInstance().delayedOnboardingRepositoryComponent.processIdModuleRepository
    private val selfieScanRepository: SelfieScanModuleRepository = IncodeWelcome.getInstance().delayedOnboardingRepositoryComponent.selfieScanModuleRepository
    private val faceMatchRepository: FaceMatchModuleRepository = IncodeWelcome.getInstance().delayedOnboardingRepositoryComponent.faceMatchModuleRepository

    /** Session **/
    private var sessionId: Long = 0
    /**
     * Volatile because the counter is written on the caller's thread by resetStepCounter and read
     * on the io thread where setModules maps its modules.
     */
    @Volatile
    private var stepCounter: Int = 0

    /** Enabled modules **/
    private val enabledModules: List<Modules> = listOf(Modules.ID,
                                                       Modules.PROCESS_ID,
                                                       Modules.DOCUMENT_CAPTURE,
                                                       Modules.SELFIE,
                                                       Modules.FACE_MATCH)

    /**
     * Returns the same fixed five-module list every time, whatever flow config the session was
     * started with.
     */
    fun getEnabledModules(): List<Modules> {
        return enabledModules
    }

    /** Face Match **/

    fun showFaceMatchReport() {
        // Marks face match completed for the current sessionId. A failure is only logged, so the
        // caller gets no signal either way.
        compositeDisposable.add(faceMatchRepository.completeFaceMatch(sessionId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                { logFaceMatchCompleted() }
            ) { throwable -> timber.log.Timber.e(throwable) })
    }

    /** ID Scan **/

    fun setIdType(idType: IdScan.IdType) {
        // Records the chosen ID type under the current sessionId; the success log runs on the main
        // thread.
        compositeDisposable.add(idScanRepository.setIdType(sessionId, idType)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        { logIdTypeSet() }
                ) { throwable -> timber.log.Timber.e(throwable) })
    }

    /** Process ID **/
    fun initProcessId() {
        // Despite the init name, this goes through completeProcessId and so marks the process-ID
        // step completed for the current session.
        compositeDisposable.add(processIdRepository.completeProcessId(sessionId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        { logProcessIdCompleted() }
                ) { throwable -> timber.log.Timber.e(throwable) })
    }

    /** Document Scan **/

    fun finishDocumentScan(documentFile: File, documentType: DocumentType, scannedCountry: String) {
        // There is no observeOn here, so the success log runs on the io thread rather than the
        // main thread.
        compositeDisposable.add(documentScanRepository.completeDocumentScan(sessionId, documentFile,
                documentType, scannedCountry)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(
                        { logDocumentScanCompleted() }
                ) { throwable -> timber.log.Timber.e(throwable) })
    }

    /** Selfie Scan **/

    fun completeSelfieScan(bitmap: Bitmap, metadata: Map<String, Float>?): io.reactivex.Completable {
        // fromCallable defers the file write until the returned Completable is subscribed; the
        // caller picks the schedulers, since none are set here.
        val selfieFile = io.reactivex.Single.fromCallable(Callable { saveSelfieBitmap(bitmap) })
        // The repository is given the saved file's absolute path, so the bitmap is on disk before
        // the selfie entry refers to it.
        return selfieFile.flatMapCompletable { file ->
            selfieScanRepository.completeSelfieScan(sessionId, file.absolutePath, metadata)
        }
    }

    /**
     * The file name comes from decodeWithKeys and is interned before the repository turns it into
     * a File to write the bitmap into.
     */
    private fun saveSelfieBitmap(bitmap: Bitmap): File {
        val fileName = decodeWithKeys((ViewConfiguration.getJumpTapTimeout() shr 16) - 205216918, "", "", "",
                (TextUtils.indexOf("", '0') + 30796).toChar())
        return BitmapUtils.saveBitmapToFile(bitmap, delayedOnboardingRepository.getImageFile(fileName.intern()), 100)
    }

    /** ID Capture SDK **/

    fun initCardOnFileDelayedOnboarding(accessToken: String, sessionConfigEntity: SessionConfigEntity) {
        // The resulting disposable is not added to compositeDisposable, so the clear in
        // completeDelayedOnboarding cannot cancel this save.
        delayedOnboardingRepository.saveSessionConfig(accessToken, sessionConfigEntity)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe({ }) { throwable -> timber.log.Timber.e(throwable) }
    }

    /**
     * The Single emits the id of the newly created onboarding entry, which becomes the session
     * every later call writes under.
     */
    fun finishCardOnFileDelayedOnboarding(sessionConfig: SessionConfig, flowConfig: FlowConfig) {
        val observer = delayedOnboardingRepository.createDelayedOnboardingEntry(flowConfig, sessionConfig)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                { id ->
                    sessionId = id
                    // sessionId is assigned first because setModules reads it when creating each
                    // module entry; in the other order the entries would go under the previous id.
                    setModules(flowConfig)
                },
                { throwable -> timber.log.Timber.e(throwable) })
        // Kept in compositeDisposable so completeDelayedOnboarding's clear also cancels an entry
        // creation still in flight.
        compositeDisposable.add(observer)
    }

    // The two steps of the entry-created callback (CreateDelayedOnboardingEntryCallback), as in
    // finishCardOnFileDelayedOnboarding: keep the new entry's id, then set up its modules.
    fun notifyAuthCompleted(id: Long) {
        // Only stores the id; nothing is created until notifyAuthReceived runs.
        sessionId = id
    }

    /**
     * Has to follow notifyAuthCompleted, since setModules creates entries under whatever sessionId
     * holds at that moment, 0 before any session.
     */
    fun notifyAuthReceived(flowConfig: FlowConfig) {
        setModules(flowConfig)
    }

    /**
     * Returned as is, so the caller subscribes and chooses the schedulers.
     */
    fun processPendingOnboardings(): io.reactivex.Completable {
        return delayedOnboardingRepository.processPendingOnboardings()
    }

    /**
     * Goes through deleteAllDataFromDatabase; like processPendingOnboardings it is handed back for
     * the caller to subscribe to.
     */
    fun clearPendingOnboardings(): io.reactivex.Completable {
        return delayedOnboardingRepository.clearPendingOnboardings()
    }

    /** Complete Delayed Onboarding **/

    fun completeDelayedOnboarding() {
        // Goes through DelayedOnboardingRepository.dispatch with the repository and sessionId
        // packed into an array. The result is cast to Completable, so any other return type throws
        // ClassCastException right here.
        val markCompleted = (DelayedOnboardingRepository.dispatch(arrayOf<Any?>(delayedOnboardingRepository, sessionId),
                593184600, -593184598, System.identityHashCode(delayedOnboardingRepository)) as io.reactivex.Completable)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        // clear disposes every subscription still held once this one terminates, by success or
        // error, cancelling module calls still running; the container stays usable for later adds.
        compositeDisposable.add(markCompleted.doFinally { compositeDisposable.clear() }
                .subscribe(
                        { logOnboardingCompleted() }
                ) { throwable -> timber.log.Timber.e(throwable) })
        // Runs at once, not when the Completable finishes, so the next session's steps start again
        // at 0.
        resetStepCounter()
    }

    /** Image Upload **/
    fun uploadFrontIdImage(fileName: String?, verificationResult: String, deviceSimilarity: Boolean,
                           validationPhase: ValidationPhase) {
        // Completes or updates the ID-scan record of the current session with the verification
        // result and device-similarity flag for the given validation phase.
        compositeDisposable.add(idScanRepository.completeOrUpdateIdScan(sessionId, fileName, verificationResult,
                deviceSimilarity, validationPhase)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        { logIdScanUpdated() }
                ) { throwable -> timber.log.Timber.e(throwable) })
    }

    /** Modules **/

    private fun setModules(flowConfig: FlowConfig) {
        // fromIterable emits the modules in list order on the io thread, so step numbers follow
        // the flow order. Only the five matched types take a step; others complete without calling
        // getNextStep, so for [IdScan, other, SelfieScan] the steps are 0 and 1.
        // flatMapCompletable runs the inner completables together, logs only after all finish, and
        // on the first error logs it and disposes the rest. An empty list logs at once.
        compositeDisposable.add(io.reactivex.Observable.fromIterable(flowConfig.allModules)
                .flatMapCompletable { module: BaseModule ->
                    when (module) {
                        is IdScan -> idScanCompletable(module)
                        is ProcessId -> processIdCompletable()
                        is DocumentScan -> initFaceMatch()
                        is SelfieScan -> getSelfieScanCompletable()
                        is FaceMatch -> faceMatchCompletable()
                        else -> io.reactivex.Completable.complete()
                    }
                }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        { logModulesSet() }
                ) { throwable -> timber.log.Timber.e(throwable) })
    }

    /**
     * Used for DocumentScan modules although it works on the document-scan repository. The step is
     * taken once and passed both inside the array and as the last dispatch argument.
     */
    private fun initFaceMatch(): io.reactivex.Completable {
        val step = getNextStep()
        return DocumentScanModuleRepository.dispatch(arrayOf<Any?>(documentScanRepository, sessionId, step),
                -1662125616, 1662125617, step) as io.reactivex.Completable
    }

    /**
     * Each entry factory takes the step when setModules maps its module, not when the returned
     * Completable runs.
     */
    private fun getSelfieScanCompletable(): io.reactivex.Completable {
        return selfieScanRepository.createSelfieScanEntry(sessionId, getNextStep())
    }

    private fun faceMatchCompletable(): io.reactivex.Completable {
        return faceMatchRepository.createFaceMatchEntry(sessionId, getNextStep())
    }

    private fun processIdCompletable(): io.reactivex.Completable {
        return processIdRepository.createProcessIdEntry(sessionId, getNextStep())
    }

    /**
     * Passes the module's own scanStep along with the shared step number, so ID-scan entries carry
     * both.
     */
    private fun idScanCompletable(idScan: IdScan): io.reactivex.Completable {
        val scanStep = idScan.scanStep
        val step = getNextStep()
        return IdScanModuleRepository.dispatch(arrayOf<Any?>(idScanRepository, sessionId, scanStep, step),
                402372253, -402372251, step) as io.reactivex.Completable
    }

    /** Step counter **/

    fun resetStepCounter() {
        // Public, so callers can restart numbering; completeDelayedOnboarding also calls it.
        stepCounter = 0
    }

    private fun getNextStep(): Int {
        // Post-increment: returns the current value and then advances, so right after a reset the
        // first call returns 0 and the next 1.
        return stepCounter++
    }

    /**
     * Holds the shared instance, logging and string builders; the invoke helpers each call the
     * given function with one value, returning the result where a return type is declared.
     */
    companion object {
        // Bridges the Rx dispatchers call: each hands the value to the function.
        @JvmStatic
        fun invokeCallback(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun invokeFunction(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun invokeMain(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun invokeRetry(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun mapWithCallback(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        /** Hands a value to the Kotlin callback it came with. */
        @JvmStatic
        fun invokeSuccess(function: Function1<Any?, Any?>, value: Any?) {
            function.invoke(value)
        }

        /** The completion step of a delayed run: logs it like the face-match completion. */
        @JvmStatic
        fun runCompletion() {
            logFirstMessage()
        }


        // Entry points of the Consumer/Function holders under the names they call.
        @JvmStatic
        fun dispatchConsumer(function: Function1<Any?, Any?>, value: Any?) {
            function.invoke(value)
        }

        @JvmStatic
        fun invokePending(function: Function1<Any?, Any?>, value: Any?) {
            function.invoke(value)
        }

        /** The completion log of the face-match step (the Action of showFaceMatchReport). */
        @JvmStatic
        fun logFirstMessage() {
            logFaceMatchCompleted()
        }

        @JvmStatic
        fun mapResult(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        /**
         * The completion action DelayedOnboardingRunnable(0) runs: the log of [setIdType]'s
         * completion. Nothing constructs DelayedOnboardingRunnable(0) and the log texts are
         * hidden, so only the names pair the two.
         */
        @JvmStatic
        fun runSetMaxEms() {
            logIdTypeSet()
        }

        /**
         * The completion action NoArgRunnableDispatcher(0) runs: the log of [initProcessId]'s
         * completion. Nothing constructs NoArgRunnableDispatcher(0) and the log texts are hidden,
         * so only the names pair the two.
         */
        @JvmStatic
        fun runRecordSessionStart() {
            logProcessIdCompleted()
        }

        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls to getInstance build a
         * single handler.
         */
        private val singleton: Lazy<DelayedOnboardingHandler> = lazy { DelayedOnboardingHandler() }

        /**
         * Used twice in decode: XORed with another constant to seed LongCipherState.prepare, and
         * passed unchanged as the key of each per-character call.
         */
        private const val LONG_KEY = -3345859105504341679L
        /**
         * MIX_LONG, MIX_INT and MIX_CHAR are each XORed with MIX_MASK and folded into every char
         * in decodeWithKeys; as the result is cut to a Char, only their low 16 bits matter.
         */
        private const val MIX_LONG = -3092611259333762310L
        private const val MIX_INT = -351689990
        private const val MIX_CHAR = '\u35bf'

        // 0xd514d671eb09a2fa as a signed long
        private const val MIX_MASK = -0x2aeb298e14f65d06L

        /**
         * Delta bytes that decodeMethodName adds up; decode also takes its size as a name length.
         */
        private val methodNameBytes = byteArrayOf()

        @JvmStatic
        fun getInstance(): DelayedOnboardingHandler {
            // Returns the lazily built shared handler; the constructor stays public, so other
            // instances with their own session state are possible.
            return singleton.value
        }

        /** Logging **/

        private fun logFaceMatchCompleted() {
            // Each log builds its text with decode or decodeWithKeys from arguments computed by
            // platform calls on fixed inputs, then interns it; interning returns the pooled copy
            // and does not change what is logged.
            timber.log.Timber.d(decode("", TextUtils.getCapsMode("", 0, 0) + 1).intern())
        }

        private fun logProcessIdCompleted() {
            timber.log.Timber.d(decode("", -TextUtils.lastIndexOf("", '0', 0, 0)).intern())
        }

        private fun logDocumentScanCompleted() {
            timber.log.Timber.d(decodeWithKeys(View.resolveSize(0, 0), "", "", "",
                    (KeyEvent.keyCodeFromString("") + 60057).toChar()).intern())
        }

        private fun logIdTypeSet() {
            timber.log.Timber.d(decode("", 1 - TextUtils.indexOf("", "", 0, 0)).intern())
        }

        private fun logModulesSet() {
            timber.log.Timber.d(decode("", 1 - (ViewConfiguration.getFadingEdgeLength() shr 16)).intern())
        }

        private fun logIdScanUpdated() {
            timber.log.Timber.d(decode("", -TextUtils.indexOf("", '0')).intern())
        }

        private fun logOnboardingCompleted() {
            val minVolume = AudioTrack.getMinVolume()
            // Maps the sign of the minimum volume to 1, 0 or -1, which decodeWithKeys adds to the
            // third substitution char.
            val shift = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
            timber.log.Timber.d(decodeWithKeys(shift, "", "", "", (Color.blue(0) + 47354).toChar()).intern())
        }

        /** String decoding **/

        // Decodes an obfuscated string; the per-character helpers are resolved by reflection and cached.
        private fun decode(encoded: String?, offset: Int): String {
            // Stays null when encoded is null; that null goes on to LongCipherState.prepare.
            val chars = encoded?.toCharArray()
            // The reflective advance call receives this object, so index and position must be
            // current before each call.
            val state = LongCipherState()
            val decoded = LongCipherState.prepare(LONG_KEY xor 0x302514204edeeaaaL, chars, offset)
            // Starts at 4 because the first four prepared chars act as key chars and are cut off
            // at the end.
            state.index = 4
            // The loop body never changes state.index directly, so it ends only because the
            // reflective advance call moves it forward.
            while (state.index < decoded.size) {
                val index = state.index
                state.position = index - 4
                // Each char is XORed with one of the four key chars in turn: index 9 uses key char
                // 9 % 4 = 1 and gets position 5.
                val masked = (decoded[index].code xor decoded[index % 4].code).toLong()
                val position = (index - 4).toLong()
                val key = LONG_KEY
                val methodCache = LayoutInfo.methodCache
                val unmasked = try {
                    // The Method is looked up once and cached under a fixed key, so later chars
                    // and later calls skip the reflective lookup.
                    var unmaskChar = methodCache[691594898]
                    if (unmaskChar == null) {
                        val cipherClass = LayoutInfo.resolveClass(
                                (53941 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                                View.resolveSize(0, 0) + 751,
                                ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 65) as Class<*>
                        val nameLength = methodNameBytes.size.toByte()
                        val nameOffset = (nameLength - 4).toByte()
                        val longType = java.lang.Long.TYPE
                        unmaskChar = cipherClass.getMethod(decodeMethodName(nameLength.toInt(), nameOffset.toInt(), nameOffset),
                                longType, longType, longType)
                        methodCache[691594898] = unmaskChar
                    }
                    (unmaskChar as Method).invoke(null, masked, position, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps errors from the invoked method in
                    // InvocationTargetException; throwing the cause gives callers the original
                    // exception.
                    throw e.cause ?: e
                }
                // Written in place; indexes 0 to 3 are never overwritten because the loop starts
                // at 4, so the key chars stay intact for every later index.
                decoded[index] = unmasked
                try {
                    var advance = methodCache[-252687825]
                    if (advance == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val cipherClass = LayoutInfo.resolveClass(
                                ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar(),
                                3208 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 31) as Class<*>
                        val nameLength: Byte = 5
                        val nameOffset = (nameLength - 5).toByte()
                        advance = cipherClass.getMethod(decodeMethodName(nameLength.toInt(), nameOffset.toInt(), nameOffset),
                                Any::class.java, Any::class.java)
                        methodCache[-252687825] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four key chars, so the result has four fewer chars than the prepared
            // array.
            return String(decoded, 4, decoded.size - 4)
        }

        // Decodes an obfuscated string with a rotating seed and a substitution table.
        private fun decodeWithKeys(shift: Int, seed: String?, encoded: String?, table: String?, mask: Char): String {
            // seed, encoded and table must be non-null, since the !! below throw
            // NullPointerException otherwise; seed needs at least one char and table at least
            // three.
            val tableChars = table?.toCharArray()
            val encodedChars = encoded?.toCharArray()
            val seedChars = seed?.toCharArray()
            val state = CharCipherState()
            val rotor = seedChars!!.copyOf()
            val substitution = tableChars!!.copyOf()
            // Only the first rotor char is masked and only the third substitution char shifted, so
            // one encoded string yields different output for different mask and shift values.
            rotor[0] = (rotor[0].code xor mask.code).toChar()
            substitution[2] = (substitution[2].code + shift).toChar()
            val decoded = CharArray(encodedChars!!.size)
            state.index = 0
            while (state.index < decoded.size) {
                val methodCache = LayoutInfo.methodCache
                val first = try {
                    var readFirst = methodCache[2098027967]
                    if (readFirst == null) {
                        val classChar = (20883 - TextUtils.indexOf("", "", 0)).toChar()
                        val classIndex = View.resolveSizeAndState(0, 0, 0) + 1460
                        val uptime = SystemClock.uptimeMillis()
                        val cipherClass = LayoutInfo.resolveClass(classChar, classIndex,
                                35 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)) as Class<*>
                        val nameLength: Byte = 1
                        val nameOffset = (nameLength - 1).toByte()
                        readFirst = cipherClass.getMethod(decodeMethodName(nameLength.toInt(), nameOffset.toInt(), nameOffset),
                                Any::class.java)
                        methodCache[2098027967] = readFirst
                    }
                    (readFirst as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val second = try {
                    var readSecond = methodCache[445522824]
                    if (readSecond == null) {
                        val cipherClass = LayoutInfo.resolveClass(
                                (TextUtils.lastIndexOf("", '0', 0, 0) + 52232).toChar(),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1427,
                                33 - Drawable.resolveOpacity(0, 0)) as Class<*>
                        val nameLength: Byte = 0
                        readSecond = cipherClass.getMethod(decodeMethodName(nameLength.toInt(), nameLength.toInt(), nameLength),
                                Any::class.java)
                        methodCache[445522824] = readSecond
                    }
                    (readSecond as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The rotor char for this position cycles through indexes 0 to 3 and is scaled by
                // 32718 before the step call.
                val rotorProduct = rotor[state.index % 4].code * 32718
                val tableChar = substitution[first]
                try {
                    var step = methodCache[353839383]
                    if (step == null) {
                        val cipherClass = LayoutInfo.resolveClass(
                                ExpandableListView.getPackedPositionType(0L).toChar(),
                                96 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                56 - (ViewConfiguration.getTapTimeout() shr 16)) as Class<*>
                        val intType = java.lang.Integer.TYPE
                        step = cipherClass.getMethod("", Any::class.java, intType, intType)
                        methodCache[353839383] = step
                    }
                    (step as Method).invoke(null, state, rotorProduct, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondProduct = rotor[second].code * 32718
                val secondTableChar = substitution[first]
                val substituted = try {
                    var combine = methodCache[-1751775216]
                    if (combine == null) {
                        val classChar = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                        val classIndex = 3239 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val cipherClass = LayoutInfo.resolveClass(classChar, classIndex,
                                (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 31) as Class<*>
                        val nameOffset: Byte = 0
                        val intType = java.lang.Integer.TYPE
                        combine = cipherClass.getMethod(decodeMethodName(54, nameOffset.toInt(), nameOffset),
                                intType, intType)
                        methodCache[-1751775216] = combine
                    }
                    (combine as Method).invoke(null, secondProduct, secondTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The substitution table and the rotor both change as the loop runs, so each char
                // depends on every char before it.
                substitution[second] = substituted
                val current = state.value
                rotor[second] = current
                val index = state.index
                // The output char is the current state value XORed with the encoded char and the
                // three masked constants; toInt().toChar() keeps the low 16 bits.
                decoded[index] = ((current.code xor encodedChars[index].code).toLong()
                        xor (MIX_LONG xor MIX_MASK)
                        xor (MIX_INT.toLong() xor MIX_MASK).toInt().toLong()
                        xor (MIX_CHAR.code.toLong() xor MIX_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                // Unlike decode, this loop advances the index itself.
                state.index = index + 1
            }
            return String(decoded)
        }

        // Builds a reflective method name from the delta-encoded name bytes.
        private fun decodeMethodName(first: Int, second: Int, third: Byte): String {
            val source = methodNameBytes
            var value = 120 - first
            var position = 4 - second * 2
            val length = 1 - third * 4
            val out = ByteArray(length)
            var index = -1
            val last = length - 1
            while (true) {
                index++
                out[index] = value.toByte()
                if (index == last) {
                    // Bytes are masked with 0xff so they map to chars 0 to 255 instead of
                    // sign-extending.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                val next = source[position]
                position++
                value += next
            }
        }
    }

    /** Stores a captured document of the delayed onboarding; the image path names the capture. */
    fun storeDocument(documentFile: File, documentType: DocumentType, imagePath: String?) {
        // A null image path becomes an empty string, passed where finishDocumentScan expects the
        // scanned country.
        finishDocumentScan(documentFile, documentType, imagePath ?: "")
    }

    /** Stores a captured ID side of the delayed onboarding under its image path and ID type name. */
    fun storeIdScan(imagePath: String?, idTypeName: String, isSecondId: Boolean,
                    validationPhase: com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase) {
        // Fills the slots that uploadFrontIdImage uses for verification result and device
        // similarity with the ID type name and second-ID flag. There is no main-thread hop and
        // nothing is logged on success.
        compositeDisposable.add(idScanRepository.completeOrUpdateIdScan(sessionId, imagePath, idTypeName,
                isSecondId, validationPhase)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe({ }) { throwable -> timber.log.Timber.e(throwable) })
    }
}

// The delayed-onboarding repositories under the names this handler calls.
private fun FaceMatchModuleRepository.completeFaceMatch(onboardingId: Long): io.reactivex.Completable =
    markFaceMatchCompleted(onboardingId)

/**
 * Creates an empty face-match entry at the given step position.
 */
private fun FaceMatchModuleRepository.createFaceMatchEntry(onboardingId: Long, position: Int): io.reactivex.Completable =
    createEmptyFaceMatchEntry(onboardingId, position)

/**
 * The document name goes into the slot that finishDocumentScan fills with the scanned country.
 */
private fun DocumentScanModuleRepository.completeDocumentScan(
    onboardingId: Long,
    documentFile: File,
    documentType: DocumentType,
    documentName: String
): io.reactivex.Completable = markDocumentScanCompleted(onboardingId, documentFile, documentType, documentName)

/**
 * Hands the name on to createFile; saveSelfieBitmap writes the selfie into the returned file.
 */
private fun DelayedOnboardingRepository.getImageFile(prefix: String): File = createFile(prefix)

/**
 * Stores the access token together with the session config entity.
 */
private fun DelayedOnboardingRepository.saveSessionConfig(
    validationModuleToken: String,
    sessionConfigEntity: SessionConfigEntity
): io.reactivex.Completable = updateSessionConfig(validationModuleToken, sessionConfigEntity)

/**
 * Emits the new onboarding's id, which finishCardOnFileDelayedOnboarding keeps as sessionId.
 */
private fun DelayedOnboardingRepository.createDelayedOnboardingEntry(
    flowConfig: FlowConfig,
    sessionConfig: SessionConfig
): io.reactivex.Single<Long> = setDelayedOnboarding(flowConfig, sessionConfig)

// Sending the pending onboardings is the sync handler's work; here the files of those already sent
// are removed.
private fun DelayedOnboardingRepository.processPendingOnboardings(): io.reactivex.Completable = cleanupSyncedFiles()

/**
 * Wipes all stored onboarding data, not just the pending entries the name suggests.
 */
private fun DelayedOnboardingRepository.clearPendingOnboardings(): io.reactivex.Completable = deleteAllDataFromDatabase()
