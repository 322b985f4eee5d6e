package resources

import app.data.storage.UserService

/** Holds the UserService ResourceHolderDefinition hands it. */
class ResourceHolder(val userService: UserService)
