package usecase

/**
 * Handed to the transfer send screen's view model, which keeps it without calling it.
 */
class TextNormalizer
