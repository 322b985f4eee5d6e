/*
 * Draws a full-width pill-shaped button as one Row: the bold white label, then a 20dp icon when a
 * drawable resource is given, both centred.
 */
package ui.theme

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A rounded accent button with a label and an optional icon after it. It carries the
 * "roundButton" layout id, so constraint sets can place it.
 */
@Composable
fun RoundButton(text: String, @DrawableRes iconRes: Int? = null, onClick: () -> Unit) {
    // Modifier order matters here: the first 20dp padding sits outside the clip and background,
    // acting as a margin; clickable after clip keeps the ripple inside the rounded shape; the last
    // padding is space inside the pill. RoundedCornerShape(50) means 50 percent, so the ends are
    // half-circles.
    Row(
        modifier = Modifier
            .layoutId("roundButton")
            .fillMaxWidth()
            .padding(20.dp)
            .clip(RoundedCornerShape(50))
            .background(AppColors.ColorAccent)
            .clickable(onClick = onClick)
            .padding(vertical = 14.dp, horizontal = 20.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = text, color = AppColors.ColorWhite, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        if (iconRes != null) {
            // The icon has no content description, so accessibility services treat it as
            // decorative and read only the label.
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.padding(start = 8.dp).size(20.dp)
            )
        }
    }
}
