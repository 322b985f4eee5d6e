/*
 * Shows the phone-number question of a dynamic form and sends the user's input back to the view
 * model. The screen collects the view model's state and draws the question text, a subtitle, a
 * bordered phone field and a bottom button container. Each edit reaches the view model as plain
 * text through onTextChanged. The field is rebuilt from uiState.answer, so the view model's state
 * decides which digits are shown. Formatting is only visual, done by
 * PhoneNumberVisualTransformation using the locale's country code and a PhoneNumberUtil taken from
 * Koin, and completion is reported to the caller through onShowComplete.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeLegacyTheme
import com.telrofen.welcome_sdk.commons.utils.LocaleUtils
import com.telrofen.welcome_sdk.ui.dynamic_forms.PhoneNumberVisualTransformation
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.ActionEvent
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsPhoneInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.view.components.BottomButtonContainer
import com.telrofen.welcome_sdk.ui.dynamic_forms.view.components.EmojiView
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsPhoneInputViewModel
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.PreviewData
import org.koin.compose.koinInject
import com.google.i18n.phonenumbers.PhoneNumberUtil

@Composable
fun FormsPhoneInputScreen(
    viewModel: FormsPhoneInputViewModel,
    showProgressIndicator: Boolean,
    backWarningEnabled: Boolean,
    onShowComplete: (FormsPhoneInputUiState) -> Unit,
) {
    // collectAsState makes the screen recompose on every new state the view model emits, and
    // .value reads the snapshot for this composition.
    val uiState = viewModel.state.collectAsState().value
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp)
    ) {
        Text(
            text = uiState.questionText,
            style = IncodeLegacyTheme.Typography.titleStyle()
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.onboard_sdk_document_dynamic_forms_input_text_subtitle),
            style = (IncodeLegacyTheme.Typography.subtitleStyle(
                arrayOfNulls<Any>(0),
                -1241480138,
                1241480138,
                System.currentTimeMillis().toInt()
            ) as TextStyle).copy(color = IncodeLegacyTheme.Color.subtitleColor())
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Only the text is passed on and the selection is dropped, because PhoneTextField places
        // the cursor itself from the stored answer.
        PhoneTextField(
            uiState = uiState,
            onAnswerChanged = { viewModel.onTextChanged(it.text) }
        )

        AnimatedVisibility(visible = uiState.showErrorMessage) {
        }
        // weight(1f) gives this spacer the Column's leftover height, which pushes the button
        // container below any free space.
        Spacer(modifier = Modifier.weight(1f))

        // uiState.hasAnswer() is read on each recomposition, so the container follows the answer
        // as it changes, and clicks go to onButtonClicked.
        BottomButtonContainer(
            showProgressIndicator,
            backWarningEnabled,
            uiState.hasAnswer(),
        ) {
            viewModel.onButtonClicked()
        }
    }

    // The effect is keyed on actionEvent, so it reruns only when that value changes. A state that
    // keeps the same SHOW event does not call onShowComplete a second time.
    LaunchedEffect(uiState.actionEvent) {
        if (uiState.actionEvent == ActionEvent.SHOW) {
            onShowComplete(uiState)
        }
    }
}

@Composable
private fun PhoneTextField(
    uiState: FormsPhoneInputUiState,
    onAnswerChanged: (TextFieldValue) -> Unit,
) {
    val shape = RoundedCornerShape(8.dp)
    Row(
        modifier = Modifier
            .border(2.dp, IncodeLegacyTheme.Color.inputBorderColor(), shape)
            .padding(16.dp)
    ) {
        // flagEmoji is optional. When it is null, neither the emoji nor its spacer is drawn, and
        // the field starts at the row's inner padding.
        uiState.flagEmoji?.let {
            EmojiView(it, IncodeLegacyTheme.Typography.inputStyle())
            Spacer(modifier = Modifier.width(8.dp))
        }
        // remember keeps one interaction source across recompositions, so the field's focus and
        // press state carry over.
        val interactionSource = remember { MutableInteractionSource() }
        // The theme hands out the field background as raw color bits
        val fieldModifier = Modifier
            .fillMaxWidth()
            .background(
                Color(
                    (IncodeLegacyTheme.Color.inputBackgroundColor(
                        arrayOfNulls<Any>(0),
                        -794645621,
                        794645622,
                        System.currentTimeMillis().toInt()
                    ) as Long).toULong()
                ),
                shape
            )
        // The state holds only text, so the cursor is always placed at the end of the answer. For
        // example, for "5551234" it sits at index 7.
        val fieldValue = TextFieldValue(uiState.answer, TextRange(uiState.answer.length))
        // The country code from the device locale chooses the region that the visual
        // transformation formats the number for.
        val countryCode = LocaleUtils.getCountryCode(LocalContext.current)
        val phoneNumberFormatter: PhoneNumberUtil = koinInject()
        // The stored value stays exactly as typed, and the transformation changes only what is
        // drawn. KeyboardType.Phone asks for a dial-pad keyboard, and singleLine keeps input on
        // one line.
        BasicTextField(
            value = fieldValue,
            onValueChange = onAnswerChanged,
            modifier = fieldModifier,
            textStyle = IncodeLegacyTheme.Typography.inputStyle().copy(fontWeight = FontWeight.Medium),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            singleLine = true,
            visualTransformation = PhoneNumberVisualTransformation(countryCode, phoneNumberFormatter),
            interactionSource = interactionSource,
        )
    }
}

/**
 * The preview uses a view model from PreviewData built with the preview context, turns off the
 * progress indicator and back warning, and passes a no-op completion callback.
 */
@Preview
@Composable
private fun Preview_FormsPhoneInputScreen() {
    FormsPhoneInputScreen(
        viewModel = PreviewData.getFormsPhoneInputViewModel(LocalContext.current),
        showProgressIndicator = false,
        backWarningEnabled = false,
        onShowComplete = {},
    )
}
