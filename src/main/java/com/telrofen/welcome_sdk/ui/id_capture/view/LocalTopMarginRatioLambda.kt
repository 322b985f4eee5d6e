/*
 * Supplies the fixed default top margin ratio used when no value is provided for it.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

/*
 * Default value of LocalTopMarginRatio.
 */
internal object LocalTopMarginRatioLambda : Lambda<Float>(0), Function0<Float> {
    override fun invoke(): Float = 3.6f
}
