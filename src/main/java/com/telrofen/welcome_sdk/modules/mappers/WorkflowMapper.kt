/*
 * Turns one workflow node from a remote workflow response into a configured SDK module object.
 * createModule reads the node's module name and compares it with the names of the Modules enum
 * constants. A match either builds a module directly or hands off to a private helper. Each helper
 * starts a module Builder, copies settings from the node's configuration when there is one, and
 * returns build(). A name that matches nothing gives null. The mapper keeps no state, so calls are
 * independent and need no set order.
 */
package com.telrofen.welcome_sdk.modules.mappers

import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.data.remote.beans.IdRank
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode
import com.telrofen.welcome_sdk.data.remote.beans.WorkflowModuleConfiguration
import com.telrofen.welcome_sdk.data.remote.beans.WorkflowModuleWrapper
import com.telrofen.welcome_sdk.modules.AES
import com.telrofen.welcome_sdk.modules.Antifraud
import com.telrofen.welcome_sdk.modules.BaseModule
import com.telrofen.welcome_sdk.modules.Conference
import com.telrofen.welcome_sdk.modules.CurpValidation
import com.telrofen.welcome_sdk.modules.CustomWatchlist
import com.telrofen.welcome_sdk.modules.DocumentScan
import com.telrofen.welcome_sdk.modules.DynamicForms
import com.telrofen.welcome_sdk.modules.EKYB
import com.telrofen.welcome_sdk.modules.EKYC
import com.telrofen.welcome_sdk.modules.Email
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.Geolocation
import com.telrofen.welcome_sdk.modules.GlobalWatchlist
import com.telrofen.welcome_sdk.modules.GovernmentValidation
import com.telrofen.welcome_sdk.modules.IdInfo
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.MachineLearningConsent
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.modules.Name
import com.telrofen.welcome_sdk.modules.NfcScan
import com.telrofen.welcome_sdk.modules.Phone
import com.telrofen.welcome_sdk.modules.ProcessId
import com.telrofen.welcome_sdk.modules.SelfieScan
import com.telrofen.welcome_sdk.modules.Signature
import com.telrofen.welcome_sdk.modules.UserConsent
import com.telrofen.welcome_sdk.modules.VideoSelfie
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

/**
 * A Kotlin object, so there is one shared instance and no fields; the helpers depend only on the
 * node they are passed.
 */
object WorkflowMapper {


