/*
 * Top-level helpers and extensions used across screens: enabling and disabling views, reading
 * trimmed input text, measuring usable screen width, styling links and clickable text, setting
 * errors on Material text input layouts, and building a dropdown and an animation. The functions
 * share no state and act only on their receiver or the views passed in.
 */
package com.zennetra.android_app.utils

import adapters2.LinkClickMethod
import android.content.Context
import android.graphics.Insets
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ArrayAdapter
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
import com.zennetra.android_app.R
import listeners.DebouncedClickListener

/**
 * Clears both enabled and clickable state and swaps in the disabled background; enableButton
 * reverses all three.
 */
fun disableButton(button: Button) {
    button.isEnabled = false
    button.isClickable = false
    button.setBackgroundResource(R.drawable.bg_button_disabled)
}


fun enableButton(button: Button) {
    button.isEnabled = true
    button.isClickable = true
    button.setBackgroundResource(com.telrofen.welcome_sdk.R.drawable.bg_button)
}


/**
 * beginDelayedTransition must run before the new layout params are set, so ChangeBounds can
 * capture the old bounds and animate the two targets to the new ones over 400 ms.
 */
fun animateLayoutWeights(containerLayout: ViewGroup, doneLayout: LinearLayout, doneWeight: Float, pendingLayout: RelativeLayout, pendingWeight: Float) {
    val transitionSet = TransitionSet().apply {
        addTransition(ChangeBounds())
        duration = 400
        addTarget(doneLayout)
        addTarget(pendingLayout)
    }
    TransitionManager.beginDelayedTransition(containerLayout, transitionSet)
    doneLayout.layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.MATCH_PARENT,
        pendingWeight
    )
    pendingLayout.layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.MATCH_PARENT,
        doneWeight
    )
}


/**
 * Dims to half alpha unless preserveAlpha is true; enableView always resets alpha to 1.
 */
fun disableView(view: View, preserveAlpha: Boolean = false) {
    with(view) {
        isEnabled = false
        isClickable = false
        if (!preserveAlpha) alpha = 0.5f
    }
}


fun enableView(view: View) {
    with(view) {
        alpha = 1f
        isEnabled = true
        isClickable = true
    }
}


/**
 * Trims each leading and trailing char whose code is at most a space, control chars included, so
 * tab, space, "ab", newline gives "ab".
 */
fun EditText.trimmedText(): String =
    text.toString().trim { it <= ' ' }


/**
 * Input of only spaces gives null rather than an empty string.
 */
fun EditText.trimmedTextOrNull(): String? =
    text.toString().trim { it <= ' ' }.ifEmpty { null }


/**
 * Drops every percent sign, inner ones too, so " 12.5% " gives "12.5".
 */
fun TextInputEditText.trimmedTextWithoutPercent(): String {
    val noSpaces = text.toString().trim { it <= ' ' }
    return noSpaces.replace("%", "")
}


/**
 * Collapses each inner whitespace run, newlines included, to one space, so "  a", newline, "  b "
 * gives "a b".
 */
fun TextInputEditText.normalizeWhitespace() =
    text.toString().trim().replace(Regex("\\s+"), " ")


fun EditText.readText(): String = text.toString()


fun getScreenWidth(context: Context): Int {

    // On API 30 and above, left and right system bar insets are subtracted from the window bounds,
    // ignoring visibility so hidden bars still count; older versions read the default display
    // width.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

        val windowManager =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        val windowMetrics = windowManager!!.currentWindowMetrics
        val insets: Insets = windowMetrics.windowInsets
            .getInsetsIgnoringVisibility(
                WindowInsets.Type.systemBars()
            )
        windowMetrics.bounds.width() - insets.left - insets.right
    } else {
        val displayMetrics = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?)!!.defaultDisplay.getMetrics(displayMetrics)
        displayMetrics.widthPixels
    }
}

fun View.hide() {
    visibility = View.GONE
}


fun TextInputLayout.clearError() {
    error = ""
    isErrorEnabled = false
}


/**
 * attachToRoot is false, so the view gets this group's layout params but the caller must add it.
 */
fun ViewGroup.inflate2(layoutId: Int): View {
    return layoutInflater2().inflate(layoutId, this, false)
}

