package app.registry

/** The tag saving use case under the name its single definition builds it by. */
typealias SaveUserTagUseCase = SaveFlinkerTagUseCase
