package app.data.storage

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.address.Address
import com.zennetra.android_app.domain.entities.card.PhysicalCardOption

interface CardAddressService {
    fun setCardAddress(address: Address, city: Boolean): Outcome.Completed
    /**
     * Both halves of the pair are nullable, so callers must handle a missing address or flag.
     */
    fun getCardAddressPair(): Outcome<Pair<Address?, Boolean?>>
    fun setCardOption(option: PhysicalCardOption?): Outcome.Completed
    fun getCardOption(): Outcome<PhysicalCardOption?>

    /**
     * The card address screens' name for setCardAddress: stores the delivery address and whether
     * it is a new one.
     */
    fun saveAddress(address: Address, isNewAddress: Boolean): Outcome.Completed =
        setCardAddress(address, isNewAddress)
}
