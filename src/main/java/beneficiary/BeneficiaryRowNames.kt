package beneficiary

import app.ui.binding.EditTextInputBinding
import com.zennetra.android_app.presentation.views.EditTextBackEvent

// The beneficiary row's binding under the names the adapter uses: the layout's variables are
// written through the binding's setters and read back from the values it keeps.

/** The row's percentage input. */
val EditTextInputBinding.editPercent: EditTextBackEvent
    get() = input

/** The beneficiary's full name shown on the row. */
var EditTextInputBinding.hint: String?
    get() = firstText
    set(value) = setHint(value)

/** The row's date line. */
var EditTextInputBinding.title: String?
    get() = secondText
    set(value) = setTitle(value)

/** The validation message under the percentage; hintText holds it. */
var EditTextInputBinding.errorText: String?
    get() = hintText
    set(value) = setErrorText(value)

/** The row's adapter position; the layout puts it on the row's tag, where clicks read it. */
var EditTextInputBinding.maxLength: Int
    get() = state
    set(value) = setMaxLength(value)
