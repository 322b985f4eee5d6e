package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import do_.f_2
import do_.n_2
import jq.c0_2
import vq.Function1

internal class SyncLambda2_1_2_1(private val handler: SyncDelayedOnboardingHandler) : Function1<List<FlowModulesEntity>, f_2> {
  override fun invoke(modules: List<FlowModulesEntity>): f_2 {
    val observable = n_2
    .fromIterable(
      c0_2.M(
        SortedByComparator<FlowModulesEntity>(),
         modules
      )
    )
    val function = SyncLambda2_1_2_1_2(handler)
    // concatMapCompletable starts a module's sync only after the previous one completes, so stream
    // order is kept. An error ends the chain, and an empty list completes at once.
    return observable
    .concatMapCompletable {
            function
            .invoke(it)
          }
  }
}
