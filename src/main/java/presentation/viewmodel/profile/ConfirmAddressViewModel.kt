/*
 * Confirms and saves a shipping address on top of BaseConfirmAddressViewModel: validateFields
 * checks the field pairs through AddressBuilder.buildOutcome, fills them into the address only
 * when that check returns Completed, saves the result with updateShippingAddress, and announces a
 * Success as an ADDRESS DocumentRequest on the EventBus. The public getters expose the inherited
 * loadState and fieldErrors under the names different screens observe.
 */
package presentation.viewmodel.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import address.AddressBuilder
import address.ClientHolder
import address.ZipCodeLookup
import app.domain.usecase.SessionHolder
import app.finance.DocumentRequest
import app.finance.DocumentType
import app.identity.AddressRepositoryHolder
import app.identity.OnboardingRepositoryHolder
import app.resource.holders.ResourceHolderF
import app.viewmodel.validation.BaseConfirmAddressViewModel
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.address.Address

class ConfirmAddressViewModel(
    clientHolder: ClientHolder,
    private val repository: SessionHolder,
    val validator: ResourceHolderF,
    onboardingHolder: OnboardingRepositoryHolder,
    zipCodeLookup: ZipCodeLookup,
    addressRepositoryHolder: AddressRepositoryHolder
) : BaseConfirmAddressViewModel(
    clientHolder,
    zipCodeLookup,
    addressRepositoryHolder
) {

    val addressLiveData = MutableLiveData<Address>()

    /**
     * Each Pair holds a field id and the text entered for it; the result is either the save
     * outcome or buildOutcome's own outcome, whose data is the per-field (id, valid, message)
     * triples.
     */
    override suspend fun validateFields(
        address: Address,
        city: Pair<Int, String>,
        neighborhood: Pair<Int, String>,
        street: Pair<Int, String>,
        outNumber: Pair<Int, String>,
        inNumber: Pair<Int, String>,
        zipcode: Pair<Int, String>,
        region: Pair<Int, String>,
        country: Pair<Int, String>
    ): Outcome<List<Triple<Int, Boolean, String>>> {
        val outcome = AddressBuilder.buildOutcome(
            city,
            neighborhood,
            street,
            outNumber,
            inNumber,
            zipcode,
            region,
            country
        )
        // Only a Completed check leads to fillAddress and a save; any other outcome from
        // buildOutcome is returned as it is.
        val outcomeResult = when (outcome) {
            is Outcome.Completed -> {
                val updatedAddress = AddressBuilder.fillAddress(
                    address,
                    city,
                    neighborhood,
                    street,
                    outNumber,
                    inNumber,
                    zipcode,
                    region,
                    country
                )
                // The address that fillAddress builds from the original and the entered field
                // texts is the one saved.
                repository.repository.updateShippingAddress(updatedAddress)
            }
            else -> {
                outcome
            }
        }
        // Subscribers hear about the address only when the final outcome is Success; errors are
        // returned without an event.
        if (outcomeResult is Outcome.Success) {
            org.greenrobot.eventbus.EventBus.getDefault().post(DocumentRequest(DocumentType.ADDRESS))
        }
        return outcomeResult
    }

    /** The save state (Loading, then Empty or Error) as the migration address screen observes it. */
    val uiState: androidx.lifecycle.LiveData<com.zennetra.android_app.utils.UiState2?>
        get() = loadState

    /** Per-field results (field id, valid, message); no results read as an empty list. */
    val fieldUpdates: androidx.lifecycle.LiveData<List<Triple<Int, Boolean, String>>> =
        fieldErrors.map { it.orEmpty() }

    /** Per-field results of the address check, as the beneficiary address screen observes them. */
    val validationResults: androidx.lifecycle.LiveData<List<Triple<Int, Boolean, String>>?>
        get() = fieldErrors

    /** The state of the address check (Loading, then Empty or Error). */
    val lookupState: androidx.lifecycle.LiveData<com.zennetra.android_app.utils.UiState2?>
        get() = loadState

    /** An address to fill the beneficiary form with. */
    val addressData = MutableLiveData<com.zennetra.android_app.domain.entities.user.GetAddressFlinkData>()
}
