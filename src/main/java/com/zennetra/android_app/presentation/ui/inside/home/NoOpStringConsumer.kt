/*
 * A String callback whose invoke does nothing with its argument.
 */
package com.zennetra.android_app.presentation.ui.inside.home

object NoOpStringConsumer : Function1<String, Unit> {
    override fun invoke(data: String) {
        // No operation.
    }
}
