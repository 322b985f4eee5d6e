/*
 * Drives the id capture for one IdScan. Analyzer events and camera frames come in from the camera,
 * auto-capture candidates are filtered and kept, and a capture turns into an upload whose result
 * decides the next screen. captureInProgress stops two captures from running at once.
 * isManualCaptureMode stops analyzer events from counting once auto capture has given up.
 * captureResultHolder keeps the side's results until a retake or a side change clears them. Every
 * screen change goes through updateUiState, so analytics sees both the old and the new state.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureAnalytics
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository
import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * State holder of the id capture screen. Frames the camera's analyzer reports come in through
 * [onDocumentAnalysisEvent]; the best auto-capture candidate or the frame taken manually is
 * uploaded through [idCaptureRepository], front first, then the back when the scan asks for it.
 */
class IdCaptureViewModel(
    internal val idCaptureRepository: IdCaptureRepository,
    internal val analytics: IdCaptureAnalytics,
    internal val activityActionsHandler: ActivityActionsHandler,
    private val idScan: IdScan,
) : ViewModel() {

    /**
     * A null id type falls back to ID; this value is sent with every upload.
     */
    private val selectedIdType: IdScan.IdType = idScan.idType ?: IdScan.IdType.ID

    /** The side being captured. */
    internal var documentType: DocumentType = firstDocumentType()
        private set

    /**
     * onCameraFrame hands every frame to this wrapper, which passes it on only while a bitmap
     * callback is set.
     */
    internal val frameAnalyzerWrapper = FrameAnalyzerWrapper()

    internal val captureResultHolder = CaptureResultHolder()

    /** Set once auto capture gave up (timeout or the user's choice): the user takes the photo. */
    internal var isManualCaptureMode: Boolean = false
        private set

    /** Small screens use a smaller capture frame. */
    internal var shouldUseCondenseLayout: Boolean = false
        private set

    /**
     * Set when a capture starts (auto countdown, manual tap or upload). Cleared when the upload
     * finishes, on a retake, on a new side or on an error. While set, analyzer events are ignored
     * and any new attempt to start a capture returns early.
     */
    private var captureInProgress = false

    private val exceptionHandler = IdCaptureExceptionHandler(this)

    /**
     * The extra buffer lets tryEmit succeed without suspending: up to 16 events wait for slow
     * collectors, and any event beyond that is dropped.
     */
    private val analyzerEvents = MutableSharedFlow<DocumentAnalysisEvent>(extraBufferCapacity = EVENT_BUFFER)

    /** What the camera's document analyzer reports, frame by frame. */
    internal val documentAnalyzerEvents: Flow<DocumentAnalysisEvent> = analyzerEvents

    /**
     * The first frame spec follows the first side, so a passport scan starts with the passport
     * frame.
     */
    private val mutableUiState = MutableStateFlow(
        CaptureUiState(captureFrameSpec = CaptureUiState.CaptureFrameSpec.from(documentType))
    )
    val uiState: StateFlow<CaptureUiState> = mutableUiState.asStateFlow()

    private val mutableScanResult = MutableStateFlow<IdScanResult?>(null)

    /** The result of the last side uploaded, for the screen to hand on when the capture ends. */
    val scanResult: StateFlow<IdScanResult?> = mutableScanResult.asStateFlow()

    init {
        // Analytics learns the starting side before any analyzer event is collected.
        analytics.onDocumentTypeChanged(documentType)
        viewModelScope.launch(exceptionHandler) {
            // Suspends until the analyzer first detects a document's bounds, so the expiration
            // logic never starts on a screen where no document has been seen.
            val first = documentAnalyzerEvents.filterIsInstance<DocumentAnalysisEvent.BoundsDetected>().first()
            analytics.sendCaptureFrameDetected(first)
            AutoCaptureExpirationLambda(this@IdCaptureViewModel).invoke(this)
        }
        viewModelScope.launch(exceptionHandler) {
            // Each candidate that passes the filters goes through BetterCaptureJob and then tries
            // to start the countdown. While a capture runs, startAutoCapture returns early, so
            // later candidates start nothing new.
            AutoCaptureMappedFlow(AutoCaptureFilter(AnalyzerCaptureFlow(documentAnalyzerEvents, this@IdCaptureViewModel)))
                .collect { candidate ->
                    BetterCaptureJob(candidate, this@IdCaptureViewModel).emit(candidate)
                    startAutoCapture()
                }
        }
    }

    /** Passes an event of the camera's document analyzer in. */
    fun onDocumentAnalysisEvent(event: DocumentAnalysisEvent) {
        // tryEmit never suspends, so the camera's callback is not held up, but an event that does
        // not fit in the buffer is lost.
        analyzerEvents.tryEmit(event)
    }

    /** Passes a camera frame in; a pending capture takes it. */
    fun onCameraFrame(frame: Bitmap) {
        frameAnalyzerWrapper.onFrame(frame)
    }

    /** Analyzer events count only while the frame waits for a document and no capture runs. */
    internal fun shouldProcessAnalyzerEvents(): Boolean {
        // Analyzer input pauses in manual mode, while a capture runs, and on every screen except
        // INIT and the listed hint screens.
        if (isManualCaptureMode || captureInProgress) return false
        return when (uiState.value.screen) {
            CaptureUiState.Screen.INIT,
            CaptureUiState.Screen.ERROR_FILL_THE_FRAME,
            CaptureUiState.Screen.ERROR_MISALIGNED_ID,
            CaptureUiState.Screen.ERROR_BLURRY_ID,
            CaptureUiState.Screen.ERROR_GLARE_ID,
            CaptureUiState.Screen.ERROR_TOO_DARK -> true
            else -> false
        }
    }

    internal fun updateUiState(function: (CaptureUiState) -> CaptureUiState) {
        val old = mutableUiState.value
        // The function receives the current state, and analytics gets the old and new states only
        // after the new one is published.
        val new = function(old)
        mutableUiState.value = new
        analytics.onUiStateChanged(old, new)
    }

    /** Auto capture stops; the screen offers the capture button. */
    internal fun switchToManualCapture() {
        // A second call leaves the state alone, so both the expiration logic and the help screen's
        // manual option can trigger it safely.
        if (isManualCaptureMode) return
        isManualCaptureMode = true
        updateUiState { ManualCaptureStateUpdater.invoke(it) }
    }

    internal fun showError(error: Throwable) {
        // Clearing the flag lets the user capture again after a failure.
        captureInProgress = false
        showErrorState(error)
    }

    fun onEvent(event: IdCaptureUiEvent) {
        when (event) {
            is IdCaptureUiEvent.HelpClicked -> updateUiState(HandleHelpClickLambda)
            is IdCaptureUiEvent.HelpCloseClicked -> updateUiState(HandleCloseClickLambda(this))
            is IdCaptureUiEvent.HelpScanClicked -> updateUiState(HandleHelpLetsScanClickLambda)
            is IdCaptureUiEvent.HelpManualScanClicked -> {
                updateUiState(HandleCloseClickLambda(this))
                switchToManualCapture()
            }
            is IdCaptureUiEvent.ManualCaptureClicked -> {
                // A tap while a capture runs is ignored. The flag is set before the coroutine
                // launches, so repeated taps cannot start two coroutines.
                if (captureInProgress) return
                captureInProgress = true
                updateUiState(TakingPhotoFlashUpdate)
                viewModelScope.launch(exceptionHandler, block = ManualCaptureClickCoroutine(this))
            }
            is IdCaptureUiEvent.RetakeScanClicked, is IdCaptureUiEvent.RetryClicked -> retake()
            is IdCaptureUiEvent.ScanTheBackClicked -> startSide(DocumentType.BACK_ID)
            is IdCaptureUiEvent.ScanTheFrontClicked -> startSide(firstDocumentType())
            is IdCaptureUiEvent.ContinueClicked -> activityActionsHandler.closeScreenAction.invoke()
            is IdCaptureUiEvent.SmallScreenDeviceDetected -> {
                if (shouldUseCondenseLayout) return
                shouldUseCondenseLayout = true
                // For example, a multiplier of 0.8 becomes 0.68. The early return stops a repeated
                // detection from shrinking the frame again.
                updateUiState { it.copy(captureFrameSpec = it.captureFrameSpec.copy(multiplier = it.captureFrameSpec.multiplier * CONDENSED_FRAME)) }
            }
        }
    }

    /** Uploads the side's capture: the frame taken manually, else the next camera frame. */
    internal fun startDocumentUpload() {
        // Set here as well as by the callers, so the upload is guarded on whichever path starts
        // it.
        captureInProgress = true
        // The side is fixed before launching, so a side change during the upload does not alter
        // which side is uploaded.
        val type = documentType
        viewModelScope.launch(exceptionHandler) {
            // Without a manual bitmap, this suspends until the next camera frame arrives.
            val bitmap = captureResultHolder.manualCaptureResult ?: nextFrame()
            updateUiState { CaptureUiState.AnalyzingDocument(it, type) }
            // Marked MANUAL only when a manual bitmap is held; otherwise AUTOMATIC.
            val captureType = if (captureResultHolder.isManualCapture()) CaptureType.MANUAL else CaptureType.AUTOMATIC
            val result = idCaptureRepository.storeAndUpload(selectedIdType, type, captureType, bitmap)
            mutableScanResult.value = result
            captureInProgress = false
            // The back is needed only after the front, when the scan step is BOTH and the result
            // does not ask to skip it. A passport, a back side, or any step other than BOTH goes
            // straight to the success screen.
            val backNeeded = type == DocumentType.FRONT_ID &&
                idScan.scanStep == IdScan.ScanStep.BOTH && !result.skipBackIdCapture
            if (backNeeded) {
                updateUiState(ScanIdBackStateUpdater.INSTANCE)
            } else {
                updateUiState { CaptureUiState.SuccessfullyProcessedContinue(it) }
            }
        }
    }

    /** The first auto-capture candidate starts a short window in which better ones may still replace it. */
    private fun startAutoCapture() {
        if (captureInProgress) return
        captureInProgress = true
        // The screen shows the default counter while the window runs.
        updateUiState(TakingPhotoUpdate(CaptureUiState.DEFAULT_COUNTER))
        viewModelScope.launch(exceptionHandler) {
            // During these 1000 ms, later candidates still reach BetterCaptureJob before the
            // upload starts.
            delay(BETTER_CAPTURE_WINDOW_MS)
            startDocumentUpload()
        }
    }

    private suspend fun nextFrame(): Bitmap =
        callbackFlow<Bitmap> { ManualCaptureFlow(this@IdCaptureViewModel)(this) }.first()

    private fun retake() {
        captureInProgress = false
        // Clearing the held results means the next candidate or manual shot starts fresh. In
        // manual mode, the manual capture state is applied again on top of the retake state.
        captureResultHolder.clear()
        updateUiState(RetakeScanStateUpdater.INSTANCE)
        if (isManualCaptureMode) {
            updateUiState { ManualCaptureStateUpdater.invoke(it) }
        }
    }

    private fun startSide(type: DocumentType) {
        // The new side is set before the updaters run, because CaptureFrameSpecUpdater is given
        // this view model rather than the side.
        documentType = type
        captureInProgress = false
        captureResultHolder.clear()
        analytics.onDocumentTypeChanged(type)
        updateUiState(CaptureFrameSpecUpdater(this))
        // Manual mode carries over between sides: if the front ended in manual mode, the back
        // starts in manual mode too.
        updateUiState { if (isManualCaptureMode) ManualCaptureStateUpdater.invoke(it) else HandleHelpLetsScanClickLambda.invoke(it) }
    }

    /**
     * The passport check comes first, so a passport starts on PASSPORT whatever its scan step, and
     * only a non-passport scan with step BACK starts on the back.
     */
    private fun firstDocumentType(): DocumentType = when {
        idScan.idType == IdScan.IdType.PASSPORT -> DocumentType.PASSPORT
        idScan.scanStep == IdScan.ScanStep.BACK -> DocumentType.BACK_ID
        else -> DocumentType.FRONT_ID
    }

    private companion object {
        const val EVENT_BUFFER = 16
        /**
         * The countdown between the first auto-capture candidate and the upload.
         */
        const val BETTER_CAPTURE_WINDOW_MS = 1000L
        /**
         * The frame width multiplier on small screens.
         */
        const val CONDENSED_FRAME = 0.85f
    }
}
