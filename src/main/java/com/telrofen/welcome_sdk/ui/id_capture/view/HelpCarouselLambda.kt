/*
 * Renders one help-carousel page from a HelpCarouselItem: the object holds the item and, when
 * invoked as a composable, emits its image, title and subtitle in that vertical order.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme

/** One page of the help carousel: the image, then the centred title and subtitle (two lines at most). */
internal class HelpCarouselLambda(
    private val item: HelpCarouselItem
) {
    /**
     * The invoke operator lets a caller use the object directly as content, as in page(scope).
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // A null content description marks the image as decorative, so accessibility services skip
        // it.
        Image(item.image, contentDescription = null)
        // The title keeps the theme's titleStyle but sets the size to 16sp. Its colour is the Long
        // returned by dispatch, converted to ULong as Color's packed value. 20dp of padding
        // separates the title from the image.
        Text(
            text = item.title,
            modifier = Modifier.padding(top = 20.dp, bottom = 4.dp).fillMaxWidth(),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = IncodeTheme.Typography.titleStyle.copy(
                color = Color(
                    (IncodeTheme.Color.dispatch(arrayOfNulls<Any>(0), 2026099584, -2026099580,
                        System.currentTimeMillis().toInt()) as Long).toULong()
                ),
                fontSize = 16.sp
            )
        )
        // The subtitle has no padding of its own, so it sits 4dp below the title.
        Text(
            text = item.subtitle,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = IncodeTheme.Typography.subtitleStyle().copy(color = Color(IncodeTheme.Color.subtitleTextColor.toULong()))
        )
    }
}
