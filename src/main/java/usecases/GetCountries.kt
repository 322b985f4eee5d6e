package usecases

import interactor.CountryRepository

/** Reads the countries catalogue. */
class GetCountries(val repository: CountryRepository)
