package app.verification

/**
 * Submits the tax information; it holds no state.
 */
class TaxInfoSubmitter
