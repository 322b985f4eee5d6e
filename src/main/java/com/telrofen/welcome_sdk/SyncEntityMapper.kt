package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity
import io.reactivex.CompletableSource

/** Maps one stored onboarding to its sync: session, then its modules in order, then the synced mark. */
internal class SyncEntityMapper(private val handler: SyncDelayedOnboardingHandler) :
    Function1<DelayedOnboardingEntity, CompletableSource> {
    override fun invoke(entity: DelayedOnboardingEntity): CompletableSource = SyncLambda2_1(handler).invoke(entity)
}

/** The key under which a flow config's modules are stored: the flow config's id. */
internal fun FlowConfigEntity.getFlowModules(): Long = id
