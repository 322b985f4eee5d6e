package app.verification

/**
 * Holds the ethnicity service read next to the sex catalogue.
 */
class SexService(val ethnicityService: EthnicityService)
