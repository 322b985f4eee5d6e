package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import do_.b_2
import do_.f_2
import java.util.concurrent.Callable
import vq.Function1

/**
 * Builds the sync for one delayed-onboarding entity from its flow configs, their modules and the
 * entity itself.
 */
internal class SyncLambda2_1(private val handler: SyncDelayedOnboardingHandler) : Function1<DelayedOnboardingEntity, f_2> {
  override fun invoke(entity: DelayedOnboardingEntity): f_2 {
    val configs = SyncDelayedOnboardingHandler.fetchFlowConfigs(handler, entity)
    val configFunction = SyncLambda2_1_1(handler)
    val flowConfigs = oo.e_2(configs) {
            configFunction
            .invoke(it)
          }
    val modulesFunction = SyncLambda2_1_2(handler)
    val completable: b_2 = oo.d_2(flowConfigs) {
            modulesFunction
            .invoke(it)
          }
    return completable
    .c(mo.e_2(Callable {
                SyncDelayedOnboardingHandler.syncDelayedOnboarding(handler, entity)
              }))
  }
}
