/*
 * Renders one dynamic-form question that takes a date answer. Its question text, formatted answer
 * and answer check all come from the view model's state flow. Taps on the answer field, and the
 * date picker's dismiss and OK actions, are passed to the view model. The picker is composed only
 * while the state's showDatePicker flag is true. The screen keeps no state of its own, so each
 * change arrives as a new state value that recomposes it, and the bottom button hands the current
 * state to the caller.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeLegacyTheme
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsDateInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.view.components.BottomButtonContainer
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsDateInputViewModel
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.PreviewData
import com.telrofen.welcome_sdk.ui.theme.IncodeDialogDatePicker
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun FormsDateInputScreen(
    model: FormsDateInputViewModel,
    primaryEnabled: Boolean,
    secondaryEnabled: Boolean,
    onNext: (FormsDateInputUiState) -> Unit,
) {
    // Reading the collected value subscribes this composable, so each new state the model emits
    // recomposes the whole screen.
    val state = model.state.collectAsState().value

    val typography = IncodeLegacyTheme.Typography
    val colors = IncodeLegacyTheme.Color

    Column(modifier = Modifier.fillMaxWidth().fillMaxHeight().padding(horizontal = 16.dp)) {
        Text(text = state.questionText, style = typography.titleStyle())
        Spacer(Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.onboard_sdk_document_dynamic_forms_input_text_subtitle),
            // The subtitle style is obtained through the theme's dispatch entry point
            style = (typography.dispatch(
                arrayOfNulls<Any>(0),
                -1241480138,
                1241480138,
                System.currentTimeMillis().toInt(),
            ) as TextStyle).copy(color = colors.subtitleText()),
        )
        Spacer(Modifier.height(8.dp))

        // The formatted answer is shown as bordered, clickable text rather than an editable field,
        // so the answer can only change through the model's date picker callbacks.
        Text(
            text = state.answerFormatted,
            modifier = Modifier.fillMaxWidth().border(
                width = 2.dp,
                color = colors.inputBorder(),
                shape = RoundedCornerShape(8.dp),
            )
                .clickable { model.onDateTextClicked() }
                .padding(horizontal = 16.dp, vertical = 16.dp),
            style = typography.inputStyle().copy(fontWeight = FontWeight.Normal),
        )

        // A weight inside the Column takes all leftover height, which pushes the button container
        // to the bottom of the screen.
        Spacer(Modifier.weight(1f))
        BottomButtonContainer(
            primaryEnabled,
            secondaryEnabled,
            state.hasAnswer(),
            onButtonClick = { onNext(state) },
        )
        if (state.showDatePicker) {
            IncodeDialogDatePicker(
                onDismiss = model::onDatePickerDismiss,
                onOkClick = model::onDatePickerOkButtonClicked,
            )
        }
    }
}

@Composable
@Preview
private fun Preview_FormsDateInputScreen() {
    // Previews the screen with sample model data, both buttons disabled and a callback that does
    // nothing.
    FormsDateInputScreen(
        PreviewData.getFormsDateInputViewModel(),
        primaryEnabled = false,
        secondaryEnabled = false,
        onNext = { },
    )
}
