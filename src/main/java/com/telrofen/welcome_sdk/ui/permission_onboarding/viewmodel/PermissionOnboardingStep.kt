/*
 * Models the permission onboarding flow as a sealed set of four singleton steps, so a when over
 * PermissionOnboardingStep can cover every case. Each step's init block derives a private
 * guardState from a private guardSeed once, when the object is first used.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.viewmodel

/**
 * Steps of the permission onboarding flow.
 */
sealed class PermissionOnboardingStep {

    object Intro : PermissionOnboardingStep() {
        private var guardSeed = 1
        private var guardState = 0

        init {
            // With seed 1, guardState becomes 118.
            guardState = (guardSeed + 117) % 128
        }
    }

    object Rationale : PermissionOnboardingStep() {
        private var guardSeed = 1
        private var guardState = 0

        init {
            guardState = (guardSeed + 1) % 128
        }
    }

    object AskForRealPermission : PermissionOnboardingStep() {
        private var guardSeed = 0
        private var guardState = 1

        init {
            // Obfuscation counter check; it does not fail for the start values.
            val next = guardSeed + 43
            guardState = next % 128
            // With seed 0, next is 43, which is odd, so no exception is thrown and guardState
            // becomes 43.
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object OpenSettingsFallback : PermissionOnboardingStep() {
        private var guardSeed = 1
        private var guardState = 0

        init {
            guardState = (guardSeed + 103) % 128
        }
    }
}
