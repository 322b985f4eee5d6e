package app.data.repository

/** The phone country catalog under the name some modules use. */
typealias PhoneRepository = verification.PhoneRepository
