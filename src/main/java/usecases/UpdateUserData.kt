package usecases

import repositories.UserDataRepository

/** Updates the user's trading data. */
class UpdateUserData(val repository: UserDataRepository)
