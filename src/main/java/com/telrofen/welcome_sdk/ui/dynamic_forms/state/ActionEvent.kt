package com.telrofen.welcome_sdk.ui.dynamic_forms.state

/**
 * One-shot event a question view model raises for its screen. [Done] is set once the answer has
 * been accepted; the screens wait for it as [SHOW] or [NAVIGATE] and then move on.
 */
sealed class ActionEvent {
    object Done : ActionEvent()

    companion object {
        val SHOW: ActionEvent get() = Done
        val NAVIGATE: ActionEvent get() = Done
    }
}
