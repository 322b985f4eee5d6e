/*
 * Loads the modules of one flow config and completes once every emitted module list has been
 * synchronized.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity
import io.reactivex.CompletableSource
internal class SyncLambda2_1_2(private val handler: SyncDelayedOnboardingHandler) : Function1<FlowConfigEntity, CompletableSource> {
  override fun invoke(config: FlowConfigEntity): CompletableSource {
    val modules = SyncDelayedOnboardingHandler.loadFlowModules(handler, config
    .getFlowModules())
    val function = SyncLambda2_1_2_1(handler)
    // If several lists are emitted they may be handled concurrently; an empty source completes at
    // once.
    return modules
    .flatMapCompletable {
            function
            .invoke(it)
          }
  }
}
