package com.telrofen.welcome_sdk.ui.dynamic_forms.state

/** Kind of text a text question expects; it picks the keyboard, the field and the error message. */
enum class TextInputType {
    TEXT,
    LONG_TEXT,
    NUMBER,
    EMAIL,
    TAX_ID;

    companion object {
        /** A plain one-line text answer. */
        val DEFAULT: TextInputType get() = TEXT

        /** The Brazilian tax id: validated and reported as a tax id. */
        val CPF: TextInputType get() = TAX_ID
    }
}
