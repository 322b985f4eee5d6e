package com.telrofen.welcome_sdk.modules

import androidx.annotation.Keep

/**
 * Shows the questions of the forms the server configured, screen by screen.
 * @property screens the screens of the form, each with its questions.
 */
@Keep
class DynamicForms private constructor(val screens: List<Screen>) : BaseModule(Modules.DYNAMIC_FORMS) {

    /** How a question is answered. */
    @Keep
    enum class InputType {
        TEXT,
        EMAIL,
        NUMBER,
        PHONE,
        DATE,
        YESNO,
        NATIONALITY,
        COUNTRY,
        CPF
    }

    /** One screen of the form. */
    @Keep
    data class Screen(val questions: List<Question>)

    /** One question of a screen. */
    @Keep
    data class Question(val id: String, val question: String, val inputType: InputType)

    @Keep
    class Builder {
        private val screens = mutableListOf<Screen>()

        fun addScreens(screens: List<Screen>?): Builder {
            screens?.let { this.screens.addAll(it) }
            return this
        }

        fun build(): DynamicForms = DynamicForms(screens.toList())
    }
}
