package com.telrofen.welcome_sdk.ui.dynamic_forms.state

import com.telrofen.welcome_sdk.modules.DynamicForms

/**
 * A searchable country list. [filteredOptions] are the entries of [allOptions] that match
 * [searchText]; the list drops down while the field [isFocused].
 */
data class FormsCountrySelectorUiState(
    override val id: String,
    override val questionText: String,
    val selectedCountry: CountryUiState? = null,
    val inputType: DynamicForms.InputType,
    val searchText: String = "",
    val isFocused: Boolean = false,
    val allOptions: List<CountryUiState>,
    val filteredOptions: List<CountryUiState> = allOptions,
) : FormsScreenUiState<FormsCountrySelectorUiState.CountryUiState?>() {

    constructor(
        id: String,
        questionText: String,
        inputType: DynamicForms.InputType,
        countries: List<CountryUiState>,
    ) : this(id, questionText, null, inputType, "", false, countries)

    override val answer: CountryUiState? get() = selectedCountry
    override val formInputType: DynamicForms.InputType get() = inputType

    val searchedText: String get() = searchText
    val isDropDownExpanded: Boolean get() = isFocused

    /** One country of the list: its name, its flag as an emoji and its ISO 3166 alpha-2 code. */
    data class CountryUiState(
        val name: String,
        val flagEmoji: String,
        val code: String,
    ) {
        companion object {
            /** The flag emoji of an alpha-2 code: each letter becomes its regional indicator symbol. */
            fun flagEmojiOf(code: String): String {
                if (code.length != 2 || !code.all { it in 'A'..'Z' || it in 'a'..'z' }) return ""
                val builder = StringBuilder()
                for (letter in code.uppercase()) {
                    builder.appendCodePoint(0x1F1E6 + (letter - 'A'))
                }
                return builder.toString()
            }
        }
    }
}
