package app.card.usecase

import app.data.storage.UserService

/**
 * @property store Almacén de datos de usuario.
 */
class AccountStatusRouter(val store: UserService)
