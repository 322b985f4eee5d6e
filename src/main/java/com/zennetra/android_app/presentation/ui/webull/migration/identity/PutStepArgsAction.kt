/*
 * Intent initializer that stores the given step number under the "step_args" extra.
 */
package com.zennetra.android_app.presentation.ui.webull.migration.identity

import android.content.Intent

class PutStepArgsAction(
    val stepArgs: Int
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        val stepArgs = stepArgs

                intent.putExtra("step_args", stepArgs)
    }
}
