/*
 * SupportErrorScreen draws a black Scaffold with an empty-titled top bar, then fills the body with
 * a ConstraintLayout holding ErrorScreenContent. The layout places children using the
 * ConstraintSet built from DescriptionConstraints. That set matches children by layoutId string
 * and gives each id its own constraint object.
 */
package app.errorscreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.ConstraintSetScope
import ui.theme.AppColors

@Composable
fun SupportErrorScreen(onAccept: () -> Unit) {
    val constraints = ConstraintSet(DescriptionConstraints)
    // The top bar lambda is shared from ErrorScreenComposables.
    Scaffold(
        topBar = ErrorScreenComposables.buttonLambda,
        backgroundColor = AppColors.ColorBlack
    ) {
        ConstraintLayout(
            constraints,
            modifier = Modifier
                .fillMaxSize()
                .background(AppColors.ColorBlack)
        ) {
            ErrorScreenContent(onAccept)
        }
    }
}

/**
 * The ids here must equal the layoutId values the children set. A child whose id matches nothing
 * gets no constraints from this set.
 */
private object DescriptionConstraints : (ConstraintSetScope) -> Unit {
    override fun invoke(scope: ConstraintSetScope) {
        scope.constrain(scope.createRefFor("descriptionBox"), ButtonConstraints)
        scope.constrain(scope.createRefFor("roundButton"), BottomConstraints)
    }
}
