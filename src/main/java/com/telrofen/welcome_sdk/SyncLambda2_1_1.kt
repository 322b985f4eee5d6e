/*
 * Turns one flow config and session config pair into a Maybe of the synced FlowConfigEntity,
 * running the sync on the IO scheduler.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.FlowConfigAndDelayedOnboarding
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.SessionConfigAndDelayedOnboarding
import io.reactivex.MaybeSource
internal class SyncLambda2_1_1(private val handler: SyncDelayedOnboardingHandler) : Function1<kotlin.Pair<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding>, MaybeSource<out FlowConfigEntity>> {
  override fun invoke(relations: kotlin.Pair<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding>): MaybeSource<out FlowConfigEntity> {
    val single = SyncDelayedOnboardingHandler.syncFlowConfigs(handler, relations)
    // toMaybe lets the result feed the caller's flatMap over Maybe sources; a success emits
    // exactly one config and an error fails the whole stream.
    val observable = single.toMaybe()
    // subscribeOn makes each pair's sync run on an RxJava IO thread rather than on the subscribing
    // thread.
    return observable
    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
  }
}
