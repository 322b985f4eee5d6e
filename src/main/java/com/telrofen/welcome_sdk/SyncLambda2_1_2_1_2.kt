/*
 * Synchronizes one flow module by running each synchronizer that syncFlowModules emits for it.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import io.reactivex.CompletableSource
internal class SyncLambda2_1_2_1_2(private val handler: SyncDelayedOnboardingHandler) : Function1<FlowModulesEntity, CompletableSource> {
  override fun invoke(entity: FlowModulesEntity): CompletableSource {
    val synchronizers = SyncDelayedOnboardingHandler.syncFlowModules(handler, entity)
    val function = SyncLambda2_1_2_1_2_1(handler)
    // Unlike the ordered module sequence, these synchronizers may run concurrently, and any
    // failure fails this module's Completable.
    return synchronizers
    .flatMapCompletable {
            function
            .invoke(it)
          }
  }
}
