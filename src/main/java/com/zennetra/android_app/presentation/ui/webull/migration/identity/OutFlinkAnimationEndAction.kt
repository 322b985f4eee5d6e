package com.zennetra.android_app.presentation.ui.webull.migration.identity

/**
 * End of the fade-in of [MigrationOutFlinkFragment]: the screen stays shown a moment and then
 * closes ([ScheduleDelayedAction] does both).
 */
class OutFlinkAnimationEndAction(private val fragment: MigrationOutFlinkFragment) : () -> Unit {
    override fun invoke() = ScheduleDelayedAction(fragment).invoke()
}
