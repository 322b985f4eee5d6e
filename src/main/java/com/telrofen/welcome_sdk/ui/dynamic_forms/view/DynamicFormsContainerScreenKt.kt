/*
 * Shows the current question of a dynamic form under a close button, based on the container state
 * that DynamicFormsViewModel exposes. Each new state is collected, and the runtime type of its
 * questionUiState picks one of five question screens. Each screen gets its own Koin-provided view
 * model plus the container's isLast and isLoading flags. Button presses on every screen go back to
 * the container model's onButtonClicked. The close button forwards to handler.moduleQuitAttempt.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsContainerUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsDateInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsPhoneInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsScreenUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsTextInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsYesNoUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.DynamicFormsViewModel
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsCountrySelectorViewModel
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsDateInputViewModel
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsPhoneInputViewModel
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsTextInputViewModel
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsYesNoViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
internal fun DynamicFormsContainerScreen(
    model: DynamicFormsViewModel,
    handler: ActivityActionsHandler
) {
    // Collection pauses while the lifecycle is below STARTED, which is the library default. Each
    // emitted FormsContainerUiState recomposes the whole column.
    val container: FormsContainerUiState by model.state.collectAsStateWithLifecycle()
    // The status bar, navigation bar and keyboard insets are padded so that neither the close
    // button nor the question controls sit under system UI or the soft keyboard.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .statusBarsPadding()
            .navigationBarsPadding()
            .imePadding()
    ) {
        // The handler's moduleQuitAttempt is passed as the click lambda itself, so it is read when
        // composition runs, not when the button is tapped.
        IconButton(
            onClick = handler.moduleQuitAttempt,
            modifier = Modifier
                .align(Alignment.End)
                .padding(end = 8.dp),
        ) {
            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
        }
        // Each question gets its own view model, keyed by the question id and created with the question state.
        when (val ui = container.questionUiState) {
            is FormsTextInputUiState -> {
                run {
                    // The factory lambda with parametersOf(ui) runs only when the view model store
                    // has no entry for this key. A later state with the same id reuses the
                    // existing view model and does not push the new ui into it. For example,
                    // showing question "a", then "b", then "a" again creates two view models, and
                    // the second visit to "a" gets back the first one with its state.
                    val questionViewModel = koinViewModel<FormsTextInputViewModel>(key = ui.id) { parametersOf(ui) }
                    FormsTextInputScreen(
                        questionViewModel,
                        container.isLast,
                        container.isLoading,
                        model::onButtonClicked,
                    )
                }
            }
            is FormsPhoneInputUiState -> {
                run {
                    // Phone questions follow the same keyed pattern, so a phone question and a
                    // text question with the same id would share one store key.
                    val questionViewModel = koinViewModel<FormsPhoneInputViewModel>(key = ui.id) { parametersOf(ui) }
                    FormsPhoneInputScreen(
                        questionViewModel,
                        container.isLast,
                        container.isLoading,
                        model::onButtonClicked,
                    )
                }
            }
            is FormsCountrySelectorUiState -> {
                run {
                    // Country selector questions get their view model the same way, keyed by
                    // question id.
                    val questionViewModel = koinViewModel<FormsCountrySelectorViewModel>(key = ui.id) { parametersOf(ui) }
                    FormsCountrySelectorScreen(
                        questionViewModel,
                        container.isLast,
                        container.isLoading,
                        model::onButtonClicked,
                    )
                }
            }
            is FormsYesNoUiState -> {
                run {
                    // Yes/no questions follow the same pattern, and their answer is submitted
                    // through the container model's onButtonClicked.
                    val questionViewModel = koinViewModel<FormsYesNoViewModel>(key = ui.id) { parametersOf(ui) }
                    FormsYesNoScreen(
                        questionViewModel,
                        container.isLast,
                        container.isLoading,
                        model::onButtonClicked,
                    )
                }
            }
            is FormsDateInputUiState -> {
                run {
                    // Date questions are the last matched type. Any other questionUiState,
                    // including null, falls into the empty else branch, so only the close button
                    // is shown.
                    val questionViewModel = koinViewModel<FormsDateInputViewModel>(key = ui.id) { parametersOf(ui) }
                    FormsDateInputScreen(
                        questionViewModel,
                        container.isLast,
                        container.isLoading,
                        model::onButtonClicked,
                    )
                }
            }
            else -> {
            }
        }
    }
}
