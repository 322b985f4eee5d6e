package app.card.usecase

/** The card use case ZiServiceFactory builds; it takes nothing from the scope. */
class CardUseCase
