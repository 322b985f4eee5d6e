/*
 * Drives the electronic signature screen from one immutable AESUiState held in a state flow and
 * replaced by copy on every change. The current AESScreenState also records which network call is
 * running, and retryLastNetworkCall reads it back. Each call first sets its in-progress state and
 * then runs through startNetworkCall. handleResponseData turns a document list or an upload link
 * into state, and a signed answer goes to onDocumentsSigned. onViewCreated must run first, since
 * it installs the result callback and chooses between the upload path and the signing path.
 */
package com.telrofen.welcome_sdk.ui.aes

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.telrofen.welcome_sdk.data.local.OnboardingLocalDataSource
import com.telrofen.welcome_sdk.data.remote.CoroutinesRemoteDataSource
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDocumentUploadUrl
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDocuments
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignDocument
import com.telrofen.welcome_sdk.results.AESResult
import com.telrofen.welcome_sdk.results.ResultCode
import io.reactivex.subjects.Subject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * State of the electronic signature (AES) screen: fetches the documents to sign, signs them once every
 * consent box is ticked, optionally uploads a PDF of the user's first, and hands the module's [AESResult]
 * to the SDK.
 */
class AESViewModel : ViewModel() {

    /**
     * Every writer replaces the whole state with a copy, so collectors always see a consistent
     * snapshot.
     */
    private val _uiState = MutableStateFlow(AESUiState())
    val uiState: StateFlow<AESUiState> = _uiState.asStateFlow()

    /**
     * Eagerly starts collecting at once and seeds the flow with the current screen state, so value
     * is readable before anyone subscribes.
     */
    val screenState: StateFlow<AESScreenState> = _uiState.map { it.aesScreenState }
        .stateIn(viewModelScope, SharingStarted.Eagerly, _uiState.value.aesScreenState)

    /**
     * With a replay of 1, a collector that subscribes after the emission still receives it and can
     * close the screen.
     */
    private val _moduleResultProcessedState = MutableSharedFlow<Unit>(replay = 1)

    /** Emits once the module's result is published: the screen then closes. */
    val moduleResultProcessedState: SharedFlow<Unit> = _moduleResultProcessedState.asSharedFlow()

    /** Client for the PUT of the picked PDF to the upload link. */
    val okHttpClient: OkHttpClient by lazy { OkHttpClient() }

    /** Where the module's result goes; set by [onViewCreated]. */
    var onResult: (AESResult) -> Unit = {}
        /**
         * Until onViewCreated runs this is a no-op, so a result produced earlier is dropped.
         */
        private set

    fun updateScreenState(state: AESScreenState) {
        _uiState.value = _uiState.value.copy(aesScreenState = state)
    }

    /**
     * Call this before any button handler, because both the result callback and the path choice
     * are set here.
     */
    fun onViewCreated(uploadDocument: Boolean, downloadDocument: Boolean, onResult: (AESResult) -> Unit) {
        this.onResult = onResult
        _uiState.value = _uiState.value.copy(uploadDocument = uploadDocument, downloadDocument = downloadDocument)
        // The upload path fetches nothing at first and waits for the user to pick a PDF.
        if (uploadDocument) {
            updateScreenState(AESScreenState.UploadDocument)
        } else {
            fetchUnsignedDocuments()
        }
    }

    /**
     * The bus emission comes first, so the SDK's listener has the result before the screen is told
     * to close.
     */
    fun <T : Any> publishResult(bus: Subject<T>, result: T) {
        bus.onNext(result)
        _moduleResultProcessedState.tryEmit(Unit)
    }

    /** Hands [result] on after a short pause, so the last state stays visible for a moment. */
    suspend fun <T> invokeWithDelay(callback: (T) -> Unit, result: T) {
        // RESULT_DELAY_MILLIS is 1000, so the callback runs one second after the success state is
        // shown.
        delay(RESULT_DELAY_MILLIS)
        callback(result)
    }

    fun onTermsAndConditionsIsChecked(checked: Boolean) {
        _uiState.value = _uiState.value.copy(isTermsAndConditionsChecked = checked)
    }

