package app.verification

/**
 * Parser of the results of the registry calls; it holds no state.
 */
class ResultParser
