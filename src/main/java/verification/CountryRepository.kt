package verification

import app.api.AddressRemoteApi

/** The country catalog of the phone screens, served by the address API. */
open class CountryRepository(val api: AddressRemoteApi)
