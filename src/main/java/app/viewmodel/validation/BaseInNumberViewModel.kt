package app.viewmodel.validation

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.address.Address

/**
 * Address lookup whose query is the interior number: the lookup sets it on the address and
 * saves it through [updateInNumber].
 */
abstract class BaseInNumberViewModel : AddressLookupViewModel() {

    /** Sets [inNumber] on [address] and saves it; a null address is an Error. */
    abstract fun updateInNumber(address: Address?, inNumber: String?): Outcome<*>

    override fun fetchAddress(addressRecord: Address?, query: String): Outcome<*> =
        updateInNumber(addressRecord, query)
}
