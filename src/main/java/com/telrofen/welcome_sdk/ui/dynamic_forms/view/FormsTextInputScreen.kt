/*
 * Renders one text question of a dynamic form and routes the user's edits and button taps to
 * FormsTextInputViewModel. All displayed values come from the view model's state flow, and the
 * field always shows state.answer, so typed text appears only after the view model publishes it
 * back in state. Navigation is driven by state too: when actionEvent becomes NAVIGATE, the caller
 * receives the current state.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeLegacyTheme
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.ActionEvent
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsTextInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.TextInputType
import com.telrofen.welcome_sdk.ui.dynamic_forms.view.components.BottomButtonContainer
import com.telrofen.welcome_sdk.ui.dynamic_forms.view.components.IncodeTextField
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsTextInputViewModel
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.PreviewData

/**
 * Screen for collecting text input from the user during a form flow.
 *
 * Displays the question [Text] and a subtitle above an [IncodeTextField] for user input,
 * an error message when the answer is not valid, and a bottom button to advance to the next step.
 *
 * @param viewModel ViewModel holding the UI state and business logic.
 * @param isShowMatchScoreDebugEnabled Passed through to the bottom button.
 * @param isFormPreview Passed through to the bottom button.
 * @param onNavigateToNextForm Callback invoked with the latest [FormsTextInputUiState] when a
 *   navigation action is dispatched.
 */
@Composable
internal fun FormsTextInputScreen(
    viewModel: FormsTextInputViewModel,
    isShowMatchScoreDebugEnabled: Boolean,
    isFormPreview: Boolean,
    onNavigateToNextForm: (FormsTextInputUiState) -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED, so state updates emitted in the
    // background are picked up on return.
    val state by viewModel.state.collectAsStateWithLifecycle()

    Column(modifier = Modifier.fillMaxWidth().fillMaxHeight().padding(horizontal = 16.dp)) {
        Text(
            state.questionText,
            style = IncodeLegacyTheme.Typography.title,
        )

        Spacer(modifier = Modifier.height(8.dp))
        Text(
            stringResource(R.string.onboard_sdk_document_dynamic_forms_input_text_subtitle),
            style = IncodeLegacyTheme.Typography.body.copy(color = IncodeLegacyTheme.Color.subtitle),
        )

        Spacer(modifier = Modifier.height(8.dp))
        // Keyboard matching the kind of answer expected
        val keyboardType = when (state.textInputType) {
            TextInputType.TEXT, TextInputType.LONG_TEXT, TextInputType.TAX_ID -> KeyboardType.Text
            TextInputType.NUMBER -> KeyboardType.Number
            TextInputType.EMAIL -> KeyboardType.Email
        }
        // Long answers get a fixed 120dp multi-line field with the shared hint, while every other
        // type uses the single-field branch below.
        if (state.textInputType == TextInputType.LONG_TEXT) {
            IncodeTextField(
                state.answer,
                { viewModel.onTextChanged(it) },
                modifier = Modifier.height(120.dp),
                singleLine = false,
                keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
                placeholder = FormsTextInputHintLambda,
            )
        } else {
            IncodeTextField(
                state.answer,
                { viewModel.onTextChanged(it) },
                keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
                placeholder = {
                    if (state.textInputType == TextInputType.TAX_ID) {
                        // Only TAX_ID shows a hint; for TEXT, NUMBER and EMAIL the placeholder
                        // lambda emits nothing, so the field starts blank.
                        Text(
                            stringResource(R.string.onboard_sdk_document_dynamic_forms_input_cpf_hint),
                            style = IncodeLegacyTheme.Typography.hint.copy(color = IncodeLegacyTheme.Color.hint),
                        )
                    }
                },
            )
        }

        AnimatedVisibility(visible = state.showErrorMessage) {
            Spacer(modifier = Modifier.height(8.dp))
            // Only TAX_ID and EMAIL have a message; for example, NUMBER with showErrorMessage true
            // animates in the spacer and an empty Text, showing gap but no words.
            val errorMessage = when (state.textInputType) {
                TextInputType.TAX_ID -> stringResource(R.string.onboard_sdk_ekyc_tax_id_format_not_valid_message_us)
                TextInputType.EMAIL -> stringResource(R.string.onboard_sdk_ekyc_email_format_not_valid_message)
                else -> ""
            }
            Text(
                errorMessage,
                style = IncodeLegacyTheme.Typography.body.copy(color = IncodeLegacyTheme.Color.error),
            )
        }

        // Inside a column that fills the height, this weighted spacer absorbs all leftover space,
        // pinning the button container to the bottom.
        Spacer(modifier = Modifier.weight(1f))
        // Button enablement tracks state.hasAnswer(), so it updates on each state emission; a tap
        // only notifies the view model, and navigation waits for the resulting actionEvent.
        BottomButtonContainer(
            isLastStep = isShowMatchScoreDebugEnabled,
            isLoading = isFormPreview,
            buttonEnabled = state.hasAnswer(),
            onButtonClick = { viewModel.onButtonClicked() },
        )
    }

    // Keyed on actionEvent, the effect reruns only when that value changes, so ordinary
    // recompositions while it stays NAVIGATE do not call the callback again.
    LaunchedEffect(state.actionEvent) {
        if (state.actionEvent == ActionEvent.NAVIGATE) {
            onNavigateToNextForm(state)
        }
    }
}

/**
 * Preview builds the screen from PreviewData's view model with both flags false.
 */
@Preview
@Composable
private fun Preview_FormTextInputScreen_InputText() {
    FormsTextInputScreen(
        viewModel = PreviewData.getFormsTextInputViewModel(),
        isShowMatchScoreDebugEnabled = false,
        isFormPreview = false,
        onNavigateToNextForm = FormTextInputPreviewInput,
    )
}
