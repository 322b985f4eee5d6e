/*
 * Builds the Completable that syncs one delayed onboarding entity: each flow config pair fetched
 * for it is synced, that config's modules are synchronized, and only afterwards is the entity
 * itself synced.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import io.reactivex.Completable
import io.reactivex.CompletableSource
import java.util.concurrent.Callable
internal class SyncLambda2_1(private val handler: SyncDelayedOnboardingHandler) : Function1<DelayedOnboardingEntity, CompletableSource> {
  override fun invoke(entity: DelayedOnboardingEntity): CompletableSource {
    val configs = SyncDelayedOnboardingHandler.fetchFlowConfigs(handler, entity)
    val configFunction = SyncLambda2_1_1(handler)
    val flowConfigs = configs.flatMap {
            configFunction
            .invoke(it)
          }
    val modulesFunction = SyncLambda2_1_2(handler)
    val completable: Completable = flowConfigs.flatMapCompletable {
            modulesFunction
            .invoke(it)
          }
    // andThen subscribes to fromCallable only after every module Completable completes, so an
    // upstream error skips syncDelayedOnboarding; fromCallable also defers that call until
    // subscription.
    return completable
    .andThen(Completable.fromCallable(Callable {
                SyncDelayedOnboardingHandler.syncDelayedOnboarding(handler, entity)
              }))
  }
}
