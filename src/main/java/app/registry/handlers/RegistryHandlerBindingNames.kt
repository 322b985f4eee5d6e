package app.registry.handlers

import android.widget.CheckBox
import app.ui.binding.FormBinding
import app.ui.binding.RegisterFormBinding
import com.google.android.material.textfield.TextInputEditText

/*
 * The registry forms' fields under the names these handlers read them by: the birth day and month
 * fields of the name form, and the terms checkbox and password field of the password form.
 */
internal val RegisterFormBinding.dayInput: TextInputEditText
    get() = day

internal val RegisterFormBinding.monthInput: TextInputEditText
    get() = month

internal val FormBinding.checkBox: CheckBox
    get() = cbFlinkTerms

internal val FormBinding.passwordInput: TextInputEditText
    get() = password
