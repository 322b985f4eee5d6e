package app.di

/*
 * More names DiModules registers its bindings under, each standing for the existing class its
 * definition builds.
 */

/** Built by SessionRepositoryDefinition. */
typealias SessionRepository = datasource.SessionRepository

/** Built by NotificationRepositoryDefinition. */
typealias NotificationRepository = interactor.NotificationRepository

/** Built by IdentityRepositoryDefinition. */
typealias IdentityRepository = app.data.VerificationClient

/** Handed out by ResultWrapperDefinition. */
typealias ResultWrapper = app.registry.ResultWrapper