fun ViewGroup.layoutInflater2(): LayoutInflater {
    return LayoutInflater.from(context)
}
fun TextView.setTextWithLinks(stringId: Int) {
    text = androidx.core.text.HtmlCompat.fromHtml(context.getString(stringId), 0)
    movementMethod = LinkClickMethod(context, null)

    // Works on a Spannable copy of the parsed text, replacing each URLSpan with a
    // URLSpanNoUnderline over the same range and target, then sets the copy back.
    val factory = Spannable.Factory.getInstance()
    val strippedSpannable = factory.newSpannable(text)
    val urlSpans = strippedSpannable.getSpans(
        0,
        strippedSpannable.length,
        URLSpan::class.java
    )
    for (span in urlSpans) {
        val start = strippedSpannable.getSpanStart(span)
        val end = strippedSpannable.getSpanEnd(span)
        strippedSpannable.removeSpan(span)
        val urlSpan = URLSpanNoUnderline(span.url)
        strippedSpannable.setSpan(urlSpan, start, end, 0)
    }
    text = strippedSpannable

}

/**
 * When a triple's flag is true, its action's span covers just the piece appended last: after "Read
 * " and a flagged "terms", it spans 5 to 10.
 */
fun TextView.setClickableSpans(list: ArrayList<Triple<String, Boolean, () -> Unit>>) {
    val str = SpannableStringBuilder()
    list.forEach {
        str.append(it.first)
        if (it.second) {
            str.setSpan(
                ClickableButton(context, it.third),
                str.length - it.first.length,
                str.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    setText(str, TextView.BufferType.SPANNABLE)
    movementMethod = LinkMovementMethod.getInstance()
}
fun View.setDebouncedClickListener(onClick: (View) -> Unit) {
    setOnClickListener(DebouncedClickListener(700L, ViewClickAdapter(onClick)))
}
fun View.show() {
    visibility = View.VISIBLE
}

fun EditText.setErrorOnParent(error: String?) {

    // The grandparent is checked first because a TextInputEditText sits in a frame inside its
    // TextInputLayout; the error area is enabled only for a non-blank message.
    if (parent.parent is TextInputLayout) {
        (parent.parent as TextInputLayout).isErrorEnabled = !error.isNullOrBlank()
        (parent.parent as TextInputLayout).error = error
    } else if (parent is TextInputLayout) {
        (parent as TextInputLayout).isErrorEnabled = !error.isNullOrBlank()
        (parent as TextInputLayout).error = error
    } else {
        setError(error)
    }


}

fun TextInputLayout.showEmptyError() {
    // A single space shows the error state with no visible message and no icon.
    error = " "
    isErrorEnabled = true
    errorIconDrawable = null
}
fun TextInputLayout.showErrorWithIcon(errorMessage: String) {
    error = errorMessage
    isErrorEnabled = true
    // Tapping the icon empties the field and removes the error.
    setErrorIconOnClickListener {
        if(editText != null) {
            editText!!.text = null
        }
        clearError()
        error = ""
        isErrorEnabled = false
    }
    errorIconDrawable = androidx.core.content.ContextCompat.getDrawable(context, com.telrofen.incode_sdk.R.drawable.ic_clear_30)
     viewTreeObserver.addOnGlobalLayoutListener(TextInputErrorLayoutListener(this))


}

/**
 * Width is copied from the anchor once, so an anchor not yet measured gives 0; the popup is shown
 * before it is returned.
 */
fun createDropdown(context: Context, anchor: TextInputLayout, dataArray: Array<String>, itemClick: (Int) -> Unit): ListPopupWindow {
    return ListPopupWindow(context).apply {
        setAdapter(ArrayAdapter(context, android.R.layout.simple_list_item_1, dataArray))
        anchorView = anchor
        width = anchor.width
        setOnItemClickListener(ListItemClickListener(this, itemClick))
        show()
    }
}

/**
 * The animation runs on target, while the end listener is given stackLayout.
 */
fun startSlideAnimation(target: LinearLayout, context: Context, stackLayout: LinearLayout) {
    AnimationUtils.loadAnimation(context, R.anim.slide_out_bottom).apply {
        setAnimationListener(HideOnAnimationEndListener(stackLayout))
        target.startAnimation(this)
    }
}
