package app.verification

/**
 * Service of the education level catalogue; it holds no state.
 */
class EducationLevelService
