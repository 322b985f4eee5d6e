package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import do_.f_2
import vq.Function1

/**
 * Gets one module entity's synchronizers from syncFlowModules and hands each of them to
 * synchronize.
 */
internal class SyncLambda2_1_2_1_2(private val handler: SyncDelayedOnboardingHandler) : Function1<FlowModulesEntity, f_2> {
  override fun invoke(entity: FlowModulesEntity): f_2 {
    val synchronizers = SyncDelayedOnboardingHandler.syncFlowModules(handler, entity)
    val function = SyncLambda2_1_2_1_2_1(handler)
    return synchronizers
    .c {
            function
            .invoke(it)
          }
  }
}
