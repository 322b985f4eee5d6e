package app.data.repository

/** The country catalog of the phone screens under the name some modules use. */
typealias CountryRepository = verification.CountryRepository
