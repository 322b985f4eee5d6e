package app.verification

/**
 * Holds the education level service read next to the ethnicity catalogue.
 */
class EthnicityService(val educationLevelService: EducationLevelService)
