package usecases

import repositories.QuoteRepository

/** Reads the live stock quotes. */
class GetLiveData(val repository: QuoteRepository)
