package app.api.results

import domain.Device

/**
 * Holds one Device in a read-only property; no other state.
 */
class DeviceResult(val value: Device)
