package com.telrofen.welcome_sdk.ui.theme

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.telrofen.welcome_sdk.R

/**
 * Date picker dialog of the SDK screens: OK hands the picked day (UTC millis, null when none is picked)
 * to [onOkClick]; cancel or a tap outside calls [onDismiss].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun IncodeDialogDatePicker(
    onDismiss: () -> Unit,
    onOkClick: (Long?) -> Unit,
) {
    val datePickerState = rememberDatePickerState()
    DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { onOkClick(datePickerState.selectedDateMillis) }) {
                Text(stringResource(R.string.onboard_sdk_ok))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss, content = `ComposableSingletons$IncodeDialogDatePickerKt`.lambda_1)
        },
    ) {
        DatePicker(state = datePickerState)
    }
}
