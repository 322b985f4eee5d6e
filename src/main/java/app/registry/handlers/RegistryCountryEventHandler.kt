/*
 * Reacts to a one-shot UiState event for the country screen by showing errors or by requesting the
 * CURP.
 */
package app.registry.handlers

import androidx.core.view.isVisible
import com.zennetra.android_app.presentation.ui.registry.RegistryCountryFragment
import com.zennetra.android_app.presentation.ui.registry.states
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.Event
import com.zennetra.android_app.utils.UiState2 as UiState
import com.zennetra.android_app.utils.showAcceptDialog

class RegistryCountryEventHandler(val fragment: RegistryCountryFragment) : Function1<Any, Unit> {
    override fun invoke(event: Any) {
        // A null consumed value ends the call with no action.
        val clientValue = (event as Event<UiState>).consume() ?: return
        // Error shows the message in an error dialog; Empty fetches the CURP only while the states
        // view is visible; every other state is ignored.
        if (clientValue is UiState.Error) fragment.showAcceptDialog(clientValue.message, SimpleAlertDialog.AlertType.ERROR)
        else if (clientValue is UiState.Empty && fragment.binding.states.isVisible.let { it }) fragment.viewModel.getCurpCoroutine()
    }
}
