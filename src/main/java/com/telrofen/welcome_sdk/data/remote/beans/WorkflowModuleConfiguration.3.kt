package com.telrofen.welcome_sdk.data.remote.beans

import androidx.activity.b_2
import androidx.activity.m_2

import com.telrofen.welcome_sdk.modules.DynamicForms
import com.telrofen.welcome_sdk.modules.EKYC
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.MachineLearningConsent

/**
 * Every field except antifraudBus is non-null. hashCode folds them in declaration order, so
 * reordering parameters changes hash values.
 */
class WorkflowModuleConfiguration(
    private val drawingCacheEnabled: Boolean,
    private val dateOfExpiryCheckDigit: String,
    private val cipherOutput: String,
    private val consentType: MachineLearningConsent.ConsentType,
    private val indexed: Boolean,
    private val obbDir: Boolean,
    private val drawableStateEnabled: Boolean,
    private val kitObservable: Boolean,
    private val skipValidation: Boolean,
    private val openSettingsScreen: Int,
    private val maxEms: Int,
    private val antifraudBus: IdRank?,
    private val approval: Boolean,
    private val previewView: Boolean,
    private val upRecreateTask: Boolean,
    private val childrenCacheEnabled: Boolean,
    private val moduleTypeName: Boolean,
    private val recordSessionCount: Int,
    private val printStackCount: Int,
    private val duplicateParentState: Boolean,
    private val metadataSource: Boolean,
    private val accessToDp: Boolean,
    private val layoutRequested: Boolean,
    private val matchType: FaceMatch.MatchType,
    private val layoutInfo: Boolean,
    private val selectedChildViewEnabled: Boolean,
    private val videoSelfie: Boolean,
    private val processingEvents: Boolean,
    private val taxIdContinueClicked: Boolean,
    private val buttonNeedHelpResId: Boolean,
    private val customWatchlistProcessed: Boolean,
    private val findFirstCount: Int,
    private val consentContractPresenter: Boolean,
    private val selection: Boolean,
    private val font: Boolean,
    private val importantForContentCapture: Boolean,
    private val inputSourceR: EKYC.DataInputSource,
    private val spacing: Boolean,
    private val mockedPermissionInput: EKYC.DataInputSource,
    private val compositionTimeEntries: Boolean,
    private val themeInput: EKYC.DataInputSource,
    private val layoutParamsChecked: Boolean,
    private val resetInput: EKYC.DataInputSource,
    private val resumed: Boolean,
    private val scrollRangeInput: EKYC.DataInputSource,
    private val fillAnimation: Boolean,
    private val antifraudInput: EKYC.DataInputSource,
    private val active: Boolean,
    private val recognitionThresholdInput: EKYC.DataInputSource,
    private val flagI: Boolean,
    private val flagF: Boolean,
    private val breakStrategy: Boolean,
    private val resetEnabled: Boolean,
    private val flagL: Boolean,
    private val newFaceDetected: Boolean,
    private val screens: List<DynamicForms.Screen>
) {

    // The counters live in the companion, so calls on any instance change the outcome of guarded
    // branches on every other instance. Each update is a non-negative sum reduced mod 128, so both
    // stay within 0..127.
    companion object {
        // Rolling counters updated by the accessors; their parity decides the guarded branches.
        private var charSequenceRemapping = 0
        private var cursorPosition = 1
    }

    // The order of the terms fixes the result, so reordering or adding fields changes every hash.
    // Int multiplication by 31 wraps on overflow.
    override fun hashCode(): Int {
        if (drawingCacheEnabled) {
            cursorPosition = (charSequenceRemapping + 49) % 128
        }
        var result = (if (drawingCacheEnabled) 1 else 0) * 31
        result = b_2.a(dateOfExpiryCheckDigit, result, 31)
        result = b_2.a(cipherOutput, result, 31)
        result = (consentType.hashCode() + result) * 31
        result = (result + (if (indexed) 1 else 0)) * 31
        result = (result + (if (obbDir) 1 else 0)) * 31
        result = (result + (if (drawableStateEnabled) 1 else 0)) * 31
        if (kitObservable) {
            charSequenceRemapping = (cursorPosition + 25) % 128
        }
        result = (result + (if (kitObservable) 1 else 0)) * 31
        result = (result + (if (skipValidation) 1 else 0)) * 31
        result = m_2.a(openSettingsScreen, result, 31)
        result = m_2.a(maxEms, result, 31)
        // A null antifraudBus contributes 0.
        result = (result + (antifraudBus?.hashCode() ?: 0)) * 31
        result = (result + (if (approval) 1 else 0)) * 31
        result = (result + (if (previewView) 1 else 0)) * 31
        result = (result + (if (upRecreateTask) 1 else 0)) * 31
        result = (result + (if (childrenCacheEnabled) 1 else 0)) * 31
        result = (result + (if (moduleTypeName) 1 else 0)) * 31
        result = m_2.a(recordSessionCount, result, 31)
        result = m_2.a(printStackCount, result, 31)
        result = (result + (if (duplicateParentState) 1 else 0)) * 31
        result = (result + (if (metadataSource) 1 else 0)) * 31
        if (accessToDp) {
            cursorPosition = (charSequenceRemapping + 109) % 128
        }
        result = (result + (if (accessToDp) 1 else 0)) * 31
        result = (result + (if (layoutRequested) 1 else 0)) * 31
        result = (matchType.hashCode() + result) * 31
        result = (result + (if (layoutInfo) 1 else 0)) * 31
        if (selectedChildViewEnabled) {
            cursorPosition = (charSequenceRemapping + 105) % 128
        }
        result = (result + (if (selectedChildViewEnabled) 1 else 0)) * 31
        result = (result + (if (videoSelfie) 1 else 0)) * 31
        result = (result + (if (processingEvents) 1 else 0)) * 31
        result = (result + (if (taxIdContinueClicked) 1 else 0)) * 31
        result = (result + (if (buttonNeedHelpResId) 1 else 0)) * 31
        // This field's term is 1 only when customWatchlistProcessed is true and
        // charSequenceRemapping + 41 is odd, so the hash depends on the shared counter as well as
        // the fields. With charSequenceRemapping at 0 the sum is 41 and the term is 1; at 1 the
        // sum is 42 and the term is 0.
        var watchlistValue = 0
        if (customWatchlistProcessed) {
            val next = charSequenceRemapping + 41
            cursorPosition = next % 128
            if (next % 2 != 0) {
                watchlistValue = 1
            }
        }
        result = (result + watchlistValue) * 31
        result = m_2.a(findFirstCount, result, 31)
        if (consentContractPresenter) {
            charSequenceRemapping = (cursorPosition + 97) % 128
        }
        result = (result + (if (consentContractPresenter) 1 else 0)) * 31
        result = (result + (if (selection) 1 else 0)) * 31
        result = (result + (if (font) 1 else 0)) * 31
        result = (result + (if (importantForContentCapture) 1 else 0)) * 31
        result = (inputSourceR.hashCode() + result) * 31
        if (spacing) {
            charSequenceRemapping = (cursorPosition + 55) % 128
        }
        result = (result + (if (spacing) 1 else 0)) * 31
        result = (mockedPermissionInput.hashCode() + result) * 31
        result = (result + (if (compositionTimeEntries) 1 else 0)) * 31
        result = (themeInput.hashCode() + result) * 31
        result = (result + (if (layoutParamsChecked) 1 else 0)) * 31
        result = (resetInput.hashCode() + result) * 31
        result = (result + (if (resumed) 1 else 0)) * 31
        result = (scrollRangeInput.hashCode() + result) * 31
        if (fillAnimation) {
            charSequenceRemapping = (cursorPosition + 31) % 128
        }
        result = (result + (if (fillAnimation) 1 else 0)) * 31
        result = (antifraudInput.hashCode() + result) * 31
        result = (result + (if (active) 1 else 0)) * 31
        result = (recognitionThresholdInput.hashCode() + result) * 31
        result = (result + (if (flagI) 1 else 0)) * 31
        result = (result + (if (flagF) 1 else 0)) * 31
        if (breakStrategy) {
            charSequenceRemapping = (cursorPosition + 97) % 128
        }
        result = (result + (if (breakStrategy) 1 else 0)) * 31
        result = (result + (if (resetEnabled) 1 else 0)) * 31
        result = (result + (if (flagL) 1 else 0)) * 31
        if (newFaceDetected) {
            cursorPosition = (charSequenceRemapping + 91) % 128
        }
        result = (result + (if (newFaceDetected) 1 else 0)) * 31
        // screens is added last without the trailing * 31.
        return screens.hashCode() + result
    }

    // Always returns the field. The two counter writes only move charSequenceRemapping, and the
    // second write overwrites the first.
    fun openSettingsScreen(): Int {
        val position = cursorPosition
        charSequenceRemapping = (position + 95) % 128
        val value = openSettingsScreen
        charSequenceRemapping = (position + 61) % 128
        return value
    }

    // Throws NullPointerException when cursorPosition is even, since + 53 then gives an odd sum.
    // With the initial 1 the sum is 54 and the field is returned.
    fun layoutInfo(): Boolean {
        val next = cursorPosition + 53
        charSequenceRemapping = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return layoutInfo
    }

    fun layoutParamsChecked(): Boolean {
        val next = cursorPosition + 121
        charSequenceRemapping = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return layoutParamsChecked
    }

    fun taxIdContinueClicked(): Boolean {
        val position = cursorPosition
        charSequenceRemapping = (position + 29) % 128
        val value = taxIdContinueClicked
        charSequenceRemapping = (position + 65) % 128
        return value
    }

    fun logsProcessingEvents(): Boolean {
        return dispatch(arrayOf<Any?>(this), 1941951211, -1941951207, System.identityHashCode(this)) as Boolean
    }

    // Always returns the field, and writes only cursorPosition.
    fun spacing(): Boolean {
        val position = charSequenceRemapping
        cursorPosition = (position + 107) % 128
        val value = spacing
        cursorPosition = (position + 45) % 128
        return value
    }

    fun taxIdContinueEnabled(): Boolean {
        return dispatch(arrayOf<Any?>(this), -1604083768, 1604083769, System.identityHashCode(this)) as Boolean
    }

    fun duplicateParentState(): Boolean {
        val next = cursorPosition + 39
        charSequenceRemapping = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return duplicateParentState
    }

    fun drawableStateEnabled(): Boolean {
        val position = cursorPosition
        charSequenceRemapping = (position + 9) % 128
        val value = drawableStateEnabled
        charSequenceRemapping = (position + 85) % 128
        return value
    }

    fun resumeEnabled(): Boolean {
        return dispatch(arrayOf<Any?>(this), -2051048620, 2051048627, System.identityHashCode(this)) as Boolean
    }

    fun videoSelfie(): Boolean {
        val next = cursorPosition + 65
        charSequenceRemapping = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return videoSelfie
    }

    // Throws when charSequenceRemapping is odd, since + 103 then gives an even sum. With the
    // initial 0 the sum is 103 and the value is returned.
    fun printStackCount(): Int {
        val next = charSequenceRemapping + 103
        cursorPosition = next % 128
        val value = printStackCount
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    // Both checks pass exactly when cursorPosition is odd. With 1 the sums are 30 and 44, so the
    // value is returned. An even cursorPosition throws NullPointerException at the first check.
    fun childrenCacheEnabled(): Boolean {
        var position = cursorPosition
        val next = position + 29
        charSequenceRemapping = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        val value = childrenCacheEnabled
        position += 43
        charSequenceRemapping = position % 128
        if (position % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    // Since 128 is even, reducing mod 128 keeps parity, so the final sum has the parity of
    // cursorPosition. An even cursorPosition throws ArithmeticException. With 1 the sums are 70
    // and then 117, so the value is returned.
    fun matchType(): FaceMatch.MatchType {
        val next = cursorPosition + 69
        val remapped = next % 128
        charSequenceRemapping = remapped
        val value = matchType
        val following = remapped + 47
        cursorPosition = following % 128
        if (following % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    // Returns only when cursorPosition is odd, because then both cursorPosition + 69 and
    // cursorPosition + 45 are even. With cursorPosition at 1 the sums are 70 and 46, so the value
    // is returned. An even cursorPosition throws NullPointerException.
    fun resetEnabled(): Boolean {
        var position = cursorPosition
        val next = position + 69
        charSequenceRemapping = next % 128
        if (next % 2 == 0) {
            val value = resetEnabled
            position += 45
            charSequenceRemapping = position % 128
            if (position % 2 == 0) {
                return value
            }
            throw NullPointerException()
        }
        throw NullPointerException()
    }

    // The final sum has the parity of charSequenceRemapping, so an odd counter throws
    // ArithmeticException. With 0 the sums are 47 and then 70, so the value is returned.
    fun findFirstCount(): Int {
        val next = charSequenceRemapping + 47
        val remapped = next % 128
        cursorPosition = remapped
        val value = findFirstCount
        val following = remapped + 23
        charSequenceRemapping = following % 128
        if (following % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    // Always returns the field. The counter writes have no branch attached.
    fun active(): Boolean {
        val next = charSequenceRemapping + 11
        val remapped = next % 128
        cursorPosition = remapped
        val value = active
        charSequenceRemapping = (remapped + 121) % 128
        return value
    }

    // Returns only when cursorPosition is odd; otherwise it throws NullPointerException.
    fun layoutRequested(): Boolean {
        var position = cursorPosition
        val next = position + 33
        charSequenceRemapping = next % 128
        if (next % 2 == 0) {
            val value = layoutRequested
            position += 71
            charSequenceRemapping = position % 128
            return value
        }
        throw NullPointerException()
    }

    fun validationPhaseSkipped(): Boolean {
        return dispatch(arrayOf<Any?>(this), -1016945703, 1016945703, System.identityHashCode(this)) as Boolean
    }

}
