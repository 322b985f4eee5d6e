package com.telrofen.welcome_sdk.ui.theme

import c0.i1_2
import r0.j_2
import z0.a_2

object `ComposableSingletons$IncodeDialogDatePickerKt` {
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: (i1_2, j_2, Int) -> Unit =
        a_2(1312134371, DatePickerLambda, false) as (i1_2, j_2, Int) -> Unit
}
