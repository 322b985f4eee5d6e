package usecases

import interactor.SearchRepository

/** Searches companies by the typed text. */
class SearchCompanies(val repository: SearchRepository)
