package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.ScreenName
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow decorator that passes screen names downstream only while the activity's
 * current screen name is not [ScreenName.UNUSED].
 */
class ScreenNameFilterFlow(
    private val source: Flow<ScreenName>,
    private val activity: IdCaptureActivity
) : Flow<ScreenName> {

    override suspend fun collect(collector: FlowCollector<ScreenName>) {
        source.collect(Collector(collector, activity))
    }

    private class Collector<T>(
        private val downstream: FlowCollector<T>,
        private val activity: IdCaptureActivity
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            if (activity.screenName != ScreenName.UNUSED) {
                downstream.emit(value)
            }
        }
    }
}
