package com.telrofen.welcome_sdk.commons.ui.events

import androidx.lifecycle.Lifecycle
import ap.b_2
import com.telrofen.welcome_sdk.commons.FragmentResult
import com.telrofen.welcome_sdk.commons.RxLifecycleObserver
import com.telrofen.welcome_sdk.commons.operators.ObservableTransformers
import do_.n_2

class UiEventsBus(private val lifecycleObserver: RxLifecycleObserver) {

    private val uiEvents = b_2<UiEvent>()

    // UI events gated by whether the observed lifecycle is currently resumed
    private val safeUiEvents: n_2<out UiEvent>
        get() {
            // Rebuilt on every read of this property, so each caller gets its own gated chain.
            val power = uiEvents.hide()
            val lifecycleEvents = lifecycleObserver.lifecycleEvents
            // Only ON_RESUME maps to true; every other lifecycle event maps to false.
            return power.compose(ObservableTransformers.gatedBy(
                    lifecycleEvents.map { event -> event == Lifecycle.Event.ON_RESUME }
            ))
        }

    fun dispatch(event: UiEvent) {
        val firstHint = event
        uiEvents.onNext(firstHint)
    }

    fun fragmentResults(): n_2<FragmentResult> {
        // Filters to FragmentResult events.
        return safeUiEvents.ofType(FragmentResult::class.java)
    }
}
