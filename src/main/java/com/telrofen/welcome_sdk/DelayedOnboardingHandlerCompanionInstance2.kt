/*
 * Supplies a new DelayedOnboardingHandler through the shared INSTANCE function object. invoke and
 * createHandler each add a constant to a companion counter and use the parity of the sum to choose
 * whether the handler is returned. branchState is written only in init, where it becomes (1 + 71)
 * % 128 = 72, so each sum (91, then 89) is odd and every call returns the handler.
 */
package com.telrofen.welcome_sdk

import kotlin.jvm.internal.Lambda

/** Lazily supplies a fresh [DelayedOnboardingHandler]. */
internal class DelayedOnboardingHandlerCompanionInstance2 : Lambda<DelayedOnboardingHandler>(0), Function0<DelayedOnboardingHandler> {

    override fun invoke(): DelayedOnboardingHandler {
        // With branchState at 72 the sum is 91, which is odd, so the selector is 62 and
        // createHandler's result is returned; the result is stored only in branchCounter, which
        // neither check reads.
        val next = branchState + 19
        branchCounter = next % 128
        if ((if (next % 2 == 0) 88 else 62) != 88) {
            return createHandler()
        }
        createHandler()
        throw NullPointerException()
    }

    companion object {
        private var branchCounter = 1

        @JvmField
        val INSTANCE = DelayedOnboardingHandlerCompanionInstance2()

        private var branchState = 0

        init {
            val next = branchCounter + 71
            branchState = next % 128
            val parity = next % 2
        }

        /**
         * The handler is built before the check, and the check uses branchState + 17 = 89, which
         * is odd, so the selector is 8 and the handler is returned.
         */
        private fun createHandler(): DelayedOnboardingHandler {
            val handler = DelayedOnboardingHandler()
            val next = branchState + 17
            branchCounter = next % 128
            if ((if (next % 2 == 0) 35 else 8) != 35) {
                return handler
            }
            throw NullPointerException()
        }
    }
}