    fun onSignGenerateCertificateIsChecked(checked: Boolean) {
        _uiState.value = _uiState.value.copy(isGenerateCertificateChecked = checked)
    }

    fun onSignLegalBindingIsChecked(checked: Boolean) {
        _uiState.value = _uiState.value.copy(isLegalBindingChecked = checked)
    }

    fun onPDFSelected(uri: Uri) {
        // The body is cleared because it was built from the previously picked PDF.
        _uiState.value = _uiState.value.copy(pdfToUpload = uri, requestBody = null)
        updateScreenState(AESScreenState.UploadDocument)
    }

    fun onRemovePDFClicked() {
        _uiState.value = _uiState.value.copy(pdfToUpload = null, requestBody = null)
        updateScreenState(AESScreenState.UploadDocument)
    }

    /** The user confirmed the picked PDF: ask for an upload link first. */
    fun onAESUploadContinueBtnClicked() {
        // This does nothing until a PDF has been picked.
        if (!_uiState.value.isAesUploadContinueBtnEnabled) return
        generateUploadLink()
    }

    /** The activity read the picked PDF into [requestBody]: upload it to the link. */
    fun onUploadRequestBodyBuilt(requestBody: RequestBody) {
        _uiState.value = _uiState.value.copy(requestBody = requestBody)
        // The upload needs both a link and a body. If the link has not arrived yet,
        // handleResponseData starts the upload when it does, so whichever arrives second triggers
        // the upload.
        val url = _uiState.value.uploadUrl ?: return
        uploadPDF(url, requestBody)
    }

    /** Signs the shown documents with the ticked consents. */
    fun onContinueButtonClicked() {
        // The three consent boxes and a non-empty document list are all required, or the click is
        // ignored.
        if (!_uiState.value.isContinueButtonEnabled) return
        signDocuments()
    }

    /** The signed documents were reviewed: the module ends successfully. */
    fun onContinueAndFinishButtonClicked() {
        onResult(AESResult(ResultCode.SUCCESS, true))
    }

    fun startDownloadingDocuments() {
        fetchUnsignedDocuments()
    }

    /** Runs again the call that a lost connection interrupted. */
    fun retryLastNetworkCall() {
        // This acts only while the screen shows NoInternetConnection, and otherwise returns
        // without doing anything.
        val state = _uiState.value.aesScreenState as? AESScreenState.NoInternetConnection ?: return
        when (state.lastAPICall) {
            AESScreenState.FetchingUnsignedDocuments -> fetchUnsignedDocuments()
            AESScreenState.FetchingSignedDocuments -> fetchSignedDocuments()
            AESScreenState.SigningDocument -> signDocuments()
            AESScreenState.GeneratingUploadLink -> generateUploadLink()
            // A failed upload is resent when both the link and the body were kept. If either is
            // missing, a new link is requested instead.
            AESScreenState.UploadingDocument -> {
                val url = _uiState.value.uploadUrl
                val body = _uiState.value.requestBody
                if (url != null && body != null) uploadPDF(url, body) else generateUploadLink()
            }
            else -> Unit
        }
    }

    /** A successful answer of one of the calls (a signed document is handled by the caller). */
    fun handleResponseData(response: Any?) {
        when (response) {
            is ResponseDocuments -> {
                // The in-progress state tells a signed list from an unsigned one. Because
                // fetchSignedDocuments sets FetchingSignedDocuments before its call, those
                // documents come back marked signed and the screen moves to
                // SignedDocumentsFetched.
                val fetchingSigned = _uiState.value.aesScreenState == AESScreenState.FetchingSignedDocuments
                _uiState.value = _uiState.value.copy(
                    pdfDocuments = response.documents.map { DocumentState(it, signed = fetchingSigned) },
                )
                updateScreenState(
                    if (fetchingSigned) AESScreenState.SignedDocumentsFetched else AESScreenState.UnsignedDocumentsFetched,
                )
            }
            is ResponseDocumentUploadUrl -> {
                _uiState.value = _uiState.value.copy(uploadUrl = response.uploadUrl)
                updateScreenState(AESScreenState.GeneratingUploadLinkSuccess)
                // If the activity already supplied the body, the upload starts as soon as the link
                // is known.
                _uiState.value.requestBody?.let { uploadPDF(response.uploadUrl, it) }
            }
            else -> Unit
        }
    }

