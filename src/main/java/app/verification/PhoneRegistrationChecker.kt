package app.verification

import app.registry.PhoneStoreHolder

/**
 * Holds the phone store that a registration phone number is checked against.
 */
class PhoneRegistrationChecker(val phoneStore: PhoneStoreHolder)
