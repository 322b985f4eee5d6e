package com.zennetra.android_app.presentation.ui.identity.termscacao

import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.fragment.app.Fragment
import app.ui.binding.CheckboxGroupBinding
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.setClickableSpans as setTextClickableSpans
import com.zennetra.android_app.utils.showAcceptDialog as showFragmentAcceptDialog

/** The accept dialog in the call form the terms screen uses: the accept button runs [action]. */
internal fun Fragment.showAcceptDialog(
    msg: String,
    typeDialog: SimpleAlertDialog.AlertType,
    action: () -> Unit
) = showFragmentAcceptDialog(msg, typeDialog, action = action)

/*
 * The views of the terms layout under the names the terms screen reads. CheckboxGroupBinding
 * holds them in the order of their ids (OptionsBinding maps them): the framework, Marco and
 * signature checkboxes, the matching text_copy_* texts, and the continue button.
 */
internal val CheckboxGroupBinding.cbFramework: AppCompatCheckBox get() = checkBox1
internal val CheckboxGroupBinding.cbMarco: AppCompatCheckBox get() = checkBox2
internal val CheckboxGroupBinding.cbSignature: AppCompatCheckBox get() = checkBox3
internal val CheckboxGroupBinding.textCopyFramework: TextView get() = textView1
internal val CheckboxGroupBinding.textCopyMarco: TextView get() = textView2
internal val CheckboxGroupBinding.textCopySignature: TextView get() = textView3
internal val CheckboxGroupBinding.btnContinue: AppCompatButton get() = button

/**
 * The text with clickable parts, as the terms screen lists them: parts that are not clickable
 * carry no action (null), which becomes an action that does nothing.
 */
@JvmName("setClickableSpansOptional")
internal fun TextView.setClickableSpans(list: ArrayList<Triple<String, Boolean, (() -> Unit)?>>) =
    setTextClickableSpans(ArrayList(list.map { Triple(it.first, it.second, it.third ?: {}) }))
