package com.telrofen.welcome_sdk.ui.dynamic_forms.state

/**
 * State of the Dynamic Forms container: the question on screen, whether it is the last one and
 * whether its answer is being sent.
 */
data class FormsContainerUiState(
    val questionUiState: FormsScreenUiState<*>,
    val isLast: Boolean,
    val isRequestingData: Boolean = false,
) {
    val isLoading: Boolean get() = isRequestingData
}
