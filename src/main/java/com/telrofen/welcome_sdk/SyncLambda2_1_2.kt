package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity
import do_.f_2
import vq.Function1

/**
 * Loads one flow config's modules and passes the list to the per-module sync.
 */
internal class SyncLambda2_1_2(private val handler: SyncDelayedOnboardingHandler) : Function1<FlowConfigEntity, f_2> {
  override fun invoke(config: FlowConfigEntity): f_2 {
    val modules = SyncDelayedOnboardingHandler.loadFlowModules(handler, config
    .getFlowModules())
    val function = SyncLambda2_1_2_1(handler)
    return modules
    .c {
            function
            .invoke(it)
          }
  }
}
