package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import textbuilder.BuilderAppender

import com.telrofen.welcome_sdk.StringUtils2
import com.telrofen.welcome_sdk.modules.DynamicForms
import com.telrofen.welcome_sdk.modules.EKYC
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.MachineLearningConsent

/**
 * Holds one workflow module's settings. Every property is a private val, and toString is the only
 * read-out shown. The position of each constructor parameter matters, because toString labels the
 * values in this exact order.
 */
class WorkflowModuleConfiguration(
    private val firstFlag: Boolean,
    private val firstText: String?,
    private val secondText: String?,
    private val consentType: MachineLearningConsent.ConsentType?,
    private val secondFlag: Boolean,
    private val thirdFlag: Boolean,
    private val fourthFlag: Boolean,
    private val fifthFlag: Boolean,
    private val sixthFlag: Boolean,
    private val firstNumber: Int,
    private val secondNumber: Int,
    private val idRank: IdRank?,
    private val seventhFlag: Boolean,
    private val eighthFlag: Boolean,
    private val ninthFlag: Boolean,
    private val tenthFlag: Boolean,
    private val eleventhFlag: Boolean,
    private val thirdNumber: Int,
    private val fourthNumber: Int,
    private val twelfthFlag: Boolean,
    private val thirteenthFlag: Boolean,
    private val fourteenthFlag: Boolean,
    private val fifteenthFlag: Boolean,
    private val matchType: FaceMatch.MatchType?,
    private val sixteenthFlag: Boolean,
    private val seventeenthFlag: Boolean,
    private val eighteenthFlag: Boolean,
    private val nineteenthFlag: Boolean,
    private val twentiethFlag: Boolean,
    private val twentyFirstFlag: Boolean,
    private val twentySecondFlag: Boolean,
    private val fifthNumber: Int,
    private val twentyThirdFlag: Boolean,
    private val twentyFourthFlag: Boolean,
    private val twentyFifthFlag: Boolean,
    private val firstEkycInputEnabled: Boolean,
    private val firstEkycInputSource: EKYC.DataInputSource?,
    private val secondEkycInputEnabled: Boolean,
    private val secondEkycInputSource: EKYC.DataInputSource?,
    private val thirdEkycInputEnabled: Boolean,
    private val thirdEkycInputSource: EKYC.DataInputSource?,
    private val fourthEkycInputEnabled: Boolean,
    private val fourthEkycInputSource: EKYC.DataInputSource?,
    private val fifthEkycInputEnabled: Boolean,
    private val fifthEkycInputSource: EKYC.DataInputSource?,
    private val sixthEkycInputEnabled: Boolean,
    private val sixthEkycInputSource: EKYC.DataInputSource?,
    private val seventhEkycInputEnabled: Boolean,
    private val seventhEkycInputSource: EKYC.DataInputSource?,
    private val twentySixthFlag: Boolean,
    private val twentySeventhFlag: Boolean,
    private val twentyEighthFlag: Boolean,
    private val twentyNinthFlag: Boolean,
    private val thirtiethFlag: Boolean,
    private val thirtyFirstFlag: Boolean,
    private val screens: List<DynamicForms.Screen>?
) {

    // Walks every constructor property once, in declaration order. Each one is preceded by a label
    // produced by decodeString from a start, a count and a key. The return value depends on the
    // class-wide counter at the end of the method.
    override fun toString(): String {
        // Every field label is stored encoded and decoded on each call.
        val builder = StringBuilder(1725)
        // These locals are reused by every segment. Only start, count, key and parts reach
        // decodeString. The three sample variables feed only a sign of -1, 0 or 1 into those
        // values.
        var start: Int
        var count: Int
        var key: Char
        var parts: Array<Any?>
        var floatSample: Float
        var longSample: Long
        var doubleSample: Double

        // The start values chain from one segment to the next: each start equals the previous
        // start plus the previous count. Here it is 0 with count 44, then 44 with count 15, then
        // 59 with count 14. Inserting, removing or reordering a field changes every later start,
        // so the fields must stay in constructor order.
        start = ViewConfiguration.getWindowTouchSlop() shr 8
        floatSample = PointF.length(0.0f, 0.0f)
        // Only the sign of the sample is used, giving -1, 0 or 1. PointF.length(0, 0) is 0, so the
        // sign is 0 and count is 44.
        count = (if (floatSample > 0.0f) 1 else if (floatSample == 0.0f) 0 else -1) + 44
        // The thread id shifted right by 22 is 0 for any id below 4194304, so the key is 33181.
        key = ((android.os.Process.myTid() shr 22) + 33181).toChar()
        // A fresh one-slot array per segment means a label can never be carried over from the
        // previous segment.
        parts = arrayOfNulls(1)
        // decodeString writes its output into parts[0]. If it leaves that slot null, the cast on
        // the next line throws a NullPointerException rather than appending "null".
        decodeString(start, count, key, parts)
        // intern() returns the canonical instance, so repeated toString calls share one String per
        // label.
        builder.append((parts[0] as String).intern())
        // Each field is appended right after its label, in constructor order. A null object field
        // prints as "null" through StringBuilder.append.
        builder.append(firstFlag)

        start = 44 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
        count = Color.argb(0, 0, 0, 0) + 15
        // Same priority shift as elsewhere: 0 for normal priorities, giving key 22517.
        key = (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 22517).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(firstText)

        floatSample = TypedValue.complexToFloat(0)
        // TextUtils.indexOf on an empty string finds nothing and returns -1. That is why the third
        // segment works out to start 59, count 14. The fourth segment starts at 72 - (-1) = 73.
        start = 59 - (if (floatSample > 0.0f) 1 else if (floatSample == 0.0f) 0 else -1)
        count = 14 - (ViewConfiguration.getScrollBarSize() shr 8)
        key = (42100 - KeyEvent.keyCodeFromString("")).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(secondText)

        // Worked number: start is 72 + 1 = 73 and count is 0 + 16 = 16, so the next segment starts
        // at 89, which is -1 + 90.
        start = 72 - TextUtils.indexOf("", '0')
        count = TextUtils.indexOf("", "") + 16
        key = (2742 - TextUtils.indexOf("", "")).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(consentType)

        start = TextUtils.indexOf("", '0', 0, 0) + 90
        longSample = ViewConfiguration.getGlobalActionKeyTimeout()
        // The global action key timeout is positive, so its sign adds 1 and count is 17. The next
        // start is 89 + 17 = 106.
        count = (if (longSample < 0L) -1 else if (longSample == 0L) 0 else 1) + 16
        key = (View.getDefaultSize(0, 0) + 63027).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(secondFlag)

        start = ExpandableListView.getPackedPositionGroup(0L) + 106
        count = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 12
        // getBitsPerPixel on format 0 returns -1, so the key is -1 - (-1) = 0.
        key = (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(thirdFlag)

        start = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 118
        count = 17 - Color.blue(0)
        key = Color.argb(0, 0, 0, 0).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(fourthFlag)

        start = 135 - (ViewConfiguration.getTapTimeout() shr 16)
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which is -16777216 as an Int. So count
        // is -16777205 + 16777216 = 11, and the next start is 135 + 11 = 146.
        count = -16777205 - Color.rgb(0, 0, 0)
        key = KeyEvent.keyCodeFromString("").toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(fifthFlag)

        start = KeyEvent.getDeadChar(0, 0) + 146
        count = TextUtils.getOffsetAfter("", 0) + 10
        key = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(sixthFlag)

        longSample = android.os.Process.getElapsedCpuTime()
        // getElapsedCpuTime is positive in a running process, which makes start 155 + 1 = 156. The
        // count on the next line is 23, so the next segment starts at 179.
        start = (if (longSample < 0L) -1 else if (longSample == 0L) 0 else 1) + 155
        count = 23 - KeyEvent.normalizeMetaState(0)
        floatSample = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        key = ((if (floatSample > 0.0f) 1 else if (floatSample == 0.0f) 0 else -1) + 32790).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(firstNumber)

        start = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 179
        floatSample = PointF.length(0.0f, 0.0f)
        count = 20 - (if (floatSample > 0.0f) 1 else if (floatSample == 0.0f) 0 else -1)
        key = (TextUtils.indexOf("", '0', 0, 0) + 39745).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(secondNumber)

        // Touch slop and double tap timeout are far below the shift thresholds, so start is 199
        // and count is 9. The next segment starts at 208.
        start = 199 - (ViewConfiguration.getWindowTouchSlop() shr 8)
        count = 9 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
        key = (38700 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(idRank)

        start = (ViewConfiguration.getTouchSlop() shr 8) + 208
        count = 24 - View.MeasureSpec.makeMeasureSpec(0, 0)
        longSample = ExpandableListView.getPackedPositionForGroup(0)
        // The packed position for group 0 is 0L, so its sign and the key are both 0.
        key = (if (longSample < 0L) -1 else if (longSample == 0L) 0 else 1).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(seventhFlag)

        start = 232 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
        count = TextUtils.indexOf("", "", 0, 0) + 14
        key = ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 26765).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(eighthFlag)

        longSample = SystemClock.uptimeMillis()
        start = (if (longSample < 0L) -1 else if (longSample == 0L) 0 else 1) + 245
        count = KeyEvent.normalizeMetaState(0) + 21
        key = ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(ninthFlag)

        start = 267 - Drawable.resolveOpacity(0, 0)
        count = 27 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
        key = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 58118).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(tenthFlag)

        start = 294 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
        count = View.resolveSizeAndState(0, 0, 0) + 28
        key = (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(eleventhFlag)

        start = 322 - View.resolveSize(0, 0)
        longSample = ExpandableListView.getPackedPositionForChild(0, 0)
        count = 26 - (if (longSample < 0L) -1 else if (longSample == 0L) 0 else 1)
        key = (6701 - KeyEvent.getDeadChar(0, 0)).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(thirdNumber)

        start = 349 - Color.green(0)
        // The code of '0' is 48, and its mirror is itself, so count is 76 - 48 = 28. With start
        // 349, the next segment starts at 377.
        count = 76 - AndroidCharacter.getMirror('0').code
        key = (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(fourthNumber)

        start = 377 - (android.os.Process.myPid() shr 22)
        count = 28 - Color.green(0)
        key = (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(twelfthFlag)

        start = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 405
        count = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 24
        key = (KeyEvent.getDeadChar(0, 0) + 15820).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(thirteenthFlag)

        longSample = ExpandableListView.getPackedPositionForGroup(0)
        start = (if (longSample < 0L) -1 else if (longSample == 0L) 0 else 1) + 429
        count = (ViewConfiguration.getScrollBarSize() shr 8) + 23
        key = ((ViewConfiguration.getTouchSlop() shr 8) + 52601).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(fourteenthFlag)

        start = (ViewConfiguration.getTapTimeout() shr 16) + 452
        count = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 25
        doubleSample = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        // convertQuartSecToDecDegrees(0) is 0.0, so the key is 0.
        key = (if (doubleSample > 0.0) 1 else if (doubleSample == 0.0) 0 else -1).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        // Here the label and fifteenthFlag go through BuilderAppender with the same builder
        // instead of two direct appends. Keep the builder argument, or this flag drops out of the
        // result.
        BuilderAppender.append(parts[0] as String, builder, fifteenthFlag)

        start = TextUtils.indexOf("", '0', 0, 0) + 478
        count = (ViewConfiguration.getScrollBarSize() shr 8) + 24
        key = (View.combineMeasuredStates(0, 0) + 36199).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(matchType)

        start = 501 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
        count = 27 - View.resolveSizeAndState(0, 0, 0)
        key = (4845 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        BuilderAppender.append(parts[0] as String, builder, sixteenthFlag)

        start = 528 - Color.argb(0, 0, 0, 0)
        count = 25 - View.resolveSize(0, 0)
        key = TextUtils.indexOf("", "", 0, 0).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(seventeenthFlag)

        start = Gravity.getAbsoluteGravity(0, 0) + 553
        longSample = ExpandableListView.getPackedPositionForChild(0, 0)
        count = 26 - (if (longSample < 0L) -1 else if (longSample == 0L) 0 else 1)
        key = (TextUtils.getTrimmedLength("") + 29933).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(eighteenthFlag)

        start = 580 - (ViewConfiguration.getEdgeSlop() shr 16)
        longSample = SystemClock.uptimeMillis()
        count = 30 - (if (longSample < 0L) -1 else if (longSample == 0L) 0 else 1)
        key = KeyEvent.getDeadChar(0, 0).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(nineteenthFlag)

        longSample = ExpandableListView.getPackedPositionForChild(0, 0)
        start = (if (longSample < 0L) -1 else if (longSample == 0L) 0 else 1) + 610
        count = Drawable.resolveOpacity(0, 0) + 27
        key = (TextUtils.lastIndexOf("", '0') + 1).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(twentiethFlag)

        // getMaxKeyCode shifted right by 16 is 0, so start is 636. AudioTrack.getMinVolume is 0.0,
        // so count is 33 and the next segment starts at 669.
        start = 636 - (KeyEvent.getMaxKeyCode() shr 16)
        floatSample = AudioTrack.getMinVolume()
        count = 33 - (if (floatSample > 0.0f) 1 else if (floatSample == 0.0f) 0 else -1)
        key = Color.blue(0).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(twentyFirstFlag)

        start = (ViewConfiguration.getJumpTapTimeout() shr 16) + 669
        count = 32 - TextUtils.lastIndexOf("", '0', 0, 0)
        key = (45087 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(twentySecondFlag)

        start = Color.green(0) + 702
        // axisFromString on an empty string finds no axis and returns -1, so count is 28.
        count = MotionEvent.axisFromString("") + 29
        key = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(fifthNumber)

        longSample = SystemClock.uptimeMillis()
        start = (if (longSample < 0L) -1 else if (longSample == 0L) 0 else 1) + 729
        count = 24 - View.resolveSizeAndState(0, 0, 0)
        floatSample = ViewConfiguration.getScrollFriction()
        key = ((if (floatSample > 0.0f) 1 else if (floatSample == 0.0f) 0 else -1) + 42579).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        BuilderAppender.append(parts[0] as String, builder, twentyThirdFlag)

        start = 753 - TextUtils.indexOf("", '0', 0, 0)
        count = TextUtils.indexOf("", "", 0) + 19
        key = View.MeasureSpec.getMode(0).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(twentyFourthFlag)

        start = Color.green(0) + 773
        longSample = ExpandableListView.getPackedPositionForGroup(0)
        count = 17 - (if (longSample < 0L) -1 else if (longSample == 0L) 0 else 1)
        key = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(twentyFifthFlag)

        doubleSample = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        start = 790 - (if (doubleSample > 0.0) 1 else if (doubleSample == 0.0) 0 else -1)
        count = 16 - MotionEvent.axisFromString("")
        key = TextUtils.getTrimmedLength("").toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(firstEkycInputEnabled)

        start = 807 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
        count = 17 - KeyEvent.getDeadChar(0, 0)
        key = (-1 - MotionEvent.axisFromString("")).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(firstEkycInputSource)

        // Same arithmetic as the earlier rgb case: -16776392 + 16777216 = 824, which is 807 plus
        // the 17 from the segment before.
        start = -16776392 - Color.rgb(0, 0, 0)
        count = Gravity.getAbsoluteGravity(0, 0) + 18
        key = (49146 - KeyEvent.keyCodeFromString("")).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(secondEkycInputEnabled)

        start = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 842
        count = (ViewConfiguration.getFadingEdgeLength() shr 16) + 18
        key = (44853 - MotionEvent.axisFromString("")).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(secondEkycInputSource)

        // The same -1 from axisFromString makes start 860, which is 842 plus the previous count of
        // 18.
        start = 859 - MotionEvent.axisFromString("")
        count = 20 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
        key = TextUtils.getCapsMode("", 0, 0).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(thirdEkycInputEnabled)

        start = 880 - TextUtils.getTrimmedLength("")
        count = Drawable.resolveOpacity(0, 0) + 20
        key = KeyEvent.normalizeMetaState(0).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
        builder.append(thirdEkycInputSource)

        floatSample = TypedValue.complexToFloat(0)
        start = 900 - (if (floatSample > 0.0f) 1 else if (floatSample == 0.0f) 0 else -1)
        count = View.combineMeasuredStates(0, 0) + 18
        key = ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 61511).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        BuilderAppender.append(parts[0] as String, builder, fourthEkycInputEnabled)

        start = 918 - TextUtils.getCapsMode("", 0, 0)
        count = 18 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
        key = (KeyEvent.normalizeMetaState(0) + 6777).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        // From here on, label and value go into a single chained append. The output is the same as
        // with two separate appends.
        builder.append((parts[0] as String).intern()).append(fourthEkycInputSource)

        longSample = ExpandableListView.getPackedPositionForGroup(0)
        start = (if (longSample < 0L) -1 else if (longSample == 0L) 0 else 1) + 936
        count = ExpandableListView.getPackedPositionChild(0L) + 19
        key = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern()).append(fifthEkycInputEnabled)

        start = View.resolveSize(0, 0) + 954
        count = (ViewConfiguration.getLongPressTimeout() shr 16) + 18
        key = (TextUtils.indexOf("", "") + 47066).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern()).append(fifthEkycInputSource)

        start = View.combineMeasuredStates(0, 0) + 972
        count = 24 - (android.os.Process.myPid() shr 22)
        longSample = ViewConfiguration.getGlobalActionKeyTimeout()
        key = ((if (longSample < 0L) -1 else if (longSample == 0L) 0 else 1) + 11005).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern()).append(sixthEkycInputEnabled)

        start = 996 - ExpandableListView.getPackedPositionGroup(0L)
        count = Gravity.getAbsoluteGravity(0, 0) + 24
        floatSample = ViewConfiguration.getScrollFriction()
        key = ((if (floatSample > 0.0f) 1 else if (floatSample == 0.0f) 0 else -1) + 39027).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern()).append(sixthEkycInputSource)

        longSample = SystemClock.uptimeMillis()
        start = 1021 - (if (longSample < 0L) -1 else if (longSample == 0L) 0 else 1)
        count = View.MeasureSpec.getSize(0) + 24
        key = (android.os.Process.myPid() shr 22).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern()).append(seventhEkycInputEnabled)

        // The thread priority plus 20 is shifted right by 6, which gives 0 for the usual priority
        // range. So start is 1044, count is 24, and the next start is 1068.
        start = 1044 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
        count = (ViewConfiguration.getTouchSlop() shr 8) + 24
        key = (1667 - KeyEvent.keyCodeFromString("")).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern())
            .append(seventhEkycInputSource)

        // 1116 - 48 = 1068, matching the chain. Count is 34 - (-1) = 35, so the next segment
        // starts at 1103.
        start = 1116 - AndroidCharacter.getMirror('0').code
        count = 34 - TextUtils.lastIndexOf("", '0')
        floatSample = AudioTrack.getMinVolume()
        key = ((if (floatSample > 0.0f) 1 else if (floatSample == 0.0f) 0 else -1) + 1718).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern()).append(twentySixthFlag)

        start = (ViewConfiguration.getEdgeSlop() shr 16) + 1103
        floatSample = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        count = (if (floatSample > 0.0f) 1 else if (floatSample == 0.0f) 0 else -1) + 16
        key = (28758 - MotionEvent.axisFromString("")).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern()).append(twentySeventhFlag)

        start = KeyEvent.keyCodeFromString("") + 1119
        count = TextUtils.indexOf("", "") + 36
        key = (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern()).append(twentyEighthFlag)

        start = 1155 - TextUtils.getOffsetAfter("", 0)
        count = 31 - Color.blue(0)
        key = ((ViewConfiguration.getTouchSlop() shr 8) + 41084).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern()).append(twentyNinthFlag)

        start = 1186 - KeyEvent.getDeadChar(0, 0)
        count = 33 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
        key = (KeyEvent.getMaxKeyCode() shr 16).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern()).append(thirtiethFlag)

        start = 1219 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
        count = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 30
        key = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern()).append(thirtyFirstFlag)

        // The low byte of the modifier mask is used as a signed byte. Start and count shift by the
        // same amount in opposite directions, so start + count stays 1271.
        start = 1248 - KeyEvent.getModifierMetaStateMask().toByte()
        count = KeyEvent.getModifierMetaStateMask().toByte() + 23
        key = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        builder.append((parts[0] as String).intern()).append(screens)

        longSample = SystemClock.elapsedRealtimeNanos()
        // elapsedRealtimeNanos is positive, so start is 1271 and count is 1. This last segment
        // ends at 1272.
        start = 1272 - (if (longSample < 0L) -1 else if (longSample == 0L) 0 else 1)
        count = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1
        floatSample = TypedValue.complexToFloat(0)
        key = (if (floatSample > 0.0f) 1 else if (floatSample == 0.0f) 0 else -1).toChar()
        parts = arrayOfNulls(1)
        decodeString(start, count, key, parts)
        // The final one-character label is handed to StringUtils2 together with the builder, and
        // the returned string is the candidate result.
        val result = StringUtils2.appendAndBuild(parts[0] as String, builder)

        // The outcome depends only on sequenceSeed, which is class-wide. With sequenceSeed at 0,
        // next is 7, which is odd, so the built string is returned. sequenceState only receives
        // next modulo 128, a value from 0 to 127, and is not read here.
        val next = sequenceSeed + 7
        sequenceState = next % 128
        if ((if (next % 2 == 0) 43 else 10) == 10) {
            return result
        }
        // An even counter value ends in a NullPointerException.
        try {
            // The catch below rethrows the same exception object, so the caller gets this
            // NullPointerException rather than a string.
            throw NullPointerException()
        } catch (e: Throwable) {
            throw e
        }
    }

    // Shared by every instance. This file writes only sequenceState, and sequenceSeed keeps its
    // initial value here.
    companion object {
        private var sequenceSeed = 0
        private var sequenceState = 0
    }
}
