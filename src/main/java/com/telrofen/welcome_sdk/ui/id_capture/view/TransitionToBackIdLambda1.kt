package com.telrofen.welcome_sdk.ui.id_capture.view

import com.google.android.gms.internal.measurement.x2_2
import iq.Unit
import kotlin.jvm.internal.Lambda
import r0.j_2
import vq.Function2

/*
 * Recomposes TransitionToBackId.
 */
internal class TransitionToBackIdLambda1(
    private val parentChanged: Int,
) : Lambda<Unit>(2), Function2<j_2?, Int, Unit> {
    override fun invoke(
        composer: j_2?,
        changed: Int,
    ): Unit {
        // The changed argument is unused; parentChanged is passed with its lowest bit set, e.g. 0
        // becomes 1.
        TransitionToBackId(composer, x2_2.n(parentChanged or 1))
        return Unit
    }
}
