package com.telrofen.welcome_sdk.ui.dynamic_forms.view.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zennetra.android_app.R

/**
 * The button at the bottom of each forms screen. It reads "finish" on the last question and
 * "continue" before; it can be pressed only when [buttonEnabled] and while no answer is being
 * sent ([isLoading]), during which a progress indicator takes its place.
 */
@Composable
fun BottomButtonContainer(
    isLastStep: Boolean,
    isLoading: Boolean,
    buttonEnabled: Boolean,
    onButtonClick: () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
        contentAlignment = Alignment.Center,
    ) {
        if (isLoading) {
            CircularProgressIndicator(modifier = Modifier.size(40.dp))
        } else {
            Button(
                onClick = onButtonClick,
                enabled = buttonEnabled,
                shape = RoundedCornerShape(12.dp),
                modifier = Modifier.fillMaxWidth().height(50.dp),
            ) {
                Text(
                    text = stringResource(
                        if (isLastStep) R.string.h9_forms_finish else R.string.h9_forms_continue
                    )
                )
            }
        }
    }
}
