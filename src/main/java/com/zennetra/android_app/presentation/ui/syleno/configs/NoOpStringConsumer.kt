/*
 * Accepts any string and does nothing, for callers that need a String callback.
 */
package com.zennetra.android_app.presentation.ui.syleno.configs

object NoOpStringConsumer : Function1<String, Unit> {

    override fun invoke(value: String) {
    }
}
