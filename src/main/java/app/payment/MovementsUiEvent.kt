/*
 * Three singleton events for a movements screen: loading, success, error.
 */
package app.payment

sealed class MovementsUiEvent {
    object LoadingEvent : MovementsUiEvent()
    object SuccessEvent : MovementsUiEvent()
    object ErrorEvent : MovementsUiEvent()
}
