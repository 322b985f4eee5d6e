/*
 * Shows a yes/no question screen driven by a view model's state flow. The screen collects that
 * state, shows the question and a subtitle, and offers two radio options whose clicks call
 * onAnswerSelected with true or false. Which option is checked comes only from the answer held in
 * the collected state. The bottom button gets whether an answer exists, and its action hands the
 * current state to goNextStep.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.extensions.isFalse
import com.telrofen.welcome_sdk.commons.extensions.isTrue
import com.telrofen.welcome_sdk.commons.theme.IncodeLegacyTheme
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsYesNoUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.view.components.BottomButtonContainer
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsYesNoViewModel
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.PreviewData

@Composable
fun FormsYesNoScreen(
    formsYesNoViewModel: FormsYesNoViewModel,
    isTiming: Boolean,
    bottomButtonVisible: Boolean,
    goNextStep: (FormsYesNoUiState) -> Unit
) {
    // collectAsState recomposes the screen on each emission of the state flow, so a selection
    // appears once the view model publishes it.
    val viewState = formsYesNoViewModel.state.collectAsState().value

    Column(
        modifier = Modifier
            .fillMaxSize()
            .wrapContentHeight()
            .padding(horizontal = 16.dp)
    ) {
        Text(
            text = viewState.questionText,
            style = IncodeLegacyTheme.Typography.xlBold
        )
        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = stringResource(id = R.string.onboard_sdk_document_dynamic_forms_single_select_subtitle),
            style = IncodeLegacyTheme.Typography.base.copy(color = IncodeLegacyTheme.Color.textSecondary)
        )
        Spacer(modifier = Modifier.height(8.dp))

        // The options only report clicks and never keep their own checked flag, so the two stay
        // exclusive as long as isTrue and isFalse cannot both hold for one answer.
        AnswerOption(
            text = stringResource(id = R.string.onboard_sdk_results_yes),
            checked = viewState.answer.isTrue(),
            onClick = { formsYesNoViewModel.onAnswerSelected(true) }
        )

        AnswerOption(
            text = stringResource(id = R.string.onboard_sdk_results_no),
            checked = viewState.answer.isFalse(),
            onClick = { formsYesNoViewModel.onAnswerSelected(false) }
        )

        // The weighted spacer takes the leftover column height, which pushes the button container
        // to the bottom.
        Spacer(modifier = Modifier.weight(1f))

        // The third argument passes whether an answer is held. The trailing lambda sends the state
        // read in this composition, so the answer passed on is the one on screen.
        BottomButtonContainer(
            isTiming,
            bottomButtonVisible,
            viewState.hasAnswer()
        ) {
            goNextStep(viewState)
        }
    }
}

// A radio button followed by its label; the radio button is not enlarged to the minimum touch target size.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun AnswerOption(
    text: String,
    checked: Boolean,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier.padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The lowered minimum size applies only inside this block, so the label and row keep
        // normal sizing.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            RadioButton(
                selected = checked,
                onClick = onClick,
                modifier = Modifier.padding(vertical = 4.dp)
            )
        }
        Spacer(modifier = Modifier.width(10.dp))
        Text(
            text = text,
            style = IncodeLegacyTheme.Typography.base.copy()
        )
    }
}

@Composable
private fun Preview_FormsYesNoScreen() {
    // The preview passes false for both flags and an empty callback, so pressing next does
    // nothing.
    FormsYesNoScreen(PreviewData.getFormsYesNoViewModel(), false, false) {}
}
