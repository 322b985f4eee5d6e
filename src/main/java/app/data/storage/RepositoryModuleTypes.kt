package app.data.storage

/*
 * The singletons repositoryModule registers under these names. Each holds the UserService that
 * its definition hands it, the store the block's other definitions are built from as well.
 */

class UserRepository(val userService: UserService)

class DataSourceRepository(val userService: UserService)

class DataProvider(val userService: UserService)

class ResultRepository(val userService: UserService)

class DeviceRepository(val userService: UserService)

class FlowRepository(val userService: UserService)

class TokenRepository(val userService: UserService)

class EventRepository(val userService: UserService)

class SettingsRepository(val userService: UserService)

class ImageRepository(val userService: UserService)

class SessionService(val userService: UserService)

class QueueRepository(val userService: UserService)

class OnboardingRepository(val userService: UserService)

class LocationRepository(val userService: UserService)
