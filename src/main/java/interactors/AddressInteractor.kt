package interactors

import repositories.AddressRepository

/** The onboarding step that handles the user's address. */
class AddressInteractor(val repository: AddressRepository)
