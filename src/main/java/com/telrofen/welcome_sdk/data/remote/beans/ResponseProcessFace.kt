/*
 * Holds the values read from a process-face JSON response: three scores, a match flag, a session
 * id and a liveness flag. It turns them into a FaceMatchResult for a given list of id categories
 * and a match type. fromResponse sends a ResponseBody through dispatch to parse, which reads the
 * body, fetches each field under a key built by decodeKey and constructs the instance. match and
 * matchDefault go back through dispatch to evaluateMatch, which compares scores against
 * MATCH_THRESHOLD. Most methods also step the companion counters flowState and flowSeed modulo
 * 128, and several return or throw by the parity of those steps, so outcomes depend on earlier
 * calls.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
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

import androidx.activity.b_2
import androidx.appcompat.app.i_2

import okhttp3.ResponseBody

import formatting.BuilderAppender

import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.KeyCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView
import com.telrofen.welcome_sdk.TextBuilders
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.results.FaceMatchResult
import com.telrofen.welcome_sdk.results.ResultCode

import timber.log.Timber

import java.io.IOException
import java.lang.reflect.Method

import org.json.JSONException
import org.json.JSONObject

/** Face match scores parsed from a process-face response. */
class ResponseProcessFace(
    private val faceScore: Double,
    private val documentScore: Double,
    private val selfieScore: Double,
    private val isMatch: Boolean,
    private val sessionId: String,
    private val isLive: Boolean
) {

    /**
     * Returns selfieScore whatever the counters hold. Both counter steps start from the same read
     * of flowSeed, so the second write replaces the first: with flowSeed 1, flowState is set to 48
     * and then to 38.
     */
    fun getSelfieScore(): Double {
        val seed = flowSeed
        val step = seed + 47
        flowState = step % 128
        val value = selfieScore
        val endStep = seed + 37
        flowState = endStep % 128
        return value
    }

    /**
     * Adds 115 to flowState and keeps the sum modulo 128 in flowSeed. The flag is returned only
     * when the unreduced sum is odd, otherwise a NullPointerException is thrown. Example:
     * flowState 16 gives 131, which is odd, so flowSeed becomes 3 and isMatch is returned.
     */
    fun isMatch(): Boolean {
        val step = flowState + 115
        flowSeed = step % 128
        if (step % 2 != 0) {
            return isMatch
        }
        throw NullPointerException()
    }

    /**
     * Same gate as isMatch with 73 added to flowState: the score is returned on an odd sum and a
     * NullPointerException is thrown on an even one. Example: flowState 16 gives 89, so flowSeed
     * becomes 89 and documentScore is returned.
     */
    fun getDocumentScore(): Double {
        val step = flowState + 73
        flowSeed = step % 128
        if (step % 2 != 0) {
            return documentScore
        }
        throw NullPointerException()
    }

    /**
     * Unlike the flowState-based getters, this one reads flowSeed and needs an even sum. Example:
     * flowSeed 1 plus 75 is 76, so flowState becomes 76 and faceScore is returned; flowSeed 2
     * would give 77 and a NullPointerException.
     */
    fun getFaceScore(): Double {
        val step = flowSeed + 75
        flowState = step % 128
        if (step % 2 == 0) {
            return faceScore
        }
        throw NullPointerException()
    }

    /**
     * Writes both counters when the gate passes: flowSeed gets (flowState + 73) mod 128, then
     * flowState gets that value plus 27, mod 128. Example: flowState 16 gives 89, odd, so flowSeed
     * is 89, flowState becomes 116 and isLive is returned.
     */
    fun isLive(): Boolean {
        val step = flowState + 73
        val seed = step % 128
        flowSeed = seed
        if (step % 2 != 0) {
            val value = isLive
            val endStep = seed + 27
            flowState = endStep % 128
            return value
        }
        throw NullPointerException()
    }

    /**
     * Passes on an even flowSeed + 27. Example: flowSeed 1 gives 28, so flowState becomes 28 and
     * sessionId is returned; an odd sum throws NullPointerException instead.
     */
    fun getSessionId(): String {
        val step = flowSeed + 27
        flowState = step % 128
        if (step % 2 == 0) {
            return sessionId
        }
        throw NullPointerException()
    }

    /**
     * Always reports ResultCode.SUCCESS when it returns. scoreFor runs first, so any exception it
     * throws stops the method before the match decision is made. The decision itself comes from
     * evaluateMatch, reached through dispatch.
     */
    fun match(categories: List<IdCategory>, type: FaceMatch.MatchType, score: Double?): FaceMatchResult {
        val code = ResultCode.SUCCESS
        // scoreFor yields faceScore when FIRST is among the categories and 0.0 when it is not.
        // Example: categories [SECOND] report a category score of 0.0 even if faceScore is 0.9.
        val categoryScore = scoreFor(categories)
        val externalScore: Double
        // A missing caller score is reported as 0.0 in the result. The original nullable value,
        // not this substitute, is what goes to the match decision below.
        if (score == null) {
            externalScore = 0.0
        } else {
            val step = flowSeed + 113
            flowState = step % 128
            externalScore = score
        }
        // The two selector constants sum to 0, and dispatch sends any sum other than 1 to
        // evaluateMatch. The identity hash passed as the third argument does not change the
        // selector. The array order (this, categories, type, score) is the order evaluateMatch
        // casts its arguments in.
        val matched = dispatch(
            arrayOf<Any?>(this, categories, type, score), -562193104, 562193104,
            System.identityHashCode(this)
        ) as Boolean
        // The category score and the caller score come right after the null second argument. They
        // are followed by documentScore, selfieScore, the match decision, the categories, and the
        // three raw response values isMatch, sessionId and isLive.
        val result = FaceMatchResult(
            code, null, categoryScore, externalScore, documentScore, selfieScore, matched, categories,
            isMatch, sessionId, isLive
        )
        // Only a counter update before returning; it does not gate the result.
        val endStep = flowSeed + 83
        flowState = endStep % 128
        return result
    }

    /**
     * The outer gate needs flowState + 81 to be odd. The FIRST-missing branch needs flowState + 69
     * to be odd as well, or it throws ArithmeticException. Example: flowState 16 gives 97, odd,
     * and with categories [SECOND] the inner sum 85 is odd, so 0.0 is returned. Any list
     * containing FIRST returns faceScore once the outer gate passes.
     */
    private fun scoreFor(categories: List<IdCategory>): Double {
        val step = flowState + 81
        flowSeed = step % 128
        if (step % 2 != 0) {
            if (!categories.contains(IdCategory.FIRST)) {
                val missingStep = flowState + 69
                flowSeed = missingStep % 128
                if (missingStep % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                return 0.0
            }
            return faceScore
        }
        // On an even outer step the method always ends in NullPointerException, whatever the
        // categories hold.
        categories.contains(IdCategory.FIRST)
        throw NullPointerException()
    }

    /**
     * Makes the same dispatch call as match, so selector 0 routes to evaluateMatch. It returns
     * just the boolean decision, without scoreFor or a FaceMatchResult.
     */
    private fun dispatchMatch(categories: List<IdCategory>, type: FaceMatch.MatchType, score: Double?): Boolean {
        return dispatch(
            arrayOf<Any?>(this, categories, type, score), -562193104, 562193104,
            System.identityHashCode(this)
        ) as Boolean
    }

    /**
     * Equal only when all six values match; the method returns true at a single point, after every
     * field has been compared. Scores are compared with Double.compare, so two NaN scores count as
     * equal while 0.0 and -0.0 differ. Fields are checked in declaration order, and each mismatch
     * returns at once.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResponseProcessFace) {
            val step = flowSeed + 21
            flowState = step % 128
            return false
        }
        if (java.lang.Double.compare(faceScore, other.faceScore) != 0) {
            val step = flowSeed + 35
            flowState = step % 128
            return false
        }
        // A documentScore mismatch returns false without touching the counters, unlike the
        // faceScore and type checks above.
        if (java.lang.Double.compare(documentScore, other.documentScore) != 0) return false
        // The remaining checks run only when selfieScore compares equal; a differing selfieScore
        // falls through to the final false.
        if (java.lang.Double.compare(selfieScore, other.selfieScore) == 0) {
            if (isMatch != other.isMatch) {
                val step = flowSeed + 27
                flowState = step % 128
                return false
            }
            if (sessionId != other.sessionId) {
                val state = flowState
                // Both writes start from the same flowState read, so flowSeed ends as (flowState +
                // 119) mod 128. Example: flowState 16 leaves flowSeed at 7.
                flowSeed = (state + 73) % 128
                flowSeed = (state + 119) % 128
                return false
            }
            // The last check: equal liveness completes the match, otherwise a counter step runs
            // before the false below.
            if (isLive == other.isLive) return true
            val step = flowState + 71
            flowSeed = step % 128
        }
        return false
    }

    /**
     * Folds the fields in declaration order with the multiplier 31. The doubles go through i_2.a
     * and the session id through b_2.a, each given the next field, the running value and 31. The
     * liveness flag is added last with no further multiplication.
     */
    override fun hashCode(): Int {
        val step = flowSeed + 25
        flowState = step % 128
        val faceHash = faceScore.hashCode() * 31
        val documentHash = i_2.a(documentScore, faceHash, 31)
        val selfieHash = i_2.a(selfieScore, documentHash, 31)
        // The match flag contributes 1 or 0. It is added to the running value before that value is
        // multiplied by 31.
        val matchBit = if (isMatch) 1 else 0
        // liveBit starts at 1 and is replaced by 0 only on the not-live branch, so the final sum
        // adds 1 for a live response and 0 otherwise.
        var liveBit = 1
        if (matchBit != 0) {
            val matchStep = flowSeed + 55
            flowState = matchStep % 128
        }
        val withMatch = (selfieHash + matchBit) * 31
        val sessionHash = b_2.a(sessionId, withMatch, 31)
        val live = if (isLive) 1 else 0
        if (live != 0) {
            val liveStep = flowState + 95
            flowSeed = liveStep % 128
        } else {
            liveBit = live
        }
        // Example: for two objects differing only in isLive, the results differ by exactly 1.
        return sessionHash + liveBit
    }

    /**
     * Appends a decoded label before each field, in declaration order, into a builder sized 222.
     * It finishes through TextBuilders.appendAndBuild with a decoded suffix. The labels come from
     * decodeText and decodeMixed, which write their string into the single slot of the passed
     * array. The text is returned only when flowState + 7 is odd.
     */
    override fun toString(): String {
        val faceScore = this.faceScore
        val documentScore = this.documentScore
        val selfieScore = this.selfieScore
        val isMatch = this.isMatch
        val sessionId = this.sessionId
        val isLive = this.isLive
        val builder = StringBuilder(222)
        val prefix = arrayOfNulls<Any>(1)
        decodeText(
            "", 32 - signOf(ViewConfiguration.getScrollFriction()),
            229 - SystemClock.currentThreadTimeMillis().compareTo(-1L), true,
            22 - KeyEvent.getModifierMetaStateMask().toByte(), prefix
        )
        // Each label is read back from slot 0 of its holder array and interned before being
        // appended.
        builder.append((prefix[0] as String).intern())
        builder.append(faceScore)
        val documentLabel = arrayOfNulls<Any>(1)
        decodeMixed(intArrayOf(), false, "", documentLabel)
        builder.append((documentLabel[0] as String).intern())
        builder.append(documentScore)
        val selfieLabel = arrayOfNulls<Any>(1)
        decodeText(
            "", 18 - (ViewConfiguration.getKeyRepeatDelay() shr 16), 218 - MotionEvent.axisFromString(""), true,
            1 - TextUtils.getOffsetAfter("", 0), selfieLabel
        )
        builder.append((selfieLabel[0] as String).intern())
        builder.append(selfieScore)
        val matchLabel = arrayOfNulls<Any>(1)
        decodeText(
            "", 17 - signOf(PointF.length(0.0f, 0.0f)), 225 - signOf(AudioTrack.getMaxVolume()), false,
            signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0)) + 6, matchLabel
        )
        // The match flag goes through BuilderAppender.appendWithFlag together with its label,
        // instead of the plain append used for the other fields.
        BuilderAppender.appendWithFlag(matchLabel[0] as String, builder, isMatch)
        val sessionLabel = arrayOfNulls<Any>(1)
        decodeMixed(intArrayOf(), false, "", sessionLabel)
        // The session label and id are chained on the same builder; withSession and withLive are
        // that same builder returned by append.
        val withSession = builder.append((sessionLabel[0] as String).intern()).append(sessionId)
        val liveLabel = arrayOfNulls<Any>(1)
        decodeText(
            "", 16 - ExpandableListView.getPackedPositionType(0L), (ViewConfiguration.getScrollBarSize() shr 8) + 218,
            true, KeyEvent.keyCodeFromString("") + 3, liveLabel
        )
        val withLive = withSession.append((liveLabel[0] as String).intern()).append(isLive)
        val suffix = arrayOfNulls<Any>(1)
        decodeText(
            "", signOf(PointF.length(0.0f, 0.0f)) + 1, SystemClock.elapsedRealtime().compareTo(0L) + 169, true,
            1 - TextUtils.indexOf("", ""), suffix
        )
        // The suffix label and the builder are handed to TextBuilders.appendAndBuild, whose return
        // is the finished text.
        val text = TextBuilders.appendAndBuild(suffix[0] as String, withLive)
        // Gate on the returned text: with flowState 16 the step is 23, odd, so flowSeed becomes 23
        // and the string is returned.
        val step = flowState + 7
        flowSeed = step % 128
        if (step % 2 != 0) {
            return text
        }
        throw NullPointerException()
    }

    companion object {
        /**
         * Every comparison in evaluateMatch uses >=, so a score equal to this value matches. A
         * double 0.6 lies just below it and fails, while 0.61 passes.
         */
        private const val MATCH_THRESHOLD = 0.6000000238418579
        /**
         * Combined with table entries and seeds in decodeKey. Where the result is narrowed with
         * toInt after xor, and, or addition, only the low 32 bits of this constant affect the
         * outcome.
         */
        private const val KEY_MASK = -2331253849541658179L

        /**
         * nameBytes is the table of byte deltas read by decodeMethodName; it and nameSeed are set
         * by initNameTable during class initialization.
         */
        private var nameBytes: ByteArray? = null
        private var nameSeed = 0
        /**
         * cipherKey is passed as the second argument to the per-character mapping call in
         * decodeText.
         */
        private var cipherKey = 0
        /**
         * cipherTable is the character source decodeMixed maps entry by entry and then slices by
         * offset and length.
         */
        private var cipherTable: CharArray? = null
        /**
         * cipherRound and cipherStep are modulo-128 counters. The decode helpers step them, and
         * decodeMixed uses their parity to choose branches.
         */
        private var cipherRound = 0
        private var cipherStep = 0
        /**
         * flowState and flowSeed live in the companion, so every instance reads and writes the
         * same pair. A call on one object can change which branch another object's getters take.
         */
        private var flowState = 0
        private var flowSeed = 0

        /**
         * keyNameBytes is the delta table read by decodeKeyMethodName and is set by
         * initKeyNameTable.
         */
        private var keyNameBytes: ByteArray? = null
        private var keyNameSeed = 0
        /**
         * keyShorts is the short-valued table decodeKey reads on its paths where no keyBytes are
         * available.
         */
        private var keyShorts: ShortArray? = null
        /**
         * keyRound and keyStep are modulo-128 counters stepped inside decodeKey; their parity
         * picks between the byte-combining formulas.
         */
        private var keyRound = 0
        private var keyStep = 0
        /**
         * No code in this class writes parseSeed after init, so it stays 1 and the gate at the end
         * of parse always computes 120. parseState only receives that result modulo 128.
         */
        private var parseState = 0
        private var parseSeed = 0
        /**
         * offsetSeed is xored with KEY_MASK to shift table indexes in decodeKey. It is also passed
         * with the offset to the reflective index call.
         */
        private var offsetSeed = 0
        private var keyBytes: ByteArray? = null
        /**
         * lengthSeed is passed with countArg to the reflective call that gives a key's length.
         * appendSeed goes to the call that produces a key's first character.
         */
        private var lengthSeed = 0
        private var appendSeed = 0

        /**
         * initNameTable runs before anything else, then the cipher counters, initCipherTable,
         * initKeyNameTable and the key counters and seeds follow. Because flowSeed was just set to
         * 1, the final step is 16, which is even. Class initialization therefore never takes the
         * throwing branch and leaves flowState at 16.
         */
        init {
            initNameTable()
            cipherRound = 0
            cipherStep = 1
            flowState = 0
            flowSeed = 1
            initCipherTable()
            initKeyNameTable()
            keyRound = 0
            keyStep = 1
            parseState = 0
            parseSeed = 1
            offsetSeed = -62072503
            keyBytes = byteArrayOf()
            lengthSeed = -1328629352
            appendSeed = -1469669723
            val step = flowSeed + 15
            flowState = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Resets the cipher key and table that decodeText and decodeMixed read.
         */
        @JvmStatic
        fun initCipherTable() {
            cipherKey = 1270198759
            cipherTable = charArrayOf()
        }

        /**
         * Sets the delta table and seed used by decodeMethodName.
         */
        @JvmStatic
        fun initNameTable() {
            nameBytes = byteArrayOf()
            nameSeed = 195
        }

        /**
         * Sets the delta table and seed used by decodeKeyMethodName.
         */
        @JvmStatic
        fun initKeyNameTable() {
            keyNameBytes = byteArrayOf()
            keyNameSeed = 35
        }

        /** Sign of a value as -1, 0 or 1; NaN counts as -1. */
        private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        /**
         * Same mapping as the Float overload: a positive value gives 1, zero gives 0, and anything
         * else, including NaN, gives -1.
         */
        private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        /**
         * Calls match with no caller score, so the result reports 0.0 for it. With categories
         * [FIRST, SECOND] and ID_SELFIE the substituted 0.0 is below the threshold, so this path
         * never reports a match.
         */
        @JvmStatic
        fun matchDefault(face: ResponseProcessFace, categories: List<IdCategory>, type: FaceMatch.MatchType): FaceMatchResult {
            val step = flowState + 23
            flowSeed = step % 128
            val result = face.match(categories, type, null)
            val endStep = flowState + 9
            flowSeed = endStep % 128
            return result
        }

        /**
         * The selector pair sums to 1 (1170395318 + -1170395317), so dispatch calls parseArgs with
         * the body. The truncated clock value in the third slot has no effect on the selector.
         * IOException and JSONException come from the body read and the JSON parse in parse.
         */
        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun fromResponse(body: ResponseBody): ResponseProcessFace {
            return dispatch(arrayOf<Any?>(body), 1170395318, -1170395317, System.currentTimeMillis().toInt()) as ResponseProcessFace
        }

        /** Routes to match evaluation or response parsing depending on the selector arguments. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any {
            // Checked bit by bit over all eight combinations of first, second and third, the
            // weighted terms below always add up to the first bit plus the second bit. The
            // selector is therefore first + second, and third never matters. Example: the
            // fromResponse pair gives 1, and the match pair -562193104 and 562193104 gives 0.
            val notFirst = first.inv()
            val notThird = third.inv()
            val secondOnly = (second.inv() or first).inv()
            val selector = (secondOnly or third) * 54 +
                (((first or notThird).inv() or ((notFirst or third).inv() or secondOnly)) * 54 +
                    (((notFirst or second).inv() or (notThird or second).inv()) * -108 + (second * -107 + first * 55)))
            // Only a sum of exactly 1 goes to parseArgs, and every other sum goes to
            // evaluateMatch. The args array must have the shape that branch casts: a body alone,
            // or object, categories, type and score.
            return if (selector != 1) evaluateMatch(args) else parseArgs(args)
        }

        /**
         * parse runs before the parity test, so the body is read and parsed even when
         * ArithmeticException follows. Example: flowSeed 1 gives 10, even, so no throw. flowState
         * becomes 10, the next step is 57, odd, and the parsed object is returned with flowSeed
         * 57.
         */
        private fun parseArgs(args: Array<Any?>): Any {
            val body = args[0] as ResponseBody
            val step = flowSeed + 9
            flowState = step % 128
            val odd = step % 2 != 0
            val face = parse(body)
            if (odd) {
                throw ArithmeticException("/ by zero")
            }
            val endStep = flowState + 47
            flowSeed = endStep % 128
            if (endStep % 2 != 0) {
                return face
            }
            throw NullPointerException()
        }

        /**
         * Casts the four arguments in the order match packs them; a different shape fails with
         * ClassCastException. Category lists are compared with list equality, so order and length
         * matter. [SECOND, FIRST], a duplicated entry or an empty list match none of the branches
         * and yield false.
         */
        private fun evaluateMatch(args: Array<Any?>): Any {
            val face = args[0] as ResponseProcessFace
            val categories = args[1] as List<*>
            val type = args[2] as FaceMatch.MatchType
            val score = args[3] as Double?
            val first = IdCategory.FIRST
            // The FIRST-only case is handled at the end of the method; this branch covers every
            // other list.
            if (categories != listOf(first)) {
                val second = IdCategory.SECOND
                // A SECOND-only list can still pass ID_SELFIE on faceScore. The NFC types are
                // refused after an error log.
                if (categories == listOf(second)) {
                    return when (type) {
                        FaceMatch.MatchType.ID_SELFIE -> face.faceScore >= MATCH_THRESHOLD
                        // Logs an error through Timber with two decoded labels, the category and
                        // the match type, finished by a decoded suffix. It then reports no match
                        // regardless of the scores.
                        FaceMatch.MatchType.NFC_SELFIE, FaceMatch.MatchType.NFC_3_WAY -> {
                            val logger = Timber.Forest
                            val builder = StringBuilder(84)
                            val categoryLabel = arrayOfNulls<Any>(1)
                            decodeText(
                                "", TextUtils.indexOf("", '0', 0, 0) + 51,
                                224 - signOf(TypedValue.complexToFraction(0, 0.0f, 0.0f)), true,
                                1 - (android.os.Process.myTid() shr 22), categoryLabel
                            )
                            val withCategory = builder.append((categoryLabel[0] as String).intern()).append(second)
                            val typeLabel = arrayOfNulls<Any>(1)
                            decodeText(
                                "", 1 - TextUtils.getTrimmedLength(""),
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 176, true,
                                ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L), typeLabel
                            )
                            val withType = withCategory.append((typeLabel[0] as String).intern()).append(type)
                            val suffix = arrayOfNulls<Any>(1)
                            decodeMixed(intArrayOf(), false, "", suffix)
                            logger.e(TextBuilders.appendAndBuild(suffix[0] as String, withType))
                            false
                        }
                    }
                } else if (categories == listOf(first, second)) {
                    return when (type) {
                        // Both faceScore and the caller score must reach the threshold. A null
                        // caller score counts as 0.0 and fails. Example: faceScore 0.8 with score
                        // 0.7 matches; faceScore 0.8 with score null does not.
                        FaceMatch.MatchType.ID_SELFIE -> {
                            if (face.faceScore >= MATCH_THRESHOLD) {
                                val scoreValue: Double
                                if (score != null) {
                                    val step = flowSeed + 29
                                    flowState = step % 128
                                    scoreValue = score
                                } else {
                                    scoreValue = 0.0
                                }
                                if (scoreValue >= MATCH_THRESHOLD) {
                                    return true
                                }
                            }
                            false
                        }
                        // Only documentScore is consulted for NFC_SELFIE, the same rule as the
                        // FIRST-only case.
                        FaceMatch.MatchType.NFC_SELFIE -> {
                            if (face.documentScore >= MATCH_THRESHOLD) {
                                val step = flowState + 15
                                flowSeed = step % 128
                                return true
                            }
                            false
                        }
                        // Checks faceScore first. An odd flowSeed + 5 then throws
                        // ArithmeticException before documentScore and selfieScore are read.
                        // Otherwise both of those must also reach the threshold. Example: flowSeed
                        // 1 gives 6, even, so scores 0.7, 0.7 and 0.7 match.
                        FaceMatch.MatchType.NFC_3_WAY -> {
                            if (face.faceScore >= MATCH_THRESHOLD) {
                                val step = flowSeed + 5
                                flowState = step % 128
                                if (step % 2 != 0) {
                                    throw ArithmeticException("/ by zero")
                                } else if (!(face.documentScore >= MATCH_THRESHOLD)) {
                                    return false
                                }
                                if (face.selfieScore >= MATCH_THRESHOLD) {
                                    return true
                                }
                            }
                            false
                        }
                    }
                }
                // Any list not equal to [SECOND] or [FIRST, SECOND] reaches here with no match.
                return false
            }
            // FIRST-only list: each match type uses only response scores, and the caller score is
            // ignored.
            return when (type) {
                FaceMatch.MatchType.ID_SELFIE -> face.faceScore >= MATCH_THRESHOLD
                FaceMatch.MatchType.NFC_SELFIE -> face.documentScore >= MATCH_THRESHOLD
                // All three response scores must reach the threshold. Example: 0.9, 0.9 and 0.59
                // fails on the selfie score.
                FaceMatch.MatchType.NFC_3_WAY -> {
                    if (face.faceScore >= MATCH_THRESHOLD) {
                        val step = flowSeed + 17
                        flowState = step % 128
                        if (face.documentScore >= MATCH_THRESHOLD && face.selfieScore >= MATCH_THRESHOLD) {
                            return true
                        }
                    }
                    false
                }
            }
        }

        /**
         * ResponseBody.string reads the whole body into memory and closes it, so a body can be
         * parsed this way only once. Text that is not a JSON object raises JSONException from the
         * JSONObject constructor.
         */
        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun parse(body: ResponseBody): ResponseProcessFace {
            val text = body.string()
            val json = JSONObject(text)
            val faceKey = arrayOfNulls<Any>(1)
            // Each JSON key is rebuilt by decodeKey on every parse; the arguments differ per key,
            // and the resulting key is interned before the lookup.
            decodeKey(
                -1283612916 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                (-1 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).toShort(),
                ((android.os.Process.getThreadPriority(0) + 20) shr 6) - 27,
                -413673141 - TextUtils.getTrimmedLength(""),
                (SystemClock.elapsedRealtimeNanos().compareTo(0L) - 1).toByte(),
                faceKey
            )
            // optDouble gives the 0.0 fallback when the key is missing or its value cannot be read
            // as a number. The same applies to the document and selfie scores below.
            val faceScore = json.optDouble((faceKey[0] as String).intern(), 0.0)
            val documentKey = arrayOfNulls<Any>(1)
            decodeKey(
                AndroidCharacter.getMirror('0').code - 1283612955,
                (-16777216 - Color.rgb(0, 0, 0)).toShort(),
                (ViewConfiguration.getTapTimeout() shr 16) - 18,
                -413673130 - TextUtils.indexOf("", "", 0, 0),
                (-1 - TextUtils.indexOf("", '0')).toByte(),
                documentKey
            )
            val documentScore = json.optDouble((documentKey[0] as String).intern(), 0.0)
            val selfieKey = arrayOfNulls<Any>(1)
            decodeKey(
                -1283612841 - AndroidCharacter.getMirror('0').code,
                (1 - android.os.Process.getElapsedCpuTime().compareTo(0L)).toShort(),
                KeyEvent.normalizeMetaState(0) - 22,
                -413673130 - View.combineMeasuredStates(0, 0),
                KeyEvent.keyCodeFromString("").toByte(),
                selfieKey
            )
            val selfieScore = json.optDouble((selfieKey[0] as String).intern(), 0.0)
            val matchKey = arrayOfNulls<Any>(1)
            decodeKey(
                -1283612874 - android.os.Process.getElapsedCpuTime().compareTo(0L),
                (ViewConfiguration.getFadingEdgeLength() shr 16).toShort(),
                23 - AndroidCharacter.getMirror('0').code,
                -413673139 - Color.blue(0),
                (ViewConfiguration.getFadingEdgeLength() shr 16).toByte(),
                matchKey
            )
            // optBoolean gives false when the key is missing or the value is not a boolean; isLive
            // below follows the same rule.
            val isMatch = json.optBoolean((matchKey[0] as String).intern())
            val sessionKey = arrayOfNulls<Any>(1)
            decodeKey(
                -1283612864 - Color.argb(0, 0, 0, 0),
                KeyEvent.keyCodeFromString("").toShort(),
                TextUtils.getTrimmedLength("") - 18,
                -413673139 - (android.os.Process.myPid() shr 22),
                Color.blue(0).toByte(),
                sessionKey
            )
            // optString returns an empty string when the key is absent, so sessionId is never null
            // here.
            val sessionId: String = json.optString((sessionKey[0] as String).intern())
            val liveKey = arrayOfNulls<Any>(1)
            decodeKey(
                -1283612846 - (android.os.Process.myTid() shr 22),
                signOf(TypedValue.complexToFloat(0)).toShort(),
                android.os.Process.getElapsedCpuTime().compareTo(0L) - 27,
                -413673131 - TextUtils.lastIndexOf("", '0', 0),
                (ViewConfiguration.getPressedStateDuration() shr 16).toByte(),
                liveKey
            )
            val isLive = json.optBoolean((liveKey[0] as String).intern())
            // Arguments are passed in constructor order: face, document and selfie scores, then
            // match flag, session id and liveness.
            val face = ResponseProcessFace(faceScore, documentScore, selfieScore, isMatch, sessionId, isLive)
            // parseSeed is 1, so step is 120, which is even. parseState becomes 120 and the object
            // is returned whenever every read above succeeded.
            val step = parseSeed + 119
            parseState = step % 128
            if (step % 2 == 0) {
                return face
            }
            throw NullPointerException()
        }

        /** Decodes a shifted, optionally rotated and reversed string into out[0]. */
        private fun decodeText(encoded: String?, length: Int, shift: Int, reverse: Boolean, rotation: Int, out: Array<Any?>) {
            // A null input string fails with NullPointerException on the first character unless
            // length is 0. length must not exceed the input's length, or the character read goes
            // out of bounds.
            val source = encoded?.toCharArray()
            // The Approval object carries the loop index, the current character and the rotation
            // amount between this method and the reflective helpers.
            val state = Approval()
            var result = CharArray(length)
            state.index = 0
            // The loop body never increments state.index itself. The loop can end only if the
            // reflective call given state advances it.
            while (state.index < length) {
                val position = state.index
                val step = cipherRound + 45
                cipherStep = step % 128
                state.current = source!![position]
                // First stage per character: the shift is added to the source code point. Example:
                // 'a' (97) with shift 3 becomes 'd' (100) before the mapping call.
                val shifted = (shift + state.current.code).toChar()
                result[position] = shifted
                // The mapping method is looked up once under its integer key in
                // LayoutInfo.methodCache. Its class comes from LayoutInfo.resolveClass and its
                // name from decodeMethodName. Later characters and later calls reuse the cached
                // Method.
                val tableKey = cipherKey
                val cache = LayoutInfo.methodCache
                val mapped = try {
                    var method = cache.get(-1527143316)
                    if (method == null) {
                        val owner = LayoutInfo.resolveClass(
                            (41959 - signOf(TypedValue.complexToFraction(0, 0.0f, 0.0f))).toChar(),
                            2251 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            SystemClock.elapsedRealtime().compareTo(0L) + 28
                        ) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 7, names)
                        method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        cache.put(-1527143316, method)
                    }
                    (method as Method).invoke(null, shifted.code, tableKey) as Char
                } catch (e: Throwable) {
                    // Reflective invocation wraps a thrown exception in InvocationTargetException,
                    // and rethrowing its cause lets callers see the original exception. Failures
                    // without a cause, such as a bad cast of the return value, are rethrown
                    // unchanged.
                    throw e.cause ?: e
                }
                // The mapped character replaces the shifted one stored just above, so only the
                // mapped value survives into the output.
                result[position] = mapped
                // The second cached method receives the state object in both parameters and is
                // what moves the loop forward.
                try {
                    var method = cache.get(1424251102)
                    if (method == null) {
                        val owner = LayoutInfo.resolveClass(
                            (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                            KeyEvent.getModifierMetaStateMask().toByte() + 486,
                            29 - KeyEvent.getDeadChar(0, 0)
                        ) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 8, names)
                        method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        cache.put(1424251102, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // A left rotation by rotation positions, done through a copy so source and destination
            // do not overlap. Example: "abcde" with rotation 2 becomes "cdeab". The rotation must
            // not exceed length.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Reverses the rotated characters into a new array. The reflective call again advances
            // state.index, which this loop also relies on to end.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                val startStep = cipherRound + 43
                cipherStep = startStep % 128
                while (state.index < length) {
                    val position = state.index
                    val step = cipherRound + 91
                    cipherStep = step % 128
                    reversed[position] = result[length - position - 1]
                    try {
                        val cache = LayoutInfo.methodCache
                        var method = cache.get(1424251102)
                        if (method == null) {
                            val owner = LayoutInfo.resolveClass(
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                                484 - KeyEvent.getModifierMetaStateMask().toByte(),
                                29 - View.resolveSize(0, 0)
                            ) as Class<*>
                            val names = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 8, names)
                            method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                            cache.put(1424251102, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val endStep = cipherRound + 111
                    cipherStep = endStep % 128
                }
                result = reversed
            }
            // The finished characters become a new String in slot 0 of out, which every caller
            // reads back and casts.
            out[0] = String(result)
        }

        /** Decodes a slice of the cipher table, mixed with mask bytes, into out[0]. */
        private fun decodeMixed(spec: IntArray, reverse: Boolean, mask: String?, out: Array<Any?>) {
            // Only an odd step continues; an even step throws ArithmeticException before any input
            // is read. An odd step turns the mask into bytes through getBytes with the given
            // charset name.
            val step = cipherRound + 93
            cipherStep = step % 128
            val maskBytes: ByteArray?
            if (step % 2 != 0) {
                // A null mask leaves maskBytes null, and then the per-character mixing stage below
                // is skipped entirely.
                maskBytes = if (mask != null) (mask as java.lang.String).getBytes("") else null
            } else {
                throw ArithmeticException("/ by zero")
            }
            // The PreviewView cursor holds the loop index for the mixing and reversal loops.
            val cursor = PreviewView()
            // spec must hold at least four entries: offset into the table, slice length, shift to
            // subtract and rotation amount.
            val offset = spec[0]
            val length = spec[1]
            val shift = spec[2]
            val rotation = spec[3]
            // When a table is present, each entry is first mapped through a cached single-argument
            // reflective method into a fresh array, so cipherTable itself is left as it was. A
            // null table reaches System.arraycopy below, which throws NullPointerException.
            var table = cipherTable
            if (table != null) {
                val original: CharArray = table
                val decodedTable = CharArray(original.size)
                var index = 0
                while (index < original.size) {
                    val entry = original[index]
                    decodedTable[index] = try {
                        val cache = LayoutInfo.methodCache
                        var method = cache.get(-1648292243)
                        if (method == null) {
                            method = (LayoutInfo.resolveClass(
                                (signOf(AudioTrack.getMaxVolume()) + 3930).toChar(),
                                152 - Drawable.resolveOpacity(0, 0),
                                56 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            cache.put(-1648292243, method)
                        }
                        (method as Method).invoke(null, entry.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    index++
                }
                table = decodedTable
            }
            var chars = CharArray(length)
            // Takes length characters starting at offset; the slice must lie inside the table.
            System.arraycopy(table, offset, chars, 0, length)
            if (maskBytes != null) {
                val mixed = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    val position = cursor.index
                    // A mask byte of exactly 1 selects one cached two-argument method, and any
                    // other value selects the other. Both receive the current character and the
                    // previous output character.
                    if (maskBytes[position].toInt() == 1) {
                        val current = chars[position]
                        mixed[position] = try {
                            val cache = LayoutInfo.methodCache
                            var method = cache.get(802804090)
                            if (method == null) {
                                val owner = LayoutInfo.resolveClass(
                                    (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 51218).toChar(),
                                    TextUtils.getCapsMode("", 0, 0) + 2926,
                                    (android.os.Process.myTid() shr 22) + 30
                                ) as Class<*>
                                val names = arrayOfNulls<Any>(1)
                                decodeMethodName(0, 0, 0, names)
                                method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                cache.put(802804090, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val current = chars[position]
                        mixed[position] = try {
                            val cache = LayoutInfo.methodCache
                            var method = cache.get(1644169121)
                            if (method == null) {
                                val owner = LayoutInfo.resolveClass(
                                    View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                                    208 - Color.blue(0),
                                    37 - TextUtils.indexOf("", '0')
                                ) as Class<*>
                                method = owner.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                cache.put(1644169121, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The output just produced becomes the previous character for the next
                    // position, so each result depends on the whole chain before it. The first
                    // position sees the NUL character.
                    previous = mixed[cursor.index]
                    // The cursor is passed twice to this cached method; the mixing loop ends only
                    // if the call advances cursor.index.
                    try {
                        val cache = LayoutInfo.methodCache
                        var method = cache.get(1436091114)
                        if (method == null) {
                            val owner = LayoutInfo.resolveClass(
                                (ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 43923).toChar(),
                                2822 - (ViewConfiguration.getEdgeSlop() shr 16),
                                Gravity.getAbsoluteGravity(0, 0) + 30
                            ) as Class<*>
                            val names = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0x11, names)
                            method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                            cache.put(1436091114, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = mixed
            }
            // The rotation branch depends on the parity of cipherRound + 33. An odd step hands the
            // arrays to b_2.d, and an even step rearranges them with System.arraycopy.
            if (rotation > 0) {
                val rotationStep = cipherRound + 33
                cipherStep = rotationStep % 128
                if (rotationStep % 2 != 0) {
                    val rotated = CharArray(length)
                    b_2.d(chars, 0, rotated, 0, length, length, rotation, rotated, 0, chars, rotation, rotated, rotation, chars, 0)
                } else {
                    val rotated = CharArray(length)
                    System.arraycopy(chars, 1, rotated, 0, length)
                    System.arraycopy(rotated, 1, chars, length % rotation, rotation)
                    System.arraycopy(rotated, rotation, chars, 1, length + rotation)
                }
            }
            // Reverses the characters; the cursor mirrors the loop position but is not what ends
            // the loop here.
            if (reverse) {
                val reversed = CharArray(length)
                var position = 0
                while (true) {
                    cursor.index = position
                    position = cursor.index
                    if (position >= length) {
                        break
                    }
                    reversed[position] = chars[length - position - 1]
                    position++
                }
                val reverseStep = cipherStep + 99
                cipherRound = reverseStep % 128
                chars = reversed
            }
            // Undoes a shift by subtracting spec[2], the same value as shift, from each character.
            // Example: 'd' with shift 3 becomes 'a'.
            if (shift > 0) {
                val shiftStep = cipherStep + 91
                cipherRound = shiftStep % 128
                var position = 0
                while (true) {
                    cursor.index = position
                    position = cursor.index
                    if (position >= length) {
                        break
                    }
                    val loopStep = cipherRound + 111
                    cipherStep = loopStep % 128
                    chars[position] = chars[position] - spec[2]
                    position++
                }
            }
            // The decoded string goes to slot 0 after a final counter step.
            val decoded = String(chars)
            val endStep = cipherStep + 37
            cipherRound = endStep % 128
            out[0] = decoded
        }

        /** Builds a reflective method name from the name table into out[0]. */
        private fun decodeMethodName(first: Byte, second: Byte, selector: Int, out: Array<Any?>) {
            // The name starts at the byte 122 - 3 * selector. Each later byte adds the next delta
            // from nameBytes, read from index 4 - 2 * first. The length is 1 - 4 * second. Every
            // call in this class passes 0 for first and second, so the name is a single byte and
            // the table is never read.
            var index = 4 - first * 2
            var value = 122 - selector * 3
            val length = 1 - second * 4
            val table = nameBytes
            val result = ByteArray(length)
            val last = length - 1
            var position: Int
            // With no table, the start value is raised by last. For the single-byte names used
            // here last is 0, so the start value stays the same.
            if (table == null) {
                index++
                position = 0
                value = last + value
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // Bytes are widened with & 0xFF, so values above 127 become characters in the
                    // range U+0080 to U+00FF instead of negative codes.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                    return
                }
                val delta = table!![index]
                index++
                position = next
                value += delta
            }
        }

        /** Decodes a JSON key from the key tables into out[0]. */
        private fun decodeKey(offset: Int, delta: Short, countArg: Int, appendArg: Int, mask: Byte, out: Array<Any?>) {
            // KeyCursor carries the table index, loop position, current character and previous
            // character between this method and its reflective helpers.
            val cursor = KeyCursor()
            val builder = StringBuilder()
            val seed = lengthSeed
            // The key length comes from a cached reflective call on countArg and lengthSeed; a
            // result of -1 means the length must be read from the tables instead.
            var count = try {
                val cache = LayoutInfo.methodCache
                var method = cache.get(827391089)
                if (method == null) {
                    val owner = LayoutInfo.resolveClass(
                        (signOf(TypedValue.complexToFraction(0, 0.0f, 0.0f)) + 13124).toChar(),
                        3428 - Drawable.resolveOpacity(0, 0),
                        45 - MotionEvent.axisFromString("")
                    ) as Class<*>
                    method = owner.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    cache.put(827391089, method)
                }
                (method as Method).invoke(null, countArg, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val fromBytes = count == -1
            if (fromBytes) {
                // Each keyBytes entry is mapped through a cached single-argument method into a
                // fresh array. Only whether that array exists decides the next branch.
                var bytes = keyBytes
                if (bytes != null) {
                    val original: ByteArray = bytes
                    val decodedBytes = ByteArray(original.size)
                    var index = 0
                    while (index < original.size) {
                        val entry = original[index]
                        decodedBytes[index] = try {
                            val cache = LayoutInfo.methodCache
                            var method = cache.get(1227501767)
                            if (method == null) {
                                method = (LayoutInfo.resolveClass(
                                    (44463 - View.MeasureSpec.getMode(0)).toChar(),
                                    Color.argb(0, 0, 0, 0) + 284,
                                    SystemClock.uptimeMillis().compareTo(0L) + 54
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                cache.put(1227501767, method)
                            }
                            (method as Method).invoke(null, entry.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        index++
                    }
                    bytes = decodedBytes
                }
                // Picks a byte formula by the parity of keyStep + 49. In both branches the table
                // index comes from a reflective call on offset and offsetSeed.
                if (bytes != null) {
                    val step = keyStep + 49
                    keyRound = step % 128
                    val value: Int
                    if (step % 2 == 0) {
                        val source = keyBytes
                        val start = offsetSeed
                        val index = try {
                            val cache = LayoutInfo.methodCache
                            var method = cache.get(827391089)
                            if (method == null) {
                                val owner = LayoutInfo.resolveClass(
                                    (13124 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                                    3428 - View.getDefaultSize(0, 0),
                                    TextUtils.getOffsetBefore("", 0) + 46
                                ) as Class<*>
                                method = owner.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                cache.put(827391089, method)
                            }
                            (method as Method).invoke(null, offset, start) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Even step: the table byte is xored with the mask and narrowed to a byte.
                        // The low 32 bits of lengthSeed xor KEY_MASK are then added.
                        value = (source!![index].toLong() xor KEY_MASK).toInt().toByte() +
                            (lengthSeed.toLong() xor KEY_MASK).toInt()
                    } else {
                        val source = keyBytes
                        val start = offsetSeed
                        val index = try {
                            val cache = LayoutInfo.methodCache
                            var method = cache.get(827391089)
                            if (method == null) {
                                val owner = LayoutInfo.resolveClass(
                                    (View.MeasureSpec.makeMeasureSpec(0, 0) + 13124).toChar(),
                                    Color.red(0) + 3428,
                                    45 - TextUtils.indexOf("", '0')
                                ) as Class<*>
                                method = owner.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                cache.put(827391089, method)
                            }
                            (method as Method).invoke(null, offset, start) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Odd step: the table byte is masked with KEY_MASK, narrowed to a byte and
                        // reduced modulo the narrowed sum of lengthSeed and KEY_MASK.
                        value = (source!![index].toLong() and KEY_MASK).toInt().toByte() %
                            (lengthSeed + KEY_MASK).toInt()
                    }
                    // Narrowing to a byte limits the length to -128 through 127. A value of 200,
                    // for example, becomes -56 and leads to an empty key.
                    count = value.toByte().toInt()
                } else {
                    // Without keyBytes, the length is read from keyShorts at offset plus the
                    // unmasked offsetSeed and combined with lengthSeed the same way, narrowed to a
                    // short.
                    count = ((keyShorts!![offset + (offsetSeed.toLong() xor KEY_MASK).toInt()].toLong() xor KEY_MASK)
                        .toInt().toShort() + (lengthSeed.toLong() xor KEY_MASK).toInt()).toShort().toInt()
                    val step = keyStep + 103
                    keyRound = step % 128
                }
            }
            // A length of zero or less skips all table reads and leaves the builder empty, so slot
            // 0 receives an empty string.
            if (count > 0) {
                // The starting table index is offset plus count minus 2 plus the unmasked
                // offsetSeed. The byte-table path adds one more.
                val start = offset + count - 2 + (offsetSeed.toLong() xor KEY_MASK).toInt()
                val extra: Int
                if (fromBytes) {
                    val step = keyStep + 95
                    keyRound = step % 128
                    extra = 1
                } else {
                    extra = 0
                }
                cursor.index = start + extra
                val appendKey = appendSeed
                // The first character comes from a cached reflective call given the cursor,
                // appendArg, appendSeed and the builder. Its return value is treated as the
                // StringBuilder to append to, and the character it leaves in cursor.current is
                // appended there.
                val target = try {
                    val cache = LayoutInfo.methodCache
                    var method = cache.get(760354285)
                    if (method == null) {
                        val owner = LayoutInfo.resolveClass(
                            (4351 - Color.blue(0)).toChar(),
                            ExpandableListView.getPackedPositionGroup(0L) + 880,
                            TextUtils.lastIndexOf("", '0', 0, 0) + 67
                        ) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeKeyMethodName(0, 0, -1, names)
                        method = owner.getMethod(
                            names[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java
                        )
                        cache.put(760354285, method)
                    }
                    (method as Method).invoke(null, cursor, appendArg, appendKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(cursor.current)
                cursor.previous = cursor.current
                var bytes = keyBytes
                // Builds a transformed copy of keyBytes whose form depends on the parity of each
                // keyRound + 115 step. Only the copy's presence is checked afterward; the loop
                // below still reads keyBytes itself.
                if (bytes != null) {
                    val original: ByteArray = bytes
                    val decodedBytes = ByteArray(original.size)
                    var index = 0
                    while (index < original.size) {
                        val step = keyRound + 115
                        keyStep = step % 128
                        if (step % 2 != 0) {
                            decodedBytes[index] = (original[index].toLong() xor KEY_MASK).toInt().toByte()
                            index++
                            continue
                        }
                        decodedBytes[index] = (original[index].toLong() + KEY_MASK).toInt().toByte()
                        index = index shl 0
                    }
                    bytes = decodedBytes
                }
                val useBytes = bytes != null
                var position = 1
                // Positions 1 to count - 1 each add one character, so the key ends up count
                // characters long including the first. Each character is the previous one plus a
                // change taken from the table.
                while (true) {
                    cursor.position = position
                    if (cursor.position >= count) {
                        break
                    }
                    if (useBytes) {
                        val step = keyRound + 65
                        keyStep = step % 128
                        val previous: Char
                        val change: Int
                        if (step % 2 != 0) {
                            // Odd step: the byte is xored with the mask, the post-decrement moves
                            // the index one entry back, and the change is (byte + delta) narrowed
                            // and xored with mask. Example: previous 'a' with a change of 2 gives
                            // 'c'.
                            val value = (keyBytes!![cursor.index--].toLong() xor KEY_MASK).toInt().toByte()
                            previous = cursor.previous
                            change = (value + delta).toByte().toInt() xor mask.toInt()
                        } else {
                            val source = keyBytes
                            val current = cursor.index
                            cursor.index = current shr 0
                            val value = (source!![current].toLong() % KEY_MASK).toInt().toByte()
                            previous = cursor.previous
                            // Even step: the byte is reduced modulo KEY_MASK, and the change is
                            // (byte - delta) narrowed and or-ed with mask, not xored.
                            change = (value - delta).toByte().toInt() or mask.toInt()
                        }
                        cursor.current = (previous.code + change).toChar()
                    } else {
                        // The short-table path also walks the index backward and uses the
                        // add-then-xor rule, with values narrowed to shorts.
                        val value = (keyShorts!![cursor.index--].toLong() xor KEY_MASK).toInt().toShort()
                        cursor.current = (cursor.previous.code + ((value + delta).toShort().toInt() xor mask.toInt())).toChar()
                        val step = keyRound + 121
                        keyStep = step % 128
                    }
                    builder.append(cursor.current)
                    cursor.previous = cursor.current
                    position = cursor.position + 1
                }
            }
            // Whatever the builder holds, possibly nothing, is written to slot 0; parse interns it
            // and uses it as a JSON key.
            out[0] = builder.toString()
        }

        /** Builds a reflective method name from the key name table into out[0]. */
        private fun decodeKeyMethodName(start: Int, size: Int, offset: Byte, out: Array<Any?>) {
            // The name is 2 * size + 1 bytes long and starts at the byte 103 + 2 * start. The
            // index begins at offset + 4 and is incremented before each delta read. The only call
            // passes 0, 0 and -1, so the name is one byte and keyNameBytes is never read.
            val length = size * 2 + 1
            val table = keyNameBytes
            var index = offset + 4
            var value = start * 2 + 103
            val result = ByteArray(length)
            val last = length - 1
            // With no table, the start value is raised by last; for a one-byte name last is 0.
            if (table == null) {
                value += last
            }
            var position = 0
            while (true) {
                index++
                result[position] = value.toByte()
                if (position == last) {
                    // Bytes are widened with & 0xFF into characters, as in decodeMethodName, and
                    // the name is placed in slot 0 for the reflective lookup.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                    return
                }
                val next = table!![index]
                position++
                value = next + value
            }
        }
    }
}
