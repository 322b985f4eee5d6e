package verification

import androidx.appcompat.app.AppCompatActivity
import com.telrofen.welcome_sdk.FlowConfig
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.SessionConfig
import com.telrofen.welcome_sdk.listeners.FinishOnboardingListener
import com.telrofen.welcome_sdk.listeners.OnboardingSessionListener
import com.telrofen.welcome_sdk.modules.BaseModule
import com.telrofen.welcome_sdk.modules.Captcha
import com.telrofen.welcome_sdk.modules.CurpValidation
import com.telrofen.welcome_sdk.modules.DocumentScan
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.Geolocation
import com.telrofen.welcome_sdk.modules.GovernmentValidation
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.Phone
import com.telrofen.welcome_sdk.modules.ProcessId
import com.telrofen.welcome_sdk.modules.SelfieScan
import com.telrofen.welcome_sdk.modules.Signature
import com.telrofen.welcome_sdk.modules.UserConsent
import com.telrofen.welcome_sdk.modules.VideoSelfie
import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException
import com.telrofen.welcome_sdk.results.AntifraudResult
import com.telrofen.welcome_sdk.results.CaptchaResult
import com.telrofen.welcome_sdk.results.CurpValidationResult
import com.telrofen.welcome_sdk.results.DocumentValidationResult
import com.telrofen.welcome_sdk.results.FaceMatchResult
import com.telrofen.welcome_sdk.results.GeolocationResult
import com.telrofen.welcome_sdk.results.GovernmentValidationResult
import com.telrofen.welcome_sdk.results.IdProcessResult
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.results.PhoneNumberResult
import com.telrofen.welcome_sdk.results.SelfieScanResult
import com.telrofen.welcome_sdk.results.SignatureFormResult
import com.telrofen.welcome_sdk.results.UserConsentResult
import com.telrofen.welcome_sdk.results.VideoSelfieResult
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

/**
 * One identity verification of the app on the SDK. A session is created on the server for the
 * user's country; the steps given (the names of [VerificationStep], joined by `;`) become the
 * modules of its flow. When every module has reported, or at once when no step needs a module,
 * the [callback] receives this session, whether it succeeded, and an error text (empty on
 * success; it contains "cancel" when the user cancelled).
 *
 * After a success, [sessionId] and [interviewId] name the interview, [token] and [sessionToken]
 * authorise it, and [validationResult] holds the data read from the captured documents.
 */
