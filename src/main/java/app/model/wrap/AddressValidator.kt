/*
 * Checks the eight fields of an address form and reports, for each field, whether its text passes
 * and which error string belongs to it. The top-level generic validateAddress does the work for
 * any key type F, pairing each key with its text. The AddressValidator class fixes F to Int and
 * forwards its eight options to that function in order. Each check reads only its own text, so no
 * field depends on another. Every error message is looked up through App.getString whether or not
 * the field failed.
 */
package app.model.wrap

import android.widget.EditText
import app.data.storage.AddressCatalogService
import android.widget.Spinner
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.presentation.App

/**
 * Returns Completed when all seven checked fields pass. Otherwise it returns Success carrying all
 * eight triples (key, passed, message) in fixed order, so the caller finds the failures by their
 * false flags. For example, a zip code of "5" with every other field filled yields Success whose
 * first triple has false.
 */
fun <F> validateAddress(
    zipCode: Pair<F, String>,
    state: Pair<F, String>,
    city: Pair<F, String>,
    colony: Pair<F, String>,
    street: Pair<F, String>,
    extNum: Pair<F, String>,
    intNum: Pair<F, String>,
    reference: Pair<F, String>
): Outcome<List<Triple<F, Boolean, String>>> {
    val result = mutableListOf<Triple<F, Boolean, String>>()

    // A single character is rejected; empty or two and more characters pass
    val zipValid = !(zipCode.second.isNotEmpty() && zipCode.second.length < 2)
    result.add(
        Triple(
            zipCode.first,
            zipValid,
            App.getString(R.string.signup_address_error_simple_zpcode)
        )
    )

    // isNotBlank fails on empty text and on whitespace-only text such as "  ".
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

    // Empty text and text of two or more characters pass; exactly one character fails, even a
    // single space.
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

    // The interior number is never checked: it always passes with an empty message and takes no
    // part in the final decision below.
    result.add(Triple(intNum.first, true, ""))

    val refValid = reference.second.isNotBlank()
    result.add(
        Triple(
            reference.first,
            refValid,
            App.getString(R.string.signup_address_error_simple_reference)
        )
    )

    return if (zipValid && stateValid && cityValid && colonyValid && streetValid && extNoValid && refValid) {
        Outcome.Completed
    } else {
        Outcome.Success(result)
    }
}

/**
 * The address form check as a Koin single: the eight options are the field key and its text, in
 * the order zip code, state, city, colony, street, exterior number, interior number, reference.
 */
class AddressValidator(val addressService: AddressCatalogService) {
    /**
     * Arguments are passed by name so each positional option lands on its field; swapping two
     * arguments here would swap the check and message that each key gets.
     */
    fun validateAddress(
        firstOption: Pair<Int, String>,
        secondOption: Pair<Int, String>,
        thirdOption: Pair<Int, String>,
        fourthOption: Pair<Int, String>,
        fifthOption: Pair<Int, String>,
        sixthOption: Pair<Int, String>,
        seventhOption: Pair<Int, String>,
        eighthOption: Pair<Int, String>
    ): Outcome<List<Triple<Int, Boolean, String>>> = validateAddress(
        zipCode = firstOption,
        state = secondOption,
        city = thirdOption,
        colony = fourthOption,
        street = fifthOption,
        extNum = sixthOption,
        intNum = seventhOption,
        reference = eighthOption
    )
}
