/*
 * Holds the settings of one workflow module as an immutable data class and builds it in the
 * companion's create, which reads each entry of a JSONObject with optBoolean, optInt, optString or
 * optJSONArray and converts names into ConsentType, IdRank, MatchType, DataInputSource and parsed
 * form values. The JSON keys and the toString labels are produced at runtime by two decoders,
 * decodeString and decodeFlaggedString, which call helper methods looked up by reflection and kept
 * in method caches. Accessors either read a property directly, route through dispatch, whose
 * selector sum picks a reader, or step the companion counters charSequenceRemapping and
 * cursorPosition, whose parity decides between returning and throwing. These counters live in the
 * companion, so a call on one instance changes which branch the next call on any instance takes.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.IndexHolder
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.modules.EKYC
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.MachineLearningConsent
import java.lang.reflect.Method
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.view.KeyEvent
import android.view.View
import org.json.JSONArray
import org.json.JSONObject
import androidx.activity.b_2
import com.telrofen.welcome_sdk.commons.utils.HashCodeSteps
import android.view.Gravity
import textbuilder.BuilderAppender
import com.telrofen.welcome_sdk.StringUtils2
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.ReflectionLoader

/**
 * Configuration of a workflow module, built from its JSON description.
 */
data class WorkflowModuleConfiguration(
    val isEnabled: Boolean,
    val identifier: String,
    val workflow: String,
    val consentType: MachineLearningConsent.ConsentType,
    val uiConfigUITips: Boolean,
    val showHelpButton: Boolean,
    val uiShowHelpButton: Boolean,
    val uiShowSections: Boolean,
    val uiShowTips: Boolean,
    val uiShowManualCaptureButtonIntermediateMillis: Int,
    val uiShowManualCaptureButtonAfter: Int,
    val identificationBoundingBoxMode: IdRank?,
    val uiShowTakenImages: Boolean,
    val uiShowProgressDetail: Boolean,
    val uiShowManualCaptureButtonIntermediate: Boolean,
    val uiShowIdRank: Boolean,
    val uiShowManualCapture: Boolean,
    val bannerFirstRepeatCounter: Int,
    val bannerNextRepeatCounter: Int,
    val shouldShowFocusAndExpo: Boolean,
    val shouldLockFocusAfterCapture: Boolean,
    val shouldLockAutoFocusAfterCapture: Boolean,
    val isFilmStripEnabled: Boolean,
    val faceMatchMatchType: FaceMatch.MatchType?,
    val isCloseIconEnabled: Boolean,
    val isPreviewShown: Boolean,
    val isDocumentExportEnabled: Boolean,
    val isLimitToQrEnabled: Boolean,
    val shouldshowUiShowDigiCardTitle: Boolean,
    val isCancelButtonEnabled: Boolean,
    val isOnboardingDisabled: Boolean,
    val uiSpinnerTimer: Int,
    val uiShowAutocaptureIcon: Boolean,
    val uiShowAutocaptureText: Boolean,
    val uiShowAutocaptureSpinner: Boolean,
    val uiIsTwoStepCapture: Boolean,
    val ekycUploadOverlaySource: EKYC.DataInputSource,
    val uiDisplayImageAfterCapture: Boolean,
    val ekycDigiCardTitleSource: EKYC.DataInputSource,
    val uiIsStrictModeEnabled: Boolean,
    val ekycDeclineViewSource: EKYC.DataInputSource,
    val idCaptureInvalidServerSinglePage: Boolean,
    val ekycCanvasViewSource: EKYC.DataInputSource,
    val idCaptureInvalidServerFrontOfSinglePage: Boolean,
    val ekycFrontCameraInstructionsSource: EKYC.DataInputSource,
    val idCaptureInvalidServerBackPage: Boolean,
    val ekycBackCameraInstructionsSource: EKYC.DataInputSource,
    val idCaptureInvalidSingleFrontRetrySinglePage: Boolean,
    val ekycRetryCaptureInstructionsSource: EKYC.DataInputSource,
    val idCaptureInvalidSingleFrontRetryPageBack: Boolean,
    val idCaptureInvalidFrontRetry: Boolean,
    val idCaptureInvalidServerReflection: Boolean,
    val ekycShowCaptureInfoMessage: Boolean,
    val isDocumentScanningSingleSided: Boolean,
    val shouldShowInstructionsScreen: Boolean,
    val dynamicForms: List<Any>
) {
    // Goes through dispatch: 578593519 + (-578593517) = 2, which selects labelValue(), so label
    // yields workflow. No reader counter is stepped on this path, and the String cast holds
    // because workflow is declared non-null.
    val label: String
        get() {
            return dispatch(arrayOf<Any?>(this), 578593519, -578593517, System.identityHashCode(this)) as String
        }

    // Target of dispatch selector 2, which is how label reaches workflow; a plain read that
    // touches no shared counter.
    fun labelValue(): String {
        return workflow
    }

    // Plain read of uiShowTakenImages with no counter step, so unlike the parity-guarded accessors
    // further down it never throws.
    fun approvalFlagValue(): Boolean {
        return uiShowTakenImages
    }

    // Returns uiConfigUITips directly; no companion state is read or written.
    fun indexFlagValue(): Boolean {
        return uiConfigUITips
    }

    // Resolved through the class's selector-based dispatcher.
    fun videoSelfieValue(): Boolean {
        // The pair sums to 8, and dispatch answers 8 by reading isDocumentExportEnabled inline,
        // without a reader or counter step, so this returns the same field as videoSelfie() but
        // cannot hit that method's parity throw.
        return dispatch(arrayOf<Any?>(this), -240475224, 240475232, System.identityHashCode(this)) as Boolean
    }

    // Direct read of isEnabled, the first field folded into hashCode and the first compared in
    // equals.
    fun dispatchFlagValue(): Boolean {
        return isEnabled
    }

    // Returns uiShowManualCaptureButtonAfter, which create fills through optInt with a default of
    // 3 when the key is missing.
    fun maxEmsValue(): Int {
        return uiShowManualCaptureButtonAfter
    }

    // May return null: create stores null when the JSON name is empty, and hashCode folds that
    // null in as 0.
    fun idRankValue(): IdRank? {
        return identificationBoundingBoxMode
    }

    fun previewFlagValue(): Boolean {
        return uiShowProgressDetail
    }

    // Returns uiShowManualCaptureButtonIntermediate directly; its millisecond counterpart is read
    // by openSettingsScreen, which also moves the shared counters.
    fun upRecreateValue(): Boolean {
        return uiShowManualCaptureButtonIntermediate
    }

    // Resolved through the class's selector-based dispatcher.
    fun moduleTypeValue(): Boolean {
        // The pair sums to 5, so dispatch runs readConsentPresenterFlag and the result is
        // uiShowAutocaptureIcon. That reader returns only when currentState is even: from
        // currentState 0 the step is 113, odd, and the flag comes back; from 1 the step is 114 and
        // a NullPointerException is thrown.
        return dispatch(arrayOf<Any?>(this), 1655045453, -1655045448, System.identityHashCode(this)) as Boolean
    }

    // Returns bannerFirstRepeatCounter, which create defaults to 25 when the key is missing.
    fun recordSessionValue(): Int {
        return bannerFirstRepeatCounter
    }

    fun selectedChildEnabledValue(): Boolean {
        return isPreviewShown
    }

    fun logEventsValue(): Boolean {
        return isLimitToQrEnabled
    }

    fun needHelpFlagValue(): Boolean {
        return uiIsStrictModeEnabled
    }

    fun selectionFlagValue(): Boolean {
        return uiShowAutocaptureText
    }

    fun fontFlagValue(): Boolean {
        return uiShowAutocaptureSpinner
    }

    fun importantFlagValue(): Boolean {
        return uiIsTwoStepCapture
    }

    fun resumeFlagValue(): Boolean {
        return idCaptureInvalidServerFrontOfSinglePage
    }

    // Direct read of ekycBackCameraInstructionsSource with no counter step; the declared return
    // type is nullable although the property is not.
    fun responseSourceValue(): EKYC.DataInputSource? {
        return ekycBackCameraInstructionsSource
    }

    fun flagLValue(): Boolean {
        return isDocumentScanningSingleSided
    }

    fun flagIValue(): Boolean {
                return idCaptureInvalidSingleFrontRetryPageBack
    }

    // Resolved through the class's selector-based dispatcher.
    fun previewSourceValue(): EKYC.DataInputSource? {
        // The sum is 6, so readDataInputSource answers; this returns ekycUploadOverlaySource, as
        // findFirstSource does. The reader's two steps add 117 and 103, 220 in all, and 128 is
        // even, so the outcome follows the parity of currentState: from 0 it leaves currentState
        // at 92 and returns, from an odd value it throws a NullPointerException.
        return dispatch(arrayOf<Any?>(this), -355188484, 355188490,
                System.identityHashCode(this)) as EKYC.DataInputSource?
    }

    fun faceDetectedValue(): Boolean {
        return shouldShowInstructionsScreen
    }

    fun animationFlagValue(): Boolean {
        return idCaptureInvalidServerBackPage
    }

    // Returns the parsed form list; create supplies an empty list when the JSON has no forms
    // array.
    fun screensValue(): List<Any> {
        return dynamicForms
    }

    fun compositionFlagValue(): Boolean {
        return idCaptureInvalidServerReflection
    }

    // Checks fields in declaration order and stops at the first mismatch. It reads no companion
    // counter, so unlike hashCode its result depends only on the two objects.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkflowModuleConfiguration) return false
        if (isEnabled != other.isEnabled) return false
        // String fields compare by content, because Kotlin's != on objects calls equals.
        if (identifier != other.identifier) return false
        if (workflow != other.workflow) return false
        // The enum-like and source fields (consentType, identificationBoundingBoxMode, faceMatchMatchType and the DataInputSource
        // values) use reference comparison (!==). Equal content counts only when it is the very
        // same instance. Two null sources compare as equal.
        if (consentType !== other.consentType) return false
        if (uiConfigUITips != other.uiConfigUITips) return false
        if (showHelpButton != other.showHelpButton) return false
        if (uiShowHelpButton != other.uiShowHelpButton) return false
        if (uiShowSections != other.uiShowSections) return false
        if (uiShowTips != other.uiShowTips) return false
        if (uiShowManualCaptureButtonIntermediateMillis != other.uiShowManualCaptureButtonIntermediateMillis) return false
        if (uiShowManualCaptureButtonAfter != other.uiShowManualCaptureButtonAfter) return false
        if (identificationBoundingBoxMode !== other.identificationBoundingBoxMode) return false
        if (uiShowTakenImages != other.uiShowTakenImages) return false
        if (uiShowProgressDetail != other.uiShowProgressDetail) return false
        if (uiShowManualCaptureButtonIntermediate != other.uiShowManualCaptureButtonIntermediate) return false
        if (uiShowIdRank != other.uiShowIdRank) return false
        if (uiShowManualCapture != other.uiShowManualCapture) return false
        if (bannerFirstRepeatCounter != other.bannerFirstRepeatCounter) return false
        if (bannerNextRepeatCounter != other.bannerNextRepeatCounter) return false
        if (shouldShowFocusAndExpo != other.shouldShowFocusAndExpo) return false
        if (shouldLockFocusAfterCapture != other.shouldLockFocusAfterCapture) return false
        if (shouldLockAutoFocusAfterCapture != other.shouldLockAutoFocusAfterCapture) return false
        if (isFilmStripEnabled != other.isFilmStripEnabled) return false
        if (faceMatchMatchType !== other.faceMatchMatchType) return false
        if (isCloseIconEnabled != other.isCloseIconEnabled) return false
        if (isPreviewShown != other.isPreviewShown) return false
        if (isDocumentExportEnabled != other.isDocumentExportEnabled) return false
        if (isLimitToQrEnabled != other.isLimitToQrEnabled) return false
        if (shouldshowUiShowDigiCardTitle != other.shouldshowUiShowDigiCardTitle) return false
        if (isCancelButtonEnabled != other.isCancelButtonEnabled) return false
        if (isOnboardingDisabled != other.isOnboardingDisabled) return false
        if (uiSpinnerTimer != other.uiSpinnerTimer) return false
        if (uiShowAutocaptureIcon != other.uiShowAutocaptureIcon) return false
        if (uiShowAutocaptureText != other.uiShowAutocaptureText) return false
        if (uiShowAutocaptureSpinner != other.uiShowAutocaptureSpinner) return false
        if (uiIsTwoStepCapture != other.uiIsTwoStepCapture) return false
        if (ekycUploadOverlaySource !== other.ekycUploadOverlaySource) return false
        if (uiDisplayImageAfterCapture != other.uiDisplayImageAfterCapture) return false
        if (ekycDigiCardTitleSource !== other.ekycDigiCardTitleSource) return false
        if (uiIsStrictModeEnabled != other.uiIsStrictModeEnabled) return false
        if (ekycDeclineViewSource !== other.ekycDeclineViewSource) return false
        if (idCaptureInvalidServerSinglePage != other.idCaptureInvalidServerSinglePage) return false
        if (ekycCanvasViewSource !== other.ekycCanvasViewSource) return false
        if (idCaptureInvalidServerFrontOfSinglePage != other.idCaptureInvalidServerFrontOfSinglePage) return false
        if (ekycFrontCameraInstructionsSource !== other.ekycFrontCameraInstructionsSource) return false
        if (idCaptureInvalidServerBackPage != other.idCaptureInvalidServerBackPage) return false
        if (ekycBackCameraInstructionsSource !== other.ekycBackCameraInstructionsSource) return false
        if (idCaptureInvalidSingleFrontRetrySinglePage != other.idCaptureInvalidSingleFrontRetrySinglePage) return false
        if (ekycRetryCaptureInstructionsSource !== other.ekycRetryCaptureInstructionsSource) return false
        if (idCaptureInvalidSingleFrontRetryPageBack != other.idCaptureInvalidSingleFrontRetryPageBack) return false
        if (idCaptureInvalidFrontRetry != other.idCaptureInvalidFrontRetry) return false
        if (idCaptureInvalidServerReflection != other.idCaptureInvalidServerReflection) return false
        if (ekycShowCaptureInfoMessage != other.ekycShowCaptureInfoMessage) return false
        if (isDocumentScanningSingleSided != other.isDocumentScanningSingleSided) return false
        if (shouldShowInstructionsScreen != other.shouldShowInstructionsScreen) return false
        // The list compares element by element through List.equals, unlike the reference checks
        // used for the source fields above.
        if (dynamicForms != other.dynamicForms) return false
        return true
    }

    // Resolved through the class's selector-based dispatcher.
    fun findFirstSource(): EKYC.DataInputSource? {
        // The sum is 9; dispatch sends 9 to the same readDataInputSource as selector 6, so this
        // returns ekycUploadOverlaySource under the same even-currentState rule as
        // previewSourceValue.
        return dispatch(arrayOf<Any?>(this), -568662506, 568662515,
                System.identityHashCode(this)) as EKYC.DataInputSource?
    }

    // Every field except identificationBoundingBoxMode is non-null. hashCode folds them in declaration order,
    // so reordering parameters changes hash values.
    // The order of the terms fixes the result, so reordering or adding fields changes every hash.
    // Int multiplication by 31 wraps on overflow.
    override fun hashCode(): Int {
        // The counter writes spread through this method do not enter result directly; they move
        // charSequenceRemapping and cursorPosition, and the isOnboardingDisabled term reads
        // charSequenceRemapping later. With isEnabled and uiShowSections true and the counters at
        // 0 and 1, cursorPosition becomes 49, then charSequenceRemapping becomes 74, and 74 + 41 =
        // 115 is odd, so that term is 1.
        if (isEnabled) {
            cursorPosition = (charSequenceRemapping + 49) % 128
        }
        // Each Boolean adds 1 or 0 and the running value is then multiplied by 31. With isEnabled
        // true result starts at 31; at each later flag a running value R becomes (R + 1) * 31 when
        // the flag is true and R * 31 when it is false.
        var result = (if (isEnabled) 1 else 0) * 31
        result = b_2.a(identifier, result, 31)
        result = b_2.a(workflow, result, 31)
        // consentType is a non-null parameter, so its own hashCode is added; it is folded after
        // the two strings and before the Boolean flags, in declaration order.
        result = (consentType.hashCode() + result) * 31
        result = (result + (if (uiConfigUITips) 1 else 0)) * 31
        result = (result + (if (showHelpButton) 1 else 0)) * 31
        result = (result + (if (uiShowHelpButton) 1 else 0)) * 31
        if (uiShowSections) {
            charSequenceRemapping = (cursorPosition + 25) % 128
        }
        result = (result + (if (uiShowSections) 1 else 0)) * 31
        result = (result + (if (uiShowTips) 1 else 0)) * 31
        result = HashCodeSteps.hashStep(uiShowManualCaptureButtonIntermediateMillis, result, 31)
        result = HashCodeSteps.hashStep(uiShowManualCaptureButtonAfter, result, 31)
        // A null identificationBoundingBoxMode contributes 0.
        result = (result + (identificationBoundingBoxMode?.hashCode() ?: 0)) * 31
        result = (result + (if (uiShowTakenImages) 1 else 0)) * 31
        result = (result + (if (uiShowProgressDetail) 1 else 0)) * 31
        result = (result + (if (uiShowManualCaptureButtonIntermediate) 1 else 0)) * 31
        result = (result + (if (uiShowIdRank) 1 else 0)) * 31
        result = (result + (if (uiShowManualCapture) 1 else 0)) * 31
        result = HashCodeSteps.hashStep(bannerFirstRepeatCounter, result, 31)
        result = HashCodeSteps.hashStep(bannerNextRepeatCounter, result, 31)
        result = (result + (if (shouldShowFocusAndExpo) 1 else 0)) * 31
        result = (result + (if (shouldLockFocusAfterCapture) 1 else 0)) * 31
        // shouldLockAutoFocusAfterCapture and isPreviewShown each set cursorPosition from
        // charSequenceRemapping; when both are true only the later write survives, and neither
        // changes charSequenceRemapping itself.
        if (shouldLockAutoFocusAfterCapture) {
            cursorPosition = (charSequenceRemapping + 109) % 128
        }
        result = (result + (if (shouldLockAutoFocusAfterCapture) 1 else 0)) * 31
        result = (result + (if (isFilmStripEnabled) 1 else 0)) * 31
        // faceMatchMatchType is declared nullable; Kotlin resolves this call to Any?.hashCode(),
        // which gives 0 for null, so a missing match type adds nothing before the multiply.
        result = (faceMatchMatchType.hashCode() + result) * 31
        result = (result + (if (isCloseIconEnabled) 1 else 0)) * 31
        if (isPreviewShown) {
            cursorPosition = (charSequenceRemapping + 105) % 128
        }
        result = (result + (if (isPreviewShown) 1 else 0)) * 31
        result = (result + (if (isDocumentExportEnabled) 1 else 0)) * 31
        result = (result + (if (isLimitToQrEnabled) 1 else 0)) * 31
        result = (result + (if (shouldshowUiShowDigiCardTitle) 1 else 0)) * 31
        result = (result + (if (isCancelButtonEnabled) 1 else 0)) * 31
        // This field's term is 1 only when isOnboardingDisabled is true and
        // charSequenceRemapping + 41 is odd, so the hash depends on the shared counter as well as
        // the fields. With charSequenceRemapping at 0 the sum is 41 and the term is 1; at 1 the
        // sum is 42 and the term is 0.
        var watchlistValue = 0
        if (isOnboardingDisabled) {
            val next = charSequenceRemapping + 41
            cursorPosition = next % 128
            if (next % 2 != 0) {
                watchlistValue = 1
            }
        }
        result = (result + watchlistValue) * 31
        result = HashCodeSteps.hashStep(uiSpinnerTimer, result, 31)
        // Counter writes after the onboarding term still move the shared counters for later calls,
        // but they can no longer change this hash.
        if (uiShowAutocaptureIcon) {
            charSequenceRemapping = (cursorPosition + 97) % 128
        }
        result = (result + (if (uiShowAutocaptureIcon) 1 else 0)) * 31
        result = (result + (if (uiShowAutocaptureText) 1 else 0)) * 31
        result = (result + (if (uiShowAutocaptureSpinner) 1 else 0)) * 31
        result = (result + (if (uiIsTwoStepCapture) 1 else 0)) * 31
        // The DataInputSource fields are non-null parameters, so each adds its own hashCode;
        // equals compares them by reference, so two configurations that are equal hold the same
        // instances and get the same terms here.
        result = (ekycUploadOverlaySource.hashCode() + result) * 31
        if (uiDisplayImageAfterCapture) {
            charSequenceRemapping = (cursorPosition + 55) % 128
        }
        result = (result + (if (uiDisplayImageAfterCapture) 1 else 0)) * 31
        result = (ekycDigiCardTitleSource.hashCode() + result) * 31
        result = (result + (if (uiIsStrictModeEnabled) 1 else 0)) * 31
        result = (ekycDeclineViewSource.hashCode() + result) * 31
        result = (result + (if (idCaptureInvalidServerSinglePage) 1 else 0)) * 31
        result = (ekycCanvasViewSource.hashCode() + result) * 31
        result = (result + (if (idCaptureInvalidServerFrontOfSinglePage) 1 else 0)) * 31
        result = (ekycFrontCameraInstructionsSource.hashCode() + result) * 31
        if (idCaptureInvalidServerBackPage) {
            charSequenceRemapping = (cursorPosition + 31) % 128
        }
        result = (result + (if (idCaptureInvalidServerBackPage) 1 else 0)) * 31
        result = (ekycBackCameraInstructionsSource.hashCode() + result) * 31
        result = (result + (if (idCaptureInvalidSingleFrontRetrySinglePage) 1 else 0)) * 31
        result = (ekycRetryCaptureInstructionsSource.hashCode() + result) * 31
        result = (result + (if (idCaptureInvalidSingleFrontRetryPageBack) 1 else 0)) * 31
        result = (result + (if (idCaptureInvalidFrontRetry) 1 else 0)) * 31
        if (idCaptureInvalidServerReflection) {
            charSequenceRemapping = (cursorPosition + 97) % 128
        }
        result = (result + (if (idCaptureInvalidServerReflection) 1 else 0)) * 31
        result = (result + (if (ekycShowCaptureInfoMessage) 1 else 0)) * 31
        result = (result + (if (isDocumentScanningSingleSided) 1 else 0)) * 31
        if (shouldShowInstructionsScreen) {
            cursorPosition = (charSequenceRemapping + 91) % 128
        }
        result = (result + (if (shouldShowInstructionsScreen) 1 else 0)) * 31
        // The list hash is added last without a final multiply, so it shifts the result only by
        // its own value.
        return dynamicForms.hashCode() + result
    }

    // Never throws. The first write to charSequenceRemapping is replaced by the second, so only
    // (cursorPosition + 61) % 128 remains; from cursorPosition 1 that is 62. cursorPosition itself
    // is left as it was.
    fun openSettingsScreen(): Int {
        val position = cursorPosition
        charSequenceRemapping = (position + 95) % 128
        val value = uiShowManualCaptureButtonIntermediateMillis
        charSequenceRemapping = (position + 61) % 128
        return value
    }

    // Returns isCloseIconEnabled only when cursorPosition is odd, because odd + 53 is even. From
    // the initial 1 the sum is 54, charSequenceRemapping becomes 54 and the flag comes back; from
    // 2 the sum 55 is odd and a NullPointerException is thrown after the counter has already
    // moved.
    fun layoutInfo(): Boolean {
        val next = cursorPosition + 53
        charSequenceRemapping = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return isCloseIconEnabled
    }

    // Same parity rule with step 121: an odd cursorPosition gives an even sum and returns
    // idCaptureInvalidServerSinglePage. From 1, charSequenceRemapping becomes 122; from 0 the sum
    // 121 is odd and the call throws.
    fun layoutParamsChecked(): Boolean {
        val next = cursorPosition + 121
        charSequenceRemapping = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return idCaptureInvalidServerSinglePage
    }

    // Never throws; only the second write survives, so charSequenceRemapping ends at
    // (cursorPosition + 65) % 128, which is 66 from cursorPosition 1.
    fun taxIdContinueClicked(): Boolean {
        val position = cursorPosition
        charSequenceRemapping = (position + 29) % 128
        val value = shouldshowUiShowDigiCardTitle
        charSequenceRemapping = (position + 65) % 128
        return value
    }

    fun logsProcessingEvents(): Boolean {
        // The pair sums to 4, so readExtraFlag answers with idCaptureInvalidFrontRetry. It returns
        // when currentState is even (0 + 89 = 89 is odd, which picks branch 75) and throws a
        // NullPointerException when it is odd; it moves lastState but not currentState.
        return dispatch(arrayOf<Any?>(this), 1941951211, -1941951207, System.identityHashCode(this)) as Boolean
    }

    // Reads charSequenceRemapping rather than cursorPosition and writes only cursorPosition, which
    // ends at (charSequenceRemapping + 45) % 128, for example 45 from 0. It never throws.
    fun spacing(): Boolean {
        val position = charSequenceRemapping
        cursorPosition = (position + 107) % 128
        val value = uiDisplayImageAfterCapture
        cursorPosition = (position + 45) % 128
        return value
    }

    fun taxIdContinueEnabled(): Boolean {
        // Sum 1 picks readNeedHelpResFlag, which returns isCancelButtonEnabled. That reader is
        // keyed on lastState and returns when lastState is odd: with the initial lastState of 1
        // the step is 58, even, so the flag comes back and currentState becomes 58; an even
        // lastState leads to a division by zero.
        return dispatch(arrayOf<Any?>(this), -1604083768, 1604083769, System.identityHashCode(this)) as Boolean
    }

    // Returns shouldShowFocusAndExpo when cursorPosition is odd, since odd + 39 is even; from 1,
    // charSequenceRemapping becomes 40. An even cursorPosition throws a NullPointerException.
    fun duplicateParentState(): Boolean {
        val next = cursorPosition + 39
        charSequenceRemapping = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return shouldShowFocusAndExpo
    }

    // Never throws; charSequenceRemapping ends at (cursorPosition + 85) % 128, for example 86 from
    // 1.
    fun drawableStateEnabled(): Boolean {
        val position = cursorPosition
        charSequenceRemapping = (position + 9) % 128
        val value = uiShowHelpButton
        charSequenceRemapping = (position + 85) % 128
        return value
    }

    fun resumeEnabled(): Boolean {
        // Sum 7 routes to readAccessDpFlag, which returns shouldLockAutoFocusAfterCapture. Its two
        // steps add 107 and 55, 162 in all, so the outcome follows the parity of currentState:
        // from 0, lastState becomes 107 and currentState 34 and the flag is returned; from an odd
        // currentState it throws.
        return dispatch(arrayOf<Any?>(this), -2051048620, 2051048627, System.identityHashCode(this)) as Boolean
    }

    // Returns isDocumentExportEnabled when cursorPosition is odd: 1 + 65 = 66 passes and
    // charSequenceRemapping becomes 66. videoSelfieValue reads the same field without this guard.
    fun videoSelfie(): Boolean {
        val next = cursorPosition + 65
        charSequenceRemapping = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return isDocumentExportEnabled
    }

    // Keyed on charSequenceRemapping: the sum with 103 must be odd, so bannerNextRepeatCounter is
    // returned only when charSequenceRemapping is even. From 0, cursorPosition becomes 103 and the
    // value comes back; from 1 the sum 104 is even and an ArithmeticException is thrown.
    fun printStackCount(): Int {
        val next = charSequenceRemapping + 103
        cursorPosition = next % 128
        val value = bannerNextRepeatCounter
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    // Two guards in a row. The first throws when cursorPosition is even. For an odd cursorPosition
    // the second sum, cursorPosition + 43, is even, so a call that passed the first guard also
    // passes the second. From 1: 30 passes, charSequenceRemapping becomes 44 and uiShowIdRank is
    // returned.
    fun childrenCacheEnabled(): Boolean {
        var position = cursorPosition
        val next = position + 29
        charSequenceRemapping = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        val value = uiShowIdRank
        position += 43
        charSequenceRemapping = position % 128
        if (position % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    // The two steps add 69 and 47, 116 in all, so the final parity equals that of cursorPosition:
    // odd returns faceMatchMatchType, even throws. From 1, charSequenceRemapping becomes 70 and
    // cursorPosition 117. The returned value may be null.
    fun matchType(): FaceMatch.MatchType? {
        val next = cursorPosition + 69
        val remapped = next % 128
        charSequenceRemapping = remapped
        val value = faceMatchMatchType
        val following = remapped + 47
        cursorPosition = following % 128
        if (following % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    // Returns ekycShowCaptureInfoMessage only for an odd cursorPosition: 1 + 69 = 70 is even, then
    // 1 + 45 = 46 is even, so charSequenceRemapping ends at 46. An even cursorPosition fails the
    // first test and throws; a value that passes the first test always passes the second.
    fun resetEnabled(): Boolean {
        var position = cursorPosition
        val next = position + 69
        charSequenceRemapping = next % 128
        if (next % 2 == 0) {
            val value = ekycShowCaptureInfoMessage
            position += 45
            charSequenceRemapping = position % 128
            if (position % 2 == 0) {
                return value
            }
            throw NullPointerException()
        }
        throw NullPointerException()
    }

    // Returns uiSpinnerTimer when charSequenceRemapping is even, since the two steps add 70. From
    // 0, cursorPosition becomes 47, charSequenceRemapping 70 and the value is returned; from an
    // odd start an ArithmeticException is thrown after both counters have moved.
    fun findFirstCount(): Int {
        val next = charSequenceRemapping + 47
        val remapped = next % 128
        cursorPosition = remapped
        val value = uiSpinnerTimer
        val following = remapped + 23
        charSequenceRemapping = following % 128
        if (following % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    // Never throws. From charSequenceRemapping 0, cursorPosition becomes 11 and
    // charSequenceRemapping becomes (11 + 121) % 128 = 4.
    fun active(): Boolean {
        val next = charSequenceRemapping + 11
        val remapped = next % 128
        cursorPosition = remapped
        val value = idCaptureInvalidSingleFrontRetrySinglePage
        charSequenceRemapping = (remapped + 121) % 128
        return value
    }

    // Returns isFilmStripEnabled for an odd cursorPosition; from 1 the sum 34 passes and
    // charSequenceRemapping ends at 72. An even cursorPosition throws a NullPointerException.
    fun layoutRequested(): Boolean {
        var position = cursorPosition
        val next = position + 33
        charSequenceRemapping = next % 128
        if (next % 2 == 0) {
            val value = isFilmStripEnabled
            position += 71
            charSequenceRemapping = position % 128
            return value
        }
        throw NullPointerException()
    }

    fun validationPhaseSkipped(): Boolean {
        // The pair sums to 0, so readCustomWatchlistProcessed returns isOnboardingDisabled. It
        // returns when currentState is even (0 + 45 = 45 picks branch 88) and divides by zero when
        // currentState is odd.
        return dispatch(arrayOf<Any?>(this), -1016945703, 1016945703, System.identityHashCode(this)) as Boolean
    }

    // The position of each constructor parameter matters, because toString labels the values in this exact order.
    // Walks every constructor property once, in declaration order. Each one is preceded by a label
    // produced by decodeString from a start, a count and a key. The return value depends on the
    // class-wide counter at the end of the method.
    override fun toString(): String {
        // Every field label is stored encoded and decoded on each call.
        val builder = StringBuilder(1725)
        var start: Int
        var count: Int
        var key: Char
        var parts: Array<Any?>
        var floatSample: Float
        var longSample: Long
        var doubleSample: Double

        // Each block computes a start, a count and a key from platform calls and literals, decodes
        // with the char-key decodeString (start indexes encodedChars, count is the label length,
        // key goes to the mixing call), then appends the label and the field. The base literals
        // rise in field order.
        start = ViewConfiguration.getWindowTouchSlop() shr 8
        floatSample = PointF.length(0.0f, 0.0f)
        count = (if (floatSample > 0.0f) 1 else if (floatSample == 0.0f) 0 else -1) + 44
        key = ((android.os.Process.myTid() shr 22) + 33181).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        // intern() returns the pooled String with the same characters, so the appended text is the
        // decoded label unchanged.
        builder.append((parts[0] as String).intern())
        builder.append(isEnabled)

        start = 44 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
        count = Color.argb(0, 0, 0, 0) + 15
        key = (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 22517).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(identifier)

        floatSample = TypedValue.complexToFloat(0)
        start = 59 - (if (floatSample > 0.0f) 1 else if (floatSample == 0.0f) 0 else -1)
        count = 14 - (ViewConfiguration.getScrollBarSize() shr 8)
        key = (42100 - KeyEvent.keyCodeFromString("")).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(workflow)

        start = 72 - TextUtils.indexOf("", '0')
        count = TextUtils.indexOf("", "") + 16
        key = (2742 - TextUtils.indexOf("", "")).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(consentType)

        start = TextUtils.indexOf("", '0', 0, 0) + 90
        longSample = ViewConfiguration.getGlobalActionKeyTimeout()
        count = (if (longSample < 0L) -1 else if (longSample == 0L) 0 else 1) + 16
        key = (View.getDefaultSize(0, 0) + 63027).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(uiConfigUITips)

        start = ExpandableListView.getPackedPositionGroup(0L) + 106
        count = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 12
        key = (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(showHelpButton)

        start = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 118
        count = 17 - Color.blue(0)
        key = Color.argb(0, 0, 0, 0).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(uiShowHelpButton)

        start = 135 - (ViewConfiguration.getTapTimeout() shr 16)
        count = -16777205 - Color.rgb(0, 0, 0)
        key = KeyEvent.keyCodeFromString("").toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(uiShowSections)

        start = KeyEvent.getDeadChar(0, 0) + 146
        count = TextUtils.getOffsetAfter("", 0) + 10
        key = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(uiShowTips)

        longSample = android.os.Process.getElapsedCpuTime()
        start = (if (longSample < 0L) -1 else if (longSample == 0L) 0 else 1) + 155
        count = 23 - KeyEvent.normalizeMetaState(0)
        floatSample = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        key = ((if (floatSample > 0.0f) 1 else if (floatSample == 0.0f) 0 else -1) + 32790).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(uiShowManualCaptureButtonIntermediateMillis)

        start = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 179
        floatSample = PointF.length(0.0f, 0.0f)
        count = 20 - (if (floatSample > 0.0f) 1 else if (floatSample == 0.0f) 0 else -1)
        key = (TextUtils.indexOf("", '0', 0, 0) + 39745).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(uiShowManualCaptureButtonAfter)

        start = 199 - (ViewConfiguration.getWindowTouchSlop() shr 8)
        count = 9 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
        key = (38700 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        // A null bounding-box mode is written as the text null, since StringBuilder.append takes
        // it as an Object.
        builder.append(identificationBoundingBoxMode)

        start = (ViewConfiguration.getTouchSlop() shr 8) + 208
        count = 24 - View.MeasureSpec.makeMeasureSpec(0, 0)
        longSample = ExpandableListView.getPackedPositionForGroup(0)
        key = (if (longSample < 0L) -1 else if (longSample == 0L) 0 else 1).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(uiShowTakenImages)

        start = 232 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
        count = TextUtils.indexOf("", "", 0, 0) + 14
        key = ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 26765).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(uiShowProgressDetail)

        longSample = SystemClock.uptimeMillis()
        start = (if (longSample < 0L) -1 else if (longSample == 0L) 0 else 1) + 245
        count = KeyEvent.normalizeMetaState(0) + 21
        key = ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(uiShowManualCaptureButtonIntermediate)

        start = 267 - Drawable.resolveOpacity(0, 0)
        count = 27 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
        key = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 58118).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(uiShowIdRank)

        start = 294 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
        count = View.resolveSizeAndState(0, 0, 0) + 28
        key = (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(uiShowManualCapture)

        start = 322 - View.resolveSize(0, 0)
        longSample = ExpandableListView.getPackedPositionForChild(0, 0)
        count = 26 - (if (longSample < 0L) -1 else if (longSample == 0L) 0 else 1)
        key = (6701 - KeyEvent.getDeadChar(0, 0)).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(bannerFirstRepeatCounter)

        start = 349 - Color.green(0)
        count = 76 - AndroidCharacter.getMirror('0').code
        key = (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(bannerNextRepeatCounter)

        start = 377 - (android.os.Process.myPid() shr 22)
        count = 28 - Color.green(0)
        key = (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(shouldShowFocusAndExpo)

        start = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 405
        count = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 24
        key = (KeyEvent.getDeadChar(0, 0) + 15820).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(shouldLockFocusAfterCapture)

        longSample = ExpandableListView.getPackedPositionForGroup(0)
        start = (if (longSample < 0L) -1 else if (longSample == 0L) 0 else 1) + 429
        count = (ViewConfiguration.getScrollBarSize() shr 8) + 23
        key = ((ViewConfiguration.getTouchSlop() shr 8) + 52601).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(shouldLockAutoFocusAfterCapture)

        start = (ViewConfiguration.getTapTimeout() shr 16) + 452
        count = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 25
        doubleSample = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        key = (if (doubleSample > 0.0) 1 else if (doubleSample == 0.0) 0 else -1).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        // Here the label and isFilmStripEnabled go through BuilderAppender with the same builder
        // instead of two direct appends. Keep the builder argument, or this flag drops out of the
        // result.
        BuilderAppender.append(parts[0] as String, builder, isFilmStripEnabled)

        start = TextUtils.indexOf("", '0', 0, 0) + 478
        count = (ViewConfiguration.getScrollBarSize() shr 8) + 24
        key = (View.combineMeasuredStates(0, 0) + 36199).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        // faceMatchMatchType may be null as well and is then written as null.
        builder.append(faceMatchMatchType)

        start = 501 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
        count = 27 - View.resolveSizeAndState(0, 0, 0)
        key = (4845 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        BuilderAppender.append(parts[0] as String, builder, isCloseIconEnabled)

        start = 528 - Color.argb(0, 0, 0, 0)
        count = 25 - View.resolveSize(0, 0)
        key = TextUtils.indexOf("", "", 0, 0).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(isPreviewShown)

        start = Gravity.getAbsoluteGravity(0, 0) + 553
        longSample = ExpandableListView.getPackedPositionForChild(0, 0)
        count = 26 - (if (longSample < 0L) -1 else if (longSample == 0L) 0 else 1)
        key = (TextUtils.getTrimmedLength("") + 29933).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(isDocumentExportEnabled)

        start = 580 - (ViewConfiguration.getEdgeSlop() shr 16)
        longSample = SystemClock.uptimeMillis()
        count = 30 - (if (longSample < 0L) -1 else if (longSample == 0L) 0 else 1)
        key = KeyEvent.getDeadChar(0, 0).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(isLimitToQrEnabled)

        longSample = ExpandableListView.getPackedPositionForChild(0, 0)
        start = (if (longSample < 0L) -1 else if (longSample == 0L) 0 else 1) + 610
        count = Drawable.resolveOpacity(0, 0) + 27
        key = (TextUtils.lastIndexOf("", '0') + 1).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(shouldshowUiShowDigiCardTitle)

        start = 636 - (KeyEvent.getMaxKeyCode() shr 16)
        floatSample = AudioTrack.getMinVolume()
        count = 33 - (if (floatSample > 0.0f) 1 else if (floatSample == 0.0f) 0 else -1)
        key = Color.blue(0).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(isCancelButtonEnabled)

        start = (ViewConfiguration.getJumpTapTimeout() shr 16) + 669
        count = 32 - TextUtils.lastIndexOf("", '0', 0, 0)
        key = (45087 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(isOnboardingDisabled)

        start = Color.green(0) + 702
        count = MotionEvent.axisFromString("") + 29
        key = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(uiSpinnerTimer)

        longSample = SystemClock.uptimeMillis()
        start = (if (longSample < 0L) -1 else if (longSample == 0L) 0 else 1) + 729
        count = 24 - View.resolveSizeAndState(0, 0, 0)
        floatSample = ViewConfiguration.getScrollFriction()
        key = ((if (floatSample > 0.0f) 1 else if (floatSample == 0.0f) 0 else -1) + 42579).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        BuilderAppender.append(parts[0] as String, builder, uiShowAutocaptureIcon)

        start = 753 - TextUtils.indexOf("", '0', 0, 0)
        count = TextUtils.indexOf("", "", 0) + 19
        key = View.MeasureSpec.getMode(0).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(uiShowAutocaptureText)

        start = Color.green(0) + 773
        longSample = ExpandableListView.getPackedPositionForGroup(0)
        count = 17 - (if (longSample < 0L) -1 else if (longSample == 0L) 0 else 1)
        key = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(uiShowAutocaptureSpinner)

        doubleSample = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        start = 790 - (if (doubleSample > 0.0) 1 else if (doubleSample == 0.0) 0 else -1)
        count = 16 - MotionEvent.axisFromString("")
        key = TextUtils.getTrimmedLength("").toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(uiIsTwoStepCapture)

        start = 807 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
        count = 17 - KeyEvent.getDeadChar(0, 0)
        key = (-1 - MotionEvent.axisFromString("")).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(ekycUploadOverlaySource)

        start = -16776392 - Color.rgb(0, 0, 0)
        count = Gravity.getAbsoluteGravity(0, 0) + 18
        key = (49146 - KeyEvent.keyCodeFromString("")).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(uiDisplayImageAfterCapture)

        start = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 842
        count = (ViewConfiguration.getFadingEdgeLength() shr 16) + 18
        key = (44853 - MotionEvent.axisFromString("")).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(ekycDigiCardTitleSource)

        start = 859 - MotionEvent.axisFromString("")
        count = 20 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
        key = TextUtils.getCapsMode("", 0, 0).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(uiIsStrictModeEnabled)

        start = 880 - TextUtils.getTrimmedLength("")
        count = Drawable.resolveOpacity(0, 0) + 20
        key = KeyEvent.normalizeMetaState(0).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(ekycDeclineViewSource)

        floatSample = TypedValue.complexToFloat(0)
        start = 900 - (if (floatSample > 0.0f) 1 else if (floatSample == 0.0f) 0 else -1)
        count = View.combineMeasuredStates(0, 0) + 18
        key = ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 61511).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        BuilderAppender.append(parts[0] as String, builder, idCaptureInvalidServerSinglePage)

        start = 918 - TextUtils.getCapsMode("", 0, 0)
        count = 18 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
        key = (KeyEvent.normalizeMetaState(0) + 6777).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        // From here the label and the field are appended in one chained call; append returns the
        // same builder, so the order matches two separate appends.
        builder.append((parts[0] as String).intern()).append(ekycCanvasViewSource)

        longSample = ExpandableListView.getPackedPositionForGroup(0)
        start = (if (longSample < 0L) -1 else if (longSample == 0L) 0 else 1) + 936
        count = ExpandableListView.getPackedPositionChild(0L) + 19
        key = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern()).append(idCaptureInvalidServerFrontOfSinglePage)

        start = View.resolveSize(0, 0) + 954
        count = (ViewConfiguration.getLongPressTimeout() shr 16) + 18
        key = (TextUtils.indexOf("", "") + 47066).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern()).append(ekycFrontCameraInstructionsSource)

        start = View.combineMeasuredStates(0, 0) + 972
        count = 24 - (android.os.Process.myPid() shr 22)
        longSample = ViewConfiguration.getGlobalActionKeyTimeout()
        key = ((if (longSample < 0L) -1 else if (longSample == 0L) 0 else 1) + 11005).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern()).append(idCaptureInvalidServerBackPage)

        start = 996 - ExpandableListView.getPackedPositionGroup(0L)
        count = Gravity.getAbsoluteGravity(0, 0) + 24
        floatSample = ViewConfiguration.getScrollFriction()
        key = ((if (floatSample > 0.0f) 1 else if (floatSample == 0.0f) 0 else -1) + 39027).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern()).append(ekycBackCameraInstructionsSource)

        longSample = SystemClock.uptimeMillis()
        start = 1021 - (if (longSample < 0L) -1 else if (longSample == 0L) 0 else 1)
        count = View.MeasureSpec.getSize(0) + 24
        key = (android.os.Process.myPid() shr 22).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern()).append(idCaptureInvalidSingleFrontRetrySinglePage)

        start = 1044 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
        count = (ViewConfiguration.getTouchSlop() shr 8) + 24
        key = (1667 - KeyEvent.keyCodeFromString("")).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
            .append(ekycRetryCaptureInstructionsSource)

        start = 1116 - AndroidCharacter.getMirror('0').code
        count = 34 - TextUtils.lastIndexOf("", '0')
        floatSample = AudioTrack.getMinVolume()
        key = ((if (floatSample > 0.0f) 1 else if (floatSample == 0.0f) 0 else -1) + 1718).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern()).append(idCaptureInvalidSingleFrontRetryPageBack)

        start = (ViewConfiguration.getEdgeSlop() shr 16) + 1103
        floatSample = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        count = (if (floatSample > 0.0f) 1 else if (floatSample == 0.0f) 0 else -1) + 16
        key = (28758 - MotionEvent.axisFromString("")).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern()).append(idCaptureInvalidFrontRetry)

        start = KeyEvent.keyCodeFromString("") + 1119
        count = TextUtils.indexOf("", "") + 36
        key = (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern()).append(idCaptureInvalidServerReflection)

        start = 1155 - TextUtils.getOffsetAfter("", 0)
        count = 31 - Color.blue(0)
        key = ((ViewConfiguration.getTouchSlop() shr 8) + 41084).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern()).append(ekycShowCaptureInfoMessage)

        start = 1186 - KeyEvent.getDeadChar(0, 0)
        count = 33 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
        key = (KeyEvent.getMaxKeyCode() shr 16).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern()).append(isDocumentScanningSingleSided)

        start = 1219 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
        count = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 30
        key = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern()).append(shouldShowInstructionsScreen)

        start = 1248 - KeyEvent.getModifierMetaStateMask().toByte()
        count = KeyEvent.getModifierMetaStateMask().toByte() + 23
        key = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        // The list is appended through its toString, so the form entries appear in list order.
        builder.append((parts[0] as String).intern()).append(dynamicForms)

        longSample = SystemClock.elapsedRealtimeNanos()
        start = 1272 - (if (longSample < 0L) -1 else if (longSample == 0L) 0 else 1)
        count = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1
        floatSample = TypedValue.complexToFloat(0)
        key = (if (floatSample > 0.0f) 1 else if (floatSample == 0.0f) 0 else -1).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        // The last decoded piece is not appended here; it is passed with the builder to
        // StringUtils2.appendAndBuild, whose return value becomes the result.
        val result = StringUtils2.appendAndBuild(parts[0] as String, builder)

        // With sequenceSeed at 0, next is 7: odd, so the ternary yields 10 and the text is
        // returned, and sequenceState becomes 7.
        val next = sequenceSeed + 7
        sequenceState = next % 128
        if ((if (next % 2 == 0) 43 else 10) == 10) {
            return result
        }
        // An even counter value ends in a NullPointerException.
        try {
            throw NullPointerException()
        } catch (e: Throwable) {
            throw e
        }
    }

    // Holds the shared counters, the key and table arrays for the two decoders, the factory create
    // and the dispatch readers. Its property initializers and the two init blocks run once, in
    // textual order, when the class is initialized.
    companion object {
        /**
         * Key bytes read by decodeName, the byte-key decodeString and decodeFlaggedString;
         * initKeyBytes resets them in the second init block.
         */
        private var cipherKeyBytes: ByteArray? = null
        private var keyOffset = 0
        /**
         * Table read by the char-key decodeString at rowIndex + index for every decoded label and
         * JSON key; the first init block sets it.
         */
        private var encodedChars: CharArray? = null
        /**
         * Passed unchanged as the third argument of the reflective mixing call in decodeString.
         */
        private var seed = 0L
        /**
         * tickCount and stateA are stepped inside the char-key decodeString; flowCounter and
         * flowState are set in the second init block.
         */
        private var tickCount = 0
        private var stateA = 0
        private var flowCounter = 0
        private var flowState = 0

        /**
         * Set together by initEncodedBytes and by initDecodeTable; the two differ in byteKey, 48
         * against 0, and whichever ran last decides the value.
         */
        private var encodedBytes: ByteArray? = null
        private var byteKey = 0

        // Counters stepped along the parsing branches.
        private var flowCounterPrimary = 0
        private var flowCounterSecondary = 0

        private var decodeOffset = 0

        // The counters live in the companion, so calls on any instance change the outcome of guarded
        // branches on every other instance. Each update is a non-negative sum reduced mod 128, so both
        // stay within 0..127.
        // Rolling counters updated by the accessors; their parity decides the guarded branches.
        private var charSequenceRemapping = 0
        /**
         * These start values decide the first calls: cursorPosition 1 is odd, so layoutInfo,
         * layoutParamsChecked, duplicateParentState, videoSelfie, childrenCacheEnabled, matchType,
         * resetEnabled and layoutRequested return when called before anything has moved the
         * counters, and charSequenceRemapping 0 is even, so printStackCount and findFirstCount do
         * too.
         */
        private var cursorPosition = 1

        /**
         * sequenceSeed is read and sequenceState written only at the end of toString.
         */
        private var sequenceSeed = 0
        private var sequenceState = 0

        // Members of this class that are declared elsewhere and used here:
        //   dispatch(Array<Any?>, Int, Int, Int): Any?
        //   initialize()
        private val tableBytes: ByteArray? = null
        private var tickSlot: Int = 0
        /**
         * Reader counters for the dispatch targets; initialize sets currentState 0 and lastState
         * 1. Readers 0, 4, 5, 6 and 7 return when currentState is even, reader 1 when lastState is
         * odd; selectors 2, 3 and 8 read fields without touching a counter.
         */
        private var currentState: Int = 0
        private var lastState: Int = 0

        private var nameBytes: ByteArray? = null
        private const val nameBytesStart = 0
        private var decodeTick: Int = 0
        private var decodeState: Int = 0
        private var callTick: Int = 0
        private var callState: Int = 0
        private var charKey: Long = 0L
        private var secondaryKey: Int = 0

        private var configKeyBytes: ByteArray? = null
        private var configCounterA: Int = 0
        private var configCounterB: Int = 0

        /**
         * counterA and counterB are stepped by decodeFlaggedString: each char sets counterB to
         * (counterA + 7) % 128, and counterA's parity picks the branch of the invert loop.
         * tagValue is the second argument of the reflective mask call.
         */
        private var counterA: Int = 0
        private var counterB: Int = 0
        private var cipherOffset: Int = 0
        private var tagSeed: Long = 0
        private var tagValue: Int = 0

        /**
         * Runs first at class initialization: initialize resets the reader counters so the
         * dispatch readers start from currentState 0 and lastState 1, then the decode and call
         * counters and the char table are set.
         */
        init {
            initialize()
            decodeTick = 0
            decodeState = 1
            callTick = 0
            callState = 1
            encodedChars = charArrayOf()
            charKey = 5447862477919632190L
            secondaryKey = 1270198576
        }

        /**
         * Second initializer: resets the key bytes, the decode counters and the byte table, then
         * steps flowState once; with flowCounter at 0 the step is 39, so flowState ends at 39.
         */
        init {
            initKeyBytes()
            tickCount = 0
            stateA = 1
            flowCounter = 0
            flowState = 1
            initDecodeTable()
            val step = flowCounter + 39
            flowState = step % 128
            val parity = step % 2
        }

        // Decodes `length` chars of the encoded table starting at `rowIndex` into outputArray[0],
        // using helper methods looked up by reflection and cached in LayoutInfo.methodCache.
        private fun decodeString(rowIndex: Int, length: Int, tickSlot: Char, outputArray: Array<Any?>) {
            // IndexHolder carries the loop position; nothing here increments it, only the
            // reflective method invoked with (state, state), so each pass ends only after that
            // call has moved index on.
            val state = IndexHolder()
            // One mixed Long per output char; phase one fills it and phase two narrows each entry
            // to a char.
            val values = LongArray(length)
            state.index = 0
            lateinit var failure: Throwable
            while (true) {
                val index = state.index
                // A value of 16 means index < length and keeps phase one going; once index reaches
                // length the code moves to phase two, which builds the chars. With length 0 phase
                // two starts at once and outputArray[0] gets a string of length 0 without any
                // reflective call.
                if ((if (index < length) 16 else 41) != 16) {
                    val chars = CharArray(length)
                    state.index = 0
                    val step = tickCount + 99
                    stateA = step % 128
                    val parity = step % 2
                    while (true) {
                        val charIndex = state.index
                        if (charIndex >= length) {
                            outputArray[0] = String(chars)
                            return
                        }
                        val innerStep = tickCount + 65
                        stateA = innerStep % 128
                        val innerParity = innerStep % 2
                        // Keeps only the low 16 bits of each mixed value; a value of 0x10041 would
                        // give char 0x0041.
                        chars[charIndex] = values[charIndex].toInt().toChar()
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            // The advance method is cached under -1823624623, the same key phase
                            // one uses, so whichever phase looks it up first stores it for the
                            // other and for later calls.
                            val methodCache = LayoutInfo.methodCache
                            var method = methodCache.get(-1823624623)
                            if (method == null) {
                                val owner = LayoutInfo.loadClass(
                                    (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                                    2172 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                                    ExpandableListView.getPackedPositionGroup(0L) + 79
                                ) as Class<*>
                                val nameBase: Byte = 0
                                val nameSize: Byte = nameBase
                                val nameHolder = arrayOfNulls<Any>(1)
                                // decodeName builds the method name into nameHolder[0]; with size
                                // 0 the name is one byte long and comes from the base alone.
                                decodeName(nameBase, nameSize, (nameSize - 1).toByte().toInt(), nameHolder)
                                method = owner.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                                methodCache.put(-1823624623, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (t: Throwable) {
                            // Any failure, including one wrapped by Method.invoke, ends both loops
                            // and is rethrown after them.
                            failure = t
                            break
                        }
                    }
                    break
                }
                // Phase one: the encoded char at rowIndex + index is turned into a Long by one
                // reflective call, mixed with the position, seed and key by a second, stored in
                // values, and the position is then advanced by a third.
                val encoded = encodedChars!![rowIndex + index]
                val methodCache: MutableMap<Any?, Any?>
                val longValue: Long
                try {
                    val args = arrayOf<Any?>(encoded.code)
                    methodCache = LayoutInfo.methodCache
                    var method = methodCache.get(-764543712)
                    if (method == null) {
                        val owner = LayoutInfo.loadClass(
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                            2089 - (android.os.Process.myPid() shr 22),
                            29 - TextUtils.indexOf("", '0', 0, 0)
                        ) as Class<*>
                        val nameBase: Byte = 3
                        val nameSize = (nameBase - 3).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeName(nameBase, nameSize, (nameSize - 1).toByte().toInt(), nameHolder)
                        method = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                        methodCache.put(-764543712, method)
                    }
                    // The cast needs the looked-up method to return a boxed Long; any other type
                    // raises a ClassCastException inside the try, which is caught and rethrown
                    // like the other failures.
                    longValue = (method as Method).invoke(null, *args) as Long
                } catch (t: Throwable) {
                    failure = t
                    break
                }
                val position = state.index.toLong()
                val seedValue = seed
                val mixed: Long
                try {
                    // Argument order is value, position, seed, key code, matching the (long, long,
                    // long, int) lookup below; the key char is passed as its code.
                    val args = arrayOfNulls<Any>(4)
                    args[3] = tickSlot.code
                    args[2] = seedValue
                    args[1] = position
                    args[0] = longValue
                    var method = methodCache.get(1338015595)
                    if (method == null) {
                        val classKey = ((android.os.Process.myPid() shr 22) + 41959).toChar()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val owner = LayoutInfo.loadClass(
                            classKey,
                            2252 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                            29 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                        ) as Class<*>
                        val nameBase: Byte = 2
                        val nameSize = (nameBase - 2).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeName(nameBase, nameSize, (nameSize - 1).toByte().toInt(), nameHolder)
                        val methodName = nameHolder[0] as String
                        val parameterTypes = arrayOfNulls<Class<*>>(4)
                        val longType = Long::class.javaPrimitiveType
                        parameterTypes[0] = longType
                        parameterTypes[1] = longType
                        parameterTypes[2] = longType
                        parameterTypes[3] = Int::class.javaPrimitiveType
                        method = owner.getMethod(methodName, *parameterTypes)
                        methodCache.put(1338015595, method)
                    }
                    mixed = (method as Method).invoke(null, *args) as Long
                } catch (t: Throwable) {
                    failure = t
                    break
                }
                values[index] = mixed
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = methodCache.get(-1823624623)
                    if (method == null) {
                        val classKey = (-1 - MotionEvent.axisFromString("")).toChar()
                        val classIndex = TextUtils.indexOf("", "", 0, 0) + 2172
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val owner = LayoutInfo.loadClass(
                            classKey,
                            classIndex,
                            79 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                        ) as Class<*>
                        val nameBase: Byte = 0
                        val nameSize: Byte = nameBase
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeName(nameBase, nameSize, (nameSize - 1).toByte().toInt(), nameHolder)
                        method = owner.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        methodCache.put(-1823624623, method)
                    }
                    (method as Method).invoke(null, *args)
                    // Only a successful advance continues phase one; a throw falls into the catch
                    // and breaks out.
                    continue
                } catch (t: Throwable) {
                    failure = t
                }
                break
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException;
            // throwing the cause passes on the target's own exception, and anything without a
            // cause is thrown as caught.
            val cause = failure.cause
            if (cause != null) {
                throw cause
            }
            throw failure
        }

        // Builds a name from the key bytes into outputArray[0].
        private fun decodeName(base: Byte, size: Byte, startIndex: Int, outputArray: Array<Any?>) {
            // Writes size * 4 + 1 bytes: the first is base + 97, and each later one adds the next
            // key byte to the previous value. With size 0, as at every call here, length is 1, the
            // loop stops after the first byte and keyBytes is never indexed.
            val length = size * 4 + 1
            val keyBytes = cipherKeyBytes
            var current = base + 97
            var keyIndex = startIndex + 4
            val bytes = ByteArray(length)
            var position: Int
            if (keyBytes == null) {
                // A missing key array shifts the first byte up by length.
                current += length
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                bytes[position] = current.toByte()
                if (next == length) {
                    // This String constructor takes a high byte, here 0, so each byte b becomes
                    // the char (b and 0xff), in 0..255.
                    outputArray[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Reached only when length is above 1; keyBytes must then be non-null or the !! on
                // the next line throws.
                keyIndex++
                current = keyBytes!![keyIndex] + current
                position = next
            }
        }

        /**
         * Reads every field in constructor order, decoding each key right before its lookup, and
         * converts names to typed values. Missing keys fall back to the opt defaults: false for
         * flags, the given default for counters and an empty string for names. It also steps
         * flowCounterPrimary and flowCounterSecondary, which decide one branch of the forms parse.
         */
        fun create(jsonObject: JSONObject): WorkflowModuleConfiguration {
            // Every JSON key is decoded at runtime into key[0] before it is read.
            var key = arrayOfNulls<Any>(1)
            // decodeString writes the key into slot 0 of the one-element array; a fresh array is
            // created before each later key.
            decodeString(
                android.os.Process.getElapsedCpuTime().compareTo(0L) - 1,
                15 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                (16007 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                key
            )
            // optBoolean gives false when the key is missing, so every absent flag is off.
            val isEnabled = jsonObject.optBoolean((key[0] as String).intern())

            key = arrayOfNulls(1)
            decodeString(
                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 15,
                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 5,
                (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                key
            )
            val identifier = jsonObject.optString((key[0] as String).intern())

            key = arrayOfNulls(1)
            decodeString(
                ExpandableListView.getPackedPositionChild(0L) + 21,
                5 - SystemClock.uptimeMillis().compareTo(0L),
                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                key
            )
            val workflow = jsonObject.optString((key[0] as String).intern())

            key = arrayOfNulls(1)
            // Some keys use decodeFlaggedString instead: delta is added to each source char before
            // the mask call, shift rotates the result left, and invert reverses it.
            decodeFlaggedString(
                5 - ViewConfiguration.getScrollFriction().let { if (it > 0.0F) 1 else if (it == 0.0F) 0 else -1 },
                Color.alpha(0) + 193,
                "",
                true,
                Color.argb(0, 0, 0, 0) + 11,
                key
            )
            val consentTypeName = jsonObject.optString((key[0] as String).intern())
            // The raw string, empty when the key is missing, goes to ConsentType.fromString
            // unchanged.
            val consentType = MachineLearningConsent.ConsentType.fromString(consentTypeName)

            key = arrayOfNulls(1)
            decodeString(
                25 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 12,
                (MotionEvent.axisFromString("") + 1).toChar(),
                key
            )
            val uiConfigUITips = jsonObject.optBoolean((key[0] as String).intern())

            key = arrayOfNulls(1)
            decodeString(
                36 - View.resolveSizeAndState(0, 0, 0),
                9 - SystemClock.uptimeMillis().compareTo(0L),
                KeyEvent.getDeadChar(0, 0).toChar(),
                key
            )
            val showHelpButton = jsonObject.optBoolean((key[0] as String).intern())

            key = arrayOfNulls(1)
            decodeString(
                45 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                13 - TextUtils.lastIndexOf("", '0', 0),
                TypedValue.complexToFraction(0, 0.0F, 0.0F)
                    .let { if (it > 0.0F) 1 else if (it == 0.0F) 0 else -1 }.toChar(),
                key
            )
            val uiShowHelpButton = jsonObject.optBoolean((key[0] as String).intern())

            key = arrayOfNulls(1)
            decodeString(
                TextUtils.lastIndexOf("", '0', 0, 0) + 59,
                TextUtils.getOffsetAfter("", 0) + 8,
                (android.os.Process.myTid() shr 22).toChar(),
                key
            )
            val uiShowSections = jsonObject.optBoolean((key[0] as String).intern())

            key = arrayOfNulls(1)
            decodeFlaggedString(
                6 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                View.MeasureSpec.getMode(0) + 187,
                "",
                false,
                ExpandableListView.getPackedPositionChild(0L) + 8,
                key
            )
            val uiShowTips = jsonObject.optBoolean((key[0] as String).intern())

            key = arrayOfNulls(1)
            decodeString(
                66 - TextUtils.indexOf("", ""),
                ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 17,
                View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                key
            )
            // Default 25 when the key is missing; bannerFirstRepeatCounter uses the same default.
            val uiShowManualCaptureButtonIntermediateMillis = jsonObject.optInt((key[0] as String).intern(), 25)

            key = arrayOfNulls(1)
            decodeFlaggedString(
                (ViewConfiguration.getTouchSlop() shr 8) + 8,
                ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 192,
                "",
                true,
                AndroidCharacter.getMirror('0').code - 33,
                key
            )
            // Default 3 when the key is missing, the same as bannerNextRepeatCounter.
            val uiShowManualCaptureButtonAfter = jsonObject.optInt((key[0] as String).intern(), 3)

            key = arrayOfNulls(1)
            decodeFlaggedString(
                -TextUtils.indexOf("", '0', 0),
                View.MeasureSpec.getSize(0) + 186,
                "",
                true,
                6 - (ViewConfiguration.getTouchSlop() shr 8),
                key
            )
            val idRankName = jsonObject.optString((key[0] as String).intern())
            // A non-empty name is passed to IdRank.valueOf as is; an empty name leaves the mode
            // null. The empty branch also sets flowCounterPrimary to (flowCounterSecondary + 87) %
            // 128, which decides the forms branch below: from a fresh state it becomes 87.
            val identificationBoundingBoxMode: IdRank?
            if (idRankName != null && idRankName.length != 0) {
                identificationBoundingBoxMode = IdRank.valueOf(idRankName)
            } else {
                val step = flowCounterSecondary + 87
                flowCounterPrimary = step % 128
                identificationBoundingBoxMode = null
            }

            key = arrayOfNulls(1)
            decodeFlaggedString(
                (KeyEvent.getMaxKeyCode() shr 16) + 14,
                186 - TextUtils.getTrimmedLength(""),
                "",
                false,
                16 - ImageFormat.getBitsPerPixel(0),
                key
            )
            val uiShowTakenImages = jsonObject.optBoolean((key[0] as String).intern())

            key = arrayOfNulls(1)
            decodeString(
                84 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                12 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                (31695 - TypedValue.complexToFloat(0)
                    .let { if (it > 0.0F) 1 else if (it == 0.0F) 0 else -1 }).toChar(),
                key
            )
            val uiShowProgressDetail = jsonObject.optBoolean((key[0] as String).intern())

            key = arrayOfNulls(1)
            decodeString(
                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 24,
                11 - TextUtils.lastIndexOf("", '0', 0, 0),
                TextUtils.indexOf("", "", 0).toChar(),
                key
            )
            val uiShowManualCaptureButtonIntermediate = jsonObject.optBoolean((key[0] as String).intern())

            key = arrayOfNulls(1)
            decodeFlaggedString(
                TextUtils.lastIndexOf("", '0', 0, 0) + 19,
                190 - android.os.Process.getGidForName(""),
                "",
                true,
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 18,
                key
            )
            val uiShowIdRank = jsonObject.optBoolean((key[0] as String).intern())

            key = arrayOfNulls(1)
            decodeString(
                AudioTrack.getMaxVolume().let { if (it > 0.0F) 1 else if (it == 0.0F) 0 else -1 } + 94,
                View.MeasureSpec.getMode(0) + 19,
                KeyEvent.getDeadChar(0, 0).toChar(),
                key
            )
            val uiShowManualCapture = jsonObject.optBoolean((key[0] as String).intern())

            key = arrayOfNulls(1)
            decodeString(
                ExpandableListView.getPackedPositionGroup(0L) + 66,
                17 - TextUtils.indexOf("", '0', 0),
                (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                key
            )
            val bannerFirstRepeatCounter = jsonObject.optInt((key[0] as String).intern(), 25)

            key = arrayOfNulls(1)
            decodeFlaggedString(
                View.MeasureSpec.getMode(0) + 8,
                193 - (android.os.Process.myTid() shr 22),
                "",
                true,
                15 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                key
            )
            val bannerNextRepeatCounter = jsonObject.optInt((key[0] as String).intern(), 3)

            key = arrayOfNulls(1)
            decodeString(
                View.MeasureSpec.getSize(0) + 95,
                19 - View.MeasureSpec.getSize(0),
                (AudioTrack.getMaxVolume().let { if (it > 0.0F) 1 else if (it == 0.0F) 0 else -1 } - 1).toChar(),
                key
            )
            val shouldShowFocusAndExpo = jsonObject.optBoolean((key[0] as String).intern())

            key = arrayOfNulls(1)
            decodeFlaggedString(
                TextUtils.indexOf("", '0') + 4,
                TypedValue.complexToFloat(0).let { if (it > 0.0F) 1 else if (it == 0.0F) 0 else -1 } + 189,
                "",
                false,
                15 - (ViewConfiguration.getScrollBarSize() shr 8),
                key
            )
            val shouldLockFocusAfterCapture = jsonObject.optBoolean((key[0] as String).intern())

            key = arrayOfNulls(1)
            decodeString(
                TypedValue.complexToFloat(0).let { if (it > 0.0F) 1 else if (it == 0.0F) 0 else -1 } + 114,
                android.os.Process.getGidForName("") + 15,
                (49821 - AndroidCharacter.getMirror('0').code).toChar(),
                key
            )
            val shouldLockAutoFocusAfterCapture = jsonObject.optBoolean((key[0] as String).intern())

            key = arrayOfNulls(1)
            decodeFlaggedString(
                54 - AndroidCharacter.getMirror('0').code,
                186 - View.getDefaultSize(0, 0),
                "",
                false,
                16 - Color.green(0),
                key
            )
            val isFilmStripEnabled = jsonObject.optBoolean((key[0] as String).intern())

            key = arrayOfNulls(1)
            decodeFlaggedString(
                10 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                190 - TextUtils.indexOf("", '0', 0),
                "",
                true,
                12 - Color.green(0),
                key
            )
            // MatchType.fromString receives the string, which is empty when the key is missing.
            val faceMatchMatchType = FaceMatch.MatchType.fromString(jsonObject.optString((key[0] as String).intern()))

            key = arrayOfNulls(1)
            decodeString(
                Color.alpha(0) + 128,
                TextUtils.indexOf("", '0', 0) + 26,
                (KeyEvent.getDeadChar(0, 0) + 8708).toChar(),
                key
            )
            // Set from the flag in the JSON.
            val isCloseIconEnabled: Boolean
            if (jsonObject.optBoolean((key[0] as String).intern())) {
                // A true close-icon flag sets flowCounterSecondary from flowCounterPrimary;
                // flowCounterPrimary itself is left alone, so this does not change the forms
                // branch below.
                val step = flowCounterPrimary + 45
                flowCounterSecondary = step % 128
                isCloseIconEnabled = true
            } else {
                isCloseIconEnabled = false
            }

            key = arrayOfNulls(1)
            decodeFlaggedString(
                View.MeasureSpec.getSize(0) + 5,
                TextUtils.lastIndexOf("", '0', 0, 0) + 188,
                "",
                false,
                (ViewConfiguration.getTouchSlop() shr 8) + 11,
                key
            )
            val isPreviewShown = jsonObject.optBoolean((key[0] as String).intern())

            key = arrayOfNulls(1)
            decodeFlaggedString(
                9 - ExpandableListView.getPackedPositionType(0L),
                194 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                "",
                true,
                12 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                key
            )
            val isDocumentExportEnabled = jsonObject.optBoolean((key[0] as String).intern())

            key = arrayOfNulls(1)
            decodeFlaggedString(
                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 9,
                189 - ExpandableListView.getPackedPositionGroup(0L),
                "",
                false,
                ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 14,
                key
            )
            val isLimitToQrEnabled = jsonObject.optBoolean((key[0] as String).intern())

            key = arrayOfNulls(1)
            decodeFlaggedString(
                3 - SystemClock.elapsedRealtime().compareTo(0L),
                View.MeasureSpec.makeMeasureSpec(0, 0) + 183,
                "",
                false,
                12 - ViewConfiguration.getScrollFriction().let { if (it > 0.0F) 1 else if (it == 0.0F) 0 else -1 },
                key
            )
            val shouldshowUiShowDigiCardTitle = jsonObject.optBoolean((key[0] as String).intern())

            key = arrayOfNulls(1)
            decodeFlaggedString(
                8 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                186 - TextUtils.indexOf("", '0', 0, 0),
                "",
                true,
                (ViewConfiguration.getLongPressTimeout() shr 16) + 17,
                key
            )
            val isCancelButtonEnabled = jsonObject.optBoolean((key[0] as String).intern())

            key = arrayOfNulls(1)
            decodeFlaggedString(
                6 - Color.blue(0),
                188 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                "",
                true,
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 17,
                key
            )
            val isOnboardingDisabled = jsonObject.optBoolean((key[0] as String).intern())

            key = arrayOfNulls(1)
            decodeFlaggedString(
                10 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                191 - TextUtils.indexOf("", '0'),
                "",
                true,
                21 - Color.red(0),
                key
            )
            // No default is given here, so a missing spinner timer becomes 0.
            val uiSpinnerTimer = jsonObject.optInt((key[0] as String).intern())

            key = arrayOfNulls(1)
            decodeFlaggedString(
                Color.blue(0) + 3,
                TextUtils.indexOf("", "", 0) + 188,
                "",
                true,
                TextUtils.indexOf("", "") + 17,
                key
            )
            val uiShowAutocaptureIcon = jsonObject.optBoolean((key[0] as String).intern())

            key = arrayOfNulls(1)
            decodeFlaggedString(
                TypedValue.complexToFloat(0).let { if (it > 0.0F) 1 else if (it == 0.0F) 0 else -1 } + 2,
                ViewConfiguration.getScrollFriction().let { if (it > 0.0F) 1 else if (it == 0.0F) 0 else -1 } + 186,
                "",
                true,
                (ViewConfiguration.getFadingEdgeLength() shr 16) + 12,
                key
            )
            val uiShowAutocaptureText = jsonObject.optBoolean((key[0] as String).intern())

            key = arrayOfNulls(1)
            decodeString(
                TextUtils.indexOf("", "") + 153,
                View.resolveSizeAndState(0, 0, 0) + 10,
                (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                key
            )
            val uiShowAutocaptureSpinner = jsonObject.optBoolean((key[0] as String).intern())

            key = arrayOfNulls(1)
            decodeFlaggedString(
                View.combineMeasuredStates(0, 0) + 9,
                185 - (android.os.Process.myPid() shr 22),
                "",
                false,
                (KeyEvent.getMaxKeyCode() shr 16) + 9,
                key
            )
            val uiIsTwoStepCapture = jsonObject.optBoolean((key[0] as String).intern())

            key = arrayOfNulls(1)
            decodeFlaggedString(
                10 - (ViewConfiguration.getScrollBarSize() shr 8),
                Drawable.resolveOpacity(0, 0) + 190,
                "",
                true,
                10 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                key
            )
            // Source names are only read at this point; they are converted to DataInputSource
            // after the forms are parsed, so a forms failure stops create before any fromString
            // call.
            val uploadOverlaySourceName = jsonObject.optString((key[0] as String).intern())

            key = arrayOfNulls(1)
            decodeString(
                (android.os.Process.myTid() shr 22) + 163,
                10 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                (33164 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                key
            )
            val uiDisplayImageAfterCapture = jsonObject.optBoolean((key[0] as String).intern())

            key = arrayOfNulls(1)
            decodeString(
                173 - (android.os.Process.myTid() shr 22),
                TextUtils.indexOf("", "") + 11,
                (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                key
            )
            val digiCardTitleSourceName = jsonObject.optString((key[0] as String).intern())

            key = arrayOfNulls(1)
            decodeFlaggedString(
                SystemClock.elapsedRealtimeNanos().compareTo(0L) + 1,
                187 - Color.argb(0, 0, 0, 0),
                "",
                true,
                11 - MotionEvent.axisFromString(""),
                key
            )
            val uiIsStrictModeEnabled = jsonObject.optBoolean((key[0] as String).intern())

            key = arrayOfNulls(1)
            decodeString(
                KeyEvent.normalizeMetaState(0) + 184,
                13 - AudioTrack.getMinVolume().let { if (it > 0.0F) 1 else if (it == 0.0F) 0 else -1 },
                TypedValue.complexToFraction(0, 0.0F, 0.0F)
                    .let { if (it > 0.0F) 1 else if (it == 0.0F) 0 else -1 }.toChar(),
                key
            )
            val declineViewSourceName = jsonObject.optString((key[0] as String).intern())

            key = arrayOfNulls(1)
            decodeString(
                View.resolveSizeAndState(0, 0, 0) + 197,
                10 - TextUtils.getOffsetBefore("", 0),
                TextUtils.indexOf("", "", 0).toChar(),
                key
            )
            val idCaptureInvalidServerSinglePage = jsonObject.optBoolean((key[0] as String).intern())

            key = arrayOfNulls(1)
            decodeFlaggedString(
                8 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                191 - View.resolveSizeAndState(0, 0, 0),
                "",
                true,
                11 - KeyEvent.normalizeMetaState(0),
                key
            )
            val canvasViewSourceName = jsonObject.optString((key[0] as String).intern())

            key = arrayOfNulls(1)
            decodeString(
                208 - AudioTrack.getMaxVolume().let { if (it > 0.0F) 1 else if (it == 0.0F) 0 else -1 },
                (ViewConfiguration.getPressedStateDuration() shr 16) + 8,
                (AudioTrack.getMaxVolume().let { if (it > 0.0F) 1 else if (it == 0.0F) 0 else -1 } - 1).toChar(),
                key
            )
            val idCaptureInvalidServerFrontOfSinglePage = jsonObject.optBoolean((key[0] as String).intern())

            key = arrayOfNulls(1)
            decodeFlaggedString(
                TextUtils.getTrimmedLength("") + 3,
                194 - SystemClock.uptimeMillis().compareTo(0L),
                "",
                true,
                9 - Color.alpha(0),
                key
            )
            val frontCameraInstructionsSourceName = jsonObject.optString((key[0] as String).intern())

            key = arrayOfNulls(1)
            decodeString(
                ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 214,
                8 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                (TypedValue.complexToFloat(0)
                    .let { if (it > 0.0F) 1 else if (it == 0.0F) 0 else -1 } + 13656).toChar(),
                key
            )
            val idCaptureInvalidServerBackPage = jsonObject.optBoolean((key[0] as String).intern())

            key = arrayOfNulls(1)
            decodeString(
                223 - KeyEvent.keyCodeFromString(""),
                View.resolveSizeAndState(0, 0, 0) + 9,
                (48 - AndroidCharacter.getMirror('0').code).toChar(),
                key
            )
            val backCameraInstructionsSourceName = jsonObject.optString((key[0] as String).intern())

            key = arrayOfNulls(1)
            decodeFlaggedString(
                2 - TextUtils.getOffsetAfter("", 0),
                190 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                "",
                false,
                16 - Color.argb(0, 0, 0, 0),
                key
            )
            val idCaptureInvalidSingleFrontRetrySinglePage = jsonObject.optBoolean((key[0] as String).intern())

            key = arrayOfNulls(1)
            decodeFlaggedString(
                SystemClock.uptimeMillis().compareTo(0L) + 13,
                (ViewConfiguration.getJumpTapTimeout() shr 16) + 193,
                "",
                false,
                17 - TextUtils.getOffsetAfter("", 0),
                key
            )
            val retryCaptureInstructionsSourceName = jsonObject.optString((key[0] as String).intern())

            key = arrayOfNulls(1)
            decodeFlaggedString(
                CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    .let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 } + 4,
                189 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                "",
                true,
                15 - (android.os.Process.myPid() shr 22),
                key
            )
            val idCaptureInvalidSingleFrontRetryPageBack = jsonObject.optBoolean((key[0] as String).intern())

            key = arrayOfNulls(1)
            decodeString(
                232 - Drawable.resolveOpacity(0, 0),
                Color.alpha(0) + 13,
                Color.green(0).toChar(),
                key
            )
            val idCaptureInvalidFrontRetry = jsonObject.optBoolean((key[0] as String).intern())

            key = arrayOfNulls(1)
            decodeString(
                View.MeasureSpec.makeMeasureSpec(0, 0) + 245,
                33 - Color.green(0),
                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                key
            )
            val idCaptureInvalidServerReflection = jsonObject.optBoolean((key[0] as String).intern())

            key = arrayOfNulls(1)
            decodeString(
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 278,
                14 - TextUtils.indexOf("", "", 0, 0),
                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                key
            )
            val ekycShowCaptureInfoMessage = jsonObject.optBoolean((key[0] as String).intern())

            key = arrayOfNulls(1)
            decodeString(
                View.resolveSize(0, 0) + 292,
                TextUtils.indexOf("", "") + 16,
                (AudioTrack.getMinVolume()
                    .let { if (it > 0.0F) 1 else if (it == 0.0F) 0 else -1 } + 53775).toChar(),
                key
            )
            val isDocumentScanningSingleSided = jsonObject.optBoolean((key[0] as String).intern())

            key = arrayOfNulls(1)
            decodeString(
                (ViewConfiguration.getJumpTapTimeout() shr 16) + 308,
                View.MeasureSpec.makeMeasureSpec(0, 0) + 19,
                (33513 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                key
            )
            val shouldShowInstructionsScreen = jsonObject.optBoolean((key[0] as String).intern())

            key = arrayOfNulls(1)
            decodeString(
                327 - (ViewConfiguration.getTapTimeout() shr 16),
                View.MeasureSpec.getSize(0) + 7,
                ((ViewConfiguration.getJumpTapTimeout() shr 16) + 53335).toChar(),
                key
            )
            // optJSONArray gives null both when the key is absent and when the value is not an
            // array; either way the forms become an empty list.
            val formsArray: JSONArray? = jsonObject.optJSONArray((key[0] as String).intern())
            val dynamicForms: List<Any>
            if (formsArray == null) {
                dynamicForms = emptyList()
                val step = flowCounterPrimary + 27
                flowCounterSecondary = step % 128
            } else {
                // The branch follows flowCounterPrimary's parity: with it at 0 the step is 39,
                // odd, and the list is parsed once and kept. After an empty bounding-box name on a
                // fresh class it is 87, the step is 126, even, and the call throws.
                val step = flowCounterPrimary + 39
                flowCounterSecondary = step % 128
                // On an even counter step the parsed forms are dropped and a NullPointerException is thrown.
                if (step % 2 == 0) {
                    DynamicFormsResponseParser.parse(formsArray)
                    throw NullPointerException()
                }
                dynamicForms = DynamicFormsResponseParser.parse(formsArray)
            }

            // Each source name, possibly empty when its key was missing, goes to
            // DataInputSource.fromString; the results are the values equals compares by reference.
            val ekycUploadOverlaySource = EKYC.DataInputSource.fromString(uploadOverlaySourceName)
            val ekycDigiCardTitleSource = EKYC.DataInputSource.fromString(digiCardTitleSourceName)
            val ekycDeclineViewSource = EKYC.DataInputSource.fromString(declineViewSourceName)
            val ekycCanvasViewSource = EKYC.DataInputSource.fromString(canvasViewSourceName)
            val ekycFrontCameraInstructionsSource = EKYC.DataInputSource.fromString(frontCameraInstructionsSourceName)
            val ekycBackCameraInstructionsSource = EKYC.DataInputSource.fromString(backCameraInstructionsSourceName)
            val ekycRetryCaptureInstructionsSource =
                EKYC.DataInputSource.fromString(retryCaptureInstructionsSourceName)
            // Arguments are positional and most neighbours are Boolean, so a swap still compiles;
            // keep this list in the exact parameter order.
            val configuration = WorkflowModuleConfiguration(
                isEnabled, identifier, workflow, consentType,
                uiConfigUITips, showHelpButton, uiShowHelpButton, uiShowSections, uiShowTips,
                uiShowManualCaptureButtonIntermediateMillis, uiShowManualCaptureButtonAfter,
                identificationBoundingBoxMode, uiShowTakenImages,
                uiShowProgressDetail, uiShowManualCaptureButtonIntermediate, uiShowIdRank, uiShowManualCapture,
                bannerFirstRepeatCounter, bannerNextRepeatCounter, shouldShowFocusAndExpo, shouldLockFocusAfterCapture,
                shouldLockAutoFocusAfterCapture, isFilmStripEnabled, faceMatchMatchType, isCloseIconEnabled,
                isPreviewShown, isDocumentExportEnabled, isLimitToQrEnabled,
                shouldshowUiShowDigiCardTitle, isCancelButtonEnabled, isOnboardingDisabled, uiSpinnerTimer,
                uiShowAutocaptureIcon, uiShowAutocaptureText, uiShowAutocaptureSpinner,
                uiIsTwoStepCapture, ekycUploadOverlaySource, uiDisplayImageAfterCapture, ekycDigiCardTitleSource,
                uiIsStrictModeEnabled, ekycDeclineViewSource, idCaptureInvalidServerSinglePage, ekycCanvasViewSource,
                idCaptureInvalidServerFrontOfSinglePage, ekycFrontCameraInstructionsSource,
                idCaptureInvalidServerBackPage, ekycBackCameraInstructionsSource,
                idCaptureInvalidSingleFrontRetrySinglePage, ekycRetryCaptureInstructionsSource,
                idCaptureInvalidSingleFrontRetryPageBack, idCaptureInvalidFrontRetry,
                idCaptureInvalidServerReflection, ekycShowCaptureInfoMessage, isDocumentScanningSingleSided,
                shouldShowInstructionsScreen, dynamicForms
            )
            // Every successful create ends by setting flowCounterSecondary to (flowCounterPrimary
            // + 71) % 128.
            val step = flowCounterPrimary + 71
            flowCounterSecondary = step % 128
            return configuration
        }

        /**
         * Public reset of the byte table that sets byteKey to 48, while initDecodeTable sets it to
         * 0.
         */
        fun initEncodedBytes() {
            encodedBytes = byteArrayOf()
            byteKey = 48
        }

        /**
         * The cast to the erased type T is unchecked, so any Throwable, checked ones included, is
         * thrown unchanged; the function never returns normally.
         */
        @Suppress("UNCHECKED_CAST")
        private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
            throw thrown as T
        }

        /**
         * The selector of the accessors that go through the class: id (first + second) picks the reader,
         * in the order the readers are declared; args[0] is the configuration.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, identity: Int): Any? {
            // Only first + second is used; identity is not read. For example 1655045453 +
            // (-1655045448) = 5 selects readConsentPresenterFlag. Selectors 6 and 9 both reach
            // readDataInputSource, and any sum outside 0..9 throws IllegalArgumentException naming
            // the id.
            return when (val id = first + second) {
                0 -> readCustomWatchlistProcessed(args)
                1 -> readNeedHelpResFlag(args)
                2 -> (args[0] as WorkflowModuleConfiguration).labelValue()
                3 -> (args[0] as WorkflowModuleConfiguration).consentType
                4 -> readExtraFlag(args)
                5 -> readConsentPresenterFlag(args)
                6 -> readDataInputSource(args)
                7 -> readAccessDpFlag(args)
                8 -> (args[0] as WorkflowModuleConfiguration).isDocumentExportEnabled
                9 -> readDataInputSource(args)
                else -> throw IllegalArgumentException("No accessor for id $id")
            }
        }

        /** Resets the name table and the reader counters. */
        private fun initialize() {
            nameBytes = byteArrayOf()
            currentState = 0
            lastState = 1
        }

        /** Resets the key bytes and their offset. */
        private fun initKeyBytes() {
            cipherKeyBytes = byteArrayOf()
            keyOffset = 0
        }

        /** Resets the byte table and its key. */
        private fun initDecodeTable() {
            encodedBytes = byteArrayOf()
            byteKey = 0
        }

        @JvmStatic
        private fun readCustomWatchlistProcessed(args: Array<Any?>): Any? {
            // Reader 0. step = currentState + 45; an even step picks branch 82 and divides by
            // zero, an odd one returns isOnboardingDisabled. So it returns when currentState is
            // even, as from the initial 0 (step 45, lastState 45). currentState itself is not
            // changed.
            val configuration = args[0] as WorkflowModuleConfiguration
            val step = currentState + 45
            lastState = step % 128
            val branch = if (step % 2 == 0) 82 else 88
            val isOnboardingDisabled = configuration.isOnboardingDisabled
            if (branch == 82) {
                val trap = 89 / 0
            }
            return isOnboardingDisabled
        }

        @JvmStatic
        private fun readNeedHelpResFlag(args: Array<Any?>): Any? {
            // Reader 1, keyed on lastState: an odd step throws ArithmeticException, an even one
            // returns isCancelButtonEnabled. From lastState 1 the step is 58, currentState becomes
            // 58 and the flag is returned, after which readers keyed on currentState see an even
            // value.
            val configuration = args[0] as WorkflowModuleConfiguration
            val step = lastState + 57
            currentState = step % 128
            val branch = if (step % 2 != 0) 76 else 26
            val isCancelButtonEnabled = configuration.isCancelButtonEnabled
            if (branch != 26) {
                val trap = 99 / 0
            }
            return isCancelButtonEnabled
        }

        @JvmStatic
        private fun readExtraFlag(args: Array<Any?>): Any? {
            // Reader 4. Branch 75, taken when currentState + 89 is odd (currentState even),
            // returns idCaptureInvalidFrontRetry and sets lastState to (currentState + 9) % 128;
            // an odd currentState throws. From 0, lastState is first 89 and then 9.
            val configuration = args[0] as WorkflowModuleConfiguration
            var state = currentState
            val step = state + 89
            lastState = step % 128
            val branch = if (step % 2 == 0) 70 else 75
            val idCaptureInvalidFrontRetry = configuration.idCaptureInvalidFrontRetry
            if (branch == 75) {
                state += 9
                lastState = state % 128
                val parity = state % 2
                return idCaptureInvalidFrontRetry
            }
            throw NullPointerException()
        }

        @JvmStatic
        private fun readConsentPresenterFlag(args: Array<Any?>): Any? {
            // Reader 5. currentState + 113 must be odd, that is currentState even, to return
            // uiShowAutocaptureIcon; from 0 lastState becomes 113. An odd currentState throws a
            // NullPointerException.
            val configuration = args[0] as WorkflowModuleConfiguration
            val step = currentState + 113
            lastState = step % 128
            val branch = if (step % 2 == 0) 86 else 85
            val uiShowAutocaptureIcon = configuration.uiShowAutocaptureIcon
            if (branch != 86) {
                return uiShowAutocaptureIcon
            }
            throw NullPointerException()
        }

        @JvmStatic
        private fun readDataInputSource(args: Array<Any?>): Any? {
            // Reader for selectors 6 and 9, returning ekycUploadOverlaySource. The steps add 117 +
            // 103 = 220, an even total, so nextStep has currentState's parity: even returns, odd
            // throws. It writes both reader counters, and an even currentState stays even, so
            // repeated calls of this reader alone keep returning.
            val configuration = args[0] as WorkflowModuleConfiguration
            val step = currentState + 117
            lastState = step % 128
            val state = lastState
            val parity = step % 2
            val source = configuration.ekycUploadOverlaySource
            val nextStep = state + 103
            currentState = nextStep % 128
            if ((if (nextStep % 2 != 0) 1 else 0) == 0) {
                return source
            }
            throw NullPointerException()
        }

        @JvmStatic
        private fun readAccessDpFlag(args: Array<Any?>): Any? {
            // Reader 7, returning shouldLockAutoFocusAfterCapture. Its steps add 162, so from 0
            // lastState is 107 and currentState 34; the parity of currentState is kept, and an
            // even start returns on each repeated call.
            val configuration = args[0] as WorkflowModuleConfiguration
            val step = currentState + 107
            lastState = step % 128
            val state = lastState
            val parity = step % 2
            val shouldLockAutoFocusAfterCapture = configuration.shouldLockAutoFocusAfterCapture
            val nextStep = state + 55
            currentState = nextStep % 128
            if ((if (nextStep % 2 != 0) 70 else 83) != 70) {
                return shouldLockAutoFocusAfterCapture
            }
            throw NullPointerException()
        }

        /**
         * Produces length chars from source: each is shifted by delta, then replaced by the char a
         * reflective mask call returns for (shifted code, tagValue), and the position is advanced
         * by a second reflective call. Afterwards a positive shift rotates the array left and
         * invert reverses it; the text goes into out[0]. source must hold at least length chars.
         */
        private fun decodeFlaggedString(
            shift: Int,
            delta: Int,
            source: String?,
            invert: Boolean,
            length: Int,
            out: Array<Any?>
        ) {
            val chars = source?.toCharArray()
            val state = CipherState()
            var result = CharArray(length)
            state.index = 0
            // state.index is advanced by the reflectively resolved method
            while (true) {
                val i = state.index
                if (i >= length) break
                state.current = chars!![i]
                // delta is added to the char code and narrowed to a Char, so the sum wraps at
                // 65536; for example delta 3 turns code 0x61 into 0x64 before masking.
                val d = (delta + state.current.code).toChar()
                result[i] = d
                val tag = tagValue
                val mask: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = tag
                    args[0] = d.code
                    val cache = ReflectionLoader.methodCache
                    var method = cache[-1527143316]
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val cls = ReflectionLoader.loadClass(
                            (41958 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar(),
                            ImageFormat.getBitsPerPixel(0) + 2252,
                            ImageFormat.getBitsPerPixel(0) + 30
                        ) as Class<*>
                        val keyLength = cipherKeyBytes!!.size.toByte()
                        val out1 = arrayOfNulls<Any>(1)
                        decodeString(0, keyLength.toShort(), (keyLength - 4).toByte(), out1)
                        val name = out1[0] as String
                        val argClasses = arrayOfNulls<Class<*>>(2)
                        argClasses[0] = Int::class.javaPrimitiveType
                        argClasses[1] = Int::class.javaPrimitiveType
                        method = cls.getMethod(name, *argClasses)
                        cache[-1527143316] = method
                    }
                    // The mask method must return a boxed Char; its result overwrites the shifted
                    // value just stored in result[i].
                    mask = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Exceptions from Method.invoke arrive wrapped; rethrowing the cause passes on
                    // the target's own exception.
                    throw e.cause ?: e
                }
                result[i] = mask
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    val cache = ReflectionLoader.methodCache
                    var method = cache[1424251102]
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val cls = ReflectionLoader.loadClass(
                            ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1).toChar(),
                            486 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 29
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = (b + 1).toByte()
                        val out1 = arrayOfNulls<Any>(1)
                        decodeString(b.toInt(), b1.toShort(), (b1 - 1).toByte(), out1)
                        method = cls.getMethod(out1[0] as String, Any::class.java, Any::class.java)
                        cache[1424251102] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // counterA does not change in this loop, so every iteration sets counterB to the
                // same value, (counterA + 7) % 128.
                val tick = counterA + 7
                counterB = tick % 128
                val parity = tick % 2
            }

            // Rotates left by shift: with length 5, shift 2 and chars abcde, the last two slots
            // receive ab and the first three cde, giving cdeab. shift must not exceed length, or
            // the negative position passed to System.arraycopy throws IndexOutOfBoundsException.
            if (shift > 0) {
                val tick = counterB + 93
                counterA = tick % 128
                val parity = tick % 2
                state.rotation = shift
                val resultCopy = CharArray(length)
                System.arraycopy(result, 0, resultCopy, 0, length)
                val index = state.rotation
                System.arraycopy(resultCopy, 0, result, length - index, index)
                val offset = state.rotation
                System.arraycopy(resultCopy, offset, result, 0, length - offset)
                val tick2 = counterA + 21
                counterB = tick2 % 128
                val parity2 = tick2 % 2
            }

            // counterA does not change during this loop, so counterA + 39 has one parity for the
            // whole call and one branch serves every position.
            if (invert) {
                val flipped = CharArray(length)
                state.index = 0
                while (true) {
                    val destIndex = state.index
                    if (destIndex >= length) {
                        result = flipped
                        break
                    }
                    val tick = counterA + 39
                    counterB = tick % 128
                    if (tick % 2 == 0) {
                        flipped[destIndex] = result[(length - destIndex) * 1]
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            val cache = ReflectionLoader.methodCache
                            var method = cache[1424251102]
                            if (method == null) {
                                val cls = ReflectionLoader.loadClass(
                                    TextUtils.indexOf("", "", 0, 0).toChar(),
                                    View.resolveSize(0, 0) + 485,
                                    TextUtils.indexOf("", "") + 29
                                ) as Class<*>
                                val b: Byte = 0
                                val b1 = (b + 1).toByte()
                                val out1 = arrayOfNulls<Any>(1)
                                decodeString(b.toInt(), b1.toShort(), (b1 - 1).toByte(), out1)
                                method = cls.getMethod(out1[0] as String, Any::class.java, Any::class.java)
                                cache[1424251102] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // In this branch flipped[i] = result[length - i - 1], so the chars come
                        // out reversed: cdeab becomes baedc.
                        flipped[destIndex] = result[length - destIndex - 1]
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            val cache = ReflectionLoader.methodCache
                            var method = cache[1424251102]
                            if (method == null) {
                                val first = (AndroidCharacter.getMirror('0').code - 48).toChar()
                                val second = 533 - AndroidCharacter.getMirror('0').code
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val cls = ReflectionLoader.loadClass(
                                    first,
                                    second,
                                    29 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                                ) as Class<*>
                                val b: Byte = 0
                                val b1 = (b + 1).toByte()
                                val out1 = arrayOfNulls<Any>(1)
                                decodeString(b.toInt(), b1.toShort(), (b1 - 1).toByte(), out1)
                                method = cls.getMethod(out1[0] as String, Any::class.java, Any::class.java)
                                cache[1424251102] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
            }

            // The decoded text replaces out[0]; create then interns it before the JSON lookup.
            out[0] = String(result)
        }

        // Builds a string from running differences over the key table
        private fun decodeString(
            sep: Int,
            keyOffset: Short,
            keyMultiplier: Byte,
            out: Array<Any?>
        ) {
            // Output length is 1 - 2 * sep, so sep must be 0 or negative: 0 gives one char, -2
            // gives five, and 1 would give a negative array size. The first byte is keyOffset +
            // 97, first reduced by keyIndex when the key array is null; each later byte subtracts
            // the next key byte. Every call here passes sep 0, so only the first byte is written
            // and key is never indexed.
            var decoded = keyOffset + 97
            var keyIndex = keyMultiplier * 2 + 4
            val length = 1 - sep * 2
            val key = cipherKeyBytes
            val decodedArray = ByteArray(length)
            val last = length - 1
            var i = 0

            if (key == null) {
                decoded += -keyIndex
                keyIndex++
            }

            while (true) {
                decodedArray[i] = decoded.toByte()
                val next = i + 1
                if (i == last) {
                    // Each byte is masked with 0xff, so negative bytes map to chars 128..255
                    // rather than to negative codes.
                    out[0] = String(CharArray(length) { (decodedArray[it].toInt() and 0xff).toChar() })
                    return
                }
                // The subtraction runs in Int and is narrowed only when stored, so the running
                // value can leave the byte range and wraps when written.
                decoded += -key!![keyIndex]
                keyIndex++
                i = next
            }
        }
    }
}