    private fun fetchUnsignedDocuments() {
        updateScreenState(AESScreenState.FetchingUnsignedDocuments)
        // These fetches pass an empty onSigned callback, so only signDocuments reacts to a signed
        // answer.
        startNetworkCall(GetUnsignedDocumentsContinuation()) { }
    }

    private fun fetchSignedDocuments() {
        updateScreenState(AESScreenState.FetchingSignedDocuments)
        startNetworkCall({ CoroutinesRemoteDataSource.getSignedDocuments(OnboardingLocalDataSource.getToken()) }) { }
    }

    private fun generateUploadLink() {
        updateScreenState(AESScreenState.GeneratingUploadLink)
        startNetworkCall({ CoroutinesRemoteDataSource.getUploadUrl(OnboardingLocalDataSource.getToken()) }) { }
    }

    private fun signDocuments() {
        updateScreenState(AESScreenState.SigningDocument)
        val state = _uiState.value
        // The consents are sent as JSON booleans, for example
        // {"termsAndConditions":true,"generateCertificate":true,"legalBinding":true}.
        val body = JSONObject()
            .put("termsAndConditions", state.isTermsAndConditionsChecked)
            .put("generateCertificate", state.isGenerateCertificateChecked)
            .put("legalBinding", state.isLegalBindingChecked)
            .toString()
            .toRequestBody("application/json; charset=utf-8".toMediaType())
        // onDocumentsSigned runs only when the answer is a ResponseSignDocument. Any other value
        // passed to the callback is ignored.
        startNetworkCall({ CoroutinesRemoteDataSource.signDocument(OnboardingLocalDataSource.getToken(), body) }) { signed ->
            if (signed is ResponseSignDocument) onDocumentsSigned()
        }
    }

    private fun onDocumentsSigned() {
        _uiState.value = _uiState.value.copy(
            pdfDocuments = _uiState.value.pdfDocuments.map { it.copy(signed = true) },
        )
        updateScreenState(AESScreenState.SigningSuccess)
        // With downloadDocument set, the signed list is fetched and replaces the locally marked
        // documents, and the module ends later through onContinueAndFinishButtonClicked.
        // Otherwise, success is reported after the one-second pause.
        if (_uiState.value.downloadDocument) {
            fetchSignedDocuments()
        } else {
            viewModelScope.launch { invokeWithDelay(onResult, AESResult(ResultCode.SUCCESS, true)) }
        }
    }

    private fun uploadPDF(url: String, requestBody: RequestBody) {
        updateScreenState(AESScreenState.UploadingDocument)
        val upload = AESViewModelUploadPDF(url, requestBody, this)
        // The upload coroutine runs on the IO dispatcher, off the main thread, and is cancelled
        // with viewModelScope.
        viewModelScope.launch(Dispatchers.IO) { upload(this) }
    }

    /** Runs [call] and handles each state its flow emits; a signed document goes to [onSigned]. */
    @Suppress("UNCHECKED_CAST")
    private fun startNetworkCall(call: suspend () -> Flow<*>, onSigned: (Any?) -> Unit) {
        // The cast only changes the static type, because generics are erased at run time, so any
        // Flow can be passed in.
        val lambda = StartNetworkCallLambda(call as suspend () -> Flow<Any?>, { onSigned(it) }, this)
        viewModelScope.launch { lambda(this) }
    }

    companion object {
        private const val RESULT_DELAY_MILLIS = 1000L

        /**
         * The view model is scoped to the activity, so every caller that passes the same activity
         * gets the same instance and shares its state.
         */
        @JvmStatic
        fun get(activity: ComponentActivity): AESViewModel =
            ViewModelProvider(activity)[AESViewModel::class.java]
    }
}
