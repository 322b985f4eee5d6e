/*
 * Checks the address form fields and, when they pass, fills them into the given address and saves
 * it through the save-address service. validateFields asks AddressBuilder for a check, goes on
 * only on a Completed check, and passes the new-address flag to the save.
 */
package card.viewmodel

import address.AddressBuilder
import address.ClientHolder
import address.ZipCodeLookup
import androidx.lifecycle.MutableLiveData
import app.card.usecase.ApiServiceHolder
import app.card.usecase.SaveAddressUseCase
import app.identity.AddressRepositoryHolder
import app.viewmodel.validation.BaseConfirmAddressViewModel
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.address.Address

class AddressViewModel(
    private val addressValidationSource: ApiServiceHolder,
    private val addressRepository: SaveAddressUseCase,
    clientHolder: ClientHolder,
    zipCodeLookup: ZipCodeLookup,
    addressRepositoryHolder: AddressRepositoryHolder
) : BaseConfirmAddressViewModel(clientHolder, zipCodeLookup, addressRepositoryHolder) {

    val addressLiveData = MutableLiveData<Address>()
    var isNewAddress = false

    override suspend fun validateFields(
        address: Address,
        street: Pair<Int, String>,
        extNum: Pair<Int, String>,
        city: Pair<Int, String>,
        state: Pair<Int, String>,
        zipCode: Pair<Int, String>,
        colony: Pair<Int, String>,
        intNum: Pair<Int, String>,
        reference: Pair<Int, String>
    ): Outcome<List<Triple<Int, Boolean, String>>> {
        // The fields go to the builder zip-code first, which differs from this method's parameter
        // order; fillAddress below uses the same builder order, so keep the two calls in step.
        return with(AddressBuilder.buildOutcome(
            zipCode,
            state,
            city,
            colony,
            street,
            extNum,
            intNum,
            reference
        )) {
            // Any outcome other than Completed is returned as is and nothing is filled or saved.
            if (this is Outcome.Completed) {
                // fillAddress writes the field values into the passed address, and that result is
                // what gets saved.
                val addressBuilder =
                    AddressBuilder.fillAddress(
                        address,
                        zipCode,
                        state,
                        city,
                        colony,
                        street,
                        extNum,
                        intNum,
                        reference
                    )

                // The save's outcome becomes this method's result, and isNewAddress is read at
                // this point.
                addressRepository.service.saveAddress(addressBuilder, isNewAddress)
            } else this
        }
    }

    /** The stored delivery address the confirmation screen starts from. */
    val addressSource: ApiServiceHolder get() = addressValidationSource
}
