package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.FlowConfigAndDelayedOnboarding
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.SessionConfigAndDelayedOnboarding
import do_.l_2
import vq.Function1

/**
 * Turns a flow-config and session-config relation pair into a stream of FlowConfigEntity produced
 * by syncFlowConfigs.
 */
internal class SyncLambda2_1_1(private val handler: SyncDelayedOnboardingHandler) : Function1<iq.l_2<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding>, l_2<out FlowConfigEntity>> {
  override fun invoke(relations: iq.l_2<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding>): l_2<out FlowConfigEntity> {
    val single = SyncDelayedOnboardingHandler.syncFlowConfigs(handler, relations)
    // Which wrapper yields the observable depends on the runtime type of the single returned
    // above.
    val observable = if (single is ko.a_2<*>) (single as ko.a_2<FlowConfigEntity>).a() else oo.g_2(single)
    return observable
    .d(zo.a_2.c)
  }
}
