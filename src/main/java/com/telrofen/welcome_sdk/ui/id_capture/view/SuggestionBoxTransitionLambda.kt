/*
 * Builds the swap animation for suggestion box content: the incoming box slides down from a tenth
 * of its height above while fading in, and the outgoing box slides up a tenth while fading out.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.ui.unit.IntOffset
import com.telrofen.welcome_sdk.ui.id_capture.SuggestionBoxModel

private fun suggestionBoxTransition(suggestionBox: AnimatedContentTransitionScope<SuggestionBoxModel>): ContentTransform {
    // Additive + binds tighter than infix togetherWith, which pairs each slide with its fade; both
    // springs use stiffness 400.
    return slideInVertically(
        animationSpec = spring(
            stiffness = 400f,
            visibilityThreshold = IntOffset.VisibilityThreshold,
        ),
        initialOffsetY = { -it / 10 },
    ) + fadeIn() togetherWith slideOutVertically(
        animationSpec = spring(
            stiffness = 400f,
            visibilityThreshold = IntOffset.VisibilityThreshold,
        ),
        targetOffsetY = { -it / 10 },
    ) + fadeOut()
}
