/*
 * Collects UI events pushed through dispatch into one subject and exposes the fragment results
 * among them, passed through a gate driven by the lifecycle observer's events.
 */
package com.telrofen.welcome_sdk.commons.ui.events

import androidx.lifecycle.Lifecycle
import io.reactivex.subjects.PublishSubject
import com.telrofen.welcome_sdk.commons.FragmentResult
import com.telrofen.welcome_sdk.commons.RxLifecycleObserver
import com.telrofen.welcome_sdk.commons.operators.ObservableTransformers
import io.reactivex.Observable
class UiEventsBus(private val lifecycleObserver: RxLifecycleObserver) {

    /**
     * A PublishSubject only delivers to current subscribers, so events dispatched before anyone
     * subscribes are dropped.
     */
    private val uiEvents = PublishSubject.create<UiEvent>()

    // UI events gated by whether the observed lifecycle is currently resumed
    private val safeUiEvents: Observable<out UiEvent>
        get() {
            // The getter builds a new chain on each access; hide() keeps callers from casting it
            // back to the subject.
            val power = uiEvents.hide()
            val lifecycleEvents = lifecycleObserver.lifecycleEvents
            return power.compose(ObservableTransformers.gatedBy(
                    lifecycleEvents.map { event -> event == Lifecycle.Event.ON_RESUME }
            ))
        }

    fun dispatch(event: UiEvent) {
        val firstHint = event
        uiEvents.onNext(firstHint)
    }

    fun fragmentResults(): Observable<FragmentResult> {
        // ofType keeps only FragmentResult instances and casts them.
        return safeUiEvents.ofType(FragmentResult::class.java)
    }

    companion object {
        /** The mapper body of SwitchFunction: runs the stored function on the value. */
        @JvmStatic
        fun applyFunction(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)
    }
}