    @JvmStatic
    fun createModule(responseWorkflowNode: ResponseWorkflowNode): BaseModule? {
        // The module name is read through the node's keyed accessor
        val moduleName = (ResponseWorkflowNode.dispatch(arrayOf<Any?>(responseWorkflowNode), -76753432, 76753432,
                System.identityHashCode(responseWorkflowNode)) as WorkflowModuleWrapper).getModuleName()
        // String equality here is exact and case-sensitive, so the wire name must equal the enum
        // constant's name; for example a node named "SELFIE" reaches buildSelfieScan, while any
        // unlisted name falls through to else and returns null, which callers must handle.
        return when (moduleName){
            Modules.USER_CONSENT.name -> {
                buildUserConsent(responseWorkflowNode)
            }
            Modules.ML_CONSENT.name -> {
                buildMachineLearningConsent(responseWorkflowNode)
            }
            // NAME_CAPTURE, GEOLOCATION, INCODE_WATCHLIST, WATCHLIST and ANTIFRAUD create their
            // modules with no-argument constructors and never read the node's configuration.
            Modules.NAME_CAPTURE.name -> {
                Name()
            }
            Modules.PHONE.name -> {
                buildPhone(responseWorkflowNode)
            }
            Modules.EMAIL.name -> {
                buildEmail(responseWorkflowNode)
            }
            Modules.ID_CAPTURE.name -> {
                buildIdScan(responseWorkflowNode)
            }
            Modules.ID.name -> {
                buildProcessId(responseWorkflowNode)
            }
            Modules.NFC_SCAN.name -> {
                buildNfcScan(responseWorkflowNode)
            }
            Modules.SELFIE.name -> {
                buildSelfieScan(responseWorkflowNode)
            }
            Modules.FACE_MATCH.name -> {
                buildFaceMatch(responseWorkflowNode)
            }
            Modules.GEOLOCATION.name -> {
                Geolocation()
            }
            Modules.INCODE_WATCHLIST.name -> {
                CustomWatchlist()
            }
            Modules.WATCHLIST.name -> {
                GlobalWatchlist()
            }
            // DOCUMENT_CAPTURE and ADDRESS both produce a DocumentScan and differ only in the
            // fixed document type; neither reads the node, so no server setting can change that
            // type.
            Modules.DOCUMENT_CAPTURE.name -> {
                buildDocumentScanOther()
            }
            Modules.ADDRESS.name -> {
                buildDocumentScan()
            }
            Modules.AE_SIGNATURE.name -> {
                buildAes(responseWorkflowNode)
            }
            // SIGNATURE, CURP_VALIDATION and CONFERENCE call their builders with no settings, so
            // only the builders' defaults apply.
            Modules.SIGNATURE.name -> {
                Signature.Builder().build()
            }
            Modules.CURP_VALIDATION.name -> {
                CurpValidation.Builder().build()
            }
            Modules.ID_OCR.name -> {
                buildIdInfo(responseWorkflowNode)
            }
            // Both government validation names share one builder, so their modules come out
            // configured the same way.
            Modules.GOVT_VALIDATION.name,
            Modules.GOVT_VALIDATION_PROVISIONING.name-> {
                buildGovernmentValidation(responseWorkflowNode)
            }
            Modules.ANTIFRAUD.name -> {
                Antifraud()
            }
            Modules.EKYB.name -> {
                buildEkyb(responseWorkflowNode)
            }
            Modules.EXTERNAL_VERIFICATION.name -> {
                buildEkyc(responseWorkflowNode)
            }
            Modules.CONFERENCE.name -> {
                Conference.Builder().build()
            }
            Modules.VIDEO_ONBOARDING.name -> {
                buildVideoSelfie(responseWorkflowNode)
            }
            Modules.DYNAMIC_FORMS.name -> {
                buildDynamicForms(responseWorkflowNode)
            }
            else -> null
        }
    }

    /**
     * Same pattern as every builder below: with no configuration on the node the let block is
     * skipped and build() runs on a Builder with only its own defaults.
     */
    private fun buildUserConsent(responseWorkflowNode: ResponseWorkflowNode): UserConsent? {
        val builder = UserConsent.Builder()
        // The title comes from a keyed dispatch call on the configuration, cast to String?, while
        // the content uses a plain getter; both are set only when a configuration exists.
        responseWorkflowNode.getConfiguration()?.let { configuration ->
            builder.setTitle(WorkflowModuleConfiguration.dispatch(arrayOf<Any?>(configuration),
                    578593519, -578593517, System.identityHashCode(configuration)) as String?)
            builder.setContent(configuration.getContent())
        }
        return builder.build()
    }

    private fun buildMachineLearningConsent(responseWorkflowNode: ResponseWorkflowNode): MachineLearningConsent? {
        val builder = MachineLearningConsent.Builder()
        // The consent type is fetched through the keyed dispatch and cast to
        // MachineLearningConsent.ConsentType?, so a null result is passed on to the builder as is.
        responseWorkflowNode.getConfiguration()?.let { configuration ->
            builder.setConsentType(WorkflowModuleConfiguration.dispatch(arrayOf<Any?>(configuration),
                    1704840738, -1704840735, System.identityHashCode(configuration)) as MachineLearningConsent.ConsentType?)
        }
        return builder.build()
    }

    /**
     * Phone and Email are built the same way: the OTP verification flag is the only setting taken
     * from the configuration.
     */
    private fun buildPhone(responseWorkflowNode: ResponseWorkflowNode): Phone? {
        val builder = Phone.Builder()
        responseWorkflowNode.getConfiguration()?.let { configuration ->
            builder.setOtpVerificationEnabled(configuration.getOtpVerificationEnabled())
        }
        return builder.build()
    }

