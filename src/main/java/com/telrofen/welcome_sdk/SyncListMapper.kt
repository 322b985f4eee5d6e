package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity

/**
 * Mapper for list of delayed onboarding entities to sync operation.
 */
internal class SyncListMapper(
    private val handler: SyncDelayedOnboardingHandler,
) : vq.Function1<List<DelayedOnboardingEntity>, do_.a0_2<out iq.l_2<Int, Int>>> {
    override fun invoke(p1: List<DelayedOnboardingEntity>): do_.a0_2<out iq.l_2<Int, Int>> {
        return p1.buildSync()
    }

    /**
     * Builds a sync operation for the list of entities.
     */
    private fun List<DelayedOnboardingEntity>.buildSync(): do_.a0_2<out iq.l_2<Int, Int>> {
        val count = count()
        val function = SyncEntityMapper(handler)
        return mo.o_2(
            do_.n_2
                .fromIterable(this)
                .concatMapCompletable { function.invoke(it) as do_.f_2 },
            PredicateAdapter(0, SyncErrorLogger(count, handler)),
        )
            .c(SyncDelayedOnboardingHandler.syncState(handler).finish())
            .e(SyncDelayedOnboardingHandler.syncCount(handler, count))
    }

    companion object {
        /**
         * Evaluates [function] on [value] as a boolean predicate.
         */
        @JvmStatic
        fun evaluatePredicate(function: vq.Function1<Any?, *>, value: Any?): Boolean {
            return function.invoke(value) as Boolean
        }
    }
}
