package app.exchange

import app.data.storage.UserService

/*
 * The exchange singletons coreServicesModule and captureModule register. Each holds the UserService
 * that its definition hands it.
 */

class ExchangeService(val userService: UserService)

class ExchangeAdapter(val userService: UserService)

class CoreManager(val userService: UserService)

class ExchangeClient(val userService: UserService)

class ExchangeRepository(val userService: UserService)

class ExchangeMapper(val userService: UserService)

class ExchangeStore(val userService: UserService)

class ExchangeHandler(val userService: UserService)
