package com.zennetra.android_app.presentation.ui.registry

import android.widget.Button
import app.ui.binding.DetailTextsBinding
import app.ui.binding.EditButtonBinding
import app.ui.binding.EditTextFormBinding2
import app.ui.binding.FormInputBinding2
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText

/*
 * The registry screens' views under the names the screens use, on the bindings their own layouts
 * inflate to (fragment_registry_birthdate, fragment_registry_nationality,
 * fragment_registry_personaldata). The bases keep their fields in the order of the layout's names
 * (day1, day2, keyboard, month1, month2, next, year1..year4; the edit fields of the other two in
 * name order as well).
 */

// Birth date: eight digit boxes (two for the day, two for the month, four for the year), the
// included digit keyboard and the Next button.
internal val EditTextFormBinding2.day1: EditText
    get() = firstEdit

internal val EditTextFormBinding2.day2: EditText
    get() = secondEdit

internal val EditTextFormBinding2.month1: EditText
    get() = thirdEdit

internal val EditTextFormBinding2.month2: EditText
    get() = fourthEdit

internal val EditTextFormBinding2.year1: EditText
    get() = fifthEdit

internal val EditTextFormBinding2.year2: EditText
    get() = sixthEdit

internal val EditTextFormBinding2.year3: EditText
    get() = seventhEdit

internal val EditTextFormBinding2.year4: EditText
    get() = eighthEdit

internal val EditTextFormBinding2.keyboard: DetailTextsBinding
    get() = inputBinding

internal val EditTextFormBinding2.next: Button
    get() = submitButton

// Nationality: the nationality field, the state field that setActive shows (with its label) only
// for México, and the Next button.
val FormInputBinding2.nationalities: AppCompatEditText
    get() = inputField

val FormInputBinding2.states: AppCompatEditText
    get() = secondaryInput

internal val FormInputBinding2.next: Button
    get() = actionButton

// Personal data: the civil status and occupation fields and the Next button.
internal val EditButtonBinding.civils: AppCompatEditText
    get() = emailField

internal val EditButtonBinding.occupations: AppCompatEditText
    get() = passwordField

internal val EditButtonBinding.next: Button
    get() = confirmButton
