package domain

/**
 * What DeviceResult carries: the device storage that its Koin definition resolved, kept as it is.
 */
typealias Device = Any
