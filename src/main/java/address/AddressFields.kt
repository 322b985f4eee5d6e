package address

import com.zennetra.android_app.domain.entities.address.Address

/** Builds an address from the fields a proof-of-address capture read (null fields stay unset). */
fun createAddress(
    zipCode: String?,
    stat: String?,
    location: String?,
    colony: String?,
    street: String?
): Address = AddressBuilder.createAddress(zipCode, stat, location, colony, street)
