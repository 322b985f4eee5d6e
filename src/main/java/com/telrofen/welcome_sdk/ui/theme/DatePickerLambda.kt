package com.telrofen.welcome_sdk.ui.theme

import b7.b_2
import c0.i1_2
import com.telrofen.welcome_sdk.R
import kotlin.jvm.internal.Lambda
import p0.z5_2
import r0.j_2

/** Composable content showing the cancel label of the date picker dialog. */
internal object DatePickerLambda : Lambda<Unit>(3), (i1_2, j_2, Int) -> Unit {
    override fun invoke(p1: i1_2, p2: j_2, p3: Int) {
        if ((p3 and 0x51) == 16 && p2.i()) {
            p2.D()
        } else {
            z5_2.b(
                b_2.X(R.string.onboard_sdk_btn_cancel, p2),
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                p2,
                0,
                0,
                131070
            )
        }
    }
}
