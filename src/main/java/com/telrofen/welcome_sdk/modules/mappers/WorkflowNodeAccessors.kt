package com.telrofen.welcome_sdk.modules.mappers

import com.telrofen.welcome_sdk.data.remote.beans.IdRank
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode
import com.telrofen.welcome_sdk.data.remote.beans.WorkflowModuleConfiguration
import com.telrofen.welcome_sdk.data.remote.beans.WorkflowModuleWrapper
import com.telrofen.welcome_sdk.modules.DynamicForms
import com.telrofen.welcome_sdk.modules.EKYC
import com.telrofen.welcome_sdk.modules.FaceMatch

/*
 * Java-style accessors that WorkflowMapper reads the workflow node and its configuration through.
 * The node and configuration classes are Kotlin classes with properties, so these accessors expose
 * them under the getter names the mapper uses. Settings this version of the configuration does not
 * parse answer the default of the builder they are set on (IdScan, NfcScan, FaceMatch, SelfieScan,
 * VideoSelfie), or false / null where that builder has no default of its own.
 */

/** The keyed accessor of the node: id 0 (first + second) reads the module wrapper of args[0]. */
internal fun ResponseWorkflowNode.Companion.dispatch(args: Array<Any?>, first: Int, second: Int, identity: Int): Any? {
    val node = args[0] as ResponseWorkflowNode
    return when (val id = first + second) {
        0 -> node.module
        else -> throw IllegalArgumentException("No accessor for id $id")
    }
}

internal fun ResponseWorkflowNode.getConfiguration(): WorkflowModuleConfiguration? = configuration

/** The wrapper is built from the node's module name (ResponseWorkflowNode.parse). */
internal fun WorkflowModuleWrapper.getModuleName(): String = displayHint

internal fun WorkflowModuleConfiguration.getIdRank(): IdRank? = identificationBoundingBoxMode
internal fun WorkflowModuleConfiguration.getMatchType(): FaceMatch.MatchType? = faceMatchMatchType
internal fun WorkflowModuleConfiguration.getShowIdTutorials(): Boolean = shouldShowInstructionsScreen
internal fun WorkflowModuleConfiguration.getShowSelfieTutorials(): Boolean = shouldShowInstructionsScreen
internal fun WorkflowModuleConfiguration.getShowVideoSelfieTutorials(): Boolean = shouldShowInstructionsScreen

internal fun WorkflowModuleConfiguration.getContent(): String? = null
internal fun WorkflowModuleConfiguration.getOtpVerificationEnabled(): Boolean = false
internal fun WorkflowModuleConfiguration.getPassportEnabled(): Boolean = false
internal fun WorkflowModuleConfiguration.getIdStreamFramesEnabled(): Boolean = false
internal fun WorkflowModuleConfiguration.getIdAutoCaptureTimeout(): Int = 16
internal fun WorkflowModuleConfiguration.getIdCaptureAttempts(): Int = 3
internal fun WorkflowModuleConfiguration.getShowNfcSymbolConfirmationScreen(): Boolean = true
internal fun WorkflowModuleConfiguration.getShowInitialDataConfirmationScreen(): Boolean = true
internal fun WorkflowModuleConfiguration.getFaceMatchAnimationEnabled(): Boolean = true
internal fun WorkflowModuleConfiguration.getMaskCheckEnabled(): Boolean = false
internal fun WorkflowModuleConfiguration.getSelfieStreamFramesEnabled(): Boolean = false
internal fun WorkflowModuleConfiguration.getSelfieAutoCaptureTimeout(): Int = 16
internal fun WorkflowModuleConfiguration.getSelfieCaptureAttempts(): Int = 3
internal fun WorkflowModuleConfiguration.getAssistedOnboardingEnabled(): Boolean = false
internal fun WorkflowModuleConfiguration.getDownloadDocument(): Boolean = false
internal fun WorkflowModuleConfiguration.getUploadDocument(): Boolean = false
internal fun WorkflowModuleConfiguration.getEditableOcr(): Boolean = false
internal fun WorkflowModuleConfiguration.getSkipAnimation(): Boolean = false
internal fun WorkflowModuleConfiguration.getVerifyName(): Boolean = false
internal fun WorkflowModuleConfiguration.getVerifyEmail(): Boolean = false
internal fun WorkflowModuleConfiguration.getVerifyAddress(): Boolean = false
internal fun WorkflowModuleConfiguration.getVerifyPhone(): Boolean = false
internal fun WorkflowModuleConfiguration.getVerifyTaxId(): Boolean = false
internal fun WorkflowModuleConfiguration.getVerifyDateOfBirth(): Boolean = false
internal fun WorkflowModuleConfiguration.getDateOfBirthSource(): EKYC.DataInputSource? = null
internal fun WorkflowModuleConfiguration.getVerifyNationality(): Boolean = false
internal fun WorkflowModuleConfiguration.getLivenessEnabled(): Boolean = true
internal fun WorkflowModuleConfiguration.getIdScanEnabled(): Boolean = true
internal fun WorkflowModuleConfiguration.getRandomQuestionsCount(): Int = 3
internal fun WorkflowModuleConfiguration.getFaceMatchSelfieMode(): Boolean = false
internal fun WorkflowModuleConfiguration.getShowAddress(): Boolean = false
internal fun WorkflowModuleConfiguration.getShowTaxId(): Boolean = false
internal fun WorkflowModuleConfiguration.getScreens(): List<DynamicForms.Screen>? = null
