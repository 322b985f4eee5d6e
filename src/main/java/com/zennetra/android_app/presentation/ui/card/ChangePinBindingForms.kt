package com.zennetra.android_app.presentation.ui.card

import android.widget.Button
import android.widget.TextView
import app.ui.binding.DetailTextsBinding
import app.ui.binding.FormFieldsBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseActivity

/** The accept action of the "PIN changed" dialog: it closes the change-PIN screen. */
typealias PinChangedCallback = ChangePinFinishAction

private fun FormFieldsBinding.box(id: Int): TextView = requireNotNull(root.findViewById<TextView>(id))

/** The four boxes of the new PIN. */
internal val FormFieldsBinding.pin1: TextView get() = box(R.id.pin1)
internal val FormFieldsBinding.pin2: TextView get() = box(R.id.pin2)
internal val FormFieldsBinding.pin3: TextView get() = box(R.id.pin3)
internal val FormFieldsBinding.pin4: TextView get() = box(R.id.pin4)

/** The four boxes of the repeated PIN. */
internal val FormFieldsBinding.repeatPin1: TextView get() = box(R.id.repeatPin1)
internal val FormFieldsBinding.repeatPin2: TextView get() = box(R.id.repeatPin2)
internal val FormFieldsBinding.repeatPin3: TextView get() = box(R.id.repeatPin3)
internal val FormFieldsBinding.repeatPin4: TextView get() = box(R.id.repeatPin4)

/** The number keyboard, the included section of the layout. */
internal val FormFieldsBinding.keyboard: DetailTextsBinding get() = headerSection

/** The button that sends the new PIN. */
internal val FormFieldsBinding.update: Button get() = submitButton

/** Shows the screen's loading dialog under [tag]. */
internal fun BaseActivity<*>.showLoadingDialog(tag: String?) = showDialogFragment(tag)
