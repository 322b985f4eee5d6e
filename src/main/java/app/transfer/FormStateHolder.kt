/*
 * Wraps one UserService, exposed unchanged as formState, under its own type.
 */
package app.transfer

import app.data.storage.UserService

class FormStateHolder(val formState: UserService)
