package app.identity2

import address.ClientHolder
import address.ZipCodeLookup
import androidx.lifecycle.MutableLiveData
import app.identity.AddressRepositoryHolder
import app.identity.OnboardingRepositoryHolder
import app.identity.SaveAddressUseCase
import app.viewmodel.validation.BaseConfirmAddressViewModel
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.address.Address

/**
 * Address confirmation of the identity and registry flows: shows the user's current address and
 * saves the confirmed one as an onboarding step once every field passes.
 */
class IdentityAddressViewModel(
    val repositoryHolder: OnboardingRepositoryHolder,
    private val saveAddressUseCase: SaveAddressUseCase,
    clientHolder: ClientHolder,
    zipCodeLookup: ZipCodeLookup,
    addressRepositoryHolder: AddressRepositoryHolder
) : BaseConfirmAddressViewModel(clientHolder, zipCodeLookup, addressRepositoryHolder) {

    val currentAddress = MutableLiveData<Address>()

    /** Publishes the stored address; without one currentAddress keeps its value. */
    fun loadAddress() {
        val outcome = repositoryHolder.repository.getCurrentAddress()
        if (outcome is Outcome.Success) {
            currentAddress.value = outcome.data
        }
    }

    /**
     * Per-field results come back when a field fails; otherwise the address is filled in and
     * submitted, and the outcome of the submit is the result.
     */
    override suspend fun validateFields(
        address: Address,
        addressOne: Pair<Int, String>,
        addressTwo: Pair<Int, String>,
        city: Pair<Int, String>,
        stateProvinceMunicipality: Pair<Int, String>,
        zipCode: Pair<Int, String>,
        country: Pair<Int, String>,
        id: Pair<Int, String>,
        email: Pair<Int, String>
    ): Outcome<List<Triple<Int, Boolean, String>>?> =
        // addressOne is the street, addressTwo the exterior number, country the colony, id the
        // interior number and email the reference.
        saveAddressUseCase.saveByComponents(
            address, addressOne, zipCode, stateProvinceMunicipality, city, country, addressTwo, id, email
        )
}
