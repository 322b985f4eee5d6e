/*
 * Holds the error screen's top bar as reusable composable lambdas: a black TopAppBar whose title
 * is an empty Text, so the bar shows no title.
 */
package app.errorscreen

import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import ui.theme.AppColors

object ErrorScreenComposables {
    internal val emptyTextLambda: @Composable () -> Unit = {
        Text("")
    }

    internal val buttonLambda: @Composable () -> Unit = {
        TopAppBar(
            title = emptyTextLambda,
            backgroundColor = AppColors.ColorBlack
        )
    }

}
