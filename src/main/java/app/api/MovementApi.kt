package app.api

/**
 * The name under which MovementApiFactory creates the movement service that MovementsRepositoryImpl
 * reads as RemoteApi.
 */
typealias MovementApi = RemoteApi