    private fun buildEmail(responseWorkflowNode: ResponseWorkflowNode): Email? {
        val builder = Email.Builder()
        responseWorkflowNode.getConfiguration()?.let { configuration ->
            builder.setOtpVerificationEnabled(configuration.getOtpVerificationEnabled())
        }
        return builder.build()
    }

    /**
     * Copies tutorial, streaming, auto-capture timeout and attempt settings, then derives the ID
     * type from two flags through idTypeOf.
     */
    private fun buildIdScan(responseWorkflowNode: ResponseWorkflowNode): IdScan? {
        val builder = IdScan.Builder()
        responseWorkflowNode.getConfiguration()?.let { configuration ->
            builder.setShowIdTutorials(configuration.getShowIdTutorials())
            // The first flag comes from the keyed dispatch cast to Boolean and the second from
            // getPassportEnabled; for example true and false give IdType.ID, and true and true
            // give null.
            builder.setIdType(idTypeOf((WorkflowModuleConfiguration.dispatch(arrayOf<Any?>(configuration),
                    -1016945703, 1016945703, System.identityHashCode(configuration)) as Boolean),
                    configuration.getPassportEnabled()))
            builder.setStreamFramesEnabled(configuration.getIdStreamFramesEnabled())
            builder.setAutoCaptureTimeout(configuration.getIdAutoCaptureTimeout())
            builder.setCaptureAttempts(configuration.getIdCaptureAttempts())
            // Only a SECONDARY rank sets IdCategory.SECOND; any other rank leaves the builder's
            // own category. The same check appears in buildProcessId, buildFaceMatch and
            // buildIdInfo.
            if (configuration.getIdRank() == IdRank.SECONDARY) {
                builder.setIdCategory(IdCategory.SECOND)
            }
        }
        return builder.build()
    }

    /**
     * Apart from the rank check, the configuration is ignored for this module.
     */
    private fun buildProcessId(responseWorkflowNode: ResponseWorkflowNode): ProcessId? {
        val builder = ProcessId.Builder()
        responseWorkflowNode.getConfiguration()?.let { configuration ->
            if (configuration.getIdRank() == IdRank.SECONDARY) {
                builder.setIdCategory(IdCategory.SECOND)
            }
        }
        return builder.build()
    }

    private fun buildNfcScan(responseWorkflowNode: ResponseWorkflowNode): NfcScan? {
        val builder = NfcScan.Builder()
        responseWorkflowNode.getConfiguration()?.let { configuration ->
            builder.setProcessNfcData(WorkflowModuleConfiguration.dispatch(arrayOf<Any?>(configuration),
                    -2051048620, 2051048627, System.identityHashCode(configuration)) as Boolean?)
            // The process-NFC flag is read through the keyed dispatch as Boolean?; the two screen
            // toggles below use plain getters and are copied as returned.
            builder.setShowNfcSymbolConfirmationScreen(configuration.getShowNfcSymbolConfirmationScreen())
            builder.setShowInitialDataConfirmationScreen(configuration.getShowInitialDataConfirmationScreen())
        }
        return builder.build()
    }

    private fun buildFaceMatch(responseWorkflowNode: ResponseWorkflowNode): FaceMatch? {
        val builder = FaceMatch.Builder()
        responseWorkflowNode.getConfiguration()?.let { configuration ->
            builder.setMatchType(configuration.getMatchType())
            builder.setFaceMatchAnimationEnabled(configuration.getFaceMatchAnimationEnabled())
            if (configuration.getIdRank() == IdRank.SECONDARY) {
                builder.setIdCategory(IdCategory.SECOND)
            }
        }
        return builder.build()
    }

