package app.verification

/**
 * Service of the identity document types; it holds no state.
 */
class IdentityTypeService
