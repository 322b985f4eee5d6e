package app.repository

/*
 * The phone verification classes under the package some module definitions take them from. Each
 * is the class the view model that receives it takes at that position.
 */

typealias PhoneRepository = verification.PhoneRepository

typealias CountryRepository = verification.CountryRepository

/** The third argument of ChangePhoneViewModel. */
typealias ProfileRepository = verification.PhoneValidator

typealias VerificationRepository = verification.VerificationRepository

typealias VerificationApi = verification.VerificationApi

/** The third argument of RegistryRemoteProxy. */
typealias IdentityRepository = app.data.VerificationClient