    private fun buildSelfieScan(responseWorkflowNode: ResponseWorkflowNode): SelfieScan? {
        val builder = SelfieScan.Builder()
        responseWorkflowNode.getConfiguration()?.let { configuration ->
            builder.setShowTutorials(configuration.getShowSelfieTutorials())
            // The lenses-check flag comes through the keyed dispatch cast to Boolean?, while the
            // other selfie settings use dedicated selfie-prefixed getters, kept apart from the ID
            // capture getters above.
            builder.setLensesCheckEnabled(WorkflowModuleConfiguration.dispatch(arrayOf<Any?>(configuration),
                    1655045453, -1655045448, System.identityHashCode(configuration)) as Boolean?)
            builder.setMaskCheckEnabled(configuration.getMaskCheckEnabled())
            builder.setStreamFramesEnabled(configuration.getSelfieStreamFramesEnabled())
            builder.setAutoCaptureTimeout(configuration.getSelfieAutoCaptureTimeout())
            builder.setCaptureAttempts(configuration.getSelfieCaptureAttempts())
            // setAssistedOnboardingEnabled takes no argument, so it is called only when the flag
            // is true; false leaves the builder's own value.
            if (configuration.getAssistedOnboardingEnabled()) {
                builder.setAssistedOnboardingEnabled()
            }
        }
        return builder.build()
    }

    /**
     * Fixed to ADDRESS_STATEMENT, so an ADDRESS node always yields an address-statement scan.
     */
    private fun buildDocumentScan(): DocumentScan? {
        val builder = DocumentScan.Builder()
        builder.setDocumentType(DocumentType.ADDRESS_STATEMENT)
        return builder.build()
    }

    /**
     * Fixed to OTHER_DOCUMENT_1 for DOCUMENT_CAPTURE nodes.
     */
    private fun buildDocumentScanOther(): DocumentScan? {
        val builder = DocumentScan.Builder()
        builder.setDocumentType(DocumentType.OTHER_DOCUMENT_1)
        return builder.build()
    }

    private fun buildAes(responseWorkflowNode: ResponseWorkflowNode): AES? {
        val builder = AES.Builder()
        // Download and upload document flags are copied straight to the AES builder.
        responseWorkflowNode.getConfiguration()?.let { configuration ->
            builder.setDownloadDocument(configuration.getDownloadDocument())
            builder.setUploadDocument(configuration.getUploadDocument())
        }
        return builder.build()
    }

    private fun buildIdInfo(responseWorkflowNode: ResponseWorkflowNode): IdInfo? {
        val builder = IdInfo.Builder()
        responseWorkflowNode.getConfiguration()?.let { configuration ->
            builder.setEditableOcr(configuration.getEditableOcr())
            if (configuration.getIdRank() == IdRank.SECONDARY) {
                builder.setIdCategory(IdCategory.SECOND)
            }
        }
        return builder.build()
    }

    private fun buildGovernmentValidation(responseWorkflowNode: ResponseWorkflowNode): GovernmentValidation? {
        val builder = GovernmentValidation.Builder()
        // Skip-animation is the only setting both government validation names pass on.
        responseWorkflowNode.getConfiguration()?.let { configuration ->
            builder.setSkipAnimation(configuration.getSkipAnimation())
        }
        return builder.build()
    }

    /**
     * Each verify flag is copied as it stands. The name and address sources come through the keyed
     * dispatch cast to EKYC.DataInputSource?, and the date-of-birth source comes from a plain
     * getter.
     */
    private fun buildEkyc(responseWorkflowNode: ResponseWorkflowNode): EKYC? {
        val builder = EKYC.Builder()
        responseWorkflowNode.getConfiguration()?.let { configuration ->
            builder.setVerifyName(configuration.getVerifyName())
            builder.setNameSource(WorkflowModuleConfiguration.dispatch(arrayOf<Any?>(configuration),
                    -568662506, 568662515, System.identityHashCode(configuration)) as EKYC.DataInputSource?)
            builder.setVerifyEmail(configuration.getVerifyEmail())
            builder.setVerifyAddress(configuration.getVerifyAddress())
            // Different dispatch keys from the name source above, so the two sources are read
            // separately and may differ.
            builder.setAddressSource(WorkflowModuleConfiguration.dispatch(arrayOf<Any?>(configuration),
                    -355188484, 355188490, System.identityHashCode(configuration)) as EKYC.DataInputSource?)
            builder.setVerifyPhone(configuration.getVerifyPhone())
            builder.setVerifyTaxId(configuration.getVerifyTaxId())
            builder.setVerifyDateOfBirth(configuration.getVerifyDateOfBirth())
            builder.setDateOfBirthSource(configuration.getDateOfBirthSource())
            builder.setVerifyNationality(configuration.getVerifyNationality())
        }
        return builder.build()
    }

