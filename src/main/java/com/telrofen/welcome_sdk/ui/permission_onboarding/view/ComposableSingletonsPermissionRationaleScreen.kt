package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import c0.i1_2
import iq.b0_2
import r0.j_2
import vq.p_2
import z0.a_2

/**
 * Composable lambdas of the permission rationale screen.
 */
object `ComposableSingletons$PermissionRationaleScreenKt` {
    private var guardSeed = 0
    private var guardState = 1

    internal val lambda_1: p_2<i1_2, j_2, Int, b0_2> = a_2(1936778023, PermissionRationaleScreenLambda, false)
        get() {
            val next = guardSeed + 105
            guardState = next % 128
            if (next % 2 != 0) {
                return field
            }
            throw NullPointerException()
        }

    init {
        // Obfuscation counter check; it does not fail for the start values.
        val next = guardSeed + 57
        guardState = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }
}
