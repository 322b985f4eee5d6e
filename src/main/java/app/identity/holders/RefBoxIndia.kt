package app.identity.holders

/**
 * The RefBox holder that Koin builds with no service: it carries nothing, and the view models that
 * take it only keep the reference.
 */
class RefBoxIndia