class OnboardingSession(
    private val activity: AppCompatActivity,
    private val callback: (OnboardingSession, Boolean, String) -> Unit
) {
    var sessionId: String? = null
        private set
    var sessionToken: String? = null
        private set
    var interviewId: String = ""
        private set
    var token: String = ""
        private set
    var validationResult: IncodeWelcome.OCRData? = null
        private set

    /** The app's code of the ID type the session was started for. */
    var idType: Int = ID_TYPE_DEFAULT
        private set

    private var pendingModules = 0
    private var finishAtEnd = false
    private var done = false

    /**
     * Verifies the user's ID in the given country: by default the ID is scanned and processed and
     * the selfie is matched with it.
     */
    fun startSession(
        country: String?,
        processType: String = DEFAULT_STEPS,
        flinkIdType: Int = ID_TYPE_DEFAULT,
        requestCode: Int = flinkIdType
    ) {
        start(country, processType, flinkIdType)
    }

    /** Runs the steps of [level] for the user with the given e-mail. */
    fun startSession(mail: String?, level: String, requestCode: Int = ID_TYPE_DEFAULT) {
        start(mail, level, requestCode)
    }

    /**
     * Only creates the session on the server; the callback is told as soon as it exists.
     * [userOrCountry] is the app's user id or the user's country.
     */
    fun initSession(userOrCountry: String?) {
        createSession(userOrCountry) { succeed() }
    }

    private fun start(userOrCountry: String?, steps: String, type: Int) {
        val stepList = try {
            parseSteps(steps)
        } catch (e: IllegalArgumentException) {
            fail(e)
            return
        }
        val flowConfig = try {
            buildFlow(stepList)
        } catch (e: ModuleConfigurationException) {
            fail(e)
            return
        } catch (e: IllegalArgumentException) {
            fail(e)
            return
        }
        finishAtEnd = VerificationStep.FINISH in stepList
        // A scan of both sides reports each side.
        pendingModules = flowConfig.allModules.sumOf { module ->
            if (module is IdScan && module.scanStep == IdScan.ScanStep.BOTH) 2 else 1
        }
        idType = type
        createSession(userOrCountry) {
            val welcome = IncodeWelcome.getInstance()
            // The data read from the documents arrives on the OCR bus while the modules run.
            IncodeWelcome.disposables.add(welcome.ocrDataBus.subscribe { validationResult = it })
            welcome.startOnboarding(activity, false, flowConfig, FlowListener())
            if (pendingModules == 0) {
                complete()
            }
        }
    }

    private fun createSession(userOrCountry: String?, onCreated: () -> Unit) {
        val welcome = try {
            IncodeWelcome.getInstance()
        } catch (e: IllegalStateException) {
            fail(e)
            return
        }
        val config = SessionConfig.Builder()
            .setRegion(userOrCountry)
            .setExternalId(userOrCountry)
            .build()
        try {
            welcome.setupOnboardingSession(config, sessionListener(onCreated))
        } catch (e: LinkageError) {
            // The SDK builds its components here; when they cannot be built (FaceRecogModule's
            // key table is hidden data), no session is created and the host is told.
            fail(IllegalStateException("No se pudo preparar la verificación de identidad", e))
        }
    }

    private fun sessionListener(onCreated: () -> Unit) =
        object : OnboardingSessionListener {
            override fun onOnboardingSessionCreated(token: String?, interviewId: String?, region: String?) {
                this@OnboardingSession.token = token.orEmpty()
                this@OnboardingSession.sessionToken = token
                this@OnboardingSession.interviewId = interviewId.orEmpty()
                this@OnboardingSession.sessionId = interviewId
                onCreated()
            }

            override fun onError(error: Throwable) = fail(error)

            override fun onUserCancelled() = cancel()
        }

    /** Ends the session with success, after marking it finished on the server when asked to. */
    private fun complete() {
        if (!finishAtEnd) {
            succeed()
            return
        }
        IncodeWelcome.getInstance().finishOnboarding(activity, object : FinishOnboardingListener {
            override fun onOnboardingFinished() = succeed()

            override fun onError(error: Throwable) = fail(error)

            override fun onUserCancelled() = cancel()
        })
    }

    private fun moduleDone() {
        pendingModules--
        if (pendingModules == 0) {
            complete()
        }
    }

    private fun succeed() = report(true, "")

    private fun fail(error: Throwable) = report(false, error.message ?: error.javaClass.simpleName)

    private fun cancel() = report(false, CANCELLED)

    private fun report(success: Boolean, message: String) {
        if (done) {
            return
        }
        done = true
        activity.runOnUiThread { callback(this, success, message) }
    }

    /** Receives the result of each module of the flow and counts the modules still to report. */
    private inner class FlowListener : IncodeWelcome.OnboardingListener() {
        override fun onIdFrontCompleted(result: IdScanResult) = moduleDone()

        override fun onIdBackCompleted(result: IdScanResult) = moduleDone()

        override fun onIdProcessed(result: IdProcessResult) {
            result.data?.let { validationResult = it }
            moduleDone()
        }

        override fun onSelfieScanCompleted(result: SelfieScanResult) = moduleDone()

        override fun onFaceMatchCompleted(result: FaceMatchResult) = moduleDone()

        override fun onVideoSelfieCompleted(result: VideoSelfieResult) = moduleDone()

        override fun onDocumentValidationCompleted(documentType: DocumentType, result: DocumentValidationResult) =
            moduleDone()

        override fun onGeolocationFetched(result: GeolocationResult) = moduleDone()

        override fun onSignatureCollected(result: SignatureFormResult) = moduleDone()

        override fun onCaptchaCollected(result: CaptchaResult) = moduleDone()

        override fun onAddPhoneCompleted(result: PhoneNumberResult) = moduleDone()

        override fun onUserConsentCompleted(result: UserConsentResult) = moduleDone()

        override fun onCurpValidationCompleted(result: CurpValidationResult) = moduleDone()

        override fun onGovernmentValidationCompleted(result: GovernmentValidationResult) = moduleDone()

        override fun onAntifraudCompleted(result: AntifraudResult) = moduleDone()

        override fun onError(error: Throwable) = fail(error)

        override fun onUserCancelled() = cancel()
    }

    companion object {
        /** Scan and process the ID, take the selfie and match it with the ID. */
        const val DEFAULT_STEPS = "SCAN_ID;PROCESS_ID;SELFIE;FACE_MATCH"

        /** The app's code for the national ID card. */
        const val ID_TYPE_DEFAULT = 1

        private const val CANCELLED = "cancelled by the user"

        /** Runs the steps of [level] in [session] for the user's country. */
        @JvmStatic
        fun startSession(session: OnboardingSession, country: String?, level: String, flinkIdType: Int) {
            session.startSession(country, level, flinkIdType)
        }

        /** The steps named in [steps]; an unknown name throws [IllegalArgumentException]. */
        fun parseSteps(steps: String): List<VerificationStep> =
            steps.split(';').map { it.trim() }.filter { it.isNotEmpty() }.map { VerificationStep.valueOf(it) }

        /**
         * The flow of the modules the steps need, in their order. Steps the server runs on its own
         * (the silent checks, the score, the finish) add no module.
         */
        fun buildFlow(steps: List<VerificationStep>): FlowConfig {
            val builder = FlowConfig.Builder().setFlowTag(steps.joinToString(";"))
            moduleSteps(steps).forEach { builder.addModule(it) }
            return builder.build()
        }

        private fun moduleSteps(steps: List<VerificationStep>): List<BaseModule> {
            val scanIdType = IdScan.IdType.ID
            return steps.mapNotNull { step ->
                when (step) {
                    VerificationStep.SCAN_ID, VerificationStep.SPLIT_SCAN_ID ->
                        IdScan.Builder().setIdType(scanIdType).setScanStep(IdScan.ScanStep.BOTH).build()
                    VerificationStep.SCAN_ID_FRONT ->
                        IdScan.Builder().setIdType(scanIdType).setScanStep(IdScan.ScanStep.FRONT).build()
                    VerificationStep.SCAN_ID_BACK ->
                        IdScan.Builder().setIdType(scanIdType).setScanStep(IdScan.ScanStep.BACK).build()
                    VerificationStep.PROCESS_ID -> ProcessId.Builder().build()
                    VerificationStep.SELFIE, VerificationStep.FACE_SELFIE -> SelfieScan.Builder().build()
                    VerificationStep.FACE_MATCH -> FaceMatch.Builder().build()
                    VerificationStep.GEOLOCATION -> Geolocation()
                    VerificationStep.SIGNATURE, VerificationStep.SIGNATUREOTP -> Signature.Builder().build()
                    VerificationStep.OTP -> Captcha()
                    VerificationStep.PHONE -> Phone.Builder().build()
                    VerificationStep.DOCUMENT ->
                        DocumentScan.Builder().setDocumentType(DocumentType.ADDRESS_STATEMENT).build()
                    VerificationStep.GOVERNMENT -> GovernmentValidation.Builder().build()
                    VerificationStep.VIDEO_SELFIE -> VideoSelfie.Builder().build()
                    VerificationStep.CURP -> CurpValidation.Builder().build()
                    VerificationStep.USER_CONSENT -> UserConsent.Builder().build()
                    else -> null
                }
            }
        }
    }
}
