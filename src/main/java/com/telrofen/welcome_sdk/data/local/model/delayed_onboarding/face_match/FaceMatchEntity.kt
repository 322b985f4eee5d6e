package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match

import com.telrofen.welcome_sdk.modules.FaceMatch

/**
 * The stored face-match step of a delayed onboarding: the match type to run, whether the step was
 * completed on the device (first flag) and the sync flag (second flag) the synchronizer reads.
 */
class FaceMatchEntity(
    val id: Long,
    val matchType: FaceMatch.MatchType?,
    private var completed: Boolean,
    private val syncFlag: Boolean
) {

    /** A new, empty entry: no match type yet, nothing completed. */
    constructor() : this(0L, null, false, false)

    /** The match type the synchronizer hands to processFace. */
    val scanRefId: FaceMatch.MatchType?
        get() = matchType

    /** The second flag, as the synchronizer reads it. */
    val shouldSync: Boolean
        get() = syncFlag

    fun isFirstFlagSet(): Boolean = completed

    /** Marks the face-match step as completed; the caller stores the entity again. */
    fun markCompleted() {
        completed = true
    }

    companion object {
        /**
         * The entry once its face-match result is stored: the same step, now marked synced (the
         * second flag, read by FaceMatchSynchronizer as isSynced).
         */
        @JvmStatic
        fun withResult(entity: FaceMatchEntity): FaceMatchEntity =
            FaceMatchEntity(entity.id, entity.matchType, entity.isFirstFlagSet(), true)

        /** Selector of [isSecondFlagSet] whose member is the second flag. */
        private const val SECOND_FLAG = 1

        /** Member chosen by [first] + [second]; args[0] is the entity. */
        @JvmStatic
        fun isSecondFlagSet(args: Array<Any?>, first: Int, second: Int, identity: Int): Any? {
            val entity = args[0] as FaceMatchEntity
            return when (first + second) {
                SECOND_FLAG -> entity.syncFlag
                else -> throw IllegalArgumentException("Unknown member " + (first + second))
            }
        }
    }
}
