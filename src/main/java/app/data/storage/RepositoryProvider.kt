package app.data.storage

/** Marks a bundle that hands out the repositories a use case needs. */
interface RepositoryProvider
