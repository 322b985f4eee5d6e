package app.verification

/**
 * Holds the identity type service that an identity document is checked against.
 */
class IdDocumentGatewayHolder(val identityTypeService: IdentityTypeService)
