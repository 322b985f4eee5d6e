/*
 * Renders a movement's detail screen as a Scaffold. Its top bar holds a tappable accept image, and
 * its body is a ConstraintLayout showing a centered description box with the formatted amount and
 * the movement type's description. Placement comes from detailConstraints through matching layout
 * id strings, so renaming either side breaks the link. ResultRow is a separate title and value row
 * helper.
 */
package movement.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import com.zennetra.android_app.domain.entities.movement.MovementCB
import com.zennetra.android_app.utils.NumberFormats
import ui.theme.AppColors

/**
 * Public entry point that only forwards both arguments to MovementDetailContent.
 */
@Composable
fun showMovementDetail(movement: MovementCB, onAccept: () -> Unit) {
    MovementDetailContent(movement, onAccept)
}

@Composable
fun MovementDetailContent(movementDetail: MovementCB, onAccept: () -> Unit) {
    // Wraps the shared constraint lambda so the layout below resolves ids such as descriptionBox
    // against it.
    val constraints = ConstraintSet(detailConstraints)
    Scaffold(
        modifier = Modifier,
        topBar = {
            AcceptButton(
                remember(onAccept) { AcceptAction(onAccept) }
            )
        },
        backgroundColor = AppColors.ColorBlack,
    ) {
        ConstraintLayout(
            constraintSet = constraints,
            modifier = Modifier.fillMaxSize()
        ) {
            DescriptionBox(NumberFormats.currencyFormat.format(movementDetail.amount.toDouble()), movementDetail.type.description)
        }
    }
}

/**
 * Top bar row holding a single image that acts as the accept control.
 */
@Composable
internal fun AcceptButton(
    onAccept: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Padding comes before clickable, so only the image area inside the 16 dp margin reacts to
        // taps. The null content description gives accessibility services no label.
        Image(
            painter = painterResource(2131231423),
            contentDescription = null,
            modifier = Modifier
                .padding(16.dp)
                .clickable { onAccept() }
        )
    }
}

@Composable
internal fun DescriptionBox(
    title: String,
    result: String,

    ) {
    // This layoutId must match the descriptionBox reference in detailConstraints, or the
    // constraint layout cannot place this column.
    Column(
        modifier = Modifier
            .layoutId("descriptionBox")
            .fillMaxWidth()
            .padding(10.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = title,
            color = AppColors.ColorDescriptionTitle,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h3
        )
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = result,
            color = AppColors.ColorDescriptionText,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.subtitle1
        )
    }
}

/**
 * One line with a bold title at the start and a light value pushed to the end.
 */
@Composable
fun ResultRow(title: String, result: String) {
    Row(
        modifier = Modifier
            .padding(top = 4.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.padding(start = 4.dp),
            text = title,
            color = AppColors.ColorWhite,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.body2
        )
        // This text follows the title and fills the remaining width, so end alignment puts the
        // value flush to the row's end edge. The explicit 15 sp line height overrides the one from
        // body2.
        Text(
            modifier = Modifier
                .padding(start = 4.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            text = result,
            color = AppColors.ColorWhite,
            fontWeight = FontWeight.ExtraLight,
            textAlign = TextAlign.End,
            lineHeight = 15.sp,
            style = MaterialTheme.typography.body2
        )
    }
}
