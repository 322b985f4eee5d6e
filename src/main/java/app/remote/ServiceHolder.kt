/*
 * Carries a ServiceApi and takes ErrorParser's behaviour without overriding anything.
 */
package app.remote

import app.api.ServiceApi
import app.data.storage.ErrorParser
import app.prefs.RegistryHolder

class ServiceHolder(prefs: RegistryHolder, val api: ServiceApi) : ErrorParser
