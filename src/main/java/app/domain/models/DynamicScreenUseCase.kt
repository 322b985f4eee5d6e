package app.domain.models

import app.data.storage.UserService

/** Reads the dynamic screen the backend sets for the user; callers go through repository. */
class DynamicScreenUseCase(val repository: UserService)
