package phone

/** The phone country catalog under the name the mirator and registration screens use. */
typealias PhoneRepository = verification.PhoneRepository
