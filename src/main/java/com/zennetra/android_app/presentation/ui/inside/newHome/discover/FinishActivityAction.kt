/*
 * Closes the given DiscoverTopActivity when invoked, serving as its error alert callback.
 */
package com.zennetra.android_app.presentation.ui.inside.newHome.discover

class FinishActivityAction(private val activity: DiscoverTopActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }

}
