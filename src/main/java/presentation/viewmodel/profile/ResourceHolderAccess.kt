package presentation.viewmodel.profile

import app.data.storage.UserService
import app.resource.holders.ResourceHolderF

/** The holder's user service, in the getter form the address update reads it by. */
internal fun ResourceHolderF.getResource(): UserService = resource
