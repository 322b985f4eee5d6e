/*
 * Configures the ANTIFRAUD module; its configuration check accepts any module list and never
 * throws.
 */
package com.telrofen.welcome_sdk.modules

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException

class Antifraud : BaseModule(Modules.ANTIFRAUD) {
    @Throws(ModuleConfigurationException::class)
    override fun verifyConfiguration(config: List<Modules>) {
        // do nothing
    }
}
