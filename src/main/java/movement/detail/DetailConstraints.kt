/*
 * Builds a ConstraintLayout set keyed by layout id strings. The description box fills the parent,
 * a line sits on its top edge, a detail box hangs below that line, and the accept button pins to
 * the bottom.
 */
package movement.detail

import androidx.constraintlayout.compose.ConstraintSetScope

internal val detailConstraints: ConstraintSetScope.() -> Unit = {
    val descriptionBox = createRefFor("descriptionBox")
    val line = createRefFor("line")


    constrain(descriptionBox) {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        bottom.linkTo(parent.bottom)
    }
    constrain(line) {
        // Linking both top and bottom to the box's top centers the line on that edge.
        top.linkTo(descriptionBox.top)
        bottom.linkTo(descriptionBox.top)
        start.linkTo(descriptionBox.start)
        end.linkTo(descriptionBox.end)
    }
    constrain(createRefFor("movementsDetailBox")) {
        top.linkTo(line.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }

    constrain(createRefFor("buttonAccept")) {
        bottom.linkTo(parent.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
