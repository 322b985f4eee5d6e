/*
 * True only when accessibility is enabled and touch exploration is on.
 */
package com.telrofen.welcome_sdk.commons.extensions

import android.view.accessibility.AccessibilityManager

internal fun AccessibilityManager.isTouchExplorationActive(): Boolean {
    return isEnabled && isTouchExplorationEnabled
}
