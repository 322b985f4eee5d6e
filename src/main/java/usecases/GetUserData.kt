package usecases

import repositories.UserDataRepository

/** Reads the user's trading data. */
class GetUserData(val repository: UserDataRepository)
