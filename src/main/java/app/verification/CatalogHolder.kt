package app.verification

/**
 * Holds the registry catalogues; it holds no state of its own.
 */
class CatalogHolder
