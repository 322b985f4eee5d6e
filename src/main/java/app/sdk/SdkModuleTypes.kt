package app.sdk

import app.data.storage.UserService

/*
 * The singletons sdkModule registers besides SdkSession and DeviceStorage. Each holds the
 * UserService that its definition hands it.
 */

class SdkDefaults(val userService: UserService)

class SdkWrapper(val userService: UserService)

class SdkFlow(val userService: UserService)

class SdkApi(val userService: UserService)
