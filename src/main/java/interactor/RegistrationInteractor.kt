package interactor

import app.remote.PrefsRegistryRepository

/** Saves the personal data typed in the registration step to the profile store, through [repository]. */
class RegistrationInteractor(val repository: PrefsRegistryRepository)
