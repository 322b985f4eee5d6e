package app.ui.taxinfo

import androidx.appcompat.widget.AppCompatTextView
import app.ui.binding.CheckBoxFormBinding
import app.ui.binding.InputFormBinding2
import com.google.android.material.textfield.TextInputEditText

/*
 * The tax forms' views under the names the catalogue handlers read. In the fragment's binding
 * (AccountFormBinding) the label is the view with id country and the helper label the one with id
 * regime; the first input is the RFC (its watcher reaches onRfcTextChanged) and the second the
 * foreign tax id (its watcher reaches onNameTextChanged). The activity's form keeps the same
 * views: the regime shown in its error text, the country in its label text.
 */
internal val InputFormBinding2.help: AppCompatTextView
    get() = helperLabel

internal val InputFormBinding2.labelText: AppCompatTextView
    get() = label

internal val InputFormBinding2.rfc: TextInputEditText
    get() = firstInput

internal val InputFormBinding2.taxId: TextInputEditText
    get() = secondInput

internal val CheckBoxFormBinding.rfc: TextInputEditText
    get() = firstInput

internal val CheckBoxFormBinding.taxId: TextInputEditText
    get() = secondInput
