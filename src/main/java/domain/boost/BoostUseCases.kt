package domain.boost

/** The boost activation use case, under the name the boost screen and its module use. */
typealias BoostActivator = ActivateBoost

/** The boost list use case, under the name the boost screen and its module use. */
typealias BoostListUseCase = GetBoostList
