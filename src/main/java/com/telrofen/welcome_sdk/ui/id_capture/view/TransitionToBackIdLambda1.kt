/*
 * Recomposes TransitionToBackId, which takes only a composer and flags, using the flags saved from
 * its first call.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import com.telrofen.welcome_sdk.commons.ComposeChangedFlags
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

/*
 * Recomposes TransitionToBackId.
 */
internal class TransitionToBackIdLambda1(
    private val parentChanged: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ): Unit {
        // Ignores changed and passes parentChanged with its lowest bit set, so 4 becomes 5.
        TransitionToBackId(composer, ComposeChangedFlags.updateChangedFlags(parentChanged or 1))
        return Unit
    }
}
