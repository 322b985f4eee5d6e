/*
 * Builds and checks postal address data from form fields, each given as a pair of a field handle
 * and its text. fillAddress writes trimmed values into an existing or new Address, createAddress
 * sets only the values that are not null, and buildOutcome reports, field by field, whether each
 * one is valid, with its error message.
 */
package address

import app.format.isNotBlank
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.address.Address
import com.zennetra.android_app.presentation.App

object AddressBuilder {
    fun <F> fillAddress(
        address: Address?,
        zipCode: Pair<F, String>,
        state: Pair<F, String>,
        city: Pair<F, String>,
        colony: Pair<F, String>,
        street: Pair<F, String>,
        extNum: Pair<F, String>,
        intNum: Pair<F, String>,
        reference: Pair<F, String>
    ): Address {
        // Reuses the given address, so any field not written below keeps its value; null gives a
        // fresh Address.
        val target = address ?: Address()
        target.apply {
            this.street = street.second.trim()
            this.zipCode = zipCode.second.trim()
            this.state = state.second.trim()
            this.city = city.second.trim()
            this.colony = colony.second.trim()
            this.outNumber = extNum.second.trim()
            // A blank interior number is stored as null rather than as text; e.g. "  " gives null
            // and " 4B " gives "4B".
            this.inNumber = intNum.second.takeIf { it.isNotBlank() }?.trim()
            this.reference = reference.second.trim()
        }
        return target
    }

    fun createAddress(
        zipCode: String?,
        state: String?,
        city: String?,
        colony: String?,
        street: String?
    ): Address {
        // A null input leaves that field at its Address default instead of overwriting it.
        return Address().apply {
            street?.let { this.street = it.trim() }
            zipCode?.let { this.zipCode = it.trim() }
            state?.let { this.state = it.trim() }
            city?.let { this.city = it.trim() }
            colony?.let { this.colony = it.trim() }
        }
    }

    fun <F> buildOutcome(
        zipCode: Pair<F, String>,
        state: Pair<F, String>,
        city: Pair<F, String>,
        colony: Pair<F, String>,
        street: Pair<F, String>,
        extNum: Pair<F, String>,
        intNum: Pair<F, String>,
        reference: Pair<F, String>
    ): Outcome<List<Triple<F, Boolean, String>>> {
        val zip = zipCode.second.isNotBlank()
        val stateOk = state.second.isNotBlank()
        val cityOk = city.second.isNotBlank()
        val colonyOk = colony.second.isNotBlank()
        val streetOk = street.second.isNotBlank()
        val ext = extNum.second.isNotBlank()
        // The interior number is optional, so it always counts as valid and carries no error text.
        val int = true
        val updates = arrayListOf(
            Triple(zipCode.first, zip, App.getStringResource(R.string.error_zip_code)),
            Triple(state.first, stateOk, App.getStringResource(R.string.error_state)),
            Triple(city.first, cityOk, App.getStringResource(R.string.error_city)),
            Triple(colony.first, colonyOk, App.getStringResource(R.string.error_colony)),
            Triple(street.first, streetOk, App.getStringResource(R.string.error_street)),
            Triple(extNum.first, ext, App.getStringResource(R.string.error_extNum)),
            Triple(intNum.first, int, "")
        )
        // Completed once every required field is filled; otherwise the per-field results
        return if (!zip || !stateOk || !cityOk || !colonyOk || !streetOk || !ext) {
            // The list holds all seven fields, with valid ones marked true, not only the failing
            // ones; e.g. if only the colony is blank, there are six true entries and one false.
            Outcome.Success(updates)
        } else {
            Outcome.Completed
        }
    }
}
