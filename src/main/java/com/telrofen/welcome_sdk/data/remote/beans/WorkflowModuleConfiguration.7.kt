package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.modules.EKYC
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.MachineLearningConsent
import org.json.JSONArray
import org.json.JSONObject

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
    companion object {
        private var encodedBytes: ByteArray? = null
        private var byteKey = 0

        // Counters stepped along the parsing branches.
        private var flowCounterPrimary = 0
        private var flowCounterSecondary = 0

        private var encodedChars: CharArray? = null
        private var charKey = 0L
        private var decodeOffset = 0

        fun create(jsonObject: JSONObject): WorkflowModuleConfiguration {
            // Every JSON key is decoded at runtime into key[0] before it is read.
            var key = arrayOfNulls<Any>(1)
            decodeString(
                android.os.Process.getElapsedCpuTime().compareTo(0L) - 1,
                15 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                (16007 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                key
            )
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
            decodeFlaggedString(
                5 - ViewConfiguration.getScrollFriction().let { if (it > 0.0F) 1 else if (it == 0.0F) 0 else -1 },
                Color.alpha(0) + 193,
                "",
                true,
                Color.argb(0, 0, 0, 0) + 11,
                key
            )
            val consentTypeName = jsonObject.optString((key[0] as String).intern())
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
            val faceMatchMatchType = FaceMatch.MatchType.fromString(jsonObject.optString((key[0] as String).intern()))

            key = arrayOfNulls(1)
            decodeString(
                Color.alpha(0) + 128,
                TextUtils.indexOf("", '0', 0) + 26,
                (KeyEvent.getDeadChar(0, 0) + 8708).toChar(),
                key
            )
            // Set only when the flag is false and the counter step is odd.
            val isCloseIconEnabled: Boolean
            if (!jsonObject.optBoolean((key[0] as String).intern())) {
                val step = flowCounterPrimary + 45
                flowCounterSecondary = step % 128
                isCloseIconEnabled = step % 2 != 0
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
            val formsArray: JSONArray? = jsonObject.optJSONArray((key[0] as String).intern())
            val dynamicForms: List<Any>
            if (formsArray == null) {
                dynamicForms = emptyList()
                val step = flowCounterPrimary + 27
                flowCounterSecondary = step % 128
            } else {
                val step = flowCounterPrimary + 39
                flowCounterSecondary = step % 128
                // On an even counter step the parsed forms are dropped and a NullPointerException is thrown.
                if (step % 2 == 0) {
                    DynamicFormsResponseParser.parse(formsArray)
                    throw NullPointerException()
                }
                dynamicForms = DynamicFormsResponseParser.parse(formsArray)
            }

            val ekycUploadOverlaySource = EKYC.DataInputSource.fromString(uploadOverlaySourceName)
            val ekycDigiCardTitleSource = EKYC.DataInputSource.fromString(digiCardTitleSourceName)
            val ekycDeclineViewSource = EKYC.DataInputSource.fromString(declineViewSourceName)
            val ekycCanvasViewSource = EKYC.DataInputSource.fromString(canvasViewSourceName)
            val ekycFrontCameraInstructionsSource = EKYC.DataInputSource.fromString(frontCameraInstructionsSourceName)
            val ekycBackCameraInstructionsSource = EKYC.DataInputSource.fromString(backCameraInstructionsSourceName)
            val ekycRetryCaptureInstructionsSource =
                EKYC.DataInputSource.fromString(retryCaptureInstructionsSourceName)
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
            val step = flowCounterPrimary + 71
            flowCounterSecondary = step % 128
            return configuration
        }

        fun initEncodedBytes() {
            encodedBytes = byteArrayOf()
            byteKey = 48
        }

        @Suppress("UNCHECKED_CAST")
        private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
            throw thrown as T
        }
    }
}
