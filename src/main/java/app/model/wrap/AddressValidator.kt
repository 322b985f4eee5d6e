package app.model.wrap

import android.widget.EditText
import android.widget.Spinner
import app.format.isNotBlank
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.presentation.App

/**
 * Pairs each address view with its validity and error text. Returns Completed when every check
 * passes, otherwise Success carrying the whole list, passing fields included.
 */
fun validateAddress(
    zipCode: Pair<EditText, String>,
    state: Pair<Spinner, String>,
    city: Pair<Spinner, String>,
    colony: Pair<Spinner, String>,
    street: Pair<EditText, String>,
    extNum: Pair<EditText, String>,
    intNum: Pair<EditText, String>,
    reference: Pair<EditText, String>
): Outcome {
    val result = mutableListOf<Triple<*, Boolean, String>>()

    // A single character is rejected; empty or two and more characters pass
    val zipValid = !(zipCode.second.isNotEmpty() && zipCode.second.length < 2)
    result.add(
        Triple(
            zipCode.first,
            zipValid,
            App.getString(R.string.signup_address_error_simple_zpcode)
        )
    )

    val stateValid = state.second.isNotBlank()
    result.add(
        Triple(
            state.first,
            stateValid,
            App.getString(R.string.signup_address_error_simple_state)
        )
    )

    val cityValid = city.second.isNotBlank()
    result.add(Triple(city.first, cityValid, App.getString(R.string.signup_address_error_simple_city)))

    val colonyValid = colony.second.isNotBlank()
    result.add(
        Triple(
            colony.first,
            colonyValid,
            App.getString(R.string.signup_address_error_simple_colony)
        )
    )

    // As with the zip code, only a single character fails; an empty street passes.
    val streetValid = street.second.length != 1
    result.add(
        Triple(
            street.first,
            streetValid,
            App.getString(R.string.signup_address_error_simple_street)
        )
    )

    val extNoValid = extNum.second.isNotBlank()
    result.add(
        Triple(
            extNum.first,
            extNoValid,
            App.getString(R.string.signup_address_error_simple_ext_no)
        )
    )

    // The interior number is optional, so it is always valid with empty error text. It is still
    // listed so every view gets an entry.
    result.add(Triple(intNum.first, true, ""))

    val refValid = reference.second.isNotBlank()
    result.add(
        Triple(
            reference.first,
            refValid,
            App.getString(R.string.signup_address_error_simple_reference)
        )
    )

    // intNum is left out because its entry is always valid.
    return if (zipValid && stateValid && cityValid && colonyValid && streetValid && extNoValid && refValid) {
        Outcome.Completed
    } else {
        Outcome.Success(result)
    }
}
