package usecases

import interactor.ListNetWorthRepository

/** Reads the net worth range the user picked. */
class GetNetWorth(val repository: ListNetWorthRepository)
