package com.telrofen.welcome_sdk.views

import android.app.DatePickerDialog
import android.content.Context
import android.graphics.Color
import android.text.InputType
import android.util.AttributeSet
import android.util.Patterns
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.Keep
import androidx.appcompat.app.AlertDialog
import java.util.Calendar
import java.util.Locale

/**
 * One field of the SDK's forms: the text field, and below it an error line shown while the value
 * does not fit the field's [FormType].
 */
@Keep
class IncodeFormItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** What a field holds; it decides the keyboard and the check of the value. */
    @Keep
    enum class FormType {
        NAME,
        STREET,
        HOUSE_NUM,
        STATE,
        US_POSTAL_CODE,
        BR_POSTAL_CODE,
        PHONE,
        EMAIL,
        SSN,
        CPF,
        DATE,
        SELECTOR
    }

    private val editText = EditText(context, attrs)
    private val errorView = TextView(context).apply {
        setTextColor(Color.RED)
        visibility = View.GONE
    }

    /** The type of the field; set with [setFieldType]. */
    var filedType: FormType = FormType.NAME
        private set

    /** Run when a selector field is tapped, to let the user pick the value. */
    var onSelectorClick: (() -> Unit)? = null

    init {
        orientation = VERTICAL
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(errorView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        editText.setOnClickListener { view -> onFormItemClick(this, view) }
    }

    /** Sets the type of the field and the keyboard that fits it. */
    fun setFieldType(type: FormType) {
        filedType = type
        editText.inputType = when (type) {
            FormType.NAME, FormType.STATE ->
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
            FormType.STREET -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
            FormType.EMAIL -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            FormType.PHONE -> InputType.TYPE_CLASS_PHONE
            FormType.HOUSE_NUM -> InputType.TYPE_CLASS_TEXT
            FormType.US_POSTAL_CODE, FormType.BR_POSTAL_CODE, FormType.SSN, FormType.CPF -> InputType.TYPE_CLASS_NUMBER
            FormType.DATE -> InputType.TYPE_CLASS_DATETIME or InputType.TYPE_DATETIME_VARIATION_DATE
            FormType.SELECTOR -> InputType.TYPE_NULL
        }
        val picked = type == FormType.SELECTOR || type == FormType.DATE
        editText.isFocusable = !picked
        editText.isFocusableInTouchMode = !picked
    }

    /** The value of the field. */
    val text: String
        get() = editText.text?.toString().orEmpty()

    fun setText(value: String?) {
        editText.setText(value)
    }

    /** True when the value fits the type of the field. */
    fun isValidString(): Boolean {
        val value = text.trim()
        val digits = value.filter(Char::isDigit)
        return when (filedType) {
            FormType.EMAIL -> Patterns.EMAIL_ADDRESS.matcher(value).matches()
            FormType.PHONE -> digits.length >= MIN_PHONE_DIGITS
            FormType.US_POSTAL_CODE -> digits.length == 5 || digits.length == 9
            FormType.BR_POSTAL_CODE -> digits.length == 8
            FormType.SSN -> digits.length == 9
            FormType.CPF -> digits.length == 11
            else -> value.isNotEmpty()
        }
    }

    /** Shows the error line under the field. */
    fun showErrorMessage(message: CharSequence? = null) {
        errorView.text = message ?: errorView.text
        errorView.visibility = View.VISIBLE
    }

    /** Hides the error line. */
    fun removeError() {
        errorView.visibility = View.GONE
    }

    /** Changes the message of the error line. */
    fun updateErrorMessage(message: CharSequence) {
        errorView.text = message
    }

    /** Changes the title of the field, shown as its hint. */
    fun updateTitleText(title: CharSequence) {
        editText.hint = title
    }

    private var selectorLabels: Array<String> = emptyArray()
    private var selectorValues: Array<String> = emptyArray()
    private var onSelectorValue: ((String) -> Unit)? = null

    /** The value of the option picked in a selector field, or null before one is picked. */
    var spinnerSelectedItem: String? = null
        private set

    /**
     * Makes the field a selector of [labels] (what the user sees), each standing for the value at
     * the same index of [values]; [onSelected] gets the value picked.
     */
    @JvmOverloads
    fun useAsSelector(
        labels: Array<String>,
        values: Array<String>,
        title: String,
        onSelected: ((String) -> Unit)? = null
    ) {
        selectorLabels = labels
        selectorValues = values
        onSelectorValue = onSelected
        setFieldType(FormType.SELECTOR)
        editText.hint = title
        onSelectorClick = {
            AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(labels) { dialog, which ->
                    dialog.dismiss()
                    selectOption(which)
                }
                .show()
        }
    }

    /** Picks the first option of a selector field. */
    fun selectFirstOption() {
        selectOption(0)
    }

    private fun selectOption(index: Int) {
        if (index !in selectorValues.indices) {
            return
        }
        val value = selectorValues[index]
        spinnerSelectedItem = value
        editText.setText(selectorLabels.getOrElse(index) { value })
        removeError()
        onSelectorValue?.invoke(value)
    }

    /** Makes the field a date picker; the picked date is written as yyyy-MM-dd. */
    fun useAsDatePicker() {
        setFieldType(FormType.DATE)
        onSelectorClick = {
            val calendar = Calendar.getInstance()
            val dialog = DatePickerDialog(
                context,
                { _, year, month, dayOfMonth ->
                    editText.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth))
                    removeError()
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
            b(dialog, this)
        }
    }

    companion object {
        private const val MIN_PHONE_DIGITS = 7

        /** A tap on a selector field lets the user pick its value. */
        @JvmStatic
        fun onFormItemClick(item: IncodeFormItem, view: View) {
            if (item.filedType == FormType.SELECTOR || item.filedType == FormType.DATE) {
                item.onSelectorClick?.invoke()
            }
        }

        /** A tap on a date field opens its date picker. */
        @JvmStatic
        fun b(dialog: DatePickerDialog, view: View) {
            dialog.show()
        }
    }
}
