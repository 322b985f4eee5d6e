package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.modules.DynamicForms
import com.telrofen.welcome_sdk.modules.EKYC
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.MachineLearningConsent

/**
 * Immutable holder of one workflow module's settings. Every field is a private val fixed at
 * construction and read only through the accessor methods below. Several fields have no accessor
 * and are used here only by equals.
 */
class WorkflowModuleConfiguration(

    private val dispatchFlag : Boolean,
    private val dateOfExpiryCheckDigit: String,
    private val label: String,
    private val consentType: MachineLearningConsent.ConsentType,
    private val indexFlag: Boolean,
    private val obbFlag: Boolean,
    private val drawableFlag: Boolean,
    private val providesFlag: Boolean,
    private val skipValidation: Boolean,
    private val permissionCode: Int,
    private val maxEms : Int,
    private val idRank: IdRank,
    private val approvalFlag: Boolean,
    private val previewFlag: Boolean,
    private val upRecreate: Boolean,
    private val drawingCacheEnabled: Boolean,
    private val moduleTypeFlag: Boolean,
    private val recordSession: Int,
    private val stackTraceCode: Int,
    private val duplicateStateFlag: Boolean,
    private val metadataFlag: Boolean,
    private val dpFlag: Boolean,
    private val layoutRequested: Boolean,
    private val matchType: FaceMatch.MatchType,
    private val layoutFlag: Boolean,
    private val selectedChildEnabled: Boolean,
    private val videoSelfie: Boolean,
    private val logEvents: Boolean,
    private val taxIdContinue: Boolean,
    private val needHelpFlag: Boolean,
    private val watchlistProcessed: Boolean,
    private val firstCode: Int,
    private val consentPresenterFlag: Boolean,
    private val selectionFlag: Boolean,
    private val fontFlag: Boolean,
    private val importantFlag: Boolean,
    private val source: EKYC.DataInputSource?,
    private val spacingFlag: Boolean,
    private val previewSource: EKYC.DataInputSource?,
    private val compositionFlag: Boolean,
    private val themeSource: EKYC.DataInputSource?,
    private val layoutParamsFlag: Boolean,
    private val resetSource: EKYC.DataInputSource?,
    private val resumeFlag: Boolean,
    private val scrollSource: EKYC.DataInputSource?,
    private val animationFlag: Boolean,
    private val responseSource: EKYC.DataInputSource?,
    private val active: Boolean,
    private val recognitionSource: EKYC.DataInputSource?,
    private val flagI: Boolean,
    private val flagF: Boolean,
    private val breakFlag: Boolean,
    private val resetEnabled: Boolean,
    private val flagL: Boolean,
    private val faceDetected: Boolean,
    private val screens: List<DynamicForms.Screen>,
)  {
    fun labelValue(): String {
        return label
    }

    fun approvalFlagValue(): Boolean {
        return approvalFlag
    }

    fun indexFlagValue(): Boolean {
        return indexFlag
    }

    // Resolved through the class's selector-based dispatcher.
    fun videoSelfieValue(): Boolean {
        // The result is cast with a non-null "as Boolean", so a null or non-Boolean value from
        // dispatch throws instead of returning.
        return dispatch(arrayOf<Any?>(this), -240475224, 240475232, System.identityHashCode(this)) as Boolean
    }

    fun dispatchFlagValue(): Boolean {
        return dispatchFlag
    }

    fun maxEmsValue(): Int {
        return maxEms
    }

    fun idRankValue(): IdRank {
        return idRank
    }

    fun previewFlagValue(): Boolean {
        return previewFlag
    }

    fun upRecreateValue(): Boolean {
        return upRecreate
    }

    // Resolved through the class's selector-based dispatcher.
    fun moduleTypeValue(): Boolean {
        // The non-null Boolean cast applies here as well: a null or non-Boolean result throws.
        return dispatch(arrayOf<Any?>(this), 1655045453, -1655045448, System.identityHashCode(this)) as Boolean
    }

    fun recordSessionValue(): Int {
        return recordSession
    }

    fun selectedChildEnabledValue(): Boolean {
        return selectedChildEnabled
    }

    fun logEventsValue(): Boolean {
        return logEvents
    }

    fun needHelpFlagValue(): Boolean {
        return compositionFlag
    }

    fun selectionFlagValue(): Boolean {
        return selectionFlag
    }

    fun fontFlagValue(): Boolean {
        return fontFlag
    }

    fun importantFlagValue(): Boolean {
        return importantFlag
    }

    fun resumeFlagValue(): Boolean {
        return resumeFlag
    }

    fun responseSourceValue(): EKYC.DataInputSource? {
        return responseSource
    }

    fun flagLValue(): Boolean {
        return flagL
    }

    fun flagIValue(): Boolean {
                return flagI
    }

    // Resolved through the class's selector-based dispatcher.
    fun previewSourceValue(): EKYC.DataInputSource? {
        // The nullable cast lets a null result pass through as "no source". Any other non-null
        // type still throws a ClassCastException.
        return dispatch(arrayOf<Any?>(this), -355188484, 355188490,
                System.identityHashCode(this)) as EKYC.DataInputSource?
    }

    fun faceDetectedValue(): Boolean {
        return faceDetected
    }

    fun animationFlagValue(): Boolean {
        return animationFlag
    }

    // This returns the same list instance the constructor stored, with no copy made. If the caller
    // keeps a mutable list and changes it, this configuration and its equality results change too.
    fun screensValue(): List<DynamicForms.Screen> {
        return screens
    }

    fun compositionFlagValue(): Boolean {
        return breakFlag
    }

    override fun equals(other: Any?): Boolean {
        // The identity check skips the field-by-field walk when an object is compared with itself.
        if (this === other) return true
        // Narrowing to this class is what allows reading other's private fields below. Any other
        // type, or null, is unequal.
        if (other !is WorkflowModuleConfiguration) return false
        if (dispatchFlag != other.dispatchFlag) return false
        // Strings and Ints use value comparison. For example, two labels with the same characters
        // match even as distinct String objects.
        if (dateOfExpiryCheckDigit != other.dateOfExpiryCheckDigit) return false
        if (label != other.label) return false
        // The enum-like and source fields (consentType, idRank, matchType and the DataInputSource
        // values) use reference comparison (!==). Equal content counts only when it is the very
        // same instance. Two null sources compare as equal.
        if (consentType !== other.consentType) return false
        if (indexFlag != other.indexFlag) return false
        if (obbFlag != other.obbFlag) return false
        if (drawableFlag != other.drawableFlag) return false
        if (providesFlag != other.providesFlag) return false
        if (skipValidation != other.skipValidation) return false
        if (permissionCode != other.permissionCode) return false
        if (maxEms != other.maxEms) return false
        if (idRank !== other.idRank) return false
        if (approvalFlag != other.approvalFlag) return false
        if (previewFlag != other.previewFlag) return false
        if (upRecreate != other.upRecreate) return false
        if (drawingCacheEnabled != other.drawingCacheEnabled) return false
        if (moduleTypeFlag != other.moduleTypeFlag) return false
        if (recordSession != other.recordSession) return false
        if (stackTraceCode != other.stackTraceCode) return false
        if (duplicateStateFlag != other.duplicateStateFlag) return false
        if (metadataFlag != other.metadataFlag) return false
        if (dpFlag != other.dpFlag) return false
        if (layoutRequested != other.layoutRequested) return false
        if (matchType !== other.matchType) return false
        if (layoutFlag != other.layoutFlag) return false
        if (selectedChildEnabled != other.selectedChildEnabled) return false
        if (videoSelfie != other.videoSelfie) return false
        if (logEvents != other.logEvents) return false
        if (taxIdContinue != other.taxIdContinue) return false
        if (needHelpFlag != other.needHelpFlag) return false
        if (watchlistProcessed != other.watchlistProcessed) return false
        if (firstCode != other.firstCode) return false
        if (consentPresenterFlag != other.consentPresenterFlag) return false
        if (selectionFlag != other.selectionFlag) return false
        if (fontFlag != other.fontFlag) return false
        if (importantFlag != other.importantFlag) return false
        if (source !== other.source) return false
        if (spacingFlag != other.spacingFlag) return false
        if (previewSource !== other.previewSource) return false
        if (compositionFlag != other.compositionFlag) return false
        if (themeSource !== other.themeSource) return false
        if (layoutParamsFlag != other.layoutParamsFlag) return false
        if (resetSource !== other.resetSource) return false
        if (resumeFlag != other.resumeFlag) return false
        if (scrollSource !== other.scrollSource) return false
        if (animationFlag != other.animationFlag) return false
        if (responseSource !== other.responseSource) return false
        if (active != other.active) return false
        if (recognitionSource !== other.recognitionSource) return false
        if (flagI != other.flagI) return false
        if (flagF != other.flagF) return false
        if (breakFlag != other.breakFlag) return false
        if (resetEnabled != other.resetEnabled) return false
        if (flagL != other.flagL) return false
        if (faceDetected != other.faceDetected) return false
        // Lists compare element by element in order. The same screens in a different order make
        // the configurations unequal, and two empty lists are equal.
        if (screens != other.screens) return false
        // Equality is reached only when all constructor fields match, including those without an
        // accessor.
        return true
    }

    // Resolved through the class's selector-based dispatcher.
    fun findFirstSource(): EKYC.DataInputSource? {
        // Same nullable cast as previewSourceValue: null passes through, and a value of another
        // type throws.
        return dispatch(arrayOf<Any?>(this), -568662506, 568662515,
                System.identityHashCode(this)) as EKYC.DataInputSource?
    }
}
