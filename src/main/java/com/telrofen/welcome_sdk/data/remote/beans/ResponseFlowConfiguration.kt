package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.modules.Modules

/**
 * The hint of the FINISH_GPT module of the flow, or null if the flow has no such module
 */
val ResponseFlowConfiguration.finishGptHint: String?
    get() = modules.find { it.moduleName == Modules.FINISH_GPT.name }?.run {
        (configuration as ModuleConfiguration.FinishGPTConfiguration).hint
    }
