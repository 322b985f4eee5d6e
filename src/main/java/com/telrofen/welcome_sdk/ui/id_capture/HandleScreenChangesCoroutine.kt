package com.telrofen.welcome_sdk.ui.id_capture

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.CoroutineScope

internal class HandleScreenChangesCoroutine(private val activity: IdCaptureActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val lifecycle = activity.lifecycle
        // Handles screen changes only while the activity is at least started
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, IdCaptureActivityScreenChangesCollector(activity))
    }
}
