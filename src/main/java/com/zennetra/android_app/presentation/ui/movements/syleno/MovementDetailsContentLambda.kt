/*
 * Composable entry that renders the owning fragment's movement detail and dismisses that fragment
 * when the detail's callback fires.
 */
package com.zennetra.android_app.presentation.ui.movements.syleno

import androidx.compose.runtime.Composable
import movement.detail.showMovementDetail

internal class MovementDetailsContentLambda(private val fragment: MovementDetailsSylenoFragment) {

    @Composable
    operator fun invoke() {
        showMovementDetail(fragment.movement) { fragment.dismiss() }
    }
}
