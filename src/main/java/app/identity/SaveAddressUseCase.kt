/*
 * Validates address fields, fills them into an Address and submits it, then records the step that
 * submitAddress returns. Validation runs first through AddressBuilder.buildOutcome. Only an
 * Outcome.Completed result lets fillAddress and submitAddress run, so invalid input never reaches
 * the repository. A successful submit passes its data to setNotificationLevel, and that outcome
 * becomes the method's result.
 */
package app.identity

import address.AddressBuilder
import app.data.storage.UserService
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.address.Address

class SaveAddressUseCase(
    val repository: UserService
) {
    suspend fun saveByComponents(
        address: Address,
        street: Pair<Int, String>,
        cp: Pair<Int, String>,
        state: Pair<Int, String>,
        city: Pair<Int, String>,
        colony: Pair<Int, String>,
        extNum: Pair<Int, String>,
        intNum: Pair<Int, String>,
        extra: Pair<Int, String>,
    ): Outcome<List<Triple<Int, Boolean, String>>> {

        // cp goes in as zipCode and extra as reference. The same pairs are passed to fillAddress
        // below, so validation and filling see identical values.
        val errors = AddressBuilder.buildOutcome(
            street = street,
            zipCode = cp,
            state = state,
            city = city,
            colony = colony,
            extNum = extNum,
            intNum = intNum,
            reference = extra
        )

        // Any validation outcome other than Completed, such as the field error list, is returned
        // unchanged.
        return when (errors) {
            is Outcome.Completed -> {
                val addr = AddressBuilder.fillAddress(
                    address = address,
                    street = street,
                    zipCode = cp,
                    state = state,
                    city = city,
                    colony = colony,
                    extNum = extNum,
                    intNum = intNum,
                    reference = extra
                ).toDataModel()

                when (val result = repository.submitAddress(addr)) {
                    is Outcome.Success -> {
                        val currentStep = result.data
                        repository.setNotificationLevel(currentStep)
                    }
                    else -> Outcome.Error((result as Outcome.Error).message)
                }
            }
            else -> errors
        }
    }
}
