/*
 * Puts the step number and the two flags given at construction into an Intent as extras under
 * fixed string keys, so the receiving screen must read those exact keys.
 */
package com.zennetra.android_app.presentation.ui.identity

import android.content.Intent

class StepIntentInitializer(
    private val step: Int,
    private val isCacao: Boolean,
    private val isIneAllowedAsPoa: Boolean
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("step_args", this.step)
        intent.putExtra("is_cacao_args", this.isCacao)
        intent.putExtra("is_ine_allowed_as_poa_args", this.isIneAllowedAsPoa)
    }
}
