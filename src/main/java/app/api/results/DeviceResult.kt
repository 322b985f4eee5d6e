/*
 * Wraps one DeviceStorage instance in the read-only deviceConfig property.
 */
package app.api.results

import app.data.storage.DeviceStorage

class DeviceResult(val deviceConfig: DeviceStorage)
