/*
 * Provides a singleton one-argument lambda that turns a Pair of two Longs into a
 * DelayedOnboardingEntity. The pair's first and second values go into the entity together with 0L,
 * two false flags and null, while the companion counters tick and index are stepped modulo 128 on
 * each call.
 */
package com.telrofen.welcome_sdk.data.local.repository

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity

import kotlin.Pair

import kotlin.jvm.internal.Lambda

import kotlin.jvm.functions.Function1

internal class DelayedOnboardingRepositorySetDelayedOnboarding2 :
    Lambda<DelayedOnboardingEntity>(1), Function1<Pair<Long, Long>, DelayedOnboardingEntity> {
    companion object {
        private var tick: Int = 0
        private var index: Int = 1

        @JvmField
        val INSTANCE: DelayedOnboardingRepositorySetDelayedOnboarding2

        /**
         * tick starts at 0, so step is 31, index becomes 31 and the odd step skips the throw.
         */
        init {
            INSTANCE = DelayedOnboardingRepositorySetDelayedOnboarding2()
            val step = tick + 31
            index = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        private fun createEntity(pair: Pair<Long, Long>): DelayedOnboardingEntity {
            val a: Long = pair.first
            val b: Long = pair.second
            val longValue = a
            val longValue1 = b
            val entity = DelayedOnboardingEntity(0L, longValue, longValue1, false, false, null)
            tick = (index + 65) % 128
            return entity
        }
    }

    /**
     * On the first call index becomes 33 and createEntity sets tick to 98; step is then 146, which
     * is even, so the entity is returned.
     */
    override fun invoke(p1: Pair<Long, Long>): DelayedOnboardingEntity {
        var tmpPair = p1
        index = (tick + 33) % 128
        var result = createEntity(tmpPair)
        val step = index + 113
        tick = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }
}