    private fun buildVideoSelfie(responseWorkflowNode: ResponseWorkflowNode): VideoSelfie? {
        val builder = VideoSelfie.Builder()
        responseWorkflowNode.getConfiguration()?.let { configuration ->
            builder.setShowTutorials(configuration.getShowVideoSelfieTutorials())
            builder.setLivenessEnabled(configuration.getLivenessEnabled())
            builder.setIdScanEnabled(configuration.getIdScanEnabled())
            // Document-scan and voice-consent flags come through the keyed dispatch cast to
            // Boolean?; the tutorials, liveness and ID scan flags use plain getters.
            builder.setDocumentScanEnabled(WorkflowModuleConfiguration.dispatch(arrayOf<Any?>(configuration),
                    -1604083768, 1604083769, System.identityHashCode(configuration)) as Boolean?)
            builder.setVoiceConsentEnabled(WorkflowModuleConfiguration.dispatch(arrayOf<Any?>(configuration),
                    1941951211, -1941951207, System.identityHashCode(configuration)) as Boolean?)
            // A positive count turns random questions on with that count, e.g. 3 gives
            // enabled=true and count=3; 0 or a negative count calls neither setter, leaving the
            // builder's defaults.
            if (configuration.getRandomQuestionsCount() > 0) {
                builder.setRandomQuestionsEnabled(true)
                builder.setRandomQuestionsCount(configuration.getRandomQuestionsCount())
            }
            // Only a true flag switches the selfie mode to FACE_MATCH; false keeps the builder's
            // own mode.
            if (configuration.getFaceMatchSelfieMode()) {
                builder.setSelfieMode(VideoSelfie.SelfieMode.FACE_MATCH)
            }
        }
        return builder.build()
    }

    private fun buildEkyb(responseWorkflowNode: ResponseWorkflowNode): EKYB? {
        val builder = EKYB.Builder()
        responseWorkflowNode.getConfiguration()?.let { configuration ->
            builder.setShowAddress(configuration.getShowAddress())
            // Business-name visibility comes through the keyed dispatch as Boolean?, between the
            // plain address and tax ID getters.
            builder.setShowBusinessName(WorkflowModuleConfiguration.dispatch(arrayOf<Any?>(configuration),
                    -240475224, 240475232, System.identityHashCode(configuration)) as Boolean?)
            builder.setShowTaxId(configuration.getShowTaxId())
        }
        return builder.build()
    }

    private fun buildDynamicForms(responseWorkflowNode: ResponseWorkflowNode): DynamicForms? {
        val builder = DynamicForms.Builder()
        responseWorkflowNode.getConfiguration()?.let { configuration ->
            builder.addScreens(configuration.getScreens())
        }
        return builder.build()
    }

    /**
     * The result is non-null only when exactly one flag is true: ID alone gives ID and passport
     * alone gives PASSPORT, while both true or both false give null, and that null is passed on to
     * setIdType.
     */
    private fun idTypeOf(hasId: Boolean, hasPassport: Boolean): IdScan.IdType? = when {
        hasId && hasPassport -> null
        hasId -> IdScan.IdType.ID
        hasPassport -> IdScan.IdType.PASSPORT
        else -> null
    }
}
