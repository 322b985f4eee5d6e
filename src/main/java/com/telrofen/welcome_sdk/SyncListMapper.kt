/*
 * Turns the stored delayed-onboarding list into a Single that syncs each entity in list order
 * through SyncEntityMapper. A failure stops the remaining entities. It becomes a completion only
 * when SyncErrorLogger returns true; otherwise the error reaches the Single. After completion, the
 * sync state is finished and the result comes from syncCount with the original list size.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity

/**
 * Mapper for list of delayed onboarding entities to sync operation.
 */
internal class SyncListMapper(
    private val handler: SyncDelayedOnboardingHandler,
) : Function1<List<DelayedOnboardingEntity>, io.reactivex.SingleSource<out kotlin.Pair<Int, Int>>> {
    override fun invoke(p1: List<DelayedOnboardingEntity>): io.reactivex.SingleSource<out kotlin.Pair<Int, Int>> {
        return p1.buildSync()
    }

    /**
     * Builds a sync operation for the list of entities.
     */
    private fun List<DelayedOnboardingEntity>.buildSync(): io.reactivex.SingleSource<out kotlin.Pair<Int, Int>> {
        // Taken before any entity is processed, so the error predicate compares the starting size
        // against the stored size read at failure time.
        val count = count()
        val function = SyncEntityMapper(handler)
        return io.reactivex.Observable
                .fromIterable(this)
                .concatMapCompletable { function.invoke(it) as io.reactivex.CompletableSource }
            .onErrorComplete(PredicateAdapter(0, SyncErrorLogger(count, handler)))
            .andThen(SyncDelayedOnboardingHandler.syncState(handler).finish())
            .andThen(SyncDelayedOnboardingHandler.syncCount(handler, count))
    }

    companion object {
        /**
         * Evaluates [function] on [value] as a boolean predicate.
         */
        @JvmStatic
        fun evaluatePredicate(function: Function1<Any?, *>, value: Any?): Boolean {
            // Throws if the function returns anything other than a Boolean.
            return function.invoke(value) as Boolean
        }
    }
}
