package com.zennetra.android_app.presentation.ui.transfer

import app.finance.NavigationStep

/**
 * The step request in the form the send callbacks post it: the coordinates travel as query
 * (latitude) and note (longitude), which the send fragments read on SENDING.
 */
internal fun NavigationRequest(step: NavigationStep, latitude: String, longitude: String) =
    app.finance.NavigationRequest(step, query = latitude, note = longitude)

/**
 * The weight transition in the form the transfer-details screen calls it: any two children of the
 * root, the first taking weight2's place and the second weight1's, as animateLayoutWeights does.
 */
internal fun com.zennetra.android_app.utils.ViewExtensions.animateLayoutWeights(
    root: android.view.ViewGroup,
    view1: android.view.View,
    weight1: Float,
    view2: android.view.View,
    weight2: Float,
) = animateWeightChange(root, view1, weight1, view2, weight2)
