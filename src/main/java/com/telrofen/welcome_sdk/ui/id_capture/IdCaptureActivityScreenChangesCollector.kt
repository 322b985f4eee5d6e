/*
 * Suspending function object that runs the activity's screen-name stream through
 * ScreenNameFilterFlow and collects it with ScreenChangeCollector.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.ScreenName
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** Collects the screen changes of [activity] while it is started (IdCaptureActivity.kt line 90). */
internal class IdCaptureActivityScreenChangesCollector(
    private val activity: IdCaptureActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A new holder is made on each invocation, so the remembered screen starts as null
        // whenever collection restarts.
        val currentScreen = Ref.ObjectRef<ScreenName>()
        // collect suspends here until the flow completes or the calling coroutine is cancelled.
        ScreenNameFilterFlow(activity.screenNameHolder.screenName, activity)
            .collect(ScreenChangeCollector(currentScreen, activity))
    }
}
