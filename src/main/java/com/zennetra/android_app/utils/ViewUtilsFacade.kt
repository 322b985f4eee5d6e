/*
 * Lets screens call the package's view helpers through one object, as ViewUtils.name(view, …) or
 * ViewExtensions.name(view, …). ViewUtilsMembers holds every forwarding member and keeps no state.
 * ViewUtils and ViewExtensions are its two singleton instances, and the second adds text readers.
 * Members that share a name with a top-level helper call it through an import alias, because
 * inside the class an unqualified call would resolve to the member itself and recurse without end.
 * Only animateWeightChange does work of its own.
 */
package com.zennetra.android_app.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.ListPopupWindow
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.zennetra.android_app.utils.animateLayoutWeights as animateLayoutWeightsFn
import com.zennetra.android_app.utils.createDropdown as createDropdownFn
import com.zennetra.android_app.utils.disableButton as disableButtonFn
import com.zennetra.android_app.utils.disableView as disableViewFn
import com.zennetra.android_app.utils.enableButton as enableButtonFn
import com.zennetra.android_app.utils.enableView as enableViewFn

/**
 * The view helpers of ViewUtils.kt in the call form `ViewUtils.name(view, …)`, which the screens
 * use; each member hands over to the helper of the same name.
 */
open class ViewUtilsMembers {

    fun disableButton(button: Button) = disableButtonFn(button)

    fun enableButton(button: Button) = enableButtonFn(button)

    /** alpha = true keeps the view's alpha; otherwise the view is dimmed. */
    fun disableView(view: View, alpha: Boolean = false) = disableViewFn(view, alpha)

    fun enableView(view: View) = enableViewFn(view)

    fun hide(view: View) = view.hide()

    fun show(view: View) = view.show()

    fun animateLayoutWeights(
        containerLayout: ViewGroup,
        doneLayout: LinearLayout,
        doneWeight: Float,
        pendingLayout: RelativeLayout,
        pendingWeight: Float
    ) = animateLayoutWeightsFn(containerLayout, doneLayout, doneWeight, pendingLayout, pendingWeight)

    /**
     * Same transition as animateLayoutWeights for any two children of a LinearLayout: the first
     * takes the second weight and the second the first, animated over 400 ms.
     */
    fun animateWeightChange(
        containerLayout: ViewGroup,
        firstView: View,
        firstWeight: Float,
        secondView: View,
        secondWeight: Float
    ) {
        // ChangeBounds animates the size and position change, and addTarget limits it to the two
        // views, so other children of the container jump straight to their new places.
        val transitionSet = TransitionSet().apply {
            addTransition(ChangeBounds())
            duration = 400
            addTarget(firstView)
            addTarget(secondView)
        }
        // This has to come before the layoutParams assignments. It records the current bounds, and
        // the changes made after it in the same frame are animated from them. If the params were
        // set first, the views would jump.
        TransitionManager.beginDelayedTransition(containerLayout, transitionSet)
        // The weights cross over. With firstWeight 1 and secondWeight 3, firstView ends with
        // weight 3 and secondView with 1. The fresh params also replace any margins or other
        // settings the view's old params held.
        firstView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT,
            secondWeight
        )
        secondView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT,
            firstWeight
        )
    }

    fun inflate(parent: ViewGroup, layoutId: Int): View = parent.inflate(layoutId)

    fun layoutInflater(parent: ViewGroup): LayoutInflater = parent.layoutInflater()

    fun layoutInflater2(parent: ViewGroup): LayoutInflater = parent.layoutInflater2()

    fun trimmedText(editText: EditText): String = editText.trimmedText()

    fun trimmedTextWithoutPercent(editText: TextInputEditText): String = editText.trimmedTextWithoutPercent()

    fun normalizeWhitespace(editText: TextInputEditText): String = editText.normalizeWhitespace()

    fun readText(editText: EditText): String = editText.readText()

    fun clearError(layout: TextInputLayout) = layout.clearError()

    fun showEmptyError(layout: TextInputLayout) = layout.showEmptyError()

    fun showErrorWithIcon(layout: TextInputLayout, errorMessage: String) = layout.showErrorWithIcon(errorMessage)

    /** A null error clears the error of the field's layout. */
    fun setErrorOnParent(editText: EditText, error: String?) = editText.setErrorOnParent(error ?: "")

    fun setTextWithLinks(textView: TextView, stringId: Int) = textView.setTextWithLinks(stringId)

    fun setDebouncedClickListener(view: View, onClick: (View) -> Unit) = view.setDebouncedClickListener(onClick)

    /**
     * Identical to setDebouncedClickListener under a second name, so a second click within the
     * debounce window is ignored here too.
     */
    fun setOnSafeClickListener(view: View, onClick: (View) -> Unit) = view.setDebouncedClickListener(onClick)

    /** Drop-down list under the field; the listener gets the position of the chosen entry. */
    fun buildPicker(context: Context, anchor: TextInputLayout, dataArray: Array<String>, itemClick: (Int) -> Unit): ListPopupWindow =
        createDropdownFn(context, anchor, dataArray, itemClick)

    /**
     * Same popup as buildPicker. Both forward to createDropdown with the same arguments.
     */
    fun createDropdownMenu(context: Context, anchor: TextInputLayout, dataArray: Array<String>, itemClick: (Int) -> Unit): ListPopupWindow =
        createDropdownFn(context, anchor, dataArray, itemClick)
}

/**
 * Has no members of its own, so every call goes to the inherited forwarders.
 */
object ViewUtils : ViewUtilsMembers()

/**
 * The same helpers under the name ViewExtensions, with the text readers some forms use.
 */
object ViewExtensions : ViewUtilsMembers() {

    /**
     * Returns the text as shown, untrimmed, unlike readInput and textOf.
     */
    fun getTextString(textView: TextView): String = textView.text.toString()

    /**
     * Same result as the inherited readText member, so surrounding blanks are kept.
     */
    fun rawValue(editText: EditText): String = editText.readText()

    /**
     * readInput and textOf both return trimmedText, so the two give the same string for any field.
     */
    fun readInput(editText: EditText): String = editText.trimmedText()

    fun textOf(editText: EditText): String = editText.trimmedText()

    fun nameTextOf(editText: TextInputEditText): String = editText.normalizeWhitespace()

    fun percentTextOf(editText: TextInputEditText): String = editText.trimmedTextWithoutPercent()
}
