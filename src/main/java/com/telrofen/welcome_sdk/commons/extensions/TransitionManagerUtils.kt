/*
 * Starts a delayed layout transition on a ViewGroup and runs a callback when it ends. The two
 * shorter overloads fill in defaults and pass down to the four-argument one. That overload
 * attaches the listener and then hands the group to TransitionManager.
 */
package com.telrofen.welcome_sdk.commons.extensions

import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.annotation.Keep
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager

@Keep
object TransitionManagerUtils {
  /**
   * The default callback tells accessibility services that the group's subtree content changed,
   * with the group given as both the child and the source.
   */
  @JvmStatic
  fun beginDelayedTransition(group: ViewGroup,animate: Boolean) =
    beginDelayedTransition(group, animate) { group.notifySubtreeAccessibilityStateChanged(
      group, group,
      AccessibilityEvent.CONTENT_CHANGE_TYPE_SUBTREE
    ) }

  @JvmStatic
  fun beginDelayedTransition(group: ViewGroup, animate: Boolean, onEnd: () -> Unit) =
    beginDelayedTransition(group, AutoTransition(), animate, onEnd)

  @JvmStatic
  fun beginDelayedTransition(
    group: ViewGroup,
    transition: Transition,
    animate: Boolean,
    onEnd: () -> Unit
  ) {
    // Each call adds a new listener, so a Transition reused across calls keeps the earlier
    // listeners and fires every one of their callbacks.
    transition.addListener(object : Transition.TransitionListener {

      override fun onTransitionStart(transition: Transition) = Unit

      override fun onTransitionEnd(transition: Transition) {
        // animate gates only the callback, and the transition runs either way; a cancelled
        // transition never reaches onEnd.
        if (animate) onEnd()
      }

      override fun onTransitionCancel(transition: Transition) = Unit

      override fun onTransitionPause(transition: Transition) = Unit

      override fun onTransitionResume(transition: Transition) = Unit
    })
    // This runs after addListener so the transition handed over already carries the listener; the
    // change animates on the group's next layout pass.
    TransitionManager.beginDelayedTransition(group, transition)
  }
}
