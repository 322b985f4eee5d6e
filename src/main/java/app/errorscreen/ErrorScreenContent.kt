/*
 * Emits the error screen's two layout children. The first is a padded full-width column with a
 * bold heading and a support message. The second is a RoundButton that calls onAccept when tapped.
 * The parent ConstraintLayout places these children by layoutId.
 */
package app.errorscreen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.theme.AppColors
import ui.theme.RoundButton

@Composable
internal fun ErrorScreenContent(onAccept: () -> Unit) {
    // The id descriptionBox is the one DescriptionConstraints positions. If the two strings
    // differ, the column is left unplaced.
    Column(modifier = Modifier
        .layoutId("descriptionBox")
        .fillMaxWidth()
        .padding(20.dp)) {
        Text(
            text = "¡Ups!",
            modifier = Modifier.fillMaxWidth().padding(top = 30.dp),
            color = AppColors.ColorWhite,
            fontSize = 32.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Left
        )
        Text(
            text = "Ocurrió un error con tu registro. Por favor escríbenos al chat de soporte para conocer más detalles.",
            modifier = Modifier.fillMaxWidth().padding(top = 30.dp),
            color = AppColors.ColorWhite,
            fontSize = 16.sp,
            textAlign = TextAlign.Left
        )
    }
    // Keying remember on onAccept keeps one CallbackAction across recompositions. A new one is
    // created only when a different onAccept arrives.
    val onClick = remember(onAccept) { CallbackAction(onAccept) }
    RoundButton(
        "Ir a soporte",
        iconRes = 2131099684,
        onClick = onClick
    )
}
